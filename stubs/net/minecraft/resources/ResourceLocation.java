// Stand-in for Minecraft's registry name.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    static final String VALID = "([a-z0-9_.-]*:)?[a-z0-9_./-]*";

    public ResourceLocation {
        // Minecraft throws ResourceLocationException for an invalid name, but this stub throws
        // IllegalArgumentException.
        if (!(namespace + ":" + path).matches(VALID)) throw new IllegalArgumentException(path);
    }

    public ResourceLocation(String name) {
        this(name.contains(":") ? name.split(":")[0] : "minecraft", name.substring(name.indexOf(':') + 1));
    }

    // Null for an invalid name.
    public static ResourceLocation m_135820_(String name) {
        return name.matches(VALID) ? new ResourceLocation(name) : null;
    }

    public String toString() {
        return namespace + ":" + path;
    }
}
