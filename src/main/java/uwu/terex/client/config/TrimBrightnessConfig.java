/*
 * Holds one light level per trim material, saved as JSON through AutoConfig's Gson serializer
 * under the name dynamic_trims. register() must run once before get(), which returns the config
 * object held by AutoConfig. ArmorTrimBrightnessRegistry reads these fields by material name on
 * each lookup, so renaming a field also means changing its getter there.
 */
package uwu.terex.client.config;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Configuration for armor trim emission brightness levels.
 * Each material can be configured with a light level (0-15).
 */
@Config(name = "dynamic_trims")
@Environment(EnvType.CLIENT)
public class TrimBrightnessConfig implements ConfigData {

    /**
     * BoundedDiscrete keeps the config screen's slider within 0 to 15, the range of a light level;
     * defaults fall from amethyst at 11 down to netherite at 3.
     */
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 0, max = 15)
    public int amethyst = 11;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 0, max = 15)
    public int diamond = 10;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 0, max = 15)
    public int quartz = 10;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 0, max = 15)
    public int redstone = 9;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 0, max = 15)
    public int emerald = 8;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 0, max = 15)
    public int iron = 7;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 0, max = 15)
    public int gold = 6;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 0, max = 15)
    public int lapis = 5;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 0, max = 15)
    public int copper = 4;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 0, max = 15)
    public int netherite = 3;

    public static void register() {
        // Called from the Dynamic Lights initializer before any lookup uses get().
        AutoConfig.register(TrimBrightnessConfig.class, GsonConfigSerializer::new);
    }

    /**
     * Returns the holder's current config object, so values saved from the config screen are used
     * by the next luminance lookup.
     */
    public static TrimBrightnessConfig get() {
        return AutoConfig.getConfigHolder(TrimBrightnessConfig.class).getConfig();
    }
}
