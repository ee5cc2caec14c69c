// Stand-in for Minecraft 1.16.1's ShapeContext (class_3726); the stand-in's shapes do not depend on it.
package net.minecraft;

public interface class_3726 {
}
