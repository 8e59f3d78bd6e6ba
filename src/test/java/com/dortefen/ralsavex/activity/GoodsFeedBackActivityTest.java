package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.fragment.GoodsFeedBackFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The goods feedback page, opened with the extras the goods detail's feedback intent carries, hosts its feedback form. */
@RunWith(RobolectricTestRunner.class)
public class GoodsFeedBackActivityTest {

    @Test
    public void theFeedbackIntentShowsTheFeedbackForm() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsFeedBackActivity.class)
                .putExtra("infoId", "100").putExtra("uidB", "200").putExtra("image", "a.jpg").putExtra("description", "title content");
        GoodsFeedBackActivity page = Robolectric.buildActivity(GoodsFeedBackActivity.class, intent).setup().get();
        GoodsFeedBackFragment form = (GoodsFeedBackFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(form.getView());
        assertFalse(page.isFinishing());
    }
}
