/*
 * Turns an image file into a smaller, upright JPEG in a cache directory.
 * getCompressedBitmapFileSyc has getCompressedBitmap sample, scale and rotate the image by its
 * EXIF orientation. It then uses checkIllegal to pick a writable file in the app cache dir,
 * falling back to the inner cache dir. compressAndSaveBitmap writes the JPEG and recycles the
 * bitmap. isCompressFile tells whether a path lies under the app cache dir.
 */
package com.dortefen.ralsavex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.dortefen.ralsavex.support.zlog.main.ZLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 *  压缩
 */
public class CompressUtils {

	/**
	 *  检查文件路径
	 * @param imageFile
	 * @return
	 */
	private static boolean checkIllegal(File imageFile) {
		// Returns true only when the file exists or could be created and is writable. Otherwise
		// the file is deleted. Any exception is reported and counts as not writable.
		boolean isLegal = true;
		try {
			boolean b = imageFile.exists() || imageFile.createNewFile();
			isLegal = isLegal & (b) & imageFile.canWrite();
			if (!isLegal)
				imageFile.delete();
		} catch (Exception e) {
			AndroidUtil.postCatchException("fileuploadexp", "e1"
					+ e.getMessage());
			isLegal = false;
		}
		return isLegal;
	}

	/**
	 *  压缩bitmap保存
	 * @param bitmap
	 * @return
	 */
	public static File compressAndSaveBitmap(Bitmap bitmap, File file) {
		BufferedOutputStream bos = null;
		try {
			bos = new BufferedOutputStream(new FileOutputStream(file));
			// A false from compress makes the method return null, but the bitmap is still
			// recycled. On success the passed bitmap is recycled, so callers must not draw it
			// afterwards. When an exception is thrown, it is left unrecycled.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {
				file = null;
			}
			bos.flush();
			bos.close();
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
			System.gc();
			return file;
		} catch (Exception isLe) {
			AndroidUtil.postCatchException("fileuploadexp", "isLe"
					+ isLe.getMessage());
			LegoUtils.trace("ZZWebImageMonitor", "FSError", "ErrorType", isLe.getMessage());
			isLe.printStackTrace();
		} finally {
			if (bos != null) {
				try {
					bos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	/**
	 * 可用宽度，直接返回传入值
	 */
	private static float getAvailableWidth(float preferredWidth) {
		return preferredWidth;
	}

	private static float getAvailableHeight(float preferredHeight) {
		return preferredHeight;
	}

	public static File getCompressedBitmapFileSyc(String image, float width, float height) {
		Bitmap bitmap = getCompressedBitmap(image,
				getAvailableWidth(width), getAvailableHeight(height));
		if (bitmap == null)
			return null;
		// The name joins the current time in milliseconds with the thread id, which keeps files
		// written by different threads apart.
		File mCompressedFile = new File(AppUtils.getAppCacheDir() + "/"
				+ System.currentTimeMillis() + Thread.currentThread().getId() + ".jpg");
		boolean canWrite = checkIllegal(mCompressedFile);
		if (!canWrite) {
			AndroidUtil.postCatchException("fileuploadexp", "isL1");
			LegoUtils.trace("fileupload", "sd file not file can write : " + AppUtils.getAppCacheDir());
			LegoUtils.trace("ZZWebImageMonitor", "FSError", "ErrorType",
					"sd file system cann't write");
			mCompressedFile = new File(AppUtils.getInnerCacheDir()
					+ "/" + System.currentTimeMillis() + Thread.currentThread().getId() + ".jpg");
			canWrite = checkIllegal(mCompressedFile);
			// If the inner cache also fails the check, the write is still attempted.
			// compressAndSaveBitmap returns null when the file cannot be opened.
			if (!canWrite) {
				AndroidUtil.postCatchException("fileuploadexp", "isL2");
				LegoUtils.trace("fileupload", "current not file can write");
				LegoUtils.trace("ZZWebImageMonitor", "FSError", "ErrorType",
						"inner file system cann't write");
			}
		}
		mCompressedFile = compressAndSaveBitmap(bitmap, mCompressedFile);
		return mCompressedFile;
	}

	/**
	 * 获取压缩后的Bitmap.
	 *
	 * @param maxWidth
	 * @param maxHeight
	 * @return 如果发生异常，则返回null
	 */
	public static Bitmap getCompressedBitmap(String path, float maxWidth, float maxHeight) {
		if (StringUtils.isNullOrEmpty(path) || maxWidth <= 0 || maxHeight <= 0) {
			ZLog.w("图片压缩参数错误");
			return null;
		}

		Bitmap bitmap = null;
		BitmapFactory.Options opt = new BitmapFactory.Options(); // 获取到这个图片的原始宽度和高度
		opt.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opt);

		int shrinkMultiple;
		float scale;
		int newWidth, newHeight;

		// The shorter side is fitted to its limit without enlarging, and the longer side may
		// exceed its own.
		// 4000x3000 with a 1080x1080 limit gives inSampleSize 2 and scale 0.36, which yields
		// 1440x1080.
		if (opt.outWidth > maxWidth || opt.outHeight > maxHeight) {
			if (opt.outWidth > opt.outHeight) // 以高为基底
			{
				shrinkMultiple = (int) (opt.outHeight / maxHeight);
				scale = Math.min(1.0f, maxHeight / opt.outHeight);
			} else {
				shrinkMultiple = (int) (opt.outWidth / maxWidth);
				scale = Math.min(1.0f, maxWidth / opt.outWidth);
			}
		} else {
			shrinkMultiple = 1;
			scale = 1.0f;
		}
		newWidth = (int) (opt.outWidth * scale);
		newHeight = (int) (scale * opt.outHeight);

		// inSampleSize only cuts decode memory. The final size comes from scale applied to the
		// original dimensions, so in the example the 2000x1500 decode is rescaled to 1440x1080. An
		// unreadable file makes this decode return null.
		opt.inSampleSize = shrinkMultiple;
		opt.inJustDecodeBounds = false;
		Bitmap decoded = BitmapFactory.decodeFile(path, opt);
		if (decoded == null) {
			return null;
		}
		bitmap = Bitmap.createScaledBitmap(decoded, newWidth, newHeight, true);
		if (bitmap != decoded) {
			decoded.recycle();
		}

		// Rotation runs after scaling, so a 90 or 270 degree tag swaps the sides and the example
		// becomes 1080x1440.
		int orientation = readPictureDegree(path);
		if (orientation != 0) {
			Matrix matrix = new Matrix();
			matrix.postRotate(orientation);
			Bitmap bm = bitmap;
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			if (bitmap != bm) {
				bm.recycle();
			}
		}
		return bitmap;
	}

	/**
	 * 读取图片属性：旋转的角度
	 *
	 * @param path 图片绝对路径
	 * @return degree旋转的角度
	 */
	private static int readPictureDegree(String path) {
		int degree = 0;
		try {
			ExifInterface exifInterface = new ExifInterface(path);
			// 读取图片中相机方向信息
			int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			// Only the three pure rotations map to degrees. Mirrored orientations and read errors
			// give 0, which leaves the image unrotated.
			switch (ori) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
				default:
					break;
			}
		} catch (IOException e) {
			ZLog.w("read picture degree", e);
		} catch (Exception e) {
			ZLog.w("read picture degree", e);
		}
		return degree;
	}

	/**
	 * 判读是否是上传时压缩的文件
	 */
	public static boolean isCompressFile(String file) {
		// The path must be non-null. Files written to the inner cache fallback do not match this
		// prefix.
		String path = AppUtils.getAppCacheDir() + "/";
		return file.startsWith(path);
	}

}
