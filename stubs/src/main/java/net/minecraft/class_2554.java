// Stand-in for Minecraft 1.16.1's BaseText (class_2554): its content, appended texts and formattings; equal texts hold
// the same of each.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_2554 implements class_5250 {
	final String content;
	final List<class_2561> siblings = new ArrayList<>();
	private final List<class_124> formattings = new ArrayList<>();

	protected class_2554(String content) {
		this.content = content;
	}

	@Override
	public class_5250 method_10852(class_2561 text) {
		siblings.add(text);
		return this;
	}

	@Override
	public class_5250 method_27692(class_124 formatting) {
		formattings.add(formatting);
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2554 text && text.getClass() == getClass() && text.content.equals(content) && text.siblings.equals(siblings) && text.formattings.equals(formattings);
	}

	@Override
	public int hashCode() {
		return content.hashCode();
	}
}
