/*
 * Defines a block whose data lives in a MagnetBlockEntity, created by method_10123. It renders as
 * a normal model and uses a box a little smaller than a full cube.
 */
package jalnevio.blocks;

import net.minecraft.class_1922;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import jalnevio.blockentities.MagnetBlockEntity;

public class MagnetBlock extends class_2237 {
	public MagnetBlock(class_4970.class_2251 settings) {
		super(settings);
	}
	
	/**
	 * Every state and position gets the same shared SHAPE, so this box never changes.
	 */
	public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return SHAPE;
	}
	
	/**
	 * Units are sixteenths of a block: x and z run from 1 to 15, so it is inset one unit on each
	 * side, and y runs from 0 to 15, one unit short of the top.
	 */
	protected static final class_265 SHAPE = class_2248.method_9541(1.0D, 0.0D, 1.0D, 15.0D, 15.0D, 15.0D);
	
	public class_2586 method_10123(class_1922 world) {
		return new MagnetBlockEntity();
	}
	
	@Override
	public class_2464 method_9604(class_2680 state) {
		return class_2464.field_11458;
	}
}
