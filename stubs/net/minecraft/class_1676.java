// Stand-in for Minecraft's ProjectileEntity.
package net.minecraft;

public record class_1676(class_2338 method_24515, boolean method_5809) {
}
