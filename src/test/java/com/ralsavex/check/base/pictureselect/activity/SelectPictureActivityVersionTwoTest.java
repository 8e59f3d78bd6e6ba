package com.ralsavex.check.base.pictureselect.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.check.base.pictureselect.fragment.PictureSelectFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.zzrouter.core.RouterBuilder;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/CheckSelectPic through the app's router: the check module's picture picker shows its grid page. */
@RunWith(RobolectricTestRunner.class)
public class SelectPictureActivityVersionTwoTest {

    @Test
    public void theCheckPicturePickerRouteShowsTheGrid() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/CheckSelectPic/jump?SIZE=3").navigate(from);
        SelectPictureActivityVersionTwo page = Robolectric.buildActivity(SelectPictureActivityVersionTwo.class, shadowOf(from).getNextStartedActivity()).setup().get();
        PictureSelectFragment grid = (PictureSelectFragment) page.getSupportFragmentManager().findFragmentById(com.ralsavex.check.base.R.id.common_picture_select_layout);
        assertNotNull(grid.getView());
        assertFalse(page.isFinishing());
    }

    /** The done button hands the chosen pictures back to the page that asked (RESULT_OK, dataList). */
    @Test
    public void doneReturnsTheChosenPictures() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouterBuilder.create().setTradeLine("core").setPageType("CheckSelectPic").setAction("jump")
                .putStringArrayList("key_for_pic_paths", new ArrayList<>(Collections.singletonList("/sdcard/DCIM/a.jpg")))
                .navigate(from);
        SelectPictureActivityVersionTwo page = Robolectric.buildActivity(SelectPictureActivityVersionTwo.class, shadowOf(from).getNextStartedActivity()).setup().get();
        PictureSelectFragment grid = (PictureSelectFragment) page.getSupportFragmentManager().findFragmentById(com.ralsavex.check.base.R.id.common_picture_select_layout);
        grid.getView().findViewById(com.ralsavex.check.base.R.id.tv_title_right_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals(Collections.singletonList("/sdcard/DCIM/a.jpg"), shadowOf(page).getResultIntent().getStringArrayListExtra("dataList"));
    }
}
