/*
 * Declares the contract for the selected-media screen. The presenter offers lifecycle hooks and
 * the selected template position; the view refreshes the selected pictures with a template
 * position and picture mode, scrolls, reports its record mode and is notified of template changes.
 */
package com.dortefen.ralsavex.media.studio.contract;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.preview.PicInfoVo;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.PictureTemplateVo;

import java.util.List;

public interface IShowSelectedMediaContract {
	interface Presenter {
		void onStart();

		void onPause();

		int getSelectTemplatePosition();
	}

	interface View {
		void refreshSelectedPictureToView(List<ImageViewVo> newData, int selectTemplatePosition, int selectPictureMode);

		BaseActivity getBaseActivity();

		void scrollToPosition(int currentPosition);

		BaseFragment getBaseFragment();

		int getRecordMode();

		void notifySelectTemplatePositionChange(int currentPosition, PictureTemplateVo pictureTemplateVo);
	}

	/**
	 * View3 repeats View's methods and adds two showBigPicture overloads, one for a single
	 * ImageViewVo and one for a PicInfoVo list opened at startIndex.
	 */
	interface View3 {
		void refreshSelectedPictureToView(List<ImageViewVo> newData, int selectTemplatePosition, int selectPictureMode);

		BaseActivity getBaseActivity();

		void scrollToPosition(int currentPosition);

		BaseFragment getBaseFragment();

		int getRecordMode();

		void notifySelectTemplatePositionChange(int currentPosition, PictureTemplateVo pictureTemplateVo);

        void showBigPicture(ImageViewVo imageViewVo);

        void showBigPicture(List<PicInfoVo> picInfoVoList, int startIndex);
    }
}
