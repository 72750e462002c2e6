/*
 * Turns trims into light levels: each trim's material is reduced to the path of its registry
 * identifier and looked up in ArmorTrimBrightnessRegistry, and resolveHighest keeps the largest
 * value over a group of trims.
 */
package uwu.terex.client.util;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.world.item.equipment.trim.ArmorTrim;

import uwu.terex.client.registry.ArmorTrimBrightnessRegistry;

/**
 * Resolves trim material IDs into brightness values.
 */
@Environment(EnvType.CLIENT)
public class MaterialBrightnessResolver {

    public static int resolve(ArmorTrim trim) {
        String key = trim.material().unwrapKey().map(k -> k.identifier().getPath()).orElse("");
        return ArmorTrimBrightnessRegistry.resolveBrightness(key);
    }

    public static int resolveHighest(Iterable<ArmorTrim> trims) {
        // Starting at 0 means an empty group of trims yields 0.
        int peak = 0;
        for (ArmorTrim trim : trims) {
            int val = resolve(trim);
            if (val > peak) peak = val;
        }
        return peak;
    }
}
