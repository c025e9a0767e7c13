package com.evvira.slipperymod;

import com.evvira.slipperymod.core.PacketHandler;

import net.minecraftforge.fml.common.Mod;

@Mod("slipperymod")
public class SlipperyMod {

	// Forge calls this when it loads the mod
	public SlipperyMod() {
		// Registers the packet while the mod loads, before any can arrive.
		PacketHandler.register();
	}
}
