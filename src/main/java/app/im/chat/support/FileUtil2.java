/*
 * Static helpers for the local file system: deleting one file or a directory tree, deleting while
 * counting freed bytes, formatting a file's length with B/K/M/G units, copying a file and building
 * a temp path under public external storage. Each public method first hands its arguments to
 * PatchProxy.proxy under its own number, and when the result has isSupported set it returns the
 * supplied result and skips its body. copyFile relies on isFileExists and createParentDir,
 * formatFileSize on isFileExists and formatNumber, and getTempDir on createParentDir.
 */
package app.im.chat.support;

import android.os.Environment;

import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import app.log.ZLog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * 文件工具类，文件管理等。
 *
 */
public final class FileUtil2 {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * 删除单个文件
	 * 
	 * @return 是否删除成功
	 */
	public static boolean deleteFile(File delFile) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{delFile}, null, changeQuickRedirect, true, 60462, new Class[]{File.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Stays false for null, a directory, a missing path or a thrown exception, so callers only
		// ever see a boolean.
		boolean isSuccess = false;
		try {
			if (delFile != null && delFile.isFile() && delFile.exists()) {
				isSuccess = delFile.delete();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * 递归删除目录及其内容
	 */
	public static void deleteDirectoryContents(File file) {
		if (PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 60465, new Class[]{File.class}, Void.TYPE).isSupported) {
			return;
		}
		try {
			// Only directories are handled, so a plain file or null does nothing; despite the
			// name, the directory itself is removed too once it ends up empty.
			if (file != null && file.exists() && file.isDirectory()) {
				if (UtilRegistry.getCollectionUtil().getSize(file.listFiles()) == 0) {
					file.delete();
				} else {
					File[] files = file.listFiles();
					// Subdirectories recurse, so a/b/c.txt deletes c.txt, then b, then a; a child
					// that fails to delete keeps every parent, since a directory is only removed
					// when empty.
					for (int i = 0, length = file.listFiles().length; i < length; i++) {
						if (files[i].isDirectory()) {
							deleteDirectoryContents(files[i]);
						} else {
							files[i].delete();
						}
					}
				}
				if (file.listFiles() != null && file.listFiles().length == 0) {
					file.delete();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除指定文件夹并返回所释放的字节数
	 */
	public static double deleteAndMeasure(String filePath) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{filePath}, null, changeQuickRedirect, true, 60463, new Class[]{String.class}, Double.TYPE);
		if (result.isSupported) {
			return (Double) result.result;
		}
		double totalSize = 0d;
		if (UtilRegistry.getStringUtil().isNullOrEmpty(filePath, true)) {
			return totalSize;
		}

		File file = new File(filePath);
		if (!file.exists()) {
			return totalSize;
		}
		if (!file.isDirectory()) {
			// A plain file counts its length minus what remains after delete: a 500-byte file
			// gives 500 when deleted and 0 when delete fails.
			totalSize = file.length();
			file.delete();
			return totalSize - (file.exists() ? file.length() : 0);
		}
		String[] fileList = file.list();
		// Only file lengths are summed, so an empty directory frees 0 by this count.
		if (fileList == null || fileList.length == 0) {
			file.delete();
			return totalSize;
		}
		for (String fileItem : fileList) {
			File item = new File(StringUtils2.appendTwoStringsBuild(new StringBuilder(file.getAbsolutePath()), File.separator, fileItem));
			if (item.isDirectory()) {
				double value = deleteAndMeasure(item.getAbsolutePath());
				totalSize += value;
			} else {
				double value = item.length();
				item.delete();
				totalSize += value - (item.exists() ? item.length() : 0);
			}
		}
		// The directory goes only if nothing is left; when one child survives, the bytes of its
		// deleted siblings still count in the result.
		fileList = file.list();
		if (fileList == null || fileList.length == 0) {
			file.delete();
		}
		return totalSize;
	}

	/**
	 * 获取文件大小，格式化为带B、K、M、G单位的字符串
	 */
	public static String formatFileSize(String path) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{path}, null, changeQuickRedirect, true, 60470, new Class[]{String.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Returned for null, empty or missing paths and also for directories, since isFileExists
		// requires a regular file.
		String fileSize = "0 B";
		if (isFileExists(path)) {
			long size = new File(path).length();
			// A second hook, keyed by the size and a 1, can supply the text in place of the unit
			// ladder below.
			PatchProxyResult sizeResult = PatchProxy.proxy(new Object[]{new Long(size), new Integer(1)}, null, changeQuickRedirect, true, 60471, new Class[]{Long.TYPE, Integer.TYPE}, String.class);
			if (sizeResult.isSupported) {
				fileSize = (String) sizeResult.result;
			} else {
				StringBuilder builder = new StringBuilder();
				// Upper bounds are inclusive: 1023 gives "1023.0 B", 1024 gives "1.0 K", 1536
				// gives "1.5 K", and 1048576 stays in K as "1024.0 K".
				if (size < 1024) {
					builder.append(FileUtil2.formatNumber(size, 1, 1));
					builder.append(" B");
				} else if (size <= 1024 * 1024) {
					builder.append(FileUtil2.formatNumber(size, 1024, 1));
					builder.append(" K");
				} else if (size <= 1024 * 1024 * 1024) {
					builder.append(FileUtil2.formatNumber(size, 1024 * 1024, 1));
					builder.append(" M");
				} else {
					builder.append(FileUtil2.formatNumber(size, 1024 * 1024 * 1024, 1));
					builder.append(" G");
				}
				fileSize = builder.toString();
			}
		}
		return fileSize;
	}

	/**
	 * 格式化数字，主要是格式化小数点后面的数字
	 *
	 * @param precision 小数点后精度
	 */
	public static String formatNumber(long size, int value, int precision) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(size), new Integer(value), new Integer(precision)}, null, changeQuickRedirect, true, 60472, new Class[]{Long.TYPE, Integer.TYPE, Integer.TYPE}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// The pattern is built from "%.", precision and "f"; with precision 1, size 1536 and value
		// 1024 the quotient 1.5 is printed to one place, and the default locale picks the decimal
		// separator, so some locales show "1,5".
		return String.format(Locale.getDefault(), StringUtils2.concatStringIntString("%.", precision, "f"), 1.0 * size / value);
	}
	/**
	 * 文件是否存在
	 *
	 * @return 是否存在
	 */
	public static boolean isFileExists(String filePathStr) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{filePathStr}, null, changeQuickRedirect, true, 60469, new Class[]{String.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		if (filePathStr != null && !filePathStr.isEmpty()) {
			File file = new File(filePathStr);
			if (file.isFile() && file.exists()) {
				return true;
			}
		}
		return false;
	}
	/**
	 * 获取应用临时文件目录路径
	 *
	 * @return 文件目录路径(若是出现创建失败错误，则返回null)
	 */
	public static String getTempDir() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 60479, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		String filePath; // SD根目录的应用根目录
		PatchProxyResult rootResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 60480, new Class[0], String.class);
		if (rootResult.isSupported) {
			filePath = (String) rootResult.result;
		} else {
			File rootDir = Environment.getExternalStoragePublicDirectory("exampleapp");
			// Only rootDir's parent is made here; rootDir and the temp subfolder are not created,
			// so a caller must create them before writing.
			if (createParentDir(rootDir)) {
				filePath = rootDir.getPath();
			} else {
				filePath = null;
			}
		}
		if (filePath == null) {
			return null;
		}
		return StringUtils2.appendTwoStringsBuild(StringUtils2.newBuilderWithString(filePath), File.separator, "temp");
	}
	/**
	 * 创建文件所在目录
	 *
	 * @param file 文件
	 * @return 文件父目录是否存在(即文件父目录是否已创建）
	 */
	public static boolean createParentDir(File file) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 60464, new Class[]{File.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		if (file == null) {
			return false;
		}
		// Starts true, so an existing file, or a missing one whose parent exists, returns true
		// without touching the disk; only a failed mkdirs gives false.
		boolean isMkdirs = true;
		if (!file.exists()) {
			final File dir = file.getParentFile();
			if (!dir.exists()) {
				isMkdirs = dir.mkdirs();
				ZLog.traceMessage("FileUtil -> createParentDir.dir = " + dir + ", isMkdirs = " + isMkdirs);
			}
		}
		return isMkdirs;
	}
	/**
	 * 拷贝文件
	 *
	 * @param srcFilePath 源文件路径
	 * @param destFilePath 目标文件路径
	 * @return 0表示成功，-1表示源文件路径为空，-2表示目标文件路径为空，-3表示源文件路径对应文件不存在， -4表示目标文件父目录创建失败，
	 * -5表示文件操作异常，1表示目标文件路径对应文件已存在
	 */
	public static int copyFile(String srcFilePath, String destFilePath) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{srcFilePath, destFilePath}, null, changeQuickRedirect, true, 60467, new Class[]{String.class, String.class}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// Checks run in this order, so with both paths empty the result is -1.
		if (UtilRegistry.getStringUtil().isNullOrEmpty(srcFilePath, true)) {
			return -1;
		}
		if (UtilRegistry.getStringUtil().isNullOrEmpty(destFilePath, true)) {
			return -2;
		}
		if (!isFileExists(srcFilePath)) {
			return -3;
		}
		// An existing destination is never overwritten; 1 is returned and nothing is copied.
		if (isFileExists(destFilePath)) {
			return 1;
		}
		if (!createParentDir(new File(destFilePath))) {
			return -4;
		}
		InputStream in = null;
		OutputStream out = null;
		try {
			in = new FileInputStream(srcFilePath);
			out = new FileOutputStream(destFilePath);
			byte[] bytes = new byte[1024];
			int count = 0;
			// read returns -1 at end of stream; the 1024-byte buffer keeps memory flat for any
			// file size.
			while ((count = in.read(bytes)) > 0) {
				out.write(bytes, 0, count);
			}
		} catch (Exception e) {
			// The finally block still closes both streams before -5 reaches the caller; close
			// failures are only logged and never change the result.
			return -5;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				ZLog.infoError("copyFromFileToFile error", e);
			}
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				ZLog.infoError("copyFromFileToFile error", e);
			}
		}
		return 0;
	}
}
