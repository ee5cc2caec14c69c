// Stand-in for Minecraft 1.16.1's VoxelShape (class_265): only whether it holds any box.
package net.minecraft;

public class class_265 {
	public static final class_265 FULL = new class_265(false), EMPTY = new class_265(true);

	private final boolean empty;

	public class_265(boolean empty) {
		this.empty = empty;
	}

	public boolean method_1110() {
		return empty;
	}
}
