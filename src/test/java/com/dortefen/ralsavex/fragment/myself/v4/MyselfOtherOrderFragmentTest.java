package com.dortefen.ralsavex.fragment.myself.v4;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The V4 my page "other orders" row stays a blank row while the page's profile (the built-in one) has no other orders. */
@RunWith(RobolectricTestRunner.class)
public class MyselfOtherOrderFragmentTest {

    @Test
    public void staysBlankWithoutOtherOrders() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyselfSectionHost page = MyselfSectionHost.show(activity, MyselfOtherOrderFragment.class);
        MyselfOtherOrderFragment section = (MyselfOtherOrderFragment) page.getChildFragments().get(0);
        assertTrue(section.getAdapter() instanceof MyselfEmptyAdapter);
    }

    @Test
    public void anOtherOrderGroupWithoutItemsGivesNoOtherOrder() {
        GetMyProfileVo profile = new Gson().fromJson("{\"itemGroupList\":[{\"groupType\":\"14\",\"itemList\":[]}]}", GetMyProfileVo.class);
        assertNull(OtherOrderMapper.INSTANCE.invoke(profile));
    }
}
