/*
 * Sends a request to create or update a subscription from an AddSubscribeRequest event and reports
 * the outcome on that same event. The background-thread handler gathers the event's non-null
 * filter fields into a parameter map and posts it to the dingyueupdate endpoint. One of three
 * response callbacks then writes results or error details back onto the event and calls finish.
 * The event object is shared between the handler and the callbacks, so callers read dingyueId,
 * title, error code and message from it after finish.
 */
package app.subscription;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.subscription.MainCategorySubscribeAddResultVo;
import com.dortefen.ralsavex.vo.subscription.MainCategorySubscribeItemVo;

import app.event2.EventTask;
import subscribe.AddSubscribeRequest;
import app.util.AppHelper;
import app.util.JsonUtils2;
import app.util.text.StringUtils2;

import java.util.HashMap;

public class SubscribeAddTask extends EventTask {
    /**
     * Hot-patch hook read by each PatchProxy.proxy call in this class; when such a call reports
     * the method as supported, the replacement has already run and the original body returns
     * early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(AddSubscribeRequest event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25059, new Class[]{AddSubscribeRequest.class}, Void.TYPE).isSupported) return;
        // With the inherited isFree flag false the event is dropped at once: no request is sent
        // and finish is never called for it.
        if (!isFree) {
            return;
        }
        startExecute(event);

        // Uses the queue the event carries and falls back to a new queue built on the application
        // context, so an event without a queue still gets sent.
        RequestQueue mQueue = event.getRequestQueue();
        if (mQueue == null) {
            mQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // Only non-null fields become parameters; a null priceMin, for example, leaves pricemin
        // out of the request entirely instead of sending an empty value.
        HashMap<String, String> map = new HashMap<>();
        if(event.priceMin!=null) {
            map.put("pricemin", event.priceMin);
        }
        if(event.priceMax!=null) {
            map.put("pricemax", event.priceMax);
        }

        if(event.key!=null) {
            map.put("key", event.key);
        }

        if(event.cateId!=null) {
            map.put("cateid", event.cateId);
        }

        if(event.cateName!=null) {
            map.put("catename", event.cateName);
        }

        if(event.cityId!=null ) {
            map.put("cityid", event.cityId);
        }

        if(event.cityName!=null) {
            map.put("cityname", event.cityName);
        }

        // Extra and service are sent as JSON strings produced by the shared Gson instance, each
        // only when the category item has it.
        if(event.categoryItem!=null) {
            MainCategorySubscribeItemVo itemVo = event.categoryItem;
            if (itemVo.getExtra() != null) {
                map.put("extra", JsonUtils2.getGson2().toJson(itemVo.getExtra()));
            }
            if (itemVo.getService() != null) {
                map.put("service", JsonUtils2.getGson2().toJson(itemVo.getService()));
            }
        }

        mQueue.add(ZZStringRequest.getRequest(StringUtils2.appendTwoStringsBuild(new StringBuilder(),
                "https://app.market.example/zz/transfer/",
                "dingyueupdate"),
                map,
                new ZZStringResponse<MainCategorySubscribeAddResultVo>(MainCategorySubscribeAddResultVo.class) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(MainCategorySubscribeAddResultVo mainCategorySubscribeAddResultVo) {
                        if (PatchProxy.proxy(new Object[]{mainCategorySubscribeAddResultVo}, this, changeQuickRedirect, false, 25063, new Class[]{MainCategorySubscribeAddResultVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Success copies the new subscription id and title from the response onto
                        // the event and marks it with error code 0.
                        event.dingyueId = mainCategorySubscribeAddResultVo.dingyueid;
                        event.title = mainCategorySubscribeAddResultVo.title;
                        event.setErrCode(0);
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25065, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Transport errors get code -1, which keeps them apart from server-side
                        // failures that carry the server's own code in onFail.
                        event.setErrMsg(getErrMsg());
                        event.setErrCode(-1);
                        finish(event);
                    }

                    @Override
                    public void onFail(String jsonString) {
                        if (PatchProxy.proxy(new Object[]{jsonString}, this, changeQuickRedirect, false, 25064, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The server's message and code from the response wrapper are passed
                        // through unchanged to the event.
                        event.setErrMsg(getErrMsg());
                        event.setErrCode(getCode());
                        finish(event);
                    }
                }, mQueue, null));
    }
}
