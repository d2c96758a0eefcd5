/*
 * Holds an effect's initial duration; getInitialDuration returns the same value as
 * initialDuration().
 */
package com.obterel.eventslib.util;

public record EffectData(int initialDuration) {
    public int getInitialDuration() {
        return initialDuration;
    }
}
