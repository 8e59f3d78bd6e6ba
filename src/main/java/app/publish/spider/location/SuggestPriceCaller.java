/*
 * Receives the reply to the suggest-price request started by SpiderPricePresenter.requestPrice. An
 * error and a failed response both pass null to applySuggestPriceInfo, so the stored suggestion is
 * dropped and defaultNowPrice becomes null. A success applies the returned info. When the request
 * carried a pre-QC code, it also sends the info as a local broadcast under the action
 * publish_price_panel_data_refresh. Each callback first checks its PatchProxy redirect and stops
 * if the redirect handles the call.
 */
package app.publish.spider.location;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.pangu.vo.GoodSuggestPriceInfo;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public class SuggestPriceCaller implements IReqWithEntityCaller<GoodSuggestPriceInfo> {
	public static ChangeQuickRedirect changeQuickRedirect;
	public final SpiderPricePresenter presenter;
	/**
	 * The pre-QC code sent with the request; the success broadcast goes out only when it is
	 * non-empty.
	 */
	public final String refreshKey;

	public SuggestPriceCaller(SpiderPricePresenter presenter, String refreshKey) {
		this.presenter = presenter;
		this.refreshKey = refreshKey;
	}

	@Override
	public void onError(ReqError reqError, RequestTask task) {
		if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 81950,
				new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
			return;
		}
		SpiderPricePresenter.applySuggestPriceInfo(presenter, null);
	}

	@Override
	public void onFail(HttpResponse2 error, RequestTask task) {
		if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 81949,
				new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
			return;
		}
		SpiderPricePresenter.applySuggestPriceInfo(presenter, null);
	}

	@Override
	public void onSuccess(GoodSuggestPriceInfo entity, RequestTask task) {
		// The first redirect check uses the generic Object signature and the second the typed one;
		// either check can skip the body.
		if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 81951,
				new Class[]{Object.class, RequestTask.class}, void.class).isSupported) {
			return;
		}
		GoodSuggestPriceInfo suggestPriceInfo = entity;
		if (PatchProxy.proxy(new Object[]{suggestPriceInfo, task}, this, changeQuickRedirect, false, 81948,
				new Class[]{GoodSuggestPriceInfo.class, RequestTask.class}, void.class).isSupported) {
			return;
		}
		SpiderPricePresenter.applySuggestPriceInfo(presenter, suggestPriceInfo);
		if (!UtilExport.STRING.isEmpty(refreshKey)) {
			Intent intent = new Intent("publish_price_panel_data_refresh");
			intent.putExtra("GoodSuggestPriceInfo", suggestPriceInfo);
			// The broadcast manager is obtained from the presenter's activity, so that activity
			// must still be available when the reply arrives.
			LocalBroadcastManager.getInstance(presenter.view.getBaseActivity()).sendBroadcast(intent);
		}
	}

}
