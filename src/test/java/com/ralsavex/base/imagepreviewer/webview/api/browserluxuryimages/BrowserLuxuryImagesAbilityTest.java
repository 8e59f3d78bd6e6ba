package com.ralsavex.base.imagepreviewer.webview.api.browserluxuryimages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.webcontainer.ability.AbilityRegistry;
import com.ralsavex.module.webview.container.buz.bridge.IJSMethodParam;
import com.ralsavex.module.webview.container.buz.bridge.InterfaceCallbackState;
import com.ralsavex.module.webview.container.buz.bridge.protocol.AbsJsBridge;
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer;
import com.ralsavex.module.webview.container.buz.bridge.protocol.JsContainerHost;
import i.p0.m0.jsbridge.KrakenJsBridge;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A page's browserLuxuryImages call, dispatched by a bridge of the app's ability registry, answers the
 * page and opens the preview page.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserLuxuryImagesAbilityTest {

    @Test
    public void aPageCallOpensThePreview() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Container container = new Container(page);
        AbilityRegistry registry = new AbilityRegistry();
        // the web container's own bridge needs its layout's views (see the report), so the Kraken bridge dispatches
        registry.registerAbility(JvmClassMappingKt.getKotlinClass(KrakenJsBridge.class), BrowserLuxuryImagesAbility.class);
        AbsJsBridge bridge = registry.create(page, container).get(0);

        bridge.invokeNativeMethod("v1", "browserLuxuryImages", "{\"callback\":\"cb1\",\"selectedIndex\":1,"
                + "\"tabList\":[{\"imgList\":[]},{\"imgList\":[\"https://img.example.com/a.jpg\",\"https://img.example.com/b.jpg\"]}]}",
                "https://m.example.com/item");
        assertEquals(Collections.singletonList("cb1"), container.answered);

        assertEquals(ImagePreviewerContainerActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** The page side of the bridge: where the page is shown and what it was answered. */
    private static class Container implements IJsContainer, JsContainerHost {
        final FragmentActivity activity;
        final List<String> answered = new ArrayList<>();

        Container(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override public void invokeJs(String name, InterfaceCallbackState state, IJSMethodParam param) { answered.add(name); }
        @Override public void invokeJs(String name) { invokeJs(name, InterfaceCallbackState.SUCCESS, null); }
        @Override public void invokeJs(String name, IJSMethodParam param) { invokeJs(name, InterfaceCallbackState.SUCCESS, param); }
        @Override public FragmentActivity getHostActivity() { return activity; }
        @Override public Fragment getHostFragment() { return null; }
        @Override public JsContainerHost getJsContainerHost() { return this; }
        @Override public Context getContext() { return activity; }
        @Override public String getUrl() { return "https://m.example.com/item"; }
        @Override public String getOriginalUrl() { return getUrl(); }
        @Override public View rootView() { return null; }
        @Override public void reload() { }
        @Override public void addMark(String mark) { }
        @Override public Set<String> getMarkSet() { return Collections.emptySet(); }
        @Override public boolean containsAbilityMethod(String name) { return false; }
        @Override public String requestUniqueId() { return "page"; }
        @Override public long getInitializeStartTime() { return 0; }
        @Override public ViewParent getViewParent() { return null; }
        @Override public String getUserAgent() { return null; }
        @Override public boolean isVisible() { return true; }
        @Override public void setSwipeCloseEnabled(boolean enabled) { }
        @Override public void closeWebPage() { activity.finish(); }
        @Override public void showLoading(String style) { }
        @Override public void hideLoading(String style) { }
        @Override public void showError(String msg) { }
        @Override public boolean isLoadingShown(String style) { return false; }
    }
}
