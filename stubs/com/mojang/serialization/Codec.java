// Stand-in for DataFixerUpper's Codec: decodes Gson trees only.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Here parse ignores its ops and casts the input to JsonElement, xmap drops the reverse function,
 * and bad input throws rather than giving DataFixerUpper's error DataResult.
 */
public interface Codec<A> {
    Codec<String> STRING = JsonElement::getAsString;
    Codec<Integer> INT = JsonElement::getAsInt;

    A read(JsonElement json);

    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
        return DataResult.success(read((JsonElement) input));
    }

    default Codec<List<A>> listOf() {
        return json -> {
            List<A> list = new ArrayList<>();
            json.getAsJsonArray().forEach(element -> list.add(read(element)));
            return list;
        };
    }

    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return json -> to.apply(read(json));
    }

    default MapCodec<A> fieldOf(String name) {
        return object -> read(object.get(name));
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return object -> object.has(name) ? read(object.get(name)) : defaultValue;
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> key, Codec<V> value) {
        return json -> {
            Map<K, V> map = new LinkedHashMap<>();
            json.getAsJsonObject().entrySet()
                    .forEach(e -> map.put(key.read(new JsonPrimitive(e.getKey())), value.read(e.getValue())));
            return map;
        };
    }
}
