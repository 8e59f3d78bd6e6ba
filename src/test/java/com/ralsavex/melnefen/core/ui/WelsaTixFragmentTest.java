package com.ralsavex.melnefen.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.R;
import kit.DialogBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The debug kit's floating entry opens its panel, which shows the kit panel page with its kit list. */
@RunWith(RobolectricTestRunner.class)
public class WelsaTixFragmentTest {

    @Test
    public void theKitEntryOpensThePanelOnTheKitList() {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogBuilder.CLICK_LISTENER.onClick(new View(from));
        WelsaTixActivity panel = Robolectric.buildActivity(WelsaTixActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        Fragment shown = panel.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof WelsaTixFragment);
        assertNotNull(panel.findViewById(R.id.rv_welsa_tix));
    }

    @Test
    public void aRestartedPanelShowsOneKitListAndBackClosesIt() {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogBuilder.CLICK_LISTENER.onClick(new View(from));
        ActivityController<WelsaTixActivity> controller =
                Robolectric.buildActivity(WelsaTixActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        WelsaTixActivity panel = controller.recreate().get();
        int lists = 0;
        for (Fragment f : panel.getSupportFragmentManager().getFragments()) {
            if (f instanceof WelsaTixFragment) lists++;
        }
        assertEquals(1, lists);
        panel.onBackPressed();
        assertTrue(panel.isFinishing());
    }
}
