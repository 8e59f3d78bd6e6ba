package app.widget;

import static org.junit.Assert.assertEquals;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import androidx.fragment.app.FragmentActivity;
import app.webcontainer.ability.AbilityRegistry;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethodWrapper;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webview.callbacks.JsonUtils2;
import com.ralsavex.module.webview.container.buz.bridge.IJSMethodParam;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer;
import com.ralsavex.module.webview.container.buz.bridge.protocol.JsContainerHost;
import com.ralsavex.module.coreutils.Utils;
import com.ralsavex.widget.provider.ShippingProvider2x2;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A page's widget calls, on the bridge the ability's annotation names, their JSON parsed as the bridge parses
 * it: a missing or unknown appWidgetId is refused, a known one is answered from the placed widgets, and a pin
 * request is asked of the launcher only for a page with a host activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppWidgetBridgeTest {

    private final List<String> answers = new ArrayList<>();
    private IJsContainer page;

    @Before
    public void appContext() {
        // The start hands its Application to the app's context holder once a process (ZZApplicationLifeCycle keeps
        // the first); each test here has a new Application, so it is handed this one, as the start hands it.
        Utils.Holder.util.application = RuntimeEnvironment.getApplication();
    }

    private AbilityMethodWrapper method(FragmentActivity host, String name) {
        AbilityRegistry registry = new AbilityRegistry();
        registry.registerAbility(JvmClassMappingKt.getKotlinClass(
                AppWidgetBridge.class.getAnnotation(BridgeAnnotation.class).bridge()), AppWidgetBridge.class);
        page = page(host);
        return registry.create(RuntimeEnvironment.getApplication(), page).get(0).getAbilityMethodMap$ralsavex().get(name);
    }

    private void call(AbilityMethodWrapper method, String json) throws Exception {
        InvokeParam param = JsonUtils2.INSTANCE.fromJsonStrict(json, method.getParam());
        method.getMethod().invoke(method.getOwner(), new JsInvokeResponder<>("v1", method.getAlias(), "webview", page, param));
    }

    /** The page side of the bridge, hosted by host (or by nothing); records each answer as "code param". */
    private IJsContainer page(FragmentActivity host) {
        return (IJsContainer) Proxy.newProxyInstance(IJsContainer.class.getClassLoader(),
                new Class<?>[] {IJsContainer.class, JsContainerHost.class}, (proxy, m, args) -> {
                    switch (m.getName()) {
                        case "invokeJs": {
                            IJSMethodParam p = args.length > 1 ? (IJSMethodParam) args[args.length - 1] : null;
                            Map<String, Object> data = p == null ? null : p.getParam();
                            answers.add(p == null ? "" : p.getCode() + (data == null ? "" : " " + data));
                            return null;
                        }
                        case "getJsContainerHost": return proxy;
                        case "getHostActivity": return host;
                        case "getContext": return RuntimeEnvironment.getApplication();
                        case "requestUniqueId": return "page";
                        default: return null;
                    }
                });
    }

    @Test
    public void isAppWidgetEnabledRefusesMissingOrUnknownIdsAndAnswersFromThePlacedWidgets() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AbilityMethodWrapper enabled = method(host, "isAppWidgetEnabled");
        call(enabled, "{\"callback\":\"cb\"}");
        call(enabled, "{\"callback\":\"cb\",\"appWidgetId\":3}");
        call(enabled, "{\"callback\":\"cb\",\"appWidgetId\":1}");
        Shadows.shadowOf(AppWidgetManager.getInstance(host)).bindAppWidgetId(21, new ComponentName(host, ShippingProvider2x2.class));
        call(enabled, "{\"callback\":\"cb\",\"appWidgetId\":1}");
        assertEquals(List.of("-1", "-1", "0 {enabled=false}", "0 {enabled=true}"), answers);
    }

    @Test
    public void aPinRequestIsAskedOfTheLauncherOnlyFromAHostedPage() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Shadows.shadowOf(AppWidgetManager.getInstance(host)).setRequestPinAppWidgetSupported(true);
        call(method(host, "requestPinAppWidget"), "{\"callback\":\"cb\",\"appWidgetId\":2,\"scene\":\"banner\"}");
        call(method(null, "requestPinAppWidget"), "{\"callback\":\"cb\",\"appWidgetId\":2,\"scene\":\"banner\"}");
        assertEquals(List.of("0 {success=true}", "0 {success=false}"), answers);
    }
}
