package com.dortefen.ralsavex.fragment.myself.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The V4 my page C2B privilege section takes its list slot with no row while the page's profile (the built-in one) has no privilege. */
@RunWith(RobolectricTestRunner.class)
public class MyselfC2BPrivilegeFragmentTest {

    @Test
    public void showsNoRowWithoutPrivilege() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyselfSectionHost page = MyselfSectionHost.show(activity, MyselfC2BPrivilegeFragment.class);
        MyselfC2BPrivilegeFragment section = (MyselfC2BPrivilegeFragment) page.getChildFragments().get(0);
        assertNotNull(section.layoutBinding);
        assertNotNull(section.getAdapter());
        assertEquals(0, section.getAdapter().getItemCount());
    }
}
