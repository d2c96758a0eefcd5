// Stand-in for the server's start.
package net.minecraft.server;

import com.obterel.eventslib.EffectsLib;
import com.obterel.eventslib.events.*;
import com.obterel.eventslib.util.EffectDurationTracker;

import java.util.*;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class Main {
    public static final ServerLevel OVERWORLD = new ServerLevel(), NETHER = new ServerLevel();
    static final MinecraftServer SERVER = new MinecraftServer(List.of(OVERWORLD, NETHER));
    static final List<MobEffectInstance> ACTIVE = new ArrayList<>();

    /**
     * The game's Main starts a dedicated server; this one only plays a fixed effect scenario in
     * memory.
     */
    public static void main(String[] args) {
        load();
        LivingEntity zombie = new LivingEntity(OVERWORLD, "Zombie"), skeleton = new LivingEntity(NETHER, "Skeleton");
        OVERWORLD.addFreshEntity(zombie);
        NETHER.addFreshEntity(skeleton);
        addEffect(zombie, new MobEffect(), 9);
        MobEffectInstance poison = addEffect(zombie, new MobEffect(), 9), weakness = addEffect(skeleton, new MobEffect(), 3);
        while (weakness.getDuration() > 0) tick();
        NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(skeleton, weakness));
        NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(zombie, poison));
    }

    public static void load() {
        new EffectsLib();
        NeoForge.EVENT_BUS.register(ServerTickEventHandler.class);
        NeoForge.EVENT_BUS.register(MobEffectEndEventHandler.class);
    }

    public static void tick() {
        // Only Pre is posted; NeoForge also posts ServerTickEvent.Post after the levels tick.
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(SERVER));
        ACTIVE.forEach(MobEffectInstance::tick);
    }

    public static MobEffectInstance addEffect(LivingEntity entity, MobEffect effect, int duration) {
        MobEffectInstance instance = new MobEffectInstance(() -> effect, duration);
        // The mixin makes this call in onEffectAdded; no weaver runs here.
        EffectDurationTracker.getInstance().addOrUpdateEffect(entity.getUUID(), entity, instance);
        ACTIVE.add(instance);
        return instance;
    }
}
