/*
 * Turns NeoForge's effect Remove and Expired events into this library's Removed and Expired
 * events. Each handler first drops the instance from the shared EffectDurationTracker, then posts
 * the new event with the same entity and instance on the same bus, so its listeners run after
 * untracking.
 */
package com.obterel.eventslib.events;

import com.obterel.eventslib.util.EffectDurationTracker;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

@EventBusSubscriber(modid = "effectslib")
public class MobEffectEndEventHandler {
    @SubscribeEvent
    public static void onRemove(MobEffectEvent.Remove event) {
        // A Remove may carry no instance; it is then neither untracked nor re-posted.
        if (event.getEffectInstance() == null) return;
        EffectDurationTracker.getInstance().removeEffect(event.getEntity().getUUID(), event.getEffectInstance());
        NeoForge.EVENT_BUS.post(new MobEffectRemovedEvent(event.getEntity(), event.getEffectInstance()));
    }

    @SubscribeEvent
    public static void onExpired(MobEffectEvent.Expired event) {
        EffectDurationTracker.getInstance().removeEffect(event.getEntity().getUUID(), event.getEffectInstance());
        NeoForge.EVENT_BUS.post(new MobEffectExpiredEvent(event.getEntity(), event.getEffectInstance()));
    }
}
