/*
 * Starts the stubbed client through Main with typed lines and checks its printed output, the
 * config file, the config screen and the luminance registry. Each test first deletes the config
 * file, so every run begins as a first start. start builds a new Main, which creates the mod's
 * entry points from fabric.mod.json, and returns what it printed.
 */
package uwu.terex.client;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import dev.lambdaurora.lambdynlights.api.entity.luminance.EntityLuminance;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.equipment.trim.ArmorTrim;
import uwu.terex.client.util.MaterialBrightnessResolver;

/** Runs the mod as the game starts it, from fabric.mod.json, in the build's own working directory. */
class DynamicTrimsTest {
    /**
     * Relative, so it resolves in the working directory, where GsonConfigSerializer writes
     * config/<name>.json.
     */
    private static final Path CONFIG_FILE = Path.of("config", "dynamic_trims.json");

    @BeforeEach
    void firstStart() throws Exception {
        // With no file, the next load writes the defaults, as at a first start.
        Files.deleteIfExists(CONFIG_FILE);
    }

    private static String start(String... lines) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // run reads until the joined text ends, so each call runs every line in order.
        new Main(new PrintStream(bytes, true, UTF_8)).run(new BufferedReader(new StringReader(String.join("\n", lines))));
        return bytes.toString(UTF_8);
    }

    @Test
    void startRegistersTheTypeAndLightsOnlyPlayersAndArmorStands() throws Exception {
        // Gold and amethyst together give 11, amethyst's value alone, not a sum with gold's 6.
        assertEquals("player: 11\narmor_stand: 7\nzombie: 0\n",
                start("wear player head=gold chest=amethyst", "wear armor_stand legs=iron", "wear zombie head=amethyst"));
        assertTrue(EntityLuminance.Type.REGISTRY.containsKey(Identifier.parse("dynamic_trims:armor_trim_light")));
    }

    @Test
    void configFileHasDefaultsAtFirstStartAndIsReadAtTheNext() throws Exception {
        start();
        assertTrue(Files.readString(CONFIG_FILE).contains("\"amethyst\": 11"));
        // Only amethyst is set, so gold keeps its default 6.
        Files.writeString(CONFIG_FILE, "{\"amethyst\": 2}");
        assertEquals("player: 2\nplayer: 6\n", start("wear player head=amethyst", "wear player head=gold"));
    }

    @Test
    void configScreenSavesInRangeValuesAndReturnsToItsParent() throws Exception {
        String shown = start("config", "config amethyst 16", "wear player head=amethyst");
        assertTrue(shown.startsWith("Dynamic Trims\n  Amethyst trim light: 11 (0-15) Light level (0-15) of armor trimmed with amethyst\n"), shown);
        // 16 is outside 0-15, so set throws, the screen cancels, run prints the error and the wear
        // still sees 11.
        assertTrue(shown.endsWith("error: amethyst takes 0 to 15, not 16\nplayer: 11\n"), shown);
        assertTrue(Files.readString(CONFIG_FILE).contains("\"amethyst\": 11"));
        // Both config lines end in cancel, which restores the parent screen.
        assertEquals("Mods", Minecraft.getInstance().screen.getTitle());

        // 14 is in range, so save writes it and returns to Mods.
        assertEquals("amethyst = 14, back to Mods\nplayer: 14\n", start("config amethyst 14", "wear player head=amethyst"));
        assertTrue(Files.readString(CONFIG_FILE).contains("\"amethyst\": 14"));
    }

    @Test
    void onlyTrimsWornInArmorSlotsGiveLight() throws Exception {
        // An empty material leaves an untrimmed piece and hand slots count for nothing, so only
        // the gold boots give light, 6.
        assertEquals("player: 0\nplayer: 6\n",
                start("wear player head= mainhand=amethyst offhand=amethyst", "wear player head= feet=gold"));
        EntityLuminance trimLight = EntityLuminance.Type.REGISTRY.get(Identifier.parse("dynamic_trims:armor_trim_light")).luminance();
        // A plain Entity has no equipment slots, so it gives 0.
        assertEquals(0, trimLight.getLuminance(null, new Entity(EntityType.PLAYER)));
    }

    @Test
    void materialsAreKnownByTheirPathAlone() throws Exception {
        // A material is matched by its path, so othermod:gold gives gold's 6.
        assertEquals("player: 6\nplayer: 0\n", start("wear player head=othermod:gold", "wear player head=minecraft:resin"));
        // A holder with no key has no material, so it resolves to 0.
        assertEquals(0, MaterialBrightnessResolver.resolve(new ArmorTrim(new Holder<>(null))));
    }
}
