/*
 * Works out on-screen sizes for chat images and face stickers from the screen size given at
 * construction, and reads declared widths and heights from small XML snippets. The constructor
 * derives a maximum and a minimum display box, and getImageDisplayWidthHeight clamps images into
 * them. Face sizing uses only the screen width. The two XML readers share one map that caches
 * parsed sizes per key, so a repeated snippet is not parsed again. Only pairs with both values
 * positive are stored.
 */
package com.dortefen.ralsavex.utils.chat;

import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ChatAdapterImageUtils {
	private static final String TAG = "ChatAdapterImageUtils";

	public ChatAdapterImageUtils(int screenWidth, int screenHeight) {
		initScreenSize(screenWidth, screenHeight);
		this.mImageXMLSizeMap =  new HashMap<String, Integer[]>();
	}

	// 下标0的位置宽度 下标1的位置高度
	private final int WIDTH = 0;
	private final int HEIGHT = WIDTH + 1;
	/**
	 * Raw screen sizes are kept for face sizing. The image path uses only the derived boxes below.
	 */
	private int SCREEN_WIDTH = 0;
	private int SCREEN_HEIGHT = 0;
	private final int[] IMAGE_DISPLAY_MAX_SIZE = new int[2];
	private final int[] IMAGE_DISPLAY_MIN_SIZE = new int[2];
	/**
	 * Holds width-height pairs from both XML readers. Face entries use a key built from code and
	 * type, and image entries use type + ":" + capimg.
	 */
	private final Map<String, Integer[]> mImageXMLSizeMap;

	/**
	 * 初始化屏幕大小
	 */
	private void initScreenSize(int screenWidth, int screenHeight) {
		SCREEN_WIDTH = screenWidth;
		SCREEN_HEIGHT = screenHeight;

		// The max box is half the screen width by a quarter of its height, and the min box is an
		// eighth by a sixteenth. For example, 1080x1920 gives max 540x480 and min 135x120. A
		// non-positive result, as with a screen size of 0, falls back to 300 for max and 100 for
		// min.
		IMAGE_DISPLAY_MAX_SIZE[WIDTH] = screenWidth / 2;
		if (IMAGE_DISPLAY_MAX_SIZE[WIDTH] <= 0) {
			IMAGE_DISPLAY_MAX_SIZE[WIDTH] = 300;
		}
		IMAGE_DISPLAY_MIN_SIZE[WIDTH] = screenWidth / 8;
		if (IMAGE_DISPLAY_MIN_SIZE[WIDTH] <= 0) {
			IMAGE_DISPLAY_MIN_SIZE[WIDTH] = 100;
		}

		IMAGE_DISPLAY_MAX_SIZE[HEIGHT] = screenHeight / 4;
		if (IMAGE_DISPLAY_MAX_SIZE[HEIGHT] <= 0) {
			IMAGE_DISPLAY_MAX_SIZE[HEIGHT] = 300;
		}
		IMAGE_DISPLAY_MIN_SIZE[HEIGHT] = screenHeight / 16;
		if (IMAGE_DISPLAY_MIN_SIZE[HEIGHT] <= 0) {
			IMAGE_DISPLAY_MIN_SIZE[HEIGHT] = 100;
		}

		Logger.d(TAG, "initScreenSize MAX:"+IMAGE_DISPLAY_MAX_SIZE[WIDTH]+" "+IMAGE_DISPLAY_MAX_SIZE[HEIGHT]);
		Logger.d(TAG, "initScreenSize MIN:"+IMAGE_DISPLAY_MIN_SIZE[WIDTH]+" "+IMAGE_DISPLAY_MIN_SIZE[HEIGHT]);
	}

	/**
	 * 获得表情显示的时候的高宽
	 * @param srcWidthHeight 源表情的高宽
	 */
	public int[] getFaceDisplayWidthHeight(int[] srcWidthHeight){
		int[] dstWidthHeight;
		float scale = 0.3f;
		// Faces are always shown at 30% of the screen width, or at 240 when that is not positive.
		// On a 1080-wide screen this is 324.
		int maxFaceWidth = (int) (SCREEN_WIDTH * scale);
		if(maxFaceWidth <= 0){
			maxFaceWidth = 240;
		}
		if(srcWidthHeight != null && srcWidthHeight.length == 2){
			int srcWidth = srcWidthHeight[WIDTH];
			int srcHeight = srcWidthHeight[HEIGHT];
			if(srcHeight > 0 && srcWidth > 0){
				// The caller's array is overwritten and returned. Height keeps the source aspect:
				// a 200x100 face on a 1080 screen gives widthScale 200/324 ≈ 0.617 and height
				// 100/0.617 ≈ 162, so the result is 324x162.
				dstWidthHeight = srcWidthHeight;
				dstWidthHeight[WIDTH] = maxFaceWidth;
				float widthScale = (float)srcWidth / maxFaceWidth;
				int height = (int) (srcHeight / widthScale);
				dstWidthHeight[HEIGHT] = height;

				Logger.d(TAG, "---------------------------------------------------------");
				Logger.d(TAG, "getFaceDisplayWidthHeight before:"+srcWidth+" "+srcHeight);
				Logger.d(TAG, "getFaceDisplayWidthHeight  after:"+dstWidthHeight[WIDTH]+" "+dstWidthHeight[HEIGHT]);
			}else{
				// A non-positive source width or height gives a square of maxFaceWidth. A null or
				// wrong-length array gives a new square array.
				srcWidthHeight[WIDTH] = maxFaceWidth;
				srcWidthHeight[HEIGHT] = maxFaceWidth;
				dstWidthHeight = srcWidthHeight;
			}
		}else{
			srcWidthHeight = new int[]{maxFaceWidth, maxFaceWidth};
			dstWidthHeight = srcWidthHeight;
		}
		return dstWidthHeight;
	}

	/**
	 * 获取XML中表情的高宽
	 * @return 这里返回的是数组索引0为width 索引1为height
	 */
	public int[] getFaceXMLWidthHeight(String code, String type, String faceContent) {
		int[] widthHeight = {0,0};
		if(StringUtils.isEmpty(faceContent)){
			return widthHeight;
		}

		// Cache key for this face. An empty faceContent has already returned {0,0} above without
		// touching the cache.
		String itemKey = ChatFaceConfig.getFaceItemFileName(code, type);
		Integer[] size = null;
		size = mImageXMLSizeMap.get(itemKey);
		if(size != null && size.length == 2){
			widthHeight[WIDTH] = size[WIDTH];
			widthHeight[HEIGHT] = size[HEIGHT];
		}else{
			try {
				XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
				XmlPullParser parser = factory.newPullParser();
				InputStream inputStream = new ByteArrayInputStream(faceContent.getBytes());
				parser.setInput(inputStream, "utf-8");

				int eventType = -1;
				eventType = parser.getEventType();
				while (eventType != XmlPullParser.END_DOCUMENT) {
					switch (eventType) {
						case XmlPullParser.START_TAG:
							String label = parser.getName();
							if (label.equals("zzface")) {
								// 下标0的位置宽度 下标1的位置高度
								// 这里分开只是为了可读性强
								widthHeight[WIDTH] = Integer.parseInt(parser.getAttributeValue("", "w"));
								widthHeight[HEIGHT] = Integer.parseInt(parser.getAttributeValue("", "h"));
								// Forcing END_DOCUMENT and continuing leaves the loop after the
								// first zzface tag, so later tags are ignored.
								eventType = XmlPullParser.END_DOCUMENT;
								continue;
							}
							break;
					}
					eventType = parser.next();
				}
			} catch (Exception e) {
				// Any parse or number error is only printed. The result keeps whatever was set
				// before the error, for example the width alone if h failed, and such a partial or
				// zero pair is not cached.
				e.printStackTrace();
			}
			if(widthHeight[WIDTH] > 0 && widthHeight[HEIGHT] > 0){
				mImageXMLSizeMap.put(itemKey, new Integer[]{widthHeight[WIDTH], widthHeight[HEIGHT]});
			}
		}
		return widthHeight;
	}

	/**
	 * 获得显示在界面上高宽 后字符方便理解
	 * @param orignalWidth 图片本身的宽度
	 * @param orignalHeight 图片本身的高度
	 */
	public int[] getImageDisplayWidthHeight(int orignalWidth, int orignalHeight) {
		int[] displayWidthHeight = {orignalWidth, orignalHeight};
		// Non-positive input skips all scaling and returns the min box.
		if(orignalHeight <= 0 || orignalWidth <= 0){
			displayWidthHeight[WIDTH] = IMAGE_DISPLAY_MIN_SIZE[WIDTH];
			displayWidthHeight[HEIGHT] = IMAGE_DISPLAY_MIN_SIZE[HEIGHT];
			return displayWidthHeight;
		}

		/* 求显示在界面上的宽和高 显示规则:
		 * 1、原始大小在预定义范围之内, 保持原始大小不变
		 * 2、原始大小超过预定义范围，以宽高大比例值压缩
		 * 3、原始宽/高 >= 预定义宽/高，以预定义宽最大压缩 ; 原始宽/高 < 预定义宽/高，以预定义高最大压缩
		 * 4、使用最大比例值进行图片缩放，宽/高小于预定义值，使用预定义的值进行显示
		 */
		float fWidthScale = orignalWidth * 1.0f / IMAGE_DISPLAY_MAX_SIZE[WIDTH];
		float fHeightScale = orignalHeight * 1.0f / IMAGE_DISPLAY_MAX_SIZE[HEIGHT];
		float fOrignalAspectRatio = orignalWidth * 1.0f / orignalHeight;
		// The aspect ratio is turned into long side over short side, so it is always at least 1.
		// The branches below multiply or divide by it depending on which side they fix.
		if (fOrignalAspectRatio < 1.0f)
			fOrignalAspectRatio = 1.0f / fOrignalAspectRatio;
		// The side that exceeds its max box by the larger factor drives the result. Example on a
		// 1080x1920 screen: 2000x1000 gives scales 3.70 and 2.08, so width wins. Width becomes 540
		// and height 540/2.0 = 270, which is above the min of 120, giving 540x270.
		if(fWidthScale > fHeightScale){
			if(orignalWidth > IMAGE_DISPLAY_MAX_SIZE[WIDTH]){
				displayWidthHeight[WIDTH] = IMAGE_DISPLAY_MAX_SIZE[WIDTH];
				float fTemp = displayWidthHeight[WIDTH] * 1.0f / fOrignalAspectRatio;
				displayWidthHeight[HEIGHT] = (int)(fTemp + 0.5f);
				if(displayWidthHeight[HEIGHT] < IMAGE_DISPLAY_MIN_SIZE[HEIGHT])
					displayWidthHeight[HEIGHT] = IMAGE_DISPLAY_MIN_SIZE[HEIGHT];
			}else {
				// An image narrower than the min box is scaled up from the min height. For
				// example, 100x50 becomes height 120 and width 120*2 = 240, capped at the max
				// width.
				if(orignalWidth < IMAGE_DISPLAY_MIN_SIZE[WIDTH]){
					displayWidthHeight[HEIGHT] = IMAGE_DISPLAY_MIN_SIZE[HEIGHT];
					float fTemp = displayWidthHeight[HEIGHT] * fOrignalAspectRatio;
					displayWidthHeight[WIDTH] = (int) (fTemp + 0.5f);
					if(displayWidthHeight[WIDTH] > IMAGE_DISPLAY_MAX_SIZE[WIDTH])
						displayWidthHeight[WIDTH] = IMAGE_DISPLAY_MAX_SIZE[WIDTH];
				}else{
					// Inside the box the original width is kept, and only a too-small height is
					// raised to the min.
					displayWidthHeight[WIDTH] = orignalWidth;
					if (orignalHeight < IMAGE_DISPLAY_MIN_SIZE[HEIGHT]) {
						displayWidthHeight[HEIGHT] = IMAGE_DISPLAY_MIN_SIZE[HEIGHT];
					} else {
						displayWidthHeight[HEIGHT] = orignalHeight;
					}
				}
			}
		}else{
			// Height also wins on ties. Here the real width/height ratio is used, not the flipped
			// one: 300x1200 gives height 480 and width 480*0.25 = 120, which is raised to the min
			// width of 135.
			if (orignalHeight > IMAGE_DISPLAY_MAX_SIZE[HEIGHT]) {
				displayWidthHeight[HEIGHT] = IMAGE_DISPLAY_MAX_SIZE[HEIGHT];
				float fTemp = displayWidthHeight[HEIGHT] * (orignalWidth * 1.0f / orignalHeight);
				displayWidthHeight[WIDTH] = (int) (fTemp + 0.5f);
				if(displayWidthHeight[WIDTH] < IMAGE_DISPLAY_MIN_SIZE[WIDTH])
					displayWidthHeight[WIDTH] = IMAGE_DISPLAY_MIN_SIZE[WIDTH];
			} else {
				if (orignalHeight < IMAGE_DISPLAY_MIN_SIZE[HEIGHT]) {
					// A too-short image is rebuilt from the min width times the flipped ratio,
					// capped at the max height.
					displayWidthHeight[WIDTH] = IMAGE_DISPLAY_MIN_SIZE[WIDTH];
					float fTemp = displayWidthHeight[WIDTH] * fOrignalAspectRatio;
					displayWidthHeight[HEIGHT] = (int) (fTemp + 0.5f);
					if(displayWidthHeight[HEIGHT] > IMAGE_DISPLAY_MAX_SIZE[HEIGHT])
						displayWidthHeight[HEIGHT] = IMAGE_DISPLAY_MAX_SIZE[HEIGHT];
				}else{
					displayWidthHeight[HEIGHT] = orignalHeight;
					if (orignalWidth < IMAGE_DISPLAY_MIN_SIZE[WIDTH]) {
						displayWidthHeight[WIDTH] = IMAGE_DISPLAY_MIN_SIZE[WIDTH];
					} else {
						displayWidthHeight[WIDTH] = orignalWidth;
					}
				}
			}
		}


		Logger.d(TAG, "---------------------------------------------------------");
		Logger.d(TAG, "getImageDisplayWidthHeight before:"+orignalWidth+" "+orignalHeight);
		Logger.d(TAG, "getImageDisplayWidthHeight  after:"+displayWidthHeight[WIDTH]+" "+displayWidthHeight[HEIGHT]);
		return displayWidthHeight;
	}

	public int[] getImageDisplayWidthHeight(int[] widthHeight) {
		// A null or non-pair array yields a new array holding the min box.
		if (widthHeight == null || widthHeight.length != 2) {
			return new int[] {
					IMAGE_DISPLAY_MIN_SIZE[WIDTH],
					IMAGE_DISPLAY_MIN_SIZE[HEIGHT]};
		} else {
			return getImageDisplayWidthHeight(widthHeight[WIDTH], widthHeight[HEIGHT]);
		}
	}


	/**
	 * @param type    图片类型 小图还是大图
	 * @param capimg  提出图片的xml节点内容
	 */
	public int[] getImageXMLWidthHeight(String type, String capimg) {
		int[] widthHeight = {0,0};
		if(StringUtils.isEmpty(type) || StringUtils.isEmpty(capimg)){
			return widthHeight;
		}

		// The cache key joins type and snippet. An empty type or snippet has already returned
		// {0,0} above without caching.
		String sizeKey = type + ":" + capimg;
		Integer[] size = null;
		size = mImageXMLSizeMap.get(sizeKey);
		if (size != null && size.length == 2) {
			widthHeight[WIDTH] = size[WIDTH];
			widthHeight[HEIGHT] = size[HEIGHT];
		} else {
			try {
				XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
				XmlPullParser parser = factory.newPullParser();
				InputStream inputStream = new ByteArrayInputStream(capimg.getBytes());
				parser.setInput(inputStream, "utf-8");

				int eventType = -1;
				eventType = parser.getEventType();
				while (eventType != XmlPullParser.END_DOCUMENT) {
					switch (eventType) {
						case XmlPullParser.START_TAG:
							String label = parser.getName();
							if (label.equals("capimg")) {
								widthHeight[WIDTH] = Integer.parseInt(parser.getAttributeValue("", "w"));
								widthHeight[HEIGHT] = Integer.parseInt(parser.getAttributeValue("", "h"));
								// Same early exit as in the face reader: only the first capimg
								// tag's w and h attributes are read.
								eventType = XmlPullParser.END_DOCUMENT;
								continue;
							}
							break;
					}
					eventType = parser.next();
				}
			} catch (Exception e) {
				// Errors are only printed. A zero or partial pair is returned but not cached, so
				// the next call parses again.
				e.printStackTrace();
			}
			if (widthHeight[WIDTH] > 0 && widthHeight[HEIGHT] > 0) {
				mImageXMLSizeMap.put(sizeKey, new Integer[]{widthHeight[WIDTH], widthHeight[HEIGHT]});
			}
		}
		return widthHeight;
	}
}
