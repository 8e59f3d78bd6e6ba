/*
 * Keeps the app's A/B test settings as a key-to-entry map in one shared instance, filled from a
 * JSON file cache and from a network request. getABTestConfig posts a request event, and the
 * result comes back to eventCallBackMainThread. A successful result replaces the stored response
 * and is diffed against the map by generateConfigMap, which posts a change event when keys were
 * added, altered or removed; the response is then written back to disk. loadConfigDiskCache reads
 * the file on an io thread and applies it on the main thread only if nothing is loaded yet. Public
 * readers and writers of the map are synchronized on the instance.
 */
package com.dortefen.ralsavex.utils;

import com.google.gson.Gson;
import com.dortefen.ralsavex.event.GetABTestConfigEvent;
import com.dortefen.ralsavex.event.dispatch.DispatchABTestConfigChangedEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.zlog.ZLogHelper;
import com.dortefen.ralsavex.vo.ABTestVo;
import com.dortefen.ralsavex.vo.GetABTestConfigResponseVo;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class ABTestUtils implements IEventCallBack {

	/**
	 * Cache file name, resolved inside the app's private files directory by getFileStreamPath for
	 * both reading and writing.
	 */
	private static final String FILE_NAME = "abtest.config";

	/**
	 * Eagerly created shared instance; getABTestConfig registers it as the request callback, so
	 * network results are delivered here.
	 */
	private static ABTestUtils sInstance = new ABTestUtils();

	/**
	 * Last full response from disk, network or setABTestConfig; saveConfigDiskCache serializes
	 * this object, while lookups read only the map.
	 */
	private GetABTestConfigResponseVo mGetAbTestConfigResponse;

	/**
	 * Live lookup map; keys from network and disk are stored lowercased, while defaults and
	 * setABTestConfig store keys as given.
	 */
	private Map<String, ABTestVo> mAbTestConfig = new HashMap<>();

	public ABTestUtils() {
		initDefaultConfig();
	}

	/**
	 * Fills only an absent key, so a default never overwrites a loaded value.
	 */
	private void addDefaultConfig(String key, String value) {
		if (!mAbTestConfig.containsKey(key)) {
			ABTestVo vo = new ABTestVo();
			vo.setAbtk(key);
			vo.setAbtv(value);
			mAbTestConfig.put(key, vo);
		}
	}

	/**
	 * 生成配置Map
	 *
	 * @param list 配置列表
	 * @return 配置是否有更新
	 */
	private boolean generateConfigMap(List<ABTestVo> list) {
		boolean changed;
		// A null or empty list leaves the map untouched and posts nothing; the result is then just
		// whether the map holds any entries.
		if (ListUtils.isEmpty(list)) {
			changed = !mAbTestConfig.isEmpty();
		} else {
			// Keys still in oldConfig after the loop were absent from the new list, so they go out
			// as deleted and are removed from the map.
			Map<String, ABTestVo> oldConfig = new HashMap<>(mAbTestConfig);
			Map<String, ABTestVo> changedOrAddedConfig = new HashMap<>();
			for (ABTestVo vo : list) {
				// Keys are lowercased before use, and a null or empty key is never stored in the
				// map.
				String abtk = vo.getAbtk() == null ? null : vo.getAbtk().toLowerCase();
				ABTestVo oldVo = null;
				if (!StringUtils.isEmpty(abtk)) {
					oldVo = mAbTestConfig.put(abtk, vo);
				}
				// put returned the previous entry for this key, so comparing against it separates
				// new or altered entries from unchanged ones. Example: old {a=1, b=2}, list [a=1,
				// c=3]: a is equal and leaves oldConfig, c is new and is marked changed, b stays
				// in oldConfig and is deleted, so the event carries changed {c} and deleted {b}
				// and the result is true.
				if (!isEquals(vo, oldVo)) {
					changedOrAddedConfig.put(abtk, vo);
				}
				if (oldVo != null) {
					oldConfig.remove(abtk);
				}
			}
			mAbTestConfig.keySet().removeAll(oldConfig.keySet());
			// No event is posted when nothing was added, altered or removed, so an identical
			// response wakes no listeners.
			if (changedOrAddedConfig.size() <= 0 && oldConfig.size() <= 0) {
				changed = false;
			} else {
				DispatchABTestConfigChangedEvent event = new DispatchABTestConfigChangedEvent();
				event.setChangedMap(changedOrAddedConfig);
				event.setDeletedMap(oldConfig);
				EventProxy.post(event);
				ZLogHelper.onConfigDataChanged(changedOrAddedConfig);
				changed = true;
			}
		}
		return changed;
	}

	public static void getABTestConfig(RequestQueue requestQueue) {
		GetABTestConfigEvent event = new GetABTestConfigEvent();
		event.setRequestQueue(requestQueue);
		event.setCallBack(sInstance);
		EventProxy.postEventToModule(event);
	}

	public static File getFileCachePath() {
		return AppUtils.context.getFileStreamPath(FILE_NAME);
	}

	public static ABTestUtils getInstance() {
		return sInstance;
	}

	private void initDefaultConfig() {
		addDefaultConfig("detail_menu", "0");
	}

	/**
	 * Vo是否相等
	 */
	private static boolean isEquals(ABTestVo vo1, ABTestVo vo2) {
		// True for the same reference, or for two non-null entries with equal key, value and para;
		// a null against a non-null entry counts as different.
		return vo1 == vo2 || vo1 != null && vo2 != null && StringUtils.isEqual(vo1.getAbtk(), vo2.getAbtk())
				&& StringUtils.isEqual(vo1.getAbtv(), vo2.getAbtv()) && StringUtils.isEqual(vo1.getPara(), vo2.getPara());
	}

	/**
	 * 从磁盘更新配置
	 *
	 * @param fileCache 磁盘缓存
	 * @return 配置是否有更新
	 */
	private synchronized boolean updateConfigFromDisk(GetABTestConfigResponseVo fileCache) {
		boolean useFileCache = false;
		boolean memCacheChanged = false;
		// The file is applied only when no response is held and the map is empty, so it never
		// overrides a network result that arrived first; the constructor's default entry keeps the
		// map non-empty until clearConfig runs.
		if (mGetAbTestConfigResponse == null && mAbTestConfig.size() <= 0) {
			if (fileCache != null) {
				useFileCache = true;
				mGetAbTestConfigResponse = fileCache;
				memCacheChanged = generateConfigMap(fileCache.getTestdata());
			}
		}
		// A single timestamp is shared by this trace and the delayed file-content trace below so
		// the two can be paired.
		final String timeStr = String.valueOf(System.currentTimeMillis());
		LegoUtils.trace("PAGEABTEST", "ABTESTUSEFILECACHE",
				"useFileCache", String.valueOf(useFileCache),
				"memCacheChanged", String.valueOf(memCacheChanged),
				"memCache", InfoDetailUtils.getAbtRawValue(),
				"time", timeStr
		);
		// For older detail versions, the raw file is also read on an io thread and traced on the
		// main thread; an encoding error is traced in place of the content.
		if (!InfoDetailUtils.isNewVersion()) {
			final String useFileCacheStr = String.valueOf(useFileCache);
			final String memCacheChangedStr = String.valueOf(memCacheChanged);
			rx.Observable.create(new rx.Observable.OnSubscribe<String>() {
				@Override
				public void call(Subscriber<? super String> subscriber) {
					try {
						subscriber.onNext(new String(FileUtil.readFileToBytes(getFileCachePath()), "utf-8"));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						subscriber.onNext(e.toString());
					}
					subscriber.onCompleted();
				}
			}).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
				@Override
				public void onCompleted() {

				}

				@Override
				public void onError(Throwable e) {
					unsubscribe();
				}

				@Override
				public void onNext(Object o) {
					logFileCache((String) o);
				}

				private void logFileCache(String fileCache) {
					LegoUtils.trace("PAGEABTEST", "ABTESTFILECACHEINFODETAILOLD",
							"useFileCache", useFileCacheStr,
							"memCacheChanged", memCacheChangedStr,
							"memCache", InfoDetailUtils.getAbtRawValue(),
							"fileCacheExist", String.valueOf(getFileCachePath().exists()),
							"fileCache", fileCache,
							"time", timeStr);
				}
			});
		}
		return memCacheChanged;
	}

	/**
	 * 从网络更新配置
	 *
	 * @param response 网络响应
	 * @return 配置是否有更新
	 */
	private synchronized boolean updateConfigFromNet(GetABTestConfigResponseVo response) {
		boolean memCacheChanged;
		// A null result changes nothing and writes nothing.
		if (response == null) {
			memCacheChanged = false;
		} else {
			mGetAbTestConfigResponse = response;
			memCacheChanged = generateConfigMap(response.getTestdata());
			// The file is rewritten only when the map changed, so an identical response causes no
			// disk write.
			if (memCacheChanged) {
				saveConfigDiskCache();
			}
			LegoUtils.trace("PAGEABTEST", "ABTESTUSEINTERFACE",
					"memCacheChanged", String.valueOf(memCacheChanged),
					"memCache", InfoDetailUtils.getAbtRawValue()
			);
		}
		return memCacheChanged;
	}

	public synchronized void clearConfig() {
		mAbTestConfig.clear();
	}

	@Override
	public void eventCallBack(BaseEvent baseEvent) {
	}

	@Override
	public void eventCallBackMainThread(BaseEvent baseEvent) {
		// Only result code 1 is acted on; any other code is traced and otherwise ignored, and the
		// current map is kept.
		if (baseEvent instanceof GetABTestConfigEvent) {
			GetABTestConfigEvent ev = (GetABTestConfigEvent) baseEvent;
			int resultCode = ev.getResultCode();
			LegoUtils.trace("PAGEABTEST", "RESPONSEABTESTINTERFACE",
					"resultCode", String.valueOf(resultCode),
					"memCache", InfoDetailUtils.getAbtRawValue()
			);
			switch (resultCode) {
				case 1:
					updateConfigFromNet(ev.getResult());
					if (!InfoDetailUtils.isNewVersion()) {
						final String failResponse = ev.getFailResponse();
						LegoUtils.trace("PAGEABTEST", "ABTESTINTERFACEINFODETAILOLD",
								"memCache", InfoDetailUtils.getAbtRawValue(),
								"response", failResponse);
					}
					break;
				default:
					break;
			}
		}
	}

	public synchronized String getAbtV(String abtk) {
		// Exact-key lookup with no lowercasing, so network keys match only when the caller passes
		// them in lowercase; a null key or a missing entry gives null.
		return abtk != null && mAbTestConfig.get(abtk) != null ? mAbTestConfig.get(abtk).getAbtv() : null;
	}

	public synchronized Map<String, ABTestVo> getRawConfig() {
		// Returns a new map so callers can iterate it without holding the lock; the entry objects
		// are shared with the live map.
		return new HashMap<>(mAbTestConfig);
	}

	/**
	 * 加载配置缓存
	 */
	public void loadConfigDiskCache() {
		// Reading and parsing run on an io thread and the result is applied on the main thread, so
		// this call returns before the cache takes effect.
		rx.Observable.create(new rx.Observable.OnSubscribe<GetABTestConfigResponseVo>() {
			@Override
			public void call(Subscriber<? super GetABTestConfigResponseVo> subscriber) {
				GetABTestConfigResponseVo result = null;
				FileReader fr = null;
				try {
					File f = AppUtils.context.getFileStreamPath(FILE_NAME);
					// A missing, non-regular or empty file leaves result null.
					if (f.exists() && f.isFile() && f.length() > 0) {
						fr = new FileReader(f);
						StringBuilder stringBuilder = new StringBuilder(1024);
						char[] buffer = new char[1024];
						int len;
						while ((len = fr.read(buffer)) > 0) {
							stringBuilder.append(buffer, 0, len);
						}
						String str = stringBuilder.toString();
						result = new Gson().fromJson(str, GetABTestConfigResponseVo.class);
					}
				} catch (IOException e) {
					e.printStackTrace();
					LegoUtils.trace("PAGEABTEST", "ABTESTFILECACHEREADERROR",
							"exception", e.toString(),
							"fileCacheExist", String.valueOf(getFileCachePath().exists()),
							"memCache", InfoDetailUtils.getAbtRawValue());
				} finally {
					if (fr != null) {
						try {
							fr.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				// A null result is turned into an exception so the stream ends through onError,
				// which only unsubscribes; no disk data is applied in that case.
				if (result == null) {
					throw new NullPointerException("loadConfigDiskCache failed");
				} else {
					subscriber.onNext(result);
					subscriber.onCompleted();
				}
			}
		}).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				unsubscribe();
			}

			@Override
			public void onNext(Object o) {
				updateFromDisk((GetABTestConfigResponseVo) o);
			}

			private void updateFromDisk(GetABTestConfigResponseVo fileCache) {
				updateConfigFromDisk(fileCache);
			}
		});
	}

	/**
	 * 保存配置缓存
	 */
	public synchronized void saveConfigDiskCache() {
		// Nothing is written until some response exists.
		if (mGetAbTestConfigResponse != null) {
			// The background writer serializes the object returned by clone() rather than the live
			// field, which may change once this lock is released.
			final GetABTestConfigResponseVo configCopy = mGetAbTestConfigResponse.clone();
			if (configCopy != null) {
				rx.Observable.create(new rx.Observable.OnSubscribe<GetABTestConfigResponseVo>() {
					@Override
					public void call(Subscriber<? super GetABTestConfigResponseVo> subscriber) {
						String str = new Gson().toJson(configCopy);
						FileWriter fw = null;
						try {
							File f = AppUtils.context.getFileStreamPath(FILE_NAME);
							FileUtil.createNewFileAndParentDir(f);
							if (f.isFile()) {
								// FileWriter truncates the file, so each save replaces the whole
								// previous cache.
								fw = new FileWriter(f);
								fw.write(str);
								fw.flush();
							}
						} catch (IOException e) {
							e.printStackTrace();
							// A write failure is only traced, together with the JSON meant for the
							// file; the caller is not told.
							LegoUtils.trace("PAGEABTEST", "ABTESTFILECACHEWRITEERROR",
									"exception", e.toString(),
									"fileCache", str,
									"memCache", InfoDetailUtils.getAbtRawValue());
						} finally {
							if (fw != null) {
								try {
									fw.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
						}
						// onNext is sent even after a failed write, and its main-thread handler
						// does nothing with it.
						subscriber.onNext(configCopy);
						subscriber.onCompleted();
					}
				}).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						unsubscribe();
					}

					@Override
					public void onNext(Object o) {
						onSaved((GetABTestConfigResponseVo) o);
					}

					private void onSaved(GetABTestConfigResponseVo configCopy) {

					}
				});
			}
		}
	}

	/**
	 * 设置配置
	 *
	 * @param abtk ABTestKey
	 * @param abtv ABTestValue
	 */
	public synchronized void setABTestConfig(String abtk, String abtv) {
		// A null key is ignored.
		if (abtk != null) {
			ABTestVo vo = new ABTestVo();
			vo.setAbtk(abtk);
			vo.setAbtv(abtv);
			// Updates the lookup map with the key as given, not lowercased, and posts no change
			// event.
			mAbTestConfig.put(abtk, vo);
			// The value is mirrored into the stored response so that a later saveConfigDiskCache
			// persists it; this method does not write the file itself.
			if (mGetAbTestConfigResponse == null) {
				mGetAbTestConfigResponse = new GetABTestConfigResponseVo();
			}
			if (mGetAbTestConfigResponse.getTestdata() == null) {
				mGetAbTestConfigResponse.setTestdata(new ArrayList<ABTestVo>());
			}
			boolean isAbtkExisted = false;
			// Only the first list entry with a matching key is updated; if none matches, the new
			// entry is appended.
			for (ABTestVo vo1 : mGetAbTestConfigResponse.getTestdata()) {
				if (StringUtils.isEqual(abtk, vo1.getAbtk())) {
					vo1.setAbtv(abtv);
					isAbtkExisted = true;
					break;
				}
			}
			if (!isAbtkExisted) {
				mGetAbTestConfigResponse.getTestdata().add(vo);
			}
		}
	}

	/**
	 * Listener contract for the change event posted by generateConfigMap.
	 */
	public interface IABTestConfigChanged {
		// 当ABTestConfig改变时，会通过EventProxy.post()事件的方式通知
		void onEventMainThread(DispatchABTestConfigChangedEvent event);
	}
}
