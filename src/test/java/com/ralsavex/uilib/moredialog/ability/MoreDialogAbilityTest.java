package com.ralsavex.uilib.moredialog.ability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.webcontainer.ability.AbilityRegistry;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethodWrapper;
import app.webcontainer.dialog.api.AppJsBridge;
import com.ralsavex.base.page.MpwHeadBarBaseActivity;
import com.ralsavex.module.webview.container.buz.bridge.IJSMethodParam;
import com.ralsavex.module.webview.container.buz.bridge.InterfaceCallbackState;
import com.ralsavex.module.webview.container.buz.bridge.protocol.AbsJsBridge;
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer;
import com.ralsavex.module.webview.container.buz.bridge.protocol.JsContainerHost;
import com.ralsavex.uilib.moredialog.MoreDialogFragment;
import com.ralsavex.uilib.moredialog.MoreDialogItemVo;
import com.ralsavex.uilib.moredialog.MoreDialogVo;
import com.ralsavex.uilib.moredialog.R;
import com.ralsavex.zpm.ZPMManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The page's showMoreDialog call: the ability registered on the app's JS bridge, found in the bridge's method map
 * and called with the page's parameters as the bridge calls it; the answers go back to the page's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreDialogAbilityTest {

    /** The page side: records each answer's code; the screen hosting the page may lack a fragment. */
    static final class Page implements IJsContainer, JsContainerHost {
        final FragmentActivity activity;
        final Fragment fragment;
        final List<String> answers = new ArrayList<>();

        Page(FragmentActivity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        @Override public void invokeJs(String name, InterfaceCallbackState state, IJSMethodParam param) {
            answers.add(name + ":" + (param == null ? state : param.getCode()));
        }
        @Override public void invokeJs(String name) { invokeJs(name, InterfaceCallbackState.SUCCESS, null); }
        @Override public void invokeJs(String name, IJSMethodParam param) { invokeJs(name, InterfaceCallbackState.SUCCESS, param); }
        @Override public String getUrl() { return "https://m.example.com/page"; }
        @Override public String getOriginalUrl() { return getUrl(); }
        @Override public View rootView() { return null; }
        @Override public void reload() { }
        @Override public Context getContext() { return activity; }
        @Override public void addMark(String mark) { }
        @Override public Set<String> getMarkSet() { return Collections.emptySet(); }
        @Override public boolean containsAbilityMethod(String name) { return false; }
        @Override public String requestUniqueId() { return "page"; }
        @Override public long getInitializeStartTime() { return 0; }
        @Override public JsContainerHost getJsContainerHost() { return this; }
        @Override public ViewParent getViewParent() { return null; }
        @Override public String getUserAgent() { return null; }
        @Override public boolean isVisible() { return true; }
        @Override public void setSwipeCloseEnabled(boolean enabled) { }
        @Override public void closeWebPage() { }
        @Override public void showLoading(String style) { }
        @Override public void hideLoading(String style) { }
        @Override public void showError(String msg) { }
        @Override public FragmentActivity getHostActivity() { return activity; }
        @Override public Fragment getHostFragment() { return fragment; }
        @Override public boolean isLoadingShown(String style) { return false; }
    }

    private static void call(Page page) throws Exception {
        AbilityRegistry registry = new AbilityRegistry();
        registry.registerAbility(JvmClassMappingKt.getKotlinClass(AppJsBridge.class), MoreDialogAbility.class);
        AbsJsBridge bridge = registry.create(page.activity, page).get(0);
        AbilityMethodWrapper method = bridge.getAbilityMethodMap$ralsavex().get("showMoreDialog");
        ArrayList<MoreDialogItemVo> items = new ArrayList<>();
        items.add(new MoreDialogItemVo("Report", null, null, null, null, "1", null));
        MoreDialogAbility.MoreDialogParam param = new MoreDialogAbility.MoreDialogParam(new MoreDialogVo(items), "page1");
        param.setCallback("cb");
        method.getMethod().invoke(method.getOwner(), new JsInvokeResponder<>("v2", "showMoreDialog", "webview", page, param));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutAHostFragmentThePageIsToldNothingShows() throws Exception {
        Page page = new Page(Robolectric.buildActivity(MpwHeadBarBaseActivity.class).setup().get(), null);
        call(page);
        assertEquals(List.of("cb:-1"), page.answers);
    }

    @Test
    public void showsInTheHostFragmentAndAnswersShowAndCancel() throws Exception {
        // Nothing in the tree hands the Application to the ZPM tracker yet (its start step is missing): given here.
        ZPMManager.INSTANCE.setApp(RuntimeEnvironment.getApplication());
        MpwHeadBarBaseActivity activity = Robolectric.buildActivity(MpwHeadBarBaseActivity.class).setup().get();
        Fragment host = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(host, "web").commitNow();
        Page page = new Page(activity, host);
        call(page);
        MoreDialogFragment dialog = (MoreDialogFragment) host.getChildFragmentManager().findFragmentByTag("WebViewMoreDialogFragment");
        assertTrue(dialog.isAdded());
        dialog.requireView().findViewById(R.id.tv_cancel).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cb:0", "cb:2"), page.answers);
    }
}
