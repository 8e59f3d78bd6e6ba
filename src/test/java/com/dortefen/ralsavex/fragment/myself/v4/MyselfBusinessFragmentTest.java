package com.dortefen.ralsavex.fragment.myself.v4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The V4 my page certification section stays hidden until the page hands it a profile with certification info. */
@RunWith(RobolectricTestRunner.class)
public class MyselfBusinessFragmentTest {

    @Test
    public void showsTheCertificationTitleOfTheProfile() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyselfSectionHost page = MyselfSectionHost.show(activity, MyselfBusinessFragment.class);
        assertFalse(MyselfSectionHost.showsText(page.getRecyclerView(), "商家认证"));

        GetMyProfileVo profile = new Gson().fromJson("{\"certificationInfo\":{\"title\":\"商家认证\",\"subAppList\":"
                + "[{\"title\":\"个人认证\",\"btnTitle\":\"去认证\",\"jumpUrl\":\"ralsavex://jump/core/a/jump\"}]}}", GetMyProfileVo.class);
        page.updateChildren(profile);
        MyselfSectionHost.layout(page.getRecyclerView());
        assertTrue(MyselfSectionHost.showsText(page.getRecyclerView(), "商家认证"));
    }
}
