// Stand-in for Forge's config spec: a value is read from the file when asked for.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    public Path file; // set by the loader

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String path = "";

        public Builder comment(String... lines) {
            return this;
        }

        public Builder push(String section) {
            path += section + ".";
            return this;
        }

        public Builder pop() {
            path = path.replaceAll("[^.]*\\.$", "");
            return this;
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            return new ConfigValue<>(spec, path + name, defaultValue);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            // Forge checks each element with elementValidator when it loads the file, but here the
            // validator is dropped and any element passes.
            return define(name, defaultValue);
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public record ConfigValue<T>(ForgeConfigSpec spec, String path, T defaultValue) {
        public T get() {
            // Forge reads the config it has loaded, but here each call parses the file again.
            return new TomlParser().parse(spec.file, FileNotFoundAction.READ_NOTHING).getOrElse(path, defaultValue);
        }
    }
}
