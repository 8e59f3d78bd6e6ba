/*
 * Requests the banner list for a BannerListModel on a background thread and hands the model back
 * through finish once the server answers. onEventBackgroundThread picks a request queue and
 * cancels earlier requests carrying this class's tag. It then builds the parameter map, lets
 * setUrlBy fill the shared mUrl field and queues a string request whose reply is parsed as a
 * BannerVo array. All three callbacks end in finish on the same model, so the caller hears back on
 * success, error or failure alike. Only a successful, non-empty reply changes banners.
 */
package app.task.network;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.BannerVo;

import app.apibridge.AppConfig;
import app.event.BannerListModel;
import app.event2.CallbackEvent;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.DebugLog;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerListTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(BannerListModel bannerListModel){
        // When the PatchProxy result is supported, a patch has handled the call and this body is
        // skipped. The task also does nothing while isFree is false.
        if (PatchProxy.proxy(new Object[]{bannerListModel}, this, changeQuickRedirect, false, 24509, new Class[]{BannerListModel.class}, Void.TYPE).isSupported || !this.isFree) {
            return;
        }
        RequestQueue mQueue = bannerListModel.getRequestQueue();
        // The model may carry its own queue. Without one, a new queue is built from the
        // application context, so the request can still run.
        if (mQueue == null) {
            mQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // Cancels pending requests with the tag that is set on the new request further down.
        // Repeated calls on one queue therefore leave only the latest banner request.
        mQueue.cancelAll(BannerListModel.class.getCanonicalName());
        startExecute(bannerListModel);
        Map<String, String> extras = bannerListModel.extras;
        if (extras == null) {
            // When the model already has a map, sysType is written into that same map, so the
            // model's extras change too.
            extras = new HashMap(1);
        }
        int sysType = bannerListModel.index;
        // An index of -1 sends no sysType. Any other value goes as its decimal text; for example,
        // index 1 gives sysType="1".
        if (sysType != -1) {
            extras.put("sysType", String.valueOf(sysType));
        }
        // Must run before the log lines and the request below, because they read mUrl.
        setUrlBy(bannerListModel.index);
        DebugLog.log("Banner参数_url :" + this.mUrl);
        DebugLog.log("Banner参数_params :" + extras);
        Request request = ZZStringRequest.getRequest(this.mUrl, extras, new ZZStringResponse<BannerVo[]>(BannerVo[].class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(BannerVo[] data) {
                // This check covers the Object signature and the next one covers the BannerVo[]
                // signature. If either is supported, the body is skipped.
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24517, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (!PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24514, new Class[]{BannerVo[].class}, Void.TYPE).isSupported) {
                    // A null or empty array leaves banners as it was, yet the model is still
                    // finished.
                    if (data != null && data.length > 0) {
                        // Arrays.asList returns a fixed-size view. Copying it into an ArrayList
                        // gives consumers a list they can grow or shrink.
                        List<BannerVo> banners = new ArrayList(Arrays.asList(data));
                        bannerListModel.banners = banners;
                    }
                    if (PatchProxy.proxy(new Object[]{BannerListTask.this, bannerListModel}, null, BannerListTask.changeQuickRedirect, true, 24511, new Class[]{BannerListTask.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    BannerListTask.this.finish(bannerListModel);
                }
            }

            @Override
            public void onError(VolleyError error) {
                // Errors and failures add nothing to the model. Unless patched, they only release
                // it through finish.
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24516, new Class[]{VolleyError.class}, Void.TYPE).isSupported || PatchProxy.proxy(new Object[]{BannerListTask.this, bannerListModel}, null, BannerListTask.changeQuickRedirect, true, 24513, new Class[]{BannerListTask.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                    return;
                }
                BannerListTask.this.finish(bannerListModel);
            }

            @Override
            public void onFail(String errMsg) {
                if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 24515, new Class[]{String.class}, Void.TYPE).isSupported || PatchProxy.proxy(new Object[]{BannerListTask.this, bannerListModel}, null, BannerListTask.changeQuickRedirect, true, 24512, new Class[]{BannerListTask.class, CallbackEvent.class}, Void.TYPE).isSupported) {
                    return;
                }
                BannerListTask.this.finish(bannerListModel);
            }
        }, mQueue, null);
        request.setTag(BannerListModel.class.getCanonicalName());
        mQueue.add(request);
    }


    /**
     * Chooses the URL for a banner type and stores it in mUrl. With the values shown, type 0, type
     * 1 and any other type, such as -1, all resolve to the same getbannerurl address.
     */
    private void setUrlBy(int bannerType) {
        if (!PatchProxy.proxy(new Object[]{new Integer(bannerType)}, this, changeQuickRedirect, false, 24510, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            switch (bannerType) {
                case 0:
                    ChangeQuickRedirect typeZeroRedirect = AppConfig.changeQuickRedirect;
                    this.mUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.secondhand.example/api/transfer/", "getbannerurl");
                    return;
                case 1:
                    ChangeQuickRedirect typeOneRedirect = AppConfig.changeQuickRedirect;
                    this.mUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.secondhand.example/api/transfer/", "getbannerurl");
                    return;
                default:
                    ChangeQuickRedirect defaultRedirect = AppConfig.changeQuickRedirect;
                    this.mUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.secondhand.example/api/transfer/", "getbannerurl");
                    return;
            }
        }
    }
}
