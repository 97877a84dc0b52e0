// Stand-in for Minecraft's block-state variant (MultiVariant; host API): one unrotated model.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

public record MultiVariant(Identifier model) {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.toString());
        return json;
    }
}
