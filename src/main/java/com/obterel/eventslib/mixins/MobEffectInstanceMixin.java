/*
 * Hooks the start of MobEffectInstance.onEffectAdded so that, on the server only, each added
 * effect is recorded in the shared EffectDurationTracker, which posts an applied event the first
 * time that effect type appears for the entity.
 */
package com.obterel.eventslib.mixins;

import com.obterel.eventslib.util.EffectDurationTracker;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MobEffectInstance.class)
public abstract class MobEffectInstanceMixin {

    @Inject(
            method = "onEffectAdded",
            at = @At("HEAD")
    )
    public void onEffectAdded(LivingEntity pLivingEntity, CallbackInfo ci) {
        if (!pLivingEntity.level().isClientSide) {
            // The cast through Object is needed because this class is not a MobEffectInstance at
            // compile time, though at runtime this is the target instance.
            MobEffectInstance instance = (MobEffectInstance) (Object) this;
            EffectDurationTracker.getInstance().addOrUpdateEffect(pLivingEntity.getUUID(), pLivingEntity, instance);
        }
    }
}
