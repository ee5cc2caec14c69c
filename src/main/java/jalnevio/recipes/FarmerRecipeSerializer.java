/*
 * Converts farmer recipes between JSON, network buffers and FarmerRecipe objects through the
 * single INSTANCE. JSON is first mapped onto FarmerRecipeJsonFormat to require "ingredient" and
 * "result", then the ingredient is built from its object and the output stack from the raw
 * "result" member. Buffers carry the ingredient followed by the output stack.
 */
package jalnevio.recipes;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1869;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3518;

import jalnevio.JalneVio;

public class FarmerRecipeSerializer implements class_1865<FarmerRecipe> {
    private FarmerRecipeSerializer() { }

    public static final FarmerRecipeSerializer INSTANCE = new FarmerRecipeSerializer();
    public static final class_2960 ID = new class_2960(JalneVio.prefix, "farmer_recipe");

    @Override
    public FarmerRecipe method_8121(class_2960 recipeId, JsonObject json) {
        FarmerRecipeJsonFormat recipeJson = JalneVio.gson.fromJson(json, FarmerRecipeJsonFormat.class);
        // Either key missing throws JsonSyntaxException, which rejects this recipe while loading.
        if (recipeJson.ingredient == null || recipeJson.result == null) {
            throw new JsonSyntaxException("A required attribute is missing!");
        }
        class_1856 input = class_1856.method_8102(recipeJson.ingredient);
        // Unlike the crusher serializer, the decoded count is kept as is, even 0.
        class_1799 output = class_1869.method_8155(class_3518.method_15296(json, "result"));
        return new FarmerRecipe(input, output, recipeId);
    }

    @Override
    public FarmerRecipe method_8122(class_2960 recipeId, class_2540 buf) {
        // Reads in the exact order method_8124 writes, ingredient then output stack; changing one
        // side alone misreads the buffer.
        class_1856 input = class_1856.method_8086(buf);
        class_1799 output = buf.method_10819();
        return new FarmerRecipe(input, output, recipeId);
    }

    @Override
    public void method_8124(class_2540 buf, FarmerRecipe recipe) {
        recipe.getIngredient().method_8088(buf);
        buf.method_10793(recipe.method_8110());
    }
}
