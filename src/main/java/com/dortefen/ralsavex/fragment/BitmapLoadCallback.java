/*
 * Remembers which top-friend position a bitmap was requested for. When the bitmap is ready, it
 * posts an IconBitmapUpdater to the owner's cover flow view.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.Bitmap;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.BitmapCallback;

class BitmapLoadCallback implements BitmapCallback {

	final FriendCircleFragment owner;
	
	final int position;
	
	BitmapLoadCallback(FriendCircleFragment outer, int data){
		owner = outer;
		position = data;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onBitmapReady(Bitmap bitmap) {
		// Posting hands the update to the view's UI-thread queue, so the list and adapter are
		// never touched from the thread that delivered the bitmap.
		owner.coverFlowView.post(new IconBitmapUpdater(this, bitmap));
	}
}
