/*
 * Keeps one in-memory static configuration. getStaticConfigVo returns the cached object; failing
 * that, it reads staticconfig.json from the ZZCache folder under the app's external files
 * directory, and then from the bundled asset. saveStaticConfigVo replaces the in-memory object and
 * rewrites the external file as Gson JSON. One eagerly created instance holds the cached object,
 * so later reads through it see a saved value.
 */
package com.ralsavex.storagelibrary.cache;

import android.os.Environment;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import app.util.impl.UtilRegistry;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 静态配置更新
 */
@Deprecated
@Keep
public class StaticConfigDataUtils {

	private StaticConfigDataUtils() {
	}


	public static String DATA_VERSION_KEY_LOCAL = "STATICCONFIG_DATA_VERSION_KEY_LOCAL";
	public static String FILE_IS_DAMAGE = "STATICCONFIG_FILE_IS_DAMAGE";
	public static String mCacheFileName = "staticconfig.json";

	private static StaticConfigDataUtils instance = new StaticConfigDataUtils();

	public static StaticConfigDataUtils getInstance() {
		return instance;
	}


	private ModuleCacheStaticConfigVo staticConfigVo;

	/**
	 * 获取静态配置信息
	 */
	@NonNull
	public ModuleCacheStaticConfigVo getStaticConfigVo() {
		// Only a parsed object is kept; the empty fallback at the end is not stored, so later
		// calls try the files again.
		if (staticConfigVo != null) {
			return staticConfigVo;
		}
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			//读取外部存储的数据
			try {
				File file = new File(UtilRegistry.getAppUtil().getApplicationContext()
						.getExternalFilesDir(LoadDate.directoryName), mCacheFileName);
				if (file.exists()) {
					byte[] bytes = UtilRegistry.getFileUtil().readFileToBytesSync(file);
					// Decodes with the platform default charset; a read or parse error is printed,
					// and the asset is tried next.
					String json = new String(bytes);

					staticConfigVo = UtilRegistry.getStringUtil()
							.fromJsonSync(json, ModuleCacheStaticConfigVo.class);
					if (staticConfigVo != null) {
						return staticConfigVo;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		//读取内置的数据
		JsonReader reader = null;
		try {
			InputStream stream = UtilRegistry.getAppUtil().getApplicationContext().getAssets().open(mCacheFileName);
			reader = new JsonReader(new InputStreamReader(stream));
			staticConfigVo = UtilRegistry.getStringUtil()
					.fromJsonSync(reader, new TypeToken<ModuleCacheStaticConfigVo>() {
					}.getType());
			if (staticConfigVo != null) {
				return staticConfigVo;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Returned when both sources fail, so callers never receive null.
		return new ModuleCacheStaticConfigVo();
	}

	/**
	 * 保存新的staticConfigVo
	 * 写入外部文件,写入失败,返回false
	 *
	 * @return 写入结果
	 */
	public boolean saveStaticConfigVo(ModuleCacheStaticConfigVo staticConfigVo) {
		// Set before the write, so the new object is served from memory even when storage is not
		// mounted or the write fails.
		this.staticConfigVo = staticConfigVo;
		Gson gson = new Gson();
		String json = gson.toJson(staticConfigVo);
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			//写入外部存储的数据
			File file = new File(UtilRegistry.getAppUtil().getApplicationContext()
					.getExternalFilesDir(LoadDate.directoryName), mCacheFileName);
			if (file.exists()) {
				file.delete();
			}
			// json.getBytes uses the default charset, the same one getStaticConfigVo uses to
			// decode the file.
			return UtilRegistry.getFileUtil().writeBytesToFileSync(file, json.getBytes(), false);
		}
		return false;
	}
}
