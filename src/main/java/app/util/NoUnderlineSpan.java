/*
 * Clickable span base whose subclasses supply onClick, while the text is drawn without an
 * underline.
 */
package app.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 不带下划线的可点击Span
 */
public abstract class NoUnderlineSpan extends ClickableSpan {
	@Override
	public void updateDrawState(TextPaint ds) {
		if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 28562, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
			return;
		}

		// Super is not called, so ClickableSpan's link colour is not applied and the text keeps
		// the paint's current colour.
		ds.setUnderlineText(false);
	}

	public static ChangeQuickRedirect changeQuickRedirect;
}
