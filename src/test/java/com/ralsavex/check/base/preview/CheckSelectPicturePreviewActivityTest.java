package com.ralsavex.check.base.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.check.base.check_media_select.CheckMediaSelectActivity;
import com.ralsavex.check.base.check_media_select.entity.MediaSelectEntity;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureListVo;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.zzrouter.core.RouterBuilder;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/CheckSelectPicturePreview as the album opens it on a tapped picture: the page shows its index, and tapping it selects that picture. */
@RunWith(RobolectricTestRunner.class)
public class CheckSelectPicturePreviewActivityTest {

    @Test
    public void thePreviewShowsTheTappedPictureAndSelectsIt() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<UploadPictureVo> slots = new ArrayList<>();
        slots.add(new UploadPictureVo());
        UploadPictureListVo picData = new UploadPictureListVo();
        picData.setUploadPictureVos(slots);
        RouterBuilder.create().setTradeLine("core").setPageType("CheckMediaSelect").setAction("jump")
                .putParcelable("picData", picData).putInt("selectPicPosition", 0).putInt("morePhotosLimit", 3)
                .navigate(from);
        CheckMediaSelectActivity album = Robolectric.buildActivity(CheckMediaSelectActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();

        // As the album's helper does on a tap: the folder's pictures, the tapped one first shown.
        MediaSelectEntity entity = (MediaSelectEntity) CheckMediaSelectActivity.mediaLiveData.getMediaData().getValue();
        List<ImageViewVo> folder = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            folder.add(ImageViewVo.newInstance("/sdcard/DCIM/" + name + ".jpg", "1:1"));
        }
        entity.setImageList(folder);
        entity.setMediaList(null);
        entity.setInitialPosition(1);
        RouterBuilder.create().setTradeLine("core").setPageType("CheckSelectPicturePreview").setAction("jump").navigate(album);
        Intent next = shadowOf(album).getNextStartedActivity();
        assertEquals(CheckSelectPicturePreviewActivity.class.getName(), next.getComponent().getClassName());
        CheckSelectPicturePreviewActivity page = Robolectric.buildActivity(CheckSelectPicturePreviewActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView index = page.findViewById(com.dortefen.ralsavex.R.id.tv_index);
        assertEquals("2/3", index.getText().toString());
        index.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(entity.contains(folder.get(1)));
        assertTrue(page.findViewById(com.dortefen.ralsavex.R.id.iv_select_state).isSelected());
    }
}
