/*
 * Loads all local images in the background for the picture activity. Before starting, it marks
 * loading unfinished, gives the activity a fresh empty gallery and marks it busy, then runs
 * listAllDir off the main thread. Back on the main thread, loading is marked finished; if the
 * activity is still open, the images go into the gallery under a fixed key, busy is cleared and
 * the grid is refreshed.
 */
package com.dortefen.ralsavex.activity;

import android.os.AsyncTask;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.pictureselect.ImageGallery;
import com.dortefen.ralsavex.components.pictureselect.LocalImage;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.ArrayList;

class SelectPictureLoadTask extends AsyncTask<Void, Void, ArrayList<LocalImage>> {

	final SelectPictureActivity selectPictureActivity;
	
	SelectPictureLoadTask(SelectPictureActivity activity) {
		this.selectPictureActivity = activity;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	protected void onPreExecute() {
		selectPictureActivity.mIsLoadingFinish = false;
		if (selectPictureActivity.mImageGallery != null) {
			selectPictureActivity.mImageGallery = null;
		}
		selectPictureActivity.mImageGallery = new ImageGallery();
		selectPictureActivity.setOnBusy(true);
	}

	@Override
	protected ArrayList<LocalImage> doInBackground(Void... params) {
		return selectPictureActivity.listAllDir();
	}

	@Override
	protected void onPostExecute(ArrayList<LocalImage> result) {
		onImagesLoaded(result);
	}

	private void onImagesLoaded(ArrayList<LocalImage> images) {
		selectPictureActivity.mIsLoadingFinish = true;
		if (!selectPictureActivity.isFinishing()) {
			if (images == null || images.size() == 0) {
				Crouton.makeText("本地暂无图片", Style.ALERT).show();
			} else {
				selectPictureActivity.mImageGallery.add("&/*/%/$/@/#folder_all_images", images);
			}
			selectPictureActivity.setOnBusy(false);
			// 设置列表视图
			if (selectPictureActivity.mFolderPath == null) {
				// With no folder path chosen, the whole result is shown, even an empty or null
				// one.
				selectPictureActivity.refreshListView(images);
			} else {
				// With a folder path, only that folder's images are taken from the gallery; a null
				// lookup leaves the grid unchanged.
				ArrayList<LocalImage> actImages = (ArrayList<LocalImage>) selectPictureActivity.mImageGallery.getImagesByFolderPath(selectPictureActivity.mFolderPath);
				if (actImages != null) {
					selectPictureActivity.refreshListView(actImages);
				}
			}
		}
	}

}
