// Stand-in for Minecraft 1.16.1's DefaultedList (class_2371): a fixed-size list whose clear() puts back the default element.
package net.minecraft;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
	private final List<E> delegate;
	private final E initialElement;

	protected class_2371(List<E> delegate, E initialElement) {
		this.delegate = delegate;
		this.initialElement = initialElement;
	}

	/**
	 * Unlike Minecraft, which rejects a null default with an exception, this stub accepts a null
	 * default without checking.
	 */
	@SuppressWarnings("unchecked")
	public static <E> class_2371<E> method_10213(int size, E defaultValue) {
		Object[] elements = new Object[size];
		Arrays.fill(elements, defaultValue);
		return new class_2371<>(Arrays.asList((E[]) elements), defaultValue);
	}

	@Override
	public E get(int index) {
		return delegate.get(index);
	}

	/**
	 * Stores null too, unlike Minecraft, which rejects null when the list has a default.
	 */
	@Override
	public E set(int index, E element) {
		return delegate.set(index, element);
	}

	@Override
	public int size() {
		return delegate.size();
	}

	@Override
	public void clear() {
		for (int i = 0; i < size(); i++) {
			set(i, initialElement);
		}
	}
}
