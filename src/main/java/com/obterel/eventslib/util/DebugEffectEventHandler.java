/*
 * Prints one console line for each applied, removed or expired effect event, but only after
 * register() puts an instance on the NeoForge event bus, because the class has no
 * EventBusSubscriber annotation and its handlers are instance methods. Each line shows the action
 * tag, the entity's display name and the effect's toString.
 */
package com.obterel.eventslib.util;

import com.obterel.eventslib.events.MobEffectAppliedEvent;
import com.obterel.eventslib.events.MobEffectExpiredEvent;
import com.obterel.eventslib.events.MobEffectRemovedEvent;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;

public class DebugEffectEventHandler {

    public static void register() {
        // Registering an instance rather than the class is what binds these non-static handler
        // methods.
        NeoForge.EVENT_BUS.register(new DebugEffectEventHandler());
    }

    @SubscribeEvent
    public void onApplied(MobEffectAppliedEvent event) {
        log(event.getEntity(), "APPLIED", event.getEffectInstance());
    }

    @SubscribeEvent
    public void onRemoved(MobEffectRemovedEvent event) {
        log(event.getEntity(), "REMOVED", event.getEffectInstance());
    }

    @SubscribeEvent
    public void onExpired(MobEffectExpiredEvent event) {
        log(event.getEntity(), "EXPIRED", event.getEffectInstance());
    }

    private void log(LivingEntity entity, String action, MobEffectInstance effect) {
        System.out.println("[" + action + "] " + entity.getName().getString() + " - " + effect.getEffect().value().toString());
    }
}
