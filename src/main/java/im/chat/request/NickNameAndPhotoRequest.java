/*
 * Requests nicknames and portraits for a list of user ids and hands the caller a Map from uid to a
 * four-string array. setUserIds joins the ids into one comma-separated parameter. sendWithCallback
 * sends the request and, on both success and fail, passes the response as JSON text to
 * fetchUserInfo. fetchUserInfo parses that JSON on an io thread through UserInfoLoader, which also
 * stores the users locally, and delivers the map on the main thread through UserInfoSubscriber.
 * parseLabels and parseLabelIds are helpers the loader calls for each user to flatten label arrays
 * into text.
 */
package im.chat.request;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.http.HttpResponse2;
import app.im.plugin.ImConfig;
import app.log.ZLog;
import app.net.callback2.RequestDefiner;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import im.support.GsonUtils;

/**
 * Description: request for get nickname and photo
 */
public class NickNameAndPhotoRequest extends RequestDefiner{

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Does nothing when callback is null, because UserInfoSubscriber calls the callback without a
     * null check.
     */
    public static void fetchUserInfo(NickNameAndPhotoRequest nickNameAndPhotoRequest, String str, IReqWithEntityCaller callback) {
        if (PatchProxy.proxy(new Object[]{nickNameAndPhotoRequest, str, callback}, null, changeQuickRedirect, true, 60422, new Class[]{NickNameAndPhotoRequest.class, String.class, IReqWithEntityCaller.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null request throws NullPointerException here, before any thread switch.
        Objects.requireNonNull(nickNameAndPhotoRequest);
        if (PatchProxy.proxy(new Object[]{str, callback}, nickNameAndPhotoRequest, changeQuickRedirect, false, 60416, new Class[]{String.class, IReqWithEntityCaller.class}, Void.TYPE).isSupported || callback == null) {
            return;
        }
        // Parsing and the database write run on Schedulers.io(), and the subscriber's callback
        // runs on the Android main thread, so callers may touch UI from it.
        Observable.create(new UserInfoLoader(nickNameAndPhotoRequest, str)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserInfoSubscriber(nickNameAndPhotoRequest, callback));
    }

    public static String joinIds(List<Long> list) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 60417, new Class[]{List.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else if (UtilRegistry.getCollectionUtil().isEmpty(list)) {
            // An empty list yields null, so setUserIds then adds a null userids parameter.
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (Long l : list) {
                // Null entries are skipped: [1, null, 3] appends "1,3," and the trailing comma is
                // removed below, giving "1,3". A list holding only nulls gives "".
                if (l != null) {
                    sb.append(l);
                    sb.append(',');
                }
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        }
    }

    public final String[] parseLabels(JSONObject jSONObject) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jSONObject}, this, changeQuickRedirect, false, 60420, new Class[]{JSONObject.class}, String[].class);
        if (proxyResult.isSupported) {
            return (String[]) proxyResult.result;
        } else if (!jSONObject.has("labelPosition")) {
            // Users without a labelPosition object get two empty label strings, so callers can
            // always index 0 and 1.
            return new String[]{"", ""};
        } else {
            try {
                JSONObject jSONObject2 = jSONObject.getJSONObject("labelPosition");
                // Index 0 holds the nickname labels and index 1 the head labels; UserInfoLoader
                // relies on this order.
                return new String[]{parseLabelIds(jSONObject2, "nicknameIdLabels"), parseLabelIds(jSONObject2, "headIdLabels")};
            } catch (Exception e) {
                // A malformed labelPosition drops both labels rather than keeping the one that
                // parsed.
                ZLog.traceError("parseLabel", e);
                return new String[]{"", ""};
            }
        }
    }

    public final String parseLabelIds(@NonNull JSONObject jSONObject, @NonNull String str) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jSONObject, str}, this, changeQuickRedirect, false, 60421, new Class[]{JSONObject.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        JSONArray jSONArray = null;
        try {
            // A missing or non-array key throws JSONException, which is logged and turned into ""
            // below.
            jSONArray = jSONObject.getJSONArray(str);
        } catch (JSONException e) {
            ZLog.traceError("parseSingleLabel", e);
        }
        if (jSONArray == null || jSONArray.length() <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < jSONArray.length(); i++) {
            String optString = jSONArray.optString(i);
            // Blank entries are skipped: ["a", "", "b"] gives "a|b|", and the trailing pipe is
            // then removed to leave "a|b".
            if (!UtilRegistry.getStringUtil().isNullOrEmpty(optString, false)) {
                sb.append(optString);
                sb.append("|");
            }
        }
        if (sb.length() > 0) {
            StringUtils2.deleteLastChars(sb, 1);
        }
        return sb.toString();
    }

    public void sendWithCallback(RequestNode requestNode, IReqWithEntityCaller<Map<Long, String[]>> callback) {
        if (PatchProxy.proxy(new Object[]{requestNode, callback}, this, changeQuickRedirect, false, 60415, new Class[]{RequestNode.class, IReqWithEntityCaller.class}, Void.TYPE).isSupported) {
            return;
        }
        // The inner callback's onSuccess and onFail both feed data to fetchUserInfo, so the outer
        // callback's result arrives later from UserInfoSubscriber, not from this send.
        send(requestNode, new IReqWithEntityCaller<Object>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
            public void onError(ReqError reqError, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 60426, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                IReqWithEntityCaller caller = callback;
                if (caller != null) {
                    // Only network errors reach the outer callback directly, and its onError is
                    // passed the original ReqError.
                    caller.onError(reqError, requestTask);
                }
            }

            @Override // com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
            public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 60425, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failed response is not reported as a failure here. Its rawData is still
                // parsed, and the outcome depends on the respCode check in UserInfoLoader.
                NickNameAndPhotoRequest.fetchUserInfo(NickNameAndPhotoRequest.this, httpResponse2.rawData, callback);
            }

            @Override // com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
            public void onSuccess(Object obj, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{obj, requestTask}, this, changeQuickRedirect, false, 60424, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (obj != null) {
                    // The response object is re-serialized with GsonUtils so the loader can parse
                    // it as a plain JSONObject.
                    NickNameAndPhotoRequest.fetchUserInfo(NickNameAndPhotoRequest.this, GsonUtils.toJson(obj), callback);
                    return;
                }
                IReqWithEntityCaller caller = callback;
                if (caller != null) {
                    // An empty body is reported as success with a null map and skips both the
                    // loader and the database.
                    caller.onSuccess(null, requestTask);
                }
            }
        });
    }

    public NickNameAndPhotoRequest setUserIds(List<Long> list) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 60414, new Class[]{List.class}, NickNameAndPhotoRequest.class);
        if (proxyResult.isSupported) {
            return (NickNameAndPhotoRequest) proxyResult.result;
        }
        if (super.entity != null) {
            // joinIds turns [1, 3] into "1,3".
            this.entity.addParam("userids", joinIds(list));
        }
        return this;
    }


    @Override
    public String url() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60413, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl, "getNickNameAndPhoto");
    }


}
