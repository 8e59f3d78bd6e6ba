/*
 * Banner data model that decides whether a banner can be shown. isValid needs both an image URL
 * and a jump URL. isActive checks the current time, shifted back by a settable offset, against a
 * start-inclusive, end-exclusive window. equals and hashCode use the same content fields and leave
 * out timeDelta, and each of these methods first lets a registered patch supply the result.
 */
package app.data.model.home;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Objects;

/**
 * banner的数据结构
 **/
public class ActivityBanner {

	public static ChangeQuickRedirect changeQuickRedirect;

	/** 图片地址 */
	private String imageUrl;

	/** 帖子ID */
	private String postId;

	/** 帖子名称 */
	private String postName;

	/** 跳转地址 */
	private String goUrl;

	/** 显示文案 */
	private String operText;

	/** 结束时间 */
	private long endTime;

	/** 开始时间 */
	private long startTime;

	/** 背景色 */
	private String bgColor;

	/**
	 * 背景文字
	 **/
	private String bgText;

	/**
	 * 背景图地址
	 **/
	private String bgImgUrl;

	/**
	 * 文字颜色
	 */
	private String bgTextColor;

	/**
	 * 本地时间的偏移量，判断是否在有效期内时从当前时间中减去
	 */
	private long timeDelta = 0;

	/**
	 * 完整背景图地址
	 */
	private String bgImgUrlFull;

	/**
	 * A null or empty imageUrl or goUrl makes the banner invalid, since TextUtils.isEmpty treats
	 * both the same way.
	 */
	public boolean isValid() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33099, new Class[]{}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		return !TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(goUrl);
	}

	/**
	 * Example: with timeDelta 2000 and a device clock of 10000, currentTime is 8000. A window of
	 * startTime 8000 to endTime 9000 is active, but endTime 8000 is not, because the end is
	 * exclusive.
	 */
	public boolean isActive() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33098, new Class[]{}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// Call setTimeDelta before this check; with the default 0, the raw device clock is used.
		final long currentTime = System.currentTimeMillis() - timeDelta;
		return currentTime >= startTime && currentTime < endTime;
	}

	public void setTimeDelta(long timeDelta) {
		this.timeDelta = timeDelta;
	}

	@Override
	public boolean equals(Object o) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 33100, new Class[]{Object.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		if (this == o) {
			return true;
		}
		// The exact class is compared instead of using instanceof, so a subclass instance never
		// equals an ActivityBanner.
		if (o == null || ActivityBanner.class != o.getClass()) {
			return false;
		}
		ActivityBanner that = (ActivityBanner) o;
		// timeDelta is left out here as in hashCode, so banners that differ only in offset are
		// equal; when adding a field, update both methods together.
		return endTime == that.endTime &&
				startTime == that.startTime &&
				Objects.equals(imageUrl, that.imageUrl) &&
				Objects.equals(postId, that.postId) &&
				Objects.equals(postName, that.postName) &&
				Objects.equals(goUrl, that.goUrl) &&
				Objects.equals(operText, that.operText) &&
				Objects.equals(bgColor, that.bgColor) &&
				Objects.equals(bgText, that.bgText) &&
				Objects.equals(bgImgUrl, that.bgImgUrl) &&
				Objects.equals(bgTextColor, that.bgTextColor) &&
				Objects.equals(bgImgUrlFull, that.bgImgUrlFull);
	}

	public String getBgColor() {
		return bgColor;
	}

	/**
	 * Returns bgImgUrl; the full background image URL is a separate field read through
	 * getBgImgUrlFull.
	 */
	public String getBgImage() {
		return bgImgUrl;
	}

	public String getBgImgUrlFull() {
		return bgImgUrlFull;
	}

	public String getBgText() {
		return bgText;
	}

	public String getBgTextColor() {
		return bgTextColor;
	}

	public String getGoUrl() {
		return goUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getOperText() {
		return operText;
	}

	public String getPostId() {
		return postId;
	}

	public String getPostName() {
		return postName;
	}

	@Override
	public int hashCode() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33101, new Class[]{}, Integer.TYPE);
		if (proxyResult.isSupported) {
			return (int) proxyResult.result;
		}
		// Hashes the same twelve fields that equals compares, which keeps equal objects on equal
		// hash codes.
		return Objects.hash(imageUrl, postId, postName, goUrl, operText, endTime, startTime, bgColor, bgText, bgImgUrl, bgTextColor, bgImgUrlFull);
	}
}
