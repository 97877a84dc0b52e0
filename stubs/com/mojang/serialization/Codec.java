// Stand-in for DataFixerUpper's com.mojang.serialization.Codec (host API; reads and writes Gson trees only).
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;

/** Maps A to and from a Gson tree. read throws on bad input; parse turns that into an error result. */
public interface Codec<A> {
    Codec<String> STRING = of(json -> primitive(json, true).getAsString(), JsonPrimitive::new);
    Codec<Integer> INT = of(json -> primitive(json, false).getAsInt(), JsonPrimitive::new);

    A read(JsonElement json);

    JsonElement write(A value);

    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
        return attempt(() -> read((JsonElement) input));
    }

    @SuppressWarnings("unchecked")
    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) {
        return attempt(() -> (T) write(value));
    }

    default Codec<List<A>> listOf() {
        return of(json -> {
            List<A> list = new ArrayList<>();
            expect(json, JsonArray.class).forEach(element -> list.add(read(element)));
            return list;
        }, list -> {
            JsonArray array = new JsonArray();
            list.forEach(value -> array.add(write(value)));
            return array;
        });
    }

    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of(json -> to.apply(read(json)), value -> write(from.apply(value)));
    }

    default MapCodec<A> fieldOf(String name) {
        return field(name, false, null);
    }

    /** A missing field reads as defaultValue, and a value equal to it is not written. */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return field(name, true, defaultValue);
    }

    /** JSON object keys go through the key codec as string primitives. */
    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> key, Codec<V> value) {
        return of(json -> {
            Map<K, V> map = new LinkedHashMap<>();
            expect(json, JsonObject.class).entrySet()
                    .forEach(e -> map.put(key.read(new JsonPrimitive(e.getKey())), value.read(e.getValue())));
            return map;
        }, map -> {
            JsonObject object = new JsonObject();
            map.forEach((k, v) -> object.add(key.write(k).getAsString(), value.write(v)));
            return object;
        });
    }

    private MapCodec<A> field(String name, boolean optional, A defaultValue) {
        Codec<A> codec = this;
        return new MapCodec<>() {
            @Override
            public A read(JsonObject object) {
                JsonElement json = object.get(name);
                if (json == null && !optional) {
                    throw new IllegalArgumentException("No key " + name + " in " + object);
                }
                return json == null ? defaultValue : codec.read(json);
            }

            @Override
            public void write(A value, JsonObject object) {
                if (!optional || !Objects.equals(value, defaultValue)) {
                    object.add(name, codec.write(value));
                }
            }
        };
    }

    private static <R> DataResult<R> attempt(Supplier<R> action) {
        try {
            return DataResult.success(action.get());
        } catch (RuntimeException e) {
            return DataResult.error(() -> Objects.toString(e.getMessage(), e.toString()));
        }
    }

    private static <J extends JsonElement> J expect(JsonElement json, Class<J> type) {
        if (!type.isInstance(json)) {
            throw new IllegalArgumentException("Not a " + type.getSimpleName() + ": " + json);
        }
        return type.cast(json);
    }

    private static JsonPrimitive primitive(JsonElement json, boolean string) {
        if (json instanceof JsonPrimitive p && (string ? p.isString() : p.isNumber())) {
            return p;
        }
        throw new IllegalArgumentException("Not a " + (string ? "string" : "number") + ": " + json);
    }

    private static <A> Codec<A> of(Function<JsonElement, A> reader, Function<A, JsonElement> writer) {
        return new Codec<>() {
            @Override
            public A read(JsonElement json) {
                return reader.apply(json);
            }

            @Override
            public JsonElement write(A value) {
                return writer.apply(value);
            }
        };
    }
}
