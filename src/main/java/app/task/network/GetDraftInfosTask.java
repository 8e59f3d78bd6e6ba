/*
 * Loads the user's saved drafts and reports them through a DraftListVo. The model's state field
 * carries the outcome: 1 when drafts came back, 0 for a null reply or an empty list, -1 when the
 * server reports failure and -2 on a network error. Each callback first calls callBackToMainThread
 * on the model and then endExecute on the task, instead of finish. The request goes to the
 * getMyDraftInfos endpoint with no parameters.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.DraftInfoListVo;
import com.dortefen.ralsavex.vo.WaitSoldListVo;

import app.apibridge.AppConfig;
import app.event.request.DraftListVo;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.List;

public class GetDraftInfosTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(DraftListVo vo){
        // The patch check and the isFree check are separate, but both return before startExecute
        // is called.
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 24695, new Class[]{DraftListVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!this.isFree) {
            return;
        }
        startExecute(vo);
        RequestQueue mQueue = vo.getRequestQueue();
        // The model's own queue is preferred; a queue built from the application context is the
        // fallback.
        if (mQueue == null) {
            mQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        HashMap<String, String> params = new HashMap();
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        mQueue.add(ZZStringRequest.getRequest(StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.secondhand.example/api/transfer/", "getMyDraftInfos"), params, new ZZStringResponse<WaitSoldListVo>(WaitSoldListVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(WaitSoldListVo data) {
                // This check covers the Object signature and the next one covers the
                // WaitSoldListVo signature. If either is supported, the body is skipped.
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24702, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (!PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24699, new Class[]{WaitSoldListVo.class}, Void.TYPE).isSupported) {
                    // A null reply sets state 0 but keeps whatever drafts and data the model
                    // already held.
                    if (data == null) {
                        vo.state = 0;
                    } else {
                        List<DraftInfoListVo> draftInfos = data.getDraftInfos();
                        // An empty draft list gives state 0 and a non-empty one gives 1. For
                        // example, zero drafts give 0 and three drafts give 1. In both cases the
                        // list and the whole reply are stored on the model.
                        if (ListUtils.isEmpty(draftInfos)) {
                            vo.state = 0;
                        } else {
                            vo.state = 1;
                        }
                        vo.drafts = draftInfos;
                        vo.setData(data);
                    }
                    // The model is passed to callBackToMainThread before endExecute runs; the same
                    // order holds in all three callbacks.
                    vo.callBackToMainThread();
                    if (!PatchProxy.proxy(new Object[]{GetDraftInfosTask.this}, null, GetDraftInfosTask.changeQuickRedirect, true, 24696, new Class[]{GetDraftInfosTask.class}, Void.TYPE).isSupported) {
                        GetDraftInfosTask.this.endExecute();
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24701, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // drafts is cleared, and state -2 distinguishes a network error from the -1 server
                // failure below.
                vo.drafts = null;
                vo.setErrMsg("发布君出错啦，发布的信息将无法保存");
                vo.state = -2;
                vo.callBackToMainThread();
                if (!PatchProxy.proxy(new Object[]{GetDraftInfosTask.this}, null, GetDraftInfosTask.changeQuickRedirect, true, 24698, new Class[]{GetDraftInfosTask.class}, Void.TYPE).isSupported) {
                    GetDraftInfosTask.this.endExecute();
                }
            }

            @Override
            public void onFail(String errMsg) {
                if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 24700, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                vo.drafts = null;
                // The failure path sets no error message, so errMsg keeps any earlier value.
                vo.state = -1;
                vo.callBackToMainThread();
                if (!PatchProxy.proxy(new Object[]{GetDraftInfosTask.this}, null, GetDraftInfosTask.changeQuickRedirect, true, 24697, new Class[]{GetDraftInfosTask.class}, Void.TYPE).isSupported) {
                    GetDraftInfosTask.this.endExecute();
                }
            }
        }, vo.getRequestQueue(), null));
    }
}
