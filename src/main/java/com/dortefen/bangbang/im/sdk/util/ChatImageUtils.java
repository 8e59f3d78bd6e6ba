/*
 * Prepares chat pictures for sending. compressChatImage shrinks a picture file, re-encodes it as
 * JPEG, stores the bytes in the per-user picture directory under their MD5 hex name, and returns
 * that name with the byte count. buildUploadUrl turns such a name and length into an upload query
 * string.
 */
package com.dortefen.bangbang.im.sdk.util;

import android.graphics.Bitmap;

import com.dortefen.bangbang.im.sdk.c.SdkLogger;
import com.dortefen.bangbang.im.sdk.core.common.session.LoginUserManager;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 
 * @filename ChatImageUtils.java
 * @描述 聊天图片的压缩与上传路径工具
 */
public class ChatImageUtils {
	/**
	 * 组装上传路径
	 * 
	 * @param fromID
	 *            要上传的id
	 * @param picName
	 *            name，md5的值
	 * @param picLen
	 *            长度
	 * @return 上传路径
	 */
	public static String buildUploadUrl(long fromID, String picName, int picLen) {
		// sid is the logged-in user's ID, did the given fromID, tm the current time in
		// milliseconds, and picName is sent both as md5 and, with .jpg added, as name. For
		// example, picName ab12 with picLen 5000 ends in md5=ab12&name=ab12.jpg&len=5000.
		StringBuffer httpUrl = new StringBuffer("http://pic.upload-host.example/upload?");
		httpUrl.append("sid=");
		httpUrl.append(LoginUserManager.getInstance().getUserId());
		httpUrl.append("&did=");
		httpUrl.append(fromID);
		httpUrl.append("&dtp=1&tm=");
		httpUrl.append(System.currentTimeMillis());
		httpUrl.append("&md5=");
		httpUrl.append(picName);
		httpUrl.append("&name=");
		httpUrl.append(picName);
		httpUrl.append(".jpg");
		httpUrl.append("&len=");
		httpUrl.append(picLen);
		return httpUrl.toString();
	}

	/**
	 * Joins the file name onto the directory from FileUtils.getLogDirectoryPath, which is built
	 * from the picture directory format.
	 */
	public static String getChatImagePath(String fileName) {
		return FileUtils.getLogDirectoryPath() + File.separator + fileName;
	}

	/**
	 * Returns null when the file is missing or cannot be decoded. Otherwise it returns a
	 * two-element array: the MD5 hex name, which is null if saving threw, and the JPEG byte length
	 * as an Integer.
	 */
	public static Object[] compressChatImage(String originFilePath, int quality, int reqWidth, int reqHeight) {
		File imageFile = new File(originFilePath);
		if (imageFile == null) {
			SdkLogger.debug("ChatImageUtils","压缩时原始图片文件为null");
			return null;
		}
		if (!imageFile.exists()) {
			SdkLogger.debug("ChatImageUtils","压缩时图片文件不存在");
			return null;
		}
		// 默认压缩80%
		if (quality < 0 || quality > 100) {
			quality = 80;
		}

		// Non-positive limits fall back to 240 wide by 320 high, which also keeps the sample size
		// calculation from dividing by zero.
		reqWidth = reqWidth <= 0 ? 240 : reqWidth;
		reqHeight = reqHeight <= 0 ? 320 : reqHeight;
		Bitmap tmp = BitmapUtils.getSmallBitmap(imageFile.getAbsolutePath(), reqWidth, reqHeight);
		if (tmp == null) {
			SdkLogger.debug("ChatImageUtils","压缩时图片失败");
			return null;
		}
		// 将压缩过后的Bitmap对象转回byte[]
		ByteArrayOutputStream userBaos = new ByteArrayOutputStream();
		// The re-encoded JPEG bytes, not the original file, are what get hashed, written and
		// counted below.
		tmp.compress(Bitmap.CompressFormat.JPEG, quality, userBaos);
		byte[] bt = userBaos.toByteArray();
		
		// Naming the file by the MD5 of its bytes means identical output maps to the same file,
		// which is overwritten rather than duplicated.
		String destFilePathMD5 = FileUtils.md5Hex(bt);
		try {
			// 检查目标目录是否存在，如果不存在的话新建
			String destFilePath = ChatImageUtils.getChatImagePath(destFilePathMD5);
			File desFile = new File(destFilePath);
			FileUtils.writeByteArrayToFile(desFile, bt);
			userBaos.close();
		} catch (Exception e) {
			SdkLogger.debug("ChatImageUtils","compressChatImage Exception:" + e);
			destFilePathMD5 = null;
		}
		
		// The byte length is returned even when saving failed, so callers must check the first
		// element for null.
		return new Object[]{destFilePathMD5,bt.length};
	}
 
}
