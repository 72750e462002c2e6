// Stand-in for the game and its loader starting the mod, and no more: reads fabric.mod.json,
// creates its entry points, starts dynamic lights, then takes typed lines (see the README).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.lambdaurora.lambdynlights.DynamicLightsRuntime;
import dev.lambdaurora.lambdynlights.api.DynamicLightsInitializer;
import me.shedaniel.autoconfig.AutoConfigClient.ConfigScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.trim.ArmorTrim;

public final class Main {
    private final DynamicLightsRuntime lights = new DynamicLightsRuntime();
    private final List<ModMenuApi> modMenuEntries;
    private final PrintStream out;

    /** Starts the mod as the loader does. */
    public Main(PrintStream out) throws IOException, ReflectiveOperationException {
        this.out = out;
        JsonObject mod;
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (DynamicLightsInitializer initializer : create(entrypoints, "lambdynlights:initializer", DynamicLightsInitializer.class)) {
            initializer.onInitializeDynamicLights(lights);
        }
        lights.reload();
        modMenuEntries = create(entrypoints, "modmenu", ModMenuApi.class);
        // The game starts at its title screen; this stub starts on a bare screen titled Mods, the
        // parent that config screens return to.
        Minecraft.getInstance().setScreen(new Screen("Mods"));
    }

    private static <T> List<T> create(JsonObject entrypoints, String key, Class<T> type) throws ReflectiveOperationException {
        List<T> created = new ArrayList<>();
        if (entrypoints.has(key)) {
            for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                // Only plain class names with a no-argument constructor work here; Fabric's loader
                // also accepts entries naming a static field or method and entries with a language
                // adapter.
                created.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
            }
        }
        return created;
    }

    /**
     * Ignores args and reads commands from standard input, unlike the game's Main, which parses
     * its launch options and starts the client.
     */
    public static void main(String[] args) throws Exception {
        new Main(System.out).run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    /** Takes each line; a mistake is printed and the next line is taken. */
    public void run(BufferedReader in) throws IOException {
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                if (words[0].equals("wear") && words.length > 1) {
                    wear(words);
                } else if (words[0].equals("config") && (words.length == 1 || words.length == 3)) {
                    config(words);
                } else if (!words[0].isEmpty()) {
                    throw new IllegalArgumentException("unknown line: " + line);
                }
            } catch (IllegalArgumentException e) {
                out.println("error: " + e.getMessage());
            }
        }
    }

    /** wear TYPE SLOT=MATERIAL ...: a new entity in trimmed armor, and its light. */
    private void wear(String[] words) {
        LivingEntity entity = new LivingEntity(new EntityType(Identifier.parse(words[1])));
        for (int i = 2; i < words.length; i++) {
            String[] slotAndMaterial = words[i].split("=", -1);
            EquipmentSlot slot = slot(slotAndMaterial[0]);
            if (slotAndMaterial.length != 2) throw new IllegalArgumentException("expected SLOT=MATERIAL: " + words[i]);
            ItemStack piece = new ItemStack();
            if (!slotAndMaterial[1].isEmpty()) {
                piece.set(DataComponents.TRIM, new ArmorTrim(new Holder<>(new ResourceKey<>(Identifier.parse(slotAndMaterial[1])))));
            }
            entity.setItemSlot(slot, piece);
        }
        out.println(words[1] + ": " + lights.getLuminance(entity));
    }

    private static EquipmentSlot slot(String name) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.name().toLowerCase(Locale.ROOT).equals(name)) return slot;
        }
        throw new IllegalArgumentException("unknown slot: " + name);
    }

    /** config: prints the screen and cancels it. config OPTION VALUE: sets the option and saves. */
    private void config(String[] words) {
        Minecraft client = Minecraft.getInstance();
        ConfigScreen screen = (ConfigScreen) modMenuEntries.get(0).getModConfigScreenFactory().create(client.screen);
        client.setScreen(screen);
        if (words.length == 1) {
            out.println(screen.getTitle());
            screen.entries.values().forEach(e -> out.println("  " + e.label + ": " + e.value() + " (" + e.min + "-" + e.max + ") " + e.tooltip));
            screen.cancel();
            return;
        }
        try {
            screen.set(words[1], Long.parseLong(words[2]));
        } catch (IllegalArgumentException e) {
            screen.cancel();
            throw e;
        }
        screen.save();
        out.println(words[1] + " = " + words[2] + ", back to " + client.screen.getTitle());
    }
}
