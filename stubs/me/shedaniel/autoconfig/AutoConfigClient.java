// Stand-in for AutoConfig's client side: a plain config screen built from a registered config,
// with labels and tooltips from the mod's lang file.
package me.shedaniel.autoconfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public final class AutoConfigClient {
    private AutoConfigClient() {
    }

    public static <T extends ConfigData> Supplier<Screen> getConfigScreen(Class<T> configClass, Screen parent) {
        String name = configClass.getAnnotation(Config.class).name();
        return () -> new ConfigScreen(AutoConfig.getConfigHolder(configClass), parent, "text.autoconfig." + name, lang(name));
    }

    /** The mod's en_us lang file, where the config's name is its mod id; empty where there is none. */
    private static Map<String, String> lang(String name) {
        try (InputStream in = AutoConfigClient.class.getResourceAsStream("/assets/" + name + "/lang/en_us.json")) {
            if (in == null) return Map.of();
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() { }.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** One option of the screen: its field, label, tooltip (null for none), range and edited value. */
    public static final class Entry {
        public final String label;
        public final String tooltip;
        public final long min;
        public final long max;
        private final Field field;
        private long value;

        Entry(Field field, String label, String tooltip, long min, long max, long value) {
            this.field = field;
            this.label = label;
            this.tooltip = tooltip;
            this.min = min;
            this.max = max;
            this.value = value;
        }

        public long value() {
            return value;
        }
    }

    public static final class ConfigScreen extends Screen {
        private final ConfigHolder<?> holder;
        private final Screen parent;
        /** Keyed by field name, in the order the fields are declared. */
        public final Map<String, Entry> entries = new LinkedHashMap<>();

        /** Labels and tooltips are the lang file's text for the keys under prefix, or the keys themselves. */
        ConfigScreen(ConfigHolder<?> holder, Screen parent, String prefix, Map<String, String> lang) {
            super(lang.getOrDefault(prefix + ".title", prefix + ".title"));
            this.holder = holder;
            this.parent = parent;
            try {
                for (Field field : holder.getConfig().getClass().getFields()) {
                    if (Modifier.isStatic(field.getModifiers())) continue;
                    String key = prefix + ".option." + field.getName();
                    String tooltip = field.isAnnotationPresent(ConfigEntry.Gui.Tooltip.class)
                            ? lang.getOrDefault(key + ".@Tooltip", key + ".@Tooltip") : null;
                    ConfigEntry.BoundedDiscrete bounds = field.getAnnotation(ConfigEntry.BoundedDiscrete.class);
                    entries.put(field.getName(), new Entry(field, lang.getOrDefault(key, key), tooltip,
                            bounds == null ? Integer.MIN_VALUE : bounds.min(),
                            bounds == null ? Integer.MAX_VALUE : bounds.max(), field.getLong(holder.getConfig())));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Edits an option on the screen; nothing is kept until save. */
        public void set(String option, long value) {
            Entry entry = entries.get(option);
            if (entry == null) throw new IllegalArgumentException("unknown option: " + option);
            if (value < entry.min || value > entry.max) {
                throw new IllegalArgumentException(option + " takes " + entry.min + " to " + entry.max + ", not " + value);
            }
            entry.value = value;
        }

        /** Copies the edited values into the config, writes its file and returns to the parent. */
        public void save() {
            try {
                for (Entry entry : entries.values()) entry.field.setInt(holder.getConfig(), Math.toIntExact(entry.value));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            holder.save();
            cancel();
        }

        /** Returns to the parent and keeps nothing. */
        public void cancel() {
            Minecraft.getInstance().setScreen(parent);
        }
    }
}
