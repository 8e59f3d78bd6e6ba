/*
 * Puts a loaded bitmap into a freight icon span. It wraps the bitmap in a BitmapDrawable and
 * stores it in the AddressFreightCard.DrawableSpan. It then sets the freight TextView's text again
 * so the span is redrawn, and asks the card to lay out its more view. Any exception thrown during
 * these steps is caught and dropped.
 */
package app.orderconfirm.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.meituan.robust.PatchProxy;

public final class BitmapDrawableRunnable implements Runnable {
	public final BitmapResponseListener presenter;
	public final Bitmap bitmap;
	public final int size;
	public final AddressFreightCard.DrawableSpan drawableHolder;
	public BitmapDrawableRunnable(BitmapResponseListener presenter, Bitmap bitmap, int i, AddressFreightCard.DrawableSpan drawableSpan) {
		this.presenter = presenter;
		this.bitmap = bitmap;
		this.size = i;
		this.drawableHolder = drawableSpan;
	}

	@Override
	public final void run() {
		// The patch check uses the listener's redirect with the listener as target, so a patch can
		// take over the whole update.
		if (!PatchProxy.proxy(new Object[]{bitmap, Integer.valueOf(size), drawableHolder}, presenter, BitmapResponseListener.changeQuickRedirect, false, 79259, new Class[]{Bitmap.class, Integer.TYPE, AddressFreightCard.DrawableSpan.class}, Void.TYPE).isSupported) {
			try {
				BitmapDrawable drawable = new BitmapDrawable(presenter.presenter.getActivity().getResources(), bitmap);
				// These square bounds are replaced by the span's iconWidth and iconHeight when the
				// span update runs; they remain only if a patch handles that update.
				drawable.setBounds(0, 0, size, size);
				if (!PatchProxy.proxy(new Object[]{drawable}, drawableHolder, AddressFreightCard.DrawableSpan.changeQuickRedirect, false, 79262, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
					drawableHolder.drawable = drawable;
					drawable.setBounds(0, 0, drawableHolder.iconWidth, drawableHolder.iconHeight);
				}
				// setting the same text again redraws the span with the loaded icon
				TextView textView = presenter.presenter.freightText;
				textView.setText(textView.getText());
				// Layout runs after the text is set again, so it sees the icon at its final size.
				AddressFreightCard.layoutMoreViewDeferred(presenter.presenter);
			} catch (Exception e) {
			}
		}
	}
}
