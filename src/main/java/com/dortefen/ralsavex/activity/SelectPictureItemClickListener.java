/*
 * Routes clicks on a picture grid cell by view id: one id selects the cell's picture, one
 * unselects it, and one opens a preview of the image list at that cell. The cell index is parsed
 * from the view's tag.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;

class SelectPictureItemClickListener implements View.OnClickListener {

	final SelectPictureActivity activity;
	
	private SelectPictureItemClickListener(SelectPictureActivity activity) {
		this.activity = activity;
		Class<Hack> hackClass = Hack.class;
	}

	SelectPictureItemClickListener(SelectPictureActivity activity, SelectPictureLoadTask loadTask) {
		this(activity);
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onClick(View v) {
		// The tag must be a decimal number, for example "3" gives position 3; anything else makes
		// parseInt throw.
		Integer position = Integer.parseInt(v.getTag().toString());
		Logger.log(activity.getTag(), "点击第" + position + "项");
		switch (v.getId()) {
		case R.id.ajg:
			Logger.log(activity.getTag(), "点击未选图标");
			activity.addPath(position);
			break;
		case R.id.ajf:
			Logger.log(activity.getTag(), "点击已选图标");
			activity.removePath(position);
			break;
		case R.id.aje:
			Logger.log(activity.getTag(), "点击图片， 进入预览页");
			activity.showReview(activity.getImagePathList(), position);
			break;
		}
	}

}
