package com.ralsavex.base.imagepreviewer.webview.api.browserluxuryimages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import app.webcontainer.ability.AbilityRegistry;
import com.ralsavex.base.R;
import com.ralsavex.module.filetransfer.ZZFileTransfer;
import com.ralsavex.module.filetransfer.service.FileTransferService;
import com.ralsavex.module.webview.container.buz.bridge.IJSMethodParam;
import com.ralsavex.module.webview.container.buz.bridge.InterfaceCallbackState;
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer;
import com.ralsavex.module.webview.container.buz.bridge.protocol.JsContainerHost;
import i.p0.m0.jsbridge.KrakenJsBridge;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The preview page a web page's browserLuxuryImages call opens: it shows the luxury media pager from the chosen
 * picture, its back button closes the preview, answers the page's callback and finishes the page; a page
 * started again (recreated) shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewerContainerActivityTest {

    @Test
    public void showsThePicturesAndBackClosesAndAnswers() {
        // the pager downloads its pictures through the file transfer, which the app's background start inits
        // (BackgroundInitSubscriber, which nothing in the build runs yet) and which binds its service
        Application app = RuntimeEnvironment.getApplication();
        ZZFileTransfer.init(app);
        Intent bind = new Intent(app, FileTransferService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                Robolectric.buildService(FileTransferService.class, bind).create().get().onBind(bind));
        FragmentActivity web = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Container container = new Container(web);
        AbilityRegistry registry = new AbilityRegistry();
        registry.registerAbility(JvmClassMappingKt.getKotlinClass(KrakenJsBridge.class), BrowserLuxuryImagesAbility.class);
        registry.create(web, container).get(0).invokeNativeMethod("v1", "browserLuxuryImages",
                "{\"callback\":\"cb1\",\"selectedIndex\":1,\"tabList\":[{\"imgList\":"
                        + "[\"https://img.example.com/a.jpg\",\"https://img.example.com/b.jpg\"]}]}",
                "https://m.example.com/item");
        Intent started = shadowOf(web).getNextStartedActivity();

        ImagePreviewerContainerActivity preview =
                Robolectric.buildActivity(ImagePreviewerContainerActivity.class, started).setup().get();
        idle();
        ViewPager pager = find(preview.getWindow().getDecorView(), ViewPager.class);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        preview.findViewById(R.id.back_btn).performClick();
        idle();
        assertTrue(preview.isFinishing());
        assertEquals(Arrays.asList("cb1", "cb1"), container.answered);     // the call, then its close

        ImagePreviewerContainerActivity again =
                Robolectric.buildActivity(ImagePreviewerContainerActivity.class, started).setup().get();
        assertTrue(again.getSupportFragmentManager().getFragments().isEmpty());
        assertFalse(again.isFinishing());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The web page side of the bridge: where it is shown and what it was answered. */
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
