/*
 * Maps a material key to its brightness by choosing a field getter and reading the current config
 * object on every call.
 */
package uwu.terex.dynamictrims.client.registry;

import java.util.Map;
import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import uwu.terex.dynamictrims.client.config.TrimBrightnessConfig;

@Environment(EnvType.CLIENT)
public class ArmorTrimBrightnessRegistry {
    private static final Map<String, Function<TrimBrightnessConfig, Integer>> MATERIAL_GETTERS = Map.of(
            "amethyst", c -> c.amethyst,
            "diamond",  c -> c.diamond,
            "quartz",   c -> c.quartz,
            "redstone", c -> c.redstone,
            "iron",     c -> c.iron,
            "emerald",  c -> c.emerald,
            "gold",     c -> c.gold,
            "lapis",    c -> c.lapis,
            "copper",   c -> c.copper,
            "netherite",c -> c.netherite
    );

    public static int resolveBrightness(String materialKey) {
        Function<TrimBrightnessConfig, Integer> getter = MATERIAL_GETTERS.get(materialKey);
        // A key missing from the map yields 0, so a material outside these ten never raises the
        // peak brightness.
        if (getter == null) {
            return 0;
        }
        return getter.apply(TrimBrightnessConfig.get());
    }
}
