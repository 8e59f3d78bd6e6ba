/*
 * Static helper that obtains a TencentMapContext by calling a() on the given bo object.
 */
package app.map.util;

import com.tencent.mapsdk.internal.bo;
import com.tencent.tencentmap.mapsdk.maps.TencentMapContext;

public final class DaoSessions {

    public static TencentMapContext toMapContext(bo session) {
        return session.a();
    }
}
