/*
 * Handles a tap on the aggregate-labels row. It logs the click, then opens a cancelable dialog
 * carrying the labels object through DialogLauncher, but only when the owning section holds a
 * non-empty label list. The section supplies the detail extras, the host activity and the fragment
 * manager. The dialog result goes to a LabelsDialogCallback built for the same section.
 */
package info.detail.bottom;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.info.AggregateLabelsVo;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.util.GoodsDetailHelper;

@NBSInstrumented
public class AggregateLabelClickListener implements View.OnClickListener {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Section that created this listener. Its extraVo is read at click time, so the dialog
	 * reflects whatever the section holds when tapped, not when the row was built.
	 */
	public final AggregateLabelsSection owner;

	public AggregateLabelClickListener(AggregateLabelsSection owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// When a patch claims this method, the whole body is skipped before the instrumentation
		// enter call, so no exit call is owed on this path.
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16790, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		GoodsDetailHelper.trackGoodsEvent(owner.getGoodsDetailActivity(), "pageGoodsDetail", "aggregateLabelClick");
		InfoDetailExtraVo extraVo = owner.extraVo;
		if (extraVo != null && extraVo.getAggregateLabels() != null && !ListUtils.isEmpty(owner.extraVo.getAggregateLabels().getLabels())) {
			AggregateLabelsVo aggregateLabelsVo = owner.extraVo.getAggregateLabels();
			// These two patch hooks can take over the dialog-opening step. Each early return still
			// calls onClickEventExit, so the enter and exit calls stay paired.
			if (PatchProxy.proxy(new Object[]{owner, aggregateLabelsVo}, null, AggregateLabelsSection.changeQuickRedirect, true, 16789, new Class[]{AggregateLabelsSection.class, AggregateLabelsVo.class}, Void.TYPE).isSupported) {
				NBSActionInstrumentation.onClickEventExit();
				return;
			}
			if (PatchProxy.proxy(new Object[]{aggregateLabelsVo}, owner, AggregateLabelsSection.changeQuickRedirect, false, 16787, new Class[]{AggregateLabelsVo.class}, Void.TYPE).isSupported) {
				NBSActionInstrumentation.onClickEventExit();
				return;
			}
			// Without a host activity there is nothing to show the dialog on, so the click ends
			// after tracking.
			if (owner.getGoodsDetailActivity() == null) {
				NBSActionInstrumentation.onClickEventExit();
				return;
			}
			DialogLauncher launcher = DialogLauncher.create();
			launcher.token = "InfoDetailsLabelsDialog";
			ArgsBuilder<AggregateLabelsVo> argsBuilder = new ArgsBuilder<>();
			argsBuilder.data = aggregateLabelsVo;
			launcher.params = argsBuilder;
			DialogConfig dialogConfig = new DialogConfig();
			dialogConfig.canceledOnTouch = true;
			dialogConfig.type = 1;
			launcher.config = dialogConfig;
			launcher.callback = new LabelsDialogCallback(owner);
			launcher.show(owner.getHostFragmentManager());
		}
		NBSActionInstrumentation.onClickEventExit();
	}
}
