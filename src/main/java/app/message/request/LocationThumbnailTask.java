/*
 * Fetches a map thumbnail for a LocationMessage and writes the result back onto that same message.
 * The handler fills four request parameters from the message's city, province, district and street
 * fields and sends them to the getlocationthumbnail endpoint on the message's request queue. Each
 * callback then sets attachment and a numeric status before calling callBackToMainThread and
 * endExecute, so the main-thread side reads the outcome from the message itself.
 */
package app.message.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.ralsavex.module.im.vo.message.LocationThumbnailVo;

import app.event.message.LocationMessage;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;

/**
 * 位置信息
 */
public class LocationThumbnailTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(LocationMessage event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25401, new Class[]{LocationMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        // There is no isFree check here, so every incoming LocationMessage starts its own request.
        startExecute(event);
        HashMap<String, String> params = new HashMap<>();
        // The keys and fields pair exactly as written here, so the server receives latitude from
        // event.city, longitude from event.province, zoom from event.district and villageId from
        // event.street.
        params.put("latitude", event.city);
        params.put("longitude", event.province);
        params.put("zoom", event.district);
        params.put("villageId", event.street);
        ZZStringRequest request = ZZStringRequest.getRequest(
                StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.marketplace.example/api/transfer/", "getlocationthumbnail")
                , params
                , new ZZStringResponse<LocationThumbnailVo>(LocationThumbnailVo.class, true) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(LocationThumbnailVo vo) {
                        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 25405, new Class[]{LocationThumbnailVo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Status encodes the outcome for the main-thread callback: 1 with a
                        // thumbnail, 0 for a success with an empty body, -1 for a server failure
                        // and -2 for a network error.
                        if (vo == null) {
                            event.attachment = null;
                            event.status = 0;
                        } else {
                            event.attachment = vo;
                            event.status = 1;
                        }
                        event.callBackToMainThread();
                        endExecute();
                        return;
                    }

                    @Override
                    public void onFail(String errCode) {
                        if (PatchProxy.proxy(new Object[]{errCode}, this, changeQuickRedirect, false, 25406, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        event.attachment = null;
                        // Besides status -1, state receives getCode(), so the server's own failure
                        // code travels with the message.
                        event.status = -1;
                        event.state = getCode();
                        event.callBackToMainThread();
                        event.setErrMsg(getErrMsg());
                        endExecute();
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25407, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        event.attachment = null;
                        event.status = -2;
                        event.callBackToMainThread();
                        // A transport error carries no server message, so a fixed string resource
                        // is used as the error text; for example, a timeout yields status -2 with
                        // that resource's text.
                        event.setErrMsg(AppHelper.getString4(R.string.aov));
                        endExecute();
                    }
                },
                event.getRequestQueue(), null);
        event.getRequestQueue().add(request);
    }

}
