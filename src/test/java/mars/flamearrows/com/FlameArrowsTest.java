/*
 * Checks the mod's startup log line and its projectile-hit behavior through ExampleHost. In each
 * hit the projectile strikes the stone at 0,64,0. Each case varies the side, the block placed
 * above the stone, and the projectile's origin and burning flag, then inspects where fire appears
 * and how many sounds were recorded.
 */
package mars.flamearrows.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.junit.Test;

public class FlameArrowsTest {
	static final class_2338 ABOVE = new class_2338(0, 65, 0);
	static final class_2680 AIR = class_2246.field_10124.method_9564();

	/**
	 * Builds a fresh world on the requested side with the given state directly above the stone, so
	 * each case starts from the same layout.
	 */
	static class_1937 hit(boolean client, class_2680 above, class_2338 from, boolean burning) throws Exception {
		class_1937 world = new class_1937();
		world.field_9236 = client;
		world.method_8652(ABOVE, above, 3);
		return ExampleHost.hit(world, new class_1676(from, burning));
	}

	@Test
	public void startLogsHello() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out));
		ExampleHost.start();
		// stderr is restored before asserting, so a failing assertion does not leave later output
		// captured.
		System.setErr(err);
		assertTrue(out.toString().contains("INFO flamearrows - Hello Fabric world!"));
	}

	@Test
	public void burningProjectileLightsFireTowardIt() throws Exception {
		class_1937 world = hit(false, AIR, ABOVE, true);
		assertEquals(List.of(ABOVE), ExampleHost.fires(world));
		assertEquals(1, world.sounds.size());
		// From (3,64,-1) the offset to the stone is (3,0,-1). Fire is expected one step toward it
		// on x, at (1,64,0), then on z, at (0,64,-1), in that order.
		world = hit(false, AIR, new class_2338(3, 64, -1), true);
		assertEquals(List.of(new class_2338(1, 64, 0), new class_2338(0, 64, -1)), ExampleHost.fires(world));
	}

	@Test
	public void fireOnlyFromBurningProjectileOnServerIntoAirOrCaveAir() throws Exception {
		assertEquals(List.of(), ExampleHost.fires(hit(false, AIR, ABOVE, false)));
		// With the client flag set, even a burning projectile must leave no fire.
		assertEquals(List.of(), ExampleHost.fires(hit(true, AIR, ABOVE, true)));
		class_2680 stone = class_2246.field_10340.method_9564();
		// An occupied space above is left untouched, so the stone placed there is still there.
		assertEquals(stone, hit(false, stone, ABOVE, true).method_8320(ABOVE));
		// A field_10543 state above is replaced by fire just as air is.
		assertEquals(List.of(ABOVE), ExampleHost.fires(hit(false, class_2246.field_10543.method_9564(), ABOVE, true)));
	}
}
