/*
 * Creates the mod's network channel and registers the motion-limiting packet on it, wiring its
 * encode, decode and handle methods.
 */
package com.evvira.slipperymod.core;

import com.evvira.slipperymod.network.packets.LimitMotionPacket;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class PacketHandler {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both version checks compare against "1", so a peer reporting another version is refused.
	 */
	public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("slipperymod", "main"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public static void register() {
		// Id 0 tags this packet on the wire, so each other message here needs its own id.
		INSTANCE.registerMessage(0, LimitMotionPacket.class, LimitMotionPacket::encode, LimitMotionPacket::decode, LimitMotionPacket::handle);
	}
}
