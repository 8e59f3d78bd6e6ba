package app.webview.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethodWrapper;
import app.webcontainer.dialog.api.AppJsBridge;
import app.webcontainer.dialog.api.WebJsBridgeHost;
import app.webview.callbacks.JsonUtils2;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.webview.container.WebContainer;
import com.ralsavex.module.webview.container.buz.bridge.IJSMethodParam;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.module.webview.container.buz.bridge.protocol.AbsJsBridge;
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer;
import com.ralsavex.module.webview.container.buz.bridge.protocol.JsContainerHost;
import com.ralsavex.module.webview.container.buz.whitelist.ValidateResult;
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListManager;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's init (after consent) starts the web container's plugin with the app's values, and the abilities it
 * registers answer a page's call on the page bridge (checkPackageInstalled, filed in the registry under the web
 * ability key).
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewInitPluginTest {

    @Test
    public void theAppsInitConfiguresTheWebContainerAndItsPageBridge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ZZApplication.onCreate(app);
        assertSame(app, WebContainer.config.getApplication());
        assertEquals("https://app.shop.example", WebContainer.INSTANCE.getBizId());
        assertTrue(WebContainer.INSTANCE.getUserAgentExtras().contains("zzVersion/12.10.5"));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> answers = new ArrayList<>();
        IJsContainer page = page(activity, answers);
        AbsJsBridge bridge = null;
        for (AbsJsBridge b : WebJsBridgeHost.Companion.getAbilityRegistry().create(activity, page)) {
            if (b instanceof AppJsBridge) bridge = b;
        }
        AbilityMethodWrapper method = bridge.getAbilityMethodMap$ralsavex().get("checkPackageInstalled");
        call(method, page, "{\"callback\":\"cb\",\"packageName\":\"" + app.getPackageName() + "\"}");
        call(method, page, "{\"callback\":\"cb\",\"packageName\":\"no.such.app\"}");
        assertEquals(List.of("0 已安装指定应用", "-1 没有安装指定应用"), answers);
    }

    @Test
    public void aPageOnAnAllowedHostMayCallTheAppsApis() throws Exception {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        WhiteListManager whiteList = WhiteListManager.Companion.getInstance();
        ValidateResult result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> whiteList.validateAccessApi("https://udesk.cn/im", cont));
        assertTrue(result.isValid());
    }

    private static void call(AbilityMethodWrapper method, IJsContainer page, String json) throws Exception {
        InvokeParam param = JsonUtils2.INSTANCE.fromJsonStrict(json, method.getParam());
        method.getMethod().invoke(method.getOwner(), new JsInvokeResponder<>("v1", method.getAlias(), "webview", page, param));
    }

    /** The page side of the bridge, hosted by the activity; records each answer as "code msg". */
    private static IJsContainer page(FragmentActivity activity, List<String> answers) {
        return (IJsContainer) Proxy.newProxyInstance(IJsContainer.class.getClassLoader(),
                new Class<?>[] {IJsContainer.class, JsContainerHost.class}, (proxy, m, args) -> {
                    switch (m.getName()) {
                        case "invokeJs": {
                            IJSMethodParam p = args.length > 1 ? (IJSMethodParam) args[args.length - 1] : null;
                            answers.add(p == null ? "" : p.getCode() + " " + p.getMsg());
                            return null;
                        }
                        case "getJsContainerHost": return proxy;
                        case "getHostActivity": case "getContext": return activity;
                        case "requestUniqueId": return "page";
                        default: return null;
                    }
                });
    }
}
