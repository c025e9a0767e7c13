package com.evvira.slipperymod.network.packets;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Tells a client to cap one entity's horizontal speed.
 */
public class LimitMotionPacket {
	// Highest horizontal speed in blocks per tick; a running player makes about 0.3
	private static final double MAX_SPEED = 0.5;
	private final int entityId;

	public LimitMotionPacket(int entityId) {
		this.entityId = entityId;
	}

	/**
	 * Must write exactly what decode reads, in the same order.
	 */
	public static void encode(LimitMotionPacket packet, PacketBuffer buffer) {
		buffer.func_150787_b(packet.entityId);
	}

	public static LimitMotionPacket decode(PacketBuffer buffer) {
		return new LimitMotionPacket(buffer.func_150792_a());
	}

	// Runs on the client that receives the packet
	public static void handle(LimitMotionPacket packet, Supplier<NetworkEvent.Context> context) {
		// Runs on the client's main thread rather than the network thread.
		context.get().enqueueWork(() -> {
			// Null where this client doesn't hold the entity, such as a player in another world
			Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(packet.entityId);
			if (entity != null) {
				Vec3d motion = entity.func_213322_ci();
				// Horizontal motion of 0.6 and 0.8 gives 1.0, so scale is 0.5. No horizontal
				// motion gives infinity, which skips the cap.
				double scale = MAX_SPEED / Math.hypot(motion.field_72450_a, motion.field_72449_c);
				if (scale < 1) {
					entity.func_213317_d(motion.func_216372_d(scale, 1, scale));
				}
			}
		});
		context.get().setPacketHandled(true);
	}
}
