// Stand-in for Minecraft's AbstractBlock.
package net.minecraft;

public abstract class class_4970 {
}
