/*
 * A one-slot machine block entity whose slot readers hand back class_1799.field_8037 whatever
 * method_5447 stored, so nothing placed in items comes back out through them. method_5448 empties
 * the list, method_11014 reloads items and customName from a tag, and method_11007 writes only
 * customName before passing the tag to the superclass. createMenu opens a NullifierController
 * bound to this world and position.
 */
package jalnevio.blockentities;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1275;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2680;
import net.minecraft.class_3914;

import jalnevio.JalneVio;
import jalnevio.JalneVioBlocks;
import jalnevio.gui.NullifierController;

public class NullifierBlockEntity extends MachineBlockEntity implements class_1263, class_1275 {
    public NullifierBlockEntity(){
        super(JalneVioBlocks.nullifierBlockEntity);

    }

    /**
     * One entry, matching the count of 1 from method_5439; only method_5447, method_5448 and
     * method_11014 change it, and no reader looks at it.
     */
    class_2371<class_1799> items = class_2371.method_10213(1, class_1799.field_8037);

    public int method_5439() {
        return 1;
    }

    /**
     * Reports empty even right after method_5447 stored a stack, because items is never consulted.
     */
    public boolean method_5442() {
        return true;
    }

    /**
     * All three read paths, including removal, return field_8037 without touching items, so
     * repeated reads never change the stored stack.
     */
    @Override
    public class_1799 method_5438(int slot) {
        return class_1799.field_8037;
    }

    public class_1799 method_5434(int slot, int amount) {
        return class_1799.field_8037;
    }

    public class_1799 method_5441(int slot) {
        return class_1799.field_8037;
    }

    public void method_5447(int slot, class_1799 stack) {
        items.set(slot, stack);
    }

    /**
     * Refuses once another block entity sits at field_11867, otherwise requires the player's
     * method_5649 result for the block centre (coordinates plus 0.5) to be at most 64.
     */
    public boolean method_5443(class_1657 player) {
        if (this.field_11863.method_8321(this.field_11867) != this) {
            return false;
        } else {
            return player.method_5649(this.field_11867.method_10263() + 0.5D, this.field_11867.method_10264() + 0.5D, this.field_11867.method_10260() + 0.5D) <= 64.0D;
        }
    }

    public void method_5448() {
        items.clear();
    }
    /**
     * Unlike the save side, this reads items from the tag, so an inventory written elsewhere under
     * the same keys would be restored here.
     */
    public void method_11014(class_2680 state, class_2487 tag) {
        class_1262.method_5429(tag, this.items);
        if (tag.method_10573("CustomName", 8)) {
            this.customName = class_2561.class_2562.method_10877(tag.method_10558("CustomName"));
        }
    }

    // Inserted items are voided, so the inventory is not written
    public class_2487 method_11007(class_2487 tag) {
        if (this.customName != null) {
            tag.method_10582("CustomName", class_2561.class_2562.method_10867(this.customName));
        }
        return super.method_11007(tag);
    }
    @Override
    protected class_2561 getContainerName() {
        // Translation key of the form block.<JalneVio.prefix>.nullifier.
        return new class_2588("block." + JalneVio.prefix + ".nullifier");
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
        return new NullifierController(syncId, inv, class_3914.method_17392(field_11863, field_11867));
    }
}
