// Stand-in for Forge's event bus (an interface in Forge, a class here): listeners by event type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private record Listener<T>(Class<T> type, Consumer<T> consumer) {
    }

    private final List<Listener<?>> listeners = new ArrayList<>();

    public <T extends Event> void addListener(Class<T> type, Consumer<T> consumer) {
        this.listeners.add(new Listener<>(type, consumer));
    }

    /** A class registers its public static @SubscribeEvent methods, an object its public instance ones. */
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                this.listeners.add(new Listener<Object>(Object.class, event -> {
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(isClass ? null : target, event);
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            throw new IllegalStateException("Listener " + method + " failed", e);
                        }
                    }
                }));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public boolean post(Event event) {
        for (Listener<?> listener : List.copyOf(this.listeners)) {
            if (listener.type.isInstance(event)) {
                ((Consumer<Object>) listener.consumer).accept(event);
            }
        }
        // This stub always returns false, whereas Forge's post returns true when a cancelable
        // event was cancelled.
        return false;
    }
}
