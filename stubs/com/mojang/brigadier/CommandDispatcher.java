// Stand-in for Brigadier's dispatcher, also its literal node.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> {
    public record Context<S>(S getSource) {}

    final String name;
    final List<CommandDispatcher<S>> children = new ArrayList<>();
    Predicate<S> requirement = source -> true;
    ToIntFunction<Context<S>> command;

    public CommandDispatcher(String name) {
        this.name = name;
    }

    public CommandDispatcher<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public CommandDispatcher<S> then(CommandDispatcher<S> child) {
        children.add(child);
        return this;
    }

    public CommandDispatcher<S> executes(ToIntFunction<Context<S>> command) {
        this.command = command;
        return this;
    }

    public void register(CommandDispatcher<S> root) {
        then(root);
    }

    // -1 when no command runs.
    public int execute(String line, S source) {
        CommandDispatcher<S> node = this;
        for (String word : line.split(" ")) {
            node = node.children.stream().filter(c -> c.name.equals(word) && c.requirement.test(source))
                    .findFirst().orElse(null);
            // Brigadier throws CommandSyntaxException where this stub returns -1, both here and
            // for a node with no command.
            if (node == null) return -1;
        }
        return node.command == null ? -1 : node.command.applyAsInt(new Context<>(source));
    }
}
