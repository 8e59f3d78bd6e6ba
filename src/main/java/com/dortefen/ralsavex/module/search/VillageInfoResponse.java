/*
 * Callback for the village lookup. On success, the parsed object, possibly null, is set on the
 * VillageInfoEvent. On failure or error, only the reason is logged. Each path ends by calling
 * finish on VillageInfoHandler with the event.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.event.search.VillageInfoEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.LogUtil;
import com.dortefen.ralsavex.vo.SingleVillageInfoVo;

/**
 * Description:获取小区信息回调
 */
class VillageInfoResponse extends ZZStringResponse<SingleVillageInfoVo> {
    final VillageInfoHandler owner;
    final VillageInfoEvent event;

    VillageInfoResponse(VillageInfoHandler owner, Class clazz, VillageInfoEvent event){
        super(clazz);
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onSuccess(SingleVillageInfoVo villageInfo) {
        handleVillageInfo(villageInfo);
    }

    /**
     * Only the logging is guarded. setVillage runs even for a null reply, so the village is then
     * set to null explicitly.
     */
    public void handleVillageInfo(SingleVillageInfoVo villageInfo){
        if(villageInfo != null){
            LogUtil.log(villageInfo.toString());
        }
        event.setVillage(villageInfo);
        owner.finish(event);
    }

    /**
     * No error message is set for a failure, so listeners get an event on which setVillage was
     * never called.
     */
    @Override
    public void onFail(String reason) {
        LogUtil.log(reason);
        owner.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        LogUtil.log(error.toString());
        owner.finish(event);
    }
}
