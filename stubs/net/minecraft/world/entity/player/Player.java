// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;

public class Player {
    public ItemStack mainHand = new ItemStack(null);
    public MinecraftServer server;
    public final Set<MobEffect> effects = new LinkedHashSet<>();

    public void addEffect(MobEffectInstance effect) {
        MobEffectEvent applicable = new MobEffectEvent.Applicable(), added = new MobEffectEvent.Added();
        applicable.entity = added.entity = this;
        applicable.effect = added.effect = effect;
        if (MinecraftForge.EVENT_BUS.post(applicable).getResult() != Event.Result.DENY) {
            effects.add(effect.m_19544_());
            // Forge posts Added before it stores the effect, but here it is posted afterwards, so
            // a listener already finds the effect in the set.
            MinecraftForge.EVENT_BUS.post(added);
        }
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.contains(effect);
    }

    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect);
    }

    public ItemStack m_21205_() {
        return mainHand;
    }

    public MinecraftServer m_20194_() {
        return server;
    }
}
