/*
 * Reads crusher recipes from JSON and from network buffers and writes them to buffers. JSON is
 * first mapped onto FarmerRecipeJsonFormat only to require "ingredient" and "result", then the
 * ingredient is built from its object and the output stack from the raw "result" member. The
 * buffer form is the ingredient followed by the output stack.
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

public class CrusherRecipeSerializer implements class_1865<CrusherRecipe> {
    private CrusherRecipeSerializer() { }

    public static final CrusherRecipeSerializer INSTANCE = new CrusherRecipeSerializer();
    public static final class_2960 ID = new class_2960(JalneVio.prefix, "crusher_recipe");

    @Override
    public CrusherRecipe method_8121(class_2960 recipeId, JsonObject json) {
        FarmerRecipeJsonFormat recipeJson = JalneVio.gson.fromJson(json, FarmerRecipeJsonFormat.class);
        // Either key missing throws JsonSyntaxException, which rejects the recipe while loading.
        if (recipeJson.ingredient == null || recipeJson.result == null) {
            throw new JsonSyntaxException("A required attribute is missing!");
        }
        class_1856 input = class_1856.method_8102(recipeJson.ingredient);
        class_1799 output = class_1869.method_8155(class_3518.method_15296(json, "result"));
        // A result that decodes with a count of 0 is raised to 1; FarmerRecipeSerializer has no
        // such step.
        if (output.method_7947() == 0) {
            output.method_7939(1);
        }
        return new CrusherRecipe(input, output, recipeId);
    }

    @Override
    public CrusherRecipe method_8122(class_2960 recipeId, class_2540 buf) {
        class_1856 input = class_1856.method_8086(buf);
        class_1799 output = buf.method_10819();
        return new CrusherRecipe(input, output, recipeId);
    }

    @Override
    public void method_8124(class_2540 buf, CrusherRecipe recipe) {
        // Written in the same order method_8122 reads, ingredient then output; changing one side
        // alone misreads the buffer.
        recipe.getIngredient().method_8088(buf);
        buf.method_10793(recipe.method_8110());
    }
}
