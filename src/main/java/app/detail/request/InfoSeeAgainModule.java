/*
 * Handles a SeeAgainRequest event by sending one of several recommendation requests and storing
 * the parsed result back on the same event. It builds a shared parameter map from the event, picks
 * an endpoint and HTTP method from isEagle and type, adds type-specific parameters, and queues the
 * request on the event's request queue. Every response callback passes the event to finish, so the
 * event comes back whether the request succeeded or not. Only a successful, non-null response
 * fills seeAgainVo or eagleSeeAgainVo.
 */
package app.detail.request;

import android.text.TextUtils;

import com.android.volley.Request.Method;
import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.eagle.vo.EagleSeeAgainVo;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainVo;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.request.goods.SeeAgainRequest;
import app.util.text.StringUtils2;

import java.util.HashMap;

/**
 * 看了还看请求任务
 *
 */
public class InfoSeeAgainModule extends EventTask {
    /**
     * Robust hot-patch hook that PatchProxy reads to decide whether a patched body replaces a
     * method of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventMainThread(SeeAgainRequest event) {
        // If a Robust patch is installed for this method, PatchProxy runs it and reports
        // isSupported, and the original body below is skipped.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25238, new Class[]{SeeAgainRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        // While the task is not free the event is dropped before startExecute, so neither the
        // request nor finish happens for it here.
        if (!isFree) {
            return;
        }
        // startExecute runs before the request is built, and each callback below closes the run
        // with finish(event).
        startExecute(event);
        StringBuilder builder = new StringBuilder();
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        // This default endpoint stays in use, with POST, only when isEagle is false and type is
        // not 1, 2 or 3. For example, type 0 posts to getrecommendforvisit without childcateid.
        String url = StringUtils2.appendTwoStringsBuild(builder, "https://app.market.example/m/transfer/", "getrecommendforvisit");
        // Both branches send these parameters. The optional ones below are added only when
        // non-empty, so blank values are not sent.
        HashMap<String, String> content = new HashMap<>();
        content.put("infoid", event.infoId);
        content.put("metric", event.metric);
        content.put("requestmark", event.requestMark);
        if (!TextUtils.isEmpty(event.extraParam)) {
            content.put("extraparam", event.extraParam);
        }

        if (!TextUtils.isEmpty(null)) {
            content.put("zpm", null);
        }
        if (!TextUtils.isEmpty(event.from)) {
            content.put("from", event.from);
        }
        if (!TextUtils.isEmpty(event.activityFrom)) {
            content.put("activityfrom", event.activityFrom);
        }

        // The non-eagle path chooses both the endpoint and the HTTP method from type, starting
        // from POST.
        if (!event.isEagle) {
            int method = Method.POST;
            // Type 1 switches to GET on the visit endpoint and adds childcateid. Type 2 posts to
            // the select endpoint. Type 3 posts to the relation-list endpoint with infouid, cateid
            // and an optional pagetab.
            switch (event.type) {
                case 1:
                    url = StringUtils2.concatTwo("https://app.market.example/m/transfer/", "getrecommendforvisit");
                    method = Method.GET;
                    content.put("childcateid", event.childCateId);
                    break;
                case 2:
                    url = StringUtils2.concatTwo("https://app.market.example/m/transfer/", "getrecommendforselect");
                    break;
                case 3:
                    url = StringUtils2.concatTwo("https://app.market.example/m/transfer/", "getinforelationlist");
                    content.put("infouid", event.infoUid);
                    content.put("cateid", event.cateId);
                    if (!TextUtils.isEmpty(event.pageTab)) {
                        content.put("pagetab", event.pageTab);
                    }
                    break;
            }

            ZZStringRequest request = ZZStringRequest.getRequest(method, url, content, new ZZStringResponse<SeeAgainVo>(SeeAgainVo.class) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(VolleyError error) {
                    if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25247, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    InfoSeeAgainModule.this.finish(event);
                }

                @Override
                public void onFail(String jsonString) {
                    if (PatchProxy.proxy(new Object[]{jsonString}, this, changeQuickRedirect, false, 25246, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    InfoSeeAgainModule.this.finish(event);
                }

                @Override
                public void onSuccess(SeeAgainVo data) {
                    if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 25245, new Class[]{SeeAgainVo.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A null body still finishes the event but leaves any earlier seeAgainVo in
                    // place.
                    if (data != null) {
                        event.seeAgainVo = data;
                    }
                    InfoSeeAgainModule.this.finish(event);
                }
            }, event.getRequestQueue(), null);
            // The request is queued on the same queue that was handed to getRequest.
            event.getRequestQueue().add(request);
        } else {
            // The eagle path always posts to one endpoint and tells the server which list it wants
            // through the type parameter. Type 1 sends type "1" plus childcateid, type 2 sends
            // type "2", and any other type, such as 3, sends no type key.
            String eagleUrl = StringUtils2.concatTwo("https://app.market.example/m/v2/infoshow/", "getinfodetailrecommend");
            switch (event.type) {
                case 1:
                    content.put("childcateid", event.childCateId);
                    content.put("type", "1");
                    break;
                case 2:
                    content.put("type", "2");
                    break;
            }

            ZZStringRequest request = ZZStringRequest.getRequest(Method.POST, eagleUrl, content, new ZZStringResponse<EagleSeeAgainVo>(EagleSeeAgainVo.class) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(VolleyError error) {
                    if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25251, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    InfoSeeAgainModule.this.finish(event);
                }

                @Override
                public void onFail(String jsonString) {
                    if (PatchProxy.proxy(new Object[]{jsonString}, this, changeQuickRedirect, false, 25250, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    InfoSeeAgainModule.this.finish(event);
                }

                @Override
                public void onSuccess(EagleSeeAgainVo data) {
                    if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 25249, new Class[]{EagleSeeAgainVo.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // As in the other branch, a null body leaves eagleSeeAgainVo untouched before
                    // finish.
                    if (data != null) {
                        event.eagleSeeAgainVo = data;
                    }
                    InfoSeeAgainModule.this.finish(event);
                }
            }, event.getRequestQueue(), null);
            event.getRequestQueue().add(request);
        }
    }
}
