// Stand-in for DataFixerUpper's DataResult: a decoded value.
package com.mojang.serialization;

/**
 * Never throws; stub has no errors.
 */
public final class DataResult<A> {
    private final A value;

    private DataResult(A value) {
        this.value = value;
    }

    public static <A> DataResult<A> success(A value) {
        return new DataResult<>(value);
    }

    public A getOrThrow() {
        return value;
    }
}
