/*
 * Static helper that returns the result of calling a() on the given dd.a_2 object.
 */
package app.map.util;

import com.tencent.mapsdk.internal.dd;

public final class CameraStatusContinuation {

    public static Object getValue(dd.a_2 continuation) {
        return continuation.a();
    }
}
