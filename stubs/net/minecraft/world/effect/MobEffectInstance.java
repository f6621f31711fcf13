// Stand-in for Minecraft's applied effect.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect m_19544_) {}
