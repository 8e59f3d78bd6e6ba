/*
 * Bookkeeping for face-image loading. It tracks a per-URL request state in a map, where 0 means
 * never seen, 1 means requesting and 3 means finished. It also keeps load callbacks keyed by view
 * and an LRU cache of drawables bounded by their bitmap byte counts. The state setters and the
 * cache size method also build log strings from logTag.
 */
package com.ralsavex.module.im.common.utils.face;

import android.graphics.drawable.BitmapDrawable;

import androidx.collection.LruCache;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 代理方案的实现
 */
public class ChatFaceItemDownloadProxy {

	public static ChangeQuickRedirect changeQuickRedirect;

	public final String logTag = ChatFaceItemDownloadProxy.class.getSimpleName();

	/**
	 * 请求状态
	 */
	public Map<String, Integer> requestStates = new HashMap<>();

	/**
	 * 回调
	 */
	public Map<SimpleDraweeView, ChatAdapter.FaceLoadListener> viewHolderMap = new HashMap<>();


	/**
	 * 设置成功的图片缓存大小 1024 * 1024 bytes
	 */
	public LruStaticCache bitmapCache = new LruStaticCache(1024 * 1024);

	/**
	 * A URL that was never recorded reads as 0; HashMap also accepts a null URL as a key.
	 */
	public int getRequestState(String url) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 60935, new Class[]{String.class}, Integer.TYPE);
		if (proxyResult.isSupported) {
			return (int) proxyResult.result;
		}
		int state = 0;
		Integer reqSta = requestStates.get(url);
		if (reqSta != null) {
			state = reqSta.intValue();
		}
		return state;
	}

	public void setRequesting(String url) {
		if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 60936, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}

		// 1 marks the URL as in flight and overwrites any earlier state.
		requestStates.put(url, 1);

		StringBuilder logSb = new StringBuilder();
		logSb.append(logTag).append(" -> ").append("setRequesting ").append(url);
	}

	public void setRequestFinish(String url) {
		if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 60938, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}

		// 3 replaces the in-flight 1; no other value is written by the shown setters.
		requestStates.put(url, 3);

		StringBuilder logSb = new StringBuilder();
		logSb.append(logTag).append(" -> ").append("setRequestFinish ").append(url);

	}

	/**
	 * Inner (non-static) class so sizeOf can read the outer logTag. Sizes are in bytes, so the
	 * 1024 * 1024 limit holds about 1 MiB of bitmap data. A 256x256 ARGB_8888 bitmap is 262144
	 * bytes, so four fit before eviction.
	 */
	public class LruStaticCache extends LruCache<String, BitmapDrawable> {

		public static ChangeQuickRedirect changeQuickRedirect;

		public LruStaticCache(int maxSize) {
			super(maxSize);
		}

		/**
		 * A null drawable or bitmap measures 0, so such entries take no share of the limit.
		 */
		@Override
		public int sizeOf(String key, BitmapDrawable value) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 60939, new Class[]{String.class, BitmapDrawable.class}, Integer.TYPE);
			if (proxyResult.isSupported) {
				return (int) proxyResult.result;
			}
			int byteCount = 0;
			if (value != null && value.getBitmap() != null) {
				byteCount = value.getBitmap().getByteCount();
			}

			StringBuilder logSb = new StringBuilder();
			logSb.append(logTag).append(" -> ").append("key: ").append(key).append(" sizeOf: ").append(byteCount);
			return byteCount;
		}
	}
}
