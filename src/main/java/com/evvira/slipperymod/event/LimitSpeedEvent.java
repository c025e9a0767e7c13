/*
 * Broadcasts, on each world tick that passes the field_72995_K check, a LimitMotionPacket with the
 * id of every player entity found across the worlds reached from the event's world.
 */
package com.evvira.slipperymod.event;

import com.evvira.slipperymod.core.PacketHandler;
import com.evvira.slipperymod.network.packets.LimitMotionPacket;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Registering on the Forge bus lets the static handler below run without being registered by hand.
 */
@Mod.EventBusSubscriber(modid = "slipperymod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class LimitSpeedEvent {

	@SubscribeEvent
	public static void limit(TickEvent.WorldTickEvent event) {
		// The tick phase is not checked, so this runs at both the start and the end of each tick
		// event.
		if (!event.world.field_72995_K) {
			event.world.func_73046_m().func_212370_w().forEach(world -> {
				world.getEntities().forEach(entity -> {
					if(entity instanceof PlayerEntity) {
						applyDrag(entity.func_213322_ci(), entity);
					}
				});
			});
		}
	}
	
	// Tells every client to limit the motion of the entity with this id
	private static void applyDrag(Vec3d motion, Entity entity) {
		PacketHandler.INSTANCE.send(PacketDistributor.ALL.noArg(), new LimitMotionPacket(entity.func_145782_y()));
	}
}
