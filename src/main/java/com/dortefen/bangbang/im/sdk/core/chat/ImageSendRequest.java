/*
 * Send parameters plus the image's local path, md5 and pixel size; createImageMessage reads them
 * and replaces a width or height that is not above zero with 100.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

public class ImageSendRequest extends SendParams {

	private String path;
	private int width;
	private int height;
	private String md5;

	public ImageSendRequest() {
	}
	
	public String getPath() {
		return path;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getMd5() {
		return this.md5;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}


	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
