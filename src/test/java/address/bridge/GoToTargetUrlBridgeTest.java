package address.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethodWrapper;
import app.webcontainer.dialog.api.WebJsBridgeHost;
import app.webview.callbacks.JsonUtils2;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.module.webview.container.buz.bridge.protocol.AbsJsBridge;
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer;
import com.ralsavex.module.webview.container.buz.bridge.protocol.JsContainerHost;
import com.ralsavex.publish.zilean.web.PublishParamWebContainerActivity;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A page's goToTargetURL call on the app's page bridge opens the target in the web screen and is answered; the
 * page's tracking values (__zpm, refpagequery, as pages send them) go on to the opened screen, and a call without
 * them still opens it. A publish web page (publish/publishWeb/jump) that opens a web route wrapping a page address
 * hands that wrapped address to the publish web page that opens as its url.
 */
@RunWith(RobolectricTestRunner.class)
public class GoToTargetUrlBridgeTest {

    @Test
    public void opensTheTargetWithThePagesTrackingValuesAndAnswers() throws Exception {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> answers = new ArrayList<>();
        IJsContainer page = page(activity, answers);
        AbilityMethodWrapper method = null;
        for (AbsJsBridge b : WebJsBridgeHost.Companion.getAbilityRegistry().create(activity, page)) {
            if (method == null) method = b.getAbilityMethodMap$ralsavex().get("goToTargetURL");
        }

        call(method, page, "{\"callback\":\"cb\",\"targetUrl\":\"https://m.shop.example/a.html\"}");
        Intent plain = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://m.shop.example/a.html", plain.getStringExtra("url"));
        assertFalse(plain.hasExtra("__zpm"));

        call(method, page, "{\"callback\":\"cb\",\"targetUrl\":\"https://m.shop.example/b.html\",\"__zpm\":\"A1.B2\",\"refpagequery\":\"q=1\"}");
        Intent tracked = shadowOf(activity).getNextStartedActivity();
        assertEquals("A1.B2", tracked.getStringExtra("__zpm"));
        assertEquals("q=1", tracked.getStringExtra("refpagequery"));
        assertEquals(List.of("cb", "cb"), answers);
    }

    private static void call(AbilityMethodWrapper method, IJsContainer page, String json) throws Exception {
        InvokeParam param = JsonUtils2.INSTANCE.fromJsonStrict(json, method.getParam());
        method.getMethod().invoke(method.getOwner(), new JsInvokeResponder<>("v1", method.getAlias(), "webview", page, param));
    }

    /** The page side of the bridge, hosted by the activity; records the callback each answer goes to. */
    private static IJsContainer page(FragmentActivity activity, List<String> answers) {
        return (IJsContainer) Proxy.newProxyInstance(IJsContainer.class.getClassLoader(),
                new Class<?>[] {IJsContainer.class, JsContainerHost.class}, (proxy, m, args) -> {
                    switch (m.getName()) {
                        case "invokeJs": answers.add((String) args[0]); return null;
                        case "getJsContainerHost": return proxy;
                        case "getHostActivity": case "getContext": return activity;
                        case "requestUniqueId": return "page";
                        default: return null;
                    }
                });
    }

    @Test
    public void theWrappedAddressIsTheUrlOfTheNextPublishWebPage() throws Exception {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/publish/publishWeb/jump?publishChainId=c1&url="
                + Uri.encode("https://m.shop.example/publish/step1.html")).navigate(from);
        PublishParamWebContainerActivity page = Robolectric.buildActivity(PublishParamWebContainerActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        Object bridge = shadowOf(web).getJavascriptInterface("ralsavexMApplication");

        String next = "https://m.shop.example/publish/step2.html?a=1";
        String target = "ralsavex://jump/core/web/jump?url=" + Uri.encode(next);
        bridge.getClass().getMethod("executeCmd", String.class, String.class).invoke(bridge, "goToTargetURL",
                "{\"callback\":\"cb1\",\"targetUrl\":\"" + target + "\"}");
        for (int i = 0; i < 300 && !String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("javascript:cb1("); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("javascript:cb1('0'"));

        Intent opened = shadowOf(page).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(PublishParamWebContainerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(next, opened.getExtras().getString("url"));
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
