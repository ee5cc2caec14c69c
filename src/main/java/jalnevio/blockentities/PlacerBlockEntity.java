/*
 * A two-slot machine block entity that burns fuel from slot 1 and, every speed burning ticks, sets
 * the block taken from the class_1747 item in slot 0 into the space its FACING side points at.
 * method_16896 drives this on each tick: it counts fuelTime down, drops progress when any
 * placement check fails, relights from slot 1 when the burn ends, and calls placeBlock when
 * processingTime reaches speed. fuelTime, processingTime, maxFuelTime and speed reach the
 * PlacerBlockController screen by index through propertyDelegate, and the first three persist as
 * shorts through method_11007 and method_11014. Sided access gives field_11036 slot 0, other faces
 * except field_11033 slot 1, and method_5493 allows no extraction.
 */
package jalnevio.blockentities;

import blue.endless.jankson.annotation.Nullable;

import io.github.cottonmc.cotton.gui.PropertyDelegateHolder;

import java.util.Random;

import net.minecraft.class_1262;
import net.minecraft.class_1275;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2318;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2383;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3000;
import net.minecraft.class_3913;
import net.minecraft.class_3914;

import jalnevio.JalneVio;
import jalnevio.JalneVioBlocks;
import jalnevio.blocks.PlacerBlock;
import jalnevio.gui.PlacerBlockController;

public class PlacerBlockEntity extends MachineBlockEntity implements class_1278, class_3000, PropertyDelegateHolder, class_1275 {

    /**
     * Slot 0 holds the item to place and slot 1 the fuel; method_5437 keeps that split for
     * inserts.
     */
    class_2371<class_1799> items = class_2371.method_10213(2, class_1799.field_8037);
    private int processingTime;
    private int fuelTime;
    private int maxFuelTime;
    /**
     * Burning ticks per placement; with the default 10, a placer whose checks keep passing sets
     * one block every 10 burning ticks. Index 3 of propertyDelegate can rewrite it.
     */
    public int speed = 10;
    private Random random = new Random();

    /**
     * Shared index map for reads and writes: 0 fuelTime, 1 processingTime, 2 maxFuelTime, 3 speed;
     * method_17389 reports 4, other indices read as 0 and are ignored on write.
     */
    private final class_3913 propertyDelegate = new class_3913() {
        public int method_17390(int index) {
            switch (index) {
                case 0:
                    return PlacerBlockEntity.this.fuelTime;
                case 1:
                    return PlacerBlockEntity.this.processingTime;
                case 2:
                    return PlacerBlockEntity.this.maxFuelTime;
                case 3:
                    return PlacerBlockEntity.this.speed;
                default:
                    return 0;
            }
        }

        public void method_17391(int index, int value) {
            switch (index) {
                case 0:
                    PlacerBlockEntity.this.fuelTime = value;
                    break;
                case 1:
                    PlacerBlockEntity.this.processingTime = value;
                    break;
                case 2:
                    PlacerBlockEntity.this.maxFuelTime = value;
                    break;
                case 3:
                    PlacerBlockEntity.this.speed = value;
            }
        }

        public int method_17389() {
            return 4;
        }
    };


    public PlacerBlockEntity() {
        super(JalneVioBlocks.placerBlockEntity);
    }

    public class_2371<class_1799> getItems() {
        return items;
    }

    public int method_5439() {
        return 2;
    }

    public boolean method_5442() {
        for (class_1799 stack : this.items) {
            if (!stack.method_7960()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return this.items.get(slot);
    }

    public class_1799 method_5434(int slot, int amount) {
        return class_1262.method_5430(this.items, slot, amount);
    }

    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(this.items, slot);
    }

    /**
     * The stack is stored first and then trimmed in place to method_5444, so the slot keeps the
     * trimmed count because it holds the same object.
     */
    public void method_5447(int slot, class_1799 stack) {
        this.items.set(slot, stack);

        if (stack.method_7947() > this.method_5444()) {
            stack.method_7939(this.method_5444());
        }
    }

    public boolean method_5443(class_1657 player) {
        if (this.field_11863.method_8321(this.field_11867) != this) {
            return false;
        } else {
            return player.method_5649(this.field_11867.method_10263() + 0.5D, this.field_11867.method_10264() + 0.5D, this.field_11867.method_10260() + 0.5D) <= 64.0D;
        }
    }


    /**
     * Slot 0 takes only class_1747 items whose block returns false from method_26161; slot 1 takes
     * burn-table items, or class_1802.field_8550 only while slot 1 does not already hold
     * field_8550.
     */
    public boolean method_5437(int slot, class_1799 stack) {
        if (slot == 0) {
            return stack.method_7909() instanceof class_1747 && !((class_1747) stack.method_7909()).method_7711().method_26161();
        } else {
            class_1799 itemStack = this.items.get(1);
            return canUseAsFuel(stack) || stack.method_7909() == class_1802.field_8550 && itemStack.method_7909() != class_1802.field_8550;
        }
    }

    public void method_11014(class_2680 state, class_2487 tag) {
        super.method_11014(state, tag);
        class_1262.method_5429(tag, this.items);

        if (tag.method_10573("CustomName", 8)) {
            this.customName = class_2561.class_2562.method_10877(tag.method_10558("CustomName"));
        }
        this.processingTime = tag.method_10568("ProcessingTime");
        this.fuelTime = tag.method_10568("FuelTime");
        this.maxFuelTime = tag.method_10568("MaxFuelTime");
    }

    /**
     * Counters are cast to short, so only values inside the short range come back unchanged from
     * method_11014.
     */
    public class_2487 method_11007(class_2487 tag) {
        class_1262.method_5426(tag, this.items);
        if (this.customName != null) {
            tag.method_10582("CustomName", class_2561.class_2562.method_10867(this.customName));
        }
        tag.method_10575("ProcessingTime", (short) this.processingTime);
        tag.method_10575("FuelTime", (short) this.fuelTime);
        tag.method_10575("MaxFuelTime", (short) this.maxFuelTime);
        return super.method_11007(tag);
    }

    public void method_16896() {
        // Returns at once when the world's field_9236 flag is set, so counters only advance where
        // it is false.
        if (this.field_11863.field_9236)
            return;

        boolean changed = false;

        // The burn runs down before any check, so fuel is spent even on ticks where placement is
        // blocked below.
        if (this.isBurning())
            fuelTime--;

        if (this.items.get(0).method_7960()) {
            processingTime = 0;
            return;
        }

        // A true class_2741.field_12484 value on this block's state drops progress and halts
        // placement.
        if (field_11863.method_8320(method_11016()).method_11654(class_2741.field_12484)) {
            processingTime = 0;
            return;
        }

        // Only runs while some player is present in the world
        class_1657 player = field_11863.method_18459(field_11867.method_10263(), field_11867.method_10264(), field_11867.method_10260(), Float.MAX_VALUE, false);
        if (player == null) {
            return;
        }

        // Target is one step along FACING, built from the direction's three offsets; offsets (0,
        // 1, 0) from (5, 64, 5) give (5, 65, 5).
        class_2350 direction = field_11863.method_8320(field_11867).method_11654(PlacerBlock.FACING);
        class_2338 position = new class_2338(field_11867.method_10263() + direction.method_10148(), field_11867.method_10264() + direction.method_10164(), field_11867.method_10260() + direction.method_10165());

        class_2248 block = ((class_1747) items.get(0).method_7909()).method_7711();

        // Progress needs the block's default state to pass method_9558 at the target and the
        // target's material to report method_15800 true; either failure resets it.
        if (!block.method_9558(block.method_9564(), field_11863, position)) {
            processingTime = 0;
            return;
        }

        if (!field_11863.method_8320(position).method_26207().method_15800()) {
            processingTime = 0;
            return;
        }

        // Progress rises before relighting, so a tick that relights from slot 1 adds nothing
        // toward speed.
        if (this.isBurning()) processingTime++;

        class_1799 fuelStack = this.items.get(1);
        // Only when the burn has ended does the fuel slot count; with no burn-table fuel there,
        // progress drops back to zero.
        if (!this.isBurning()) {
            // Items missing from the burn table are left in the slot.
            if (canUseAsFuel(fuelStack)) {
                // maxFuelTime keeps the full burn length for the screen while fuelTime counts it
                // down.
                this.maxFuelTime = getFuelTime(fuelStack);
                this.fuelTime = this.maxFuelTime;
                changed = true;

                class_1792 item = fuelStack.method_7909();
                // One item is used; if the stack runs out, the slot gets one of the item's
                // method_7858 result when that is non-null, else field_8037.
                fuelStack.method_7934(1);
                if (fuelStack.method_7960()) {
                    class_1792 remainderItem = item.method_7858();
                    this.items.set(1, remainderItem == null ? class_1799.field_8037 : new class_1799(remainderItem));
                }
            }else
                processingTime = 0;

        }

        // Placement fires on exact equality and progress restarts at zero afterwards.
        if (processingTime == speed) {
            processingTime = 0;
            placeBlock(position, block);
            changed = true;
        }

        // method_5431 runs only on ticks that relit fuel or placed a block, not on plain countdown
        // ticks.
        if (changed){
            this.method_5431();
        }

    }

    /**
     * The default state is turned when it has class_2318.field_10927 or else
     * class_2383.field_11177, set to FACING's method_10153 value; method_9567 then gets a null
     * placer and field_8037, and one item leaves slot 0.
     */
    private void placeBlock(class_2338 position, class_2248 block){
        class_2680 blockState = block.method_9564();
        if (blockState.method_28498(class_2318.field_10927)) {
            blockState = blockState.method_11657(class_2318.field_10927, field_11863.method_8320(field_11867).method_11654(PlacerBlock.FACING).method_10153());
        } else if (blockState.method_28498(class_2383.field_11177)) {
            blockState = blockState.method_11657(class_2383.field_11177, field_11863.method_8320(field_11867).method_11654(PlacerBlock.FACING).method_10153());
        }

        field_11863.method_8501(position, blockState);
        block.method_9567(field_11863, position, blockState, null, class_1799.field_8037);

        this.items.get(0).method_7934(1);
    }

    /**
     * Empty stacks and items absent from the burn table both give 0.
     */
    protected int getFuelTime(class_1799 fuel) {
        if (fuel.method_7960()) {
            return 0;
        } else {
            class_1792 item = fuel.method_7909();
            return class_2609.method_11196().getOrDefault(item, 0);
        }
    }

    public static boolean canUseAsFuel(class_1799 stack) {
        return class_2609.method_11196().containsKey(stack.method_7909());
    }

    /**
     * field_11033 exposes no slots, field_11036 slot 0 and every other side slot 1.
     */
    public int[] method_5494(class_2350 side) {
        if (side == class_2350.field_11033) {
            return new int[0];
        } else {
            return side == class_2350.field_11036 ? new int[]{0} : new int[]{1};
        }
    }

    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        return method_5437(slot, stack);
    }

    /**
     * Every branch returns false, so no slot can be emptied through any side whatever the item.
     */
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        if (dir == class_2350.field_11033) {
            if (slot == 1) {
                class_1792 item = stack.method_7909();
                if (item != class_1802.field_8705 && item != class_1802.field_8550) {
                    return false;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public void method_5448() {
        // A fresh two-slot list replaces the old one, so a list fetched earlier from getItems no
        // longer reflects this inventory.
        this.items = class_2371.method_10213(2, class_1799.field_8037);
    }

    /**
     * fuelTime above zero means a burn is in progress; method_16896 decrements it once per tick.
     */
    public boolean isBurning() {
        return this.fuelTime > 0;
    }

    public class_3913 getPropertyDelegate() {
        return propertyDelegate;
    }

    @Override
    protected class_2561 getContainerName() {
        return new class_2588("block." + JalneVio.prefix + ".placer_block");
    }


    @Override
    public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
        return new PlacerBlockController(syncId, inv, class_3914.method_17392(field_11863, field_11867));
    }
}
