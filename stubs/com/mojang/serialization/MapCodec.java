// Stand-in for DataFixerUpper's com.mojang.serialization.MapCodec (host API; fields of a Gson object).
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

/** Reads A from some fields of a JSON object and writes it into them; other fields are ignored. */
public interface MapCodec<A> {
    A read(JsonObject object);

    void write(A value, JsonObject object);

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(getter, this);
    }

    default Codec<A> codec() {
        MapCodec<A> fields = this;
        return new Codec<>() {
            @Override
            public A read(JsonElement json) {
                if (!(json instanceof JsonObject object)) {
                    throw new IllegalArgumentException("Not an object: " + json);
                }
                return fields.read(object);
            }

            @Override
            public JsonElement write(A value) {
                JsonObject object = new JsonObject();
                fields.write(value, object);
                return object;
            }
        };
    }
}
