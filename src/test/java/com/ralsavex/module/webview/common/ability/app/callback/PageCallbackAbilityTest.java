package com.ralsavex.module.webview.common.ability.app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethodWrapper;
import app.webcontainer.dialog.api.AppJsBridge;
import app.webcontainer.dialog.api.WebJsBridgeHost;
import app.webview.callbacks.JsonUtils2;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.webview.container.buz.bridge.IJSMethodParam;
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
 * A page's setPageResult call, on the page bridge that the app's init builds from RelationRegistry, reaches the
 * page-callback ability, which hands the result to the waiting pages when the page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PageCallbackAbilityTest {

    @Test
    public void aPagesResultReachesThePagesThatWaitForIt() throws Exception {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> answers = new ArrayList<>();
        IJsContainer page = (IJsContainer) Proxy.newProxyInstance(IJsContainer.class.getClassLoader(),
                new Class<?>[] {IJsContainer.class, JsContainerHost.class}, (proxy, m, args) -> {
                    switch (m.getName()) {
                        case "invokeJs": {
                            IJSMethodParam p = args.length > 1 ? (IJSMethodParam) args[args.length - 1] : null;
                            answers.add(p == null ? String.valueOf(args[0]) : p.getCode() + " " + p.getMsg());
                            return null;
                        }
                        case "getJsContainerHost": return proxy;
                        case "getHostActivity": case "getContext": return activity;
                        case "requestUniqueId": return "page";
                        default: return null;
                    }
                });
        AbsJsBridge bridge = null;
        for (AbsJsBridge b : WebJsBridgeHost.Companion.getAbilityRegistry().create(activity, page)) {
            if (b instanceof AppJsBridge) bridge = b;
        }
        AbilityMethodWrapper method = bridge.getAbilityMethodMap$ralsavex().get("setPageResult");
        assertTrue(method.getOwner() instanceof PageCallbackAbility);

        InvokeParam param = JsonUtils2.INSTANCE.fromJsonStrict("{\"callback\":\"cb\",\"result\":\"paid\"}", method.getParam());
        method.getMethod().invoke(method.getOwner(), new JsInvokeResponder<>("v1", method.getAlias(), "webview", page, param));
        List<String> delivered = new ArrayList<>();
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                delivered.add(intent.getStringExtra(PageCallbackAbility.SET_PAGE_RESULT_KEY_RESULT));
            }
        }, new IntentFilter(PageCallbackAbility.SET_PAGE_RESULT_ACTION));
        activity.finish();
        ((PageCallbackAbility) method.getOwner()).onStop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cb"), answers);
        assertEquals(List.of("paid"), delivered);
    }
}
