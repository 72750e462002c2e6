/*
 * Gives Mod Menu a config screen: each time it is opened, AutoConfig builds a screen for
 * TrimBrightnessConfig with the calling screen as its parent.
 */
package uwu.terex.client.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfigClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Integrates with Mod Menu to provide a config screen.
 */
@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfigClient.getConfigScreen(TrimBrightnessConfig.class, parent).get();
    }
}
