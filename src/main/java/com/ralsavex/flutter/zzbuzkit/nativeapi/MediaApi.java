package com.ralsavex.flutter.zzbuzkit.nativeapi;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;
import com.ralsavex.flutter.wrapper.nativeapi.MethodWrapper;

import app.flutter.annotation.MethodTag;
import app.flutter.annotation.TypeTag;
import app.log.ZLog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Facts about local image and video files for Flutter pages.
 */
@TypeTag(buz = "media")
public class MediaApi implements INativeApiExtension {
	public final String tag = getClass().getSimpleName();

	/**
	 * Width, height and MIME type of a local image, read from its header only.
	 */
	@MethodTag
	public void getImageInfo(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
		final String path = arguments == null ? null : (String) arguments.get("path");
		ZLog.debugFormat("%s -> getImageInfo path:%s", tag, path);
		if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
			result.error(-1, "文件不存在");
			return;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			result.error(-2, "不是图片");
			return;
		}
		Map<String, Object> map = new HashMap<>();
		map.put("width", options.outWidth);
		map.put("height", options.outHeight);
		map.put("mimeType", options.outMimeType);
		map.put("size", new File(path).length());
		result.success(map);
	}

	/**
	 * Width, height and duration (ms) of a local video.
	 */
	@MethodTag
	public void getVideoInfo(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
		final String path = arguments == null ? null : (String) arguments.get("path");
		ZLog.debugFormat("%s -> getVideoInfo path:%s", tag, path);
		if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
			result.error(-1, "文件不存在");
			return;
		}
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(path);
			Map<String, Object> map = new HashMap<>();
			map.put("width", parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
			map.put("height", parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
			map.put("duration", parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
			map.put("size", new File(path).length());
			result.success(map);
		} catch (RuntimeException e) {
			result.error(-2, "不是视频");
		} finally {
			try {
				retriever.release();
			} catch (Exception ignore) {
			}
		}
	}

	private static long parse(String value) {
		try {
			return value == null ? 0L : Long.parseLong(value);
		} catch (NumberFormatException e) {
			return 0L;
		}
	}
}
