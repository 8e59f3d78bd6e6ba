/*
 * Declares what a picture list view must offer: it shows ImageViewVo items with a
 * MediaSelectCallback, refreshes them with a new list, hides loading, and exposes both its host
 * fragment and its activity.
 */
package com.dortefen.ralsavex.media.studio.contract;

import com.dortefen.ralsavex.media.studio.MediaSelectCallback;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.uilib.vo.ImageViewVo;

import java.util.List;

public interface PictureListContract {
    interface PictureListView {
        void showPictures(List<ImageViewVo> lists, MediaSelectCallback listener);

        void notifyDataSetChanged(List<ImageViewVo> pictureList);

        void hideLoading();

        BaseFragment getPictureListFragment();

        BaseActivity getPictureListActivity();
    }
}
