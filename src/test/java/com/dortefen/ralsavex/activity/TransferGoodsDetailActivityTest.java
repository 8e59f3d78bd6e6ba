package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The goods-detail forward page, opened with the extras it reads (INFO_ID, METRIC) and storage granted (the app asks for it before the detail), opens the goods detail for that goods and closes. */
@RunWith(RobolectricTestRunner.class)
public class TransferGoodsDetailActivityTest {

    @Test
    public void itForwardsToTheGoodsDetailOfItsInfoId() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferGoodsDetailActivity.class)
                .putExtra("INFO_ID", "4711").putExtra("METRIC", "m1");
        TransferGoodsDetailActivity page = Robolectric.buildActivity(TransferGoodsDetailActivity.class, intent).setup().get();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(GoodsDetailActivityRestructure.class.getName(), next.getComponent().getClassName());
        assertEquals("4711", next.getStringExtra("infoId"));
        assertEquals("m1", next.getStringExtra("metric"));
        assertTrue(page.isFinishing());
    }
}
