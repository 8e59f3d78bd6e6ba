package com.dortefen.ralsavex.lanrotix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.fragment.LoadingFragment;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The group home page of the manifest (LanrotixHomePageActivity): when its info request fails it offers a retry, and the retry loads again. */
@RunWith(RobolectricTestRunner.class)
public class LanrotixHomePageActivityTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
    }

    @Test
    public void theGroupHomePageLoadsAndOffersRetryWhenTheInfoFails() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of());                          // the info request (getgroupdetail) fails
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanrotixHomePageActivity.class).putExtra("lanrotixId", "g1");
        LanrotixHomePageActivity page = Robolectric.buildActivity(LanrotixHomePageActivity.class, intent).setup().get();
        assertEquals("g1", page.getLanrotixId());

        // The failure's answer ends the loading.
        FakeTransfer.await(() -> page.getSupportFragmentManager().findFragmentById(R.id.i5) == null);
        assertTrue(server.asked.toString(), server.asked.contains("getgroupdetail"));
        View retry = page.findViewById(R.id.i7);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(page.getString(R.string.a0k), ((TextView) page.findViewById(R.id.i9)).getText().toString());
        assertEquals(null, page.getSupportFragmentManager().findFragmentById(R.id.i5));

        retry.performClick();
        page.getSupportFragmentManager().executePendingTransactions();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.i5) instanceof LoadingFragment);
    }
}
