// Stand-in for Minecraft 1.16.1's Vec3d (class_243).
package net.minecraft;

public class class_243 {
	private final double x, y, z;

	public class_243(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static class_243 method_24954(class_2382 pos) {
		return new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260());
	}

	public class_243 method_1031(double dx, double dy, double dz) {
		return new class_243(x + dx, y + dy, z + dz);
	}

	public double method_10216() {
		return x;
	}

	public double method_10214() {
		return y;
	}

	public double method_10215() {
		return z;
	}
}
