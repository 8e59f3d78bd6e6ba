/*
 * Callbacks from the picture grid: select, unselect and complete each return a boolean, while
 * checkBigImage and onTakePicture carry a source tag.
 */
package com.dortefen.ralsavex.presentation.presenter;

import com.ralsavex.uilib.vo.ImageViewVo;

public interface OnPictureSelectListener {
	boolean onPictureSelected(ImageViewVo picVo);

	void checkBigImage(ImageViewVo picVo, String from);
	
	boolean onPictureUnSelected(ImageViewVo picVo);

	boolean onPictureSelectCompleted();

	//用于拍照
	void onTakePicture(String from);
}
