// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;

import java.util.function.Predicate;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class Ingredient implements Predicate<ItemStack> {
    public static final Codec<Ingredient> CODEC = Codec.STRING.xmap(Ingredient::parse, Ingredient::toString);
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of(
            (buf, ingredient) -> buf.writeUtf(ingredient.toString()),
            buf -> parse(buf.readUtf())
    );

    /**
     * This holds one item or one tag, while Minecraft's Ingredient can also list several items.
     */
    private final Item item;
    private final TagKey<Item> tag;

    private Ingredient(Item item, TagKey<Item> tag) {
        this.item = item;
        this.tag = tag;
    }

    private static Ingredient parse(String text) {
        if (text.startsWith("#")) {
            return new Ingredient(null, TagKey.create(Registries.ITEM, Identifier.parse(text.substring(1))));
        }
        return new Ingredient(BuiltInRegistries.ITEM.getValue(Identifier.parse(text)), null);
    }

    @Override
    public boolean test(ItemStack stack) {
        return tag != null ? stack.is(tag) : stack.is(item);
    }

    @Override
    public String toString() {
        return tag != null ? "#" + tag.location() : String.valueOf(BuiltInRegistries.ITEM.getKey(item));
    }
}
