/*
 * Before each server tick, every entity UUID held by the shared EffectDurationTracker is looked up
 * in each loaded level, and the tracker posts tick events for each living entity found.
 */
package com.obterel.eventslib.events;

import com.obterel.eventslib.util.EffectDurationTracker;

import java.util.List;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "effectslib")
public class ServerTickEventHandler {
    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Pre event) {
        EffectDurationTracker tracker = EffectDurationTracker.getInstance();
        // Copying the keys first lets listeners of the posted events add or remove tracked
        // entities without disturbing this loop.
        for (UUID uuid : List.copyOf(tracker.getTrackedEffects().keySet())) {
            for (ServerLevel serverLevel : event.getServer().getAllLevels()) {
                Entity entity = serverLevel.getEntity(uuid);
                if (entity instanceof LivingEntity livingEntity) {
                    tracker.tickAll(livingEntity);
                }
            }
        }
    }
}
