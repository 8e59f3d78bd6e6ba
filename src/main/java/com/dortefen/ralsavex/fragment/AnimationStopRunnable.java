/*
 * Runnable that stops one AnimationDrawable when run. FriendActionClickListener posts it with a
 * delay to end the frame animation it starts on a click.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.drawable.AnimationDrawable;

import com.dortefen.ralsavex.hackdex.Hack;

class AnimationStopRunnable implements Runnable {

	final FriendActionClickListener owner;
	
	final AnimationDrawable drawable;
	
	AnimationStopRunnable(FriendActionClickListener outer, AnimationDrawable data){
		owner = outer;
		drawable = data;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void run() {
		drawable.stop();
	}	
}
