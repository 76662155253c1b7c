/*
 * Extends class_4970's onProjectileHit so that, after it returns, a hit where world.field_9236 is
 * false and the projectile's method_5809 is true may start fires. The offset between the
 * projectile's block position and the hit block picks, on each axis, the neighbour on the
 * projectile's side, and StartFire places the state from class_4770.method_24416 there and plays a
 * sound.
 */
package mars.flamearrows.com.mixin;

import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4770;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4970.class)
public class FireStart {

	@Inject(at = @At(value = "RETURN"), method = "onProjectileHit")
	public void onProjectileHit(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile, CallbackInfo info){

		if(!world.field_9236 && projectile.method_5809()){

			class_2338 hitPos = hit.method_17777();
			class_2338 firePos = projectile.method_24515();
			class_2338 deltaPos = firePos.method_10059(hitPos);
			int posInQ;

			// Projectile is more than one block away on an axis: ignite the neighbour facing it on that axis
			posInQ = deltaPos.method_10264();
			// Each axis gives at most one StartFire call, because this range and the ±1 check
			// below never overlap, and a zero component ignites nothing on that axis. For example,
			// a y offset of 4 ignites hitPos plus (0,1,0).
			if(posInQ < -1 || posInQ > 1){
				StartFire(hitPos.method_10081(new class_2338(0,posInQ>0?1:-1,0)), world);
			}

			posInQ = deltaPos.method_10263();
			if(posInQ < -1 || posInQ > 1){
				StartFire(hitPos.method_10081(new class_2338(posInQ>0?1:-1,0,0)), world);
			}

			posInQ = deltaPos.method_10260();
			if(posInQ < -1 || posInQ > 1){
				StartFire(hitPos.method_10081(new class_2338(0,0,posInQ>0?1:-1)), world);
			}

			// Projectile is exactly one block away on an axis: ignite that adjacent block
			posInQ = deltaPos.method_10264();
			if(posInQ == 1 || posInQ == -1){
				StartFire(hitPos.method_10081(new class_2338(0, posInQ, 0)), world);
			}

			posInQ = deltaPos.method_10263();
			if(posInQ == 1 || posInQ == -1){
				StartFire(hitPos.method_10081(new class_2338(posInQ, 0, 0)), world);
			}

			posInQ = deltaPos.method_10260();
			if(posInQ == 1 || posInQ == -1){
				StartFire(hitPos.method_10081(new class_2338(0, 0, posInQ)), world);
			}
		}
	}

	public void StartFire(class_2338 firePos, class_1937 world){

		// Only the exact default state of either of these two blocks is replaced, so a block of
		// either kind in any other state stays as it is.
		if(world.method_8320(firePos).equals(class_2246.field_10124.method_9564()) || world.method_8320(firePos).equals(class_2246.field_10543.method_9564())){
			world.method_8652(firePos, class_4770.method_24416(world, firePos), 3);
			class_5819 random = world.method_8409();
			// Pitch example: draws of 0.7 and 0.2 give (0.7 - 0.2) * 0.2 + 1 = 1.1.
			world.method_8396(null, firePos, class_3417.field_15145, class_3419.field_15245, 1.0f, (random.method_43057() - random.method_43057()) * 0.2f + 1.0f);
		}
	}
}
