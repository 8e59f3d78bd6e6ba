package com.ralsavex.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search result list page opened with a route keyword: tapping the filter tab of its filter bar opens the filter drawer at the end edge.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeSearchResultActivityV2DrawerTest {

    @Test
    public void theFilterTabOpensTheFilterDrawer() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativeSearchResultActivityV2.class);
        intent.putExtra("keyword", "phone");
        NativeSearchResultActivityV2 page = Robolectric.buildActivity(NativeSearchResultActivityV2.class, intent).setup().get();

        page.findViewById(R.id.bdi).findViewById(R.id.rr).performClick();
        // the drawer slides in on the frames that the window draws
        View window = page.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(((DrawerLayout) page.findViewById(R.id.ze)).isDrawerOpen(Gravity.END));
    }
}
