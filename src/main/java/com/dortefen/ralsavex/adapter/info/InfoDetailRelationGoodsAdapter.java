/*
 * Turns a list of CommonRecommendVo items into four kinds of cell: goods cards, hot-word feed
 * cards, section titles and a find-more card. The kind comes from each item's string item type.
 * Items arrive through addData, getItemViewType maps each one to a type, createItemHolder builds
 * the matching holder, and onBindViewHolder hands off to one bind method per type. Cells with even
 * and odd positionInModule get mirrored side gaps: getItemOffsets reserves the gaps,
 * onDrawItemDecoration paints them in the divider color, and the feed cell copies them with
 * padding. Clicks on goods and more cards reach the Callback with the adapter position that
 * binding stored as the item view's tag.
 */
package com.dortefen.ralsavex.adapter.info;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.SparseArray;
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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.search.HotWordLayout;
import com.dortefen.ralsavex.vo.goodsdetail.CommonRecommendVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.vo.search.HotWordItemVo;
import com.dortefen.ralsavex.vo.search.HotWordVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

import app.util.text.StringUtils2;
import app.main.core.util.AppHelper;
import app.util.AdTraceUtils;
import app.util.DisplayUtils;
import app.util.PriceFormatter;
import app.util.impl.UtilRegistry;
import app.home.util.ScreenUtils;
import app.search.hotwords.HotWordLimiter;
import app.image.NormalLabelController;
import app.image.LabelControllerFactory;
import app.text.TextFormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfoDetailRelationGoodsAdapter extends ChildAdapter {
	/**
	 * View type codes returned by getItemViewType; each one maps to exactly one holder class in
	 * createItemHolder.
	 */
	private static final int ITEM_TYPE_GOODS = 0;
	private static final int ITEM_TYPE_FEED = 1;
	private static final int ITEM_TYPE_TITLE = 2;
	private static final int ITEM_TYPE_MORE = 3;

	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * Handed to each holder once, when it is created, so setCallback must run before holders are
	 * built; holders made earlier keep whatever callback they were given.
	 */
	private Callback mCallback;
	public static class MoreViewHolder extends ViewHolder {
		private TextView mFindMoreText;
		private View mSdvImage;
		public int mGoodsImgWidth = 0;
		public MoreViewHolder(View itemView) {
			super(itemView);
			mFindMoreText = (TextView) itemView.findViewById(R.id.amx);
			mSdvImage = itemView.findViewById(R.id.don);
			// Only the image takes clicks here, so taps elsewhere on the card are not reported;
			// the position comes from the tag that onBindMore sets on the item view.
			mSdvImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mCallback != null) {
						int position = (Integer) itemView.getTag();
						mCallback.onClickMore(position);
					}
				}
			});
			// The card image is made square, with its side derived from the display density and
			// pixel width.
			if (mGoodsImgWidth == 0) {
				DisplayMetrics metrics = itemView.getResources().getDisplayMetrics();
				mGoodsImgWidth = (int) StringUtils2.affineFloatSub(metrics.density, 28, metrics.widthPixels, 2);
			}
			mSdvImage.setLayoutParams(new RelativeLayout.LayoutParams(mGoodsImgWidth, mGoodsImgWidth));
		}
	}

	public static class GoodsViewHolder extends ViewHolder {
		public ZZListPicSimpleDraweeView mSdvImage;
		public ZZLabelsNormalLayout lnlPicBottomLabel;
		public TextView mTvTitle;
		public FlexboxLayout mPropertyLayout;
		public TextView mTvRedPacketDesc;
		public AutoResizeTextView mTvPrice;
		public ZZLabelsNormalLayout mInfoLabel;
		public TextView mTvLocation;
		public ZZTextView mPubTime;

		public GoodsViewHolder(View itemView) {
			super(itemView);
			// The position passed on comes from the tag that onBindGoods sets on the item view for
			// each bind.
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mCallback != null) {
						int position = (Integer) v.getTag();
						mCallback.onClickGoods(position);
					}
				}
			});
			mSdvImage = (ZZListPicSimpleDraweeView) itemView.findViewById(R.id.don);
			lnlPicBottomLabel = itemView.findViewById(R.id.c_q);
			mTvTitle = (TextView) itemView.findViewById(R.id.eyy);
			mPropertyLayout = itemView.findViewById(R.id.d1w);
			mTvRedPacketDesc = itemView.findViewById(R.id.fdx);
			mTvPrice = (AutoResizeTextView) itemView.findViewById(R.id.eyt);
			// Caps the price text at a quarter of the screen less a margin; on a 1080 px screen
			// where 25 dp is 50 px, that gives (540 - 50) / 2 = 245.
			mTvPrice.setMaxTextLength((ScreenUtils.getScreenWidth()/2 - ScreenUtils.dipToPx(25))/2);
			mInfoLabel = itemView.findViewById(R.id.bv5);
			mTvLocation = (TextView) itemView.findViewById(R.id.eyq);
			mPubTime = (ZZTextView) itemView.findViewById(R.id.d2s);
		}
	}

	public static class FeedViewHolder extends ViewHolder {
		private HotWordLayout hotWordLayout;

		private TextView titleTv;

		public FeedViewHolder(View itemView) {
			super(itemView);

			hotWordLayout = (HotWordLayout) itemView.findViewById(R.id.b7q);
			titleTv = (TextView) itemView.findViewById(R.id.efh);
		}
	}

	public static class TitleViewHolder extends ViewHolder {

		private ZZTextView mTitle;

		public TitleViewHolder(View itemView) {
			super(itemView);
			// The title view is built in code rather than inflated and is centered in a 46 dp tall
			// row inside the holder's ZZRelativeLayout.
			mTitle = new ZZTextView(itemView.getContext());
			mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(16));
			mTitle.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.ah9));
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(46));
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			mTitle.setLayoutParams(params);
			mTitle.setGravity(Gravity.CENTER);
			Drawable leftDrawable = AppHelper.getDrawable2(R.drawable.bin);
			Drawable rightDrawable = AppHelper.getDrawable2(R.drawable.bio);
			// setCompoundDrawables draws with each drawable's current bounds, so the bounds are
			// set to the minimum size first; without this the side icons would not show.
			leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
			rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
			mTitle.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
			mTitle.setCompoundDrawablePadding(DisplayUtils.dpToPx(8));
			((ZZRelativeLayout) itemView).addView(mTitle);
			itemView.setBackgroundResource(R.color.ahp);
		}
	}

	/**
	 * Base for all four holders; the callback it carries is the one the nested click listeners
	 * read.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {
		public Callback mCallback;

		public ViewHolder(View itemView) {
			super(itemView);
		}

		public void setCallback(Callback callback) {
			mCallback = callback;
		}
	}

	/**
	 * Converted to pixels once per adapter; dp5, dp12 and dp10 form the gutter geometry shared by
	 * the offsets, the decoration and the feed padding.
	 */
	private final int dp4 = UtilRegistry.math().dp2px(4.0F);
	private final int dp5 = UtilRegistry.math().dp2px(5.0F);
	private final int dp8 = UtilRegistry.math().dp2px(8.0F);
	private final int dp10 = UtilRegistry.math().dp2px(10.0F);
	private final int dp12 = UtilRegistry.math().dp2px(12.0F);
	private final int dp14 = UtilRegistry.math().dp2px(14.0F);
	private final int dp30 = UtilRegistry.math().dp2px(30.0F);

	private Paint mDividerPaint;

	/**
	 * Every position lookup reads this list, and it is public and returned as is, so edits made
	 * outside addData need their own notify call.
	 */
	public List<CommonRecommendVo> mCommonRecommendVoList;
	private SparseArray<Boolean> mHasLoadMap;
	private GoodsRecommendParamLabelRecycler mParamLabelRecycler;
	/**
	 * Keyed by positionInModule; onBindFeed adds a key the first time a feed at that position
	 * binds.
	 */
	private Map<Integer, Boolean> mFeedIsShowMap;
	/**
	 * Read once at construction and used to size feed cells at half the screen width.
	 */
	private final int SCREEN_WIDTH = UtilRegistry.device().getDisplayWidth();

	/**
	 * A null list is ignored; otherwise items are appended and the whole list is refreshed, not
	 * just the inserted range.
	 */
	public void addData(List<CommonRecommendVo> dataList) {
		if (dataList == null) {
			return;
		}
		mCommonRecommendVoList.addAll(dataList);
		notifyDataSetChanged();
	}

	public List<CommonRecommendVo> getCommonRecommendVoList(){
		return mCommonRecommendVoList;
	}

	public interface Callback {
		void onClickGoods(int position);

		void onClickMore(int position);
	}

	public void setCallback(Callback callback) {
		mCallback = callback;
	}

	/**
	 * All collections are created here, so addData and the bind methods can use them without null
	 * checks.
	 */
	public InfoDetailRelationGoodsAdapter(Context context) {
		super();
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mDividerPaint = new Paint();
		mDividerPaint.setColor(ContextCompat.getColor(mContext,R.color.ahp));
		mFeedIsShowMap = new HashMap<>();
		mCommonRecommendVoList = new ArrayList<>();
		mHasLoadMap = new SparseArray<>();
		mParamLabelRecycler = new GoodsRecommendParamLabelRecycler(context);
	}

	/**
	 * Item types arrive as the strings "0" to "3". An unknown type or a missing item falls back to
	 * the title layout, so createItemHolder never sees a type outside the four it builds.
	 */
	@Override
	public int getItemViewType(int position) {
		CommonRecommendVo vo = ListUtils.getItem(mCommonRecommendVoList, position);
		if (vo != null) {
			if ("0".equals(vo.getItemType())) {
				return ITEM_TYPE_GOODS;
			} else if ("1".equals(vo.getItemType())) {
				return ITEM_TYPE_FEED;
			} else if ("2".equals(vo.getItemType())) {
				return ITEM_TYPE_TITLE;
			} else if ("3".equals(vo.getItemType())) {
				return ITEM_TYPE_MORE;
			}
		}
		return ITEM_TYPE_TITLE;
	}




	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Registers the row with the instrumentation agent, then casts to this adapter's
		// ViewHolder, which every holder built here extends.
		NBSActionInstrumentation.setRowTagForList(holder, position);
		onBindViewHolder((ViewHolder) holder, position);
	}



	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemHolder(parent, viewType);
	}

    /**
     * Layouts are inflated with a null root, so the layout attributes on their root elements are
     * not applied; the callback is attached as soon as the holder exists.
     */
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
		ViewHolder holder = null;
		switch (viewType) {
		case ITEM_TYPE_GOODS:
			holder = new GoodsViewHolder(mInflater.inflate(R.layout.jh, null));
			break;
		case ITEM_TYPE_FEED:
			holder = new FeedViewHolder(mInflater.inflate(R.layout.b34, null));
			break;
		case ITEM_TYPE_TITLE:
			holder = new TitleViewHolder(new ZZRelativeLayout(mContext));
			break;
		case ITEM_TYPE_MORE:
			holder = new MoreViewHolder(mInflater.inflate(R.layout.ji, null));
			break;
		}

		if (holder != null) {
			holder.setCallback(mCallback);
		}
		return holder;
	}

    public void onBindViewHolder(ViewHolder holder, int position) {
		// A position with no item returns early, leaving whatever the recycled holder showed
		// before.
		CommonRecommendVo vo = ListUtils.getItem(mCommonRecommendVoList, position);
		if (vo == null) {
			return;
		}

		// Each cast relies on RecyclerView passing a holder that createItemHolder built for this
		// same view type.
		switch (getItemViewType(position)) {
		case ITEM_TYPE_GOODS:
			onBindGoods((GoodsViewHolder) holder, vo, position);
			break;
		case ITEM_TYPE_TITLE:
			onBindTitle((TitleViewHolder) holder, vo);
			break;
		case ITEM_TYPE_MORE:
			onBindMore((MoreViewHolder) holder, vo, position);
			break;
		case ITEM_TYPE_FEED:
			onBindFeed((FeedViewHolder) holder, vo);
		}
	}

	private void onBindFeed(FeedViewHolder holder, CommonRecommendVo vo) {
		// With no hot-word info, or with the views missing from the layout, the cell keeps its
		// previous content.
		if(holder == null || vo == null || vo.getHotWordInfo() == null){
			return;
		}
		if(holder.titleTv == null || holder.hotWordLayout == null){
			return;
		}
		int pos = vo.getPositionInModule();
		if (!mFeedIsShowMap.containsKey(pos)) {
			mFeedIsShowMap.put(pos, true);
		}

		holder.itemView.setBackgroundColor(AppHelper.getColor2(R.color.ahp));
		// Even module positions get a narrow left and wide right padding, and odd ones the
		// reverse, matching the gaps getItemOffsets gives to goods cells.
		if (pos % 2 == 0) {
			holder.itemView.setPadding(dp5, 0, dp12, dp10);
		} else {
			holder.itemView.setPadding(dp12, 0, dp5, dp10);
		}


		final HotWordVo hotWordVo = vo.getHotWordInfo();
		final int horPadding= dp30 + dp8;
		// The usable width is half the screen minus both side paddings; if the screen is 1080 px,
		// dp5 is 10, dp12 is 24, dp30 is 60 and dp8 is 16, this is 540 - 34 = 506, and the title
		// may use 506 - 2 * 76 = 354.
		final int hightWordWidth = SCREEN_WIDTH / 2 - dp5 - dp12;
		holder.titleTv.setMaxWidth(hightWordWidth - horPadding * 2);
		holder.titleTv.setText(hotWordVo.getTitle());
		ArrayList<HotWordItemVo> items = new ArrayList<>();

		// Builds a fresh list from the hot words for HotWordLimiter, and the layout then shows the
		// limited result within the computed cell width.
		for(int i = 0,len = ListUtils.getSize(hotWordVo.getHotWord());i < len;i++){
			items.add(ListUtils.getItem(hotWordVo.getHotWord(),i));
		}
		List<HotWordItemVo> limitResult = HotWordLimiter.limitHotWords(items);
		holder.hotWordLayout.showHotwords(limitResult, true,hightWordWidth,5);
		holder.hotWordLayout.setHotWordLegoTraceListener(new HotWordLayout.OnHotWordLegoTraceListener() {
			@Override
			public void onLegoTrace(HotWordItemVo item) {
				item.getRequestWord();
			}
		});
	}

	private void onBindGoods(final GoodsViewHolder holder, CommonRecommendVo vo, int position) {
		if (vo == null) {
			return;
		}

		// Stores the adapter position for the click listener in GoodsViewHolder.
		holder.itemView.setTag(position);
		holder.mTvTitle.setText(TextFormatUtils.format(vo.getAdTicket(), vo.getTitle()));
		holder.mSdvImage.setImageUrl(vo.getPic());
		setLabels(vo.getLabelPosition(), holder.lnlPicBottomLabel, holder.mInfoLabel);
		onBindRedPacketOrPropertyLabels(holder.mPropertyLayout, holder.mTvRedPacketDesc, vo);
		// A zero or negative price hides the price with INVISIBLE rather than GONE, so the row
		// keeps its height.
		if (vo.getNowPrice() <= 0) {
			holder.mTvPrice.setVisibility(View.INVISIBLE);
		} else {
			holder.mTvPrice.setVisibility(View.VISIBLE);
			holder.mTvPrice.setText(PriceFormatter.formatSmallSpanned(vo.getNowPrice_f()));
		}

		setServiceOrLocationAndTime(holder, vo);

		// Runs on every bind, so a card scrolled back into view is reported again.
		AdTraceUtils.traceAdShow(vo, vo.getAdTicket());
	}

	/**
	 * A null label model hides both label rows; otherwise each row is shown only when its list has
	 * entries.
	 */
	private void setLabels(LabelModelVo labelVo, ZZLabelsNormalLayout vLeftContent,
			ZZLabelsNormalLayout vTimeLocation) {
		if (labelVo == null) {
			vLeftContent.setVisibility(View.GONE);
			vTimeLocation.setVisibility(View.GONE);
			return;
		}

		if (!ListUtils.isEmpty(labelVo.getBottomIdLabels())) {
			// Bottom labels show up to five and info labels up to two, and only the info labels
			// set forceRefresh to true.
			NormalLabelController leftLabel=LabelControllerFactory.createNormal(vLeftContent);
			leftLabel.labelNames = labelVo.getBottomIdLabels();
			leftLabel.setMaxCount(5);
			leftLabel.forceRefresh = false;
			leftLabel.show();
			vLeftContent.setVisibility(View.VISIBLE);
		} else {
			vLeftContent.setVisibility(View.GONE);
		}

		if (!ListUtils.isEmpty(labelVo.getInfoIdLabels())) {
			NormalLabelController rightLabel=LabelControllerFactory.createNormal(vTimeLocation);
			rightLabel.labelNames = labelVo.getInfoIdLabels();
			rightLabel.setMaxCount(2);
			rightLabel.forceRefresh = true;
			rightLabel.show();
			vTimeLocation.setVisibility(View.VISIBLE);
		} else {
			vTimeLocation.setVisibility(View.GONE);
		}
	}

	private void setServiceOrLocationAndTime(final GoodsViewHolder holder, CommonRecommendVo
			vo) {
		// 专属服务
		if (!UtilRegistry.string().isEmpty(vo.getSpecialUserDesc())) {
			holder.mTvLocation.setText(vo.getSpecialUserDesc());
			holder.mTvLocation.setVisibility(View.VISIBLE);
			holder.mPubTime.setVisibility(View.GONE);
			return;
		}

		// 地区
        if (!UtilRegistry.string().isEmpty(vo.getCity(), true)) {
            holder.mTvLocation.setText(getLocation(vo));
            holder.mTvLocation.setVisibility(View.VISIBLE);
        } else {
            holder.mTvLocation.setVisibility(View.GONE);
        }
        // 时间
        if (!UtilRegistry.string().isEmpty(vo.getTimeTxt(), true)) {
            holder.mPubTime.setText(vo.getTimeTxt());
            holder.mPubTime.setVisibility(View.VISIBLE);
        } else {
            holder.mPubTime.setVisibility(View.GONE);
        }
	}

	private void onBindRedPacketOrPropertyLabels(final FlexboxLayout mPropertyLayout, final TextView
			mTvRedPacketDesc, CommonRecommendVo vo) {
		// When red packet text is present it replaces the property labels, which are bound only
		// when that text is empty.
		String redPacketDesc = vo.getRedPacketDesc();
		if (UtilRegistry.string().isEmpty(redPacketDesc)) {
			mTvRedPacketDesc.setVisibility(View.GONE);
			onBindPropertyLabels(mPropertyLayout, vo);
		} else {
			mTvRedPacketDesc.setVisibility(View.VISIBLE);
			mTvRedPacketDesc.setText(redPacketDesc);
		}
	}

	private void onBindPropertyLabels(final FlexboxLayout mPropertyLayout, CommonRecommendVo vo) {
		// A null item or an empty property array hides the row with INVISIBLE, which keeps its
		// space in the card.
		if (vo == null || UtilRegistry.array().isEmpty(vo.getStructureProperty())) {
			mPropertyLayout.setVisibility(View.INVISIBLE);
		} else {
			// mParamLabelRecycler prepares the layout's children for the property count; each
			// child that is a TextView then gets the property with the same index.
			mParamLabelRecycler.addViewToParent(mPropertyLayout, ListUtils.arrayLength(vo.getStructureProperty()));
			String[] properties = vo.getStructureProperty();
			for (int i = 0; i < properties.length; i++) {
				if (mPropertyLayout.getChildAt(i) instanceof TextView) { // 类型转换检查
					String property = properties[i];
					TextView labelTextView = (TextView) mPropertyLayout.getChildAt(i);
					labelTextView.setText(property);
					int leftPadding = 0;
					// Only the first label has no left padding; the others get dp5, and every
					// label gets a dp5 right margin and full height.
					if(i != 0){
						leftPadding = dp5;
					}
					labelTextView.setPadding(leftPadding, 0, 0, 0);
					ViewGroup.LayoutParams layoutParams = labelTextView.getLayoutParams();
					if (layoutParams instanceof FlexboxLayout.LayoutParams) {
						FlexboxLayout.LayoutParams flexboxLayoutParams = (FlexboxLayout.LayoutParams) layoutParams;
						flexboxLayoutParams.setMargins(0, 0, dp5, 0);
						layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
						labelTextView.setLayoutParams(flexboxLayoutParams);
					}
				}
			}
			mPropertyLayout.setVisibility(View.VISIBLE);
		}
	}

	private void onBindMore(MoreViewHolder holder, CommonRecommendVo vo, int position) {
		if(holder == null || holder.mFindMoreText == null || vo == null){
			return;
		}
		// Stores the position for the image click listener in MoreViewHolder.
		holder.itemView.setTag(position);
		holder.mFindMoreText.setText(vo.getNowMoreTxt());
	}

	private void onBindTitle(TitleViewHolder holder, CommonRecommendVo recommend) {
		// A null item shows empty text, though onBindViewHolder already returns before this when
		// the item is null.
		holder.mTitle.setText(recommend == null ? "" : recommend.getRecTitle());
	}

	@Override
	public int getColumnSize(int position) {
		CommonRecommendVo commonRecommendVo = ListUtils.getItem(mCommonRecommendVoList, position);
		if (commonRecommendVo != null && commonRecommendVo.getPositionInModule() == 0) {
			return 1;
		} else {
			return 2;
		}
	}

	@Override
	public int getItemCount() {
		return ListUtils.getSize(mCommonRecommendVoList);
	}

	/**
	 * Returns "city | area" when area has text, for example "A" and "B" give "A | B"; otherwise it
	 * returns the city alone.
	 */
	private String getLocation(CommonRecommendVo vo) {
		String city = vo.getCity();
		if (!UtilRegistry.string().isEmpty(vo.getArea(), true)) {
			return StringUtils2.concatTwoStringsNew(city, " | ").append(vo.getArea()).toString();
		}
		return city;
	}

	@Override
	public void onDrawItemDecoration(Canvas c, int position, View itemView) {
		if (getItemViewType(position) == ITEM_TYPE_GOODS || getItemViewType(position) == ITEM_TYPE_MORE) {
			int left = itemView.getLeft();
			int right = itemView.getRight();
			int top = itemView.getTop();
			int bottom = itemView.getBottom();
			CommonRecommendVo vo = ListUtils.getItem(mCommonRecommendVoList, position);
			Rect leftRect;
			Rect rightRect;
			if (vo != null) {
				// For an even item whose view spans 100 to 500 px, with dp5 = 10 and dp12 = 24,
				// the strips cover 90 to 110 and 490 to 524; odd items mirror this, with the wide
				// strip on the left.
				if (vo.getPositionInModule() % 2 == 0) {
					leftRect = new Rect(left - dp5, top, left + dp5, bottom);
					rightRect = new Rect(right - dp5, top, right + dp12, bottom);
				} else {
					leftRect = new Rect(left - dp12, top, left + dp5, bottom);
					rightRect = new Rect(right - dp5, top, right + dp5, bottom);
				}
			} else {
				return;
			}
			c.drawRect(leftRect, mDividerPaint);
			c.drawRect(rightRect, mDividerPaint);

			// The bottom strip runs from the outer edge of the left strip to the outer edge of the
			// right one, dp10 tall, matching outRect.bottom.
			Rect bottomRect = new Rect(leftRect.left, bottom, rightRect.right, bottom + dp10);
			c.drawRect(bottomRect, mDividerPaint);
		}
	}

	@Override
	public void getItemOffsets(Rect outRect, int position) {
		if (getItemViewType(position) == ITEM_TYPE_GOODS || getItemViewType(position) == ITEM_TYPE_MORE) {
			outRect.bottom = dp10;
			CommonRecommendVo vo = ListUtils.getItem(mCommonRecommendVoList, position);
			if (vo != null) {
				int positionInModule = vo.getPositionInModule();
				if (positionInModule % 2 == 0) {
					outRect.left = dp5;
					outRect.right = dp12;
				} else {
					outRect.left = dp12;
					outRect.right = dp5;
				}
			}
		}
	}
}
