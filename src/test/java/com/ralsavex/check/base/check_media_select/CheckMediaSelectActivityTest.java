package com.ralsavex.check.base.check_media_select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.check.base.check_media_select.fragment.MediaAlbumFragment;
import com.ralsavex.check.base.check_media_select.fragment.SpuModelShowFragment;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureListVo;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.zzrouter.core.RouterBuilder;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/CheckMediaSelect as the appraisal camera opens it (picData, selectPicPosition, morePhotosLimit): the album and the chosen-pictures strip show, and the strip holds the camera's pictures. */
@RunWith(RobolectricTestRunner.class)
public class CheckMediaSelectActivityTest {

    @Test
    public void theCameraPictureButtonOpensTheAlbumWithItsPictures() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<UploadPictureVo> pictures = new ArrayList<>();
        UploadPictureVo slot = new UploadPictureVo();
        slot.setTemplateId("12");
        pictures.add(slot);
        UploadPictureListVo picData = new UploadPictureListVo();
        picData.setUploadPictureVos(pictures);
        RouterBuilder.create().setTradeLine("core").setPageType("CheckMediaSelect").setAction("jump")
                .putParcelable("picData", picData).putInt("selectPicPosition", 0).putInt("morePhotosLimit", 3)
                .navigate(from);
        CheckMediaSelectActivity page = Robolectric.buildActivity(CheckMediaSelectActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertNotNull(((MediaAlbumFragment) page.getSupportFragmentManager().findFragmentById(com.ralsavex.check.base.R.id.media_album_layout)).getView());
        assertNotNull(((SpuModelShowFragment) page.getSupportFragmentManager().findFragmentById(com.ralsavex.check.base.R.id.selected_media_layout)).getView());
        assertEquals(1, CheckMediaSelectActivity.mediaLiveData.getMediaData().getValue().getUploadPictureList().size());
        assertFalse(page.isFinishing());
    }

    @Test
    public void theStripShowsItsPicturesAgainWhenItsViewComesBack() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<UploadPictureVo> pictures = new ArrayList<>();
        pictures.add(new UploadPictureVo());
        UploadPictureListVo picData = new UploadPictureListVo();
        picData.setUploadPictureVos(pictures);
        RouterBuilder.create().setTradeLine("core").setPageType("CheckMediaSelect").setAction("jump")
                .putParcelable("picData", picData).putInt("selectPicPosition", 0).navigate(from);
        CheckMediaSelectActivity page = Robolectric.buildActivity(CheckMediaSelectActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        FragmentManager fragments = page.getSupportFragmentManager();
        SpuModelShowFragment strip = (SpuModelShowFragment) fragments.findFragmentById(com.ralsavex.check.base.R.id.selected_media_layout);
        // Detach and attach destroy the strip's view and build a new one, as a return from the back stack does.
        fragments.beginTransaction().detach(strip).commitNow();
        fragments.beginTransaction().attach(strip).commitNow();
        RecyclerView list = strip.getView().findViewById(com.ralsavex.check.base.R.id.fragment_selected_pic_show_layout);
        assertNotNull(list.getAdapter());
    }
}
