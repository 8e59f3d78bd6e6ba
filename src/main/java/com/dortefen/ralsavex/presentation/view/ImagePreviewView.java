/*
 * View side of an image preview screen, driven by a presenter that pushes images, loading state,
 * toasts and error codes.
 */
package com.dortefen.ralsavex.presentation.view;

import android.support.v4.app.FragmentActivity;

import com.ralsavex.uilib.vo.ImageViewVo;

import java.util.List;

public interface ImagePreviewView {

	void showImages(List<ImageViewVo> voList, boolean hasMore);

	void showToast(String msg);

	void showLoading();

	void hideLoading();

	void updateImage(ImageViewVo imageViewVo, int position);

	/**
	 * Takes a start and an end index describing the selected range.
	 */
	void setSelectedRange(int start, int end);

	void showErrorCode(int errorCode);

	FragmentActivity getActivity();

	/**
	 * Lets the presenter read which position the view is showing.
	 */
	int getCurrentPosition();
}
