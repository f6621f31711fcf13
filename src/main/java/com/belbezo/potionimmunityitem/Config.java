/*
 * Declares a Forge config with one item name and a list of effect names, then resolves those
 * strings through the Forge registries into a cached Item and MobEffect list that other code reads
 * through static getters. The spec is built once in the static initializer. updateCachedValues
 * runs on a config event for this spec or when called directly. Until then the getters return the
 * defaults set at class load.
 */
package com.belbezo.potionimmunityitem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = PotionImmunityMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    /**
     * Used only in the static block: push and pop put both entries under a "general" section, and
     * build must follow both defines.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec SPEC;

    // Configuration values
    public static final ForgeConfigSpec.ConfigValue<String> IMMUNITY_ITEM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> IMMUNE_EFFECTS;

    // Cached registry lookups of the configuration values
    private static Item immunityItem;
    /**
     * volatile so threads calling the getter see the latest list reference written by
     * updateCachedValues.
     */
    private static volatile List<MobEffect> immuneEffects;

    static {
        BUILDER.comment("Potion Immunity Configuration").push("general");

        IMMUNITY_ITEM = BUILDER
                .comment("Item that grants immunity when held (use item registry name)",
                        "Example: annoyingvillagers:legendary_sword")
                .define("immunityItem", "minecraft:nether_star");

        IMMUNE_EFFECTS = BUILDER
                .comment("List of potion effects to be immune to (use effect registry names)",
                        "Example: minecraft:poison, minecraft:wither")
                .defineList("immuneEffects",
                        List.of("minecraft:poison", "minecraft:wither", "minecraft:weakness", "minecraft:slowness"),
                        obj -> obj instanceof String);

        BUILDER.pop();
        SPEC = BUILDER.build();

        // Initialize cached values
        immunityItem = Items.f_42686_; // nether_star
        // Stays empty until the first refresh, so no effect is blocked before a config event or a
        // reload.
        immuneEffects = new ArrayList<>();
    }

    @SubscribeEvent
    public static void onModConfigEvent(final ModConfigEvent event) {
        // Other configs fire this event too; the identity check limits the refresh to this spec.
        if (event.getConfig().getSpec() == SPEC) {
            updateCachedValues();
        }
    }

    public static void updateCachedValues() {
        // Update immunity item
        String itemName = IMMUNITY_ITEM.get();
        ResourceLocation itemRL = ResourceLocation.m_135820_(itemName);

        // Get item and ensure it's not null
        Item item = ForgeRegistries.ITEMS.getValue(itemRL);
        // An unknown name keeps the previously cached item (or the default) instead of clearing
        // it.
        if (item != null) {
            immunityItem = item;
        } else {
            PotionImmunityMod.LOGGER.warn("Invalid item registry name: " + itemName);
        }

        // Update immune effects
        List<MobEffect> effects = new ArrayList<>();
        // Each name is resolved on its own; unknown names are logged and skipped, so
        // ["minecraft:poison", "bad:name"] caches one effect.
        for (String effectName : IMMUNE_EFFECTS.get()) {
            ResourceLocation effectRL = ResourceLocation.m_135820_(effectName);

            // Get effect and ensure it's not null
            MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(effectRL);
            if (effect != null) {
                effects.add(effect);
            } else {
                PotionImmunityMod.LOGGER.warn("Invalid effect registry name: " + effectName);
            }
        }
        // Assigned only after the loop finishes, so readers never see a partly built list.
        immuneEffects = effects;
    }

    // Getter methods for cached values
    public static Item getImmunityItem() {
        return immunityItem;
    }

    /**
     * Returns the cached list; each refresh replaces it whole.
     */
    public static List<MobEffect> getImmuneEffects() {
        return immuneEffects;
    }
}
