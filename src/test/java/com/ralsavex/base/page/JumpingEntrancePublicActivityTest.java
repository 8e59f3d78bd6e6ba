package com.ralsavex.base.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.lifecycle.res.IdRes;
import app.module.base.R;
import com.ralsavex.base.abtest.ABTestDebugFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The public entrance page, started with the intent its Builder writes: its head bar shows the label and its
 * container hosts the target fragment; setUseHeadBar(false) hides the head bar.
 */
@RunWith(RobolectricTestRunner.class)
public class JumpingEntrancePublicActivityTest {

    private final FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /** As the debug menu opens the ABTest page (ABTestDebugFragment.jump). */
    @Test
    public void showsTheLabelAndHostsTheTarget() {
        ABTestDebugFragment.jump(from);
        JumpingEntrancePublicActivity page = start(shadowOf(from).getNextStartedActivity());
        assertEquals("ABTest 配置", ((TextView) page.findViewById(IdRes.tv_head_bar_title)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_root).getVisibility());
        assertTrue(page.getSupportFragmentManager().findFragmentById(IdRes.fragment_container) instanceof ABTestDebugFragment);
    }

    @Test
    public void headBarHiddenWhenNotUsed() {
        JumpingEntrancePublicActivity.Builder builder = new JumpingEntrancePublicActivity.Builder()
                .setTarget(from, ABTestDebugFragment.class).setIgnoreLogin(true).setUseHeadBar(false);
        JumpingEntrancePublicActivity page = start(builder.intent);
        assertEquals(View.GONE, page.findViewById(R.id.layout_root).getVisibility());
    }

    private static JumpingEntrancePublicActivity start(Intent intent) {
        return Robolectric.buildActivity(JumpingEntrancePublicActivity.class, intent).setup().get();
    }
}
