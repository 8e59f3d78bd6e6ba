/*
 * Base for routes that run code instead of opening a page. The constructor sets the action from
 * getAction, which returns "invoke", and subclasses do their work in onInvoked with the caller's
 * context and route data.
 */
package app.route.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.zzrouter.vo.RouteBus;

public abstract class InvokeRoute extends BaseRoute<InvokeRoute> {
	public static ChangeQuickRedirect changeQuickRedirect;

	public InvokeRoute(String tradeLine, String pageType) {
		this.tradeLine = tradeLine;
		this.pageType = pageType;
		//获取页面调用的方法
		this.action = getAction();
	}

	@Override
	public String getAction() {
		return "invoke";
	}

	public abstract void onInvoked(@NonNull Context context, @NonNull RouteBus routeBus);
}
