/*
 * Mod entry point; its constructor runs DebugEffectEventHandler.register.
 */
package com.obterel.eventslib;

import com.obterel.eventslib.util.DebugEffectEventHandler;

import net.neoforged.fml.common.Mod;

@Mod("effectslib")
public class EffectsLib {
    public EffectsLib() {
        DebugEffectEventHandler.register();
    }
}
