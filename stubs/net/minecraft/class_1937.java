// Stand-in for Minecraft's World: keeps the blocks set and the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
	public boolean field_9236;
	public final Map<class_2338, class_2680> blocks = new LinkedHashMap<>();
	public final List<class_2338> sounds = new ArrayList<>();

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	public void method_8652(class_2338 pos, class_2680 state, int flags) {
		blocks.put(pos, state);
	}

	public class_5819 method_8409() {
		return new java.util.Random()::nextFloat;
	}

	/**
	 * Only records the position; Minecraft plays the sound to nearby players.
	 */
	public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(pos);
	}
}
