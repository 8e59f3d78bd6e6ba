/*
 * Loads the user's subscriptions for a SubscribeCategoryVo event from the dingyuelist endpoint.
 * The handler converts three numeric fields of the event to strings as request parameters, and the
 * callbacks store the parsed MainCategorySubscribeVo or an error message back on the event before
 * finish. A successful load sets subscribed, a failed response sets failed, and a transport error
 * only sets the message.
 */
package app.subscription;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.subscription.MainCategorySubscribeVo;

import app.event2.EventTask;
import subscribe.SubscribeCategoryVo;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;

public class SubscribeListTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(SubscribeCategoryVo event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25067, new Class[]{SubscribeCategoryVo.class}, Void.TYPE).isSupported) return;
        // When isFree is false the event is dropped without a request or a finish call.
        if (!isFree) {
            return;
        }
        startExecute(event);

        // Falls back to a new queue on the application context when the event does not supply one.
        RequestQueue mQueue = event.getRequestQueue();
        if (mQueue == null) {
            mQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        String url = StringUtils2.appendTwoStringsBuild(new StringBuilder(),
                "https://app.market.example/zz/transfer/",
                "dingyuelist");

        // Each value goes through String.valueOf, so a pageIndex of 2 is sent as the string "2"
        // under the type key.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(event.pageIndex));
        map.put("pageNo", String.valueOf(event.pageSize));
        map.put("pageSize", String.valueOf(event.total));

        mQueue.add(ZZStringRequest.getRequest(url,
                map,
                new ZZStringResponse<MainCategorySubscribeVo>(MainCategorySubscribeVo.class) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(MainCategorySubscribeVo mainCategorySubscribeVo) {
                        if (PatchProxy.proxy(new Object[]{mainCategorySubscribeVo}, this, changeQuickRedirect, false, 25071, new Class[]{MainCategorySubscribeVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The whole parsed response is handed to the caller through categoryVo,
                        // and subscribed marks that a load completed.
                        event.categoryVo = mainCategorySubscribeVo;
                        event.subscribed = true;
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25073, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // onError does not touch failed, so a caller checking only that flag will
                        // not see transport errors; onFail sets both the message and failed.
                        event.setErrMsg(getErrMsg());
                        finish(event);
                    }

                    @Override
                    public void onFail(String jsonString) {
                        if (PatchProxy.proxy(new Object[]{jsonString}, this, changeQuickRedirect, false, 25072, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        event.setErrMsg(getErrMsg());
                        event.failed = true;
                        finish(event);
                    }
                }, mQueue, null));
    }
}
