/*
 * Describes a product card pushed into a live room, whose type is auction, flash, or flash sale
 * and whose status string means different things depending on that type. Button text, button
 * action codes, labels and bid status are chosen from the type and status, with a pause flag and a
 * check of uid against the logged-in user. Countdown getters parse server, start and end times
 * through parseLong, so missing values count as 0. Server-supplied texts in rightDown, rightUp and
 * leftDown are exposed directly alongside these computed defaults.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.module.live.liveroom.vo.LiveProductRedPacketInfo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.AppHelper;

import java.util.List;

@Keep
public class LiveProductInfo {

	public static ChangeQuickRedirect changeQuickRedirect;

	public String infoId;

	public String nickName;

	public String metric;

	public String redPacekt;

	public String portrait;

	public String pic;

	public String title;

	public String price;

	public String status;

	public List<String> infoLabels;

	public String type;

	/**
	 * Parsed by getDismissCountDownTime; missing or unparsable gives 0.
	 */
	public String countDownSec;

	public String serverTime;

	public String startTime;

	public String endTime;

	/**
	 * Returned unchanged by getGoodsLabel.
	 */
	public String leftDown;

	/**
	 * Used as the button text by getOptBtnText when none of its special cases apply.
	 */
	public String rightDown;

	/**
	 * Returned unchanged by getBidInfoStatus.
	 */
	public String rightUp;

	public String bidIncrement;

	public String uid;

	/**
	 * Button text shown instead of the default when the current user is the winning bidder or
	 * buyer, see getOptBtnText.
	 */
	public String selfButton;

	public List<String> params;

	public LiveProductRedPacketInfo redPacketData;

	public long clientTimestamp;

	/**
	 * Status codes are only meaningful together with type: the flash codes reuse "1" and "2", so
	 * the same status string means not started for an auction but no price for a flash item.
	 */
	public static String STATUS_NOT_START = "1";

	public static String STATUS_START_NO_PRICE = "2";

	public static String STATUS_START_HAVE_PRICE = "3";

	public static String STATUS_END_NO_PRICE = "4";

	public static String STATUS_END_HAVE_PRICE = "5";

	public static String STATUS_FLASH_NO_PRICE = "1";

	public static String STATUS_FLASH_HAVE_PRICE = "2";

	//闪购
	public static String TYPE_FLASH_SALE = "3";
	public static String STATUS_FLASH_SALE_WAIT = "0";
	public static String STATUS_FLASH_SALE_ING = "1";
	public static String STATUS_FLASH_SALE_END = "2";

	public String TYPE_FLASH = "1";

	public String TYPE_AUCTION = "2";

	public static int ACTION_NONE = -1;

	public static int ACTION_CH = 1;

	public static int ACTION_CJ = 2;

	public static int ACTION_ZF = 3;

	public static int ACTION_QG = 4;

	public String getGoodsLabel() {

		return leftDown;
	}

	public Spanned getPriceSpanned() {

		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60855, new Class[0], Spanned.class);
		if (result.isSupported) {
			return (Spanned) result.result;
		}

		// An empty or null price yields no text at all rather than a bare currency sign.
		if (TextUtils.isEmpty(price)) {
			return null;
		}
		String p = AppHelper.priceUtil().getPriceByCentIgnoreInt(price);
		String text = "￥" + p;
		int dotIndex = p.indexOf(".");
		// intend is the end of the integer part within p; with no dot the whole string is the
		// integer part.
		int intend = dotIndex == -1 ? p.length() : dotIndex;
		if (!AppHelper.stringUtil().isEmpty(priceSuffix)) {
			text = text + priceSuffix;
		}
		SpannableString spannableString = new SpannableString(text);
		AbsoluteSizeSpan objectShejiyuan = new AbsoluteSizeSpan(11, true);
		// The leading currency sign is drawn small at 11dp, since the true flag makes the size
		// dip-based.
		spannableString.setSpan(objectShejiyuan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

		objectShejiyuan = new AbsoluteSizeSpan(16, true);
		// Offsets are shifted by one for the currency sign; e.g. p "12.50" with suffix "起" makes
		// text "￥12.50起", dotIndex 2, so 0..1 is 11dp, 1..3 ("12") is 16dp and 3..6 (".50") is
		// 11dp.
		spannableString.setSpan(objectShejiyuan, 1, intend + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		if (dotIndex != -1) {
			objectShejiyuan = new AbsoluteSizeSpan(11, true);
			spannableString.setSpan(objectShejiyuan, intend + 1, p.length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		}

		//价格后缀
		if (!AppHelper.stringUtil().isEmpty(priceSuffix)) {
			objectShejiyuan = new AbsoluteSizeSpan(11, true);
			// The suffix starts right after the price, e.g. 6..7 for "起" in the example above,
			// also at 11dp.
			spannableString.setSpan(objectShejiyuan, p.length() + 1, p.length() + 1 + priceSuffix.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		}
		return spannableString;
	}

	public String getGoodsPic() {

		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60847, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}

		// Requests the picture converted with the size argument 300, not cached unlike the other
		// image getters.
		return UIImageUtils.convertImageUrl(pic, 300);
	}

	public String getBidInfoStatus() {

		return rightUp;
	}

	public String getOptBtnText(boolean isPause) {

		PatchProxyResult result = PatchProxy.proxy(new Object[]{isPause ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 60857, new Class[]{boolean.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}

		// A paused card always shows the default paused text, ignoring selfButton and rightDown.
		if (isPause) {
			return getDefaultOptBtnText(true);
		}
		// Only a winning auction by the current user or a bought flash item of the current user
		// uses the server's selfButton text.
		if (TYPE_AUCTION.equals(type) && STATUS_END_HAVE_PRICE.equals(status) && isSelf()) {
			return this.selfButton;
		} else if (TYPE_FLASH.equals(type) && STATUS_FLASH_HAVE_PRICE.equals(status) && isSelf()) {
			return this.selfButton;
		} else if (TYPE_FLASH_SALE.equals(type)) {
			// isPause is false here, so flash sales get the generated text; every other case falls
			// through to the server text in rightDown.
			return getDefaultOptBtnText(isPause);
		} else {
			return rightDown;
		}
	}

	public String getDefaultOptBtnText(boolean isPause) {

		PatchProxyResult result = PatchProxy.proxy(new Object[]{isPause ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 60858, new Class[]{boolean.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}

		// When paused, only states without a price offer the withdraw text; once a price exists or
		// the round ended, a paused card gets null and no button text.
		if (TYPE_AUCTION.equals(type)) {
			if (STATUS_NOT_START.equals(status)) {
				return isPause ? "撤回" : "立即出价";
			} else if (STATUS_START_NO_PRICE.equals(status)) {
				return isPause ? "撤回" : "立即出价";
			} else if (STATUS_START_HAVE_PRICE.equals(status)) {
				return isPause ? null : "立即出价";
			} else if (STATUS_END_NO_PRICE.equals(status)) {
				return isPause ? null : "立即出价";
			} else if (STATUS_END_HAVE_PRICE.equals(status)) {
				// After an auction ends with a price, the winner sees the pay text while others
				// still see the bid text.
				return isPause ? null : (isSelf() ? "立即支付" : "立即出价");
			}
		}
		if (TYPE_FLASH.equals(type)) {
			if (STATUS_FLASH_NO_PRICE.equals(status)) {
				return isPause ? "撤回" : "抢购";
			} else if (STATUS_FLASH_HAVE_PRICE.equals(status)) {
				return isPause ? null : isSelf() ? "立即支付" : "抢购";
			}
		}
		if (TYPE_FLASH_SALE.equals(type)) {
			// A flash sale ignores status except for the ended code; both waiting and running show
			// the same rush-buy text.
			return isPause ? "撤回" : (STATUS_FLASH_SALE_END.equals(status) ? "已结束" : "立即抢");
		}
		// Unknown type, or an unmatched status for auction or flash, yields null.
		return null;
	}

	public boolean isEndState() {

		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60851, new Class[0], boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}

		// Flash sales are never reported as ended here, even with the ended status.
		return (TYPE_AUCTION.equals(type)
				&& (STATUS_END_NO_PRICE.equals(status) || STATUS_END_HAVE_PRICE.equals(status)))

				|| (TYPE_FLASH.equals(type) && STATUS_FLASH_HAVE_PRICE.equals(status));
	}

	public boolean isPWillStartStatus() {

		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60848, new Class[0], boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}

		return TYPE_AUCTION.equals(type) && STATUS_NOT_START.equals(status);
	}

	public boolean isPNoPriceStatus() {

		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60850, new Class[0], boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}

		return TYPE_AUCTION.equals(type) && STATUS_START_NO_PRICE.equals(status);
	}

	public boolean isPHavePriceStatus() {

		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60849, new Class[0], boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}

		return TYPE_AUCTION.equals(type) && STATUS_START_HAVE_PRICE.equals(status);
	}

	/**
	 * 结束倒计时
	 */
	public long getPCountDownTime() {

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60853, new Class[0], Long.TYPE);
		if (proxyResult.isSupported) {
			return (Long) proxyResult.result;
		}

		long now = parseLong(serverTime);
		long start = parseLong(startTime);
		long end = parseLong(endTime);
		long result;
		// Once started, the remaining time runs from the server time to the end; before the start
		// the full duration is returned, e.g. start 100, end 400 gives 150 at server time 250 and
		// 300 at server time 50.
		if (now > start) {
			result = end - now;
		} else {
			result = end - start;
		}
		return result;
	}

	/**
	 * 开始倒计时
	 */
	public long getWillStartTime() {

		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60854, new Class[0], Long.TYPE);
		if (result.isSupported) {
			return (Long) result.result;
		}

		long now = parseLong(serverTime);
		long start = parseLong(startTime);
		// Negative once the server time has passed the start time.
		return start - now;
	}

	public long getDismissCountDownTime() {

		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60852, new Class[0], Long.TYPE);
		if (result.isSupported) {
			return (Long) result.result;
		}

		return parseLong(countDownSec);
	}

	public String getPortrait() {

		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60846, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}

		return UIImageUtils.getPortraitUrl(portrait);
	}

	private boolean isSelf() {

		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60862, new Class[0], boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}

		// Requires a non-empty uid, so a card without a uid never counts as the user's own.
		if (!TextUtils.isEmpty(uid) && uid.equals(UserLoginInfo.getInstance().getUid())) {
			return true;
		}
		return false;
	}

	public int getBtnOptAction(boolean isPause) {

		PatchProxyResult result = PatchProxy.proxy(new Object[]{isPause ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 60856, new Class[]{boolean.class}, int.class);
		if (result.isSupported) {
			return (Integer) result.result;
		}

		// Action codes line up with getDefaultOptBtnText case by case, except a flash sale, which
		// returns ACTION_QG whenever not paused, including the ended status; unmatched states stay
		// ACTION_NONE.
		int action = ACTION_NONE;
		// The three type checks are separate ifs, but the type strings are distinct, so at most
		// one of them sets action.
		if (TYPE_AUCTION.equals(type)) {
			if (STATUS_NOT_START.equals(status)) {
				action = isPause ? ACTION_CH : ACTION_CJ;
			} else if (STATUS_START_NO_PRICE.equals(status)) {
				action = isPause ? ACTION_CH : ACTION_CJ;
			} else if (STATUS_START_HAVE_PRICE.equals(status)) {
				action = isPause ? ACTION_NONE : ACTION_CJ;
			} else if (STATUS_END_NO_PRICE.equals(status)) {
				action = isPause ? ACTION_NONE : ACTION_CJ;
			} else if (STATUS_END_HAVE_PRICE.equals(status)) {
				if (isPause) {
					action = ACTION_NONE;
				} else {
					action = isSelf() ? ACTION_ZF : ACTION_CJ;
				}
			}
		}
		if (TYPE_FLASH.equals(type)) {
			if (STATUS_FLASH_NO_PRICE.equals(status)) {
				action = isPause ? ACTION_CH : ACTION_QG;
			} else if (STATUS_FLASH_HAVE_PRICE.equals(status)) {
				action = isPause ? ACTION_NONE : (isSelf() ? ACTION_ZF : ACTION_QG);
			}
		}
		if (TYPE_FLASH_SALE.equals(type)) {
			action = isPause ? ACTION_CH : ACTION_QG;
		}
		return action;
	}

	public String getDefaultGoodsLabel(boolean isPause) {

		PatchProxyResult result = PatchProxy.proxy(new Object[]{isPause ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 60859, new Class[]{boolean.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}

		// Auction states with a running bid and flash sales get no label, leaving null.
		String label = null;
		if (TYPE_AUCTION.equals(type)) {
			if (STATUS_NOT_START.equals(status)) {
				label = "即将开始";
			} else if (STATUS_START_NO_PRICE.equals(status)) {
				label = null;
			} else if (STATUS_START_HAVE_PRICE.equals(status)) {
				label = null;
			} else if (STATUS_END_NO_PRICE.equals(status)) {
				label = "拍卖结束";
			} else if (STATUS_END_HAVE_PRICE.equals(status)) {
				label = "成交";
			}
		}
		if (TYPE_FLASH.equals(type)) {
			if (STATUS_FLASH_NO_PRICE.equals(status)) {
				label = "抢购中";
			} else if (STATUS_FLASH_HAVE_PRICE.equals(status)) {
				// A paused flash item with a price keeps a null label.
				if (!isPause) {
					label = "抢购结束";
				}
			}
		}
		return label;
	}

	public String getDefaultBidInfoStatus(boolean isPause) {

		PatchProxyResult result = PatchProxy.proxy(new Object[]{isPause ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 60860, new Class[]{boolean.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}

		// Only a leading auction bid, a won auction and a bought flash item yield a status text;
		// everything else is null.
		if (TYPE_AUCTION.equals(type)) {
			if (STATUS_NOT_START.equals(status)) {
				return null;
			} else if (STATUS_START_NO_PRICE.equals(status)) {
				return null;
			} else if (STATUS_START_HAVE_PRICE.equals(status)) {
				return "当前领先";
			} else if (STATUS_END_NO_PRICE.equals(status)) {
				return null;
			} else if (STATUS_END_HAVE_PRICE.equals(status)) {
				return "中拍";
			}
		}
		if (TYPE_FLASH.equals(type)) {
			if (STATUS_FLASH_NO_PRICE.equals(status)) {
				return null;
			} else if (STATUS_FLASH_HAVE_PRICE.equals(status)) {
				return "抢得";
			}
		}
		return null;
	}

	public long parseLong(String value) {

		PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 60863, new Class[]{String.class}, long.class);
		if (result.isSupported) {
			return (Long) result.result;
		}

		// Missing or bad values count as 0, which is what the countdown getters rely on.
		return parseLong(value, 0);
	}

	public long parseLong(String value, long defaultValue) {

		PatchProxyResult result = PatchProxy.proxy(new Object[]{value, new Long(defaultValue)}, this, changeQuickRedirect, false, 60864, new Class[]{String.class, Long.TYPE}, Long.TYPE);
		if (result.isSupported) {
			return (Long) result.result;
		}

		// Null and empty strings skip parsing and return the default without logging.
		if (value == null || value.length() == 0) {
			return defaultValue;
		}

		try {
			// Anything Long.parseLong rejects, such as "12a" or a decimal, has its stack trace
			// printed and returns the default.
			return Long.parseLong(value);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defaultValue;
	}

	/**
	 * Appended after the price in getPriceSpanned and drawn at the small size.
	 */
	public String priceSuffix;

	public String jumpUrl;

	public String jumpType;

	public String buttonUrl;

	public String freight;

	public int cardType = 0;

	public List<String> discounts;
}
