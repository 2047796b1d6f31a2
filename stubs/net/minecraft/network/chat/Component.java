// Stand-in for Minecraft 1.19.2's Component: a literal or a translatable text, compared by value.
// Translations come from every assets/<namespace>/lang/en_us.json on the classpath; JSON goes through Gson.
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

public class Component implements FormattedText {
    private static Map<String, String> language;
    private final String text;
    private final String key;
    private final Object[] args;

    private Component(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public static Component m_237113_(String text) {
        return new Component(text, null, new Object[0]);
    }

    public static Component m_237115_(String key) {
        return new Component(null, key, new Object[0]);
    }

    public static Component m_237110_(String key, Object... args) {
        return new Component(null, key, args);
    }

    @Override
    public String getString() {
        if (this.key == null) {
            return this.text;
        }
        String format = language().getOrDefault(this.key, this.key);
        Object[] strings = Arrays.stream(this.args).map(arg -> arg instanceof Component c ? c.getString() : String.valueOf(arg)).toArray();
        try {
            // The game's translations accept only %s, %n$s and %%; String.format here also takes
            // other conversions, such as %d.
            return String.format(Locale.ROOT, format, strings);
        } catch (IllegalFormatException e) {
            return format;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Component c && Objects.equals(c.text, this.text) && Objects.equals(c.key, this.key) && Arrays.equals(c.args, this.args);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.text, this.key, Arrays.hashCode(this.args));
    }

    /**
     * The game's toString is not JSON but a dump of the contents, such as literal{text}.
     */
    @Override
    public String toString() {
        return Serializer.m_130703_(this);
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            try {
                // Reads only en_us.json from the classpath, where the game loads the selected
                // language from its resource packs.
                for (URL assets : Collections.list(Component.class.getClassLoader().getResources("assets"))) {
                    List<Path> files;
                    try (Stream<Path> namespaces = Files.list(Path.of(assets.toURI()))) {
                        files = namespaces.map(namespace -> namespace.resolve("lang/en_us.json")).filter(Files::isRegularFile).toList();
                    }
                    for (Path file : files) {
                        language.putAll(new com.google.gson.Gson().<Map<String, String>>fromJson(Files.readString(file), new TypeToken<Map<String, String>>() {}.getType()));
                    }
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException("Cannot read the language files", e);
            }
        }
        return language;
    }

    public static class Serializer {
        public static String m_130703_(Component component) {
            return toJsonTree(component).toString();
        }

        public static Component m_130701_(String json) {
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonNull() ? null : fromJsonTree(element);
        }

        private static JsonElement toJsonTree(Component component) {
            JsonObject object = new JsonObject();
            if (component.key == null) {
                object.addProperty("text", component.text);
            } else {
                object.addProperty("translate", component.key);
                if (component.args.length > 0) {
                    JsonArray with = new JsonArray();
                    for (Object arg : component.args) {
                        if (arg instanceof Component c) {
                            with.add(toJsonTree(c));
                        } else {
                            with.add(String.valueOf(arg));
                        }
                    }
                    object.add("with", with);
                }
            }
            return object;
        }

        private static Component fromJsonTree(JsonElement element) {
            if (element.isJsonPrimitive()) {
                return m_237113_(element.getAsString());
            }
            // A JSON array throws here; the game reads its first element as the component and
            // appends the rest as siblings.
            if (!element.isJsonObject()) {
                throw new JsonParseException("Not a component: " + element);
            }
            JsonObject object = element.getAsJsonObject();
            if (object.has("text")) {
                return m_237113_(object.get("text").getAsString());
            }
            if (!object.has("translate")) {
                throw new JsonParseException("Not a component: " + element);
            }
            Object[] args = new Object[0];
            if (object.has("with")) {
                JsonArray with = object.getAsJsonArray("with");
                args = new Object[with.size()];
                for (int i = 0; i < args.length; i++) {
                    // An argument object such as {"text":"a"} stays a Component here; the game
                    // unwraps a plain literal argument to its string.
                    args[i] = with.get(i).isJsonPrimitive() ? with.get(i).getAsString() : fromJsonTree(with.get(i));
                }
            }
            return m_237110_(object.get("translate").getAsString(), args);
        }
    }
}
