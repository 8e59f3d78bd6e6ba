/*
 * Handles image-load messages for the photo editor. Message 0 carries a decoded Bitmap; a null
 * bitmap shows a failure notice and closes the editor. Otherwise the bitmap becomes the editor's
 * image, and head edit mode is set when the next step is ACTION_DONE_GOTO_PERSONAL.
 */
package com.dortefen.ralsavex.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.hackdex.Hack;

class PhotoEditHandler extends Handler{
    final PhotoEditActivity activity;
    PhotoEditHandler(PhotoEditActivity activity) {
        this.activity = activity;
        // Hack reference, value unused
        Class<Hack> hackClass = Hack.class;
    }

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// 加载图片操作
		case 0:
			if (msg.obj == null) {
				Crouton.makeText("图片处理失败", Style.FAIL).show();
				activity.finish();
				return;
			}
			activity.setNewBitmap((Bitmap) msg.obj);
			// Putting the literal first avoids a NullPointerException when mActionDoneNextStep is
			// null.
			if ("ACTION_DONE_GOTO_PERSONAL".equals(activity.mActionDoneNextStep)) {
				activity.setHeadEditMode();
			}
			break;

		default:
			// Any other what value, such as 1, is ignored.
			break;
		}
	}
}
