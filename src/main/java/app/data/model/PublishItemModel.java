/*
 * Type and URL pair, used as an entry in the popup scene list of PopupConfig.
 */
package app.data.model;

import com.meituan.robust.ChangeQuickRedirect;

public class PublishItemModel {
	public static ChangeQuickRedirect changeQuickRedirect;
	private String type;
	private String url;

	public String getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

}
