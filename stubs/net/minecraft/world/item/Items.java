// Stand-in for Minecraft's item constants.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Fetches its item once, by name, from the Forge registry.
 */
public class Items {
    public static final Item f_42686_ = ForgeRegistries.ITEMS.getValue(new ResourceLocation("nether_star"));
}
