package com.ralsavex.module.imagepreviewoverlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/imagePreviewOverlay through the app's router: the overlay opens with the page's params and sets up its image pager. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewOverlayActivityTest {

    @Test
    public void theOverlayRouteOpensTheOverlayWithItsParams() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String params = "{\"infoId\":\"7\",\"selectedIndex\":0}";
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/imagePreviewOverlay/jump?params=" + Uri.encode(params)).navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(ImagePreviewOverlayActivity.class.getName(), next.getComponent().getClassName());
        ImagePreviewOverlayActivity page = Robolectric.buildActivity(ImagePreviewOverlayActivity.class, next).setup().get();
        assertEquals(params, page.getParams());
        androidx.recyclerview.widget.RecyclerView images = page.findViewById(app.res.module.overlay.Id.rv_images);
        assertTrue(images.getAdapter() instanceof PreviewImageAdapter);
    }
}
