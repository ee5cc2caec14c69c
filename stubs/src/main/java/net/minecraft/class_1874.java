// Stand-in for Minecraft 1.16.1's AbstractCookingRecipe (class_1874): one input, one output.
package net.minecraft;

public abstract class class_1874 implements class_1860<class_1263> {
	protected final class_2960 field_9060;
	protected final class_1856 field_9061;
	protected final class_1799 field_9059;

	public class_1874(class_3956<?> type, class_2960 id, String group, class_1856 input, class_1799 output, float experience, int cookTime) {
		field_9060 = id;
		field_9061 = input;
		field_9059 = output;
	}
}
