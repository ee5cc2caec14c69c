/*
 * Checks the crusher and the farmer by filling their input, fuel and bonus slots and counting
 * ticks. It then checks that the farmer recipes the server loads reach the client world unchanged,
 * and that both serializers refuse incomplete JSON.
 */
package jalnevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1860;
import net.minecraft.class_1865;

import jalnevio.blockentities.CrusherBlockEntity;
import jalnevio.blockentities.FarmerBlockEntity;
import jalnevio.recipes.CrusherRecipeSerializer;
import jalnevio.recipes.FarmerRecipe;
import jalnevio.recipes.FarmerRecipeSerializer;

class RecipeMachinesTest extends HostTest {
	@Test
	void crusherTurnsItsInputIntoTheRecipesOutputAndIdlesWithoutOne() {
		CrusherBlockEntity crusher = blockEntity(place(JalneVioBlocks.crusherBlock, 0, 2));
		crusher.method_5447(0, new class_1799(class_1802.field_8317));
		crusher.method_5447(1, new class_1799(class_1802.field_8713));
		// field_8317 gives no crusher output in 101 ticks, and the one fuel item in slot 1 stays
		// unburnt, so the crusher idles.
		host.tick(101);
		assertTrue(crusher.method_5438(2).method_7960());
		assertEquals(1, crusher.method_5438(1).method_7947());

		crusher.method_5447(0, new class_1799(class_1802.field_20412, 2));
		// With two field_20412, field_8110 appears on the 101st tick and one input is used.
		host.tick(100);
		assertTrue(crusher.method_5438(2).method_7960());
		host.tick(1);
		assertEquals(class_1802.field_8110, crusher.method_5438(2).method_7909());
		assertEquals(1, crusher.method_5438(0).method_7947());
	}

	@Test
	void farmerYieldsTheCropFasterWithBoneMeal() {
		FarmerBlockEntity farmer = blockEntity(place(JalneVioBlocks.farmerBlock, 0, 2));
		farmer.method_5447(0, new class_1799(class_1802.field_8317));
		farmer.method_5447(1, new class_1799(class_1802.field_8713));
		// The crop arrives on the 401st tick, and slot 0 still holds its one item, so the farmer
		// keeps its input.
		host.tick(400);
		assertTrue(farmer.method_5438(3).method_7960());
		host.tick(1);
		assertEquals(class_1802.field_8861, farmer.method_5438(3).method_7909());
		assertEquals(1, farmer.method_5438(0).method_7947());

		// Two field_8324 in slot 2 bring the next crop within 100 ticks instead of 400, and use
		// one of them.
		farmer.method_5447(2, new class_1799(class_1802.field_8324, 2));
		host.tick(100);
		assertEquals(2, farmer.method_5438(3).method_7947());
		assertEquals(1, farmer.method_5438(2).method_7947());
	}

	@Test
	void recipesLoadFromTheDataFilesAndArriveOnTheClientEqual() {
		List<class_1860<?>> server = host.world.method_8433().recipes.stream().filter(FarmerRecipe.class::isInstance).toList();
		assertEquals(List.of("jalnevio:gravel", "jalnevio:sand", "jalnevio:wheat"), server.stream().map(recipe -> recipe.method_8114().toString()).sorted().toList());
		// Compares the id, method_17716, result item and count, and whether the ingredient matches
		// three sample items. The client list must equal the server's in the same order.
		Function<class_1860<?>, List<?>> parts = recipe -> List.of(recipe.method_8114(), recipe.method_17716(), recipe.method_8110().method_7909(), recipe.method_8110().method_7947(),
				Stream.of(class_1802.field_20412, class_1802.field_8110, class_1802.field_8317).map(item -> ((FarmerRecipe) recipe).getIngredient().method_8093(new class_1799(item))).toList());
		assertEquals(server.stream().map(parts).toList(), host.clientWorld.method_8433().recipes.stream().filter(FarmerRecipe.class::isInstance).map(parts).toList());
	}

	@Test
	void recipeMissingIngredientOrResultIsRefused() {
		for (class_1865<?> serializer : List.of(CrusherRecipeSerializer.INSTANCE, FarmerRecipeSerializer.INSTANCE)) {
			for (String json : List.of("{\"result\": {\"item\": \"gravel\"}}", "{\"ingredient\": {\"item\": \"gravel\"}}")) {
				// JSON lacking either the ingredient or the result must throw. Both serializers
				// are given the farmer serializer's id.
				assertThrows(JsonSyntaxException.class, () -> serializer.method_8121(FarmerRecipeSerializer.ID, JsonParser.parseString(json).getAsJsonObject()));
			}
		}
	}
}
