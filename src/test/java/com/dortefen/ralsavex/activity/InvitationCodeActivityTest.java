package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import com.dortefen.ralsavex.fragment.InvitationCodeFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The invitation code page, recreated as after a rotation, still shows one invitation code page. */
@RunWith(RobolectricTestRunner.class)
public class InvitationCodeActivityTest {

    @Test
    public void aRecreatedPageShowsOneInvitationCodePage() {
        InvitationCodeActivity page = Robolectric.buildActivity(InvitationCodeActivity.class).setup().recreate().get();
        int shown = 0;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof InvitationCodeFragment) shown++;
        }
        assertEquals(1, shown);
    }
}
