/*
 * Submits one change to a group's sections (reorder, add, edit or delete) as a single GET request
 * and reports the outcome on the same event object. The event's save type picks both the endpoint
 * and the extra parameters, and the group id is sent every time. The response is parsed into
 * LanrotixCateListVo, and each of the three callbacks copies status back onto the event before
 * calling finish. An unknown save type ends the event at once without any request.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.LanrotixCateSaveEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixCateListVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 保存圈子版块module
 */
public class LanrotixCateSaveModule extends BaseModule {

    /**
     * 按保存类型（0排序、1新增、2编辑、3删除）提交圈子版块数据
     */
    public void onEventBackgroundThread(final LanrotixCateSaveEvent event) {
        if (Wormhole.check(-759449367)) {
            Wormhole.hook("742b14647b936b3cd40d960df55aeaf4");
        }
        // The work runs only when the inherited isFree flag is set; otherwise this method returns
        // without calling startExecute or finish, so the event is never completed here.
        if (isFree) {
            startExecute(event);
            // The event may bring its own queue; without one a new Volley queue is created from
            // the application context, so the request can always be sent.
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            // groupid is put before the switch because every save type needs it, even when the
            // event returns null for it.
            Map<String, String> map = new HashMap<String, String>();
            map.put("groupid", event.getLanrotixId());
            String url = null;
            String action = "保存圈子版块相应数据";
            // Types 0 to 3 map to reorder, add, edit and delete. For example, type 2 calls
            // updategroupsection with groupid, sectionid, sectionname and type, while type 3 sends
            // only groupid and sectionid.
            switch (event.getSaveType()) {
                case 0:
                    url = Config.SERVER_URL + "updategroupsectionorder";
                    map.put("sectioninfo", event.getCateSort());
                    action = "圈子版块排序";
                    break;
                case 1:
                    url = Config.SERVER_URL + "addgroupsection";
                    map.put("sectionname", event.getCateName());
                    map.put("type", event.getCateType());
                    action = "新增圈子版块";
                    break;
                case 2:
                    url = Config.SERVER_URL + "updategroupsection";
                    map.put("sectionid", event.getCateId());
                    map.put("sectionname", event.getCateName());
                    map.put("type", event.getCateType());
                    action = "编辑圈子版块";
                    break;
                case 3:
                    url = Config.SERVER_URL + "delgroupsection";
                    map.put("sectionid", event.getCateId());
                    action = "删除圈子版块";
                    break;
            }

            // Any save type outside 0 to 3 leaves url null, so the event is finished here with no
            // error code or message set.
            if (StringUtils.isNullOrEmpty(url)) {
                finish(event);
                return;
            }
            Logger.d("asdf", action + "的参数:" + map + " saveType:" + event.getSaveType());

            // action is reassigned inside the switch, so a final copy is needed for the anonymous
            // response class to capture it.
            final String actionName = action;
            requestQueue.add(ZZStringRequest.getRequest(url, map, new ZZStringResponse<LanrotixCateListVo>(
                    LanrotixCateListVo.class) {
                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(-790999572)) {
                        Wormhole.hook("fe7b56e007fb9c608aa6a4dc85f3abd8");
                    }
                    Logger.d("asdf", actionName + "数据返回，服务器异常！" + volleyError.getMessage());
                    // On a network error the code and message come from the response object, not
                    // from the VolleyError, which is only logged.
                    event.setErrCode(this.getCode());
                    event.setErrMsg(this.getErrMsg());
                    LanrotixCateSaveModule.this.finish(event);
                }

                @Override
                public void onFail(String errMsg) {
                    if (Wormhole.check(947316793)) {
                        Wormhole.hook("b709a78d5e890fcf92a55db21b47a495");
                    }
                    Logger.d("asdf", actionName + "数据返回，但数据异常！ " + errMsg);
                    // A reply the server marked as failed is handled like an error: the code and
                    // message come from the response object.
                    event.setErrCode(this.getCode());
                    event.setErrMsg(this.getErrMsg());
                    LanrotixCateSaveModule.this.finish(event);
                }

                @Override
                public void onSuccess(LanrotixCateListVo vo) {
                    if (Wormhole.check(-1432179191)) {
                        Wormhole.hook("ad2ed846d3c4a7836711b8ce73b6fe15");
                    }
                    Logger.d("asdf", actionName + "数据返回成功！");
                    Logger.d("asdf", "response:" + this.getResponseStr());
                    // Only the code is set on success, so a caller must read the error code rather
                    // than test for an empty message.
                    event.setErrCode(this.getCode());
                    // Only an add (type 1) reads the reply, copying the new section id and its
                    // info count back so the caller can refer to the section it just created;
                    // other types ignore the parsed value.
                    if(event.getSaveType()==1 && vo != null) {
                        event.setCateId(vo.getSectionId());
                        event.setInfoCount(vo.getInfoCount());
                    }
                    LanrotixCateSaveModule.this.finish(event);
                }

            }, requestQueue, null));
        }
    }

}
