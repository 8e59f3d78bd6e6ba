package com.ralsavex.module.zzwebresource.common.interfaces;

import java.util.Map;

/**
 * 离线资源模块把埋点交给宿主上报。
 */
public interface IBuryingPointCatcher {
    void onCatchBuryingPoint(String pageType, String actionType, Map<String, String> params);
}
