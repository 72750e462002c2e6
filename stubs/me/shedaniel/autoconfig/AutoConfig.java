// Stand-in for AutoConfig: loads each registered config class and hands out its holder.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public final class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    private AutoConfig() {
    }

    /** Loads the config through the serializer that the factory makes, from the class's @Config. */
    public static <T extends ConfigData> void register(
            Class<T> configClass, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> serializerFactory) {
        try {
            HOLDERS.put(configClass, new ConfigHolder<>(serializerFactory.apply(configClass.getAnnotation(Config.class), configClass)));
        } catch (Exception e) {
            throw new IllegalStateException("Could not load the config " + configClass.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        ConfigHolder<T> holder = (ConfigHolder<T>) HOLDERS.get(configClass);
        if (holder == null) {
            throw new IllegalStateException(configClass.getName() + " was never registered with AutoConfig");
        }
        return holder;
    }
}
