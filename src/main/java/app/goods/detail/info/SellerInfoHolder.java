/*
 * Seller information section of the goods detail page. It inflates a row with the seller portrait,
 * nickname, nickname labels and a description line, fills them from extraVo, and opens the
 * seller's home page on click. onCreateView and refreshArguments decide whether the section is
 * used at all, based on whether extraVo is present. onBindViewHolder refills the views only while
 * extraChanged is set, so the refresh and bind steps share that flag.
 */
package app.goods.detail.info;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.event2.EventProxy;
import app.image.LabelControllerFactory;
import app.image.NormalLabelController;
import app.image.PhotoBorderLabelController;
import app.image.PhotoLabelController;
import app.router.RouteHelper;
import app.util.GoodsDetailHelper;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import info.deer.detail.DetailExtraFragment;

/**
 * 卖家信息栏.
 */
@NBSInstrumented
public class SellerInfoHolder extends DetailExtraFragment implements View.OnClickListener {
	public static ChangeQuickRedirect changeQuickRedirect;

	/** 头像、标签容器。 */
	public ZZPhotoWithConnerAndBorderLayout portraitLayout;
	/** 昵称。 */
	public ZZTextView nicknameView;
	/** 昵称标签。 */
	public ZZLabelsNormalLayout labelsLayout;
	/** 简介。 */
	public ZZTextView descView;
	/** 主视图。 */
	public View rootView;

	@Override
	public void initArguments(ParentFragment parent, int position, Object... args) {
		// Like every override here, this method first runs a Robust hot-patch check and skips its
		// body when a patch handles the call.
		if (PatchProxy.proxy(new Object[]{parent, new Integer(position), args}, this, changeQuickRedirect, false, 17452, new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE).isSupported) {
			return;
		}
		super.initArguments(parent, position, args);
	}

	@Override
	public void onBindViewHolder(View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17457, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// Binding does nothing unless the extra data changed since the last fill. The flag is
		// cleared before initData, so repeated binds with the same data are cheap.
		if (!extraChanged) {
			return;
		}
		extraChanged = false;
		initData();
	}

	private void initData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17459, new Class[0], Void.TYPE).isSupported) {
			return;
		}
        // The recommendation event is posted once per infoVo, because the loaded flag is set right
        // after posting. The event carries this fragment's parent page id.
        if (infoVo != null && !infoVo.pIsRecGoodsLoaded()) {
            DeerInfoDetailRecFragment.ParentPageEvent event = new DeerInfoDetailRecFragment.ParentPageEvent();
            event.pageId = getParentPageId();
            EventProxy.postEvent(event);
            infoVo.pSetRecGoodsLoaded(true);
        }
		extraChanged = false;
		// labelsVo may be null. In that case the portrait gets no head labels and the nickname
		// label row is hidden below.
		final LabelModelVo labelsVo = extraVo.getLabelPosition();
        PhotoBorderLabelController borderController = LabelControllerFactory
                .createWithBorder(portraitLayout)
                .setPhotoUri(extraVo.getBorderPic());
        borderController.setBorderStyle(36, 36);
        // The portrait value is turned into an avatar URL. The returned controller then takes the
        // head labels and corner size before show draws them.
        PhotoLabelController controller = borderController.setImageUri(UIImageUtils.getAvatarImageUrl(extraVo.getPortrait()));
        controller.labelNames = labelsVo == null ? null : labelsVo.getHeadIdLabels();
        controller.cornerSize = ZZLabelWithPhotoLayout.labelPaddingPx;
        controller.show();
        nicknameView.setText(extraVo.getNickName());

		if (labelsVo != null && !UtilRegistry.getCollectionUtil().isEmpty(labelsVo.getNicknameIdLabels())) {
            labelsLayout.setVisibility(View.VISIBLE);
            NormalLabelController normalController = LabelControllerFactory.createNormal(labelsLayout);
            normalController.labelNames = labelsVo.getNicknameIdLabels();
            // At most three nickname labels are shown, whatever the list length.
            normalController.setMaxCount(3);
            normalController.show();
		} else {
			labelsLayout.setVisibility(View.GONE);
		}

		// The description is the user description plus a space, then the update time. For example,
		// "Likes books" and "3 days ago" give "Likes books 3 days ago". An empty description
		// leaves the update time alone.
		String userDesc = "";
		if (!TextSpanUtils.isNullOrEmptyString(extraVo.getUserDesc())) {
			userDesc = extraVo.getUserDesc() + " ";
		}

        descView.setText(StringUtils2.newBuilderWithString(userDesc).append(extraVo.getUpdateTime()).toString());
        GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "goodsDetailSellerShow");
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17460, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// Click instrumentation is entered first, and every return path calls onClickEventExit,
		// including the early return when no activity is attached. This keeps each enter paired
		// with an exit.
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		if (getActivity() == null) {
			NBSActionInstrumentation.onClickEventExit();
			return;
		}
		switch (v.getId()) {
			case R.id.c0p:
			case R.id.c0q:
				GoodsDetailHelper.trackFragmentEvent(getParentFragment(), "pageGoodsDetail", "sellerClick");
				RouteHelper.newJumpRouteBus()
						.setTradeLine("core")
						.setPageType("personHome")
						.setAction("jump")
						.putLong("uid", infoVo.getUid())
						.putParam("jumpFrom", "2")
						.navigate(getActivity());
				// Asks the parent to refresh its bottom button, but only when the parent is a
				// DeerInfoDetailParentFragment.
				ParentFragment parentFragment = getParentFragment();
				if (parentFragment instanceof DeerInfoDetailParentFragment) {
					((DeerInfoDetailParentFragment) parentFragment).setNeedRefreshBottomButton(true);
				}
				break;
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	public void onCreate(Bundle savedsInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedsInstanceState}, this, changeQuickRedirect, false, 17453, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onCreate(savedsInstanceState);
		setMark("childrenUser");
	}

	@Override
	public void onCreateView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17454, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onCreateView();
		// The section joins the main adapter only when extra data is already present.
		setUseMainAdapter(extraVo != null);
	}

	@Override
	public View onCreateViewHolder(ViewGroup parent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 17456, new Class[]{ViewGroup.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		// Inflates the seller row without attaching it to parent and keeps its child views for
		// initData. Only the c0p view gets this fragment as its click listener.
		View itemView = rootView = StringUtils2.inflateViewWithAttach(parent, R.layout.eu, parent, false);
		portraitLayout = rootView.findViewById(R.id.bgb);
		nicknameView = rootView.findViewById(R.id.bgn);
		labelsLayout = rootView.findViewById(R.id.bgl);
		labelsLayout.setGravity(Gravity.TOP);
		descView = rootView.findViewById(R.id.bgd);
		itemView.findViewById(R.id.c0p).setOnClickListener(this);
		return itemView;
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17458, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroy();
	}


	@Override
	public void refreshArguments(Object... args) {
		if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 17455, new Class[]{Object[].class}, Void.TYPE).isSupported) {
			return;
		}
		super.refreshArguments(args);
		// Visibility is recomputed only when the data changed. The flag stays set, so the next
		// onBindViewHolder still refills the views.
		if (extraChanged) {
			setUseMainAdapter(extraVo != null);
		}
	}

	@Override
	public boolean isChildNecessary() {
		return false;
	}
}
