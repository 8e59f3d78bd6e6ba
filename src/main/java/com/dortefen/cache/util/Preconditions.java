/*
 * Static argument and state checks that throw unchecked exceptions. checkNotNull returns its
 * argument or throws NullPointerException through Objects.requireNonNull.
 */
package com.dortefen.cache.util;

import java.util.Objects;

public class Preconditions {

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }

    /**
     * Rejects zero and negative values, so only positive ones pass: 0 and -5 throw, 1 passes; the
     * long overload follows the same rule.
     */
    public static void checkLessZero(int digit) {
        if (digit <= 0) {
            throw new IllegalArgumentException("value <= 0");
        }
    }

    public static void checkLessZero(long digit) {
        if (digit <= 0) {
            throw new IllegalArgumentException("value <= 0");
        }
    }
}
