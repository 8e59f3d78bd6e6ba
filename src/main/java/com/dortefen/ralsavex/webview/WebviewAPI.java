package com.dortefen.ralsavex.webview;

import android.app.Activity;
import android.text.TextUtils;

import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.google.gson.Gson;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.model.ShareInfo;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.share.manager.ShareManager;
import app.share.poster.ShareCallback;

/**
 * Native methods of the old web page bridge. The page calls them by name through
 * {@link JSUtils} (reflection: public, one JSONObject parameter); the page's callback name travels
 * in the arguments under "callback". Answers go back through the host fragment's callJS as
 * callback('code', 'json').
 */
public class WebviewAPI {

    /** Page callback of the village picker; WebviewActivity answers it with the chosen village. */
    public String getMapLocationCallback;

    /** Page callback run when the market home tab is tapped again (CyWebFragment). */
    public String mMarketHomeTabDoubleClickCallback;

    /** Whether the page asked to hide the close button; false keeps it shown. */
    public boolean needHiddenClose = false;

    /** The goods data of the last share the page started, kept for a later share. */
    public InfoDetailVo infoDetailVo;

    protected IWebviewFramgent mFragment;

    public WebviewAPI() {
    }

    public WebviewAPI(IWebviewFramgent fragment) {
        this.mFragment = fragment;
    }

    public IWebviewFramgent getFragment() {
        return mFragment;
    }

    /** Drops the host fragment so late bridge calls do nothing. */
    public void onDestroy() {
        mFragment = null;
        getMapLocationCallback = null;
        mMarketHomeTabDoubleClickCallback = null;
    }

    // ---------------------------------------------------------------- answers to the page

    /** Answers the page: callback(code, JSON of params); a null params map sends an empty object. */
    public void callbackJS(String callback, String code, Map<String, String> params) {
        callbackWithJson(callback, code, params == null ? "{}" : new JSONObject(params).toString());
    }

    /** Like {@link #callbackJS}, but the values may be objects; they are written out with Gson. */
    public void callbackJsObj(String callback, String code, Map<String, Object> params) {
        callbackWithJson(callback, code, params == null ? "{}" : new Gson().toJson(params));
    }

    private void callbackWithJson(String callback, String code, String json) {
        IWebviewFramgent fragment = mFragment;
        if (TextUtils.isEmpty(callback) || fragment == null) {
            return;
        }
        fragment.callJS(callback, code, json);
    }

    /** {"state": code, "msg": msg}; a null msg is left out. */
    public static Map<String, String> getJSParamMap(String code, String msg) {
        Map<String, String> map = new HashMap<>();
        map.put("state", code);
        if (msg != null) {
            map.put("msg", msg);
        }
        return map;
    }

    public static Map<String, Object> getJSMap(String code, String msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("state", code);
        if (msg != null) {
            map.put("msg", msg);
        }
        return map;
    }

    /** {@link #getJSMap(String, String)} plus one value under key, e.g. "villageInfo". */
    public static Map<String, Object> getJSMap(String code, String msg, String key, Object value) {
        Map<String, Object> map = getJSMap(code, msg);
        if (key != null) {
            map.put(key, value);
        }
        return map;
    }

    private static String getCallback(JSONObject args) {
        return args == null ? null : args.optString("callback", null);
    }

    // ---------------------------------------------------------------- methods the page calls

    /** {"callback"}: the callback run when the market home tab is tapped again. */
    public void setMarketHomeTabDoubleClick(JSONObject args) {
        mMarketHomeTabDoubleClickCallback = getCallback(args);
        callbackJS(getCallback(args), "0", null);
    }

    /** {"needHidden": "1"} hides the page's close button, anything else shows it. */
    public void setNeedHiddenClose(JSONObject args) {
        needHiddenClose = args != null && "1".equals(args.optString("needHidden"));
        if (mFragment instanceof WebviewFragment) {
            ((WebviewFragment) mFragment).refreshCloseButton();
        }
        callbackJS(getCallback(args), "0", null);
    }

    /** {"callback"}: the callback that gets the village chosen in the village picker. */
    public void setMapLocationCallback(JSONObject args) {
        getMapLocationCallback = getCallback(args);
    }

    /** Publish-param page: the chosen params; handled by the host fragment's callJS. */
    public void savePublishParam(JSONObject args) {
        forwardToFragment("savePublishParam", args);
    }

    /** Publish-param page: the callback run when the page is closed; handled by the host fragment. */
    public void setCloseCallBack(JSONObject args) {
        forwardToFragment("setCloseCallBack", args);
    }

    private void forwardToFragment(String method, JSONObject args) {
        IWebviewFramgent fragment = mFragment;
        if (fragment != null && args != null) {
            fragment.callJS(method, getCallback(args), args.toString());
        }
    }

    /** Page share: {"title", "content", "url", "picPath", "callback"}; the result goes to the callback. */
    public void share(JSONObject args) {
        final String callback = getCallback(args);
        invokShare(args, new WebviewShareCallback() {
            @Override
            public void onComplete(ShareInfo shareInfo) {
                super.onComplete(shareInfo);
                callbackJS(callback, "0", resultMap);
            }

            @Override
            public void onCancel(ShareInfo shareInfo) {
                super.onCancel(shareInfo);
                callbackJS(callback, "1", resultMap);
            }

            @Override
            public void onError(ShareInfo shareInfo, String errorMsg) {
                super.onError(shareInfo, errorMsg);
                callbackJS(callback, "-1", resultMap);
            }

            @Override
            public void beforeShareCancel(ShareInfo shareInfo) {
                super.beforeShareCancel(shareInfo);
                callbackJS(callback, "1", resultMap);
            }
        }, false, true, null);
    }

    /**
     * Shares what the page describes: title, content, url and picPath of shareContent. shareProxy,
     * when given, is filled instead of a new one (it may carry the activity and the share source).
     * The host fragment's activity is used when the proxy has none. The outcome goes to callback.
     *
     * @param drawImgMark whether the price mark is drawn on the share image
     * @param showPoster  whether the share panel offers a poster
     */
    public void invokShare(JSONObject shareContent, final WebviewShareCallback callback, boolean drawImgMark,
                           boolean showPoster, ShareInfoProxy shareProxy) {
        if (shareContent == null) {
            if (callback != null) {
                callback.onError(null, "no share content");
            }
            return;
        }
        final String title = shareContent.optString("title");
        final String content = shareContent.optString("content");
        final String url = shareContent.optString("url");
        final String picPath = shareContent.optString("picPath");

        InfoDetailVo detailVo = new InfoDetailVo();
        detailVo.setTitle(title);
        detailVo.setContent(content);
        detailVo.setShareUrl(url);
        detailVo.setPics(picPath);
        infoDetailVo = detailVo;

        ShareInfoProxy proxy = shareProxy != null ? shareProxy : new ShareInfoProxy();
        if ((proxy.activityRef == null || proxy.activityRef.get() == null) && mFragment != null) {
            Activity activity = mFragment.getActivity();
            if (activity instanceof BaseActivity) {
                proxy.setActivity((BaseActivity) activity);
            }
        }
        proxy.setShareTitle(title, false);
        proxy.setContent(content);
        proxy.setShareUrl(url);
        proxy.imageUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(picPath)) {
            proxy.imageUrls.add(picPath);
        }
        if (proxy.shareSource == null) {
            proxy.shareSource = "webview";
        }
        proxy.showPoster = showPoster;
        proxy.extraParams.put("drawImgMark", drawImgMark ? "1" : "0");

        final ShareInfo shareInfo = new ShareInfo();
        shareInfo.setTitle(title);
        shareInfo.setText(content);
        shareInfo.setUrl(url);
        shareInfo.setImageUrl(picPath);
        shareInfo.setJsCallback(getCallback(shareContent));

        ShareManager.share(proxy, new ShareCallback() {
            @Override
            public void onPreShare(ShareInfoProxy shareInfoProxy) {
            }

            @Override
            public void onPostShare(ShareInfoProxy shareInfoProxy) {
            }

            @Override
            public void onComplete(ShareInfoProxy shareInfoProxy) {
                if (callback != null) {
                    callback.onComplete(shareInfo);
                }
            }

            @Override
            public void onError(ShareInfoProxy shareInfoProxy, String erroMsg) {
                if (callback != null) {
                    callback.onError(shareInfo, erroMsg);
                }
            }

            @Override
            public void onCancel(ShareInfoProxy shareInfoProxy) {
                if (callback != null) {
                    callback.onCancel(shareInfo);
                }
            }

            @Override
            public void beforeShareCancel(ShareInfoProxy shareInfoProxy) {
                if (callback != null) {
                    callback.beforeShareCancel(shareInfo);
                }
            }
        });
    }
}
