/*
 * Keeps configured effects off players whose m_21205_ stack holds the configured item. It does
 * this at three points: it denies the effect in the Applicable check, queues removal once the
 * effect is added, and sweeps at the end of each player tick. All three read Config's cached
 * values, so after a reload the new values apply from the next event.
 */
package com.belbezo.potionimmunityitem;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ModEventHandlers {
    @SubscribeEvent
    public void onPotionApplied(MobEffectEvent.Applicable event) {
        if (!(event.getEntity() instanceof Player)) return;

        Player player = (Player) event.getEntity();
        ItemStack heldItem = player.m_21205_();

        // The event is left untouched unless the stack passes the m_41619_ check and its item
        // equals the cached immunity item.
        if (heldItem.m_41619_() || heldItem.m_41720_() != Config.getImmunityItem()) return;

        if (Config.getImmuneEffects().contains(event.getEffectInstance().m_19544_())) {
            // DENY blocks the effect from being applied; otherwise the event keeps its default
            // result.
            event.setResult(Event.Result.DENY);
        }
    }

    @SubscribeEvent
    public void onPotionAdded(MobEffectEvent.Added event) {
        if (!(event.getEntity() instanceof Player)) return;

        Player player = (Player) event.getEntity();
        ItemStack heldItem = player.m_21205_();

        if (heldItem.m_41619_() || heldItem.m_41720_() != Config.getImmunityItem()) return;

        if (Config.getImmuneEffects().contains(event.getEffectInstance().m_19544_())) {
            if (player.m_20194_() != null) {
                // The removal is queued on m_20194_ instead of running inside this handler; when
                // m_20194_ is null nothing is removed here, and the tick sweep can still catch it.
                player.m_20194_().execute(() -> {
                    player.m_21195_(event.getEffectInstance().m_19544_());
                });
            }
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Ticks fire in both phases; acting only on END runs the sweep once per player per tick.
        if (event.phase == TickEvent.Phase.END && event.player != null) {
            Player player = event.player;
            ItemStack heldItem = player.m_21205_();

            if (!heldItem.m_41619_() && heldItem.m_41720_() == Config.getImmunityItem()) {
                for (MobEffect effect : Config.getImmuneEffects()) {
                    if (player.m_21023_(effect)) {
                        player.m_21195_(effect);
                    }
                }
            }
        }
    }
}
