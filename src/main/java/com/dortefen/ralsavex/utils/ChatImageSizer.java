/*
 * Works out how large a chat image should be shown, within bounds taken from the screen size. An
 * image's real width and height are read once from an XML "capimg" tag in the message content and
 * cached by md5. calculateDisplaySize then scales those dimensions into the range between minSize
 * and maxSize. Index 0 of each bounds array is width and index 1 is height.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.log.Logger;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class ChatImageSizer {
    /**
     * Indexes into the size arrays: 0 for width, 1 for height.
     */
    private final int defaultX = 0;
    private final int defaultY = 1;
    private final int[] maxSize = new int[2];
    private final int[] minSize = new int[2];

    private final Map<String, Integer[]> sizeCache;

    public ChatImageSizer(int screenWidth, int screenHeight){
        initScreenSize(screenWidth, screenHeight);
        sizeCache = new HashMap<>();
    }

    /**
     * The bounds are half the screen width by a quarter of the screen height (maximum), and an
     * eighth of the width by a sixteenth of the height (minimum). Any bound that comes out 0 or
     * less falls back to 300 for a maximum or 100 for a minimum. For example, a 1080×1920 screen
     * gives a maximum of 540×480 and a minimum of 135×120.
     */
    private void initScreenSize(int screenWidth, int screenHeight) {
        // 聊天图片的大小是屏幕宽高的1/2（1/4）
        maxSize[defaultX] = screenWidth / 2;
        if (maxSize[defaultX] <= 0) {
            maxSize[defaultX] = 300;
        }

        minSize[defaultX] = screenWidth / 8;
        if (minSize[defaultX] <= 0) {
            minSize[defaultX] = 100;
        }

        maxSize[defaultY] = screenHeight / 4;
        if (maxSize[defaultY] <= 0) {
            maxSize[defaultY] = 300;
        }

        minSize[defaultY] = screenHeight / 16;
        if (minSize[defaultY] <= 0) {
            minSize[defaultY] = 100;
        }

        Logger.log("ChatAdapterImageUtils", "initScreenSize MAX:" + maxSize[0] + " " + maxSize[1]);
        Logger.log("ChatAdapterImageUtils", "initScreenSize MIN:" + minSize[0] + " " + minSize[1]);
    }

    /**
     * Returns {0, 0} when either argument is empty. Once a size is cached, later calls for the
     * same md5 ignore the content they are given.
     */
    public int[] getCachedImageSize(String md5, String content) {
        int w = 0, h = 0;
        if(StringUtils.isEmptyOrNull(content)
                || StringUtils.isEmptyOrNull(md5)){
            return new int[]{w, h};
        }
        // 检查缓存
        Integer[] cache = sizeCache.get(md5);
        if (cache != null && cache.length == 2) {
            w = cache[0];
            h = cache[1];
        } else {
            try {
                XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                parser.setInput(new ByteArrayInputStream(content.getBytes()), "utf-8");
                int eventType = parser.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        // Only the first capimg tag is read. If "h" fails to parse after "w"
                        // succeeded, the call returns {w, 0}.
                        if (parser.getName().equals("capimg")) {
                            w = Integer.parseInt(parser.getAttributeValue("", "w"));
                            h = Integer.parseInt(parser.getAttributeValue("", "h"));
                            break;
                        }
                    }
                    eventType = parser.next();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 缓存尺寸信息
            if (w > 0 && h > 0) {
                sizeCache.put(md5, new Integer[]{w, h});
            }
        }
        return new int[]{w, h};
    }

    public int[] getDisplaySize(int[] size) {
        // A missing or wrongly sized array is shown at the minimum size.
        if (size == null || size.length != 2) {
            return new int[]{minSize[defaultX], minSize[defaultY]};
        }
        return calculateDisplaySize(size[defaultX], size[defaultY]);
    }

    /**
     * The image is scaled along the side that overflows its maximum the most, keeping the aspect
     * ratio, then clamped to the minimum and maximum bounds. On a 1080×1920 screen, 2000×1000
     * gives width rate 3.70 against height rate 2.08, so the width is capped at 540 and the height
     * becomes 270. A 50×40 image gives rates 0.093 and 0.083, so the height is raised to 120 and
     * the width becomes 150.
     */
    public int[] calculateDisplaySize(int imageWidth, int imageHeight) {

        int w = imageWidth;
        int h = imageHeight;

        // 什么都没取到，是一个空的图片
        // 这时，只取screenSize
        if (h <= 0 || w <= 0) {
            return new int[]{minSize[defaultX], minSize[defaultY]};
        }

        float widthRate = w * 1.0f / maxSize[0];
        float heightRate = h * 1.0f / maxSize[1];
        // The ratio is kept at 1 or more by inverting it for images taller than they are wide. The
        // width-based branch below uses this ratio.
        float realRate = w * 1.0f / h;
        // rate大于1的时候，直接计算宽高
        if (realRate < 1) {
            realRate = 1 / realRate;
        }
        if (widthRate > heightRate) {
            // 以宽为基准
            if (w > maxSize[0]) {
                w = maxSize[0];
                h = (int) (w * 1.0f / realRate + 0.5f);
                if (h < minSize[1]) {
                    h = minSize[1];
                }
            } else if (w < minSize[0]) {
                h = minSize[1];
                w = (int) (h * realRate + 0.5f);
                // 防止宽高一次计算后超过屏幕
                if (w > maxSize[0]) {
                    w = maxSize[0];
                }
            } else {
                if (h < minSize[1]) {
                    h = minSize[1];
                }
            }
        } else {
            // 以高为基准
            if (h > maxSize[1]) {
                h = maxSize[1];
                // The height-based branch scales with the original width-to-height ratio. For
                // example, 500×600 on the screen above gives 480 high and 400 wide.
                w = (int) (h * 1.0f * imageWidth / imageHeight + 0.5f);
                if (w < minSize[0]) {
                    w = minSize[0];
                }
            } else if (h < minSize[1]) {
                w = minSize[0];
                h = (int) (w * 1.0f * imageHeight / imageWidth + 0.5f);
                // 防止宽高一次计算后超过屏幕
                if (h > maxSize[1]) {
                    h = maxSize[1];
                }
            } else {
                if (w < minSize[0]) {
                    w = minSize[0];
                }
            }
        }
        Logger.log("ChatAdapterImageUtils", "---------------------------------------------------------");
        Logger.log("ChatAdapterImageUtils", "getImageDisplayWidthHeight before:" + imageWidth + " " + imageHeight);
        Logger.log("ChatAdapterImageUtils", "getImageDisplayWidthHeight  after:" + w + " " + h);

        return new int[]{w, h};
    }
}
