package com.obterel.eventslib.events;

import com.obterel.eventslib.util.EffectDurationTracker;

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
        // Only the overworld is searched, so tracked entities in other dimensions resolve to null
        // and are not ticked this pass.
        ServerLevel serverLevel = event.getServer().overworld();

        // Iterates the live key set; removing an entity from the tracker during this loop would
        // throw a concurrent modification error.
        for (UUID uuid : tracker.getTrackedEffects().keySet()) {
            Entity entity = serverLevel.getEntity(uuid);
            if (entity instanceof LivingEntity livingEntity) {
                tracker.tickAll(livingEntity);
            }
        }
    }
}
