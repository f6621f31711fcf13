// Stand-in for Forge's registries, with a few of the game's entries.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Registry<Item> ITEMS =
            new Registry<>(Item::new, "nether_star", "diamond_sword");
    public static final Registry<MobEffect> MOB_EFFECTS = new Registry<>(MobEffect::new,
            "poison", "wither", "weakness", "slowness", "speed");

    public static class Registry<V> extends HashMap<ResourceLocation, V> {
        Registry(Function<String, V> create, String... names) {
            for (String name : names) {
                ResourceLocation key = new ResourceLocation(name);
                put(key, create.apply(key.toString()));
            }
        }

        public V getValue(ResourceLocation name) {
            // Forge's item registry gives air for an unknown name, but here any unknown name gives
            // null.
            return get(name);
        }
    }
}
