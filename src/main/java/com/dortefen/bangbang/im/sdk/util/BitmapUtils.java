/*
 * Decodes an image file into a Bitmap shrunk by an integer sample size, so a large picture is not
 * loaded at full resolution. getSmallBitmap first reads only the image bounds, lets
 * calculateInSampleSize pick the factor from them, and then decodes again with that factor.
 */
package com.dortefen.bangbang.im.sdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dortefen.bangbang.im.sdk.c.SdkLogger;

public class BitmapUtils {
	/**
	 * Returns 1 when the image already fits both limits. Otherwise it rounds height/reqHeight and
	 * width/reqWidth and keeps the smaller ratio, so neither side falls far below its limit. For
	 * example, 960x1280 against 240x320 gives 4 and 4, so 4; 3000 wide by 1000 high gives
	 * round(12.5)=13 and round(3.125)=3, so 3. Requested sizes must be positive.
	 */
	private static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		SdkLogger.debug("BitmapUtils","calculateInSampleSize " + reqWidth + " " + reqHeight + " "
				+ width + " " + height);
		if (height > reqHeight || width > reqWidth) {
			// Calculate ratios of height and width to requested height and
			// width
			final int heightRatio = Math.round((float) height
					/ (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);
			// Choose the smallest ratio as inSampleSize value
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}

		SdkLogger.debug("BitmapUtils","calculateInSampleSize:" + inSampleSize);

		return inSampleSize;
	}

	public static Bitmap getSmallBitmap(String filePath, int reqWidth,
			int reqHeight) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, this call only fills outWidth and outHeight and returns no
		// pixels. The flag is cleared before the real decode, because a decode with it still set
		// would also return no bitmap.
		BitmapFactory.decodeFile(filePath, options);
		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth,
				reqHeight);
		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		SdkLogger.debug("BitmapUtils","getSmallBitmap inSampleSize:" + options.inSampleSize);
		// Returns null if the file cannot be decoded as an image.
		return BitmapFactory.decodeFile(filePath, options);
	}
}
