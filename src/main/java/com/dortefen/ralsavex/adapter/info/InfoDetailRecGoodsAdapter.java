/*
 * Feeds a recommendation grid on a detail page from one SeeAgainVo. Adapter position 0 is a title
 * row, positions 1..n show entries of the info list at index position − 1, and when hasMore is set
 * a final "more" tile follows. setData trims the list to a parity that keeps cells paired, and
 * getItemCount and getItemViewType derive the layout from that list and the hasMore flag. Binding
 * goods cells raises mExposedGoodsPos, which the exposure getters and getDiffPosition read.
 * Binding past about 70% of the list posts a one-time event asking the host screen for more data,
 * while clicks and hot-word events go out through Callback and LegoCallback.
 */
package com.dortefen.ralsavex.adapter.info;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.InfoDetailRelationGoodsFragment;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.search.HotWordLayout;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainItemVo;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.search.HotWordItemVo;
import com.dortefen.ralsavex.vo.search.HotWordVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

import app.util.text.StringUtils2;
import info.detail.bottom.SeeAgainFragment;
import app.event2.EventProxy;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.util.AdTraceUtils;
import app.util.impl.UtilRegistry;
import app.image.LabelControllerFactory;
import app.image.NormalLabelController;
import app.search.hotwords.HotWordLimiter;
import app.home.util.ScreenUtils;
import app.text.TextFormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情推荐位相关的Adapter
 */
@NBSInstrumented
public class InfoDetailRecGoodsAdapter extends ChildAdapter {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Chooses which load event is posted: the recommend module posts a DetailIdEvent, and any
	 * other value goes through requestLoadRelationModule.
	 */
	public static final int MODULE_TYPE_RECOMMEND = 1;
	public static final int MODULE_TYPE_CHIOCE = 2;

	private static final int ITEM_TYPE_TITLE = 1;//展示title的item
	private static final int ITEM_TYPE_GOODS = 2;//展示商品的item
	private static final int ITEM_TYPE_MORE = 3;//展示更多商品的item
	/**
	 * Cell for an info entry whose itemType is "1"; it shows a hot-word block instead of a
	 * product.
	 */
	private static final int ITEM_TYPE_FEED = 4;

	/**
	 * 当前曝光的商品坐标
	 */
	public int mExposedGoodsPos = -1;
	/**
	 * 上次曝光的商品坐标
	 */
	public int mLastExposedGoodsPos = -1;

	/**
	 * The only data source. When it is null or its info list is empty, getItemCount returns 0.
	 */
	private SeeAgainVo mSeeAgainVo;

	private Context mContext;
	private LayoutInflater mInflater;

	/**
	 * Set by setData only when both the more text and the more URL are non-blank; it adds the
	 * trailing "more" position and changes the parity rule.
	 */
	private boolean hasMore = false;

	/**
	 * 是否已经请求过加载更多推荐商品
	 */
	private boolean hasLoadRecGoods = false;
	/**
	 * 商品属性标签文本池
	 */
	private GoodsRecommendParamLabelRecycler mParamLabelRecycler;
	/**
	 * Handed to each holder when it is created. Holders created earlier keep whatever callback
	 * they received then.
	 */
	private Callback mCallback;
	/**
	 * Id carried by both load-more events, so setPageId should be called before binding reaches
	 * the load threshold.
	 */
	private long pageId;

	//模块类型，推荐位或精选位
	private int mModuleType;

	/**
	 * The dp and SCREEN_WIDTH fields below are already set when this body runs, because Java field
	 * initializers run before the constructor body.
	 */
	public InfoDetailRecGoodsAdapter(Context context, int moduleType) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mDividerPaint = new Paint();
		mDividerPaint.setColor(ContextCompat.getColor(mContext, R.color.ahp));
		mFeedIsShowMap = new HashMap<Integer, Boolean>();
		mModuleType = moduleType;
		mParamLabelRecycler = new GoodsRecommendParamLabelRecycler(context);
	}



	//dp配置
	private final int dp4 = UtilRegistry.getMathUtil().dp2px(4);
	/**
	 * Pixel sizes and the screen width are captured once per adapter instance, so later display
	 * changes are not reflected.
	 */
	private final int dp5 = UtilRegistry.getMathUtil().dp2px(5);
	private final int dp8 = UtilRegistry.getMathUtil().dp2px(8);
	private final int dp10 = UtilRegistry.getMathUtil().dp2px(10);
	private final int dp12 = UtilRegistry.getMathUtil().dp2px(12);
	private final int dp14 = UtilRegistry.getMathUtil().dp2px(14);
	private final int dp30 = UtilRegistry.getMathUtil().dp2px(30);
	private final int SCREEN_WIDTH = UtilRegistry.getDeviceUtil().getDisplayWidth();

	/**
	 * 根据位置来区分商品做不同的处理
	 * {@link #ITEM_TYPE_TITLE} :返回标题的type
	 * {@link #ITEM_TYPE_GOODS} :返回商品列表条目的type
	 * {@link #ITEM_TYPE_MORE} : 返回"更多"跳转item
	 */
	@Override
	public int getItemViewType(int position) {

		// When the patch redirect reports isSupported, its result is returned and none of the
		// logic below runs. The same guard opens many methods below.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 3187, new Class[]{int.class}, int.class);
		if (result.isSupported) {
			return (Integer) result.result;
		}

		// Without data every position reports TITLE, but getItemCount is then 0, so nothing is
		// bound.
		if (mSeeAgainVo != null) {
			//第一个插入标题
			if (position == 0) {
				return ITEM_TYPE_TITLE;
			} else {
				//存在更多
				if (hasMore && position == getItemCount() - 1) {
					return ITEM_TYPE_MORE;
				} else {
					//一切正常的商品故事流
					SeeAgainItemVo seeAgainItemVo = ListUtils.getItem(mSeeAgainVo.getInfos(), position - 1);
					if (seeAgainItemVo != null && "0".equals(seeAgainItemVo.getItemType())) {
						return ITEM_TYPE_GOODS;
					} else if (seeAgainItemVo != null && "1".equals(seeAgainItemVo.getItemType())) {
						return ITEM_TYPE_FEED;
					} else {
						return ITEM_TYPE_GOODS;
					}
				}
			}
		}
		return ITEM_TYPE_TITLE;
	}

	@Override
	public int getColumnSize(int position) {
		return position == 0 ? 1 : 2;
	}

	@Override
	public void onDrawItemDecoration(Canvas canvas, int position, android.view.View child) {

		if (PatchProxy.proxy(new Object[]{canvas, position, child}, this, changeQuickRedirect, false, 3186, new Class[]{Canvas.class, int.class, View.class}, void.class).isSupported) {
			return;
		}

		//用于处理商品 故事流 的上下左右有线条存在的情况
		if (getItemViewType(position) == ITEM_TYPE_GOODS || getItemViewType(position) == ITEM_TYPE_MORE) {

			// Paints strips under the offset gaps that getItemOffsets reserves, using the same
			// dp5/dp12 split, so each cell appears framed by the divider colour.
			int left = child.getLeft();
			int right = child.getRight();
			int top = child.getTop();
			int bottom = child.getBottom();

			Rect dividerLeft, dividerRight, dividerBottom;
			// Even positions get dp5 on the left and dp12 on the right, and odd positions the
			// reverse, mirroring getItemOffsets. With the title at 0, position 1 gets dp12 on its
			// left and position 2 gets dp12 on its right. The bottom strip then spans from the
			// left strip's left edge to the right strip's right edge, dp10 tall.
			if (position % 2 == 0) {
				dividerLeft = new Rect(left - dp5, top, left + dp5, bottom);//x轴上移5, 横向宽度10
				dividerRight = new Rect(right - dp5, top, right + dp12, bottom);
			} else {
				dividerLeft = new Rect(left - dp12, top, left + dp5, bottom);
				dividerRight = new Rect(right - dp5, top, right + dp5, bottom);//x轴上移5, 横向宽度10
			}
			//画左右的线
			canvas.drawRect(dividerLeft, mDividerPaint);
			canvas.drawRect(dividerRight, mDividerPaint);
			//构建并且绘画下方线
			dividerBottom = new Rect(dividerLeft.left, bottom, dividerRight.right, bottom + dp10);
			//画下方的线
			canvas.drawRect(dividerBottom, mDividerPaint);
		}
	}

	/**
	 * 自定义上下左右的Item大小
	 */
	@Override
	public void getItemOffsets(Rect outRect, int position) {

		if (PatchProxy.proxy(new Object[]{outRect, position}, this, changeQuickRedirect, false, 3185, new Class[]{Rect.class, int.class}, void.class).isSupported) {
			return;
		}

		//根据position的奇偶性设置左右偏移数量
		if (getItemViewType(position) == ITEM_TYPE_GOODS || getItemViewType(position) == ITEM_TYPE_MORE) {
			// Only goods and more cells get gaps. Title and feed cells keep zero offsets, so
			// onBindFeed pads the feed view itself to match.
			outRect.bottom = dp10;
			if (position % 2 == 0) {
				outRect.left = dp5;
				outRect.right = dp12;
			} else {
				outRect.left = dp12;
				outRect.right = dp5;
			}
		}
	}

	/**
	 * 根据 viewType 创建 ViewHolder
	 *
	 * @param parent   RecyclerView
	 * @param viewType item type
	 * @return
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 3192, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
		if (result.isSupported) {
			return (RecyclerView.ViewHolder) result.result;
		}
		// All holder creation is routed through onCreateItemViewHolder, so callers using either
		// entry point get holders with the callback attached.
		return onCreateItemViewHolder(parent, viewType);
	}

	/**
	 * Layouts are inflated with a null parent, so the root layout_ attributes in the XML are not
	 * applied. A viewType other than the four constants leaves the holder null.
	 */
	public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 3173, new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
		if (result.isSupported) {
			return (ViewHolder) result.result;
		}
		ViewHolder holder = null;
		switch (viewType) {
			case ITEM_TYPE_TITLE:
				holder = new TitleViewHolder(new ZZRelativeLayout(mContext));
				break;
			case ITEM_TYPE_MORE:
				holder = new MoreViewHolder(mInflater.inflate(R.layout.ji, null));
				break;
			case ITEM_TYPE_GOODS:
				holder = new GoodsViewHolder(mInflater.inflate(R.layout.jh, null));
				break;
			case ITEM_TYPE_FEED:
				holder = new FeedViewHolder(mInflater.inflate(R.layout.b34, null));
				break;
		}

		if (holder != null) {
			// The callback is copied into the holder here, so it must be set on the adapter before
			// holders are created.
			holder.setCallback(mCallback);
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 3191, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
			return;
		}

		// The row tag is recorded for the instrumentation before delegating. The cast holds
		// because onCreateItemViewHolder builds only subclasses of the inner ViewHolder.
		NBSActionInstrumentation.setRowTagForList(holder, position);
		onBindViewHolder((InfoDetailRecGoodsAdapter.ViewHolder) holder, position);
	}

	/**
	 * 绑定 View 时，根据 position 分别处理三种 ItemViewType
	 * {@link #ITEM_TYPE_TITLE},{@link #ITEM_TYPE_GOODS},{@link #ITEM_TYPE_MORE}
	 *
	 * @param holder   ViewHolder
	 * @param position item position
	 */

	public void onBindViewHolder(InfoDetailRecGoodsAdapter.ViewHolder holder, int position) {

		if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 3174, new Class[]{ViewHolder.class, int.class}, void.class).isSupported) {
			return;
		}

		/**
		 * start loading more when 70% of the items are reached
		 */
		if (!hasLoadRecGoods && mSeeAgainVo != null && !ListUtils.isEmpty(mSeeAgainVo.getInfos())) {
			//以后是拉取更多 还是加载推荐
			int reach = (int) (ListUtils.size(mSeeAgainVo.getInfos()) * 0.7);
			// The threshold is an adapter position compared against 70% of the item count. With 10
			// items, reach = (int) 7.0 = 7, so binding position 7 (item index 6) or later fires
			// the request.
			if (position >= reach) {
				if (mModuleType == MODULE_TYPE_RECOMMEND) {
					//请求拉取
					SeeAgainFragment.DetailIdEvent detailIdEvent = new SeeAgainFragment.DetailIdEvent();
					detailIdEvent.detailId = pageId;
					EventProxy.postEvent(detailIdEvent);
				} else {
					requestLoadRelationModule();
				}
				// hasLoadRecGoods is never cleared in the code shown, so each adapter instance
				// requests more data at most once.
				hasLoadRecGoods = true;
			}
		}

		// Dispatch uses the same getItemViewType as creation, so each cast matches the holder
		// built for that type.
		switch (getItemViewType(position)) {
			case ITEM_TYPE_TITLE:
				onBindTitle((TitleViewHolder) holder);
				break;
			case ITEM_TYPE_GOODS:
				onBindGoods((GoodsViewHolder) holder, position);
				break;
			case ITEM_TYPE_MORE:
				onBindMore((MoreViewHolder) holder);
				break;
			case ITEM_TYPE_FEED:
				onBindFeed((FeedViewHolder) holder, position);
				break;
		}
	}

	/**
	 * Posts an InfoIdEvent tagged with pageId. It is used by choice-module binding and by setData
	 * when a choice module receives no items.
	 */
	public void requestLoadRelationModule() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3172, new Class[]{}, void.class).isSupported) {
			return;
		}
		//更新推荐位的
		InfoDetailRelationGoodsFragment.InfoIdEvent event = new InfoDetailRelationGoodsFragment.InfoIdEvent();
		event.infoId = pageId;
		EventProxy.postEvent(event);
	}

	/**
	 * Reports how far the highest exposed index moved since the previous call, then records the
	 * new value. With exposed 9 and last 3, it returns 6 and last becomes 9, so an immediate
	 * second call returns 0.
	 */
	public int getDiffPosition() {
		int diff = mExposedGoodsPos - mLastExposedGoodsPos;
		mLastExposedGoodsPos = mExposedGoodsPos;
		return diff;
	}

	//获取曝光的商品的metric
	public String getExposedMetric() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3188, new Class[]{}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// mExposedGoodsPos is an item index, not an adapter position. It returns "" until a goods
		// cell has been bound or when the index is outside the current list.
		if (mExposedGoodsPos >= 0 && mSeeAgainVo != null && mSeeAgainVo.getInfos() != null && mExposedGoodsPos < mSeeAgainVo.getInfos().size()) {
			return mSeeAgainVo.getInfos().get(mExposedGoodsPos).getMetric();
		}
		return "";
	}

	/**
	 * Returns null until a goods cell has been bound or when the stored index no longer fits the
	 * current list.
	 */
	public SeeAgainItemVo getExposedItemVo() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3189, new Class[]{}, SeeAgainItemVo.class);
		if (result.isSupported) {
			return (SeeAgainItemVo) result.result;
		}
		if (mExposedGoodsPos != -1 && mSeeAgainVo != null && mSeeAgainVo.getInfos() != null && mExposedGoodsPos < mSeeAgainVo.getInfos().size()) {
			return mSeeAgainVo.getInfos().get(mExposedGoodsPos);
		}
		return null;
	}

	/**
	 * Uses the index recorded by the last getDiffPosition call, which stays -1 until that method
	 * runs.
	 */
	public SeeAgainItemVo getLastExposedItemVo() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3190, new Class[]{}, SeeAgainItemVo.class);
		if (result.isSupported) {
			return (SeeAgainItemVo) result.result;
		}
		if (mSeeAgainVo == null) {
			return null;
		}
		return ListUtils.getItem(mSeeAgainVo.getInfos(), mLastExposedGoodsPos);
	}

	/**
	 * Returns the index recorded by getDiffPosition, not the current exposure.
	 */
	public int getLastPositon() {
		return mLastExposedGoodsPos;
	}

	/**
	 * 根据数据初始化 mSeeAgainVo,是否还有更多
	 *
	 * @param vo
	 */
	public void setData(SeeAgainVo vo) {

		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 3171, new Class[]{SeeAgainVo.class}, void.class).isSupported) {
			return;
		}

		if (vo != null) {
			ArrayList<SeeAgainItemVo> items = vo.getInfos();
			// A "more" tile appears only when both its text and its URL are present.
			if (TextSpanUtils.notBlank(vo.getNowMoreTxt()) && TextSpanUtils.notBlank(vo.getMoreUrl())) {

				hasMore = true;
				//有"更多"时商品数需为奇数
				if (ListUtils.size(items) % 2 == 0 && items.size() > 0) {
					// With a "more" tile the item count must be odd so that items plus the tile
					// fill whole pairs. For example, 6 items become 5, and 5 + 1 tile = 6 cells.
					items.remove(items.size() - 1);
				}
			} else {
				hasMore = false;
				//数量是单数的情况
				if (ListUtils.size(items) % 2 == 1) {
					// Without a "more" tile an odd count loses its last item. For example, 7 items
					// become 6, which fills three pairs.
					items.remove(items.size() - 1);
				}
			}

			//精选位允许加载更多商品
			if(mModuleType == MODULE_TYPE_CHIOCE && !hasLoadRecGoods && ListUtils.isEmpty(items)) {
				// A choice module that receives no items asks for related data at once, because
				// nothing would be bound to reach the 70% threshold.
				requestLoadRelationModule();
				hasLoadRecGoods = true;
			}
		}
		// The vo is stored even when null, which makes getItemCount 0 and clears the grid on the
		// following refresh.
		this.mSeeAgainVo = vo;
		notifyDataSetChanged();
	}

	/**
	 * Affects only holders created after this call, since each holder copies the callback at
	 * creation.
	 */
	public void setCallback(Callback callback) {
		this.mCallback = callback;
	}

	private void onBindTitle(InfoDetailRecGoodsAdapter.TitleViewHolder holder) {
		if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 3176, new Class[]{TitleViewHolder.class}, void.class).isSupported) {
			return;
		}
		// mSeeAgainVo is non-null here because positions exist only when getItemCount is above 0,
		// which requires it.
		holder.mTitle.setText(mSeeAgainVo.getRecTitle());
	}

	private void onBindMore(MoreViewHolder holder) {
		if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 3183, new Class[]{MoreViewHolder.class}, void.class).isSupported) {
			return;
		}

		// Any missing piece makes the bind a no-op, leaving the recycled view's previous text.
		if (holder == null || holder.mFindMoreText == null || mSeeAgainVo == null) {
			return;
		}
		holder.mFindMoreText.setText(mSeeAgainVo.getNowMoreTxt());
	}

	private void onBindFeed(FeedViewHolder holder, int position) {
		if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 3175, new Class[]{FeedViewHolder.class, int.class}, void.class).isSupported) {
			return;
		}
		if (holder == null || mSeeAgainVo == null) {
			return;
		}

		// Feed cells also sit at position − 1 in the info list.
		SeeAgainItemVo seeAgainItemVo = ListUtils.getItem(mSeeAgainVo.getInfos(), position - 1);
		if (seeAgainItemVo != null && seeAgainItemVo.getHotWordInfo() != null && holder.titleTv != null && holder.hotWordLayout != null) {
			// The map is keyed by adapter position and never cleared in the code shown, so
			// feedWordShow fires once per position for the adapter's lifetime.
			if (!mFeedIsShowMap.containsKey(position)) {
				mFeedIsShowMap.put(position, true);
				//曝光
				if (mLegoCallback != null) {
					mLegoCallback.feedWordShow(position);
				}
			}

			// Feed cells get no decoration or offsets, so the background colour and padding
			// reproduce the divider look of goods cells on the same parity.
			holder.itemView.setBackgroundColor(AppHelper.getColor2(R.color.ahp));
			if (position % 2 == 0) {
				holder.itemView.setPadding(dp5, 0, dp12, dp10);
			} else {
				holder.itemView.setPadding(dp12, 0, dp5, dp10);
			}

			HotWordVo hotWordVo = seeAgainItemVo.getHotWordInfo();
			// Roughly half the screen minus both side gaps. On a 1080 px screen at density 3,
			// width = 540 − 15 − 36 = 489, and max = 489 − 2 × (90 + 24) = 261 px for the title.
			int width = SCREEN_WIDTH / 2 - dp5 - dp12;
			int max = width - (dp30 + dp8) * 2;
			holder.titleTv.setMaxWidth(max);
			holder.titleTv.setText(hotWordVo.getTitle());

			// Hot words are copied one by one into a new list, so HotWordLimiter works on that
			// list rather than the one held by the vo.
			int size = ListUtils.size(hotWordVo.getHotWord());
			ArrayList<HotWordItemVo> hotlist = new ArrayList<>();
			int index = 0;
			while (index < size) {
				hotlist.add(ListUtils.getItem(hotWordVo.getHotWord(), index));
				index++;
			}
			List<HotWordItemVo> resultlist = HotWordLimiter.limitHotWords(hotlist);
			holder.hotWordLayout.showHotwords(resultlist, true, width, 5);
			// A new listener replaces the previous one on each bind. It reports the adapter
			// position captured at this bind, not an item index.
			holder.hotWordLayout.setHotWordLegoTraceListener(new HotWordLayout.OnHotWordLegoTraceListener() {
				@Override
				public void onLegoTrace(HotWordItemVo hotWordItemVo) {
					if (PatchProxy.proxy(new Object[]{hotWordItemVo}, this, changeQuickRedirect, false, 3193, new Class[]{HotWordItemVo.class}, void.class).isSupported) {
						return;
					}

					String keyword = hotWordItemVo.getRequestWord();
					String sf = hotWordItemVo.getSf();
					if (mLegoCallback != null) {
						mLegoCallback.feedWordClick(sf, position, keyword);
					}
				}
			});
		}
	}

	private void onBindGoods(GoodsViewHolder holder, int position) {
		if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 3177, new Class[]{GoodsViewHolder.class, int.class}, void.class).isSupported) {
			return;
		}

		// Converts the adapter position to the info-list index by removing the title row.
		int index = position - 1;
		//记录曝光到的最大商品坐标
		if (index > mExposedGoodsPos) {
			// Only grows. It records the highest item index ever bound, which may include cells
			// bound ahead of being visible.
			mExposedGoodsPos = index;
		}

		//真的没有数据
		SeeAgainItemVo seeAgainItemVo = mSeeAgainVo.getInfos().get(index);
		// The adapter position set as the tag just below is what the GoodsViewHolder click
		// listener reads back.
		if (seeAgainItemVo == null) {
			return;
		}

		//标签
		holder.itemView.setTag(position);

		//简介
		holder.mTvTitle.setText(TextFormatUtils.format(seeAgainItemVo.getAdTicket(), seeAgainItemVo.getTitle()));
		holder.mSdvImage.setImageUrl(seeAgainItemVo.getPic());

		//左下角, 自定义标签(分别对应PicBottomLabel, InfoLabel)
		setLabels(seeAgainItemVo.getLabelPosition(), holder.lnlPicBottomLabel, holder.mInfoLabel);

		//左下方的参数或者(有红包数据时候)红包文字
		onBindRedPacketOrPropertyLabels(holder.mPropertyLayout, holder.mTvRedPacketDesc, seeAgainItemVo);

		//价格
		if (seeAgainItemVo.getNowPrice() <= 0) {
			// INVISIBLE rather than GONE keeps the price's space, so zero or negative prices do
			// not shift the row.
			holder.mTvPrice.setVisibility(View.INVISIBLE);
		} else {
			holder.mTvPrice.setVisibility(View.VISIBLE);
			holder.mTvPrice.setText(PriceFormatter.formatSmallSpanned(seeAgainItemVo.getNowPrice_f()));
		}

		//设置服务或者位置与时间
		setServiceOrLocationAndTime(holder, seeAgainItemVo);

		// Runs on every bind, so rebinding the same cell traces the ad again.
		AdTraceUtils.traceAdShow(seeAgainItemVo, seeAgainItemVo.getAdTicket());
	}

	/**
	 * 设置图片底部标签以及信息标签
	 */
	private void setLabels(LabelModelVo labelModelVo, ZZLabelsNormalLayout lnlPicBottomLabel,
						   ZZLabelsNormalLayout tagCloudLinfoLabel) {
		if (PatchProxy.proxy(new Object[]{labelModelVo, lnlPicBottomLabel, tagCloudLinfoLabel}, this, changeQuickRedirect, false, 3179, new Class[]{LabelModelVo.class, ZZLabelsNormalLayout.class, ZZLabelsNormalLayout.class}, void.class).isSupported) {
			return;
		}

		// A null label model hides both label rows, so a recycled view does not show the previous
		// item's labels.
		if (labelModelVo == null) {
			lnlPicBottomLabel.setVisibility(View.GONE);
			tagCloudLinfoLabel.setVisibility(View.GONE);
			return;
		}

		if (!ListUtils.isEmpty(labelModelVo.getBottomIdLabels())) {
			// Picture-bottom labels allow up to 5 names with forceRefresh false, and info labels
			// allow up to 2 with forceRefresh true.
			NormalLabelController controller = LabelControllerFactory.createNormal(lnlPicBottomLabel);
			controller.labelNames = labelModelVo.getBottomIdLabels();
			controller.setMaxCount(5);
			controller.forceRefresh = false;
			controller.show();
			lnlPicBottomLabel.setVisibility(View.VISIBLE);
		} else {
			lnlPicBottomLabel.setVisibility(View.GONE);
		}

		if (!ListUtils.isEmpty(labelModelVo.getInfoIdLabels())) {
			NormalLabelController controller = LabelControllerFactory.createNormal(tagCloudLinfoLabel);
			controller.labelNames = labelModelVo.getInfoIdLabels();
			controller.setMaxCount(2);
			controller.forceRefresh = true;
			controller.show();
			tagCloudLinfoLabel.setVisibility(View.VISIBLE);
		} else {
			tagCloudLinfoLabel.setVisibility(View.GONE);
		}
	}

	/**
	 * 处理左下方
	 *
	 * @param llPropertyContainer 属性
	 * @param mTxtRedPacketDesc   红包文字
	 * @param seeAgainItemVo      vo
	 */
	private void onBindRedPacketOrPropertyLabels(FlexboxLayout llPropertyContainer, TextView mTxtRedPacketDesc, SeeAgainItemVo seeAgainItemVo) {
		if (PatchProxy.proxy(new Object[]{llPropertyContainer, mTxtRedPacketDesc, seeAgainItemVo}, this, changeQuickRedirect, false, 3178, new Class[]{FlexboxLayout.class, TextView.class, SeeAgainItemVo.class}, void.class).isSupported) {
			return;
		}
		//是否存在红包字段
		String redDesc = seeAgainItemVo.getRedPacketDesc();
		// Red-packet text takes precedence. Property labels are bound only when it is empty.
		if (UtilRegistry.getStringUtil().isEmpty(redDesc)) {
			//红包字段不存在 只有属性的显示
			mTxtRedPacketDesc.setVisibility(View.GONE);
			onBindPropertyLabels(llPropertyContainer, seeAgainItemVo);
		} else {
			//红包字段存在
			mTxtRedPacketDesc.setVisibility(View.VISIBLE);
			mTxtRedPacketDesc.setText(redDesc);
		}
	}

	/**
	 * 处理FlexboxLayout中的属性标签设置
	 */
	private void onBindPropertyLabels(FlexboxLayout llPropertyContainer, SeeAgainItemVo itemVo) {

		//处理属性绑定
		if (PatchProxy.proxy(new Object[]{llPropertyContainer, itemVo}, this, changeQuickRedirect, false, 3182, new Class[]{FlexboxLayout.class, SeeAgainItemVo.class}, void.class).isSupported) {
			return;
		}
		// INVISIBLE keeps the row's height when an item has no properties.
		if (itemVo == null || UtilRegistry.getCollectionUtil().isEmpty(itemVo.getStructureProperty())) {
			llPropertyContainer.setVisibility(View.INVISIBLE);
			return;
		}
		//add ViewToParent
		mParamLabelRecycler.addViewToParent(llPropertyContainer, ListUtils.arrayLength(itemVo.getStructureProperty()));

		// index is the child slot that receives the current text, so text i goes to child i.
		int index = 0;
		//开始逐一绑定数据
		for (String paramText : itemVo.getStructureProperty()) {

			// Children that are not TextViews are skipped, but index still advances so later texts
			// stay aligned with their slots.
			if (llPropertyContainer.getChildAt(index) instanceof TextView) {

				TextView paramLabel = (TextView) llPropertyContainer.getChildAt(index);
				paramLabel.setText(paramText);
				// The first label gets no left padding and the rest get dp5. Every label also gets
				// a dp5 right margin and full height when its params are Flexbox params.
				int left = index == 0 ? 0 : dp5;
				paramLabel.setPadding(left, 0, 0, 0);

				//设置右侧margin
				ViewGroup.LayoutParams layoutParams = paramLabel.getLayoutParams();
				if (layoutParams instanceof FlexboxLayout.LayoutParams) {
					FlexboxLayout.LayoutParams params = ((FlexboxLayout.LayoutParams) layoutParams);
					params.setMargins(0, 0, dp5, 0);
					layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
					paramLabel.setLayoutParams(params);
				}
			}
			index = index + 1;
		}
		llPropertyContainer.setVisibility(View.VISIBLE);
	}


	//绘制分隔区域的画笔
	private Paint mDividerPaint;


	/**
	 * Service text, when present, takes the location view and hides the publish time. Otherwise
	 * city and time are shown or hidden independently.
	 */
	private void setServiceOrLocationAndTime(GoodsViewHolder holder, SeeAgainItemVo seeAgainItemVo) {
		if (PatchProxy.proxy(new Object[]{holder, seeAgainItemVo}, this, changeQuickRedirect, false, 3180, new Class[]{GoodsViewHolder.class, SeeAgainItemVo.class}, void.class).isSupported) {
			return;
		}

		//服务文字非空 , 与地点和时间互斥(无论怎么样有服务文字优先显示服务文字)
		if (!UtilRegistry.getStringUtil().isEmpty(seeAgainItemVo.getSpecialUserDesc())) {
			holder.mTvLocation.setText(seeAgainItemVo.getSpecialUserDesc());
			holder.mTvLocation.setVisibility(View.VISIBLE);
			holder.mPubTime.setVisibility(View.GONE);
			return;
		}

		//城市非空
		if (!UtilRegistry.getStringUtil().isEmpty(seeAgainItemVo.getCity(), true)) {
			holder.mTvLocation.setText(getLocation(seeAgainItemVo));
			holder.mTvLocation.setVisibility(View.VISIBLE);
		} else {
			holder.mTvLocation.setVisibility(View.GONE);
		}

		//时间非空
		if (!UtilRegistry.getStringUtil().isEmpty(seeAgainItemVo.getTimeTxt(), true)) {
			holder.mPubTime.setText(seeAgainItemVo.getTimeTxt());
			holder.mPubTime.setVisibility(View.VISIBLE);
		} else {
			holder.mPubTime.setVisibility(View.GONE);
		}
	}

	/**
	 * 获取位置文案
	 *
	 * @param seeAgainItemVo item
	 * @return 位置文案
	 */
	private String getLocation(SeeAgainItemVo seeAgainItemVo) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{seeAgainItemVo}, this, changeQuickRedirect, false, 3181, new Class[]{SeeAgainItemVo.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Joins city and area with " | " when the area is non-empty, so "A" and "B" give "A | B".
		// Otherwise the city alone is returned.
		String city = seeAgainItemVo.getCity();
		if (!UtilRegistry.getStringUtil().isEmpty(seeAgainItemVo.getArea(), true)) {
			return StringUtils2.concatTwoStringsNew(city, " | ").append(seeAgainItemVo.getArea()).toString();
		}
		return city;
	}

	@Override
	public int getItemCount() {

		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3184, new Class[]{}, int.class);
		if (result.isSupported) {
			return (Integer) result.result;
		}

		// Adds one slot for the title and one more for the "more" tile. For example, 5 items with
		// more gives 7, and 6 items without more gives 7.
		int count = hasMore ? 2 : 1;
		return mSeeAgainVo != null && !ListUtils.isEmpty(mSeeAgainVo.getInfos()) ? mSeeAgainVo.getInfos().size() + count : 0;
	}

	/**
	 * Must be set before the load threshold is reached, since both load events carry this id.
	 */
	public void setPageId(long pageId) {
		this.pageId = pageId;
	}

	public static class TitleViewHolder extends ViewHolder {

		public static ChangeQuickRedirect changeQuickRedirect;
		private ZZTextView mTitle;

		/**
		 * itemView must be a ZZRelativeLayout because the title view is added to it by cast.
		 * onCreateItemViewHolder passes one.
		 */
		public TitleViewHolder(View itemView) {
			super(itemView);
			mTitle = new ZZTextView(itemView.getContext());
			mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(16));
			mTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.ah9));
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(46));
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			mTitle.setLayoutParams(params);
			mTitle.setGravity(Gravity.CENTER);
			Drawable leftDrawable = AppHelper.getDrawable2(R.drawable.bin);
			Drawable rightDrawable = AppHelper.getDrawable2(R.drawable.bio);
			// setCompoundDrawables draws using each drawable's current bounds, so the bounds are
			// set from the drawables' minimum sizes first.
			leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
			rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
			mTitle.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
			mTitle.setCompoundDrawablePadding(DisplayUtils.dpToPx(8));
			((ZZRelativeLayout) itemView).addView(mTitle);
			itemView.setBackgroundResource(R.drawable.wg);
		}
	}

	public static class MoreViewHolder extends ViewHolder {

		public static ChangeQuickRedirect changeQuickRedirect;
		private TextView mFindMoreText;
		private View mSdvImage;
		public int mGoodsImgWidth = 0;

		/**
		 * The click listener reads mCallback when the click happens, so the callback attached
		 * after construction by onCreateItemViewHolder is the one used.
		 */
		public MoreViewHolder(View itemView) {
			super(itemView);
			mFindMoreText = (TextView) itemView.findViewById(R.id.amx);
			mSdvImage = itemView.findViewById(R.id.don);
			mSdvImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3195, new Class[]{View.class}, void.class).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					if (mCallback != null) {
						mCallback.onClickMore();
					}
					NBSActionInstrumentation.onClickEventExit();
				}
			});
			if (mGoodsImgWidth == 0) {
				DisplayMetrics dm = itemView.getResources().getDisplayMetrics();
				float screenwidth = dm.widthPixels;
				mGoodsImgWidth = (int) StringUtils2.affineFloatSub(dm.density, 28, screenwidth, 2);
			}
			// The image view gets a square size of mGoodsImgWidth on both sides.
			mSdvImage.setLayoutParams(new RelativeLayout.LayoutParams(mGoodsImgWidth, mGoodsImgWidth));
		}
	}

	public static class FeedViewHolder extends ViewHolder {

		public static ChangeQuickRedirect changeQuickRedirect;
		private TextView titleTv;
		private HotWordLayout hotWordLayout;


		/**
		 * Either view may be absent from the layout, and onBindFeed skips binding when titleTv or
		 * hotWordLayout is null.
		 */
		public FeedViewHolder(View view) {
			super(view);
			hotWordLayout = (HotWordLayout) view.findViewById(R.id.b7q);
			titleTv = (TextView) view.findViewById(R.id.efh);
		}


	}

	/**
	 * Adapter positions whose feed exposure has already been reported through feedWordShow.
	 */
	private Map<Integer, Boolean> mFeedIsShowMap;

	public static class GoodsViewHolder extends ViewHolder {
		public ZZListPicSimpleDraweeView mSdvImage;    //商品图片
		public TextView mTvTitle;            //简介
		public FlexboxLayout mPropertyLayout;
		public TextView mTvRedPacketDesc;  //红包说明，如果有则不显示参数
		public AutoResizeTextView mTvPrice;            //价格
		public TextView mTvLocation;            //位置
		public ZZTextView mPubTime;           //发布时间

		public ZZLabelsNormalLayout lnlPicBottomLabel;//图片底部标签
		public ZZLabelsNormalLayout mInfoLabel;//信息标签

		/**
		 * Click handling relies on onBindGoods having set the adapter position as the view tag
		 * before any click.
		 */
		public GoodsViewHolder(View itemView) {
			super(itemView);

			//商品点击事件
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3194, new Class[]{View.class}, void.class).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					if (mCallback != null) {
						// The tag holds the adapter position, so subtracting 1 for the title gives
						// the item index passed to onClickGoods.
						int p = (int) v.getTag();
						//这里的坐标是因为去掉了title导致的
						mCallback.onClickGoods(p - 1);
					}
					NBSActionInstrumentation.onClickEventExit();
				}
			});

			//拿到商品的相关控件
			mSdvImage = (ZZListPicSimpleDraweeView) itemView.findViewById(R.id.don);
			lnlPicBottomLabel = (ZZLabelsNormalLayout) itemView.findViewById(R.id.c_q);

			mTvTitle = (TextView) itemView.findViewById(R.id.eyy);
			mPropertyLayout = (FlexboxLayout) itemView.findViewById(R.id.d1w);
			mTvRedPacketDesc = (TextView) itemView.findViewById(R.id.fdx);

			mTvPrice = (AutoResizeTextView) itemView.findViewById(R.id.eyt);
			// Caps the price text at a quarter of the screen width minus 12.5dp, computed as
			// (screen/2 − 25dp)/2.
			mTvPrice.setMaxTextLength((ScreenUtils.getScreenWidth() / 2 - ScreenUtils.dipToPx(25)) / 2);


			mInfoLabel = (ZZLabelsNormalLayout) itemView.findViewById(R.id.bv5);
			mTvLocation = (TextView) itemView.findViewById(R.id.eyq);
			mPubTime = (ZZTextView) itemView.findViewById(R.id.d2s);
		}
	}

	/**
	 * Base holder for all four cell types. It carries the click callback that
	 * onCreateItemViewHolder attaches.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {

		public static ChangeQuickRedirect changeQuickRedirect;
		public Callback mCallback;

		public void setCallback(Callback callback) {
			this.mCallback = callback;
		}

		public ViewHolder(View view) {
			super(view);
		}

	}

	/**
	 * onClickGoods receives an item index in the info list, already adjusted for the title row.
	 */
	public interface Callback {
		void onClickGoods(int postion);

		void onClickMore();
	}

	/**
	 * Unlike Callback, both methods receive the adapter position, which still includes the title
	 * row.
	 */
	public interface LegoCallback {
		void feedWordClick(String sf, int postion, String keyword);

		void feedWordShow(int postion);
	}

	/**
	 * Read at bind and click time, so setting it later still affects cells already created.
	 */
	public void setLegoCallback(LegoCallback legoCallback) {
		this.mLegoCallback = legoCallback;
	}

	/**
	 * May be null. Every use is null-checked, so missing it only drops the feed events.
	 */
	private LegoCallback mLegoCallback;
}
