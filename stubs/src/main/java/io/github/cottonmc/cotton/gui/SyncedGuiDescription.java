// Stand-in for LibGui 2.3.0's SyncedGuiDescription: a screen handler laid out by a root panel of widgets; its slots come
// from the item slot widgets when the root panel is validated.
package io.github.cottonmc.cotton.gui;

import io.github.cottonmc.cotton.gui.widget.WGridPanel;
import io.github.cottonmc.cotton.gui.widget.WPanel;
import io.github.cottonmc.cotton.gui.widget.WPlayerInvPanel;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1937;
import net.minecraft.class_3913;
import net.minecraft.class_3914;
import net.minecraft.class_3917;
import net.minecraft.class_3919;

public class SyncedGuiDescription extends class_1703 implements GuiDescription {
	protected class_1263 blockInventory;
	protected class_1661 playerInventory;
	protected class_1937 world;
	protected class_3913 propertyDelegate;
	protected WPanel rootPanel = new WGridPanel();

	public SyncedGuiDescription(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 blockInventory, class_3913 propertyDelegate) {
		super(type, syncId);
		this.blockInventory = blockInventory;
		this.playerInventory = playerInventory;
		this.world = playerInventory.field_7546.field_6002;
		this.propertyDelegate = propertyDelegate;
		if (propertyDelegate != null && propertyDelegate.method_17389() > 0) {
			method_17360(propertyDelegate);
		}
	}

	public WPanel getRootPanel() {
		return rootPanel;
	}

	public SyncedGuiDescription setRootPanel(WPanel panel) {
		rootPanel = panel;
		return this;
	}

	@Override
	public class_3913 getPropertyDelegate() {
		return propertyDelegate;
	}

	@Override
	public void addSlotPeer(class_1735 slot) {
		method_7621(slot);
	}

	public WPlayerInvPanel createPlayerInventoryPanel() {
		return new WPlayerInvPanel(playerInventory);
	}

	@Override
	public boolean method_7597(class_1657 player) {
		return blockInventory == null || blockInventory.method_5443(player);
	}

	public static class_1263 getBlockInventory(class_3914 context, int size) {
		return context.method_17396((world, pos) -> world.method_8321(pos) instanceof class_1263 inventory ? inventory : new class_1277(size), new class_1277(size));
	}

	public static class_3913 getBlockPropertyDelegate(class_3914 context, int size) {
		return context.method_17396((world, pos) -> world.method_8321(pos) instanceof PropertyDelegateHolder holder ? holder.getPropertyDelegate() : new class_3919(size), new class_3919(size));
	}
}
