/*
 * An item that stores one living entity in its stack tag and later releases it onto a block.
 * Capturing writes the entity type's registry id under "EntityId" and its saved data under
 * "EntityData", then removes the entity. Releasing rebuilds the entity from that data, spawns it
 * at or beside the clicked block and clears both keys. The presence of "EntityId" is the shared
 * state: it blocks a second capture, enables release and adds the tooltip line.
 */
package jalnevio.items;

import blue.endless.jankson.annotation.Nullable;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1422;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2680;

public class MobNetItem extends class_1792 {
    public MobNetItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // A full net refuses a second capture and returns the same result as a rejected target, so
        // one stack holds at most one entity.
        if (stack.method_7985() && stack.method_7969().method_10545("EntityId")) {
            // Already have a mob inside
            return class_1269.field_5811;
        } else {
            // Targets of type class_1510, class_1528, class_1657 or class_1422 are refused; any
            // other entity passed in is captured.
            if (entity instanceof class_1309 && !(entity instanceof class_1510) && !(entity instanceof class_1528) && !(entity instanceof class_1657) && !(entity instanceof class_1422)) {
                class_2487 tag = stack.method_7948();
                // The stored value is the type's registry identifier as a string, for example
                // "minecraft:pig", which the tooltip turns into a translation key.
                tag.method_10582("EntityId", class_2378.field_11145.method_10221(entity.method_5864()).toString());

                class_2487 entityData = new class_2487();
                entity.method_5786(entityData);
                // UUID is dropped so the copy saved in the stack does not carry the captured
                // entity's UUID.
                entityData.method_10551("UUID");
                tag.method_10566("EntityData", entityData);
                stack.method_7980(tag);

                user.method_6122(hand, stack);

                // The entity is removed only after its data has been written into the stack, which
                // is then its only copy.
                entity.method_5650();
            } else {
                return class_1269.field_5811;
            }
        }
        return class_1269.field_5812;
    }

    public class_1269 method_7884(class_1838 context) {
        class_1799 itemStack = context.method_8041();
        if (itemStack.method_7985() && itemStack.method_7969().method_10545("EntityId")) {
            class_2487 tag = itemStack.method_7969();
            class_2487 entityData = tag.method_10562("EntityData");
            // Passengers, leash and UUID data are stripped before rebuilding, so only the stored
            // entity itself comes back, under a new UUID.
            entityData.method_10551("Passengers");
            entityData.method_10551("Leash");
            entityData.method_10551("UUID");

            // The entity's type and state are rebuilt from the stored compound in the clicked
            // world; the callback returns each created entity unchanged.
            class_1297 entity = class_1299.method_17842(entityData, context.method_8045(), (e) -> {
                return e;
            });

            class_2338 blockPos = context.method_8037();
            class_2350 direction = context.method_8038();
            class_2680 blockState = context.method_8045().method_8320(blockPos);
            class_2338 spawnPos;

            // If the shape taken from the clicked block's state is empty, the entity appears in
            // that block; otherwise it goes one block out along the clicked face, e.g. clicking
            // the top of a block at (4, 64, 7) gives (4, 65, 7).
            if (blockState.method_26220(context.method_8045(), blockPos).method_1110()) {
                spawnPos = blockPos;
            } else {
                spawnPos = blockPos.method_10093(direction);
            }

            // Adding 0.5 to each coordinate centres the entity in the block, so (4, 65, 7) becomes
            // (4.5, 65.5, 7.5); the same position is set through two calls.
            entity.method_22862(spawnPos.method_10263() + 0.5F, spawnPos.method_10264() + 0.5F, spawnPos.method_10260() + 0.5F);
            entity.method_5814(spawnPos.method_10263() + 0.5F, spawnPos.method_10264() + 0.5F, spawnPos.method_10260() + 0.5F);

            context.method_8045().method_8649(entity);

            // Both keys are removed only after spawning, which empties the net for reuse; other
            // keys in the tag are kept.
            tag.method_10551("EntityId");
            tag.method_10551("EntityData");
            itemStack.method_7980(tag);

            context.method_8036().method_6122(context.method_20287(), itemStack);
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }

    /**
     * Client-only; adds one grey line naming the stored entity when "EntityId" is present.
     */
    @Environment(EnvType.CLIENT)
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        if (stack.method_7985() && stack.method_7969().method_10545("EntityId")) {
            // The ':' in the stored id is replaced by '.', so "minecraft:pig" gives the
            // translation key "entity.minecraft.pig", appended after the fixed label.
            tooltip.add(new class_2588("Captured mob: ").method_10852(new class_2588("entity." + stack.method_7969().method_10558("EntityId").replace(":", "."))).method_27692(class_124.field_1080));
        }
    }
}
