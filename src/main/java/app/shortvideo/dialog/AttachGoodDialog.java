/*
 * Shows a dialog card for the first goods item attached to a short video, and lets the user close
 * it or open that item's detail page. initView looks up the views and sets the click listeners.
 * initData fills the views from the SVDetailAttachInfoVo passed in the dialog params. onClick then
 * reads back state that initData left behind: the jump URL stored on the button's tag, and
 * selectedInfoId for the click log. initView has to run before initData, because initData writes
 * into the views that initView looks up.
 */
package app.shortvideo.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.vo.SVDetailAttachInfoVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.router.RouteHelper;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.shortvideo.config.ShortVideoConfig2;
import app.shortvideo.log.ShortVideoLog;
import app.dialog.builder.BaseDialog;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class AttachGoodDialog extends BaseDialog implements View.OnClickListener {
	
	/**
	 * Redirect hook read by every PatchProxy.proxy call in this class; whenever a call reports
	 * isSupported, the method returns without running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	
	public ZZSimpleDraweeView picView;
	public ZZTextView titleView;
	public ZZTextView locationView;
	public ZZTextView priceView;
	public ZZTextView statusView;
	public ZZTextView cardTitleView;
	public ZZTextView jumpButton;
	/**
	 * Id of the item shown on the card, set in initData; it stays null when the params carry no
	 * item, and null is then what the click log records.
	 */
	public String selectedInfoId;
	
	
	@Override
	public int getLayoutId() {
		return LayoutIds.dialog_attach_good_with_detail;
	}
	
	@Override
	public void initView(BaseDialog dialog, @NonNull View view) {
		if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 87203, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
			return;
		}
		view.findViewById(ResourceIds.close).setOnClickListener(this);
		// Listening on the root makes it clickable, so taps on the card's blank area are consumed
		// here; onClick acts on them only if the root's id equals one of the two ids it checks.
		view.setOnClickListener(this);
		
		cardTitleView = view.findViewById(ResourceIds.cart_title);
		picView = view.findViewById(ResourceIds.pic);
		titleView = view.findViewById(ResourceIds.title);
		locationView = view.findViewById(ResourceIds.location);
		priceView = view.findViewById(ResourceIds.price);
		statusView = view.findViewById(ResourceIds.status);
		jumpButton = view.findViewById(ResourceIds.jump_detail);
		jumpButton.setOnClickListener(this);
	}
	
	@Override
	public void initData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87204, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Params without an SVDetailAttachInfoVo payload leave every view with its layout
		// defaults.
		if (getParams() != null && getParams().data instanceof SVDetailAttachInfoVo) {
			SVDetailAttachInfoVo attachInfo = (SVDetailAttachInfoVo) getParams().data;
			cardTitleView.setText(attachInfo.cardTitle);
			jumpButton.setText(attachInfo.buttonTitle);
			// The jump URL travels on the button's tag; onClick navigates only when the tag is a
			// String, so a null URL makes the button do nothing beyond instrumentation.
			jumpButton.setTag(attachInfo.buttonJumpUrl);
			// Only the first entry of infos is shown; with no first item the goods fields stay
			// unfilled and selectedInfoId stays null.
			SVDetailAttachInfoVo.GoodInfo item = UtilRegistry.getCollectionUtil().getItem(attachInfo.infos, 0);
			if (item != null) {
				selectedInfoId = item.infoId;// 用于埋点
				picView.setImageURI(UIImageUtils.getImageUrl(item.picUrl, ShortVideoConfig2.mediumSizePx));
				titleView.setText(item.title);
				locationView.setText(item.location);
				priceView.setText(UtilRegistry.getPriceUtil().getPriceByFen(item.price_f, 10, 16));
				statusView.setText(item.activeStatusMsg);
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 87205, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// Enter and exit bracket the click handling; the PatchProxy early return above skips both.
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		if (v.getId() == ResourceIds.close) {
			closeDialog();
		} else if (v.getId() == ResourceIds.jump_detail && (v.getTag() instanceof String)) {
			RouteHelper.parseRouteBusFromString((String) v.getTag()).navigate(getContext());
			// Logged after navigation starts, with the item id picked in initData.
			ShortVideoLog.logEventWithParams("attachGoodInfoWithDetailDialog", "jumpDetailBtnClick", "infoId", selectedInfoId);
		}
		NBSActionInstrumentation.onClickEventExit();
	}
}
