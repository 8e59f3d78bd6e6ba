/*
 * Opens picture selection for a tapped folder: the folder path is read from the folder adapter at
 * the tapped position and passed on, while a null path does nothing.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;
import android.widget.AdapterView;

import com.dortefen.ralsavex.components.pictureselect.SelectFolderAdapter;
import com.dortefen.ralsavex.hackdex.Hack;

class SelectPictureFolderItemClickListener implements AdapterView.OnItemClickListener {

	final SelectPictureFolderActivity folderActivity;
	
	SelectPictureFolderItemClickListener(SelectPictureFolderActivity activity) {
		this.folderActivity = activity;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The list's adapter must be a SelectFolderAdapter, or this cast fails.
		SelectFolderAdapter adapter = (SelectFolderAdapter) parent.getAdapter();
		String folderPath = (String) adapter.getItem(position);
		if (folderPath != null) {
			folderActivity.enterSelectPictureActivity(folderPath);
		}
	}

}
