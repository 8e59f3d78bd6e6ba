/*
 * Opens the charity explanation page for the item that created this listener. The URL is fixed at
 * construction, and a blank one makes the click a no-op. Otherwise the host's activity opens the
 * URL in a web view, and a charityExplainButtonClick event is tracked on the host's parent
 * fragment.
 */
package app.goods.detail.section;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.GoodsDetailHelper;
import app.util.TextSpanUtils;
import app.caltania.WebViewJumpHelper;

@NBSInstrumented
public class CharityExplainClickListener implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	public final GoodsDetailCharityItem host;
	public final String url;
	public CharityExplainClickListener(GoodsDetailCharityItem part, String url) {
		this.host = part;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15859, new Class[]{View.class},
				Void.TYPE).isSupported) {
			return;
		}

		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);

		// The exit still has to be reported before returning, so that the instrumentation's enter
		// and exit calls stay paired.
		if (TextSpanUtils.isBlank(url)) {
			NBSActionInstrumentation.onClickEventExit();
			return;
		}

		// Navigation happens first and tracking second; both read the host's activity and fragment
		// as they are at click time.
		WebViewJumpHelper.jumpToWebView(host.getActivity(), url, null);
		GoodsDetailHelper.trackFragmentEvent(host.parentFragment, "pageGoodsDetail", "charityExplainButtonClick");
		NBSActionInstrumentation.onClickEventExit();
	}
}
