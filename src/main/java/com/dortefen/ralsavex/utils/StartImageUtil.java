package com.dortefen.ralsavex.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 启动图片的util
 * 
 */
public class StartImageUtil {
	/**
	 * 存放图片文件夹的PATH
	 */
	public static String path = Environment.getExternalStorageDirectory()
			.toString() + File.separator + "ralsavex" + File.separator;

	/**
	 * 存图片的方法，把图片存入到SD卡里
	 * 
	 * @param name
	 *            图片名字
	 * @param bitmap
	 *            图片Bitmap对象
	 */
	public static void saveBitmap(String name, Bitmap bitmap) {
		FileOutputStream fileOutputStream = null;
		try {
			// The ralsavex folder must already exist; an existing file with the same name is
			// overwritten, and failures are only printed.
			fileOutputStream = new FileOutputStream(path + name);
			// PNG is lossless, so the quality value 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The stream is closed even when compress throws.
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
