/*
 * Static helper that returns the result of calling a() on the given db.a_2 object.
 */
package app.map.util;

import com.tencent.mapsdk.internal.db;

public final class ExposureHost {

    public static Object getValue(db.a_2 host) {
        return host.a();
    }
}
