/*
 * Checks what starting the mod leaves registered and how its JSON config loads: a missing file
 * gets the defaults written, and a changed value is read back.
 */
package jalnevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.class_1747;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3929;

class StartTest extends HostTest {
	@Test
	void startRegistersBlocksItemsScreensAndStats() {
		for (String id : new String[] { "cobblestone_generator_block", "fisher_block", "mob_farm_block", "placer_block", "breaker_block", "crafter_block",
				"crusher_block", "farmer_block", "nullifier", "magnet", "timer" }) {
			class_2960 identifier = new class_2960(JalneVio.prefix, id);
			assertNotNull(class_2378.field_11137.method_10223(identifier), id);
			// Each id must be in field_11137, and its class_1747 item must return the field_11146
			// entry of the same id. Every id except magnet also needs a class_3929.PROVIDERS
			// entry.
			assertEquals(class_2378.field_11146.method_10223(identifier), ((class_1747) class_2378.field_11142.method_10223(identifier)).method_7711());
			if (!id.equals("magnet")) {
				assertTrue(class_3929.PROVIDERS.containsKey(class_2378.field_17429.method_10223(identifier)), id);
			}
		}
		assertEquals(JalneVioItems.mobNet, class_2378.field_11142.method_10223(new class_2960(JalneVio.prefix, "mob_net")));
		assertEquals(1, JalneVioItems.mobNet.method_7882());
		assertNotNull(class_2378.field_11158.method_10223(new class_2960(JalneVio.prefix, "interact_with_fisher")));
		assertInstanceOf(JalneVio.Config.class, JalneVio.config);
		assertTrue(new File("run/config/jalnevio.json").exists());
	}

	@Test
	void configIsWrittenWithDefaultsAndReadBackWhenChanged(@TempDir Path folder) throws Exception {
		File file = folder.resolve("jalnevio.json").toFile();
		assertEquals(200, JalneVio.loadConfig(file).fisherTime);
		String written = Files.readString(file.toPath());
		// The edit depends on the file writing placerTime, a colon, one space and 10. Any other
		// format makes replace a no-op, and the read would give 10.
		assertTrue(written.contains("\"placerTime\": 10"), written);
		Files.writeString(file.toPath(), written.replace("\"placerTime\": 10", "\"placerTime\": 3"));
		assertEquals(3, JalneVio.loadConfig(file).placerTime);
	}
}
