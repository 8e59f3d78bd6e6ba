/*
 * Declares the photo album contract. The presenter lists folders, builds first-picture items for a
 * folder list, shows one folder's pictures and reports storage permission and load completion. The
 * view shows pictures with an OnUpdatePictureListener, refreshes its list and fixes RecyclerView
 * padding.
 */
package com.dortefen.ralsavex.media.studio.contract;

import com.dortefen.ralsavex.media.studio.OnUpdatePictureListener;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.uilib.vo.ImageViewVo;

import java.util.ArrayList;
import java.util.List;

public interface IPhotoAlbumContract {
	interface Presenter {
		void onStart();

		void onPause();

		void showAllPicturesInCurrentFolder(String firstDirectoryName);

		/**
		 * Takes a folder list of the same type that getAllFolders returns.
		 */
		List<ImageViewVo> getFirstPic(final ArrayList<String> allFolders);

		ArrayList<String> getAllFolders();

		boolean checkStoragePermission();

		boolean isLoadMediaDataComplete();
	}

	interface View {
		void showPictureToView(List<ImageViewVo> bigPicturePaths, OnUpdatePictureListener listener);

		void notifyDataSetChanged(List<ImageViewVo> imageViewVoList);

		BaseActivity getBaseActivity();

		BaseFragment getBaseFragment();

		void fixedRecyclerViewPadding();
	}
}
