/*
 * Submits an edited evaluation and returns the server's result on an AlterEvaluationReq. The
 * handler copies the event's identifiers, text, media, labels and scores into one parameter map
 * and posts it to the modifyeleveluation endpoint. The callbacks store the parsed
 * AlterEvaluationVo, or null on fail and error, in event.result before callBackToMainThread and
 * endExecute.
 */
package app.transfer.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.vo.AlterEvaluationVo;

import app.event.myself.AlterEvaluationReq;
import app.event2.EventTask;
import app.util.text.StringUtils2;

import java.util.HashMap;

/**
 * 修改评价
 */
public class ModifyEvaluationTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(AlterEvaluationReq event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25418, new Class[]{AlterEvaluationReq.class}, Void.TYPE).isSupported) {
            return;
        }
        // There is no isFree gate, so each event starts a request as soon as it arrives.
        startExecute(event);
        HashMap<String,String> params = new HashMap<>();
        // Every field is passed exactly as read from the event; HashMap accepts null values, so an
        // unset field is still stored under its key.
        params.put("type",event.type);
        params.put("infotype",event.infoType);
        params.put("toUid",event.toUid);
        params.put("infoId",event.infoId);
        params.put("orderId",event.orderId);
        params.put("videos",event.videos);
        params.put("scorelabels",event.scoreLabels);
        params.put("userAttitudeScore",event.userAttitudeScore);

        params.put("fromId",event.fromId);
        params.put("content",event.content);
        params.put("uid",event.uid);
        params.put("picUrl",event.picUrl);
        params.put("labelList",event.labelList);
        params.put("pricescore",event.priceScore);
        params.put("frompop",event.fromPop);
        params.put("npsScore",event.npsScore);
        params.put("infoDescScore",event.infoDescScore);
        params.put("packscore",event.packScore);
        params.put("qualityscore",event.qualityScore);
        // satisfactStat is always stored with a null value rather than taken from the event.
        params.put("satisfactStat", null);

        // The request key is spelled eveluationId and carries event.evaluationId.
        params.put("eveluationId",event.evaluationId);
        ZZStringRequest request = ZZStringRequest.getRequest(
                StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.marketplace.example/api/transfer/" , "modifyeleveluation")
                , params
                , new ZZStringResponse<AlterEvaluationVo>(AlterEvaluationVo.class) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(AlterEvaluationVo vo) {
                        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 25422, new Class[]{AlterEvaluationVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // On success result holds the parsed response; on fail or error result is
                        // null and the error text comes from getErrMsg, so a null result with a
                        // message marks a failed edit.
                        event.result = vo;
                        event.callBackToMainThread();
                        endExecute();
                    }

                    @Override
                    public void onFail(String errCode) {
                        if (PatchProxy.proxy(new Object[]{errCode}, this, changeQuickRedirect, false, 25423, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        event.setErrMsg(getErrMsg());
                        event.result = null;
                        event.callBackToMainThread();
                        endExecute();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25424, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        event.setErrMsg(getErrMsg());
                        event.result = null;
                        event.callBackToMainThread();
                        endExecute();
                    }
                }
                , event.getRequestQueue(), null);
        // onStartReq is invoked on the built request before it is enqueued, in the same order as
        // the permission check task.
        request.onStartReq();
        event.getRequestQueue().add(request);
    }
}
