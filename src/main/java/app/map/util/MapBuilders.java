/*
 * Creates a cz.i_2 builder by calling OpenSDK.newBuilder with 1, df.class and cz.i_2.class; the
 * caller's context fixes T.
 */
package app.map.util;

import com.tencent.gaya.framework.OpenSDK;
import com.tencent.mapsdk.internal.cz;
import com.tencent.mapsdk.internal.df;

public final class MapBuilders {

    public static <T extends cz.h_2> cz.i_2<T> createBuilder() {
        return OpenSDK.newBuilder(1, df.class, cz.i_2.class);
    }
}
