/*
 * BitmapLoadCallback posts this to the cover flow view once a top-friend bitmap loads. It rounds
 * the bitmap to the fragment's itemWh size, stores it as that friend's icon and refreshes
 * topFriendsAdapter.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.Bitmap;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.BitmapUtils;
import com.dortefen.ralsavex.vo.home.TopFriendsVo;

class IconBitmapUpdater implements Runnable {

	final BitmapLoadCallback owner;
	
	final Bitmap bitmap;
	
	IconBitmapUpdater(BitmapLoadCallback outer, Bitmap data){
		owner = outer;
		bitmap = data;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void run() {
		// The position captured when the bitmap was requested indexes the current topFriends list.
		// That list must not shrink or reorder in between, or the wrong entry or an out-of-range
		// index results.
		TopFriendsVo vo = owner.owner.topFriends.get(owner.position);
		vo.createIconBitmap(BitmapUtils.toRoundBitmap(bitmap, owner.owner.itemWh));
		owner.owner.topFriendsAdapter.notifyDataSetChanged();
	}
}
