/*
 * Runnable that ImageLoadListener posts to the main looper when image loading fails. It shows the
 * failure notice and then shares without the composed image, using the listener's platform, share
 * data and callback.
 */
package com.dortefen.ralsavex.share.model;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.share.content.ShareHandlerFactory;
import com.dortefen.ralsavex.utils.AppUtils;

class ShareFailureToast implements Runnable {

	final ImageLoadListener listener;
	
	ShareFailureToast(ImageLoadListener listener) {
		this.listener = listener;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void run() {
		Crouton.makeText(AppUtils.getString3(R.string.a1m), Style.FAIL).show();
		ShareHandlerFactory.getHandler(listener.platform).share(listener.shareData, listener.callback);
	}

}
