// Example host: does Fabric Loader's and Minecraft's part, on the stand-ins in stubs/.
package mars.flamearrows.com;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.util.Annotations;

/**
 * Runs the mod against the stub world the way Fabric Loader and Minecraft would, driven by
 * fabric.mod.json on the classpath. start creates each main entrypoint class and initializes it.
 * hit places stone at STONE, then walks every mixin config the mod lists. For each mixin class
 * whose Mixin targets include class_4970, it calls every public Inject handler naming
 * onProjectileHit. fires reads back which positions now hold fire, and main chains the three steps
 * from command-line arguments.
 */
public class ExampleHost {
	static final class_2338 STONE = new class_2338(0, 64, 0);

	static JsonObject json(String name) {
		// The leading slash resolves the name from the classpath root rather than relative to this
		// package.
		return JsonParser.parseReader(new InputStreamReader(ExampleHost.class.getResourceAsStream("/" + name))).getAsJsonObject();
	}

	// Fabric Loader: starts each main entrypoint
	public static void start() throws Exception {
		for (JsonElement entrypoint : json("fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
		}
	}

	// Minecraft: the projectile hits stone, and each mixin on class_4970 runs
	public static class_1937 hit(class_1937 world, class_1676 projectile) throws Exception {
		// Stone must be set first so that method_8320(STONE) hands the handlers the stone's state
		// rather than the default air.
		world.method_8652(STONE, class_2246.field_10340.method_9564(), 3);
		for (JsonElement config : json("fabric.mod.json").getAsJsonArray("mixins")) {
			JsonObject mixins = json(config.getAsString());
			for (JsonElement name : mixins.getAsJsonArray("mixins")) {
				Class<?> mixin = Class.forName(mixins.get("package").getAsString() + "." + name.getAsString());
				ClassNode node = new ClassNode();
				// Mixin has class retention, so reflection cannot see it; the annotation is read
				// from the class file bytes with ASM instead.
				new ClassReader(mixin.getResourceAsStream(mixin.getSimpleName() + ".class")).accept(node, 0);
				if (Annotations.<List<Type>>getValue(Annotations.getInvisible(node, Mixin.class)).contains(Type.getType(class_4970.class))) {
					for (Method handler : mixin.getMethods()) {
						// getMethods sees only public methods, so a handler has to be public to
						// run here; method() is an array, wrapped in a List for contains.
						if (handler.isAnnotationPresent(Inject.class) && List.of(handler.getAnnotation(Inject.class).method()).contains("onProjectileHit")) {
							// Each handler gets a fresh mixin instance and a non-cancellable
							// CallbackInfo. The argument order must match the handler's
							// parameters, or invoke throws IllegalArgumentException.
							handler.invoke(mixin.getConstructor().newInstance(), world, world.method_8320(STONE), new class_3965(STONE), projectile, new CallbackInfo("onProjectileHit", false));
						}
					}
				}
			}
		}
		return world;
	}

	public static List<class_2338> fires(class_1937 world) {
		// Identity comparison works because each stub block returns one shared default state.
		// Positions come out in the order they were first set.
		return world.blocks.keySet().stream().filter(pos -> world.method_8320(pos) == class_2246.field_10036.method_9564()).toList();
	}

	public static void main(String[] args) throws Exception {
		start();
		// The arguments are the projectile's x, y, z and whether it burns, for example "0 65 0
		// true"; fewer than four throws ArrayIndexOutOfBoundsException.
		class_1937 world = hit(new class_1937(), new class_1676(new class_2338(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2])), Boolean.parseBoolean(args[3])));
		for (class_2338 pos : fires(world)) {
			System.out.println("fire at " + pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260());
		}
		System.out.println(world.sounds.size() + " sound(s) played");
	}
}
