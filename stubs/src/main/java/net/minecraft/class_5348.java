// Stand-in for Minecraft 1.16.1's StringRenderable (class_5348), which Text extends.
package net.minecraft;

public interface class_5348 {
}
