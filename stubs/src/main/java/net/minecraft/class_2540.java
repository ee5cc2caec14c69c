// Stand-in for Minecraft 1.16.1's PacketByteBuf (class_2540): a view of a netty buffer that adds item stacks (id and
// count; tags are not written) and strings.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;
import java.nio.charset.StandardCharsets;

@SuppressWarnings("deprecation")
public class class_2540 extends DuplicatedByteBuf {
	public class_2540(ByteBuf parent) {
		super(parent);
	}

	public class_2540 method_10814(String string) {
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		writeInt(bytes.length);
		writeBytes(bytes);
		return this;
	}

	public String method_19772() {
		byte[] bytes = new byte[readInt()];
		readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public class_2540 method_10793(class_1799 stack) {
		method_10814(String.valueOf(class_2378.field_11142.method_10221(stack.method_7909())));
		writeInt(stack.method_7947());
		return this;
	}

	public class_1799 method_10819() {
		class_1792 item = class_2378.field_11142.method_10223(new class_2960(method_19772()));
		return new class_1799(item, readInt());
	}
}
