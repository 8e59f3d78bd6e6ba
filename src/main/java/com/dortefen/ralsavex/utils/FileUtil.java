/*
 * Static helpers for local file work, a small cache for remote files, pulling a bundle file out of
 * a zip archive, and turning a goods draft to and from a database row. Path checks, recursive
 * deletes and copyFromFileToFile are the building blocks that decompressFile and cacheRemoteRes
 * put together. saveGoodsToDraft packs a GoodsVo into a PublishInfo, storing some fields as JSON
 * strings in typeID and reserve4, and getGoodsVoInDraft unpacks them in the reverse direction.
 * Draft rows are keyed by the current user's uid in reserve3, which hasDraft, getGoodsVoInDraft
 * and clearDraft all query on. saveGoodsToDraft only builds the row and does not write it to the
 * database.
 */
package com.dortefen.ralsavex.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteFullException;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.PublishInfo;
import com.dortefen.ralsavex.dao.PublishInfoDao;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.reactnative.config.ZZReactNativeConfig;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.vo.PublishServiceVo;
import com.dortefen.ralsavex.vo.publish.GoodsVo;
import com.dortefen.ralsavex.vo.publish.PublishGoodDraftVo;
import com.dortefen.ralsavex.vo.publish.SelectedBasicParamVo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public final class FileUtil {
	private static final String PIC_SERVER_URL = "RALSAVEX_PIC_SERVER_URL";
	private static String mTag = "FileUtil";
	/**
	 * Used by readFileToBytes both as the size of each buffered stream and as the chunk size of
	 * each read.
	 */
	private static final int DEFAULT_BUFFER_SIZE = 8192;

	/**
	 * Prefix that getAvailableHttpPath puts before relative picture paths; getPicServerURL returns
	 * it.
	 */
	private static String picServerUrl = "https://pic.cdn.example/images/";

	/**
	 * Returns the text before the last separator, so "/a/b/c.jpg" gives "/a/b" and "/x" gives "".
	 * A path with no separator comes back unchanged, and null gives null.
	 */
	public static String getParentFolder(String path) {
		String ret = null;
		if (path == null) {
			return ret;
		} else {
			int end = path.lastIndexOf(File.separator);
			if (end >= 0 && end < path.length())
				return path.substring(0, end);
			else {
				return path;
			}
		}
	}

	/**
	 * Returns the label string when the path equals the root dir from getRootDir. Otherwise it
	 * returns the text after the last separator, so "/sdcard/DCIM" gives "DCIM". A path ending in
	 * a separator gives "", a path with no separator is returned whole, and null or empty input
	 * gives null.
	 */
	public static String getFolderNameByPath(String curPath) {
		String folderName = null;
		if (StringUtils.isNullOrEmpty(curPath)) {
			return folderName;
		}
		String rootdir = getRootDir();
		if (rootdir.equals(curPath)) {
			folderName = AppUtils.context.getString(R.string.all_picture);
		} else {
			int start = curPath.lastIndexOf(File.separatorChar);
			int end = curPath.length();
			if (start >= 0 && start != end) {
				folderName = curPath.substring(start + 1);
			} else {
				folderName = curPath;
			}
		}
		return folderName;
	}

	/**
	 * True only for a non-empty path that names an existing regular file; directories give false.
	 */
	public static boolean isFileExist(String path) {
		if (path == null) {
			return false;
		} else if (path.isEmpty()) {
			return false;
		} else {
			File file = new File(path);
			if (file != null) {
				if (file.isFile()) {
					if (file.exists()) {
						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}

			} else {
				return false;
			}
		}
	}

	/**
	 * Reads the whole file into memory. The file must not be null, because exists() is called on
	 * it first. Returns null when the file is missing or an I/O error occurs; such errors are only
	 * printed.
	 */
	public static byte[] readFileToBytes(File file) {
		BufferedInputStream inputStream = null;
		BufferedOutputStream outputStream = null;
		ByteArrayOutputStream byteArrayOutputStream = null;
		byte[] buf = null;
		if (file.exists()) {
			try {
				inputStream = new BufferedInputStream(new FileInputStream(file), DEFAULT_BUFFER_SIZE);
				byteArrayOutputStream = new ByteArrayOutputStream();
				outputStream = new BufferedOutputStream(byteArrayOutputStream, DEFAULT_BUFFER_SIZE);
				byte[] b = new byte[DEFAULT_BUFFER_SIZE];
				int len = 0;
				while ((len = inputStream.read(b, 0, DEFAULT_BUFFER_SIZE)) != -1) {
					outputStream.write(b, 0, len);
				}
				// Pushes any bytes still held in the buffered stream into the
				// ByteArrayOutputStream. Without this, the last partial chunk would be missing
				// from toByteArray.
				outputStream.flush();
				buf = byteArrayOutputStream.toByteArray();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					if (outputStream != null) {
						outputStream.close();
					}
					if (byteArrayOutputStream != null) {
						byteArrayOutputStream.close();
					}
					if (inputStream != null) {
						inputStream.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// On failure buf is null, so the log reports a length of 0.
		Logger.d(mTag, "readFileToBytes.file = " + file + ", bytes.length = " + (buf == null ? 0 : buf.length));
		return buf;
	}

	/**
	 * getFolderNameByPath compares paths against this string resource.
	 */
	public static String getRootDir() {
		return AppUtils.getString(R.string.main_direct);
	}

	/**
	 * Does nothing for null, and an IOException on close is logged rather than thrown.
	 */
	public static void closeQuietly(Closeable closeable) {
		if (null != closeable) {
			try {
				closeable.close();
			} catch (IOException e) {
				Logger.e(mTag, e.toString());
			}
		}
	}

	public static String getPicServerURL() {
		return picServerUrl;
	}

	/**
	 * Splits a '|'-separated list and puts the server prefix before each non-empty entry that
	 * AppUtils does not treat as a network URL, then joins the entries again with '|'. For
	 * example, "a.jpg||b.jpg" gives prefix+"a.jpg|"+prefix+"b.jpg", because the empty middle entry
	 * is skipped.
	 */
	private static String getAvailableHttpPath(String localPicPathList) {
		if (StringUtils.isNullOrEmpty(localPicPathList)) {
			return "";
		}
		// The bar must be escaped, because split takes a regex and a bare '|' means alternation.
		// split also drops trailing empty strings, so "|" gives length 0 here.
		String[] picUrlList = localPicPathList.split("\\|");
		int length = picUrlList.length;
		if (length == 0) {
			return "";
		}
		StringBuilder httpPicPathList = new StringBuilder();
		String picPath;
		for (int i = 0; i < length; i++) {
			picPath = picUrlList[i];
			if (!StringUtils.isNullOrEmpty(picPath)) {
				if (!AppUtils.isNetWorkUrl(picPath)) {
					picPath = getPicServerURL() + picPath;
				}
				httpPicPathList.append(picPath);
				if (i != length - 1) {
					httpPicPathList.append("|");
				}
			}
		}

		return httpPicPathList.toString();
	}

	/**
	 * Stores category, basic params, brand, allowMobile, group label and section id as JSON in the
	 * row's typeID. getGoodsVoInDraft parses this JSON back into the GoodsVo.
	 */
	private static String convertGoodVo2Json(GoodsVo vo) {
		Gson gson = new Gson();
		PublishGoodDraftVo draftVo=new PublishGoodDraftVo();
		draftVo.setCateId(vo.getCateId());
		draftVo.setSelectedBasicParamVos(vo.getBasicParams());
		draftVo.setBrandId(vo.getBrandId());
		draftVo.setBrandName(vo.getBrandName());
		draftVo.setAllowMobile(vo.getAllowMobile());
		draftVo.setGroupSpecialLabel(vo.getGroupSpeInfoLabel());
		draftVo.setGroupSectionId(vo.getGroupSectionId());
		return gson.toJson(draftVo);
	}

	/**
	 * Unzips the archive into a fresh temporary folder, takes a file whose path ends with the
	 * bundle format, and copies it to unZipPath, replacing any old file there. The temporary
	 * folder is then deleted. Returns true only when the copy returns 0. The do/while(false) lets
	 * each break jump to the final return false.
	 */
	public static boolean decompressFile(String zipPath, final String unZipPath) {
		boolean result = true;
		do {
			// zipPath must contain a separator, because the temporary folder is placed next to the
			// zip by cutting the path at its last separator.
			if (!StringUtils.isNullOrEmpty(zipPath)
					&& !StringUtils.isNullOrEmpty(unZipPath)
					&& zipPath.contains(File.separator)) {
				result = true;
			} else {
				result = false;
				break;
			}
			File zipFile = new File(zipPath);
			// The name combines the current time in millis with the path's hash, so repeated calls
			// get a different folder each time.
			File unZipFile = new File(zipPath.substring(0, zipPath.lastIndexOf(File.separator)) + File.separator + String.valueOf(System.currentTimeMillis()) + zipPath.hashCode());
			if (unZipFile.exists()) {
				FileUtil.deleteFileDir(unZipFile);
			}
			// fall back to the inner cache dir when the zip's folder is not writable
			if (!unZipFile.mkdir()) {
				// This fallback folder is not created here. The existence check after extraction
				// decides whether the work goes on.
				unZipFile = new File(AppUtils.getInnerCacheDir() + "unzip" + String.valueOf(System.currentTimeMillis()) + zipFile.hashCode());
			}

			try {
				// An extraction IOException is only printed. Whether extraction worked is judged
				// afterwards by the folder existing and holding a bundle file.
				ZipUtil.unZipFiles(zipFile, unZipFile.getAbsolutePath());
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (!unZipFile.exists()) {
				result = false;
				break;
			}

			// Only direct children of the temporary folder are searched, so a bundle nested in a
			// subfolder inside the zip is not found.
			ArrayList<String> fileArray = FileUtil.getFiles(unZipFile.getAbsolutePath(), new IFileFilter() {
				@Override
				public boolean filter(File f) {
					String path = f.getPath();
					return path.endsWith(ZZReactNativeConfig.BUNDLE_FILE_FORMAT);
				}
			});

			// getFiles returns null when the folder is missing. listFiles has no fixed order, so
			// with several bundle files it is not defined which one comes first.
			if (fileArray == null || fileArray.size() < 1 || fileArray.get(0) == null) {
				result = false;
				break;
			}

			File oldBundleFile = new File(unZipPath);

			// The old target must go first, because copyFromFileToFile returns 1 without copying
			// when the target already exists.
			if (oldBundleFile.exists()) {
				FileUtil.deleteFile(oldBundleFile);
			}

			if (copyFromFileToFile(fileArray.get(0), unZipPath) == 0) {
				FileUtil.deleteFileDir(unZipFile);
				result = true;
			} else {
				FileUtil.deleteFileDir(unZipFile);
				result = false;
			}
			return result;
		} while (false);

		return result;
	}


	/** Picks the files getFiles returns. */
	public interface IFileFilter {
		boolean filter(File f);
	}

	/**
	 * Returns the absolute paths of the direct children that the filter accepts, without
	 * recursion. It returns null for an empty dir, a null filter, a missing path, or when
	 * listFiles returns null, such as for a plain file. It returns an empty list when nothing
	 * matches.
	 */
	public static ArrayList<String> getFiles(String dir, IFileFilter filter) {
		String input = dir;
		ArrayList<String> fileList = null;
		if (StringUtils.isNullOrEmpty(input) || (filter == null)) {
			return fileList;
		}

		File inputFile = new File(input);
		if (!inputFile.exists()) {
			return fileList;
		}

		File[] files = inputFile.listFiles();
		if (files != null) {
			fileList = new ArrayList<String>();
			for (File f : files) {
				if (filter.filter(f)) {
					fileList.add(f.getAbsolutePath());
				}
			}
		}

		return fileList;
	}

	/**
	 * Deletes a file or directory tree and returns the bytes freed. A directory is removed only
	 * once it is empty. For example, a folder holding files of 100 and 200 bytes that both delete
	 * returns 300.0.
	 */
	public static double deleteFile(String path) {
		double fileSize = 0;
		if (StringUtils.isNullOrEmpty(path)) {
			return fileSize;
		}
		File file = new File(path);
		if (file.exists()) {
			if (file.isDirectory()) {
				String[] children = file.list();
				if (children == null || children.length == 0) {
					file.delete();
					return fileSize;
				}

				fileSize = 0;
				for (int i = 0; i < children.length; i++) {
					File child = new File(
							file.getAbsolutePath() + File.separator
									+ children[i]);
					if (child.isDirectory()) {
						fileSize += deleteFile(child.getAbsolutePath());
					} else {
						double cal = child.length();
						child.delete();
						// Each file adds its length before deletion minus its length after, so a
						// file that fails to delete adds 0.
						fileSize += ((cal - (child.exists() ? child.length() : 0)));
					}
				}
				// The directory is listed again so that it is removed only when every child is
				// gone.
				children = file.list();
				if (children == null || children.length == 0) {
					file.delete();
				}
			} else {
				double cal = file.length();
				file.delete();
				fileSize = ((cal - (file.exists() ? file.length() : 0)));
			}
		}
		return fileSize;
	}

	/**
	 * Deletes a directory tree without counting sizes. Plain files and missing paths are ignored,
	 * and any exception is printed and swallowed.
	 */
	public static void deleteFileDir(File file) {
		try {
			if (file != null && file.exists() && file.isDirectory()) {
				if (file.listFiles().length == 0) {
					file.delete();
				} else {
					File[] files = file.listFiles();
					int len = file.listFiles().length;
					for (int i = 0; i < len; i++) {
						if (files[i].isDirectory()) {
							deleteFileDir(files[i]);
						} else {
							files[i].delete();
						}
					}
				}
				// The directory itself is removed only when no entries remain.
				if (file.listFiles() != null
						&& file.listFiles().length == 0) {
					file.delete();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Like deleteFileDir, but returns the summed lengths of the files whose delete() returned
	 * true, adding subdirectory totals recursively.
	 */
	public static long deleteFileDirWithSize(File file) {
		long size = 0L;
		try {
			if (file != null && file.exists() && file.isDirectory()) {
				if (file.listFiles().length == 0) {
					file.delete();
				} else {
					File[] files = file.listFiles();
					int len = files == null ? 0 : files.length;
					for (int i = 0; i < len; i++) {
						if (files[i].isDirectory()) {
							size += deleteFileDirWithSize(files[i]);
						} else {
							long fs = files[i].length();
							if (files[i].delete()) {
								size += fs;
							}
						}
					}
				}
				if (file.listFiles() != null
						&& file.listFiles().length == 0) {
					file.delete();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return size;
	}

	/**
	 * Deletes only regular files. Null, directories and missing paths return false.
	 */
	public static boolean deleteFile(File file) {
		boolean result = false;
		Logger.d(mTag, "deleteFile.file = " + file);
		if (file != null) {
			try {
				if (file.isFile() && file.exists()) {
					result = file.delete();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	/**
	 * True when the file already exists, when its parent already exists, or when mkdirs created
	 * the parent. The file itself is never created here.
	 */
	public static boolean createParentDir(File file) {
		boolean result = false;
		if (file == null) {
			return result;
		}
		if (file.exists()) {
			result = true;
		} else {
			File dirFile = file.getParentFile();
			if (!dirFile.exists()) {
				result = dirFile.mkdirs();
				Logger.d(mTag, "createParentDir.dir = " + dirFile + ", isMkdirs = " + result);
			} else {
				result = true;
			}
		}
		return result;
	}

	/**
	 * Creates the parent folders and then an empty file. It returns true when the file already
	 * existed and false when creating either of them fails.
	 */
	public static boolean createNewFileAndParentDir(File file) {
		boolean result = false;

		if (file == null) {
			return result;
		}
		if (createParentDir(file)) {
			result = true;
		} else {
			result = false;
		}
		if (result && !file.exists()) {
			try {
				result = file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				result = false;
			}

		}
		Logger.d(mTag, "createFileAndParentDir.file = " + file + ", isCreateNewFileOk = " + result);
		return result;
	}

	/**
	 * Return codes: 0 means copied, -1 empty source, -2 empty target, -3 source not an existing
	 * regular file, 1 target already exists and nothing was copied, -4 parent folder could not be
	 * made, -5 read or write failure. The checks run in this order, so empty source and target
	 * together give -1.
	 */
	public static int copyFromFileToFile(String srcFilePath,
										 String targetFilePath) {
		int copyRet = 0;

		if (StringUtils.isEmpty(srcFilePath)) {
			copyRet = -1;
			return copyRet;
		}

		if (StringUtils.isEmpty(targetFilePath)) {
			copyRet = -2;
			return copyRet;
		}

		if (!isFileExist(srcFilePath)) {
			copyRet = -3;
			return copyRet;
		}

		if (isFileExist(targetFilePath)) {
			copyRet = 1;
			return copyRet;
		}

		File targetFile = new File(targetFilePath);

		if (!createParentDir(targetFile)) {
			copyRet = -4;
			return copyRet;
		}

		FileInputStream srcStream = null;
		FileOutputStream targetStream = null;

		try {
			srcStream = new FileInputStream(srcFilePath);
			targetStream = new FileOutputStream(targetFilePath);

			byte[] buf = new byte[1024];

			int len = 0;
			// read returns -1 at end of stream, which ends the loop.
			while ((len = srcStream.read(buf)) > 0) {
				targetStream.write(buf, 0, len);
			}
		} catch (Exception e) {
			// The finally block still runs after this return, so both streams are closed.
			copyRet = -5;
			return copyRet;
		} finally {
			if (srcStream != null) {
				try {
					srcStream.close();
				} catch (IOException e) {
					ZLog.w("copyFromFileToFile error", e);
				}
			}

			if (targetStream != null) {
				try {
					targetStream.close();
				} catch (IOException e) {
					ZLog.w("copyFromFileToFile error", e);
				}
			}
		}

		return copyRet;
	}

	/**
	 * Compares the file's direct parent with dirPath as given, with no normalising. So
	 * "/a/b/c.txt" is not in "/a/b/", and a file nested deeper than one level is not in the folder
	 * either.
	 */
	public static boolean isFileInDir(String filePath, String dirPath) {
		if (StringUtils.isEmpty(filePath) || StringUtils.isEmpty(dirPath)) {
			return false;
		}

		File file = new File(filePath);
		String parent = file.getParent();
		return StringUtils.isEqual(parent, dirPath);
	}

	public static String appendLocalScheme(String str) {
		return "file://" + str;
	}

	/**
	 * Asks the media scanner to index a single path. Contexts that are not an Activity are
	 * ignored.
	 */
	public static void notifySystemScanFile(Context activity, String path) {
		if (activity == null || StringUtils.isEmpty(path)) {
			return;
		}
		if (!(activity instanceof Activity)) {
			return;
		}
		// Before KitKat a media-mounted broadcast with a file uri is sent. From KitKat on,
		// scanFile is called with no mime type and no callback.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			activity.sendBroadcast(new Intent(
					Intent.ACTION_MEDIA_MOUNTED,
					Uri.parse("file://" + path)));
		} else {
			MediaScannerConnection.scanFile(activity,
					new String[] { path }, null, null);
		}
	}

	/**
	 * Returns a local path for the url, downloading it only when no usable cached copy exists.
	 * execute() runs the request on the calling thread. Any failure returns null.
	 */
	public static String cacheRemoteRes(String url) {
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		File res = null;
		File tmpRes =null;
		Response resp = null;
		try {
			File file = new File(getImagePathByRemotePath(url, null));
			// A cached file of 512 bytes or less is not trusted as a copy and is downloaded again.
			if (file != null && file.exists() && file.isFile() && file.length() > 512) {
				return file.getAbsolutePath();
			}

			// download into a temporary file first, then move it over the cached copy
			tmpRes = new File(file.getAbsolutePath() + "~");
			Request request = new Request.Builder().url(url).build();
			resp = OkHttpClientFactory.getOkHttpClient().newCall(request).execute();
			if (!resp.isSuccessful()) {
				// A response outside the 2xx range is thrown so that the catch below deletes the
				// partial temporary file.
				throw new IOException("Unexpected response code " + resp.code());
			}
			// Despite its name, this is the sink that writes the response body into the temporary
			// file.
			BufferedSink source = Okio.buffer(Okio.sink(tmpRes));
			try {
				source.writeAll(resp.body().source());
			} finally {
				source.close();
			}
			// The old copy is deleted first so the rename can take its place.
			if (file.exists()) {
				deleteFile(file);
			}
			boolean bool = tmpRes.renameTo(file);
			ZLog.i("rename " + file + " " + bool);
			res = file;
		} catch(Throwable tr) {
			// tmpRes is still null when the failure happens before it is set; deleteFile(File)
			// returns false for null.
			FileUtil.deleteFile(tmpRes);
			tr.printStackTrace();
			res = null;
		} finally {
			// Closing the response releases its connection, and any error from close is ignored.
			if(resp != null)
				try {resp.close();} catch(Exception e) {}
		}
		return res == null ? null : res.getAbsolutePath();
	}


	/**
	 * Checks only that a file exists at the cache path, with no 512-byte minimum like
	 * cacheRemoteRes, so a tiny file counts here.
	 */
	public static boolean existLocalCopy(String url) {
		if (url == null) {
			return false;
		}
		File file = new File(getImagePathByRemotePath(url, null));
		return file.exists();
	}

	/**
	 * With no targetPath, the file name is the CRC32 of the url's bytes in the default charset,
	 * written in decimal plus ".temp", such as "123456789.temp". The same url always maps to the
	 * same name, but different urls can share one.
	 */
	public static String getImagePathByRemotePath(String url, String targetPath) {
		if (url == null) {
			return "";
		}
		// without a target name, the cache file is named after the CRC32 of the url
		if(TextUtils.isEmpty(targetPath)) {
			CRC32 crc32 = new CRC32();
			crc32.update(url.getBytes());
			targetPath = crc32.getValue() + ".temp";
		}

		return AppUtils.getAppCacheDir() + File.separator + targetPath;
	}

	/**
	 * Maps GoodsVo fields onto the row. reserve1 and reserve2 hold the area id and name, reserve3
	 * the current uid used as the query key, reserve4 the service flags JSON, and reserve5 the
	 * city name.
	 */
	public static PublishInfo saveGoodsToDraft(GoodsVo vo) {

		if (vo == null) {
			return null;
		}

		PublishInfo draft = new PublishInfo();
		draft.setName(vo.getTitle());
		draft.setPics(getAvailableHttpPath(vo.getPics()));
		draft.setTypeID(convertGoodVo2Json(vo));
		draft.setTypeName(vo.getCateName());
		draft.setFeature(vo.getLabel());
		draft.setAllFeature(vo.getAllLabel());
		draft.setHighLight(vo.getContent());
		draft.setPrice(vo.getNowPrice());
		draft.setOriginalPrice(vo.getOriPrice());
		draft.setTransportPrice(vo.getFreigth());
		draft.setLongitude(vo.getLon());
		draft.setLatitude(vo.getLat());
		draft.setBusinessID(vo.getBusiness());
		draft.setBusinessName(vo.getBusinessName());
		draft.setVillageID(vo.getVillage());
		draft.setVillageName(vo.getVillageName());
		draft.setReserve1(vo.getArea());
		draft.setReserve2(vo.getAreaName());
		draft.setReserve3(LoginInfo.getInstance().getUid());
		draft.setReserve4(assembleServiceCorrelation(vo));
		draft.setReserve5(vo.getCityName());
		return draft;
	}

	/**
	 * Builds keys like "serviceId:<id>" with "1" for selected and "0" otherwise, plus isNewLabel,
	 * isBlock, specialLabel and goodWorth as strings, then serialises them with MapUtil.
	 */
	private static String assembleServiceCorrelation(GoodsVo vo){
		if(vo == null){return "";}
		Map<String, String> map = new HashMap<>();
		ArrayList<PublishServiceVo> list = vo.getServiceVos();
		if(list != null && list.size() > 0){
			for(int i = 0;i<list.size();i++){
				PublishServiceVo s = list.get(i);
				map.put("serviceId:" + s.getServiceId(), s.isSelected() ? "1" : "0");
			}
		}
		map.put("isNewLabel",String.valueOf(vo.getIsNewLabel()));
		map.put("isBlock",String.valueOf(vo.getIsBlock()));
		map.put("specialLabel",vo.getGroupSpeInfoLabel());
		map.put("goodWorth",String.valueOf(vo.isGoodWorth()));

		return MapUtil.mapToJsonString(map);
	}

	@SuppressLint("NULL_DEREFERENCE")
	public static boolean hasDraft() {
		try {
			DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
			if(daoSession != null){
				long count = daoSession.getPublishInfoDao().queryBuilder()
						.where(PublishInfoDao.Properties.Reserve3.eq(LoginInfo.getInstance().getUid())).count();
				if(count > 0){
					return true;
				}
			}
		} catch (Exception e) {
		}
		return false;
	}

	@SuppressLint("NULL_DEREFERENCE")
	public static GoodsVo getGoodsVoInDraft() {
		GoodsVo vo = new GoodsVo();
		try {
			DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
			if(daoSession != null){
				PublishInfo draft = daoSession.getPublishInfoDao().queryBuilder()
						.where(PublishInfoDao.Properties.Reserve3.eq(LoginInfo.getInstance().getUid())).list().get(0);
				if(draft!=null){
					vo.setTitle(draft.getName());
					vo.setPics(draft.getPics());
					try {
						Gson gson = new Gson();
						PublishGoodDraftVo draftVo = gson.fromJson(draft.getTypeID(), PublishGoodDraftVo.class);
						if(draftVo!=null){
							vo.setCateId(draftVo.getCateId());
							vo.setBasicParams((ArrayList<SelectedBasicParamVo>) draftVo.getSelectedBasicParamVos());
							vo.setBrandId(draftVo.getBrandId());
							vo.setBrandName(draftVo.getBrandName());
							vo.setAllowMobile(draftVo.getAllowMobile());
							vo.setGroupSpeInfoLabel(draftVo.getGroupSpecialLabel());
							vo.setGroupSectionId(draftVo.getGroupSectionId());
						}
					} catch (Exception e) {
						// older drafts stored the plain category id here
						vo.setCateId(draft.getTypeID());
					}

					vo.setCateName(draft.getTypeName());
					vo.setLabel(draft.getFeature());
					vo.setAllLabel(draft.getAllFeature());
					vo.setContent(draft.getHighLight());
					vo.setNowPrice(draft.getPrice());
					vo.setOriPrice(draft.getOriginalPrice());
					vo.setFreigth(draft.getTransportPrice());
					vo.setLon(draft.getLongitude());
					vo.setLat(draft.getLatitude());
					vo.setVillage(draft.getVillageID());
					vo.setVillageName(draft.getVillageName());
					vo.setBusiness(draft.getBusinessID());
					vo.setBusinessName(draft.getBusinessName());
					vo.setArea(draft.getReserve1());
					vo.setAreaName(draft.getReserve2());

					// Each number in the reserve4 map is parsed on its own, so one bad value is
					// logged and skipped without stopping the rest.
					String strCorr = draft.getReserve4();
					if(!StringUtils.isNullOrEmpty(strCorr)){
						Map<String,String> map = MapUtil.jsonStringToMap(strCorr);
						if(map != null && !StringUtils.isNullOrEmpty(map.get("isNewLabel"))){
							try {
								vo.setIsNewLabel(Integer.parseInt(map.get("isNewLabel")));
							} catch (Exception e) {
								Logger.d("testzds","parse error");
							}
						}
						if(map != null && !StringUtils.isNullOrEmpty(map.get("isBlock"))){
							try {
								vo.setIsBlock(Integer.parseInt(map.get("isBlock")));
							} catch (Exception e) {
								Logger.d("testzds","parse error");
							}
						}

						if(map !=null && StringUtils.isEmpty(map.get("specialLabel"))){
							vo.setGroupSpeInfoLabel(map.get("specialLabel"));
						}

						if(map != null && map.containsKey("goodWorth")){
							try{
								vo.setGoodWorth(Boolean.parseBoolean(map.get("goodWorth")));
							}catch (Exception e){
								Logger.d("testzds","parse error");
							}
						}

						// The basicParamVos value is used only when it contains "json". Every
						// occurrence of that text is removed before Gson parses what is left as a
						// list.
						if (map != null && map.containsKey("basicParamVos")) {
							try {
								String basicParamsJson = map.get("basicParamVos");
								if (basicParamsJson.contains("json")) {
									basicParamsJson = basicParamsJson.replaceAll("json", "");
									Gson gson = new Gson();
									List<SelectedBasicParamVo> basicParamVoList = gson.fromJson(basicParamsJson,
											new TypeToken<List<SelectedBasicParamVo>>() {
											}.getType());
									// The cast works because Gson builds an ArrayList for a List
									// target type.
									ArrayList<SelectedBasicParamVo> list = (ArrayList<SelectedBasicParamVo>) basicParamVoList;
                                    vo.setBasicParams(list);
								}
							} catch (Exception e) {
                                Logger.d("testzds", "parse error");
                            }
						}
						// The whole map, service flags included, is kept on the vo.
						vo.setDraftsServiceMap(map);
					}

					vo.setCityName(draft.getReserve5());
				}
			}
		} catch (Exception e) {
			Crouton.makeText(AppUtils.context, AppUtils.getString(R.string.red_good_from_draft_fail), Style.FAIL).show();
		}
		return vo;
	}

	/**
	 * Runs on a new thread and returns at once. It deletes the current user's draft rows, and only
	 * a full database is caught inside the thread.
	 */
	public static void clearDraft() {
		try {
			// The outer catch only sees failures to create or start the thread. The uid is read
			// when run() executes, so it is the user logged in at that moment whose rows are
			// deleted.
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					try {
						DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
						if(daoSession != null){
							PublishInfoDao mPublishInfoDao = daoSession.getPublishInfoDao();
							if (mPublishInfoDao != null)
								mPublishInfoDao.deleteDraftsOf(LoginInfo.getInstance().getUid());
						}
					} catch (SQLiteFullException e) {
						e.printStackTrace();
					}
				}
			}).start();
		} catch (Exception e) {
			Crouton.makeText(AppUtils.context, AppUtils.getString(R.string.red_good_from_draft_fail), Style.FAIL).show();
		}
	}
}
