// Stand-in for Minecraft 1.16.1's Stat (class_3445): one value of a stat type, which players count.
package net.minecraft;

public class class_3445<T> {
}
