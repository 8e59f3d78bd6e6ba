/*
 * Creates a da.a_2 instance by calling OpenSDK.newKVOptions with 1, df.class and da.a_2.class.
 */
package app.map.util;

import com.tencent.gaya.framework.OpenSDK;
import com.tencent.mapsdk.internal.da;
import com.tencent.mapsdk.internal.df;

public final class KVOptionsFactory {

    public static da.a_2 createKVOptions() {
        return OpenSDK.newKVOptions(1, df.class, da.a_2.class);
    }
}
