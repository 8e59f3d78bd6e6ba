/*
 * Shares text and an optional image to Weibo, then finishes with a result code for the caller. The
 * codes are 1 on cancel, 2 on failure (sometimes with an "error_msg" extra), or 0, 1 or 2 copied
 * from a share response. onCreate builds and registers the share API, then prepareShareMessage
 * puts the route text into pendingMessage, decodes the image off the main thread and calls
 * shareMessage. shareMessage sends at once when the saved token's session is valid; otherwise it
 * runs SSO authorization first and sends after it completes. Tokens persist through saveToken and
 * loadSavedToken, and responses come back through onNewIntent, onActivityResult or a recreated
 * onCreate.
 */
package com.dortefen.ralsavex.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.utils.LogUtil;
import com.dortefen.ralsavex.fragment.homepage.helper.ActivityRegistrar;
import app.util.JsonUtils2;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.FileUtils;
import com.dortefen.ralsavex.vo.WeiboErrorVo;
import com.dortefen.ralsavex.share.framework.ShareConfig;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import rx.functions.Func1;
import rx.Observable;

/**
 * 分享文字和图片到微博
 */

@Route(action = "jump", pageType = "shareWeibo", tradeLine = "core")
@RouteParam
@NBSInstrumented
public class WBShareActivity extends BaseTarget28ScreenOrientationActivity implements IWeiboHandler.Response {

    /**
     * When non-null, each PatchProxy.proxy guard below may report isSupported, and the method then
     * returns the patch's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One instance is filled across threads and callbacks: prepareShareMessage sets the text, the
     * subscriber adds the image on the main thread, and handleAuthResult sends this same object
     * after a login.
     */
    WeiboMultiMessage pendingMessage = new WeiboMultiMessage();

    /**
     * Filled from the route parameter "image"; FileUtils.cacheRemoteRes turns it into the file
     * path that is decoded as the share bitmap.
     */
    @RouteParam(name = "image")
    private String shareImage;

    /**
     * Route parameter "shareText", copied unchanged into the message's TextObject.
     */
    @RouteParam(name = "shareText")
    private String shareText;

    /**
     * Created and registered in onCreate; onNewIntent skips response handling while it is null.
     */
    private IWeiboShareAPI shareApi;//微博Api接口实例
    /**
     * Holds the app id, redirect URL and requested scope string; the SSO handler and every
     * sendRequest call use this same instance.
     */
    AuthInfo authInfo;// 创建授权认证信息
    /**
     * Replaced by a new handler on each shareMessage call and null before the first one, so
     * onActivityResult forwards nothing until a share has been attempted.
     */
    private SsoHandler ssoHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1599, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        ActivityRegistrar.register(this);
        authInfo = new AuthInfo(this, ShareConfig.WEIBO_APP_ID,
                ShareConfig.WEIBO_REDIRECT_URL, "follow_app_official_microblog");

        //创建微博分享接口实例
        shareApi = WeiboShareSDK.createWeiboAPI(this, ShareConfig.WEIBO_APP_ID);

        // 注册到新浪微博
        shareApi.registerApp();

        // Only a recreated instance hands its launching intent to the response handler here; a
        // running instance receives responses through onNewIntent instead.
        if (savedInstanceState != null) {
            try {
                //处理Response请求
                shareApi.handleWeiboResponse(getIntent(), this);
            } catch (Exception e) {
                e.printStackTrace();
                // A failure while reading the incoming intent is traced under the
                // "pageIntentVulnerability" event instead of crashing the page; onNewIntent logs
                // the same way.
                ActionLogUtils.trace("pageIntentVulnerability", "exception",
                        "from", "wbshare",
                        "exception", e.getMessage());
            }

        }

        // Starts the share flow. Image decoding and sending happen asynchronously, so onCreate
        // returns before anything is sent.
        prepareShareMessage();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void prepareShareMessage() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1600, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The text is set synchronously, so the message already holds it when shareMessage runs
        // from either onNext or onError.
        pendingMessage.textObject = buildTextObject(shareText);

        // The first observeOn sits before map, so the decode runs on an IO thread; the second
        // observeOn moves the result back to the main thread, where pendingMessage and the
        // activity result are changed.
        Observable.just(shareImage).observeOn(rx.schedulers.Schedulers.io()).map(new Func1() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public Object call(Object o) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 1624, new Class[]{Object.class}, Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                return decodeBitmap((String) o);
            }

            public Bitmap decodeBitmap(String s) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 1623, new Class[]{String.class}, Bitmap.class);
                if (result.isSupported) {
                    return (Bitmap) result.result;
                }
                // A throw while caching or decoding ends the stream in onError rather than in
                // onNext.
                return NBSBitmapFactoryInstrumentation.decodeFile(FileUtils.cacheRemoteRes(s));
            }
        }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<Object>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // Nothing to do here; the share is started by onNext or onError. just() emits a single
            // item, so only one of them runs and the message is sent once.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 1620, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Image loading failed, so the share goes ahead with the text alone.
                shareMessage(pendingMessage);
            }

            @Override
            public void onNext(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 1622, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                showImage((Bitmap) o);
            }

            public void showImage(Bitmap bitmap) {
                if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 1621, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }
                ImageObject imageObject = new ImageObject();
                imageObject.setImageObject(bitmap);
                // Attaches the decoded bitmap to the shared message before sending, so the post
                // carries both text and image.
                pendingMessage.imageObject = imageObject;

                shareMessage(pendingMessage);
            }
        });
    }

    private void shareMessage(WeiboMultiMessage message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 1601, new Class[]{WeiboMultiMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        // loadSavedToken builds an object from preferences, with empty strings and expiry 0 when
        // nothing was saved, so the decision mostly rests on isSessionValid.
        Oauth2AccessToken accessToken = loadSavedToken();
        ssoHandler = new SsoHandler(WBShareActivity.this, authInfo);
        String token = "";
        if (accessToken != null) {
            token = accessToken.getToken();
        }
        // Without a valid session, authorization runs first; on success the new token is saved and
        // the same message is sent with it, otherwise the else branch sends with the stored token.
        if (accessToken == null || !accessToken.isSessionValid()) {
            ssoHandler.authorize(new WeiboAuthListener() {

                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onComplete(Bundle values) {

                    if (PatchProxy.proxy(new Object[]{values}, this, changeQuickRedirect, false, 1625, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    // 从 Bundle 中解析 Token
                    Oauth2AccessToken newToken = Oauth2AccessToken.parseAccessToken(values);

                    // Saved before sending so that a later share can skip authorization.
                    saveToken(newToken);
                    String token = newToken.getToken();
                    sendMessage(message, authInfo, token);
                }

                @Override
                public void onWeiboException(WeiboException e) {
                    if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 1626, new Class[]{WeiboException.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    handleShareError(e);
                }

                @Override
                public void onCancel() {
                    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1627, new Class[]{}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Result 1 tells the caller the user cancelled; sendMessage's cancel uses the
                    // same code.
                    setResult(1);
                    finish();
                }
            });
        } else {
            sendMessage(message, authInfo, token);
        }
    }

    private void handleShareError(WeiboException e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 1602, new Class[]{WeiboException.class}, Void.TYPE).isSupported) {
            return;
        }
        // The exception message is expected to be a JSON error body and is parsed into
        // WeiboErrorVo.
        String message = e.getMessage();
        Intent intent = new Intent();
        try {
            Gson gson = JsonUtils2.getGson();
            WeiboErrorVo weiboErrorVo = (!(gson instanceof Gson) ? gson.fromJson(message, WeiboErrorVo.class)
                    : NBSGsonInstrumentation.fromJson(gson, message, WeiboErrorVo.class));
            setResult(2);

            // If parsing yields null, no error_msg is added and the caller gets a bare result 2; a
            // message that isn't valid JSON lands in the catch with the same outcome.
            if (weiboErrorVo != null){
                // Each listed error code selects its own message text. For example, error_code
                // "20016" picks its dedicated text, while an unlisted code such as "10001" falls
                // through to the generic share-failed text.
                if ("20034".equals(weiboErrorVo.getError_code())) {
                    intent.putExtra("error_msg", "微博账户被锁定");
                } else if ("20016".equals(weiboErrorVo.getError_code())) {
                    intent.putExtra("error_msg", "发微博太多啦，休息一会儿吧");
                } else if ("20017".equals(weiboErrorVo.getError_code())) {
                    intent.putExtra("error_msg", "你刚刚已经发送过相似内容了哦，先休息一会吧");
                } else if ("20019".equals(weiboErrorVo.getError_code())) {
                    intent.putExtra("error_msg", "不要太贪心哦，发一次就够啦");
                } else if ("20032".equals(weiboErrorVo.getError_code())) {
                    intent.putExtra("error_msg", "微博发布成功。目前服务器数据同步可能会有延迟，请耐心等待1-2分钟。谢谢");
                } else if ("20033".equals(weiboErrorVo.getError_code())) {
                    intent.putExtra("error_msg", "登录状态异常");
                } else if ("20038".equals(weiboErrorVo.getError_code())) {
                    intent.putExtra("error_msg", "您刚才已经发过相似的内容啦，建议您第二天再尝试！");
                } else {
                    intent.putExtra("error_msg", "分享失败");
                }
            }
        } catch (JsonParseException exception) {
            exception.printStackTrace();
        }

        // The intent carries error_msg only if a branch above ran; every error path ends the
        // activity here.
        setResult(2, intent);
        finish();
    }

    private void sendMessage(WeiboMultiMessage message, AuthInfo authInfo, String token) {
        if (PatchProxy.proxy(new Object[]{message, authInfo, token}, this, changeQuickRedirect, false, 1603, new Class[]{WeiboMultiMessage.class, AuthInfo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // A millisecond timestamp string serves as the transaction id, so two requests differ
        // unless they fall in the same millisecond.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = message;
        // The listener covers authorization done inside sendRequest. onComplete only stores the
        // returned token and doesn't finish; the share outcome arrives separately through
        // handleWeiboResponse and onResponse.
        shareApi.sendRequest(this, request, authInfo, token, new WeiboAuthListener() {

            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onWeiboException(WeiboException arg0) {
                if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 1628, new Class[]{WeiboException.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleShareError(arg0);
            }

            @Override
            public void onComplete(Bundle bundle) {
                if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 1629, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
                    return;
                }
                Oauth2AccessToken token = Oauth2AccessToken.parseAccessToken(bundle);
                saveToken(token);
            }

            @Override
            public void onCancel() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1630, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                setResult(1);
                finish();
            }
        });
    }

    /**
     * Maps the SDK response to the activity result: codes 0, 1 and 2 pass through unchanged, and
     * any other code, e.g. 5, becomes 2. A null response is ignored and the activity stays open.
     */
    @Override
    public void onResponse(BaseResponse baseResp) {
        if (PatchProxy.proxy(new Object[]{baseResp}, this, changeQuickRedirect, false, 1604, new Class[]{BaseResponse.class}, Void.TYPE).isSupported) {
            return;
        }
        if (baseResp != null) {
            switch (baseResp.errCode) {
                case 0:
                    setResult(baseResp.errCode);
                    break;
                case 1:
                    setResult(baseResp.errCode);
                    break;
                case 2:
                    setResult(baseResp.errCode);
                    break;
                default:
                    setResult(2);
                    break;
            }

            finish();
        }
    }

    /**
     * Responses delivered as a new intent to this running instance are parsed by
     * handleWeiboResponse, which passes them to onResponse.
     */
    @Override
    public void onNewIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 1605, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        if (shareApi != null) {
            try {
                shareApi.handleWeiboResponse(intent, this);
            } catch (Exception e) {
                e.printStackTrace();
                ActionLogUtils.trace("pageIntentVulnerability", "exception",
                        "from", "wbshare",
                        "exception", e.getMessage());
            }

        }

    }

    /**
     * The SSO login result lands here. When the handler has no listener attached, handleAuthResult
     * processes the result itself; in either case the result is also forwarded to
     * authorizeCallBack.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 1606, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (ssoHandler != null) {
            if (ssoHandler.getWeiboAuthListener() == null) {
                handleAuthResult(resultCode, data);
            }
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    private void handleAuthResult(int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{resultCode, data}, this, changeQuickRedirect, false, 1607, new Class[]{int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only RESULT_OK and RESULT_CANCELED are handled; any other result code leaves the
        // activity open.
        if (resultCode == Activity.RESULT_OK) {
            Oauth2AccessToken mAccessToken = Oauth2AccessToken.parseAccessToken(data.getExtras());
            // Like the listener path in shareMessage, a valid token is saved and then used to send
            // pendingMessage.
            if (mAccessToken != null && mAccessToken.isSessionValid()) {
                String message = "Login Success!";
                LogUtil.d(TAG, message);
                // 保存 Token

                saveToken(mAccessToken);
                String token = mAccessToken.getToken();
                sendMessage(pendingMessage, authInfo, token);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancel carrying data is treated as a login error: the activity closes at once with
            // result 2 and no message.
            if (data != null) {
                LogUtil.d(TAG, "Login failed: " + data.getStringExtra("error"));
                if (data.getStringExtra("error") == null) {
                    data.getStringExtra("error_type");
                }
                setResult(2);
                finish();
            } else {
                // A cancel without data is treated as the user backing out, which sets result 2
                // with a retry hint.
                LogUtil.d(TAG, "Login canceled by user.");
                // 如果是取消操作，把提示信息通知给用户
                Intent intent = new Intent();
                intent.putExtra("error_msg", "分享失败，若微博登录成功后，请重试");
                setResult(2, intent);
                // The finish is posted 500 ms later through the decor view instead of running
                // immediately.
                getWindow().getDecorView().postDelayed(new Runnable() {

                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1631, new Class[]{}, Void.TYPE).isSupported) {
                            return;
                        }
                        finish();
                    }
                }, 500);
            }
        }
    }

    private TextObject buildTextObject(String text) {

        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 1608, new Class[]{String.class}, TextObject.class);
        if (patchResult.isSupported) {
            return (TextObject) patchResult.result;
        }

        // Wraps the text unchanged; a null shareText gives a TextObject whose text is null.
        TextObject result = new TextObject();
        result.text = text;
        return result;
    }

    /**
     * 保存 Token 对象。
     *
     * @param token Token 对象
     */
    private void saveToken(Oauth2AccessToken token) {
        if (PatchProxy.proxy(new Object[]{token}, this, changeQuickRedirect, false, 1609, new Class[]{Oauth2AccessToken.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null token is ignored and earlier values stay stored; the four keys written here must
        // match the ones loadSavedToken reads.
        if (token != null) {
            PreferenceUtils preferences = PreferenceUtils.getInstance();

            preferences.setString("uid", token.getUid());
            preferences.setString("access_token", token.getToken());
            preferences.setString("refresh_token", token.getRefreshToken());
            preferences.setLong("expires_in", token.getExpiresTime());
        }
    }

    /**
    * 读取已保存的 Token
    */
    private Oauth2AccessToken loadSavedToken() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1610, new Class[]{}, Oauth2AccessToken.class);
        if (result.isSupported) {
            return (Oauth2AccessToken) result.result;
        }

        Oauth2AccessToken token = new Oauth2AccessToken();
        PreferenceUtils preferences = PreferenceUtils.getInstance();

        // Missing entries fall back to empty strings and expiry 0, so a first-run token object
        // exists but holds no usable values.
        token.setUid(preferences.getString("uid", ""));
        token.setToken(preferences.getString("access_token", ""));
        token.setRefreshToken(preferences.getString("refresh_token", ""));
        token.setExpiresTime(preferences.getLong("expires_in", 0));

        return token;
    }

    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(paramInt), paramKeyEvent}, this, changeQuickRedirect, false, 1616, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Only delegates to the superclass, apart from the patch guard.
        return super.onKeyDown(paramInt, paramKeyEvent);
    }

    @Override
    public void onRestart()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1615, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The begin and end instrumentation calls bracket super, so the measured span includes the
        // superclass work; onResume follows the same pattern.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1619, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1617, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The start is reported before super and its end marker after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1618, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The stop is reported before super, and no end marker follows.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
