package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.custompopwindow.container.DialogFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The price-and-area step shown in the publish page: tapping its price row opens the price dialog. */
@RunWith(RobolectricTestRunner.class)
public class PublishInfoFragmentTest {

    private ActivityController<PublishActivity> controller;

    @After
    public void logout() {
        LoginInfo.getInstance().removeUserInfo(false);
        controller.destroy();   // closes the page and its dialog: the dialogs' shown flag is static and else bars later ones
    }

    @Test
    public void tappingThePriceRowOpensThePriceDialog() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        controller = Robolectric.buildActivity(PublishActivity.class).setup();
        PublishActivity page = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        PublishInfoFragment info = new PublishInfoFragment();
        page.getSupportFragmentManager().beginTransaction().add(R.id.publish_content, info).commitNow();

        info.getView().findViewById(R.id.a66).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        boolean dialogShown = false;
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            dialogShown |= f instanceof DialogFragment;
        }
        assertTrue(dialogShown);
    }
}
