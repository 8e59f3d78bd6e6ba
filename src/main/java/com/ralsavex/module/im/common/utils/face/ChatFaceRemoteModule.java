/*
 * Holds download-side state for face groups: a handler bound to the main looper for posting to the
 * UI thread, a group-load listener, Rx subscriptions keyed by a long, and a progress/result
 * callback interface. removeZipCache deletes a ZIP cache directory together with the stored length
 * record keyed by zipLengthKey plus a timestamp.
 */
package com.ralsavex.module.im.common.utils.face;

import android.os.Handler;
import android.os.Looper;

import androidx.collection.LongSparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;

import app.im.chat.support.FileUtil2;
import app.im.chat.support.AppInfoStore;

import java.util.List;
import java.util.Objects;

import rx.Subscription;

/**
 * 图片下载的Task分发器
 */
public class ChatFaceRemoteModule {

	public static ChangeQuickRedirect changeQuickRedirect;

	public final String logTag = ChatFaceRemoteModule.class.getSimpleName();

	/**
	 * Runnables posted through this handler run on the UI thread, whichever thread posts them.
	 */
	public android.os.Handler mainHandler = new Handler(Looper.getMainLooper());
	public ChatFaceLocalModule.ILoadGroupListener listener;

	/**
	 * Keyed by a long so a subscription can be found and unsubscribed per entry.
	 */
	public LongSparseArray<Subscription> subscriptions = new LongSparseArray<>();

	/**
	 * 下载状态的回调
	 */
	public interface IDownloadListener {
		void onSuccess(ChatFaceGroupVo faceGroupVo, List<ChatFaceVo> downLoadedFaces);

		void onFailure(ChatFaceGroupVo faceGroupVo);

		void onProgress(ChatFaceGroupVo faceGroupVo, float progress);
	}

	/**
	 * ZIP包长度缓存的Key前缀
	 * key = zipLengthKey + timeStamp
	 */
	public String zipLengthKey = "ZIP_FILE_LENGTH_KEY";

	/**
	 * 删除ZIP缓存目录及对应的长度记录
	 */
	public static void removeZipCache(final ChatFaceRemoteModule self
			, final String destRootPath
			, long timeStamp) {
		// Two patch checks apply, first for the static call and then for the instance behaviour on
		// self; a null self throws NullPointerException between them.
		if (PatchProxy.proxy(new Object[]{self, destRootPath, new Long(timeStamp)}, null, changeQuickRedirect, true, 61033, new Class[]{ChatFaceRemoteModule.class, String.class, Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		Objects.requireNonNull(self);
		if (PatchProxy.proxy(new Object[]{destRootPath, new Long(timeStamp)}, self, changeQuickRedirect, false, 61029, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The directory is deleted before the length record. For timeStamp 42 the removed key is
		// "ZIP_FILE_LENGTH_KEY42".
		FileUtil2.deleteAndMeasure(destRootPath);
		AppInfoStore.getInstance().deleteAppInfo(self.zipLengthKey + String.valueOf(timeStamp));
	}
}
