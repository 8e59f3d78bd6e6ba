package com.ralsavex.kickhome.delegate;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A Kick live card with no video link gives the home video player an empty url to skip, not a crash. */
@RunWith(RobolectricTestRunner.class)
public class KickFeedLiveDelegateTest {

    @Test
    public void aCardWithoutVideoLinkGivesAnEmptyUrl() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        KickFeedLiveDelegate.LiveCardViewHolder holder = new KickFeedLiveDelegate.LiveCardViewHolder(
                LayoutInflater.from(host).inflate(R.layout.kick_feed_delegate_live, new FrameLayout(host), false));

        assertEquals("", holder.getVideoUrl());
    }
}
