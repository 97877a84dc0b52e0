// Stand-in for DataFixerUpper's com.mojang.serialization.DataResult (host API; a value or an error message).
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Supplier;

public final class DataResult<A> {
    private final A value;
    private final Supplier<String> error;

    private DataResult(A value, Supplier<String> error) {
        this.value = value;
        this.error = error;
    }

    public static <A> DataResult<A> success(A value) {
        return new DataResult<>(value, null);
    }

    public static <A> DataResult<A> error(Supplier<String> message) {
        return new DataResult<>(null, message);
    }

    public boolean isError() {
        return error != null;
    }

    public Optional<A> result() {
        return isError() ? Optional.empty() : Optional.ofNullable(value);
    }

    public A getOrThrow() {
        if (isError()) {
            throw new IllegalStateException(error.get());
        }
        return value;
    }
}
