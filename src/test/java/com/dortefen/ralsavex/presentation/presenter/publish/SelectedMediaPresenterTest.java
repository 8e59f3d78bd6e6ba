package com.dortefen.ralsavex.presentation.presenter.publish;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.SelectedMediaContract;
import com.dortefen.ralsavex.utils.publish.PublishSelectedMediaVo;
import com.ralsavex.uilib.vo.VideoVo;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pictures and video row of the valuable-goods publish page and the form data it fills. */
@RunWith(RobolectricTestRunner.class)
public class SelectedMediaPresenterTest {

    /** A video the user deletes from the row is no longer the form's video. */
    @Test
    public void aDeletedVideoLeavesTheForm() {
        PublishSubmitVo form = new PublishSubmitVo(null);
        SelectedMediaPresenter presenter = new SelectedMediaPresenter(new SelectedMediaContract.View2() {
            @Override public void showSelectedMedia(List<PublishSelectedMediaVo> mediaList) { }
            @Override public void changeVideoStatus(boolean isPlayingVideo) { }
            @Override public void showUploadPercent(int percent) { }
            @Override public void showUploadAllMediaStatus() { }
            @Override public void onActivityResult(int reqCode, int resultCode, Intent data) { }
            @Override public void onStop() { }
            @Override public void onDestroy() { }
        }, 12, null, null);
        presenter.setSubmitVo(form);
        VideoVo video = new VideoVo();
        video.setVideoLocalPath("/storage/emulated/0/DCIM/v.mp4");
        video.setUploadState(VideoVo.CODE_OK);
        presenter.onVideoRecorded(video);
        assertSame(video, form.getVideoVo());

        presenter.deleteMedia(0);

        assertNull(form.getVideoVo());
        assertNull(form.getFirstVideo());
    }
}
