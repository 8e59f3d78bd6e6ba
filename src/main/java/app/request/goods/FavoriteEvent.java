/*
 * Callback event for a favourite action holding several fields: the FavoriteObject, request params
 * and a list position. It also holds referrer fields filled by setRefererInfo, plus page and
 * picture URLs.
 */
package app.request.goods;

import android.text.TextUtils;

import app.event2.CallbackEvent;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.goodsdetail.FavoriteObject;

import java.util.Map;

public class FavoriteEvent extends CallbackEvent {

	public static ChangeQuickRedirect changeQuickRedirect;

	public FavoriteObject favorite;
	public Map<String, String> params;
	public int position;

	public String infoId;
	public String tag;
	public String categoryId;
	public String extraTag;
	/** The item's page and picture, for the system favourites entry (MIUI); null when not set. */
	public String jumpUrl;
	public String picUrl;

	/**
	 * Unless a Robust patch claims the call, the method copies infoId and categoryId, stores
	 * referer in extraTag and keeps tag as passed. When tagExtra is neither null nor empty, tag is
	 * instead rebuilt by StringUtils2.appendThreeStringsBuild from tag, a space and tagExtra.
	 */
	public void setRefererInfo(String infoId, String categoryId, String tag, String tagExtra, String referer) {
		if (PatchProxy.proxy(new Object[]{infoId, categoryId, tag, tagExtra, referer}, this, changeQuickRedirect, false, 12189, new Class[]{String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		this.infoId = infoId;
		this.categoryId = categoryId;
		this.tag = tag;
		// extraTag takes referer, not tagExtra; in this method tagExtra only feeds into tag.
		this.extraTag = referer;
		if (!TextUtils.isEmpty(tagExtra)) {
			this.tag = StringUtils2.appendThreeStringsBuild(new StringBuilder(),this.tag, " ", tagExtra);
		}
	}
}
