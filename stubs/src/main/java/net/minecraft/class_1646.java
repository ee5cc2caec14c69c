// Stand-in for Minecraft 1.16.1's VillagerEntity (class_1646): one trade, used up after a few uses until it restocks.
// A player's interaction trades while uses are left, and the world tells the villager of the trade.
package net.minecraft;

public class class_1646 extends class_1308 implements class_4094 {
	public static final int MAX_USES = 2;
	public int uses;

	public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
		super(type, world);
	}

	@Override
	protected class_1269 method_5992(class_1657 player, class_1268 hand) {
		if (uses >= MAX_USES) {
			return class_1269.field_5811;
		}
		uses++;
		((class_3218) field_6002).method_19496(class_4151.TRADE, player, this);
		return class_1269.field_5812;
	}

	// the game changes its gossip here, which the stand-in leaves out
	@Override
	public void method_18870(class_4151 interaction, class_1297 entity) {
	}

	public void method_19182() {
		uses = 0;
	}
}
