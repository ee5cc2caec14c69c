/*
 * Gson target holding the raw ingredient and result objects of a recipe JSON; absent keys stay
 * null.
 */
package jalnevio.recipes;

import com.google.gson.JsonObject;

public class FarmerRecipeJsonFormat {
    JsonObject ingredient;
    JsonObject result;
}
