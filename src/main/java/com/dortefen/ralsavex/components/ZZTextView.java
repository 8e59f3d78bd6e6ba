/*
 * Extends the uilib text view with helpers that put one compound drawable on a chosen side. The
 * drawable comes either from a resource at once, or from a URL fetched on a background thread and
 * applied through a Handler on the calling thread. A one-shot flag lets onPreDraw put back the
 * vertical scroll offset that the base pre-draw pass may change.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;

import java.io.InputStream;
import java.net.URL;

public class ZZTextView extends com.ralsavex.uilib.common.ZZTextView {

	/**
	 * Set through setNoChangeScrollY, then used and cleared by the next onPreDraw, so it covers a
	 * single draw pass.
	 */
	private boolean noChangeScrollY;

	public ZZTextView(Context context) {
		super(context);
	}

	public ZZTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZZTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void append(CharSequence text, int start, int end) {
		if (Wormhole.check(-1610628459)) {
			Wormhole.hook("94c47c2bed940945cd88aeda09054580");
		}
		super.append(text, start, end);
	}

	public void hideIconForTextView() {
		if (Wormhole.check(912586080)) {
			Wormhole.hook("7a9d462aaeed1c97fceeb6fbe0839b9d");
		}
		setCompoundDrawables(null, null, null, null);
	}

	@Override
	public boolean onPreDraw() {
		if (Wormhole.check(1676312428)) {
			Wormhole.hook("da6cc1b2bb3475259318c0714f9650b2");
		}
		// Read before the base pre-draw, which may move the scroll position, so the old offset can
		// be restored afterwards.
		int scrollY = this.getScrollY();
		boolean ret = super.onPreDraw();
		if (noChangeScrollY) {
			scrollTo(getScrollX(), scrollY);
			// Cleared so later draws scroll normally until the flag is set again.
			noChangeScrollY = false;
		}
		return ret;
	}

	public void setIconForTextView(int resId, int drawablePosition, int padding, int rightBounds, int bottomBounds) {
		if (Wormhole.check(-151981908)) {
			Wormhole.hook("4131dc98c709ec43602b38fa8988b363");
		}
		Drawable leftDrawable = null;
		Drawable topDrawable = null;
		Drawable rightDrawable = null;
		Drawable bottomDrawable = null;

		Drawable drawable = AppUtils.getDrawable(resId);
		// Zero or negative bounds fall back to the drawable's minimum size; for example,
		// rightBounds 0 with a drawable 24 pixels wide gives right = 24.
		int right = rightBounds <= 0 ? drawable.getMinimumWidth() : rightBounds;
		int bottom = bottomBounds <= 0 ? drawable.getMinimumHeight() : bottomBounds;

		drawable.setBounds(0, 0, right, bottom);
		// 1 = left, 2 = top, 3 = right, 4 = bottom
		switch (drawablePosition) {
		case 1:
			leftDrawable = drawable;
			break;
		case 2:
			topDrawable = drawable;
			break;
		case 3:
			rightDrawable = drawable;
			break;
		case 4:
			bottomDrawable = drawable;
			break;
		}
		// A position outside 1 to 4 leaves all four null, which removes every compound drawable.
		setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
		this.setCompoundDrawablePadding(padding);
	}

	public void setNoChangeScrollY(boolean noChangeScrollY) {
		if (Wormhole.check(1602510707)) {
			Wormhole.hook("2dd95199416a30cab09cfaa6f3c1568a");
		}
		this.noChangeScrollY = noChangeScrollY;
	}

	public void showNetWorkIconForTextView(final String iconUrl, final int drawablePosition, final int padding,
			final int rightBounds, final int bottomBounds) {
		if (Wormhole.check(-671088899)) {
			Wormhole.hook("768aac3d44848a3b715a268e90899547");
		}
		// A null or empty URL returns before any thread starts, so the current drawables stay.
		if (StringUtils.isNullOrEmpty(iconUrl)) {
			return;
		}
		try {
			// Built on the calling thread, so messages are handled there; the no-argument
			// constructor needs that thread to have a Looper.
			final Handler handler = new Handler() {
				@Override
				public void handleMessage(Message message) {
					if (Wormhole.check(1554821509)) {
						Wormhole.hook("434be2e6ec7986f4f2408030e43cc5aa");
					}
					Drawable leftDrawable = null;
					Drawable topDrawable = null;
					Drawable rightDrawable = null;
					Drawable bottomDrawable = null;

					// Only what 0 carries a drawable; failure message 1 matches no case, so a
					// failed load changes nothing.
					switch (message.what) {
					case 0:
						if (message.obj != null) {
							Drawable drawable = (Drawable) message.obj;
							// Unlike the resource version, only exactly 0 falls back to the
							// minimum size here; negative bounds are used as given.
							int right = rightBounds == 0 ? drawable.getMinimumWidth() : rightBounds;
							int bottom = bottomBounds == 0 ? drawable.getMinimumHeight() : bottomBounds;
							drawable.setBounds(0, 0, right, bottom);

							// 1 = left, 2 = top, 3 = right, 4 = bottom
							switch (drawablePosition) {
							case 1:
								leftDrawable = drawable;
								break;
							case 2:
								topDrawable = drawable;
								break;
							case 3:
								rightDrawable = drawable;
								break;
							case 4:
								bottomDrawable = drawable;
								break;
							}
							setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
							setCompoundDrawablePadding(padding);
						}
						break;
					}
				}
			};

			// Loads the icon off the UI thread and hands it to the handler
			Runnable task = new Runnable() {
				@Override
				public void run() {
					if (Wormhole.check(-787003295)) {
						Wormhole.hook("382f7c6e60ce99f7dd77af8e6bbf6015");
					}
					try {
						InputStream is = new URL(iconUrl).openStream();
						Drawable drawable;
						try {
							// createFromStream returns null for data it cannot decode, and the
							// handler's null check then skips it.
							drawable = Drawable.createFromStream(is, "src");
						} finally {
							is.close();
						}
						handler.obtainMessage(0, drawable).sendToTarget();
					} catch (Exception e) {
						e.printStackTrace();
						handler.obtainMessage(1).sendToTarget();
					}
				}
			};

			// Each call starts its own thread, so overlapping calls may finish in any order, and
			// the last one to arrive wins.
			new Thread(task).start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
