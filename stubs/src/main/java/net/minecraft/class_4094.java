// Stand-in for Minecraft 1.16.1's InteractionObserver (class_4094): told by the world what another entity did with it.
package net.minecraft;

public interface class_4094 {
	void method_18870(class_4151 interaction, class_1297 entity);
}
