// Stand-in for Minecraft 1.16.1's HandledScreen (class_465): a screen holding its screen handler.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
	protected final T field_2797;

	public class_465(T handler, class_1661 inventory, class_2561 title) {
		super(title);
		field_2797 = handler;
	}

	@Override
	public T method_17577() {
		return field_2797;
	}
}
