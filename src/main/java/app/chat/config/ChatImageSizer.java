/*
 * Computes on-screen sizes for chat images from the screen width. The constructor sets a square
 * maximum at 45% and a square minimum at 12% of the width, falling back to 300 and 100 when those
 * come out zero or less. getImageDisplaySize then scales each image so that its dominant side
 * meets the maximum. The other side keeps the aspect ratio but is never allowed below the minimum.
 */
package app.chat.config;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;

import app.log.ZLog;

public class ChatImageSizer {
	public static ChangeQuickRedirect changeQuickRedirect;
	public int screenWidth = 0;
	/**
	 * Index 0 is the width and index 1 the height. The height bounds copy the width bounds, so
	 * both boxes are square.
	 */
	public final int[] MAX_SIZE = new int[2];
	public final int[] MIN_SIZE = new int[2];

	public ChatImageSizer(int screenWidth, int screenHeight) {
		if (!PatchProxy
				.proxy(new Object[]{screenWidth, screenHeight},
						this, changeQuickRedirect, false, 60686,
						new Class[]{int.class, int.class}, Void.TYPE)
				.isSupported) {
			this.screenWidth = screenWidth;
			// Example: a screenWidth of 1080 gives MAX 486 and MIN (int) 129.6 = 129.
			MAX_SIZE[0] = (int) (0.45f * (float) screenWidth);
			if (MAX_SIZE[0] <= 0) {
				MAX_SIZE[0] = 300;
			}
			MIN_SIZE[0] = (int) (0.12f * (float) screenWidth);
			if (MIN_SIZE[0] <= 0) {
				MIN_SIZE[0] = 100;
			}
			MAX_SIZE[1] = MAX_SIZE[0];
			if (MAX_SIZE[1] <= 0) {
				MAX_SIZE[1] = 300;
			}
			MIN_SIZE[1] = MIN_SIZE[0];
			if (MIN_SIZE[1] <= 0) {
				MIN_SIZE[1] = 100;
			}
			ZLog.traceMessage(
					"ChatAdapterImageUtils -> initScreenSize MAX:"
							+ MAX_SIZE[0] + " " + MAX_SIZE[1]);
			ZLog.traceMessage(
					"ChatAdapterImageUtils -> initScreenSize MIN:"
							+ MIN_SIZE[0] + " " + MIN_SIZE[1]);
		}
		new HashMap<>();
	}

	public int[] getImageDisplaySize(int width, int height) {
		Object[] param1 = {Integer.valueOf(width),
				Integer.valueOf(height)};
		ChangeQuickRedirect localChangeQuickRedirect = changeQuickRedirect;
		Class[] arrayOfClass = {Integer.TYPE, Integer.TYPE};
		Class localClass = int[].class;
		PatchProxyResult localPatchProxyResult = PatchProxy.proxy(
				param1, this, localChangeQuickRedirect, false, 60691,
				arrayOfClass, localClass);
		int[] result;
		if (localPatchProxyResult.isSupported) {
			result = (int[]) localPatchProxyResult.result;
		} else {
			result = new int[]{width, height};

			// A zero or negative dimension falls back to the minimum box.
			if (height > 0 && width > 0) {
				// orgwh becomes the long-to-short side ratio, which is at least 1. orgw and orgh
				// compare each side with its maximum, so images smaller than the maximum are
				// scaled up as well.
				float orgwh = width * 1.0F / height;
				float orgw = width * 1.0F / MAX_SIZE[0];
				float orgh = height * 1.0F / MAX_SIZE[1];
				if (orgwh < 1.0F) {
					orgwh = 1.0F / orgwh;
				}

				// the longer side takes the maximum, the other keeps the aspect ratio (rounded)
				if (orgw > orgh) {
					// Example with bounds 486 and 129: a 1000x500 image gets width 486 and height
					// (int)(243 + 0.5) = 243. A 100x1000 image gets height 486 and width
					// (int)(48.6 + 0.5) = 49, raised to 129. A square image takes the else branch
					// and becomes 486x486.
					result[0] = MAX_SIZE[0];
					result[1] = (int) (result[0] * 1.0f / orgwh + 0.5f);
					if (result[1] < MIN_SIZE[1]) {
						result[1] = MIN_SIZE[1];
					}
				} else {
					result[1] = MAX_SIZE[1];
					result[0] = (int) (result[1] * 1.0f / orgwh + 0.5f);
					if (result[0] < MIN_SIZE[0]) {
						result[0] = MIN_SIZE[0];
					}

				}

				ZLog.traceMessage("ChatAdapterImageUtils -> ---------------------------------------------------------");
				ZLog.traceMessage("ChatAdapterImageUtils -> getImageDisplayWidthHeight before:" + width + " " + height);
				ZLog.traceMessage("ChatAdapterImageUtils -> getImageDisplayWidthHeight  after:" + result[0] + " " + result[1]);

			} else {
				result[0] = MIN_SIZE[0];
				result[1] = MIN_SIZE[1];
			}
		}
		return result;
	}

}
