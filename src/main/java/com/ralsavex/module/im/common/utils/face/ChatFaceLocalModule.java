/*
 * Persists chat face groups in the background with RxJava. cacheFaceGroup wraps a single group in
 * a list for saveFaceGroup. saveFaceGroup drops empty input, runs a FaceGroupSaver on the io
 * scheduler and delivers the boolean result to a NoopBooleanObserver on the main thread. The
 * nested interfaces describe success and failure results for loading groups and for loading faces
 * per group.
 */
package com.ralsavex.module.im.common.utils.face;

import androidx.collection.LongSparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;

import app.util.impl.UtilRegistry;
import app.chat.face.NoopBooleanObserver;
import app.chat.face.FaceGroupSaver;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;

/**
 * 表情分组的数据管理
 */
public class ChatFaceLocalModule {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 只保存一个表情分组
	 *
	 * @param groupVo 要保存的表情分组
	 */
	public void cacheFaceGroup(final ChatFaceGroupVo groupVo) {
		// A null groupVo is still added to the list, so the list is non-empty and passes
		// saveFaceGroup's empty check.
		if (PatchProxy.proxy(new Object[]{groupVo}, this, changeQuickRedirect, false, 60945, new Class[]{ChatFaceGroupVo.class}, Void.TYPE).isSupported) {
			return;
		}
		List<ChatFaceGroupVo> groupVos = new ArrayList<>();
		groupVos.add(groupVo);
		saveFaceGroup(groupVos);
	}

	/**
	 * 保存列表
	 *
	 * @param groupVoList 要保存的列表
	 */
	private void saveFaceGroup(final List<ChatFaceGroupVo> groupVoList) {
		if (PatchProxy.proxy(new Object[]{groupVoList}, this, changeQuickRedirect, false, 60946, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		// An empty list returns before any observable is created, so nothing is scheduled.
		if (UtilRegistry.getCollectionUtil().isEmpty(groupVoList)) {
			return;
		}
		NoopBooleanObserver observer = new NoopBooleanObserver(this);
		// The returned Subscription is not kept, so the save cannot be cancelled once it starts.
		Observable.create(new FaceGroupSaver(this, groupVoList))
				.subscribeOn(rx.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(observer);
	}

	public interface ILoadGroupListener {

		void onSuccess(List<ChatFaceGroupVo> remoteFaceGroup);

		void onFailure();
	}

	public interface ILoadFaceListener {
		/**
		 * Each long key maps to the list of faces for that group.
		 */
		void onSuccess(LongSparseArray<List<ChatFaceVo>> groupID2FacesMap);

		void onFailure();
	}
}
