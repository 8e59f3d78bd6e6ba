package com.ralsavex.uilib.dialog.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.dialog.builder.DialogCallback;
import app.dialog.config.ArgsBuilder;
import com.ralsavex.base.page.MpwHeadBarBaseActivity;
import com.ralsavex.uilib.dialog.framework.ICommonDialog;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The app's dialog page: hosts a dialog module at its position, tells it of start, back and end, and closes. */
@RunWith(RobolectricTestRunner.class)
public class DialogFragmentV2Test {

    /** A module as the app's dialogs are: it gives a view (or none) and hears what the page tells it. */
    static final class Module implements ICommonDialog<Object> {
        final List<String> heard = new ArrayList<>();
        final boolean hasView;
        Fragment fragment;
        IDialogContainer container;
        Dialog original;

        Module(boolean hasView) {
            this.hasView = hasView;
        }

        @Override public View initView(ViewGroup parent) {
            if (!hasView) {
                return null;
            }
            TextView view = new TextView(parent.getContext());
            view.setText("module");
            return view;
        }
        @Override public void start() { heard.add("start"); }
        @Override public void onBackPress() { heard.add("back"); }
        @Override public void end(int closeType) { heard.add("end"); }
        @Override public void closeDialog() { }
        @Override public void setParams(ArgsBuilder<Object> params) { }
        @Override public void setCallBack(DialogCallback callback) { }
        @Override public void setFragment(Fragment fragment) { this.fragment = fragment; }
        @Override public Fragment getFragment() { return fragment; }
        @Override public void setDialogContainer(IDialogContainer container) { this.container = container; }
        @Override public IDialogContainer getDialogContainer() { return container; }
        @Override public Dialog getOriginalDialog() { return original; }
        @Override public void setOriginalDialog(Dialog dialog) { original = dialog; }
        @Override public void setWindow(Object window) { }
    }

    private static DialogFragmentV2 show(FragmentActivity activity, Module module) {
        DialogFragmentV2 page = DialogFragmentV2.getInstance(module);
        // Position 5: the middle, over the plain background (the animated positions need the anim ids pinned).
        page.setGravityPosition(5);
        activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitAllowingStateLoss();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void showsTheModuleInTheMiddleAndEndsItOnBack() {
        FragmentActivity activity = Robolectric.buildActivity(MpwHeadBarBaseActivity.class).setup().get();
        Module module = new Module(true);
        List<String> closed = new ArrayList<>();
        DialogFragmentV2 page = show(activity, module);
        page.setCloseListener(() -> closed.add("closed"));
        assertSame(page, module.fragment);
        assertSame(page, module.container);
        ViewGroup middle = page.requireView().findViewById(app.news.url.ViewIds.middle_layout);
        assertEquals(View.VISIBLE, middle.getVisibility());
        assertEquals("module", ((TextView) middle.getChildAt(0)).getText().toString());
        assertTrue(page.getDialog().isShowing());

        // Back tells the module and closes the page.
        page.onBackPressDeal();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("back", "end"), module.heard);
        assertEquals(List.of("closed"), closed);
        assertFalse(page.isAdded());
        assertEquals(null, module.container);
    }

    @Test
    public void aModuleWithoutAViewClosesThePage() {
        FragmentActivity activity = Robolectric.buildActivity(MpwHeadBarBaseActivity.class).setup().get();
        Module module = new Module(false);
        DialogFragmentV2 page = show(activity, module);
        assertFalse(page.isAdded());
        assertEquals(List.of("end"), module.heard);
    }
}
