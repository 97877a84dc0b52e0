/*
 * Generates one advancement, granted the first time a lead ingot is in the player's inventory and
 * saved as testmod:got_lead_ingot.
 */
package com.fenraria.testmod.datagen;

import com.fenraria.testmod.item.ModItems;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricAdvancementProvider;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class ModAdvancementProvider extends FabricAdvancementProvider {
    public ModAdvancementProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
        super(output, registryLookup);
    }

    @Override
    public void generateAdvancement(HolderLookup.Provider wrapperLookup, Consumer<AdvancementHolder> consumer) {
        // The display arguments are icon, title, description, background, type, then show toast
        // (true), announce in chat (true) and hidden (false). With no parent set, the advancement
        // becomes the root of its own tab, which is why a background texture is supplied; here it
        // reuses the vanilla adventure background.
        Advancement.Builder.advancement()
                .display(
                        ModItems.LEAD_INGOT,
                        Component.literal("Heavy Metal"),
                        Component.literal("Obtain your first lead ingot"),
                        Identifier.withDefaultNamespace("gui/advancements/backgrounds/adventure"),
                        AdvancementType.TASK,
                        true,
                        true,
                        false
                )
                .addCriterion("has_lead_ingot",
                        InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.LEAD_INGOT))
                .save(consumer, Identifier.fromNamespaceAndPath("testmod", "got_lead_ingot"));
    }
}
