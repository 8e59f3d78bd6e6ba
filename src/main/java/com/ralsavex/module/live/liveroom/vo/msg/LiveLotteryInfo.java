/*
 * Carries one lottery prize card for a live room: prize name, prices, images, an action button and
 * the draw time as server timestamps. fixTime moves the draw time onto the device's
 * elapsedRealtime clock, and isEnd compares against that converted value, so fixTime has to run
 * before isEnd gives a meaningful answer. The image getters convert a raw image field once and
 * keep the result in a matching intact field.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.util.UIImageUtils;

import com.ralsavex.util.common.AppUtils;

@Keep
public class LiveLotteryInfo {

	/**
	 * Read by each PatchProxy.proxy call in this class; when a patch is installed, the proxied
	 * method returns the patch's result instead of running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@Keep
	public static class ButtonInfo {

		public static ChangeQuickRedirect changeQuickRedirect;

		public static final String LOTTERY_OPEN = "3";

		private String url;

		private String type;

		private String buttonImg;

		private String intactButtonImg;

		public String getUrl() {

			return url;
		}

		public String getType() {

			return type;
		}

		public String getButtonImg() {

			PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60843, new Class[0], String.class);
			if (result.isSupported) {
				return (String) result.result;
			}

			// The converted URL is cached, so later changes to buttonImg are not seen; if
			// conversion yields an empty string it is retried on the next call.
			if (TextUtils.isEmpty(intactButtonImg)) {
				intactButtonImg = UIImageUtils.convertImageUrl(buttonImg, 0);
			}
			return intactButtonImg;
		}
	}

	private String infoImg;

	private String intactInfoImg;

	private String name;

	private String price;

	private String originalPrice;

	private String background;

	private String intactBackground;

	private String lotteryTime;

	private String serverTime;

	private ButtonInfo button;

	private long lotteryLongTime;

	private long serverLongTime;

	public boolean isValid() {

		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60838, new Class[0], boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}

		// A card counts as usable only when it has a non-empty name; other fields may be empty.
		return !TextUtils.isEmpty(name);
	}

	public boolean isEnd() {

		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60839, new Class[0], boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}

		// No draw time at all is treated as already drawn.
		if (TextUtils.isEmpty(lotteryTime)) {
			return true;
		}

		long now = SystemClock.elapsedRealtime();
		// Until fixTime runs, lotteryLongTime is 0, so any non-empty lotteryTime reads as ended
		// here.
		return now >= lotteryLongTime;
	}

	public void fixTime() {

		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60840, new Class[0], void.class).isSupported) {
			return;
		}

		long now = SystemClock.elapsedRealtime();
		// An unparsable or missing serverTime falls back to now, which makes the offset 0 and
		// leaves lotteryTime unshifted.
		long serverTimeLong = AppUtils.parseUtil().parseLong(serverTime, now);
		// Offset between the server clock and the device clock, e.g. now 1000 and serverTime 50000
		// give 49000.
		long serverElapsed = serverTimeLong - now;
		serverLongTime = now;
		long lotteryTimeLong = AppUtils.parseUtil().parseLong(lotteryTime, now);
		// Continuing the example, lotteryTime 53000 minus 49000 gives 4000, that is 3000 after the
		// current elapsedRealtime of 1000.
		lotteryLongTime = lotteryTimeLong - serverElapsed;
	}

	public ButtonInfo getButton() {

		return button;
	}

	public String getName() {

		return name;
	}

	public String getPrice() {

		return price;
	}

	public String getOriginalPrice() {

		return originalPrice;
	}

	public long getLotteryLongTime() {

		return lotteryLongTime;
	}

	public String getIntactBackground() {

		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60841, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}

		if (TextUtils.isEmpty(intactBackground)) {
			intactBackground = UIImageUtils.convertImageUrl(background, 0);
		}
		return intactBackground;
	}

	public String getIntactInfoImg() {

		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60842, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}

		if (TextUtils.isEmpty(intactInfoImg)) {
			intactInfoImg = UIImageUtils.convertImageUrl(infoImg, 0);
		}
		return intactInfoImg;
	}
}
