// Game stand-in.
package net.minecraft.world.level;

public class Level {
    public final boolean isClientSide;

    public Level() {
        // Always false here; the game sets it per level.
        isClientSide = false;
    }
}
