/*
 * Receives picture-picker events and acts only on a selection, copying the chosen image on a new
 * SaveImageThread away from the calling thread.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.components.pictureselect.LocalImagePager.IImageRefresh;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.List;

class LocalImageSelectListener implements IImageRefresh {
	final ChatFragment chatFragment;

	LocalImageSelectListener(ChatFragment chatFragment) {
		this.chatFragment = chatFragment;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onImageSelected(String str, boolean z) {
		// The boolean z is not read, so the copy starts for every selection callback.
		SaveImageThread saveImageThread = new SaveImageThread(this, str);
		saveImageThread.start();
	}

	@Override
	public void onComplete() {
	}

	@Override
	public void onEdit(String str, int i) {
	}

	@Override
	public void onImageDelete(List<String> list, int i) {
	}
}
