// Stand-in for Minecraft 1.16.1's Entity (class_1297): a type, a world, a position and an id.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
	private final class_1299<?> type;
	public class_1937 field_6002;
	private double x, y, z;
	public float field_6031;
	private UUID uuid = UUID.randomUUID();
	public boolean removed;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		field_6002 = world;
	}

	public class_1299<?> method_5864() {
		return type;
	}

	public UUID method_5667() {
		return uuid;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public void method_5814(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// the stand-in keeps no previous position to reset
	public void method_22862(double x, double y, double z) {
		method_5814(x, y, z);
	}

	public void method_5859(double x, double y, double z) {
		method_5814(x, y, z);
	}

	public double method_5649(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}

	public void method_5650() {
		removed = true;
	}

	public class_1269 method_5688(class_1657 player, class_1268 hand) {
		return class_1269.field_5811;
	}

	// on the ground while the block under its feet has a collision shape
	public boolean method_24828() {
		class_2338 below = new class_2338(x, y - 0.01, z);
		return !field_6002.method_8320(below).method_26220(field_6002, below).method_1110();
	}

	public boolean method_5786(class_2487 tag) {
		if (removed || type == null) {
			return false;
		}
		tag.method_10582("id", class_2378.field_11145.method_10221(type).toString());
		method_5647(tag);
		return true;
	}

	// the stand-in's entities keep no data but their id; a loaded one is placed by its loader
	public class_2487 method_5647(class_2487 tag) {
		tag.method_10582("UUID", uuid.toString());
		return tag;
	}

	public void method_5651(class_2487 tag) {
		if (tag.method_10545("UUID")) {
			uuid = UUID.fromString(tag.method_10558("UUID"));
		}
	}
}
