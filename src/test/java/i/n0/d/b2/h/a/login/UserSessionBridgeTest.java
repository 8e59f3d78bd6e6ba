package i.n0.d.b2.h.a.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import app.bridge.registry.SubclassIndex;
import app.webcontainer.ability.AbilityRegistry;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethodWrapper;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webview.annotation.WebAbilityAnnotation;
import app.webview.callbacks.JsonUtils2;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.webview.container.buz.bridge.IJSMethodParam;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer;
import com.ralsavex.module.webview.container.buz.bridge.protocol.JsContainerHost;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A page's getLocalUid call reaches the session bridge that RelationRegistry files for the web plugin; logged out, it answers -1. */
@RunWith(RobolectricTestRunner.class)
public class UserSessionBridgeTest {

    @Test
    public void aLoggedOutPageAsksForTheUidAndIsToldNotLoggedIn() throws Exception {
        assertTrue(SubclassIndex.getAnnotatedClasses(WebAbilityAnnotation.class).contains(UserSessionBridge.class));
        LoginInfo.getInstance().setUid("0");   // logged out: the login is once a process, and an earlier test may have set a uid
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> answers = new ArrayList<>();
        IJsContainer page = (IJsContainer) Proxy.newProxyInstance(IJsContainer.class.getClassLoader(),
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
        AbilityRegistry registry = new AbilityRegistry();
        registry.registerAbility(JvmClassMappingKt.getKotlinClass(
                UserSessionBridge.class.getAnnotation(BridgeAnnotation.class).bridge()), UserSessionBridge.class);
        AbilityMethodWrapper method = registry.create(activity, page).get(0).getAbilityMethodMap$ralsavex().get("getLocalUid");
        InvokeParam param = JsonUtils2.INSTANCE.fromJsonStrict("{\"callback\":\"cb\"}", method.getParam());
        method.getMethod().invoke(method.getOwner(), new JsInvokeResponder<>("v1", method.getAlias(), "webview", page, param));
        assertEquals(List.of("-1 未登录"), answers);
    }
}
