package app.webview.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.webcontainer.ability.AbilityRegistry;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethodWrapper;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webview.callbacks.JsonUtils2;
import com.ralsavex.module.coreutils.Utils;
import com.ralsavex.module.webview.container.buz.bridge.IJSMethodParam;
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
import org.robolectric.RuntimeEnvironment;

/** A page that asks to choose and upload photos is told "-2" when the user leaves the picker without a choice. */
@RunWith(RobolectricTestRunner.class)
public class PhotoUploadBridgeTest {

    @Test
    public void leavingThePickerAnswersCancel() {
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
                PhotoUploadBridge.class.getAnnotation(BridgeAnnotation.class).bridge()), PhotoUploadBridge.class);
        AbilityMethodWrapper method = registry.create(RuntimeEnvironment.getApplication(), page).get(0)
                .getAbilityMethodMap$ralsavex().get("chooseAndUploadPhotos");
        PhotoUploadBridge bridge = (PhotoUploadBridge) method.getOwner();
        // The web container gives each result-taking field a code of its own, from 1 up.
        bridge.requestCode = 3;
        bridge.mReq = new JsInvokeResponder<>("v1", method.getAlias(), "webview", page,
                (PhotoUploadBridge.ChooseParams) JsonUtils2.INSTANCE.fromJsonStrict("{\"callback\":\"cb\"}", method.getParam()));

        bridge.onActivityResult(3, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("-2"), answers);
    }
}
