// Stand-in for Forge's event and event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

public class Event {
    /**
     * Forge's Result also has ALLOW.
     */
    public enum Result { DENY, DEFAULT }

    private Result result = Result.DEFAULT;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    // Objects bring instance listeners, classes static ones.
    public static class Bus extends ArrayList<Object> {
        public void register(Object listener) {
            add(listener);
        }

        /**
         * Forge's post returns whether the event was cancelled, not the event, and it orders
         * listeners by priority.
         */
        public <E> E post(E event) {
            for (Object listener : this) {
                boolean isClass = listener instanceof Class;
                for (Method m : (isClass ? (Class<?>) listener : listener.getClass()).getMethods()) {
                    if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass
                            && m.getParameterTypes()[0].isInstance(event)) {
                        try {
                            m.invoke(listener, event);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
            return event;
        }
    }
}
