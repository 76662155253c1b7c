// Stand-in for Minecraft's AbstractFireBlock.
package net.minecraft;

public class class_4770 {
	/**
	 * Always plain fire here; Minecraft may give soul fire.
	 */
	public static class_2680 method_24416(class_1937 world, class_2338 pos) {
		return class_2246.field_10036.method_9564();
	}
}
