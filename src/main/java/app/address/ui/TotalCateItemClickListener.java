/*
 * Handles a click on the total-category page. It looks up the owning fragment's current category
 * in CateInfoCache and, if that entry's ext data holds a non-blank jumpUrl, routes there;
 * otherwise it opens search for the category name and id and sends a click trace. The fragment's
 * inCateId and inCateName are read at click time, so they reflect whatever the fragment holds at
 * that moment.
 */
package app.address.ui;

import android.net.Uri;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.fragment.TotalCateFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.abtest.CateInfoCache;
import app.router.RouteHelper;

@NBSInstrumented
public class TotalCateItemClickListener implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	public final TotalCateFragment owner;

	public TotalCateItemClickListener(TotalCateFragment fragment) {
		this.owner = fragment;
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15212, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// Enter is paired with onClickEventExit on both return paths below; only the patch early
		// return skips both calls.
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// A missing cache entry leaves jumpUrl null, which falls through to the search path.
		CateInfo cateInfo = CateInfoCache.getInstance().findById(this.owner.inCateId);
		String jumpUrl = null;
		if (cateInfo != null) {
			jumpUrl = cateInfo.getExtByKey("jumpUrl", String.class);

		}

		if (!TextSpanUtils.isBlank(jumpUrl)) {
			// Routing takes precedence, and returning here skips both the search and the trace
			// below.
			RouteHelper.parseRouteBus(Uri.parse(jumpUrl)).navigate(this.owner.getActivity());
			NBSActionInstrumentation.onClickEventExit();
			return;
		}

		TotalCateFragment fragment = this.owner;
		fragment.goSearchActivity(fragment.inCateName, this.owner.inCateId);
		// The trace is sent only on the search path, with isSubtype fixed to "1".
		LegoUtils2.sendTraceWith3Params("pageTotalCate", "pageTotalCateItemClick", "cateId", owner.inCateId,
				"cateName", owner.inCateName, "isSubtype", "1");
		NBSActionInstrumentation.onClickEventExit();
	}
}
