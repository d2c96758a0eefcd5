// Game stand-in.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;

public record MinecraftServer(Iterable<ServerLevel> levels) {
    /**
     * Fixed list from construction; the real server creates its levels on startup.
     */
    public Iterable<ServerLevel> getAllLevels() {
        return levels;
    }
}
