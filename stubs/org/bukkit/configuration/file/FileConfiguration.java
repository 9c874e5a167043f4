// Stand-in for the Bukkit API (the server is a host program, not rebuilt here): a YAML config.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Values read by dotted path from the loaded file, and from the defaults for paths it lacks.
 */
public class FileConfiguration {
    private final Map<?, ?> values;
    private final Map<?, ?> defaults;
    private final Options options = new Options();

    public FileConfiguration(Map<?, ?> values, Map<?, ?> defaults) {
        this.values = values;
        this.defaults = defaults;
    }

    /** The settings for saving. This stand-in never saves a config, so they change nothing. */
    public static class Options {
        public Options copyDefaults(boolean value) {
            return this;
        }
    }

    public Options options() {
        return options;
    }

    private Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    private static Object find(Map<?, ?> section, String path) {
        Object value = section;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    public boolean getBoolean(String path) {
        return get(path) instanceof Boolean value && value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value != null ? value.toString() : null;
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (get(path) instanceof List<?> values) {
            // Every non-null entry becomes text; Bukkit keeps only strings and boxed primitives,
            // skipping nested lists and maps.
            values.stream().filter(v -> v != null).forEach(v -> list.add(v.toString()));
        }
        return list;
    }
}
