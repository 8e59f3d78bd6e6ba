package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A picture-select page (the feedback page) sets up its picture view each time its view is made, also when it comes back from the back stack. */
@RunWith(RobolectricTestRunner.class)
public class CommonPicSelectFragmentTest {

    @Test
    public void thePictureViewMadeAgainOnReturnIsSetUp() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SubmitFeedbackFragment feedback = new SubmitFeedbackFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feedback).commitNow();
        ImageSelectView first = feedback.getImageSelectView();

        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment())
                .addToBackStack(null).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        host.getSupportFragmentManager().popBackStackImmediate();

        assertNotSame(first, feedback.getImageSelectView());
        assertEquals(feedback.getMaxSelectCount(), feedback.getImageSelectView().getMaxPicture());
    }
}
