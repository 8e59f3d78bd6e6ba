/*
 * Adapts a network response callback to an Rx Subscriber. Transport errors and string failures
 * both reach the subscriber's onError, and a success is cast to UserFeedBackVo and delivered as
 * one onNext followed by onCompleted. Each override first asks PatchProxy whether a patch replaces
 * its body, and returns early if one does.
 */
package app.address.ui;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import rx.Observable;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.vo.UserFeedBackVo;

import rx.Subscriber;

public class FeedbackResponse extends ZZStringResponse {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Set once in the constructor; all three outcomes end up here.
	 */
	public final Subscriber callback;

	public FeedbackResponse(Observable.OnSubscribe fragment, Class clazz, Subscriber subscriber) {
		super(clazz);
		this.callback = subscriber;
	}

	@Override
	public void onError(VolleyError error) {
		if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 15147, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
			return;
		}
		this.callback.onError(error);
	}

	@Override
	public void onFail(String s) {
		if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 15146, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		// The failure message is wrapped in an Exception, so the subscriber gets a single error
		// channel for both kinds of failure.
		this.callback.onError(new Exception(s));
	}

	@Override
	public void onSuccess(Object vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 15148, new Class[]{Object.class}, Void.TYPE).isSupported) {
			return;
		}
		// The cast throws ClassCastException if the response was parsed into another type.
		this.showDialog((UserFeedBackVo) vo);
	}

	private void showDialog(UserFeedBackVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 15145, new Class[]{UserFeedBackVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// onNext has to come before onCompleted, because under the Rx contract a subscriber
		// receives no items after completion.
		this.callback.onNext(vo);
		this.callback.onCompleted();
	}
}
