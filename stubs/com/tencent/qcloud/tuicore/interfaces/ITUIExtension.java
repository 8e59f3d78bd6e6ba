// Stand-in for Tencent TUICore (com.tencent.qcloud.tuicore, not served by any registry).
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUIExtension {
    default Map<String, Object> onGetExtensionInfo(String extensionId, Map<String, Object> param) {
        return null;
    }
}
