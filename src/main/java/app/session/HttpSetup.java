/*
 * Installs app-wide network hooks and builds the HTTP user agent. registerListeners adds a
 * request-stage listener that gives each request task its tag as URL plus the login headers, a
 * response-stage listener that ends the session on response codes -10 and -8 and passes every code
 * to StrategyRegistry, and a failure interceptor that logs failed requests for URLs that
 * ApiUrlFilter accepts, then builds the user agent. The agent string is cached in the static
 * userAgent field, filled either by that last step or by the first getUserAgent call. Every method
 * here first lets PatchProxy run a patched body instead.
 */
package app.session;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.zzlogic.ZZRespDataVo;

import app.network.hook.ApiUrlFilter;
import app.network.hook.UrlUtils;
import app.util.AppHelper;
import app.antispam.registry.StrategyRegistry;
import app.apm.log.ApmLog;
import app.net.callback2.ConsumerNode;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.ResultWrapper;
import network.init2.NetworkModulePlugin;
import network.init2.ResponseInterceptor;
import app.net.request2.ResponseHandler;
import net.rentarex.node.VolleySenderNode;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.util.impl.UtilRegistry;

import java.util.HashMap;

@Deprecated
public class HttpSetup {

    /**
     * Cached agent string; null until buildUserAgent has run, after which getUserAgent returns it
     * without rebuilding.
     */
    public static transient String userAgent;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void registerListeners() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3632, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Request-stage hook: each time a sender node is attached, a consumer is appended to that
        // node, so every task it sends passes through the URL and header rewrite below.
        VolleySenderNode.VolleyListener volleyListener = new VolleySenderNode.VolleyListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void attach(VolleySenderNode node) {
                if (PatchProxy.proxy(new Object[]{node}, this, changeQuickRedirect, false, 3636, new Class[]{VolleySenderNode.class}, Void.TYPE).isSupported) {
                    return;
                }
                node.append(new ConsumerNode<RequestTask, RequestTask>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(ReqError reqError) {
                        if (PatchProxy.proxy(new Object[]{reqError}, this, changeQuickRedirect, false, 3639, new Class[]{ReqError.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Errors are forwarded downstream unchanged, so later nodes still see the
                        // failure.
                        deliverError(reqError);
                    }

                    @Override
                    public void consumer(RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 3638, new Class[]{RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null task is forwarded as null rather than dropped, which keeps the
                        // chain moving without touching a missing task.
                        if (task == null) {
                            deliver(null);
                            return;
                        }
                        // The task's tag becomes its URL, and LoginInfo's current headers are
                        // attached, before the task is handed on.
                        task.withUrl(task.getTag());
                        task.withHeaders((HashMap)LoginInfo.getHeaders());
                        deliver(task);
                    }
                });
            }
        };
        // Registration runs the listener type's own patch check first and, unless a patch takes
        // over, adds this listener to the static VolleyListener.listeners list.
        synchronized (volleyListener) {
            if (!PatchProxy.proxy(new Object[0], volleyListener, VolleySenderNode.VolleyListener.changeQuickRedirect, false, 78063, new Class[0], Void.TYPE).isSupported) {
                VolleySenderNode.VolleyListener.listeners.add(volleyListener);
            }
        }
        // Response-stage hook: each ResponseHandler it is given gets a consumer that inspects the
        // parsed response code before passing the result on.
        ResponseHandler.ResponseListener responseListener = new ResponseHandler.ResponseListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void handle(ResponseHandler handler) {
                if (PatchProxy.proxy(new Object[]{handler}, this, changeQuickRedirect, false, 3641, new Class[]{ResponseHandler.class}, Void.TYPE).isSupported) {
                    return;
                }
                handler.append(new ConsumerNode<ResultWrapper, ResultWrapper>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(ReqError reqError) {
                        if (PatchProxy.proxy(new Object[]{reqError}, this, changeQuickRedirect, false, 3644, new Class[]{ReqError.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        deliverError(reqError);
                    }

                    @Override
                    public void consumer(ResultWrapper wrapper) {
                        if (PatchProxy.proxy(new Object[]{wrapper}, this, changeQuickRedirect, false, 3643, new Class[]{ResultWrapper.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A missing wrapper or value is forwarded as null, and no code handling or
                        // strategy dispatch takes place.
                        if (wrapper != null && wrapper.value != null) {
                            // The value is cast to ZZRespDataVo, so this code expects that
                            // response type; codes other than -10 and -8 fall through the switch
                            // untouched.
                            switch (((ZZRespDataVo) wrapper.value).getRespCode()) {
                                case -10:
                                    ApmLog.logInfoArgs("logout","netIntercept","code","-10");
                                    LoginInfo.getInstance().setLoginState(false, "NetLibUtil-10");
                                    final Activity topActivity = UtilRegistry.getAppUtil().getTopActivity();
                                    // getTopActivity may return any Activity or null, and
                                    // instanceof is false for both null and a
                                    // non-FragmentActivity, so in those cases the logout above
                                    // still happens but no dialog appears.
                                    if (topActivity instanceof FragmentActivity) {
                                        // Single-button dialog titled "Login expired, please log
                                        // in again" with the button "Got it";
                                        // BindPhoneCancelCallback handles its result.
                                        DialogLauncher launcher = DialogLauncher.create();
                                        launcher.token = "titleContentSingleBtnType";
                                        ArgsBuilder params = new ArgsBuilder<>();
                                        params.title = "登录过期，请重新登录";
                                        params.buttonTexts = new String[]{"我知道了"};
                                        launcher.params = params;
                                        DialogConfig config = new DialogConfig();
                                        config.type = 0;
                                        launcher.config = config;
                                        launcher.callback = new BindPhoneCancelCallback();
                                        launcher.show(((FragmentActivity) topActivity).getSupportFragmentManager());
                                    }
                                    break;
                                // -8 ends the session the same way as -10 but shows no dialog.
                                case -8:
                                    ApmLog.logInfoArgs("logout","netIntercept","code","-8");
                                    LoginInfo.getInstance().setLoginState(false, "NetLibUtil-8");
                                    break;
                            }
                            // The wrapper is delivered for every code, -10 and -8 included, and
                            // before the strategy dispatch, so downstream consumers get the
                            // response regardless of the session handling above.
                            deliver(wrapper);
                            // closeCurrentPage is taken from the error data when present and
                            // defaults to false; for example, code -10 with no error data
                            // dispatches (-10, false).
                            if ( ((ZZRespDataVo)wrapper.value).getErrorData()==null){
                                StrategyRegistry.INSTANCE.dispatch(((ZZRespDataVo)wrapper.value).getRespCode(), false);
                            }else{
                                StrategyRegistry.INSTANCE.dispatch(((ZZRespDataVo)wrapper.value).getRespCode(), ((ZZRespDataVo)wrapper.value).getErrorData().closeCurrentPage);
                            }
                        } else {
                            deliver(null);
                        }
                    }
                });
            }
        };
        // Same registration pattern as the request hook, this time adding to
        // ResponseHandler.ResponseListener.hooks.
        synchronized (responseListener) {
            if (!PatchProxy.proxy(new Object[0], responseListener, ResponseHandler.ResponseListener.changeQuickRedirect, false, 78170, new Class[0], Void.TYPE).isSupported) {
                ResponseHandler.ResponseListener.hooks.add(responseListener);
            }
        }
        // NetworkModulePlugin holds a single static interceptor, and this assignment replaces any
        // earlier one.
        NetworkModulePlugin.interceptor = new ResponseInterceptor() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void intercept(@NonNull RequestTask task, @NonNull HttpRequestBuilder bundle, @Nullable ReqError reqError) {
                if (PatchProxy.proxy(new Object[]{task, bundle, reqError}, this, changeQuickRedirect, false, 3649, new Class[]{RequestTask.class, HttpRequestBuilder.class, ReqError.class}, Void.TYPE).isSupported) {
                    return;
                }
                final String url = bundle.url;
                // Only URLs that ApiUrlFilter accepts are logged, and a null URL skips logging
                // before it reaches the filter.
                if (url != null && ApiUrlFilter.isLoggableUrl(url)) {
                    // api is the URL without its query and fragment, so requests that differ only
                    // in parameters share one key; group is derived from that stripped form.
                    final String api = UrlUtils.stripQueryAndFragment(bundle.url);
                    final String group = UrlUtils.lastCharCategory(api);
                    // Every failure is reported with error code -100. When reqError is null, the
                    // message reads "reqError is null" and expname is empty; timecost is the
                    // elapsed time turned into a string.
                    ApmLog.logErrorArgs(
                            "zzhttp", "requestfail",
                            "api", api,
                            "group", group,
                            "errorcode", "-100",
                            "errormsg", reqError != null ? reqError.getMessage() : "reqError is null",
                            "timecost", "" + bundle.getElapsedTime(),
                            "expname", reqError != null ? reqError.getClass().getName() : "",
                            "network", UtilExport.DEVICE.getNetworkReadable()
                    );
                }
            }
        };
        // Building here fills the cache up front, so later getUserAgent calls skip the lazy path.
        buildUserAgent();
    }

    public static String getUserAgent() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3635, new Class[0], String.class);
        if (result.isSupported) {
            // A patched result is returned directly and the cache is not consulted.
            return (String) result.result;
        }
        // Lazy fallback for callers that run before registerListeners has built the string.
        if (userAgent == null) {
            buildUserAgent();
        }
        return userAgent;
    }

    public static void buildUserAgent() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3634, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The result is a fixed prefix with the version name and, in parentheses, the numeric
        // version code, followed by the cleaned platform agent; for example, a platform agent
        // "a\tb" gives the prefix followed by "a?b".
        StringBuilder sb = new StringBuilder();
        try {
            sb.append("Zhuan/");
            sb.append("12.10.5");
            sb.append(" (");
            sb.append(12010005);
            sb.append(") ");
            String appName = System.getProperty("http.agent");
            // TextUtils.isEmpty covers both a missing property and an empty one, and only then is
            // a WebView created to read its default agent string.
            if (TextUtils.isEmpty(appName)) {
                appName = new WebView(AppHelper.appContext).getSettings().getUserAgentString();
            }
            // Replace control and non-ASCII characters with '?'
            int length = appName.length();
            int codePoint;
            // The index advances by Character.charCount, so a surrogate pair is read as one code
            // point and later becomes a single '?'.
            for (int i = 0; i < length; i += Character.charCount(codePoint)) {
                codePoint = appName.codePointAt(i);
                // Only printable ASCII, 32 through 126, is kept; for example, "aé" becomes "a?".
                if (codePoint <= 31 || codePoint >= 127) {
                    okio.Buffer buffer = new okio.Buffer();
                    // At the first rejected code point, the prefix already checked is copied as
                    // is, and the inner loop rewrites the rest one code point at a time.
                    buffer.writeUtf8(appName, 0, i);
                    buffer.writeUtf8CodePoint('?');
                    // codePoint is refreshed in the loop body before the increment uses it, so j
                    // steps by the width of the code point just read.
                    for (int j = Character.charCount(codePoint) + i; j < length; j += Character.charCount(codePoint)) {
                        codePoint = appName.codePointAt(j);
                        buffer.writeUtf8CodePoint((codePoint > 31 && codePoint < 127) ? codePoint : '?');
                    }
                    appName = buffer.readUtf8();
                    buffer.skip(buffer.size());
                    // The inner loop has sanitized the whole rest, so the scan ends here.
                    break;
                }
            }
            sb.append(appName);
        } catch (Exception e) {
        } finally {
            // The catch swallows any failure, such as the WebView constructor throwing, and
            // finally still stores the builder's contents. So after an unpatched call userAgent is
            // never null; at worst it holds just the version prefix.
            userAgent = sb.toString();
        }
    }
}
