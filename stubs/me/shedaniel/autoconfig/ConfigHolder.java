// Stand-in for AutoConfig's ConfigHolder: the loaded config of one registered class.
package me.shedaniel.autoconfig;

import java.io.IOException;
import java.io.UncheckedIOException;

import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public final class ConfigHolder<T extends ConfigData> {
    private final GsonConfigSerializer<T> serializer;
    private final T config;

    ConfigHolder(GsonConfigSerializer<T> serializer) throws IOException, ReflectiveOperationException {
        this.serializer = serializer;
        // The file is read only here; this stub has no load() to reread it, unlike AutoConfig's
        // holder.
        this.config = serializer.deserialize();
    }

    public T getConfig() {
        return config;
    }

    public void save() {
        try {
            serializer.serialize(config);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
