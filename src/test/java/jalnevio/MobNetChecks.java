/*
 * Drives the mob net and mob farm through a player's main hand, on a host each check starts for
 * itself. spawn makes an entity from a registry id at 2.5, 1, 2.5. interact puts a stack in the
 * hand, asserts the result of using it on an entity, and returns what the hand holds afterwards,
 * which is where a capture leaves its tag. net is interact with a fresh net, expecting field_5812.
 * The checks are public static and carry no test annotation because MobNetTest finds and calls
 * them reflectively.
 */
package jalnevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2960;

import jalnevio.blockentities.MobFarmBlockEntity;

/**
 * The mob net and mob farm jobs, each public method a test that MobNetTest runs.
 */
public class MobNetChecks extends HostTest {
	/**
	 * No JUnit lifecycle runs here, because each static check builds its own instance, so the
	 * constructor starts the host itself.
	 */
	MobNetChecks() throws Exception {
		startHost();
	}

	class_1297 spawn(String type) {
		class_1297 mob = class_2378.field_11145.method_10223(new class_2960(type)).method_5883(host.world);
		mob.method_5814(2.5, 1, 2.5);
		host.world.method_8649(mob);
		return mob;
	}

	class_1799 interact(class_1799 stack, class_1297 entity, class_1269 expected) {
		host.player.method_6122(class_1268.field_5808, stack);
		assertEquals(expected, host.player.method_7287(entity, class_1268.field_5808));
		return host.player.method_5998(class_1268.field_5808);
	}

	class_1799 net(class_1297 entity) {
		return interact(new class_1799(JalneVioItems.mobNet), entity, class_1269.field_5812);
	}

	public static void villagerTradesButTheNetCapturesIt() throws Exception {
		MobNetChecks checks = new MobNetChecks();
		class_1297 villager = checks.spawn("villager");
		checks.interact(new class_1799(class_1802.field_8600), villager, class_1269.field_5812);
		assertFalse(villager.removed);
		// The field_8600 trade leaves the villager in the world. The net removes it and records
		// its id under EntityId, which the tooltip then names.
		class_1799 net = checks.net(villager);
		assertTrue(villager.removed);
		assertEquals("minecraft:villager", net.method_7969().method_10558("EntityId"));
		List<class_2561> tooltip = new ArrayList<>();
		JalneVioItems.mobNet.method_7851(net, checks.host.world, tooltip, null);
		assertEquals(List.of(new class_2588("Captured mob: ").method_10852(new class_2588("entity.minecraft.villager")).method_27692(class_124.field_1080)), tooltip);
	}

	public static void tradingRestocksTheVillager() throws Exception {
		MobNetChecks checks = new MobNetChecks();
		class_1646 villager = (class_1646) checks.spawn("villager");
		// Trading once more than MAX_USES still leaves uses at 0 after every trade.
		for (int trade = 0; trade <= class_1646.MAX_USES; trade++) {
			checks.interact(new class_1799(class_1802.field_8600), villager, class_1269.field_5812);
			assertEquals(0, villager.uses);
		}
	}

	public static void netReleasesItsMobWithANewIdBesideASolidBlock() throws Exception {
		MobNetChecks checks = new MobNetChecks();
		class_1297 cow = checks.spawn("cow");
		// The released cow is the last entity in the list, at 4.5, 1.5, 4.5. It has the same type
		// but a new method_5667, and the net in hand loses its EntityId tag.
		checks.host.use(checks.net(cow), new class_2338(4, 0, 4), class_2350.field_11036);
		class_1297 released = checks.host.world.entities.get(checks.host.world.entities.size() - 1);
		assertEquals(cow.method_5864(), released.method_5864());
		assertEquals(List.of(4.5, 1.5, 4.5), List.of(released.method_23317(), released.method_23318(), released.method_23321()));
		assertNotEquals(cow.method_5667(), released.method_5667());
		assertFalse(checks.host.player.method_5998(class_1268.field_5808).method_7969().method_10545("EntityId"));
	}

	public static void netRefusesBossesPlayersFishAndASecondMob() throws Exception {
		MobNetChecks checks = new MobNetChecks();
		// Each refused target answers field_5811 and leaves the net in hand without a tag.
		for (class_1297 refused : List.of(checks.spawn("ender_dragon"), checks.spawn("wither"), checks.spawn("cod"), checks.host.clientPlayer)) {
			assertFalse(checks.interact(new class_1799(JalneVioItems.mobNet), refused, class_1269.field_5811).method_7985());
		}
		class_1297 second = checks.spawn("cow");
		// A net already holding the villager answers field_5811 on the cow, keeps the villager and
		// leaves the cow alone.
		assertEquals("minecraft:villager", checks.interact(checks.net(checks.spawn("villager")), second, class_1269.field_5811).method_7969().method_10558("EntityId"));
		assertFalse(second.removed);
	}

	public static void mobFarmGivesTheNettedMobsLootWhileItHasTheNetAndAPlayer() throws Exception {
		MobNetChecks checks = new MobNetChecks();
		MobFarmBlockEntity farm = checks.blockEntity(checks.place(JalneVioBlocks.mobFarmBlock, 0, 3));
		farm.method_5447(0, checks.net(checks.spawn("cow")));
		farm.method_5447(1, new class_1799(class_1802.field_8713));
		// After 401 ticks some output slot from 2 to 10 must hold field_8046, and the total count
		// becomes the baseline.
		checks.host.tick(401);
		assertTrue(IntStream.range(2, 11).anyMatch(slot -> farm.method_5438(slot).method_7909() == class_1802.field_8046));
		int loot = IntStream.range(2, 11).map(slot -> farm.method_5438(slot).method_7947()).sum();
		checks.host.player.method_5650();
		checks.host.tick(400);
		// The loot total must not grow from here on: first through 400 ticks with no player, then
		// through 400 ticks with a player but with the net taken from slot 0. Property 0 of the
		// delegate must also stay the same during those last 400 ticks.
		checks.host.world.players.add(checks.host.clientPlayer);
		farm.method_5434(0, 1);
		int fuel = farm.getPropertyDelegate().method_17390(0);
		checks.host.tick(400);
		assertEquals(fuel, farm.getPropertyDelegate().method_17390(0));
		assertEquals(loot, IntStream.range(2, 11).map(slot -> farm.method_5438(slot).method_7947()).sum());
	}
}
