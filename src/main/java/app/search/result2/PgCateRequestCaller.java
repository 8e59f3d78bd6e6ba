/*
 * Receives the network result of a category request for one tab and passes it on to the callbacks
 * the manager has queued under that tab key. On success the returned FenroVan is stored in the
 * manager's cateMap and handed to each waiting callback. An error or a failed response sends
 * onGetPgCateError to the same callbacks instead. In both paths the queued list for the tab is
 * removed after delivery, so its entries are notified only once.
 */
package app.search.result2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.searchresult.manager.SearchPgOldCateConvertManager;
import com.ralsavex.searchresult.vo.FenroVan;

import java.util.List;

import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public class PgCateRequestCaller implements IReqWithEntityCaller<FenroVan> {

	public static ChangeQuickRedirect changeQuickRedirect;
	public final SearchPgOldCateConvertManager manager;
	/**
	 * Key under which both pendingCallbacks and cateMap are read and written; it is fixed for the
	 * life of this caller.
	 */
	public final String tabKey;

	public PgCateRequestCaller(SearchPgOldCateConvertManager manager, String tabKey) {
		this.manager = manager;
		this.tabKey = tabKey;
	}

	/**
	 * 接到失败的通知.
	 *
	 * @param error 错误信息
	 * @param tag   请求标签
	 */
	@Override
	public void onError(ReqError error, RequestTask tag) {
		if (PatchProxy.proxy(new Object[]{error, tag}, this, changeQuickRedirect, false, 85524, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		// A transport error and a failed HTTP response end the same way.
		notifyCateError(tabKey);
	}

	/**
	 * 接到请求失败的通知.
	 *
	 * @param response 返回对象
	 * @param task     请求任务
	 */
	@Override
	public void onFail(HttpResponse2 response, RequestTask task) {
		if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 85523, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		notifyCateError(tabKey);
	}

	/**
	 * 接到成功的通知.
	 *
	 * @param result 返回的数据实体 obj
	 * @param tag    请求标签
	 */
	@Override
	public void onSuccess(@Nullable FenroVan result, RequestTask tag) {
		if (PatchProxy.proxy(new Object[]{result, tag}, this, changeQuickRedirect, false, 85527, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		FenroVan fenroVan = result;
		// A second hook, matching the FenroVan-typed signature, can also take over before any
		// notification.
		if (PatchProxy.proxy(new Object[]{fenroVan, tag}, this, changeQuickRedirect, false, 85522, new Class[]{FenroVan.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		notifyPgCate(tabKey, fenroVan);
	}

	public final void notifyCateError(@NonNull String tabKey) {
		if (PatchProxy.proxy(new Object[]{tabKey}, this, changeQuickRedirect, false, 85526, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		List<Pair<RequestNode, SearchPgOldCateConvertManager.OnGetPgCateCallback>> callbacks;
		// Locking on the pendingCallbacks map itself serializes this delivery with any other code
		// that locks the same object, so one list is not read and removed by two threads at once.
		synchronized (manager.pendingCallbacks) {
			callbacks = manager.pendingCallbacks.get(tabKey);
			if (callbacks == null) {
				manager.pendingCallbacks.remove(tabKey);
				return;
			}
			// A pair is skipped when it is null, its node is null or the node was cancelled, and a
			// null callback is skipped too; for example, three queued pairs with one cancelled
			// give two onGetPgCateError calls. Callbacks run while the lock is still held.
			for (Pair<RequestNode, SearchPgOldCateConvertManager.OnGetPgCateCallback> pair : callbacks) {
				if (pair == null) {
					continue;
				}
				RequestNode node = pair.first;
				if (node == null) {
					continue;
				}
				if (node.isCancelled()) {
					continue;
				}
				SearchPgOldCateConvertManager.OnGetPgCateCallback callback = pair.second;
				if (callback != null) {
					callback.onGetPgCateError();
				}
			}
			manager.pendingCallbacks.remove(tabKey);
		}
	}

	private void notifyPgCate(@NonNull String tabKey, FenroVan fenroVan) {
		if (PatchProxy.proxy(new Object[]{tabKey, fenroVan}, this, changeQuickRedirect, false, 85525, new Class[]{String.class, FenroVan.class}, Void.TYPE).isSupported) {
			return;
		}
		List<Pair<RequestNode, SearchPgOldCateConvertManager.OnGetPgCateCallback>> callbacks;
		synchronized (manager.pendingCallbacks) {
			// A null result is still delivered to the callbacks but is not cached, so cateMap
			// keeps whatever value it already held for this tab.
			if (fenroVan != null) {
				manager.cateMap.put(tabKey, fenroVan);
			}
			callbacks = manager.pendingCallbacks.get(tabKey);
			if (callbacks == null) {
				manager.pendingCallbacks.remove(tabKey);
				return;
			}
			// The same skipping rules as the error path apply, and each remaining callback
			// receives the same FenroVan object that was cached.
			for (Pair<RequestNode, SearchPgOldCateConvertManager.OnGetPgCateCallback> pair : callbacks) {
				if (pair == null) {
					continue;
				}
				RequestNode node = pair.first;
				if (node == null) {
					continue;
				}
				if (node.isCancelled()) {
					continue;
				}
				SearchPgOldCateConvertManager.OnGetPgCateCallback callback = pair.second;
				if (callback != null) {
					callback.onGetPgCate(fenroVan);
				}
			}
			manager.pendingCallbacks.remove(tabKey);
		}
	}
}
