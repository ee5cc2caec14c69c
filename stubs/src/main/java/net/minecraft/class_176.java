// Stand-in for Minecraft 1.16.1's LootContextType (class_176): the parameters a loot context must have and may have.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_176 {
	final Set<class_169<?>> required, allowed;

	private class_176(Set<class_169<?>> required, Set<class_169<?>> allowed) {
		this.required = required;
		this.allowed = allowed;
	}

	public static class class_177 {
		private final Set<class_169<?>> required = new HashSet<>(), allowed = new HashSet<>();

		public class_177 method_781(class_169<?> parameter) {
			required.add(parameter);
			allowed.add(parameter);
			return this;
		}

		public class_177 method_780(class_169<?> parameter) {
			allowed.add(parameter);
			return this;
		}

		public class_176 method_782() {
			return new class_176(required, allowed);
		}
	}
}
