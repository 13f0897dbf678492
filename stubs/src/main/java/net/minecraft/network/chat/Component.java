/*
 * Stands in for the game's text: a translation key, read through the English lang files that the
 * game has loaded (the game's own and each mod's assets/<mod id>/lang/en_us.json).
 */
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

public class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    public final String key;

    private Component(String key) {
        this.key = key;
    }

    public static Component m_237115_(String key) { // translatable
        return new Component(key);
    }

    public String getString() {
        return LANGUAGE.getOrDefault(key, key);
    }

    @SuppressWarnings("unchecked")
    public static void loadLanguage(String namespace) throws java.io.IOException {
        try (Reader in = new InputStreamReader(ClassLoader.getSystemResourceAsStream(
                "assets/" + namespace + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
            LANGUAGE.putAll(new Gson().fromJson(in, Map.class));
        }
    }
}
