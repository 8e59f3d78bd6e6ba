/*
 * Carries the area, business-circle and village data from one request back to
 * BusinessAndVillageModule. The parsed BusinessAndVillageVo is stored on the LocationEvent, and
 * the event is passed to module.finish. Failure and error paths pass the event to finish without
 * touching it, so the module is released on every outcome.
 */
package com.dortefen.ralsavex.module.publish;

import com.dortefen.ralsavex.event.publish.LocationEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.publish.BusinessAndVillageVo;

class BusinessAndVillageResponse extends ZZStringResponse<BusinessAndVillageVo> {
    final BusinessAndVillageModule module;
    final LocationEvent event;
    BusinessAndVillageResponse(BusinessAndVillageModule moudle,Class<BusinessAndVillageVo> clazz,
                               LocationEvent event) {
        super(clazz);
        this.module = moudle;
        this.event = event;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onSuccess(final BusinessAndVillageVo object) {
        deliverBusinessAndVillage(object);
    }

    public void deliverBusinessAndVillage(final BusinessAndVillageVo object) {
        // getResponseStr logs the raw response body next to the parsed object.
        Logger.log("asdf", "获取区域、商圈、小区id返回：" + getResponseStr());
        // No null check here, so a null parse result overwrites any village already on the event.
        event.setVillage(object);
        module.finish(event);
    }

    @Override
    public void onFail(final String s) {
        Logger.log("asdf", "获取区域、商圈、小区id返回，但数据异常！"+s);
        module.finish(event);
    }

    @Override
    public void onError(VolleyError error) {
        Logger.log("asdf", "获取区域、商圈、小区id返回失败，服务器异常！");
        module.finish(event);
    }
}
