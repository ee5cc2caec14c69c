// Stand-in for Minecraft 1.16.1's AbstractFurnaceBlockEntity (class_2609): only its fuel times, for the fuels the jobs use.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2609 {
	public static Map<class_1792, Integer> method_11196() {
		Map<class_1792, Integer> fuelTimes = new LinkedHashMap<>();
		fuelTimes.put(class_1802.field_8187, 20000);
		fuelTimes.put(class_1802.field_8713, 1600);
		fuelTimes.put(class_1802.field_8600, 100);
		return fuelTimes;
	}
}
