/*
 * Builds a shareable live-room poster as a vertical, centred white panel. setData fills the text
 * views, and the three bitmap setters load the cover, a circular portrait and the QR code.
 * captureSnapshot then renders the laid-out view into a new bitmap. Each setter clears its image
 * view, recycles the bitmap it held before and stores a bitmap it made itself (a copy, a circular
 * crop or a scaled image), so the caller's bitmap is not the one kept or recycled here. A null or
 * recycled input leaves that slot empty.
 */
package com.ralsavex.module.live.liveroom.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.live.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import core.outline.helper.shared.StringBuilderHelper;
import com.ralsavex.module.live.util.share.LivePosterInfo;
import core.zz.util.common.AppUtils;

public class LivePosterView extends LinearLayout
{
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Side length in pixels, from 93 dp, that setLiveQRCodeBitmap scales each QR code to.
	 */
	public final int qrCodeSize = AppUtils.dimensionUtil().dp2px(93f);

	/**
	 * Owned by this view: each is created by its setter and recycled when that setter runs again.
	 * After a recycle with no valid replacement, the field still points at the recycled bitmap,
	 * which isValidBitmap then skips.
	 */
	public Bitmap liveCoverBitmap;
	public Bitmap qrCodeBitmap;
	public Bitmap portraitBitmap;

	//live info:
	public ZZSimpleDraweeView liveCoverView;
	public ZZSimpleDraweeView portraitView;
	public ZZTextView nickNameView;
	public ZZTextView locationView;
	public ZZTextView liveTitleView;
	public ZZTextView userCountView;

	//qr code
	public ZZSimpleDraweeView qrCodeView;

	public LivePosterView(Context context) {
		this(context, null);
	}

	public LivePosterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60180, new Class[0], Void.TYPE).isSupported) {
			// 1 is VERTICAL and 17 is CENTER. When the proxy reports isSupported, this whole
			// set-up is skipped and the child fields stay null.
			setOrientation(1);
			setGravity(17);
			setBackgroundColor(AppUtils.resourceUtil().getColorById(R.color.white));
			inflate(getContext(), R.layout.layout_live_poster_view, this);
			this.liveCoverView = (ZZSimpleDraweeView) findViewById(R.id.live_cover);
			this.portraitView = (ZZSimpleDraweeView) findViewById(R.id.portrait);
			this.nickNameView = (ZZTextView) findViewById(R.id.nick_name);
			this.locationView = (ZZTextView) findViewById(R.id.location);
			this.liveTitleView = (ZZTextView) findViewById(R.id.live_title);
			this.userCountView = (ZZTextView) findViewById(R.id.user_count);
			this.qrCodeView = (ZZSimpleDraweeView) findViewById(R.id.qr_code);
		}
	}

	public final boolean isValidBitmap(Bitmap bitmap) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 60186, new Class[]{Bitmap.class}, Boolean.TYPE);
		if (result.isSupported) {
			return ((Boolean) result.result).booleanValue();
		}
		return bitmap != null && !bitmap.isRecycled();
	}

	public Bitmap captureSnapshot() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60182, new Class[0], Bitmap.class);
		if (result.isSupported) {
			return (Bitmap) result.result;
		}
		int viewWidth = getWidth();
		int viewHeight = getHeight();
		// An unmeasured or zero-sized view yields null, since createBitmap rejects non-positive
		// sizes.
		if (viewWidth <= 0 || viewHeight <= 0) {
			return null;
		}
		Bitmap snapShotBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_4444);
		Canvas canvas = new Canvas(snapShotBitmap);
		// Renders this view, its background and its children into the new bitmap; the bitmap is
		// not stored here, so the caller holds the only reference.
		draw(canvas);
		return snapShotBitmap;
	}

	public void setData(LivePosterInfo liveInfo) {
		// A null info is ignored and the previous text stays.
		if (!PatchProxy.proxy(new Object[]{liveInfo}, this, changeQuickRedirect, false, 60181, new Class[]{LivePosterInfo.class}, Void.TYPE).isSupported && liveInfo != null) {
			this.nickNameView.setText(liveInfo.getNickName());
			this.locationView.setText(liveInfo.getLocation());
			this.liveTitleView.setText(liveInfo.getLiveTitle());
			// patch hook of the info's viewer count text, shown only from 50 viewers on
			PatchProxyResult userCountResult = PatchProxy.proxy(new Object[0], liveInfo, LivePosterInfo.changeQuickRedirect, false, 60986, new Class[0], String.class);
			String userCountInfo = userCountResult.isSupported ? (String) userCountResult.result : liveInfo.getUserCount();
			this.userCountView.setText(userCountInfo);
			// 8 is GONE, so an empty or null count takes the view out of the layout; 0 shows it.
			this.userCountView.setVisibility(TextUtils.isEmpty(userCountInfo) ? 8 : 0);
		}
	}

	public final void recycleBitmap(Bitmap bitmap) {
		// Only non-null, not yet recycled bitmaps are recycled, so a repeat call or a null
		// argument does nothing; any exception is printed and swallowed.
		if (!PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 60187, new Class[]{Bitmap.class}, Void.TYPE).isSupported && isValidBitmap(bitmap)) {
			try {
				bitmap.recycle();
			} catch (Throwable th) {
				th.printStackTrace();
			}
		}
	}

	public void setLiveCoverBitmap(Bitmap liveCoverBitmap) {
		if (!PatchProxy.proxy(new Object[]{liveCoverBitmap}, this, changeQuickRedirect, false, 60184, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
			// The image view is cleared before the old bitmap is recycled so it is never left
			// showing a recycled bitmap.
			this.liveCoverView.setImageBitmap(null);
			recycleBitmap(this.liveCoverBitmap);
			if (isValidBitmap(liveCoverBitmap)) {
				this.liveCoverBitmap = copyBitmap(liveCoverBitmap);
				this.liveCoverView.setImageBitmap(this.liveCoverBitmap);
			}
		}
	}

	public void setPortraitBitmap(Bitmap portraitBitmap) {
		if (!PatchProxy.proxy(new Object[]{portraitBitmap}, this, changeQuickRedirect, false, 60183, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
			this.portraitView.setImageBitmap(null);
			recycleBitmap(this.portraitBitmap);
			if (isValidBitmap(portraitBitmap)) {
				this.portraitBitmap = getRoundBitmap(portraitBitmap);
				this.portraitView.setImageBitmap(this.portraitBitmap);
			}
		}
	}

	public void setLiveQRCodeBitmap(Bitmap qrCodeBitmap) {
		if (!PatchProxy.proxy(new Object[]{qrCodeBitmap}, this, changeQuickRedirect, false, 60185, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
			this.qrCodeView.setImageBitmap(null);
			recycleBitmap(this.qrCodeBitmap);
			if (isValidBitmap(qrCodeBitmap)) {
				Bitmap scaledBitmap = Bitmap.createScaledBitmap(qrCodeBitmap, this.qrCodeSize, this.qrCodeSize, false);
				// createScaledBitmap can return its input when the size already matches; copying
				// then keeps the caller's bitmap out of this view's recycling.
				this.qrCodeBitmap = scaledBitmap == qrCodeBitmap ? copyBitmap(scaledBitmap) : scaledBitmap;
				this.qrCodeView.setImageBitmap(this.qrCodeBitmap);
			}
		}
	}

	private Bitmap copyBitmap(Bitmap bitmap) {
		Bitmap.Config config = bitmap.getConfig();
		// getConfig returns null for formats without a public config, so ARGB_8888 is the
		// fallback; the copy is immutable.
		return bitmap.copy(config != null ? config : Bitmap.Config.ARGB_8888, false);
	}

	private Bitmap getRoundBitmap(Bitmap srcBitmap) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{srcBitmap}, this, changeQuickRedirect, false, 60188, new Class[]{Bitmap.class}, Bitmap.class);
		if (result.isSupported) {
			return (Bitmap) result.result;
		}
		int srcWidth = srcBitmap.getWidth();
		int srcHeight = srcBitmap.getHeight();
		int radius;
		// radius holds the shorter side: a 200x120 source gives 120.
		if (srcWidth > srcHeight) {
			radius = srcHeight;
		} else {
			radius = srcWidth;
		}
		// Output is a radius x radius square, and everything outside the circle stays transparent.
		Bitmap output = Bitmap.createBitmap(radius, radius, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = StringBuilderHelper.newPaint(true);
		RectF rectF = new RectF(0.0f, 0.0f, (float) radius, (float) radius);
		// Integer division: 120 gives 60, and an odd side such as 121 also gives 60.
		float roundPx = (float) (radius / 2);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
		// With SRC_IN, the next draw only paints over pixels the rounded rect already covered.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// The centred square of the source is cropped into the circle, so a non-square source is
		// not squeezed.
		int left = (srcWidth - radius) / 2;
		int top = (srcHeight - radius) / 2;
		canvas.drawBitmap(srcBitmap, new android.graphics.Rect(left, top, left + radius, top + radius), rectF, paint);
		return output;
	}

	/**
	 * Both window callbacks only forward to the superclass unless the proxy reports isSupported.
	 */
	@Override
	public void onAttachedToWindow() {
		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60189, new Class[0], Void.TYPE).isSupported) {
			super.onAttachedToWindow();
		}
	}

	@Override
	public void onDetachedFromWindow() {
		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60190, new Class[0], Void.TYPE).isSupported) {
			super.onDetachedFromWindow();
		}
	}
}
