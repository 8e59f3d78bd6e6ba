/*
 * Holds an image URL and its record time as plain string fields, read through getters with no
 * processing.
 */
package app.data.model;

import com.meituan.robust.ChangeQuickRedirect;

public class ImageRecord {

	public static ChangeQuickRedirect changeQuickRedirect;

	public String picUrl;
	private String recordTime;

	public String getPicUrl() {
		return picUrl;
	}

	public String getRecordTime() {
		return recordTime;
	}
}
