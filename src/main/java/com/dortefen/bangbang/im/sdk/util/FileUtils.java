/*
 * File helpers for the SDK's external storage: choosing per-user directories, writing byte arrays
 * to files with their parent directories created on demand, and producing MD5 hex digests.
 * writeByteArrayToFile relies on createFileWithParents, which relies on createParentDir, and
 * md5Hex relies on bytesToHex. Most I/O failures are logged or printed and reported through return
 * values rather than thrown.
 */
package com.dortefen.bangbang.im.sdk.util;

import android.os.Environment;

import com.dortefen.bangbang.im.sdk.b.SdkConfig;
import com.dortefen.bangbang.im.sdk.c.SdkLogger;
import com.dortefen.bangbang.im.sdk.core.common.session.LoginUserManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class FileUtils {
	private static String TAG = "IMSDKFileUtils";

	/**
	 * Only builds a File; nothing is created on disk. The first branch's two types map straight to
	 * public external directories. Otherwise, a type containing %1$s is formatted with the user ID
	 * under the storage root, so img/%1$s with user 42 gives root/img/42, and any other type
	 * becomes userID/type under that same public directory.
	 */
	public static File getPublicStorageDir(String type) {
		File file = null;
		if ("58imsdk".equals(type) || SdkConfig.CACHE_DIR.equals(type)) {
			file = Environment.getExternalStoragePublicDirectory(type);
		} else {
			String userID = String.valueOf(LoginUserManager.getInstance().getUserId());
			if (!StringUtil.isNullOrEmpty(userID)) {
				if (!StringUtil.isNullOrEmpty(type) && type.contains("%1$s")) {
					file = new File(Environment.getExternalStorageDirectory(), String.format(type, userID));
				} else {
					file = new File(Environment.getExternalStoragePublicDirectory("58imsdk"), userID + File.separator
							+ type);
				}
			} else {
				// Used when the user ID string is empty; every type then shares one Log directory.
				file = new File(Environment.getExternalStoragePublicDirectory("58imsdk"), "Log");
			}
		}
		return file;
	}

	/**
	 * 获取图片的路径
	 * 
	 * @return
	 */
	public static String getLogDirectoryPath() {
		// The result is a picture directory built from SdkConfig.IMAGE_DIR_FORMAT. With no account
		// tag it is the absolute path from getPublicStorageDir. With a tag, the tag becomes the
		// parent and the format is filled with the user ID, so the path is absolute only if the
		// tag is.
		String sPathName = "";
		if (StringUtil.isNullOrEmpty(SdkConfig.getAccountTag())) {
			File imageDirectory = getPublicStorageDir(SdkConfig.IMAGE_DIR_FORMAT);
			sPathName = imageDirectory.getAbsolutePath();
		} else {
			String userID = String.valueOf(LoginUserManager.getInstance().getUserId());
			sPathName = SdkConfig.getAccountTag() + File.separator + String.format(SdkConfig.IMAGE_DIR_FORMAT, userID);
		}
		return sPathName;
	}
	
    /**
     *  对传入的二进制结果
     * 使用MD5算法摘要
     * @return
     */
    public static String md5Hex(byte[] data) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null only when the MD5 algorithm is unavailable; otherwise the result is 32 lowercase
        // hex characters, two for each of the 16 digest bytes.
        if (digest != null) {
            digest.update(data, 0, data.length);
            return bytesToHex(digest.digest());
        } else {
            return null;
        }
    }
    
    /**
     * 创建File的时候，如果父目录不存在，并且无法创建成功，就会报错。所以一般来说在创建新文件前都要先创建父目录。想用一条简短的语句创建文件，目前来说只能像下面这样了
     * 
     * $param file
     * $return 如果创建成功或文件已存在返回true，否则返回false
     */
    public static boolean createFileWithParents(File file) {
    	// 创建父目录
		boolean isMkdirsOk = createParentDir(file);
		// Starts from the directory result, so a failed mkdirs returns false without trying to
		// create the file, while an already existing file keeps true.
		boolean isCreateNewFileOk = isMkdirsOk;
		
		// 如果创建父目录成功，并且指定文件不存在，则创建该指定文件
		if (isMkdirsOk) {
			if (!file.exists()) {
				try {
					isCreateNewFileOk = file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
					isCreateNewFileOk = false;
				}
			}
		}

		SdkLogger.debug(TAG,"createFileAndParentDir.file = " + file + ", isCreateNewFileOk = "
				+ isCreateNewFileOk);

		return isCreateNewFileOk;
    }

    /**
     * 写入字节数据到Sdcard某文件内
     * 
     * $param file
     * $param bytes
     * $return true 写入成功，false 写入失败
     */
    public static boolean writeByteArrayToFile(File file, byte[] bytes) {
		return writeByteArrayToFile(file, bytes, false);
    }
    
    /**
     * 写入字节数据到Sdcard某文件内
     * 
     * $param bytes
     * $param file
     * $param isAppend 是否追加，true-追加写入、false-整覆盖写入
     * $return true 写入成功，false 写入失败
     */
    public static boolean writeByteArrayToFile(File file, byte[] bytes, boolean isAppend) {
		boolean isOk = false;
		// The result of creation is not checked here; the exists test below decides whether any
		// writing happens.
		if (!file.exists()) {
			createFileWithParents(file);
		}
		
    	if (file.exists()) {
    		BufferedOutputStream bos = null;
    		ByteArrayInputStream bais = null;
    		BufferedInputStream bis = null;
    		
    		int n = 0;
    		// The 8 KB array serves as the copy buffer and also sets the size of both buffered
    		// streams.
    		byte[] b = new byte[8 * 1024];
    		int readCount = 0;
    		
    		try {
    			// With isAppend false an existing file is truncated; with true the bytes go after
    			// its current end.
    			bos = new BufferedOutputStream(new FileOutputStream(file, isAppend), b.length);
    			bais = new ByteArrayInputStream(bytes);
    			bis = new BufferedInputStream(bais, b.length);
    			
    			while ((n = bis.read(b, 0, b.length)) != -1) {
    				bos.write(b, 0, n);
    				readCount += n;
    			}
    			bos.flush();
    			// Success means every input byte was copied. For example, 20000 bytes arrive in
    			// reads of up to 8192, readCount ends at 20000 and matches.
    			if (bytes.length == readCount) {
    				isOk = true;
    			} else {
    				isOk = false;
    			}
    		} catch (FileNotFoundException e) {
    			// Either exception leaves isOk false; the streams are still closed in finally.
    			e.printStackTrace();
    		} catch (IOException ioe) {
    			ioe.printStackTrace();
    		} finally {
    			try {
    				if (bos != null) {
    					bos.close();
    				}
    				if (bis != null) {
    					bis.close();
    				}
    				if (bais != null) {
    					bais.close();
    				}
			} catch (IOException e) {
				e.printStackTrace();
			}
    		}
    	} else {
    		// 文件不存在时未写入任何数据，只有空数据视为写入成功
    		isOk = bytes.length == 0;
    	}
    	
		SdkLogger.debug(TAG,"writeByteArrayToFile.file = " + file + ", bytes.length = "
				+ (bytes != null ? bytes.length : 0) + ", isAppend = " + isAppend
				+ ", isWriteOk = " + isOk);
    	
		return isOk;
    }

    /**
     * 把字节数组转为16进制
     * 
     * $param bytes
     * $return 以字符串形式表示的16进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
		// Null input returns null, and an empty array returns an empty string.
		String md5String = null;
		if (bytes != null) {
			StringBuffer md5StrBuff = new StringBuffer();
			for (int i = 0; i < bytes.length; i++) {
				// Masking with 0xFF turns the signed byte into 0 to 255, so -1 becomes ff. A
				// one-digit result such as a for 10 is padded to 0a, keeping two characters per
				// byte.
				String hexStr = Integer.toHexString(0xFF & bytes[i]);
				if (hexStr.length() < 2) {
					md5StrBuff.append(0);
				}
				md5StrBuff.append(hexStr);
			}
			md5String = md5StrBuff.toString();
		}
    	return md5String;
    }
    
    /**
     * 创建父目录
     * 
     * $param file 子目录文件或子文件
     * $return true 成功，false -- 失败
     */
    public static boolean createParentDir(File file) {
		// True when the file or its parent already exists; only when both are missing does the
		// result of mkdirs decide the value.
		boolean isMkdirs = true;
		// 创建文件的时候，首先要先检查其父目录是否存在，如果不存在的话创建其父目录。
		if (!file.exists()) {
			File parentDir = file.getParentFile();
			if (!parentDir.exists()) {
				isMkdirs = parentDir.mkdirs();
				SdkLogger.debug(TAG,"createParentDir.dir = " + parentDir + ", isMkdirs = "
						+ isMkdirs);
			}
		}
		return isMkdirs;
    }
 
 
}
