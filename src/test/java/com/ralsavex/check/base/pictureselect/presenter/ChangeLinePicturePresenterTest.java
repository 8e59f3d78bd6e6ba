package com.ralsavex.check.base.pictureselect.presenter;

import static org.junit.Assert.assertFalse;

import com.ralsavex.check.base.pictureselect.vo.UploadPictureVo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The picture row's retry: a failed picture whose new upload is called off is still not uploaded. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLinePicturePresenterTest {

    @Test
    public void aRetriedPictureWhoseUploadIsCancelledCannotBeSubmitted() {
        UploadPictureVo picture = new UploadPictureVo("/sdcard/DCIM/shoe.jpg");
        picture.setCode(UploadPictureVo.CODE_UPLOAD_FAIL);
        List<UploadPictureVo> pictures = new ArrayList<>();
        pictures.add(picture);
        ChangeLinePicturePresenter presenter = new ChangeLinePicturePresenter(null, null);
        presenter.setPictures(pictures);

        presenter.onPictureRemoved(0);
        // The uploader starts, then the user declines to upload off wifi.
        presenter.startUpload();
        presenter.onUploadNotwifiCancel();

        assertFalse(presenter.canSubmit());
    }
}
