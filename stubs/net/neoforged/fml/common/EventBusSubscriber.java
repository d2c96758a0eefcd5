// Game stand-in.
package net.neoforged.fml.common;

/**
 * Not retained at runtime, so handlers are registered by hand.
 */
public @interface EventBusSubscriber {
    String modid();
}
