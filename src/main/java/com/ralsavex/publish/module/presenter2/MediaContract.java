package com.ralsavex.publish.module.presenter2;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.vo.PublishSelectedMediaVo;

import java.util.List;

/**
 * The selected-media strip of the pack-sale publish page.
 */
public class MediaContract {

    public interface View2 {

        BaseActivity getActivity();

        /** Shows the chosen pictures and video in order. */
        void showSelectedMedia(List<PublishSelectedMediaVo> goodMedia);

        /** Redraws the strip with the upload progress (percent). */
        void showMediaCount(int percent);

        /** Whether the media items take clicks (not while uploading). */
        void setMediaEnabled(boolean enabled);
    }
}
