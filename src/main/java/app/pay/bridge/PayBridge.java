/*
 * Takes payment requests from web page JavaScript and starts the matching WeChat or Alipay flow.
 * openPay maps the page's type code to an internal code and hands a PayRequest to
 * dispatchPayRequest. That method parses payData as JSON and reads the fields for the chosen
 * channel. It then starts an activity, sends a request through IWXAPI, or runs PayTask on a new
 * thread that posts its result to handler. One shared instance sits behind lock and holds its
 * Context only weakly; paths that need the Context stop silently once it is gone, and missing
 * configuration is reported with a long Toast.
 */
package app.pay.bridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.install.AppInstallChecker;
import app.util.text.StringUtils2;

// 交给前端调用的桥接器
public class PayBridge {

    /**
     * lock guards instance creation in getInstance; volatile on instance lets threads that skip
     * the lock still see a fully published object.
     */
    public static Object lock = new Object();
    @SuppressLint("StaticFieldLeak")
    public static volatile PayBridge instance;

    /**
     * Because the reference is weak, every use re-reads it with get() and must handle null.
     */
    public WeakReference<Context> contextRef; //避免内存泄露
    /**
     * Built with a null app id; the WeChat payment paths create their own IWXAPI with the app id
     * from the payload instead.
     */
    public IWXAPI wxApi; //微信API

    /**
     * The handler is created during construction, so it binds to the Looper of the thread that
     * builds the bridge and receives message 1002 from the Alipay payment thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new PayResultHandler(this);

    public PayBridge(Context context) {
        // If su is found, a dialog that cannot be cancelled is shown, and its only button exits
        // the process; construction still goes on and the instance is returned.
        if (checkSU()) {
            new AlertDialog.Builder(context)
                    .setTitle("警告")
                    .setMessage("您的手机存在安全风险，请检查手机是否越狱或者root。")
                    .setCancelable(false)
                    .setPositiveButton("确认退出", (dialog, which) -> {
                        AutoTrackClick.INSTANCE.autoTrackDialogOnClick(dialog, which);
                        System.exit(0);
                    })
                    .show();
        }

        this.contextRef = new WeakReference<>(context);
        this.wxApi = WXAPIFactory.createWXAPI(context, null);

        Context appContext = context.getApplicationContext();
        new WeakReference<>(appContext);
    }

    /**
     * 检查常见目录下是否存在 su 文件（root），出现异常时停止检查并视为不存在
     */
    private boolean checkSU() {
        String[] arrayOfString = new String[5];
        arrayOfString[0] = "/system/bin/";
        arrayOfString[1] = "/system/xbin/";
        arrayOfString[2] = "/system/sbin/";
        arrayOfString[3] = "/sbin/";
        arrayOfString[4] = "/vendor/bin/";
        // The first directory that holds su ends the scan with true; otherwise all five
        // directories are checked.
        for (String s : arrayOfString) {
            try {
                File localFile = new File(s + "su");
                if (localFile.exists()) {
                    return true;
                }
            } catch (Exception localException) {
                localException.printStackTrace();
                return false;
            }
        }
        return false;
    }

    // 单例模式获取
    @SuppressLint("HandlerLeak")
    public static PayBridge getInstance(Context context) {
        // The bridge is rebuilt not only when it is null but also when its weak Context has been
        // collected, so a later call replaces a stale bridge. A live instance keeps its original
        // Context even if a different one is passed. The second check inside the lock stops two
        // threads from both constructing.
        if (instance == null || instance.contextRef.get() == null) {
            synchronized (lock) {
                if (instance == null || instance.contextRef.get() == null) {
                    instance = new PayBridge(context);
                }
            }
        }
        return instance;
    }

    /**
     * js调用接口
     *
     * @param payType 支付类型
     * @param payData 支付数据
     */
    @JavascriptInterface
    public void openPay(String payType, String payData) {
        // If the Context is gone the call is dropped with no feedback to the page.
        Context context = this.contextRef.get();
        if (context == null) {
            return;
        }
        // Page codes are remapped before dispatch: "01" becomes internal "05", "03" becomes "04",
        // "05" becomes "01", and "02" stays "02"; any other code is ignored. openPay never
        // produces "06".
        if (payType.equals("01")) {//微信小程序支付
            final PayRequest request = new PayRequest();
            request.payType = "05";
            request.payData = payData;
            dispatchPayRequest(request);
        } else if (payType.equals("02")) {//支付宝扫码支付
            final PayRequest request = new PayRequest();
            request.payType = "02";
            request.payData = payData;
            dispatchPayRequest(request);
        } else if (payType.equals("03")) {//支付宝小程序支付
            final PayRequest request = new PayRequest();
            request.payType = "04";
            request.payData = payData.contains("\"appScheme\":\"\"") ? payData.replace("\"appScheme\":\"\"", "\"appScheme\":\"iOS:samplepay;Android:samplepay\"") : payData;
            dispatchPayRequest(request);
        } else if (payType.equals("05")) {//微信App支付
            final PayRequest request = new PayRequest();
            request.payType = "01";
            request.payData = payData;
            dispatchPayRequest(request);
        }
    }

    /**
     * 分发支付请求
     *
     * @param payRequest 支付请求信息
     */
    public void dispatchPayRequest(PayRequest payRequest) {
        JSONObject jsonObject;
        try {
            // Invalid JSON, or a missing appid, qrCode or orderStr read with getString, lands in
            // the outer catch, which only logs, so the page gets no message.
            jsonObject = new JSONObject(payRequest.payData);
            // 微信小程序支付
            if ("05".equals(payRequest.payType)) {
                // These defaults never reach the request: the check below returns unless both
                // miniuser and minipath are non-empty, and then both values are replaced.
                String miniuser = "gh_xxxxxxxxxxxx";  //跳转到微信小程序的原始 id，在微信公众平台获取
                String miniPath = "pages/appPay/index?appPayRequest="; //小程序跳转页面路径
                String appId = "";
                try {
                    // A missing appid throws here and is reported with the same toast as missing
                    // paths.
                    appId = jsonObject.getString("appid");
                    //获取小程序原始ID
                    String optString = jsonObject.optString("miniuser");
                    //获取小程序跳转路径
                    String optString2 = jsonObject.optString("minipath");
                    if (TextUtils.isEmpty(optString) || TextUtils.isEmpty(optString2)) {
                        showToast("appid或跳转路径未配置请联系客户经理");
                        return;
                    }
                    if (!TextUtils.isEmpty(optString)) {
                        miniuser = optString; //跳转到微信小程序的原始 id，在微信公众平台获取
                    }
                    if (!TextUtils.isEmpty(optString2)) {
                        miniPath = optString2 + "?appPayRequest="; //小程序跳转页面路径
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("appid或跳转路径未配置请联系客户经理");
                    return;
                }

                Context context = this.contextRef.get();
                if (context == null) {
                    return;
                }

                // 检查是否安装了微信
                PackageInfo packageInfo = null;
                // If WeChat is not installed, NameNotFoundException is only logged, packageInfo
                // stays null and the request ends with no message.
                PackageManager packageManager = context.getPackageManager();
                try {
                    packageInfo = packageManager.getPackageInfo("com.tencent.mm", 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // 如果安装了微信
                if (packageInfo != null) {
                    // 通过WXAPIFactory工厂，获取IWXAPI的实例
                    IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                    // 将编码后的支付数据拼到小程序路径中，并调用微信小程序支付方法
                    miniPath += urlEncode(payRequest.payData);
                    // The whole raw payData is URL-encoded and appended after "?appPayRequest=",
                    // so minipath "pages/pay" gives "pages/pay?appPayRequest=%7B%22appid%22...".
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = miniuser;
                    req.path = miniPath;
                    req.miniprogramType = 0;
                    api.sendReq(req);
                }
            } else if ("04".equals(payRequest.payType)) { //支付宝小程序支付
                // 取得小程序原始ID
                String optString = jsonObject.optString("miniuser");
                // 取得小程序跳转路径
                String optString2 = jsonObject.optString("minipath");
                // 取得应用跳转协议
                String thirdPartSchema = normalizeScheme(jsonObject.optString("appScheme"));
                // The Context is checked before appScheme, so a collected Context returns without
                // the appScheme toast.
                Context context = this.contextRef.get();
                if (context == null) {
                    return;
                }
                if (TextUtils.isEmpty(thirdPartSchema)) {
                    showToast("appScheme未配置请联系客户经理");
                    return;
                }
                // Both miniuser and minipath are required. When Alipay is missing the method
                // returns silently, while missing fields produce the toast below.
                if (!TextUtils.isEmpty(optString) && !TextUtils.isEmpty(optString2)) {
                    // 检查是否安装了支付宝
                    if (AppInstallChecker.isAlipayInstalled(context)) {
                        openAlipayPage(context, optString, thirdPartSchema, optString2, payRequest.payData);
                    }
                    return;
                }
                showToast("appid或跳转路径未配置请联系客户经理");
            } else if ("02".equals(payRequest.payType)) { //支付宝扫码支付
                // Only the last "/"-separated segment of qrCode is used, for example "a/b/XYZ"
                // gives "XYZ", which is URL-encoded into the {urlCode} slot of the intent URI.
                String s[] = jsonObject.getString("qrCode").split("/");
                Context context = this.contextRef.get();
                if (context == null) {
                    return;
                }
                // 检查是否安装了支付宝
                if (AppInstallChecker.isAlipayInstalled(context)) {
                    //通过扫码方式拉起支付宝
                    final String uri = "intent://platformapi/startapp?saId=10000007&" +
                            "clientVersion=3.7.0.0718&qrcode=https%3A%2F%2Fqr.alipay.com%2F{urlCode}" +
                            "%3F_s" + "%3Dweb-other&_t=1472443966571#Intent;" +
                            "scheme=alipayqr;package=com.eg.android.AlipayGphone;end";
                    try {
                        // With URI_INTENT_SCHEME, parseUri takes the scheme and package from the
                        // "#Intent;...;end" suffix. NEW_TASK is added because context may not be
                        // an Activity. Resolve and parse failures are only logged.
                        context.startActivity(Intent.parseUri(uri.replace("{urlCode}", urlEncode(s[s.length - 1])), Intent.URI_INTENT_SCHEME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addCategory(Intent.CATEGORY_BROWSABLE));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
            } else if ("06".equals(payRequest.payType)) { //支付宝App支付
                Context context = this.contextRef.get();
                if (context == null) {
                    return;
                }
                // 检查是否安装了支付宝
                if (AppInstallChecker.isAlipayInstalled(context)) {
                    // A missing orderStr throws JSONException here before any thread starts; the
                    // outer catch handles it.
                    final String orderInfo = jsonObject.getString("orderStr");   // 订单信息
                    Runnable payRunnable = new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // The Context is cast to Activity for PayTask. payV2 blocks until the
                            // user finishes, and its result map travels as msg.obj with what 1002
                            // to handler, where PayResultHandler reads it.
                            PayTask alipay = new PayTask((Activity) context);
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Message msg = new Message();
                            msg.what = 1002;
                            msg.obj = result;
                            handler.sendMessage(msg);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            } else if ("01".equals(payRequest.payType)) { //微信App支付
                // optString returns "" for absent keys, so each missing field is caught by the
                // emptiness check below rather than by an exception.
                String appid = jsonObject.optString("appid");
                String partnerid = jsonObject.optString("partnerid");
                String prepayid = jsonObject.optString("prepayid");
                String noncestr = jsonObject.optString("noncestr");
                String timestamp = jsonObject.optString("timestamp");
                String pack = jsonObject.optString("package");
                String sign = jsonObject.optString("sign");

                if (TextUtils.isEmpty(appid) || TextUtils.isEmpty(partnerid)
                        || TextUtils.isEmpty(prepayid) || TextUtils.isEmpty(noncestr)
                        || TextUtils.isEmpty(timestamp) || TextUtils.isEmpty(pack)
                        || TextUtils.isEmpty(sign)) {
                    showToast("appid或跳转路径未配置请联系客户经理");
                    return;
                }
                Context context = this.contextRef.get();
                if (context == null) {
                    return;
                }
                // A fresh IWXAPI is created with the payload's appid for this request; the return
                // value of sendReq is not checked.
                IWXAPI api = WXAPIFactory.createWXAPI(context, appid);
                PayReq req = new PayReq();
                req.appId = appid;
                req.partnerId = partnerid;
                req.prepayId = prepayid;
                req.nonceStr = noncestr;
                req.timeStamp = timestamp;
                req.packageValue = pack;
                req.sign = sign;
                api.sendReq(req);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" for null or empty input and when encoding throws, so callers can always
     * concatenate the result; URLEncoder turns spaces into "+".
     */
    public String urlEncode(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            String tempUrl = new String(str.getBytes(), "UTF-8");
            return URLEncoder.encode(tempUrl, "UTF-8");
        } catch (Exception localException) {
            return "";
        }
    }

    /**
     * 转换成支付宝支持的应用跳转协议
     */
    public String normalizeScheme(String appScheme) {
        // Null or empty input is returned unchanged, which dispatchPayRequest then reports as
        // unconfigured.
        if (TextUtils.isEmpty(appScheme)) {
            return appScheme;
        }
        // A value containing ";" or ":" is treated as a platform list and reduced to the text
        // after "Android:" or "android:"; the last such entry wins, and a list with none gives "".
        // For example "iOS:x;Android:y" gives "y". A bare value such as "y" is kept.
        String[] schemes = appScheme.split(";");
        if (schemes.length > 1 || schemes[0].contains(":")) {
            String appSchemeValue = "";
            for (String scheme : schemes) {
                if (scheme == null || scheme.equals("")) {
                    continue;
                }
                scheme = scheme.trim();
                if (scheme.startsWith("Android:")) {
                    appSchemeValue = scheme.replace("Android:", "");
                } else if (scheme.startsWith("android:")) {
                    appSchemeValue = scheme.replace("android:", "");
                }
            }
            appScheme = appSchemeValue;
        } else {
            appScheme = schemes[0];
        }
        if (!TextUtils.isEmpty(appScheme) && !appScheme.contains("://")) {
            appScheme = StringUtils2.concatTwo(appScheme, "://");
        }
        return appScheme;
    }

    /**
     * 跳转到支付宝小程序支付页面
     *
     * @param context
     * @param appId             小程序ID
     * @param appScheme         小程序跳转协议
     * @param miniPath          小程序调转路径
     * @param appPayRequestData 小程序支付参数
     */
    public void openAlipayPage(Context context, String appId, String appScheme, String miniPath, String appPayRequestData) {
        try {
            // appScheme, appId and miniPath go in raw, but "appPayRequest=" plus the data is
            // encoded once, giving "?appPayRequest%3D%7B...". Any exception, including no app able
            // to handle the URI, is only logged.
            final String uri = "alipays://platformapi/startapp?thirdPartSchema="+ appScheme +"&ap_framework_sceneId=1300"
                    + "&chInfo=ch_outerUrl&appId=" + appId
                    + "&page=" + miniPath
                    + "?" + urlEncode("appPayRequest=" + appPayRequestData)
                    + "&query=" + urlEncode("ap_framework_sceneId=1300");
            Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            localIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            context.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showToast(final String pMsg) {
        // No toast is shown once the Context has been collected.
        final Context context = this.contextRef.get();
        if (null != context) {
            final Toast toast = Toast.makeText(context, pMsg, Toast.LENGTH_LONG);
            toast.show();
        }
    }
}
