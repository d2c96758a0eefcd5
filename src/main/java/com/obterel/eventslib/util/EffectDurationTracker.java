package com.obterel.eventslib.util;

import com.obterel.eventslib.events.MobEffectAppliedEvent;
import com.obterel.eventslib.events.MobEffectTickEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.common.NeoForge;

public class EffectDurationTracker {

    /**
     * Single shared tracker; the map is a plain HashMap with no locking, so it is only touched
     * from the server thread.
     */
    private static final EffectDurationTracker INSTANCE = new EffectDurationTracker();

    private EffectDurationTracker() {
    }

    public static EffectDurationTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Mapa de entidades -rastreando la linea de tiempo de los efectos de cada una.
     */
    private final Map<UUID, Map<MobEffect, TrackerEntry>> tracked = new HashMap<>();

    private static class TrackerEntry {
        MobEffectInstance instance;
        EffectData data;

        TrackerEntry(MobEffectInstance inst) {
            this.instance = inst;
            // The starting duration is captured once here and kept even when the instance is later
            // replaced.
            this.data = new EffectData(inst.getDuration());
        }
    }

    /**
     * Utilaza para agregar o actualizar el <p>MobEffectInstance</p> independientemente.
     */
    public void addOrUpdateEffect(UUID entityId, LivingEntity entity, MobEffectInstance inst) {
        Map<MobEffect, TrackerEntry> map = tracked.computeIfAbsent(entityId, k -> new HashMap<>());
        MobEffect type = inst.getEffect().value();

        // Only the first instance of an effect type posts the applied event; later ones swap the
        // instance silently.
        if (!map.containsKey(type)) {
            map.put(type, new TrackerEntry(inst));
            NeoForge.EVENT_BUS.post(new MobEffectAppliedEvent(entity, inst));
        } else {
            // Reapplying keeps the old initial duration, so a longer refresh can push the
            // percentage above 100.
            map.get(type).instance = inst;
        }
    }

    /**
     * Itera los efectos de una entidad, los evalua, porcentualmente, y activa los eventos, uno solo por cada efecto.
     */
    public void tickAll(LivingEntity entity) {
        Map<MobEffect, TrackerEntry> map = tracked.get(entity.getUUID());
        if (map == null) return;

        for (TrackerEntry te : List.copyOf(map.values())) {
            MobEffectInstance inst = te.instance;
            // Remaining duration as a percentage of the initial one, for example 150 of 600 ticks
            // gives 25.
            float pct = (float) inst.getDuration() / te.data.getInitialDuration() * 100f;
            NeoForge.EVENT_BUS.post(new MobEffectTickEvent(entity, inst, pct));
        }
    }

    /**
     * Deja de rastrear el efecto de la entidad, y a la entidad si ya no le quedan efectos.
     */
    public void removeEffect(UUID entityId, MobEffectInstance inst) {
        Map<MobEffect, TrackerEntry> map = tracked.get(entityId);
        if (map == null) return;
        map.remove(inst.getEffect().value());
        // Drops the entity key once its last effect is gone, so empty maps do not linger.
        if (map.isEmpty()) tracked.remove(entityId);
    }

    /**
     * Mapa de entidades rastreadas con sus efectos activos.
     */
    public Map<UUID, Map<MobEffect, TrackerEntry>> getTrackedEffects() {
        return tracked;
    }

}
