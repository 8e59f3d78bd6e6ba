package address.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethodWrapper;
import app.webcontainer.dialog.api.WebJsBridgeHost;
import app.webview.callbacks.JsonUtils2;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.module.webview.container.buz.bridge.protocol.AbsJsBridge;
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer;
import com.ralsavex.module.webview.container.buz.bridge.protocol.JsContainerHost;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A page's goToTargetURL call on the app's page bridge opens the target in the web screen and is answered; the
 * page's tracking values (__zpm, refpagequery, as pages send them) go on to the opened screen, and a call without
 * them still opens it.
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
}
