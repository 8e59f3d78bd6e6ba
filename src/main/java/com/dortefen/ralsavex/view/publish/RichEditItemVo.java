/*
 * Holds one block of a rich-text editor's input: a type code from the RICH_ constants, text
 * content and hint, or an uploaded image with its size, a percent value and an md5. Items are
 * built either through the setters or through create followed by withText or withImageJson.
 * getImageJson writes the image fields back in the same JSON shape that withImageJson reads.
 * getToken ties an identifier to the object itself rather than to its fields.
 */
package com.dortefen.ralsavex.view.publish;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 富文本输入用户输入数据VO
 */
public class RichEditItemVo {
	// 用户输入文本
	public static final int RICH_TEXT = 0;
	// 用户输入图片
	public static final int RICH_IMAGE = 1;
	// 标题
	public static final int RICH_TITLE = 2;
	// 组分割
	public static final int RICH_GROUP_SECTION = 3;

	/**
	 * Not checked against the RICH_ constants; a fresh item holds 0, which already reads as
	 * RICH_TEXT.
	 */
	private int type;
	// 用户输入的内容
	private String content;

	/**
	 * Written by both setTextHint and setHint.
	 */
	private String textHint;
	// 图片宽度
	private int imgWidth;
	// 图片高度
	private int imgHeight;

	private double percent;

	/**
	 * Read from and written to the image key of the JSON handled by withImageJson and
	 * getImageJson.
	 */
	private String uploadUrl;

	// 图片的md5，用于去重和断点上传
	private String md5;

	/**
	 * Because toString falls back to Object's, the token is the class name plus the identity hash
	 * code. It stays fixed for the object's life and does not follow changes to its fields.
	 */
	public String getToken() {
		if(Wormhole.check(2132400001)) Wormhole.hook("76fd225195e47269f5f135cff5bcd158", new Object[0]);
		return this.toString();
	}

	public String getTextHint() {
		if(Wormhole.check(-2042306398)) Wormhole.hook("8adfa5cbd8165e0ad76908f35175dd49", new Object[0]);
		return textHint;
	}

	public void setTextHint(String textHint) {
		if(Wormhole.check(730594496)) Wormhole.hook("b94810423225664b56c22f28270605ec", new Object[]{textHint});
		this.textHint = textHint;
	}

	public String getUploadUrl() {
		if(Wormhole.check(-1883503611)) Wormhole.hook("fcda04d4cc85f2c9406db5c17332232c", new Object[0]);
		return uploadUrl;
	}

	public void setUploadUrl(String uploadUrl) {
		if(Wormhole.check(46982511)) Wormhole.hook("b5cc15887edc837b44c78dfd03c91b52", new Object[]{uploadUrl});
		this.uploadUrl = uploadUrl;
	}

	public double getPercent() {
		if(Wormhole.check(2038103773)) Wormhole.hook("2dc3a65c607d3e83931c58cf97020f73", new Object[0]);
		return percent;
	}

	public void setPercent(double percent) {
		if(Wormhole.check(640288468)) Wormhole.hook("0edfac7808ab5fbb69dc8f104337414e", new Object[]{Double.valueOf(percent)});
		this.percent = percent;
	}

	public int getType() {
		if(Wormhole.check(557608945)) Wormhole.hook("0a0584a59399e67a3bcdbde9439c4a60", new Object[0]);
		return type;
	}

	public void setType(int type) {
		if(Wormhole.check(-430722130)) Wormhole.hook("002d302e496f4e1a7586177046b8d9c1", new Object[]{Integer.valueOf(type)});
		this.type = type;
	}

	public String getContent() {
		if(Wormhole.check(-2040115678)) Wormhole.hook("e9730dc95910907ff501659a6de73b81", new Object[0]);
		return content;
	}

	public void setContent(String content) {
		if(Wormhole.check(1010136040)) Wormhole.hook("062bbd801dfdd8f6150113f21bf0f7bf", new Object[]{content});
		this.content = content;
	}

	public int getImgWidth() {
		if(Wormhole.check(1803362524)) Wormhole.hook("299f2f199344056c973918497c4cae1b", new Object[0]);
		return imgWidth;
	}

	public void setImgWidth(int imgWidth) {
		if(Wormhole.check(851918618)) Wormhole.hook("a9912f65af1f303b1027cb46ef794a84", new Object[]{Integer.valueOf(imgWidth)});
		this.imgWidth = imgWidth;
	}

	public int getImgHeight() {
		if(Wormhole.check(803347152)) Wormhole.hook("6f485e8a9942e7a075feb5749aef75d4", new Object[0]);
		return imgHeight;
	}

	public void setImgHeight(int imgHeight) {
		if(Wormhole.check(941966021)) Wormhole.hook("91dd872c845b1aa66d4bac6d7025a5e8", new Object[]{Integer.valueOf(imgHeight)});
		this.imgHeight = imgHeight;
	}

	@Override
	public String toString() {
		if(Wormhole.check(519702678)) Wormhole.hook("258b18f5563e987280d3d9b2af2714d1", new Object[0]);
		return super.toString();
	}
	/**
	 * A new empty item; chain withText or withImageJson to fill it.
	 */
	public static RichEditItemVo create() {
		return new RichEditItemVo();
	}

	/**
	 * Makes this a text item holding text.
	 */
	public RichEditItemVo withText(String text) {
		// Only type and content change; image fields left from earlier use stay as they were.
		this.type = RICH_TEXT;
		this.content = text;
		return this;
	}

	/**
	 * Makes this an image item from the JSON written by getImageJson:
	 * {"image": url, "width": px, "height": px}.
	 */
	public RichEditItemVo withImageJson(String json) throws JSONException {
		// Malformed JSON throws here, while a missing key falls back to the optString or optInt
		// default; {"image":"u","width":640} gives width 640 and height 0.
		JSONObject object = new JSONObject(json);
		this.type = RICH_IMAGE;
		this.uploadUrl = object.optString("image");
		this.imgWidth = object.optInt("width");
		this.imgHeight = object.optInt("height");
		return this;
	}

	/**
	 * The uploaded image as JSON: {"image": uploadUrl, "width": imgWidth, "height": imgHeight}.
	 */
	public String getImageJson() throws JSONException {
		// Round-trips with withImageJson: width 640 and height 480 give
		// {"image":…,"width":640,"height":480}, and a null uploadUrl leaves the image key out.
		JSONObject object = new JSONObject();
		object.put("image", uploadUrl);
		object.put("width", imgWidth);
		object.put("height", imgHeight);
		return object.toString();
	}

	public void setHint(String hint) {
		this.textHint = hint;
	}

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}
}
