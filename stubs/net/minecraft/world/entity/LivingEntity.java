// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    /**
     * The game's constructor takes an EntityType and Level, not a name.
     */
    public LivingEntity(Level level, String name) {
        super(level, name);
    }
}
