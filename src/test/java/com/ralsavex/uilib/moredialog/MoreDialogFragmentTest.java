package com.ralsavex.uilib.moredialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ralsavex.base.page.MpwHeadBarBaseActivity;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.uilib.moredialog.databinding.UiMoredialogMoreBinding;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The top-right "more" dialog, shown at the bottom of a screen with the items it is given. */
@RunWith(RobolectricTestRunner.class)
public class MoreDialogFragmentTest {

    @Test
    public void showsItsItemsAtTheBottomAndReportsClicksAndCancel() {
        // Nothing in the tree hands the Application to the ZPM tracker yet (its start step is missing): given here.
        ZPMManager.INSTANCE.setApp(RuntimeEnvironment.getApplication());
        MpwHeadBarBaseActivity activity = Robolectric.buildActivity(MpwHeadBarBaseActivity.class).setup().get();
        ArrayList<MoreDialogItemVo> items = new ArrayList<>();
        items.add(new MoreDialogItemVo("Report", null, null, "ralsavex://jump/core/report/jump", null, "1", null));
        items.add(new MoreDialogItemVo("Home", null, null, "ralsavex://jump/core/mainPage/jump", null, "2", null));
        MoreDialogFragment dialog = MoreDialogFragment.Companion.newInstance(new MoreDialogVo(items), "page1",
                false, null, null, null, null, false, null, null, null, null, null);
        List<String> heard = new ArrayList<>();
        dialog.setOnMoreDialogItemClickListener(new MoreDialogFragment.OnMoreDialogItemClickListener() {
            @Override
            public boolean onMoreDialogItemClick(String zpmPageId, int index, MoreDialogItemVo data) {
                heard.add(zpmPageId + ":" + index + ":" + data.getTitle());
                return true;
            }

            @Override
            public boolean onMoreDialogCancelClick(String zpmPageId) {
                heard.add(zpmPageId + ":cancel");
                return false;
            }
        });
        dialog.showSafe(activity.getSupportFragmentManager(), "more");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        dialog.showSafe(activity.getSupportFragmentManager(), "more");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f == dialog).count());
        assertEquals(Gravity.BOTTOM, dialog.getDialog().getWindow().getAttributes().gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getDialog().getWindow().getAttributes().width);

        UiMoredialogMoreBinding view = UiMoredialogMoreBinding.bind(dialog.requireView());
        ViewGroup second = null;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < view.clItem.getChildCount(); i++) {
            TextView text = view.clItem.getChildAt(i).findViewById(R.id.tv_text);
            if (text != null) {
                titles.add(text.getText().toString());
                if ("Home".contentEquals(text.getText())) {
                    second = (ViewGroup) view.clItem.getChildAt(i);
                }
            }
        }
        assertEquals(List.of("Report", "Home"), titles);
        second.performClick();
        // The caller consumed the click, so the dialog stays.
        assertTrue(dialog.isAdded());
        view.tvCancel.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("page1:1:Home", "page1:cancel"), heard);
        assertFalse(dialog.isAdded());
    }
}
