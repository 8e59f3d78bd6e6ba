/*
 * Loads local image folders in the background for the folder activity: it marks the activity busy,
 * runs listAllDir off the main thread and handles the result back on it. If the activity is still
 * open, an empty result shows a notice and finishes it, otherwise the images are stored under a
 * fixed key; busy is then cleared and the list refreshed.
 */
package com.dortefen.ralsavex.activity;

import android.os.AsyncTask;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.pictureselect.LocalImage;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.ArrayList;

class SelectPictureFolderLoadTask extends AsyncTask<Void, Void, ArrayList<LocalImage>> {

	final SelectPictureFolderActivity folderActivity;

	SelectPictureFolderLoadTask(SelectPictureFolderActivity activity) {
		this.folderActivity = activity;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	protected void onPreExecute() {
		folderActivity.setOnBusy(true);
	}

	@Override
	protected ArrayList<LocalImage> doInBackground(Void... params) {
		return folderActivity.listAllDir();
	}

	@Override
	protected void onPostExecute(ArrayList<LocalImage> result) {
		onFoldersLoaded(result);
	}

	private void onFoldersLoaded(ArrayList<LocalImage> images) {
		// A finishing activity is left untouched, so its busy state stays set.
		if (!folderActivity.isFinishing()) {
			if (images == null || images.size() == 0) {
				Crouton.makeText("本地暂无图片", Style.ALERT).show();
				folderActivity.finish();
			} else {
				folderActivity.mImageGallery.add("&/*/%/$/@/#folder_all_images", images);
			}
			folderActivity.setOnBusy(false);
			// 设置列表视图
			folderActivity.refreshListView();
		}
	}
}
