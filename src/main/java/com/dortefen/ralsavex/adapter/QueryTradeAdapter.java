/*
 * Feeds a RecyclerView with traded-goods rows, an optional banner row on top, a padded footer row,
 * and full-height placeholders for the empty and failed states. One state field, set through
 * setNormal, setNoData and setRequestFail, drives both getItemCount and getItemViewType, and the
 * view-type numbers double as those state values. A banner shifts every goods row down by one, so
 * binding subtracts one before reading the list. The placeholder and footer heights read
 * recyclerViewHeight and hasParams, so these should be set before the matching holders are created
 * or bound. Retry on the error view goes back to the caller through
 * OnItemClickListener.reloadData.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.QueryTradeActivity;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.QueryTradeRotateTextView;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.vo.querytrade.QueryTradeBanner;
import com.dortefen.ralsavex.vo.querytrade.QueryTradeGoodsVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.CachedValueHolder;
import app.util.DisplayUtils;
import app.home.util.ScreenUtils;
import app.util.LegoUtils2;
import app.router.RouteHelper;
import app.track2.LegoTracker;
import app.tracking.zpm.ZpmTracker;
import app.util.text.StringUtils2;

import java.util.LinkedHashMap;
import java.util.List;

@NBSInstrumented
public class QueryTradeAdapter extends RecyclerView.Adapter {

	public static ChangeQuickRedirect changeQuickRedirect;

	// 查成交item的高度
	public static int ITEM_QUERY_TRADE_HEIGHT = DisplayUtils.dpToPx(146.0F);

	/**
	 * Held by reference, not copied, so later changes by the caller show after a notify; an entry
	 * whose empty flag is set renders as the footer instead of a goods row.
	 */
	private List<QueryTradeGoodsVo> goodsList;

	/**
	 * Pixel height given to the empty and error placeholders; it stays 0 until
	 * setRecyclerViewHeight is called.
	 */
	private int recyclerViewHeight;

	/**
	 * When set, the condition bar height is subtracted from the placeholder height and the footer
	 * padding.
	 */
	private boolean hasParams;

	// 正常显示数据视图
    private int VIEW_STATE_NORMAL = 0;

	// 加载失败视图
    private int VIEW_STATE_FAIL = 1;

	// 无数据视图
    private int VIEW_STATE_NO_DATA = 2;

	// 最后一次脚部视图
    private int VIEW_STATE_FOOTER = 3;

	// 顶部的Banner视图
	private int VIEW_STATE_BANNER = 4;

	/**
	 * Current list state; it is also returned directly as the view type, so these values must stay
	 * distinct from each other.
	 */
	private int VIEW_STATE = VIEW_STATE_NORMAL;


	/**
	 * Picks the trace source on click: 0 gives "41", any other value gives "42".
	 */
	private int pageType;

	/**
	 * Zero means keep the layout's own background; it is read only when a GoodsHolder is built.
	 */
	private int itemBgColor = 0;

	public QueryTradeAdapter(List<QueryTradeGoodsVo> goodsList, int pageType) {
		this.goodsList = goodsList;
		this.pageType = pageType;
	}

	/**
	 * 设置获取数据失败
	 */
	public void setRequestFail() {
		// Only changes the state; the caller has to notify the adapter for the single placeholder
		// row to appear.
		VIEW_STATE = VIEW_STATE_FAIL;
	}

	/**
	 * 获取数据失败
	 */
	public boolean isRequestFail() {
		return VIEW_STATE == VIEW_STATE_FAIL;
	}

	/**
	 * 没有匹配的数据
	 */
	public void setNoData() {
		VIEW_STATE = VIEW_STATE_NO_DATA;
	}

	/**
	 * 获取数据成功
	 */
	public void setNormal() {
		VIEW_STATE = VIEW_STATE_NORMAL;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// When a patch redirect reports isSupported, its result replaces the whole method body;
		// the other patched methods here follow the same pattern.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false,
				2645, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
		if (result.isSupported) {
			return (RecyclerView.ViewHolder) result.result;
		}
		// View types map one-to-one onto holders; any type not matched here, including the failure
		// state, falls through to FailHolder.
		if (viewType == VIEW_STATE_NORMAL) {
			return new GoodsHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.b1_, parent, false));	
		} else if (viewType == VIEW_STATE_FOOTER) {
			return new NoMoreFooterHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.aqs, parent, false));
		} else if (viewType == VIEW_STATE_NO_DATA) {
			// The placeholder is built in code, and its height is fixed from recyclerViewHeight at
			// creation time.
			return new NoDataHolder(getEmptyView(parent.getContext()));
		} else if (viewType == VIEW_STATE_BANNER) {
			return new BannerHolder(StringUtils2.inflateViewWithAttach(parent, R.layout.b17, parent, false));
		} else {
			return new FailHolder(getErrorView(parent.getContext()));
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false,
				2646, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, void.class).isSupported) {
			return;
		}
		NBSActionInstrumentation.setRowTagForList(holder, position);
		int viewType = getItemViewType(position);
		if (viewType == VIEW_STATE_NORMAL) {
			// With a banner, adapter position 1 maps to list index 0; without one the two indexes
			// are the same.
			int goodsPos = bannerShow() ? position - 1 : position;
			GoodsHolder goodsHolder = (GoodsHolder) holder;
			final QueryTradeGoodsVo vo = goodsList.get(goodsPos);
			goodsHolder.title.setText(vo.infoName);
			goodsHolder.price.setText(vo.getPriceSpannable());
			goodsHolder.location.setText(vo.infoLocation);
			// Optional fields collapse with GONE rather than leaving a blank line.
			goodsHolder.location.setVisibility(TextUtils.isEmpty(vo.infoLocation) ? View.GONE : View.VISIBLE);
			goodsHolder.time.setText(StringUtils2.newBuilderWithString("成交时间：").append(vo.dealTime).toString());
			goodsHolder.time.setVisibility(TextUtils.isEmpty(vo.dealTime) ? View.GONE : View.VISIBLE);
			goodsHolder.cycle.setText(StringUtils2.newBuilderWithString("成交周期：").append(vo.dealCycle).toString());
			goodsHolder.cycle.setVisibility(TextUtils.isEmpty(vo.dealCycle) ? View.GONE : View.VISIBLE);
			// The click listener reads the item back from this tag, so a recycled holder always
			// opens the item it currently shows.
			goodsHolder.itemView.setTag(vo);
			goodsHolder.pic.setImageUrlDirect(vo.getImageUrl());
			// The intro background is hidden for an empty intro, but stateText is still set so
			// that no stale text is left from recycling.
			if (TextUtils.isEmpty(vo.dealIntro)) {
				goodsHolder.bgStateView.setVisibility(View.GONE);
			} else {
				goodsHolder.bgStateView.setVisibility(View.VISIBLE);
			}
			goodsHolder.stateText.setText(vo.dealIntro);
		} else if (viewType == VIEW_STATE_FOOTER) {
			// Pads the footer so that short lists still fill the area: screen height minus the
			// height of every real row (list size minus one, since the footer entry is in the
			// list), the cached value, 55dp, 90dp and the condition bar height when hasParams is
			// set. For example, 3 entries take 2 × 146dp off. A negative result becomes a zero
			// margin.
			int leftHeight = ScreenUtils.getScreenHeight() - (ListUtils.size(goodsList) - 1) * ITEM_QUERY_TRADE_HEIGHT
					- CachedValueHolder.getCachedValue() - DisplayUtils.dpToPx(55.0F) - DisplayUtils.dpToPx(90.0F) - (hasParams ? QueryTradeActivity.CONDITION_EXT_HEIGHT : 0);
			// The params are cast to RecyclerView.LayoutParams and used as margin params; only the
			// bottom margin carries the padding.
			ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
			layoutParams.setMargins(0, 0, 0, leftHeight <= 0 ? 0 : leftHeight);
			holder.itemView.setLayoutParams(layoutParams);
		} else if (viewType == VIEW_STATE_BANNER) {
			bindBanner((BannerHolder) holder, position);
		}
	}

	@Override
	public int getItemCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2648,
				new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// Failure and no-data show exactly one placeholder row and ignore the goods list.
		if (VIEW_STATE == VIEW_STATE_FAIL || VIEW_STATE == VIEW_STATE_NO_DATA) {
			return 1;
		} else {
			// For example, 5 entries with a banner give 6 rows; the footer entry is counted as
			// part of the list.
			return goodsList.size() + (bannerShow() ? 1 : 0);
		}
	}

	@Override
	public int getItemViewType(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false,
				2644, new Class[]{Integer.TYPE}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// The banner check runs before the state check, so position 0 is the banner whenever one
		// is set.
		if (position == 0 && bannerShow()) {
			return VIEW_STATE_BANNER;
		}
		// In a non-normal state the state value is itself the view type.
		if (VIEW_STATE != VIEW_STATE_NORMAL) {
			return VIEW_STATE;
		}
		// The index is shifted the same way as in onBindViewHolder so that both read the same
		// entry.
		int goodsPos = bannerShow() ? position - 1 : position;
		// 最底下的一个空白item
		if (goodsList.get(goodsPos).empty) {
			return VIEW_STATE_FOOTER;
		}
		return VIEW_STATE;
	}

	/**
	 * Read by the placeholder builders when their holders are created.
	 */
	public int getRecyclerViewHeight() {
		return recyclerViewHeight;
	}

	public void setRecyclerViewHeight(int recyclerViewHeight) {
		this.recyclerViewHeight = recyclerViewHeight;
	}

	/**
	 * Holds the views of one goods row; its click listener is attached once here and reads the
	 * bound item from the row tag.
	 */
	public class GoodsHolder extends RecyclerView.ViewHolder {

		public static ChangeQuickRedirect changeQuickRedirect;

		private ZZListPicSimpleDraweeView pic;

		private TextView title;

		private TextView price;

		private TextView location;

		private TextView time;

		private TextView cycle;

		private QueryTradeRotateTextView stateText;

		private View bgStateView;

		public GoodsHolder(View view) {
			super(view);
			pic = (ZZListPicSimpleDraweeView) view.findViewById(R.id.d5t);
			title = (TextView) view.findViewById(R.id.d5x);
			price = (TextView) view.findViewById(R.id.d5u);
			location = (TextView) view.findViewById(R.id.d60);
			time = (TextView) view.findViewById(R.id.d6m);
			cycle = (TextView) view.findViewById(R.id.d5g);
			stateText = (QueryTradeRotateTextView) view.findViewById(R.id.d5v);
			bgStateView = view.findViewById(R.id.d5w);

			// One listener per holder, created with it; it follows rebinding because it reads the
			// tag at click time.
			view.setOnClickListener(new View.OnClickListener() {

				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2653,
							new Class[]{View.class}, void.class).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					Object obj = v.getTag();
					// The instanceof check skips routing when no item has been bound yet.
					if (obj instanceof QueryTradeGoodsVo) {
						QueryTradeGoodsVo vo = (QueryTradeGoodsVo) obj;
						String metric = vo.metric;
						String from = pageType == 0 ? "41" : "42";
						// Opens the item detail page for infoId, passing an empty string when
						// metric is null.
						RouteHelper.newRoute().setTradeLine("core").setPageType("infoDetail").setAction("jump").putString("infoId", vo.infoId).putString("FROM", "41").putBoolean("IS_FROM_QUERY_TRADE", true).putString("metric", metric == null ? "" : metric).jump3(v.getContext());
						// The click trace carries infoId and the source chosen from pageType.
						LegoUtils2.sendTraceWith2Params("queryTrade", "qtClickListInfo", "infoId", vo.infoId, "from", from);
					}
					NBSActionInstrumentation.onClickEventExit();
				}
			});
			// Applied only as holders are created, so a later setItemBgColor reaches new holders
			// only.
			if (itemBgColor != 0) {
				view.setBackgroundColor(itemBgColor);
			}
		}
	}

	public class NoDataHolder extends RecyclerView.ViewHolder {

		public NoDataHolder(View view) {
			super(view);
		}
	}

	public class FailHolder extends RecyclerView.ViewHolder {

		public FailHolder(View view) {
			super(view);
		}
	}

	public class NoMoreFooterHolder extends RecyclerView.ViewHolder {

		public NoMoreFooterHolder(View view) {
			super(view);
		}
	}

	/**
	 * Builds the empty placeholder; -1 is MATCH_PARENT width, and the height is recyclerViewHeight
	 * minus the condition bar when hasParams is set, for example 800 − 100 = 700 px.
	 */
	private View getEmptyView(Context context) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 2649,
				new Class[]{Context.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		DefaultPlaceHolderLayout defaultPlaceHolderLayout = new DefaultPlaceHolderLayout(context);
		DefaultPlaceHolderVo placeHolderVo = new DefaultPlaceHolderVo();
		placeHolderVo.setEmptyText("暂无类似商品成交");
		defaultPlaceHolderLayout.setDefaultPlaceHolderVo(placeHolderVo);
		defaultPlaceHolderLayout.setState(IPlaceHolderLayout.State.EMPTY);
		defaultPlaceHolderLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, recyclerViewHeight - (hasParams ? QueryTradeActivity.CONDITION_EXT_HEIGHT : 0)));
		return defaultPlaceHolderLayout;
	}

	/**
	 * Builds the error placeholder with the same sizing as the empty one and wires its retry
	 * action to the listener.
	 */
	private View getErrorView(Context context) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 2650,
				new Class[]{Context.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		DefaultPlaceHolderLayout defaultPlaceHolderLayout = new DefaultPlaceHolderLayout(context);
		DefaultPlaceHolderVo placeHolderVo = new DefaultPlaceHolderVo();
		placeHolderVo.setErrorText("数据加载失败，请点击刷新重试");
		defaultPlaceHolderLayout.setDefaultPlaceHolderVo(placeHolderVo);
		defaultPlaceHolderLayout.setState(IPlaceHolderLayout.State.ERROR);
		defaultPlaceHolderLayout.setPlaceHolderCallback(new PlaceHolderCallback() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onRetry(IPlaceHolderLayout.State state) {
				if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 2652,
						new Class[]{IPlaceHolderLayout.State.class}, void.class).isSupported) {
					return;
				}
				// Without a listener, tapping retry does nothing.
				if (mOnItemClickListener != null) {
					mOnItemClickListener.reloadData();
				}
			}
		});
		
		defaultPlaceHolderLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, recyclerViewHeight - (hasParams ? QueryTradeActivity.CONDITION_EXT_HEIGHT : 0)));
		return defaultPlaceHolderLayout;
	}

	/**
	 * Receives retry requests from the error placeholder.
	 */
	private OnItemClickListener mOnItemClickListener;
	public interface OnItemClickListener {
		
		/**
		 * 重新加载数据
		 */
		void reloadData();
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.mOnItemClickListener = onItemClickListener;
	}

	/**
	 * The banner's presence alone decides the extra top row; setting it to null removes that row.
	 */
	private boolean bannerShow() {
		return mBmBanner != null;
	}

	/**
	 * Fills the banner row from mBmBanner and attaches its click and exposure tracking.
	 */
	private void bindBanner(final BannerHolder holder, int position) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false,
				2647, new Class[]{BannerHolder.class, Integer.TYPE}, void.class).isSupported) {
			return;
		}
		// Guards against the banner being cleared after its row was laid out.
		if(mBmBanner == null){
			return;
		}
		holder.btn.setText(mBmBanner.getButtonText());
		// The button opens the banner's jump URL, then logs a click for section "100".
		holder.btn.setOnClickListener(new View.OnClickListener() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2651,  new Class[]{View.class}, void.class).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				RouteHelper.fromUrl(mBmBanner.getButtonJumpUrl()).jump3(holder.btn.getContext());

				LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>();
				paramsMap.put("sectionId", "100");
				StringUtils2.putIntAndString(0, paramsMap, "sortId", "sortName", "运营卡片");
				LegoTracker.INSTANCE.log("zpmclick", "K8173", paramsMap);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		// Loads the icon without auto-playing animation.
		UIImageUtils.loadImageNoAutoPlay(holder.sdvImg, UIImageUtils.getImageUrl(mBmBanner.getIcon(), 0));
		holder.tvTitle.setText(mBmBanner.getTitle());
		holder.tvDesc.setText(mBmBanner.getDesc());

		// Exposure uses the same section id as the click log so that the two match.
		ZpmTracker.INSTANCE.trackExposure(holder.itemView, new AreaExposureCommonParams().setSectionId("100"));
	}

	private QueryTradeBanner mBmBanner;

	/**
	 * Does not notify; the caller must refresh so the row count and position shift take effect.
	 */
	public void setBanner(QueryTradeBanner banner) {
		this.mBmBanner = banner;
	}

	/**
	 * Affects placeholders created and footers bound after the call.
	 */
	public void setHasParams(boolean hasParams) {
		this.hasParams = hasParams;
	}

	/**
	 * Caches the banner row's image, text and button views for bindBanner.
	 */
	public class BannerHolder extends RecyclerView.ViewHolder{

		public static ChangeQuickRedirect changeQuickRedirect;
		private ZZSimpleDraweeView sdvImg;
		private ZZTextView tvTitle;
		private ZZTextView tvDesc;
		private CommonStyleButton btn;

		public BannerHolder(View itemView) {
			super(itemView);
			sdvImg = (ZZSimpleDraweeView) itemView.findViewById(R.id.dph);
			tvTitle = (ZZTextView) itemView.findViewById(R.id.fjz);
			tvDesc = (ZZTextView) itemView.findViewById(R.id.ev4);
			btn = (CommonStyleButton) itemView.findViewById(R.id.pm);
		}
	}

	/**
	 * 设置ItemView的背景色
	 */
	public void setItemBgColor(int color) {
		// Only holders built after this call pick up the color.
		this.itemBgColor = color;
	}

}
