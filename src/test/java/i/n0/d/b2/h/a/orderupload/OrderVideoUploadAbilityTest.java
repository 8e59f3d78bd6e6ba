package i.n0.d.b2.h.a.orderupload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.event.VideoPlayVo;
import app.webcontainer.ability.AbilityRegistry;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethodWrapper;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webview.callbacks.JsonUtils2;
import com.ralsavex.module.coreutils.Utils;
import com.ralsavex.module.webview.container.buz.bridge.IJSMethodParam;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer;
import com.ralsavex.module.webview.container.buz.bridge.protocol.JsContainerHost;
import com.ralsavex.uilib.vo.VideoVo;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An order page asks, on the bridge the ability's annotation names, to be told of its security video's upload:
 * the call only takes the order and operation, and nothing is answered before a video arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderVideoUploadAbilityTest {

    @Test
    public void theUploadListenerIsReachedFromThePageAndAnswersNothingBeforeAVideo() throws Exception {
        Utils.Holder.util.application = RuntimeEnvironment.getApplication();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> answers = new ArrayList<>();
        IJsContainer page = (IJsContainer) Proxy.newProxyInstance(IJsContainer.class.getClassLoader(),
                new Class<?>[] {IJsContainer.class, JsContainerHost.class}, (proxy, m, args) -> {
                    switch (m.getName()) {
                        case "invokeJs": {
                            IJSMethodParam p = args.length > 1 ? (IJSMethodParam) args[args.length - 1] : null;
                            answers.add(p == null ? "" : p.getCode());
                            return null;
                        }
                        case "getJsContainerHost": return proxy;
                        case "getHostActivity": return host;
                        case "getContext": return RuntimeEnvironment.getApplication();
                        case "requestUniqueId": return "page";
                        default: return null;
                    }
                });
        AbilityRegistry registry = new AbilityRegistry();
        registry.registerAbility(JvmClassMappingKt.getKotlinClass(
                OrderVideoUploadAbility.class.getAnnotation(BridgeAnnotation.class).bridge()), OrderVideoUploadAbility.class);
        AbilityMethodWrapper method = registry.create(RuntimeEnvironment.getApplication(), page).get(0)
                .getAbilityMethodMap$ralsavex().get("onOrderVideoUploadListener");
        assertNotNull(method);
        InvokeParam param = JsonUtils2.INSTANCE.fromJsonStrict(
                "{\"callback\":\"cb\",\"orderId\":\"1001\",\"operationType\":\"1\"}", method.getParam());
        method.getMethod().invoke(method.getOwner(), new JsInvokeResponder<>("v1", method.getAlias(), "webview", page, param));
        assertEquals(List.of(), answers);
    }
    @Test
    public void aVideoWhoseFilesAreMissingFailsTheRequest() throws Exception {
        Utils.Holder.util.application = RuntimeEnvironment.getApplication();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> answers = new CopyOnWriteArrayList<>();
        IJsContainer page = (IJsContainer) Proxy.newProxyInstance(IJsContainer.class.getClassLoader(),
                new Class<?>[] {IJsContainer.class, JsContainerHost.class}, (proxy, m, args) -> {
                    switch (m.getName()) {
                        case "invokeJs": {
                            IJSMethodParam p = args.length > 1 ? (IJSMethodParam) args[args.length - 1] : null;
                            answers.add(p == null ? "" : p.getCode());
                            return null;
                        }
                        case "getJsContainerHost": return proxy;
                        case "getHostActivity": return host;
                        case "getContext": return RuntimeEnvironment.getApplication();
                        case "requestUniqueId": return "page";
                        default: return null;
                    }
                });
        AbilityRegistry registry = new AbilityRegistry();
        registry.registerAbility(JvmClassMappingKt.getKotlinClass(
                OrderVideoUploadAbility.class.getAnnotation(BridgeAnnotation.class).bridge()), OrderVideoUploadAbility.class);
        AbilityMethodWrapper method = registry.create(RuntimeEnvironment.getApplication(), page).get(0)
                .getAbilityMethodMap$ralsavex().get("onOrderVideoUploadListener");
        InvokeParam param = JsonUtils2.INSTANCE.fromJsonStrict(
                "{\"callback\":\"cb\",\"orderId\":\"1001\",\"operationType\":\"1\"}", method.getParam());
        method.getMethod().invoke(method.getOwner(), new JsInvokeResponder<>("v1", method.getAlias(), "webview", page, param));

        VideoPlayVo event = new VideoPlayVo();
        event.name = "orderDetailPage";
        event.video = new VideoVo();
        event.video.setPicLocalPath("/nowhere/cover.jpg");
        event.video.setVideoLocalPath("/nowhere/video.mp4");
        ((OrderVideoUploadAbility) method.getOwner()).onEventMainThread(event);
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(List.of("-1"), answers);
    }
}
