// Stand-in for Minecraft's net.minecraft.world.item.crafting.Ingredient: an item id or a "#tag", as recipe JSON writes it.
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
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    public static final Codec<Ingredient> CODEC = Codec.STRING.xmap(Ingredient::parse, Ingredient::toString);
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of(
            (buf, ingredient) -> buf.writeUtf(ingredient.toString()),
            buf -> parse(buf.readUtf())
    );

    private final Item item;
    private final TagKey<Item> tag;

    private Ingredient(Item item, TagKey<Item> tag) {
        this.item = item;
        this.tag = tag;
    }

    public static Ingredient of(ItemLike item) {
        return new Ingredient(item.asItem(), null);
    }

    public static Ingredient of(TagKey<Item> tag) {
        return new Ingredient(null, tag);
    }

    private static Ingredient parse(String text) {
        if (text.startsWith("#")) {
            return of(TagKey.create(Registries.ITEM, Identifier.parse(text.substring(1))));
        }
        Item found = BuiltInRegistries.ITEM.getValue(Identifier.parse(text));
        if (found == null) {
            throw new IllegalArgumentException("Unknown item '" + text + "'");
        }
        return of(found);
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
