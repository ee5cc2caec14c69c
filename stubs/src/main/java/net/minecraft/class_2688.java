// Stand-in for Minecraft 1.16.1's State (class_2688): an owner with one value per property; with() gives a changed copy.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_2688<O, S> {
	protected final O owner;
	private final Map<class_2769<?>, Comparable<?>> values;

	protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = values;
	}

	protected abstract S create(Map<class_2769<?>, Comparable<?>> values);

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		if (!values.containsKey(property)) {
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
		}
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
		method_11654(property);
		// This stub accepts any value and builds a new state. The game refuses values the property
		// lacks and returns its one shared state.
		Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
		changed.put(property, value);
		return create(changed);
	}

	public <T extends Comparable<T>> S method_28493(class_2769<T> property) {
		T value = method_11654(property);
		return method_11657(property, property.values.get((property.values.indexOf(value) + 1) % property.values.size()));
	}

	public boolean method_28498(class_2769<?> property) {
		return values.containsKey(property);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2688<?, ?> state && state.owner == owner && state.values.equals(values);
	}

	@Override
	public int hashCode() {
		return owner.hashCode() * 31 + values.hashCode();
	}
}
