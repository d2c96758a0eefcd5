/*
 * Extends MobEffectEvent with one immutable float percentage, set by whoever posts the event; this
 * class neither computes nor range-checks it.
 */
package com.obterel.eventslib.events;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public class MobEffectTickEvent extends MobEffectEvent {
    private final float percentage;

    public MobEffectTickEvent(LivingEntity entity, MobEffectInstance effectInstance, float percentage) {
        super(entity, effectInstance);
        this.percentage = percentage;
    }

    public float getPercentage() {
        return percentage;
    }
}
