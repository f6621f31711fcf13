// Stand-in for Minecraft's registry name.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public ResourceLocation(String name) {
        this(name.contains(":") ? name.split(":")[0] : "minecraft", name.substring(name.indexOf(':') + 1));
    }

    public String toString() {
        return namespace + ":" + path;
    }
}
