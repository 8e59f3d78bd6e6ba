package com.ralsavex.base.share.ui;

import static org.junit.Assert.assertNotNull;

import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The share dialog's picture grid: a picture without bitmap or url still gets its cell. */
@RunWith(RobolectricTestRunner.class)
public class GoodsPhotoAlbumAdapterTest {

    @Test
    public void aPictureWithoutUrlIsBound() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GoodsPhotoAlbumAdapter adapter = new GoodsPhotoAlbumAdapter();
        adapter.setImageViewVo(Collections.singletonList(new ShareImageViewVo("", "", "", null, false)));
        adapter.setSelectedImageViewVos(new ArrayList<>());
        GoodsPhotoAlbumAdapter.PictureHolder cell = adapter.onCreateViewHolder(new FrameLayout(page), 0);

        adapter.onBindViewHolder(cell, 0);

        assertNotNull(cell.mShowPictureSdv.getController());
    }
}
