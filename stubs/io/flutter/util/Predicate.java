// Stand-in for the Flutter engine embedding (io.flutter, not served by any registry).
package io.flutter.util;

public interface Predicate<T> {

    boolean test(T t);
}
