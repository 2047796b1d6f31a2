// Stand-in for Forge's registry (an interface in Forge, a class here): values by name, in register order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public void register(ResourceLocation key, V value) {
        if (this.entries.putIfAbsent(key, value) != null) {
            throw new IllegalStateException("Duplicate registration " + key);
        }
    }

    public V getValue(ResourceLocation key) {
        // Null for unknown keys, unlike Forge's defaulted registries.
        return this.entries.get(key);
    }

    public ResourceLocation getKey(V value) {
        return this.entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Collection<V> getValues() {
        return this.entries.values();
    }
}
