// Stand-in for Forge's effect events.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class MobEffectEvent extends Event {
    /**
     * Forge's effect events carry a LivingEntity, not only a Player.
     */
    public Player entity;
    public MobEffectInstance effect;

    public Player getEntity() {
        return entity;
    }

    public MobEffectInstance getEffectInstance() {
        return effect;
    }

    public static class Applicable extends MobEffectEvent {}

    public static class Added extends MobEffectEvent {}
}
