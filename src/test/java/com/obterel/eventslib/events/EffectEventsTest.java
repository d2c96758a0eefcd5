/*
 * Drives the mod on the stub server. loadMod routes System.out into one shared buffer, loads the
 * mod and adds a listener that prints each tick event, and tests count buffered lines by prefix.
 * Buffer and bus are never reset, so counts cover all output so far and each test uses its own
 * entity names.
 */
package com.obterel.eventslib.events;

import static net.minecraft.server.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import com.obterel.eventslib.util.EffectDurationTracker;

import java.io.*;

import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

import org.junit.jupiter.api.*;

class EffectEventsTest {
    static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    static final MobEffect speed = new MobEffect(), poison = new MobEffect();

    @BeforeAll
    static void loadMod() {
        // Redirect before load so every later println is captured.
        System.setOut(new PrintStream(printed));
        load();
        NeoForge.EVENT_BUS.addListener(MobEffectTickEvent.class, e -> System.out.println("[TICK] " + e.getEntity().getName().getString() + " " + e.getPercentage()));
    }

    static long printed(String line) {
        // A prefix such as "[TICK] Husk" matches whatever percentage follows.
        return printed.toString().lines().filter(l -> l.startsWith(line)).count();
    }

    @Test
    void appliedThenTickedInEveryLevel() {
        LivingEntity zombie = new LivingEntity(NETHER, "Zombie");
        NETHER.addFreshEntity(zombie);
        addEffect(zombie, speed, 4);
        // Same entity and effect again; only one [APPLIED] Zombie line is expected.
        addEffect(zombie, speed, 2);
        // Ghost is in no level's entity map, so no tick line is expected for it.
        addEffect(new LivingEntity(OVERWORLD, "Ghost"), speed, 4);
        tick();
        tick();
        assertEquals(1, printed("[APPLIED] Zombie - "));
        assertEquals(1, printed("[TICK] Zombie 25.0"));
        assertEquals(0, printed("[TICK] Ghost"));
    }

    @Test
    void removeAndExpiryEndTheTracking() {
        LivingEntity husk = new LivingEntity(OVERWORLD, "Husk");
        OVERWORLD.addFreshEntity(husk);
        addEffect(husk, speed, 5);
        addEffect(husk, poison, 5);
        // A null-instance Remove must be skipped by onRemove's guard.
        NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(husk, null));
        NeoForge.EVENT_BUS.addListener(MobEffectTickEvent.class, e -> {
            LivingEntity stray = new LivingEntity(OVERWORLD, "Stray");
            OVERWORLD.addFreshEntity(stray);
            addEffect(stray, poison, 5);
            // Every tick event adds a Stray, but only Husk's events end effects.
            if (e.getEntity() != husk) return;
            MobEffectInstance inst = e.getEffectInstance();
            // Speed leaves via Remove and poison via Expired, so both handlers run.
            NeoForge.EVENT_BUS.post(inst.getEffect().value() == speed ? new MobEffectEvent.Remove(husk, inst) : new MobEffectEvent.Expired(husk, inst));
        });
        tick();
        tick();
        assertEquals(2, printed("[TICK] Husk"));
        // Husk's key must be gone entirely, not left with an empty entry.
        assertFalse(EffectDurationTracker.getInstance().getTrackedEffects().containsKey(husk.getUUID()));
        assertEquals(1, printed("[REMOVED] Husk - " + speed));
        assertEquals(1, printed("[EXPIRED] Husk - " + poison));
    }
}
