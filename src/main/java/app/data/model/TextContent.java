/*
 * Plain title and content pair read through getters; the class has no setters.
 */
package app.data.model;

import com.meituan.robust.ChangeQuickRedirect;

public class TextContent {

	public static ChangeQuickRedirect changeQuickRedirect;
	private String title;
	private String content;

	public String getContent() {
		return content;
	}

	public String getTitle() {
		return title;
	}
}
