package com.ralsavex.module.device.fingerprint.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.abtest2.AbTestManager;
import app.webcontainer.ability.AbilityRegistry;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethodWrapper;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webview.callbacks.JsonUtils2;
import com.dortefen.ralsavex.initialize.DeviceFingerprintBoot;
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

/**
 * A page's getDeviceFingerprint call, on the bridge the ability's annotation names, its JSON parsed as the bridge
 * parses it: a blank scene is refused first, then an SDK not set up, then the SDK's own failure is passed on.
 */
@RunWith(RobolectricTestRunner.class)
public class GetDeviceFingerprintAbilityTest {

    @Test
    public void answersSceneThenSdkStateThenTheSdkError() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> answers = new ArrayList<>();
        IJsContainer page = page(activity, answers);
        AbilityRegistry registry = new AbilityRegistry();
        registry.registerAbility(JvmClassMappingKt.getKotlinClass(
                GetDeviceFingerprintAbility.class.getAnnotation(BridgeAnnotation.class).bridge()), GetDeviceFingerprintAbility.class);
        AbilityMethodWrapper method = registry.create(activity, page).get(0).getAbilityMethodMap$ralsavex().get("getDeviceFingerprint");

        call(method, page, "{\"callback\":\"cb\",\"scene\":\"  \"}");
        call(method, page, "{\"callback\":\"cb\",\"scene\":\"order\"}");
        assertEquals(List.of("-2 scene required", "-1 sdk not initialized"), answers);

        // The app's boot sets the SDK up once the A/B switch is on; the SDK here issues no ID (an empty result).
        AbTestManager.INSTANCE.setCachedValue("deviceFingerprintAndr2", "1");
        assertTrue(DeviceFingerprintBoot.INSTANCE.init(activity));
        call(method, page, "{\"callback\":\"cb\",\"scene\":\"order\",\"oncePerDay\":\"0\"}");
        for (int i = 0; i < 400 && answers.size() < 3; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("-1 fingerprint unavailable (sdkCode=-4, sdkMsg=empty result)", answers.get(2));
    }

    private static void call(AbilityMethodWrapper method, IJsContainer page, String json) throws Exception {
        InvokeParam param = JsonUtils2.INSTANCE.fromJsonStrict(json, method.getParam());
        method.getMethod().invoke(method.getOwner(), new JsInvokeResponder<>("v1", method.getAlias(), "webview", page, param));
    }

    /** The page side of the bridge, hosted by the activity; records each answer as "code msg". */
    static IJsContainer page(FragmentActivity activity, List<String> answers) {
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
