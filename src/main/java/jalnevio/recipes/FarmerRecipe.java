/*
 * A one-input recipe built on class_1874 that matches by testing only slot 0 of the given
 * inventory against its ingredient. method_8116 returns an empty stack and method_8113 returns
 * false in all cases; the output, id and ingredient come from the super fields and are what the
 * serializers read and write.
 */
package jalnevio.recipes;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1874;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3956;

import jalnevio.JalneVio;

public class FarmerRecipe extends class_1874 {
    @Override
    public class_1865<?> method_8119() {
        return FarmerRecipeSerializer.INSTANCE;
    }

    public FarmerRecipe(class_1856 input, class_1799 output, class_2960 identifier) {
        // Group is empty, the float is 0.0 and the last argument is 20; JalneVio.farmerRecipeType
        // is passed for this class and subclasses alike.
        super(JalneVio.farmerRecipeType, identifier, "", input, output, 0.0f, 20);
    }


    public static class Type implements class_3956<FarmerRecipe> {
        private Type() { }
        public static final Type INSTANCE = new Type();
        public static final String ID = "farmer_recipe";
    }

    @Override
    public class_3956<?> method_17716() {
        return Type.INSTANCE;
    }

    @Override
    public boolean method_8115(class_1263 inv, class_1937 world) {
        // Only slot 0 is tested, so an inventory holding the input in another slot does not match.
        return this.field_9061.method_8093(inv.method_5438(0));
    }

    @Override
    public class_1799 method_8116(class_1263 inv) {
        // Gives an empty stack rather than a copy of the output; the output is reached through
        // method_8110.
        return class_1799.field_8037;
    }

    @Override
    public boolean method_8113(int x, int y) {
        return false;
    }

    @Override
    public class_1799 method_8110() {
        return this.field_9059;
    }

    @Override
    public class_2960 method_8114() {
        return this.field_9060;
    }

    public class_1856 getIngredient() {
        return this.field_9061;
    }

}
