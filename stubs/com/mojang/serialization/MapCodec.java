// Stand-in for DataFixerUpper's MapCodec: only the unit codec, which writes no fields and
// always stands for the value it was made with.
package com.mojang.serialization;

public record MapCodec<A>(A value) {
    public static <A> MapCodec<A> unit(A value) {
        return new MapCodec<>(value);
    }
}
