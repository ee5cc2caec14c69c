// Stand-in for Minecraft 1.16.1's EntityInteraction (class_4151): what happened between a villager and another entity.
package net.minecraft;

public interface class_4151 {
	class_4151 TRADE = new class_4151() {
	};
}
