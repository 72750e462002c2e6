// Stand-in for AutoConfig's GsonConfigSerializer: keeps a config in config/<name>.json with Gson,
// field names as the keys.
package me.shedaniel.autoconfig.serializer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final Path path;
    private final Class<T> configClass;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        this.path = Path.of("config", definition.name() + ".json");
        this.configClass = configClass;
    }

    public void serialize(T config) throws IOException {
        Files.createDirectories(path.getParent());
        Files.writeString(path, GSON.toJson(config));
    }

    /** Reads the file, where a missing key keeps its default; writes the defaults where there is no file. */
    public T deserialize() throws IOException, ReflectiveOperationException {
        if (Files.exists(path)) {
            return GSON.fromJson(Files.readString(path), configClass);
        }
        T config = configClass.getDeclaredConstructor().newInstance();
        serialize(config);
        return config;
    }
}
