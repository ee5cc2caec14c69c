// Stand-in for Minecraft 1.16.1's LootTable (class_52): pools of weighted item entries, each pool rolled its number of times.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_52 {
	public static final class_52 field_948 = new class_52(List.of());

	public record Entry(class_1792 item, int weight, int min, int max) {
	}

	public record Pool(int rolls, List<Entry> entries) {
	}

	private final List<Pool> pools;

	public class_52(List<Pool> pools) {
		this.pools = pools;
	}

	/**
	 * Picks only by weight, unlike the game's tables, which also apply conditions, item functions,
	 * bonus rolls and luck.
	 */
	public List<class_1799> method_319(class_47 context) {
		List<class_1799> loot = new ArrayList<>();
		for (Pool pool : pools) {
			for (int roll = 0; roll < pool.rolls(); roll++) {
				int pick = context.random.nextInt(pool.entries().stream().mapToInt(Entry::weight).sum());
				for (Entry entry : pool.entries()) {
					if ((pick -= entry.weight()) < 0) {
						int count = entry.min() + context.random.nextInt(entry.max() - entry.min() + 1);
						if (count > 0) {
							loot.add(new class_1799(entry.item(), count));
						}
						break;
					}
				}
			}
		}
		return loot;
	}
}
