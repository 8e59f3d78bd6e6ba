/*
 * Read-only banner description with button text and jump link, main image, title text or title
 * image, and a type string. There are no setters, and each getter returns its raw string
 * unchanged, so any of them may be null.
 */
package app.data.model;

import com.meituan.robust.ChangeQuickRedirect;

public class BannerInfo {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * banner按钮上显示的文字
	 */
	private String buttonText;
	/**
	 * banner按钮跳转链接
	 */
	private String buttonJumpUrl;
	/**
	 * banner显示的图片Url
	 */
	private String imgUrl;
	/**
	 * 标题文字
	 */
	private String title;
	/**
	 * 标题图片
	 */
	private String titleImgUrl;
	/**
	 * 类型
	 */
	private String type;

    public String getButtonJumpUrl() {
        return buttonJumpUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleImgUrl() {
        return titleImgUrl;
    }

    public String getType() {
        return type;
    }
}
