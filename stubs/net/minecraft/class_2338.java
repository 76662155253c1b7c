// Stand-in for Minecraft's BlockPos: x, y, z.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
	public class_2338 method_10059(class_2338 pos) {
		return new class_2338(method_10263 - pos.method_10263, method_10264 - pos.method_10264, method_10260 - pos.method_10260);
	}

	public class_2338 method_10081(class_2338 pos) {
		return new class_2338(method_10263 + pos.method_10263, method_10264 + pos.method_10264, method_10260 + pos.method_10260);
	}
}
