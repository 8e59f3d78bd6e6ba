/*
 * Opens the question-area jump url when the more link is tapped and records a
 * deerQuestionMoreClick event on the host page. It keeps the area object from the moment of
 * binding, so a later data refresh takes effect only after the fragment binds again and sets a new
 * listener.
 */
package app.goods.detail.info;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.info.InfoDetailQuestionAreaVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.util.GoodsDetailHelper;
import app.router.RouteHelper;

@NBSInstrumented
public class QuestionMoreClickListener implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final InfoDetailQuestionAreaVo questionArea;
	public final QuestionAreaFragment fragment;

	public QuestionMoreClickListener(QuestionAreaFragment fragment, InfoDetailQuestionAreaVo questionArea) {
		this.fragment = fragment;
		this.questionArea = questionArea;
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17418, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// The enter and exit instrumentation calls bracket the handler and must stay paired around
		// all the work.
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		RouteHelper.parseRouteBusFromString(questionArea.questionJumpUrl).navigate(v.getContext());
		GoodsDetailHelper.trackFragmentEvent(fragment.getParentFragment(), "pageGoodsDetail", "deerQuestionMoreClick");
		NBSActionInstrumentation.onClickEventExit();
	}
}
