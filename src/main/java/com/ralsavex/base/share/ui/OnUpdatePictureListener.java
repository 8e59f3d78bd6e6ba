/*
 * Callbacks from GoodsPhotoAlbumAdapter; both selection methods return whether the requested
 * change is accepted, which sets the checkmark.
 */
package com.ralsavex.base.share.ui;

import androidx.annotation.NonNull;

public interface OnUpdatePictureListener {


	void onItemClick(int position, @NonNull ShareImageViewVo vo, String fromSource);

	/**
     *点击
	 * @param vo
	 */
	boolean onPictureSelected( @NonNull ShareImageViewVo vo);

	boolean onPictureUnSelected( @NonNull ShareImageViewVo vo);

}
