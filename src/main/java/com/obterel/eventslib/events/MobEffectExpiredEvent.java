/*
 * Posted by MobEffectEndEventHandler.onExpired after the tracker call; adds nothing to
 * MobEffectEvent's entity and instance.
 */
package com.obterel.eventslib.events;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public class MobEffectExpiredEvent extends MobEffectEvent {
    public MobEffectExpiredEvent(LivingEntity entity, MobEffectInstance effectInstance) {
        super(entity, effectInstance);
    }
}
