/*
 * Fetches the child categories of a category over the network, caches non-empty results per
 * category, and merges concurrent requests for the same category. A call is answered from the
 * cache when possible. Otherwise its callback is queued, and only the first caller for a category
 * sends a GET request. Any response, whether error, failure or success, removes that category's
 * queue and notifies every queued callback, so a later call starts a fresh request. Null or empty
 * results are never cached and are reported to callers as failures.
 */
package com.ralsavex.searchfilter.view.drawer.allcate;

import androidx.annotation.NonNull;

import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.searchfilter.request.GetPgZenneNexByIdRequestVo;
import com.ralsavex.searchfilter.request.SearchFilterSimplePgCate;
import com.ralsavex.searchresult.vo.FenroVan;

import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import lib.platform.search.request.GetPgSearchCateByIdRequest;
import app.file.annotation.MainThreadOnly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public class PgCateDataProvider {
	public final HashMap<FenroVan, List<IPgCateDataCallback>> childCallbacks = new HashMap<>();
	public final HashMap<FenroVan, List<SearchFilterSimplePgCate>> childCateCache = new HashMap<>();

	public synchronized void requestChildCates(Cancellable _reqTag, FenroVan pgCate, IPgCateDataCallback callback) {
		// A cached list is delivered synchronously, inside this call and before any request is
		// made, so the callback runs on the caller's thread.
		if (childCateCache.containsKey(pgCate)) {
			final List<SearchFilterSimplePgCate> results = childCateCache.get(pgCate);
			callback.onSucceed(results);
			return;
		}

		// An entry for this category means a request is already pending, so the callback only
		// joins the queue and no second request is sent.
		if (childCallbacks.containsKey(pgCate)) {
			final List<IPgCateDataCallback> callbacks = UtilExport.MAP.getOrDefault(childCallbacks, pgCate, new ArrayList<>());
			callbacks.add(callback);
		} else {
			final List<IPgCateDataCallback> callbacks = UtilExport.MAP.getOrDefault(childCallbacks, pgCate, new ArrayList<>(), true);
			callbacks.add(callback);
			// Only the first caller for a category reaches this point, so one GET request is sent
			// per category until its response clears the queue.
			final RequestBuilder entity = RequestBuilder.getInstance();
			entity.method = ReqMethod.GET;
			entity.request(GetPgSearchCateByIdRequest.class)
					.setPgCate(pgCate)
					.send(_reqTag, new IReqWithEntityCaller<GetPgZenneNexByIdRequestVo>() {
						@MainThreadOnly(isMainThread = true)
						@Override
						public void onError(ReqError reqError, RequestTask reqResponse) {
							final PgCateDataProvider provider = PgCateDataProvider.this;
							// The queue is removed before notifying so that a later call sends a
							// new request instead of waiting on a finished one; each queued
							// callback gets onFailed.
							final List<IPgCateDataCallback> list = provider.childCallbacks.remove(pgCate);
							if (list != null) {
								for (final IPgCateDataCallback cb : list) {
									if (cb == null) {
										continue;
									}
									cb.onFailed();
								}
							}
						}

						@MainThreadOnly(isMainThread = true)
						@Override
						public void onFail(HttpResponse2 reqFailure, RequestTask reqResponse) {
							final PgCateDataProvider provider = PgCateDataProvider.this;
							final List<IPgCateDataCallback> list = provider.childCallbacks.remove(pgCate);
							if (list != null) {
								for (final IPgCateDataCallback cb : list) {
									if (cb == null) {
										continue;
									}
									cb.onFailed();
								}
							}
						}

						@MainThreadOnly(isMainThread = true)
						@Override
						public void onSuccess(GetPgZenneNexByIdRequestVo result, RequestTask reqResponse) {
							final PgCateDataProvider provider = PgCateDataProvider.this;
							final List<IPgCateDataCallback> list = provider.childCallbacks.remove(pgCate);
							if (list != null) {
								final boolean empty;
								// A null body or an empty child list counts as a failure and is
								// not cached, so the next call for this category retries the
								// request.
								if (result == null) {
									empty = true;
								} else {
									empty = UtilExport.ARRAY.isEmpty(result.getChildCateList());
								}
								if (!empty) {
									provider.childCateCache.put(pgCate, result.getChildCateList());
								}
								for (final IPgCateDataCallback cb : list) {
									if (cb == null) {
										continue;
									}
									if (empty) {
										cb.onFailed();
									} else {
										cb.onSucceed(result.getChildCateList());
									}
								}
							}
						}
					});
		}
	}


	public interface IPgCateDataCallback {
		void onSucceed(@NonNull List<SearchFilterSimplePgCate> list);

		void onFailed();
	}
}
