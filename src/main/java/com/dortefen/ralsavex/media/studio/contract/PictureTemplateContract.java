/*
 * Declares what a picture template view must offer: it exposes its host activity and fragment,
 * takes an image list, and shows templates at list positions.
 */
package com.dortefen.ralsavex.media.studio.contract;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.PictureTemplateVo;

import java.util.List;

public interface PictureTemplateContract {
    interface PictureTemplateView{
        BaseActivity getPictureTemplateActivity();

        BaseFragment getPictureTemplateFragment();

        /**
         * The int index is passed together with the image list it refers to.
         */
        void setImages(List<ImageViewVo> images, int coverIndex);

        void showTemplate(int position, PictureTemplateVo vo);

        /**
         * Reads and moves the selection using the same int positions that showTemplate takes.
         */
        int getSelectedPosition();

        void scrollToPosition(int position);
    }
}
