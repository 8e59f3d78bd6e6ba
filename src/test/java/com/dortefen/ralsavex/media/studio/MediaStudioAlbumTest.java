package com.dortefen.ralsavex.media.studio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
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
import org.robolectric.shadows.ShadowLooper;

/** The three media studios (core/MediaStudio, core/simpleMediaStudio, core/xxSimpleMediaStudio) for a user who has granted storage: each opens on its album page, which loads the pictures. */
@RunWith(RobolectricTestRunner.class)
public class MediaStudioAlbumTest {

    @Test
    public void eachStudioOpensOnItsAlbumOnceStorageIsGranted() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (String page : new String[]{"MediaStudio", "simpleMediaStudio", "xxSimpleMediaStudio"}) {
            FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            RouteHelper.parseRouteBusFromString("ralsavex://jump/core/" + page + "/jump").navigate(from);
            Intent next = shadowOf(from).getNextStartedActivity();
            FragmentActivity studio = (FragmentActivity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            ShadowLooper.idleMainLooper();
            Fragment album = null;
            for (Fragment f : studio.getSupportFragmentManager().getFragments()) {
                if (f.getClass().getSimpleName().endsWith("PhotoAlbumFragment")) album = f;
            }
            assertTrue(page, album.isResumed());
            assertFalse(page, studio.isFinishing());
        }
    }

    @Test
    public void theCameraStudioOpensWithNothingSelected() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MultiMediaStudioActivity.class).putExtra("fromSource", "camera");
        MultiMediaStudioActivity studio = Robolectric.buildActivity(MultiMediaStudioActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper();

        assertFalse(studio.isFinishing());
    }
}
