// Game stand-in.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final Map<UUID, Entity> entities = new HashMap<>();

    public Entity getEntity(UUID uuid) {
        return entities.get(uuid);
    }

    public boolean addFreshEntity(Entity entity) {
        // Only stores the entity; the game's version also fires EntityJoinLevelEvent.
        return entities.putIfAbsent(entity.getUUID(), entity) == null;
    }
}
