package com.ralsavex.module.im.business.interactive;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.ralsavex.base.page.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The likes tab of the interactive messages, rebuilt by the system after a rotation, is still the likes tab. */
@RunWith(RobolectricTestRunner.class)
public class InteractiveMessageItemFragmentTest {

    @Test
    public void theLikesTabShowsTheLikesEmptyTextAfterARotation() {
        ActivityController<BaseActivity> host = Robolectric.buildActivity(BaseActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, InteractiveMessageItemFragment.newInstance(1), "likes").commitNow();

        host.recreate();
        InteractiveMessageItemFragment likes = (InteractiveMessageItemFragment)
                host.get().getSupportFragmentManager().findFragmentByTag("likes");
        likes.handlePraiseListData(0, null, true, null);     // the server has no likes yet
        shadowOf(Looper.getMainLooper()).idle();

        String expected = host.get().getString(R.string.no_like_prompt_text);
        assertTrue("no \"" + expected + "\" on the page", shows(likes.getView(), expected));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
