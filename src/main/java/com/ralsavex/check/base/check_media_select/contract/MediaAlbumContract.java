package com.ralsavex.check.base.check_media_select.contract;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.check.base.check_media_select.config.MediaDisplayConfig;
import com.ralsavex.uilib.vo.ImageViewVo;

import java.util.List;

/**
 * The album grid of the media select page and its presenter (presenter/MediaSelectHelper).
 */
public interface MediaAlbumContract {

    interface View {

        /** Shows the pictures of the current folder; the config tells the cells whom to report to. */
        void showImages(List<ImageViewVo> imageViewVos, MediaDisplayConfig config);

        BaseFragment getFragment();

        BaseActivity getBaseActivity();
    }
}
