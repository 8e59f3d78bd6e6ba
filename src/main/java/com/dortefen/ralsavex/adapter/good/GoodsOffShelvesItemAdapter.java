/*
 * Fills RecyclerView rows from a list of off-shelf goods and passes taps on them to an
 * IMpwItemListener. setData stores the list and setItemListener stores the listener. getItemCount
 * sizes the adapter from that list, and onCreateViewHolder inflates one row layout whose views
 * ViewHolder looks up. The typed onBindViewHolder tags the clickable views with the row position
 * and calls initText, which fills the image, labels, title, counts, status, buttons, prices and an
 * optional service card. onClick maps the tapped view's id to a TYPE_ constant and passes it, with
 * the tagged position, to the listener; every adapter method except the constructor, getItemId,
 * setData and setItemListener first asks PatchProxy and returns its result instead when the call
 * is reported as supported.
 */
package com.dortefen.ralsavex.adapter.good;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.data.model.BannerInfo;
import app.home.util.ScreenUtils;
import app.image.LabelControllerFactory;
import app.image.NormalLabelController;
import app.router.RouteHelper;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * The adapter is its own click listener, so one instance serves the row body, the status container
 * and both buttons, and onClick tells them apart by view id.
 */
@NBSInstrumented
public class GoodsOffShelvesItemAdapter extends RecyclerView.Adapter implements
		View.OnClickListener {

	/**
	 * Static hook passed to each PatchProxy.proxy call along with a number for each method, such
	 * as 2961 for the framework bind.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Event types passed as the second argument of itemListener.onItemClick: goods info for the
	 * row body, edit for btnRight and delete for btnRight1.
	 */
	public final static int TYPE_GOODS_INFO = 1;
	public final static int TYPE_EDIT = 2;
	public final static int TYPE_DELETE = 3;

	/**
	 * Event type for taps on the status container, which only gets a listener for statuses 9 and
	 * 10.
	 */
	public final static int TYPE_ILLEGA = 4;

	/**
	 * Held by reference from setData and read by every bind, so changes the caller makes to this
	 * list show on the next bind.
	 */
	private List<GoodsOnSellingListItemVo> mGoodsOnSellingListItemVos;
	private Context context;
	private IMpwItemListener itemListener;

	/**
	 * The context is kept to inflate rows and to navigate from the service card button.
	 */
	public GoodsOffShelvesItemAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Ids equal positions, so an item keeps no id of its own when rows move or are removed.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Framework entry point: tags the holder for the NBS instrumentation, then casts to this
	 * adapter's ViewHolder, which onCreateViewHolder returns, and delegates to the typed overload.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2961, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.setRowTagForList(holder, position);
		onBindViewHolder((ViewHolder)holder, position);

	}

	/**
	 * Only stores the list and does not notify the adapter, so the caller must trigger a refresh
	 * for rows to change.
	 */
	public void setData(List<GoodsOnSellingListItemVo> goodsOnSellingListItemVos) {
		this.mGoodsOnSellingListItemVos = goodsOnSellingListItemVos;
	}

	/**
	 * Must be set before any tagged view is tapped, because onClick calls it directly.
	 */
	public void setItemListener(IMpwItemListener pItemListener) {
		this.itemListener = pItemListener;
	}

	/**
	 * Each clickable view carries its row position as its tag, and onClick reads that tag back to
	 * tell the listener which item was tapped.
	 */
	public void onBindViewHolder(ViewHolder holder, int position) {

		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2958, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}

		// A null holder or an empty list leaves the row as it was, with no tags or listeners set.
		if (holder == null || ListUtils.isEmpty(mGoodsOnSellingListItemVos)) {
			return;
		}

		holder.goodsLayout.setTag(position);

		holder.btnRight.setTag(position);
		holder.btnRight1.setTag(position);

		holder.clStatusContainer.setTag(position);

		holder.btnRight.setOnClickListener(this);
		holder.btnRight1.setOnClickListener(this);

		holder.goodsLayout.setOnClickListener(this);

		// The position check runs after tags and listeners are set, so a position at or past the
		// end, such as 5 in a list of 5, still gets them but keeps its old content.
		if ((!ListUtils.isEmpty(mGoodsOnSellingListItemVos))
				&& position < mGoodsOnSellingListItemVos.size()) {
			initText(holder, mGoodsOnSellingListItemVos.get(position));
		}
	}
	/**
	 * Shows the stock text in place of the label row when there is any; otherwise hides the stock
	 * text and shows up to 4 of the label model's info-id labels.
	 */
	private void bindStockAndLabelView(ViewHolder holder, String stockText, LabelModelVo labelModelVo) {
		if (PatchProxy.proxy(new Object[]{holder, stockText, labelModelVo}, this, changeQuickRedirect, false, 2955, new Class[]{ViewHolder.class, String.class, LabelModelVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (!TextUtils.isEmpty(stockText)) {
			holder.tvStockText.setText(stockText);
			holder.tvStockText.setVisibility(View.VISIBLE);
			holder.labelLayout.setVisibility(View.GONE);

		} else {
			holder.tvStockText.setVisibility(View.GONE);
			List<String> labelTexts = labelModelVo == null ? null : labelModelVo.getInfoIdLabels();
			// With neither stock text nor labels, this hides labelLayout and returns.
			if (UtilRegistry.getCollectionUtil().isEmpty(labelTexts)) {
				holder.labelLayout.setVisibility(View.GONE);
				return;
			}
			holder.labelLayout.setVisibility(View.VISIBLE);
			// A new controller is built on each bind for the reused layout and given the label
			// list before show().
			NormalLabelController labelController = LabelControllerFactory.createNormal(holder.labelLayout);
			labelController.setMaxCount(4);
			labelController.labelNames = labelTexts;
			labelController.show();
		}
	}

	/**
	 * Each optional view is set to VISIBLE or GONE on both branches, because a recycled row may
	 * still carry the other state from an earlier item.
	 */
	private void initText(ViewHolder holder, GoodsOnSellingListItemVo data) {
		if (PatchProxy.proxy(new Object[]{holder, data}, this, changeQuickRedirect, false, 2954, new Class[]{ViewHolder.class, GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (holder == null || data == null) {
			return;
		}
		holder.dvGoodsImage.setImageUrlDirect(data.getFirstGoodsPicUrl());
		// The video mark shows only when the item has a video whose picture URL TextSpanUtils does
		// not treat as null or empty.
		holder.ivVideoMark.setVisibility((data.getVideo() != null && !TextSpanUtils.isNullOrEmptyString(data.getVideo().getPicUrl()))
				? View.VISIBLE : View.GONE);

		// labelPosition drives both the stock-or-label row and, below, a single image label over
		// the picture.
		bindStockAndLabelView(holder, data.getStockText(), data.getLabelPosition());

		final LabelModelVo labelModel = data.getLabelPosition();
		if (labelModel != null && !UtilRegistry.getCollectionUtil().isEmpty(labelModel.getImageLabels())) {
			NormalLabelController labelController = LabelControllerFactory.createNormal(holder.topGoodsLabels);
			labelController.setMaxCount(1);
			labelController.labelNames = labelModel.getImageLabels();
			labelController.show();
			holder.topGoodsLabels.setVisibility(View.VISIBLE);
		} else {
			holder.topGoodsLabels.setVisibility(View.GONE);
		}
		// Title and description are joined by one space when both are non-empty, so "Phone" and
		// "Like new" give "Phone Like new". Otherwise the title is used if non-empty, and the
		// description if not.
		if (!TextUtils.isEmpty(data.getGoodsTitle()) && !TextUtils.isEmpty(data.getGoodsDesc())) {
			holder.tvGoodsTitle.setText(data.getGoodsTitle() + " " + data.getGoodsDesc());
		} else {
			holder.tvGoodsTitle.setText(TextUtils.isEmpty(data.getGoodsTitle()) ? data.getGoodsDesc() : data.getGoodsTitle());
		}

		// A blank price or "0" selects the s7 format with view, favorite and message counts. Any
		// other price selects a9u with only the view and favorite counts.
		if (!TextSpanUtils.notBlank(data.getGoodsPrice_f()) || "0".equals(data.getGoodsPrice_f())) {
			holder.tvGoodsPriceBelow.setText(AppHelper.getFormattedString(R.string.s7,
					data.getViewCountStr(), data.getFavoriteCountStr(), data.getMessageCount()));
		} else {
			holder.tvGoodsPriceBelow.setText(AppHelper.getFormattedString(R.string.a9u, data.getViewCountStr(), data.getFavoriteCountStr()));
		}

		// isTextClick decides whether btnRight shows and is true only for statuses 4, 5 and 7.
		// isIllegal is true for 9 and 10 and turns on the reason block and the status container
		// tap.
		int strId = 0;
		boolean isTextClick = false;
		boolean isIllegal = false;// 违规弹框
		switch (data.getGoodsStatus()) {
			case 2:
				strId = R.string.zq;
				isTextClick = false;
				break;
			case 3:
				strId = R.string.m4;
				isTextClick = false;
				break;
			case 4:
			case 5:
				strId = R.string.m2;
				isTextClick = true;
				break;
			case 6:
				strId = R.string.bir;
				isTextClick = false;
				break;
			case 7:
				strId = R.string.aq1;
				isTextClick = true;
				break;
			case 8:
				strId = R.string.m1;
				isTextClick = false;
				break;
			case 9:
			case 10:
				strId = R.string.ab_;
				isTextClick = false;
				isIllegal = true;
				break;
		}
		// 优先显示服务端返回的状态文案，否则按商品状态显示本地文案
		if (UtilExport.STRING.isNullOrEmpty(data.getInfoStatusText(), true)) {
			// strId stays 0 for statuses the switch does not list, such as 1, so the text is
			// cleared instead of keeping a recycled row's status.
			if (strId > 0) {
				holder.tvGoodsPriceRight.setText(AppHelper.getString4(strId));
			} else {
				holder.tvGoodsPriceRight.setText("");
			}
		} else {
			holder.tvGoodsPriceRight.setText(data.getInfoStatusText());
		}

		holder.btnRight.setVisibility(isTextClick ? View.VISIBLE : View.GONE);

		// Auction items that cannot be edited hide btnRight even when their status made it
		// visible.
		if (data.isOffShefvesAuctionGoods()&&!data.getInfoIsEditabled()){
			holder.btnRight.setVisibility(View.GONE);
		}

		// The reshelf show trace goes out with the info type only for items that are not of the
		// deposit type. The same flag picks btnRight's label below.
		if (!data.isYoupinGoodsDepositType()){
			LegoUtils2.sendTraceWithParam("PAGEINFOOFFSHELVESLIST","reshelfShow","infoType",data.getInfoType());
		}
		holder.btnRight.setText(data.isYoupinGoodsDepositType() ? AppHelper.getString4(R.string.b_a) : AppHelper.getString4(R.string.b_u));
		holder.btnRight1.setText(AppHelper.getString4(R.string.a8e));
		// btnRight1, which onClick maps to TYPE_DELETE, shows on every row with a fixed label.
		holder.btnRight1.setVisibility(View.VISIBLE);
		holder.tvIllegaLayout.setVisibility(isIllegal ? View.VISIBLE : View.GONE);
		// For other statuses, passing null clears any listener that a recycled illegal row left on
		// the container.
		holder.clStatusContainer.setOnClickListener(isIllegal ? this : null);
		if (isIllegal) {
			holder.tvIllegalReason.setText(data.getIllegalText());
		}

		// Non-auction items with a blank price or "0" hide the price block, while auction items
		// always show it. Auction items show the auction price at 15 dp and fixed-price items show
		// the formatted price at 17 dp; the size is set on both branches because holders are
		// reused.
		if (!data.isOffShefvesAuctionGoods()&&(!TextSpanUtils.notBlank(data.getGoodsPrice_f()) || "0".equals(data.getGoodsPrice_f()))) {
			holder.mPriceinfoll.setVisibility(View.GONE);
		} else {
			holder.mPriceinfoll.setVisibility(View.VISIBLE);
			if (data.isOffShefvesAuctionGoods()){
				holder.tvGoodsPrice.setText(data.getAuctionPrice());
				holder.tvGoodsPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)UtilExport.MATH.dp2px(15f));
			}else {
				holder.tvGoodsPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)UtilExport.MATH.dp2px(17f));
				holder.tvGoodsPrice.setText(PriceFormatter.formatSmallSpanned(data.getGoodsPrice_f()));
			}
		}

		// The original price shows, formatted by PriceFormatter with a symbol, only when it is
		// non-blank and not "0".
		if (!TextSpanUtils.notBlank(data.getGoodsOriginalPrice_f()) || "0".equals(data.getGoodsOriginalPrice_f())) {
			holder.tvGoodsOriginPrice.setVisibility(View.GONE);
		} else {
			holder.tvGoodsOriginPrice.setText(PriceFormatter.formatPriceWithSymbol(data.getGoodsOriginalPrice_f()));
			holder.tvGoodsOriginPrice.setVisibility(View.VISIBLE);
		}

		// 下架专区服务卡片
		BannerInfo card = data.getCard();

		// When a card is present, the service region shows and a show trace is sent keyed by the
		// goods id. The button, title icon and image each show only when their text or URL is
		// non-empty.
		if (card != null) {
			LegoUtils2.sendTraceWithParam("PAGEINFOOFFSHELVESLIST", "bottomrRecoveryCardShow", "infoId", "" + data.getGoodsId());
			holder.serviceRegion.setVisibility(View.VISIBLE);

			holder.serviceTitle.setText(card.getTitle());
			if (!TextUtils.isEmpty(card.getButtonText())) {
				holder.serviceOpt.setVisibility(View.VISIBLE);
				holder.serviceOpt.setText(card.getButtonText());
				holder.serviceOpt.setTextColor(Color.parseColor("#FFFFFF"));
				holder.serviceOpt.setBackgroundResource(R.drawable.dq);
				// The lambda captures this bind's card and item. A tap routes to the card's button
				// jump URL and traces the id of the item that was bound when the listener was set.
				holder.serviceOpt.setOnClickListener( (view) -> {
					if (PatchProxy.proxy(new Object[]{card, data, view}, this, changeQuickRedirect, false, 2963, new Class[]{BannerInfo.class, GoodsOnSellingListItemVo.class, View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(view);
					AutoTrackClick.INSTANCE.autoTrackOnClick(view);
					RouteHelper.parseRouteBusFromString(card.getButtonJumpUrl()).navigate(context);
					LegoUtils2.sendTraceWithParam("PAGEINFOOFFSHELVESLIST", "bottomrRecoveryCardClick", "infoId", "" + data.getGoodsId());
					NBSActionInstrumentation.onClickEventExit();
				});
			} else {
				holder.serviceOpt.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(card.getTitleImgUrl())) {
				holder.serviceTitleIcon.setVisibility(View.VISIBLE);
				// The title icon URL goes through UIImageUtils.getImageUrl with 0 as its second
				// argument before loading, while the label image URL below is loaded as given.
				UIImageUtils.loadImageNoAutoPlay(holder.serviceTitleIcon,UIImageUtils.getImageUrl(card.getTitleImgUrl(),0));
			} else {
				holder.serviceTitleIcon.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(card.getImgUrl())) {
				holder.serviceLabel.setVisibility(View.VISIBLE);
				UIImageUtils.loadImageNoAutoPlay(holder.serviceLabel,card.getImgUrl());
			} else {
				holder.serviceLabel.setVisibility(View.GONE);
			}
		} else {
			holder.serviceRegion.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns the item at a position, or null at or past the end, for example position 3 in a list
	 * of 3.
	 */
	public Object getItem(int position) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2960, new Class[]{Integer.TYPE}, Object.class);
		if (proxy.isSupported) {
			return proxy.result;
		}
		int size = ListUtils.size(mGoodsOnSellingListItemVos);
		if (position >= size) {
			return null;
		}
		Object object = null;
		if (!ListUtils.isEmpty(mGoodsOnSellingListItemVos)) {
			object = mGoodsOnSellingListItemVos.get(position);
		}
		return object;
	}

	/**
	 * Zero when ListUtils reports the list empty, otherwise the list's size.
	 */
	@Override
	public int getItemCount() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2959, new Class[0], Integer.TYPE);
		if (proxy.isSupported) {
			return (Integer) proxy.result;
		}
		int size = 0;
		if (!ListUtils.isEmpty(mGoodsOnSellingListItemVos)) {
			size = mGoodsOnSellingListItemVos.size();
		}
		return size;
	}

	/**
	 * Dispatches on view id: the status container gives TYPE_ILLEGA, btnRight gives TYPE_EDIT, the
	 * row body gives TYPE_GOODS_INFO and btnRight1 gives TYPE_DELETE, each with the Integer
	 * position tag set during bind. Any other id does nothing beyond the instrumentation enter and
	 * exit calls.
	 */
	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2956, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		switch (v.getId()) {
			case R.id.a2f:
				itemListener.onItemClick(v, TYPE_ILLEGA, (Integer) v.getTag());
				break;
			case R.id.rq:
				itemListener.onItemClick(v, TYPE_EDIT, (Integer) v.getTag());
				break;
			case R.id.cky:
				itemListener.onItemClick(v, TYPE_GOODS_INFO, (Integer) v.getTag());
				break;
			case R.id.rs:
				itemListener.onItemClick(v, TYPE_DELETE, (Integer) v.getTag());
				break;
			default:
				break;
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * Inflates the same row layout for every viewType. It is not attached to parent here because
	 * the RecyclerView adds it itself.
	 */
	@Override
	public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2957, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
		if (proxy.isSupported) {
			return (ViewHolder) proxy.result;
		}
		View goodlayout = LayoutInflater.from(context).inflate(R.layout.gx,
				parent, false);
		final ViewHolder holder = new ViewHolder(goodlayout);
		return holder;
	}

	/**
	 * Looks up the row's child views once for each inflated row, so binds reuse the fields instead
	 * of searching the view tree again.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {

		public SimpleDraweeView serviceLabel;


		public SimpleDraweeView serviceTitleIcon;


		public TextView serviceOpt;


		public TextView serviceDesc;


		public TextView serviceTitle;


		public ConstraintLayout serviceRegion;

		public ZZRelativeLayout goodsLayout;

		public ZZListPicSimpleDraweeView dvGoodsImage;
		public ZZImageView ivVideoMark;
		public ZZLabelsNormalLayout topGoodsLabels;
		public ZZTextView tvGoodsPriceRight;
		public ZZTextView tvGoodsPriceBelow;
		public ZZTextView tvGoodsTitle;
		public ZZTextView tvStockText;

		public AutoResizeTextView tvGoodsPrice;
		public AutoResizeTextView tvGoodsOriginPrice;

		public ZZLinearLayout mPriceinfoll;
		public ZZLabelsNormalLayout labelLayout;

		public ZZTextView btnRight;
		public ZZTextView btnRight1;
		public ZZRelativeLayout tvIllegaLayout;
		public ConstraintLayout clStatusContainer;
		public TextView tvIllegalReason;



		public ViewHolder(View itemView) {
			super(itemView);
			serviceLabel = (SimpleDraweeView) itemView.findViewById(R.id.e12);


			serviceTitleIcon = (SimpleDraweeView) itemView.findViewById(R.id.e1h);


			serviceOpt = (TextView) itemView.findViewById(R.id.e1_);


			serviceDesc = (TextView) itemView.findViewById(R.id.e0x);


			serviceTitle = (TextView) itemView.findViewById(R.id.e1g);


			serviceRegion = (ConstraintLayout) itemView.findViewById(R.id.e1e);

			topGoodsLabels = (ZZLabelsNormalLayout) itemView.findViewById(R.id.ei7);
			// Its id matches the TYPE_GOODS_INFO case in onClick.
			goodsLayout = (ZZRelativeLayout) itemView.findViewById(R.id.cky);
			//商品图片
			dvGoodsImage = (ZZListPicSimpleDraweeView) itemView
					.findViewById(R.id.agg);
			ivVideoMark = (ZZImageView) itemView.findViewById(R.id.btp);
			// 到手价
			tvGoodsPrice = (AutoResizeTextView) itemView
					.findViewById(R.id.eyt);
			// Limits the price text to half of the screen width minus 135 dp. For example, on a
			// 1080 px screen where 135 dp is 405 px, the limit is (1080 - 405) / 2 = 337 px, and
			// the original price below uses the same limit.
			tvGoodsPrice.setMaxTextLength((ScreenUtils.getScreenWidth() - ScreenUtils.dipToPx(135.0F)) / 2);
			mPriceinfoll = (ZZLinearLayout) itemView.findViewById(R.id.c93);
			tvGoodsPriceRight = (ZZTextView) itemView.findViewById(R.id.eyv);
			tvGoodsPriceBelow = (ZZTextView) itemView.findViewById(R.id.eyu);
			tvGoodsTitle = (ZZTextView) itemView.findViewById(R.id.eyy);
			//界面按钮
			btnRight = (ZZTextView) itemView.findViewById(R.id.rq);
			// The ids of btnRight and btnRight1 match the edit and delete cases in onClick.
			btnRight1 = (ZZTextView) itemView.findViewById(R.id.rs);
			tvGoodsOriginPrice = (AutoResizeTextView) itemView.findViewById(R.id.eys);
			tvGoodsOriginPrice.setMaxTextLength((ScreenUtils.getScreenWidth() - ScreenUtils.dipToPx(135.0F)) / 2);
			labelLayout = (ZZLabelsNormalLayout) itemView.findViewById(R.id.awq);
			tvStockText = itemView.findViewById(R.id.fio);
			tvIllegaLayout = (ZZRelativeLayout) itemView.findViewById(R.id.b9r);
			// Same id as the first case in onClick, so taps here arrive as TYPE_ILLEGA once bind
			// installs the listener.
			clStatusContainer = (ConstraintLayout) itemView.findViewById(R.id.a2f);
			tvIllegalReason = itemView.findViewById(R.id.f0x);

		}
	}

}
