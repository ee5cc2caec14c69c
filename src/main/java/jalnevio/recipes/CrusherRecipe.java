/*
 * Shares all of FarmerRecipe's storage and slot-0 matching, and changes only the serializer and
 * recipe type it reports, so these recipes are read by CrusherRecipeSerializer and grouped under
 * their own type.
 */
package jalnevio.recipes;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_2960;
import net.minecraft.class_3956;

public class CrusherRecipe extends FarmerRecipe {

    @Override
    public class_1865<?> method_8119() {
        return CrusherRecipeSerializer.INSTANCE;
    }

    public CrusherRecipe(class_1856 input, class_1799 output, class_2960 identifier) {
        super(input, output, identifier);
    }


    /**
     * The private constructor keeps INSTANCE the only Type object, so recipe-type identity checks
     * work.
     */
    public static class Type implements class_3956<CrusherRecipe> {
        private Type() { }
        public static final Type INSTANCE = new Type();
        public static final String ID = "crusher_recipe";
    }

    @Override
    public class_3956<?> method_17716() {
        return Type.INSTANCE;
    }


}
