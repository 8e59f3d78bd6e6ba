/*
 * Loads and saves debug configuration objects as JSON. loadConfig reads <external
 * storage>/ralsavex/<path> first and shows a toast on the main thread when that file has content;
 * otherwise it reads the same name under the internal cache path. saveConfig writes only to the
 * internal cache path, so a saved config is read back only when no external file with content
 * exists. Both return early while debugEnabled is false, while getConfigPath ignores that flag and
 * only reports whether the external file exists. Each method first offers its call to PatchProxy
 * and skips its body when a patch handles it.
 */
package com.dortefen.ralsavex.debug;

import android.os.Environment;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.video.init.ShortVideoConfig;

import app.apibridge.AppConfig;
import app.util.AppHelper;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import o.p_2;
import rx.android.schedulers.AndroidSchedulers;

import java.io.File;

import okio.BufferedSink;
import okio.Sink;

import rx.functions.Action1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * 调试配置的加载与保存
 */
public class ZZTestUtils {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Copied from AppConfig.enableLog when the class loads; because it is public and not final, a
	 * later assignment turns loading and saving on or off at run time.
	 */
	public static boolean debugEnabled = AppConfig.enableLog;

	public interface ISortable {

		String getSortKey();

	}

	/**
	 * 加载配置文件，优先读取SD卡上的文件，没有时读取内部磁盘上的文件
	 */
	public static <T> T loadConfig(String configPath, Class<T> clazz) {
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{configPath, clazz}, null, changeQuickRedirect, true, 11730, new Class[]{String.class, Class.class}, Object.class);
		if (patchProxyResult.isSupported) {
			return (T) patchProxyResult.result;
		}
		// With debugging off, no file is read and the caller gets null, so callers need their own
		// default.
		if (!debugEnabled) {
			return null;
		}
		// The path is <external storage>/ralsavex/<configPath>; for example, configPath "a.json"
		// gives .../ralsavex/a.json.
		String filePath = StringUtils2.appendFourBuild(new StringBuilder().append(Environment.getExternalStorageDirectory()), File.separator, "ralsavex", File.separator, configPath);

		String text = null;
		byte content[] = UtilRegistry.getFileUtil().readFileToBytesSync(new File(filePath));
		// A missing external file (null) and an empty one (zero bytes) both take the internal
		// fallback branch.
		if (content != null && content.length != 0) {
			// The message is emitted as a single value and delivered on the main thread for the
			// toast, while the file read itself stays on the caller's thread.
			ScalarSynchronousObservable.create(String.format("从 %s 加载配置", filePath))
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1() {
						public static ChangeQuickRedirect changeQuickRedirect;

						@Override
						public void call(Object obj) {
							if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 11733, new Class[]{Object.class}, void.class).isSupported) {
								return;
							}
							NBSRunnableInstrumentation.preRunMethod(this);
							String msg = (String) obj;
							// A second hook, declared for the String argument, can take over the
							// toast alone.
							if (!PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 11732, new Class[]{String.class}, void.class).isSupported) {
								NBSRunnableInstrumentation.preRunMethod(this);
								Toast.makeText(AppHelper.appContext, msg, Toast.LENGTH_LONG).show();
								NBSRunnableInstrumentation.sufRunMethod(this);
							}
							NBSRunnableInstrumentation.sufRunMethod(this);
						}
					});
		} else {
			// The internal path is built by plain concatenation, e.g. cache path + separator +
			// "a.json".
			filePath = AppHelper.getInternalCachePath() + File.separator + configPath;
			content = UtilRegistry.getFileUtil().readFileToBytesSync(new File(filePath));
		}
		try {
			// If the fallback read also returned null, this constructor throws
			// NullPointerException, which is caught below, leaving text null so the method returns
			// null.
			text = new String(content, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Only non-null text reaches the JSON parser, which builds an instance of clazz.
		return text != null ? UtilRegistry.getGsonUtil().fromJson(text, clazz) : null;
	}

	/**
	 * 获取SD卡上的配置文件路径，文件不存在时返回null
	 */
	public static String getConfigPath(String fileName) {
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{fileName}, null, changeQuickRedirect, true, 11729, new Class[]{String.class}, String.class);
		if (patchProxyResult.isSupported) {
			return (String) patchProxyResult.result;
		}
		// Uses the same external path layout as loadConfig.
		String filePath = StringUtils2.appendFourBuild(new StringBuilder().append(Environment.getExternalStorageDirectory()), File.separator, "ralsavex", File.separator, fileName);
		// Returns null rather than the path of a missing file, so a non-null result means the file
		// existed at the time of the check.
		if (!StringUtils2.fileExists(filePath)) {
			return null;
		}
		return filePath;
	}

	/**
	 * 保存配置到内部磁盘
	 */
	public static void saveConfig(Object config, String fileName) {
		if (PatchProxy.proxy(new Object[]{config, fileName}, null, changeQuickRedirect, true, 11727, new Class[]{Object.class, String.class}, void.class).isSupported) {
			return;
		}
		if (!debugEnabled) {
			return;
		}
		// Writes to the internal cache location, the location loadConfig falls back to.
		String filePath = StringUtils2.appendTwoStringsBuild(new StringBuilder().append(AppHelper.getInternalCachePath()),
				File.separator, fileName);
		String json = UtilRegistry.getGsonUtil().toJson(config);
		// A null JSON result is written as an empty file rather than skipped.
		if (json == null) {
			json = "";
		}
		File file = new File(filePath);
		byte[] data = json.getBytes();
		// A second hook can take over just the file write; if a patch handles it, the method
		// returns without writing.
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{file, data}, null, changeQuickRedirect, true, 11728, new Class[]{File.class, byte[].class}, boolean.class);
		if (patchProxyResult.isSupported) {
			return;
		}
		// 写入到文件
		if (!file.exists()) {
			// The file is created before the sink is opened when it does not exist yet.
			UtilRegistry.getFileUtil().createNewFileAndParentDir(file);
		}
		BufferedSink writer = null;
		try {
			Sink sink = ShortVideoConfig.sink(file);
			writer = new p_2(sink);
			String str = new String(data, "utf-8");
			writer.writeUtf8(str);
			// Failures while opening or writing are printed and swallowed, so the caller gets no
			// signal that the save failed.
			writer.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// writer stays null when opening the sink failed, so close is called only on a writer
			// that was created.
			if (writer != null) {
				try {
					writer.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
