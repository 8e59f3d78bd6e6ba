package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The retry page's retry text shows the spinner while the retry listener runs, and keeps a failure that the
 * listener reports at once.
 */
@RunWith(RobolectricTestRunner.class)
public class RetryFragment4HomeTest {

    @Test
    public void aFailureReportedDuringTheRetryClickStaysShown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RetryFragment4Home retry = new RetryFragment4Home();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, retry).commitNow();
        retry.setRetryListener(v -> retry.setFail());

        View retryText = retry.getView().findViewById(R.id.g4q);
        retryText.performClick();

        assertEquals(View.VISIBLE, retryText.getVisibility());
        assertEquals(View.GONE, retry.getView().findViewById(R.id.g4a).getVisibility());
    }
}
