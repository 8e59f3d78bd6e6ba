/*
 * Holds one process-wide static config and loads it lazily. The first read tries a JSON cache file
 * in the app's external files directory, then the bundled assets file, and returns an empty object
 * when both fail. Every non-null config that is loaded or saved is spread by reflection into
 * ModuleStaticConfigCache, one entry per non-null declared field, and registered listeners get the
 * old and new values. saveStaticConfig replaces the held config and rewrites the cache file that a
 * later cold load reads. Popup window priorities are kept apart from this, in
 * ModulePopupWindowConfigCache.
 */
package com.dortefen.ralsavex.utils.cache;


import com.meituan.robust.ChangeQuickRedirect;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.stream.JsonReader;
import com.dortefen.ralsavex.vo.StaticConfigVo;
import com.ralsavex.baselib.staticconfig.ModuleStaticConfigCache;
import com.ralsavex.config.vo.PopupWindowConfigVo;
import com.ralsavex.uilib.manager.ModulePopupWindowConfigCache;
import com.ralsavex.uilib.manager.PopupWindowConfig;

import app.data.model.StaticConfigResponse;
import app.util.AppHelper;
import app.util.FileUtil2;
import app.util.JsonUtils2;
import app.util.LegoUtils2;
import app.main.common.storage.file.FileUtils2;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("CharsetObjectCanBeUsed")
public class StaticConfigDataUtils {
    public static ChangeQuickRedirect changeQuickRedirect;


	public static StaticConfigDataUtils INSTANCE = new StaticConfigDataUtils();

	/** AppInfo key of the static config's version held locally. */
	public static String DATA_VERSION_KEY_LOCAL = "STATIC_CONFIG_DATA_VERSION_KEY_LOCAL";
	/** Preference key: true when the cached config file was found damaged. */
	public static String FILE_IS_DAMAGE = "STATIC_CONFIG_FILE_IS_DAMAGE";

	public static StaticConfigDataUtils getInstance() {
		return INSTANCE;
	}

	/** The config held, loaded first from the cache file or the assets (see loadStaticConfig). */
	public @NonNull StaticConfigVo getStaticConfigVo() {
		return loadStaticConfig();
	}

	/** The same as getStaticConfigVo. */
	public @NonNull StaticConfigVo getStaticConfig() {
		return loadStaticConfig();
	}

	/** Keeps the popup window config received and updates the priorities from it. */
	public void handlePopupWindowConfig(@Nullable PopupWindowConfigVo popupWindowConfigVo) {
		popupWindowConfig = popupWindowConfigVo;
		updatePopupWindowConfig(popupWindowConfigVo);
	}

	/**
	 * Created on the first addListener; null means there is no one to notify. Duplicates are kept
	 * and there is no removal, so a listener added twice is called twice.
	 */
	public List<StaticConfigChangedListener> listeners;
	/**
	 * Stays null until a load finds a config or saveStaticConfig sets one, and while it is null
	 * every loadStaticConfig call reads the files again.
	 */
	public StaticConfigVo staticConfig;
	public PopupWindowConfigVo popupWindowConfig;

	public void addListener(StaticConfigChangedListener listener){
		if (listeners == null) {
			listeners = new ArrayList<>();
		}
		listeners.add(listener);
	}

	/**
	 * 读取静态数据。缓存->assets.如果都失败，返回空对象。
	 */
	public @NonNull StaticConfigVo loadStaticConfig(){
		// Once a config is held, later calls never read the files again, even if the cache file
		// changes; only saveStaticConfig replaces it.
		if (staticConfig != null){
			return staticConfig;
		}
		StaticConfigVo newStaticConfig = null;
		// The literal equals Environment.MEDIA_MOUNTED; without mounted external storage the cache
		// file is skipped and the assets are read.
		boolean mounted = "mounted".equals(Environment.getExternalStorageState());
		/*从缓存读*/
		if (mounted) {
			try {
				File file = new File(AppHelper.appContext.getExternalFilesDir("ZZCache"), "staticconfig2.json");
				if (file.exists()) {
					byte[] bytes = FileUtil2.readFileToBytes(file);
					if (bytes != null){
						// The cache file holds a response wrapper whose respData is the config,
						// while the assets file is parsed straight into StaticConfigVo; new
						// String(bytes) decodes with the platform default charset.
						StaticConfigResponse response = JsonUtils2.getGson2().fromJson(new String(bytes), StaticConfigResponse.class);
						updateModuleCache(response == null ? null : response.respData);
						if (response != null) {
							newStaticConfig = response.respData;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				LegoUtils2.sendTraceWithParam("ralsavex", "staticconfig", "readfilefail",e.getMessage());
			}
		}
		/*没有缓存，则从assets中读*/
		if (newStaticConfig == null) {
			JsonReader jr = null;
			try {
				jr = new JsonReader(new InputStreamReader(AppHelper.appContext.getAssets().open("staticconfig.json")));
				newStaticConfig = JsonUtils2.fromJsonReader(jr, StaticConfigVo.class);
				LegoUtils2.sendTraceWithParam("ralsavex", "staticconfig", "readassetsfile", "success");
				updateModuleCache(newStaticConfig);
			} catch (Exception e) {
				e.printStackTrace();
				LegoUtils2.sendTraceWithParam("ralsavex", "staticconfig", "readassetsfile", "fail");
				// Passing null returns before clearing, so a failed assets read leaves
				// ModuleStaticConfigCache as it was.
				updateModuleCache(null);
			} finally {
				FileUtil2.closeQuietly(jr);
			}
		}
		if (newStaticConfig != null) {
			// This point is reached only when staticConfig was null, so listeners always get null
			// as the old value here; they run before the field is set.
			notifyListeners(staticConfig, newStaticConfig);
			staticConfig = newStaticConfig;
		} else {
			// The empty object is returned but not kept, so the next call tries both sources
			// again.
			newStaticConfig = new StaticConfigVo();
		}
		return newStaticConfig;
	}

	public final void notifyListeners(StaticConfigVo oldData, StaticConfigVo newData){
		if (listeners != null){
			for(StaticConfigChangedListener listener : listeners){
				listener.onChanged(oldData,newData);
			}
		}
	}

	/**
	 * 更新staticconfig，通知监听者，并保存到缓存
	 */
	public boolean saveStaticConfig(StaticConfigVo config, String result){
		// The config is held and pushed to the module cache even when result is null or the write
		// fails; the return value reports only the file write.
		notifyListeners(staticConfig,config);
		staticConfig = config;
		updateModuleCache(config);
		if (result == null){
			return false;
		}
		boolean mounted = "mounted".equals(Environment.getExternalStorageState());
		if (mounted) {
			File file = new File(AppHelper.appContext.getExternalFilesDir("ZZCache"), "staticconfig2.json");
			if (file.exists()) {
				file.delete();
			}
			// loadStaticConfig parses this file as a StaticConfigResponse, so result is read back
			// in that form; getBytes uses the platform default charset.
			boolean saveSucc = FileUtils2.writeBytes(file, result.getBytes());
			return saveSucc;
		}
		return false;
	}

	/**
	 * 更新弹窗优先级配置缓存
	 */
	public final synchronized void updatePopupWindowConfig(@Nullable PopupWindowConfigVo popupWindowConfigVo) {
		if (popupWindowConfigVo != null && popupWindowConfigVo.getPriorityList() != null) {
			List<PopupWindowConfig> priorityList = popupWindowConfigVo.getPriorityList();
			ModulePopupWindowConfigCache cache = ModulePopupWindowConfigCache.Companion.getInstance();
			// 用新的优先级列表替换缓存内容
			if (priorityList != null) {
				// A null VO or null list leaves the cache untouched; otherwise the whole list is
				// replaced, not merged.
				cache.priorityList.clear();
				cache.priorityList.addAll(priorityList);
			}
		}
	}

	/**
	 * 更新所有模块使用到的配置对象集合
	 */
	public final void updateModuleCache(@Nullable StaticConfigVo staticConfigVo) {
		if (staticConfigVo == null) {
			return;
		}
		Map<String, Object> moduleConfigCache = new HashMap<>();
		// 反射获取类内所有属性值并存入缓存
		try {
			// getDeclaredFields covers only fields declared on the runtime class itself, not
			// inherited ones; for example fields a = "x" and b = null give the map {a: "x"}.
			for (Field moduleField : staticConfigVo.getClass().getDeclaredFields()) {
				moduleField.setAccessible(true);
				Object fieldObject = moduleField.get(staticConfigVo);
				if (fieldObject != null) {
					moduleConfigCache.put(moduleField.getName(), fieldObject);
				}
			}

		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
		// 更新模块的全局配置类缓存
		ModuleStaticConfigCache.configCache.clear();
		ModuleStaticConfigCache.configCache.putAll(moduleConfigCache);
	}

	public interface StaticConfigChangedListener{
		void onChanged(@Nullable StaticConfigVo oldData, @Nullable StaticConfigVo newData);
	}
}
