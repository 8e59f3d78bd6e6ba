/*
 * Binds a list of goods-on-sale items to recycled rows and reports taps on their parts to one
 * IMpwItemListener. getView inflates or reuses a row and records which deadline and top-tip views
 * now show each position. Then initViewByVo fills the row and iniBtn sets up to three action
 * buttons. Each clickable part gets this adapter as its listener and is tagged with its position
 * and a numeric type, which onClick reads back and forwards. The adapter also observes every item:
 * an update with data 0 plays a two-step text animation on that item's deadline view, kept in
 * per-position maps so a rebind can cancel it.
 */
package com.dortefen.ralsavex.adapter.good;

import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.DraweeView;
import com.nineoldandroids.animation.ValueAnimator;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.AutoResizeTextView;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayoutV2;
import com.dortefen.ralsavex.vo.DiagnoseResult;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * One instance serves as the click listener for every tagged view, and as the Observer that items
 * notify to request the make-top animation.
 */
public class GoodsOnSellingAdapterV2 extends BaseAdapter implements
        View.OnClickListener, Observer {
	private List<GoodsOnSellingListItemVo> mGoodsOnSellingListItemVos;
	private IMpwItemListener itemListener;
	/**
	 * Coloured once in the constructor and reused as the first animated text for every item, so
	 * all items share this one span object.
	 */
	SpannableString makeTopTip = new SpannableString(AppUtils.getString(R.string.make_top_tip));
	/**
	 * Only the value 0 lets labels and diagnosis content show; it is read during binding, so a
	 * change shows on rows bound afterwards.
	 */
	private int mTabType;
	/**
	 * Maps a list position to the deadline view that last displayed it. getView writes it and
	 * startItemMakeTopAnimation reads it to find an item's row.
	 */
	private HashMap<Integer , View> mDeadlineViews = new HashMap<>();
	private HashMap<Integer , View> mTopTipViews = new HashMap<>();
	/**
	 * First animator of the make-top sequence per position; a non-null entry blocks a second
	 * sequence for that position.
	 */
	private HashMap<Integer , ValueAnimator> mDeadlineAnimator = new HashMap<>();
	/**
	 * Second animator per position, started by the delayed runnable; its end listener clears all
	 * three per-position entries.
	 */
	private HashMap<Integer , ValueAnimator> mSecondlineAnimator = new HashMap<>();
	/**
	 * Delayed runnable per position, kept so cancelDeadline can remove it from the view's queue
	 * before it runs.
	 */
	private HashMap<Integer , Runnable> mDeadlineRunnable = new HashMap<Integer , Runnable>();
	public GoodsOnSellingAdapterV2() {
		super();
        // Applies the urgent colour over the whole tip text, from index 0 to its length.
        StringUtils.applyColor(makeTopTip, 0, makeTopTip.length(), getUrgentColor());
    }

    @Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows before
		// setmGoodsOnSellingListItemVos is called.
		return mGoodsOnSellingListItemVos == null ? 0 : mGoodsOnSellingListItemVos.size();
	}

	@Override
	public Object getItem(int position) {
		// A position at or past the end yields null, which initViewByVo and iniBtn treat as
		// nothing to bind.
		return mGoodsOnSellingListItemVos != null && mGoodsOnSellingListItemVos
				.size() > position ? mGoodsOnSellingListItemVos.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int fragmentIndex, View contentView, ViewGroup parent) {
		GoodsOnSellingViewHolder holder;
		if (contentView == null) {
			LayoutInflater inGoodsInfo = LayoutInflater.from(AppUtils.context);
			// Inflated without a parent, so the list supplies layout params when it attaches the
			// row.
			contentView = inGoodsInfo.inflate(R.layout.good_on_selling_adapter_view, null);
			holder = new GoodsOnSellingViewHolder();
			holder.mRootView = contentView;
			holder.deadlineView = (TextView) contentView.findViewById(R.id.tv_time_deadline);
            holder.makeTopView = (TextView) contentView.findViewById(R.id.tv_make_top);
            holder.takenView = (ZZTextView) contentView.findViewById(R.id.tv_goods_taken);
            holder.line1View = contentView.findViewById(R.id.view_line_1);
            holder.goodsImageView = (DraweeView) contentView.findViewById(R.id.sd_goods_image);
            holder.videoMarkView = (ZZImageView) contentView.findViewById(R.id.iv_video_mark);
			holder.titleView = (TextView) contentView.findViewById(R.id.tv_goods_title);
			holder.priceBelowView = (TextView) contentView.findViewById(R.id.tv_goods_price_below);
			holder.priceView = (AutoResizeTextView) contentView.findViewById(R.id.tv_goods_price);
            holder.mPriceinfoll = (ZZLinearLayout) contentView.findViewById(R.id.ll_price_info);
            holder.groupspenInfoView = (ZZTextView) contentView.findViewById(R.id.tv_groupspen_info);
			holder.originalPriceView = (AutoResizeTextView) contentView.findViewById(R.id.tv_goods_original_price);
            holder.mLeftBtn = (TextView) contentView.findViewById(R.id.btn_left);
            holder.mMiddleBtn = (TextView) contentView.findViewById(R.id.btn_middle);
            holder.mRightBtn = (TextView) contentView.findViewById(R.id.btn_right);
			holder.doctorTitleView = (TextView) contentView.findViewById(R.id.good_doctor_title);
            holder.doctorListView = (RecyclerView) contentView.findViewById(R.id.good_doctor_list_view);
            holder.doctorLayout = contentView.findViewById(R.id.good_doctor_layout);
            holder.labelsLayout = (ZZLabelsLinearLayoutV2) contentView.findViewById(R.id.goods_labels);
            holder.fastSellView = (ZZTextView) contentView.findViewById(R.id.fast_sell_text);
            holder.line2View = contentView.findViewById(R.id.view_line_2);
			// The holder is stored in the tag, so a recycled row reuses these lookups instead of
			// calling findViewById again.
			contentView.setTag(holder);
		} else {
			holder = (GoodsOnSellingViewHolder) contentView.getTag();
		}
		// These maps are keyed by list position, not by view. Each bind overwrites the entry, so a
		// position maps to the view that last displayed it. A recycled view's entry under its old
		// position is dropped when the view is bound again.
		releaseStalePositions(holder.deadlineView, fragmentIndex);
		// The top-tip view is recorded under the same key, so startItemMakeTopAnimation finds both
		// views of a row by one index.
		mDeadlineViews.put(fragmentIndex , holder.deadlineView);
		mTopTipViews.put(fragmentIndex, holder.makeTopView);
		// Content is bound first and the buttons second; iniBtn fetches the item again through
		// getItem and returns early when it is null.
		initViewByVo(holder, fragmentIndex);
		iniBtn(fragmentIndex, holder, (GoodsOnSellingListItemVo) getItem
				(fragmentIndex), holder.mLeftBtn, holder.mMiddleBtn, holder.mRightBtn);
		return contentView;
	}


	/**
	 * Finds keys other than position that still point at this deadline view, cancels their
	 * animations and drops them from both view maps. For example, if a view showed position 3 and
	 * is now bound to 12, key 3 is cleaned up here, and getView then stores the view under 12.
	 */
	private void releaseStalePositions(View deadlineView, int position) {
		// Iterates over a copy of the keys because entries are removed inside the loop; removing
		// from the live key set would throw ConcurrentModificationException.
		for (Integer key : new ArrayList<Integer>(mDeadlineViews.keySet())) {
			// The key is unboxed for a numeric comparison with position, while the view is
			// compared by identity, so only this exact recycled view matches.
			if (key != position && mDeadlineViews.get(key) == deadlineView) {
				cancelDeadline(deadlineView, key);
				mDeadlineViews.remove(key);
				mTopTipViews.remove(key);
			}
		}
	}

	/**
	 * Cancels both deadline animations of a position and drops its delayed runnable.
	 * removeCallbacks must read the runnable before it is removed from the map, or the posted
	 * callback would still fire.
	 */
	private void cancelDeadline(View deadlineView, int position) {
		deadlineView.removeCallbacks(mDeadlineRunnable.get(position));
		mDeadlineRunnable.remove(position);
		// remove returns the stored animator, so each entry is dropped and its animator cancelled
		// in one step; a position with no entry gives null and is skipped.
		ValueAnimator first = mDeadlineAnimator.remove(position);
		ValueAnimator second = mSecondlineAnimator.remove(position);
		if (first != null) {
			first.cancel();
		}
		if (second != null) {
			second.cancel();
		}
	}

	public void setItemListener(IMpwItemListener itemListener) {
		if (Wormhole.check(2078056604)) {
			Wormhole.hook("74f82d53250e2051f11878ef8be6f4e3");
		}
		this.itemListener = itemListener;
	}

	/**
	 * Each button setter makes the view visible, sets its label and stores a type code that
	 * onClick forwards: edit is 0, reduce price 1, share 2, and both shelves variants 3 and 4.
	 * Rows use 5 for the top tip, 6 for the deadline, 7 for the main body, 8 for diagnosis and 9
	 * for fast sell.
	 */
	public void setShareBtn(TextView textView) {
		if (Wormhole.check(482853527)) {
			Wormhole.hook("7997a8cbfdeb6830fc8394932bc95f36");
		}
		textView.setVisibility(View.VISIBLE);
		textView.setText(AppUtils.getString(R.string.share));
		FuncUtil.setTypeByView(textView, 2);
	}

	public void setReduceBtn(TextView textView) {
		if (Wormhole.check(1566202160)) {
			Wormhole.hook("90d7424679153c97e6d1e08ca3452827");
		}
		textView.setVisibility(View.VISIBLE);
		textView.setText(AppUtils.getString(R.string.reduce_price));
		FuncUtil.setTypeByView(textView, 1);
	}
	
	

	public void setMoreWithEditBtn(TextView textView) {
		if (Wormhole.check(-594910250)) {
			Wormhole.hook("bbb8d73f2fe35f9d39b4db808b99bdac");
		}
		textView.setVisibility(View.VISIBLE);
		textView.setText(AppUtils.getString(R.string.shelves));
		FuncUtil.setTypeByView(textView, 3);
	}
	
	public void setMoreWithShareBtn(TextView textView) {
		if (Wormhole.check(1251903399)) {
			Wormhole.hook("7bf04fdc551c308595ea835f73f86416");
		}
		textView.setVisibility(View.VISIBLE);
		textView.setText(AppUtils.getString(R.string.shelves));
		FuncUtil.setTypeByView(textView, 4);
	}
	
	public void setEditBtn(TextView textView) {
		if (Wormhole.check(-614758855)) {
			Wormhole.hook("e8385e1fa48491f9fac4714e84afdaf3");
		}
		textView.setVisibility(View.VISIBLE);
		textView.setText(AppUtils.getString(R.string.edit));
		FuncUtil.setTypeByView(textView, 0);
	}
	
	/**
	 * Registers this adapter as an observer on every item of the new list. It does not trigger a
	 * redraw itself, and a null list leaves the adapter empty.
	 */
	public void setmGoodsOnSellingListItemVos(List<GoodsOnSellingListItemVo> mGoodsOnSellingListItemVos) {
		if (Wormhole.check(1095651811)) {
			Wormhole.hook("8d72998557aa6ffa744977029cf677b6");
		}
		this.mGoodsOnSellingListItemVos = mGoodsOnSellingListItemVos;
		if(mGoodsOnSellingListItemVos != null){
			for(GoodsOnSellingListItemVo item : mGoodsOnSellingListItemVos){
				item.addObserver(this);
			}
		}
	}
	
	@Override
	public void onClick(View view) {
		if (Wormhole.check(1178907147)) {
			Wormhole.hook("f173b426ffedac54d7b637975faa132d");
		}
		if(itemListener != null){
			int type = FuncUtil.getTypeByView(view);
			itemListener.onItemClick(view, type, FuncUtil.getPositionByView(view));
		}
		switch (view.getId()) {
		}
	}
	
	/**
	 * Slots are passed as left, middle and right, so indexes 0, 1 and 2 map to those. A sold item
	 * gets share on the right. Without improve mode, an editable item gets edit on the right and
	 * shelves (3) in the middle; otherwise shelves goes on the right. With improve mode, the
	 * buttons are edit or reduce, then shelves (4), filled from the right.
	 */
	private void iniBtn(final int position, GoodsOnSellingViewHolder goodsHolderCache, GoodsOnSellingListItemVo vo, TextView... textViews) {
		if (Wormhole.check(-1922022098)) {
			Wormhole.hook("1fd6e0b0aa7a6a0b517cfd00629727bd");
		}
		if(goodsHolderCache == null || vo == null) {
			return;
		}
		
		// Every slot is first hidden and reset to type -1, so a recycled row keeps none of the
		// previous item's buttons.
		for (TextView textView : textViews) {
			textView.setOnClickListener(this);
			FuncUtil.setPositionByView(textView, position);
			textView.setVisibility(View.GONE);
			FuncUtil.setTypeByView(textView, -1);
		}
		
		if(vo.hasSold()) {
			setShareBtn(textViews[2]);
		} else {
			if(!vo.hasOpenGoodImprove()){
				if(vo.getInfoIsEditabled()) { 
					//可编辑 t:编辑+下架(更多中)
					setEditBtn(textViews[2]);
					
					setMoreWithEditBtn(textViews[1]);
				} else { 
					//不可编辑 下架
					setMoreWithEditBtn(textViews[2]);
				}
			} else {
				if(vo.getInfoIsEditabled()){ 
					//可编辑 t:编辑+改价+下架(更多中)
					setEditBtn(textViews[2]);
					// With a price of 0 the reduce button is skipped and its slot stays hidden
					// with type -1.
					if(vo.getGoodsPrice() != 0 ){
						setReduceBtn(textViews[1]);
					}
					setMoreWithShareBtn(textViews[0]);
				} else { 
					//不可编辑 改价+下架
		            
		            if(vo.getGoodsPrice() != 0 ){
		            	setReduceBtn(textViews[2]);
		            }
		            setMoreWithShareBtn(textViews[1]);
				}
			}
		}
	}
	
	/**
	 * Runs after initGoodsPrice on the same layout and the same group-text view. When the price is
	 * nonzero it shows the original price; when the price is 0 it shows the group text in the same
	 * view.
	 */
	private void initGoodOriginalPrice(ZZLinearLayout priceInfoLayout, ZZTextView goupspenOriginalPrice,final int originalPrice,final int position) {
		if (Wormhole.check(186590541)) {
			Wormhole.hook("84f3e5df4652ecf828837b193f647379");
		}
		AutoResizeTextView originalPriceTextView = (AutoResizeTextView) priceInfoLayout.findViewById(R.id.tv_goods_original_price);
		// The limit is half of the screen width minus 155dp in pixels. At 1080 pixels wide, where
		// dip2px(155) gives 465, the limit is (1080 - 465) / 2 = 307.
		originalPriceTextView.setMaxTextLength((SystemUtil.getScreen().widthPixels-DimensUtil.dip2px
				(155.0F))/2);

        if(originalPriceTextView == null || goupspenOriginalPrice == null){
            return;
        }
        //单货
        if(mGoodsOnSellingListItemVos.get(position).getGoodsPrice() != 0){
            originalPriceTextView.setVisibility(View.VISIBLE);
            goupspenOriginalPrice.setVisibility(View.GONE);
            // Only a positive original price is shown; 0 or a negative value hides the text even
            // though it was made visible just above.
            if(originalPrice > 0) {
                originalPriceTextView.setVisibility(View.VISIBLE);
                originalPriceTextView.setText(PriceUtil.getOriginalPriceShowAll((String.valueOf(originalPrice))));
                originalPriceTextView.setOnClickListener(this);

                FuncUtil.setPositionByView(originalPriceTextView, position);
                FuncUtil.setTypeByView(originalPriceTextView, 7);
            } else {
                originalPriceTextView.setVisibility(View.GONE);
            }
        } else {
            //拼酬
            originalPriceTextView.setVisibility(View.GONE);
            // Shows the same getGroupFrom text that initGoodsPrice put on this view, and tags it
            // as a main-body tap (7).
            goupspenOriginalPrice.setVisibility(View.VISIBLE);
            goupspenOriginalPrice.setText(mGoodsOnSellingListItemVos.get(position).getGroupFrom());
            goupspenOriginalPrice.setOnClickListener(this);
            FuncUtil.setPositionByView(goupspenOriginalPrice,position);
            FuncUtil.setTypeByView(goupspenOriginalPrice, 7);
        }
    }
	
	/**
	 * Resets the position's animation state and then shows the static deadline text, tagged type
	 * 6.
	 */
	private void initDeadline(TextView textView, String deadlineTime, boolean isUrgent, final int position) {
		if (Wormhole.check(-1998514634)) {
			Wormhole.hook("b69cdb577389675205f4e020a8cec083");
		}
		if(textView != null) {
			// Rebinding a position cancels both animations and drops the delayed runnable, so a
			// recycled row does not go on animating the previous item's text.
			cancelDeadline(textView, position);
			// getDeadTime returns null for a null or empty time, which leaves the view with no
			// text.
			textView.setText(getDeadTime(deadlineTime, isUrgent));
			textView.setOnClickListener(this);
			FuncUtil.setPositionByView(textView, position);
			FuncUtil.setTypeByView(textView, 6);
		}
	}
	
	/**
	 * Runs after initMakeTopText and overrides its visibility choices. A price of 0 hides the
	 * deadline, the top tip and the first divider, whatever the sold or make-top state is.
	 */
	private void initTopLayout(TextView deadLineTextView, TextView topView, ZZTextView takenTextView, View line_1, int position, GoodsOnSellingListItemVo vo) {
		if (Wormhole.check(62751731)) {
			Wormhole.hook("1486984e97411f3d9d1c3234e3fec8bd");
		}
		if(mGoodsOnSellingListItemVos.get(position).getGoodsPrice() != 0){
			deadLineTextView.setVisibility(View.VISIBLE);
		    topView.setVisibility(View.VISIBLE);
		    line_1.setVisibility(View.VISIBLE);
		    
		    // A sold item swaps the top tip for the disabled taken view.
		    if(vo.hasSold() && takenTextView != null) {
		    	topView.setVisibility(View.GONE);
		    	takenTextView.setVisibility(View.VISIBLE);
		    	takenTextView.setEnabled(false);
		    } else {
		    	topView.setVisibility(View.VISIBLE);
		    	takenTextView.setVisibility(View.GONE);
		    }
		} else {
			deadLineTextView.setVisibility(View.GONE);
			topView.setVisibility(View.GONE);
			line_1.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Sets the top tip label from isCanZhuan. When it is false, the view is marked selected and
	 * shows the today-passed text in grey. Sold items show the sold text instead and get no tags
	 * or listener here.
	 */
	private void initMakeTopText(TextView topView, ZZTextView takenTextView, GoodsOnSellingListItemVo vo, final int position) {
		if (Wormhole.check(-1951611008)) {
			Wormhole.hook("3d0a85b5928e5f95061251f78a4dcb2a");
		}
		if(topView != null) {
			if(vo.hasSold() && takenTextView != null) {
				takenTextView.setText(AppUtils.getString(R.string.good_has_sold));
				topView.setVisibility(View.GONE);
				takenTextView.setVisibility(View.VISIBLE);
			} else {
				topView.setVisibility(View.VISIBLE);
				takenTextView.setVisibility(View.GONE);
				if(vo.isCanZhuan()) {
					topView.setSelected(false);
					topView.setText(AppUtils.getString(R.string.let_us_zhuan));
					topView.setTextColor(AppUtils.getColor(R.color.zzBlackColorForText));
				} else {
					topView.setTextColor(AppUtils.getColor(R.color.home_gray_text));
					topView.setText(AppUtils.getString(R.string.today_passed));
					topView.setSelected(true);
				}
				// Restores this adapter as the listener, replacing any one-off listener that
				// startItemMakeTopAnimation installed while the view showed an earlier item.
				FuncUtil.setPositionByView(topView, position);
				FuncUtil.setTypeByView(topView, 5);
				topView.setOnClickListener(this);
			}
			
		}
	}
	
	/**
	 * A nonzero price shows the whole price layout with the formatted price; a price of 0 hides
	 * that layout and shows the group text instead.
	 */
	private void initGoodsPrice(ZZLinearLayout priceInfoLayout, ZZTextView goupspenPrice,final int price,final int position) {
		if (Wormhole.check(-1092288377)) {
			Wormhole.hook("728b75b36019011c710baa8f08260f02");
		}
		AutoResizeTextView textView = (AutoResizeTextView) priceInfoLayout.findViewById(R.id.tv_goods_price);
        // Uses the same width limit as the original price, for example 307 pixels on a
        // 1080-pixel-wide screen when 155dp is 465 pixels.
        textView.setMaxTextLength((SystemUtil.getScreen().widthPixels-DimensUtil.dip2px(155.0F))/2);
		if(textView == null || goupspenPrice == null){
			return;
		}

        //单货
        if(mGoodsOnSellingListItemVos.get(position).getGoodsPrice() != 0){
            priceInfoLayout.setVisibility(View.VISIBLE);
            goupspenPrice.setVisibility(View.GONE);
            textView.setText(PriceUtil.getPriceSpannedWithoutFormat(price));
            textView.setOnClickListener(this);
            
            FuncUtil.setPositionByView(textView, position);
            FuncUtil.setTypeByView(textView, 7);
		} else {
            //拼酬
            priceInfoLayout.setVisibility(View.GONE);
            goupspenPrice.setVisibility(View.VISIBLE);
            goupspenPrice.setText(mGoodsOnSellingListItemVos.get(position).getGroupFrom());
            goupspenPrice.setOnClickListener(this);

            FuncUtil.setPositionByView(goupspenPrice,position);
            FuncUtil.setTypeByView(goupspenPrice, 7);
		}
		
	}
	
	/**
	 * Fills the statistics line, which is tagged as a main-body tap.
	 */
	private void initGoodCheckInfo(TextView textView, int checkCount, GoodsOnSellingListItemVo vo, int messageCount, final int position) {
		if (Wormhole.check(-199322385)) {
			Wormhole.hook("d244d07c25a10dce56808a27503b1d62");
		}
		if(textView == null || mGoodsOnSellingListItemVos == null) {
			return;
		}
        if(mGoodsOnSellingListItemVos.get(position) != null && mGoodsOnSellingListItemVos.get(position).getGoodsPrice() != 0){
            // The format receives checkCount, then favourites for a nonzero price or likes for a
            // price of 0, then messageCount, in that order.
            textView.setText(AppUtils.getString(R.string.goods_follwer, checkCount, vo.getFavoriteCount(), messageCount));
        }else{
            textView.setText(AppUtils.getString(R.string.circle_goods_follwer, checkCount, vo.getLikeCount(), messageCount));
        }
		textView.setOnClickListener(this);
		FuncUtil.setPositionByView(textView, position);
		FuncUtil.setTypeByView(textView, 7);
	}
	
	private void initGoodDescription(TextView textView, String goodsDescription, final int position) {
		if (Wormhole.check(-1980862819)) {
			Wormhole.hook("ac2a3be8e132c215465999385f43694b");
		}
		if(textView != null) {
			// The text is tagged 7, so a tap on the title reports the same type as a tap on the
			// row body.
			textView.setText(goodsDescription);
			textView.setOnClickListener(this);
			FuncUtil.setPositionByView(textView, position);
			FuncUtil.setTypeByView(textView, 7);
		}
	}
	
	/**
	 * Diagnosis content shows only when improve mode is on and the tab type is 0. The title and
	 * the result list are each shown only when they are non-empty.
	 */
	private void initGoodsDoctorLayout(TextView doctorTitle, RecyclerView doctorListView, View doctorLayout, View line, GoodsOnSellingListItemVo vo, final int position) {		
		if (Wormhole.check(1874930294)) {
			Wormhole.hook("a4ff9168921556493cf4448c8dd5bade");
		}
		if(vo != null){
			boolean canShowIssueInfo = vo.hasOpenGoodImprove() && mTabType == 0;
			
			String diagnoseTitle = vo.getDiagnoseTitle();
			if(canShowIssueInfo && !StringUtils.isNullOrEmpty(diagnoseTitle)){
				doctorTitle.setText(diagnoseTitle);
				doctorTitle.setVisibility(View.VISIBLE);
				FuncUtil.setPositionByView(doctorTitle, position);
				FuncUtil.setTypeByView(doctorTitle, 8);
			}else{
				doctorTitle.setVisibility(View.GONE);
			}
			
			ArrayList<DiagnoseResult> diagnoseResult = (ArrayList<DiagnoseResult>) vo.getDiagnoseResult();
			if(canShowIssueInfo && !ListUtils.isEmpty(diagnoseResult)){
				doctorListView.setVisibility(View.VISIBLE);
				
				// When the list view already has a diagnosis adapter, it is given the new results
				// instead of being replaced. The layout manager and type tag are set only on first
				// creation.
				if(doctorListView.getAdapter() instanceof GoodsDoctorInfoAdapter){
					((GoodsDoctorInfoAdapter)doctorListView.getAdapter()).setmVos(diagnoseResult);
				}else{
					GoodsDoctorInfoAdapter goodsDoctorInfoAdapter = new GoodsDoctorInfoAdapter(diagnoseResult);
					doctorListView.setAdapter(goodsDoctorInfoAdapter);
					doctorListView.setLayoutManager(new LinearLayoutManager(AppUtils.context));
					FuncUtil.setTypeByView(doctorListView, 8);
				}
				FuncUtil.setPositionByView(doctorListView, position);
			}else{
				doctorListView.setVisibility(View.GONE);
			}
			
			// Whether the container shows depends on the data alone, not on canShowIssueInfo. When
			// it shows, the second divider is hidden, and the container is tagged 8.
			if(StringUtils.isNullOrEmpty(diagnoseTitle) && ListUtils.isEmpty(diagnoseResult)){
				doctorLayout.setVisibility(View.GONE);
				line.setVisibility(View.VISIBLE);
			}else{
				doctorLayout.setVisibility(View.VISIBLE);
				line.setVisibility(View.GONE);
				doctorLayout.setOnClickListener(this);
	            FuncUtil.setPositionByView(doctorLayout, position);
	            FuncUtil.setTypeByView(doctorLayout, 8);
			}
			// The trace event is logged during binding, so it fires on every bind of a qualifying
			// row, including recycles.
			if(canShowIssueInfo && !StringUtils.isNullOrEmpty(vo.getDiagnoseTipUrl())){
				LegoUtils.trace("PAGEINFOOFFSHELVESLIST", "guideInPersonShow");
			}
		}
    }

	/**
	 * Returns true only when it shows the fast-sell text, tagged type 9; an empty text hides the
	 * label and returns false.
	 */
	private boolean initGoodsFastSellLabel(ZZTextView fastSellLabel, int position, GoodsOnSellingListItemVo goodsOnSellingListItemVo) {
		if (Wormhole.check(-1351067121)) {
			Wormhole.hook("741d6bee12faa1fd45fcd13765dd3b7c");
		}

		if(StringUtils.isNotEmpty(goodsOnSellingListItemVo.getInfoFastSellText())){
			fastSellLabel.setVisibility(View.VISIBLE);
			fastSellLabel.setText(goodsOnSellingListItemVo.getInfoFastSellText());
			FuncUtil.setPositionByView(fastSellLabel, position);
			FuncUtil.setTypeByView(fastSellLabel, 9);

			fastSellLabel.setOnClickListener(this);

			return true;
		}else{
			fastSellLabel.setVisibility(View.GONE);
		}
		return false;
	}

	/**
	 * Labels show only on tab type 0 and only when the list is non-empty; a null layout is
	 * ignored.
	 */
	private void initGoodsLabelsLayout(ZZLabelsLinearLayoutV2 labelsLayout, List<LabInfo> labelVos) {
		if (Wormhole.check(-2099414368)) {
			Wormhole.hook("ac34efd21950b756d3bcff2ed12db896");
		}
		if(labelsLayout != null){
			if(!ListUtils.isEmpty(labelVos) && mTabType == 0){
				labelsLayout.setLabels(0, labelVos, 1, true);
				labelsLayout.setVisibility(View.VISIBLE);
			}else{
				labelsLayout.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Binds the first picture and shows the video mark only when the item has a video with a
	 * non-empty picture URL.
	 */
	private void initGoodsPic(DraweeView halfCircleDraweeView, ZZImageView imageView, GoodsOnSellingListItemVo vo, final int position) {
		if (Wormhole.check(-1828858404)) {
			Wormhole.hook("c08ac5fbbdc3a575cbf009693a4c6b0f");
		}
		if(halfCircleDraweeView == null || vo == null || vo.getFirstGoodsPicUrl() == null) {
			return;
		}
		
		halfCircleDraweeView.setImageURI(Uri.parse(vo.getFirstGoodsPicUrl()));
        imageView.setVisibility(
				(vo.getVideo() == null || StringUtils.isNullOrEmpty(vo.getVideo().getPicUrl()))

        ? View.GONE: View.VISIBLE);
		halfCircleDraweeView.setOnClickListener(this);
		
		FuncUtil.setPositionByView(halfCircleDraweeView, position);
		FuncUtil.setTypeByView(halfCircleDraweeView, 7);
	}
	
	/**
	 * The row body uses type 7, the same type as the picture, title, price and stats line, so the
	 * listener handles all of them as one "open item" tap.
	 */
	private void initGoodRootView(GoodsOnSellingViewHolder goodsHolderCache, final int position) {
		if (Wormhole.check(41539076)) {
			Wormhole.hook("7a5365dc5e51eec830585b6ee74e9953");
		}
		goodsHolderCache.mRootView.setOnClickListener(this);
		FuncUtil.setPositionByView(goodsHolderCache.mRootView, position);
		FuncUtil.setTypeByView(goodsHolderCache.mRootView, 7);
	}
	
	/**
	 * Builds "timeLeft + left-time tip + two spaces", colours it all urgent or normal, and passes
	 * the range of the last character to getPicSpannString with the question drawable. For "2d"
	 * with a tip of " left" the text is "2d left  ", 9 characters long, so the range is 8 to 9.
	 */
	private SpannableString getDeadTime(String timeLeft, boolean isUrgent) {
		if (Wormhole.check(2137523635)) {
			Wormhole.hook("23f19a5c3cf0e81d1cbadbd1de03ade3");
		}
		SpannableString spannableString = null;
		if (!StringUtils.isNullOrEmpty(timeLeft)) {
			SpannableString stringTimeLeft = new SpannableString(timeLeft + AppUtils.getString(R.string.left_time_tip) + "  ");
			SpannableString stringAlert;
			if (isUrgent) {
				stringAlert = StringUtils.applyColor(stringTimeLeft, 0, stringTimeLeft.length(), getUrgentColor());
			} else {
				stringAlert = StringUtils.applyColor(stringTimeLeft, 0, stringTimeLeft.length(), getNoUrgentColor());
			}

			spannableString = StringUtils.getPicSpannString(getQuestionDrawableId(), stringAlert, stringAlert.length() - 1, stringAlert.length());
		}
		return spannableString;
	}

	/**
	 * The order of calls matters: initTopLayout must follow initMakeTopText to have the final say
	 * on visibility. The label layout must be bound before the fast-sell check can hide it.
	 */
	private void initViewByVo(GoodsOnSellingViewHolder holder, final int position)  {
		if (Wormhole.check(357914450)) {
			Wormhole.hook("0b8b3a220f599ccaac22ade22843b452");
		}
		GoodsOnSellingListItemVo vo = (GoodsOnSellingListItemVo) getItem(position);
        if (holder == null || vo == null) {
            return;
        }
        initGoodRootView(holder, position);
		initDeadline(holder.deadlineView, vo.getShowTimeLeft(), vo.isUrgent(), position);
		initMakeTopText(holder.makeTopView, holder.takenView, vo, position);
		initTopLayout(holder.deadlineView, holder.makeTopView, holder.takenView, holder.line1View, position, vo);
        initGoodsPic(holder.goodsImageView, holder.videoMarkView, vo, position);
        initGoodDescription(holder.titleView, vo.getGoodsTitleAndDesc(), position);
        initGoodCheckInfo(holder.priceBelowView, vo.getViewCount(), vo, vo.getMessageCount(), position);
        initGoodsPrice(holder.mPriceinfoll, holder.groupspenInfoView, vo.getGoodsPrice(),position);
        initGoodOriginalPrice(holder.mPriceinfoll, holder.groupspenInfoView, vo.getGoodsOriginalPrice(),position);
        //含有诊断
        initGoodsDoctorLayout(holder.doctorTitleView, holder.doctorListView, holder.doctorLayout, holder.line2View, vo, position);
		initGoodsLabelsLayout(holder.labelsLayout, vo.getInfoLabels());
		boolean hasFastSellLabel = initGoodsFastSellLabel(holder.fastSellView, position, vo);
		// A shown fast-sell label takes priority, so the labels bound just above are hidden again.
		if(hasFastSellLabel){
			holder.labelsLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Holds one row's views, created once per inflated row and reused through the view tag.
	 */
	static class GoodsOnSellingViewHolder {
		private View mRootView;
		private View line1View;
		private View line2View;
		private ZZImageView videoMarkView;
		private DraweeView goodsImageView;
		private TextView titleView;
		private TextView priceBelowView;
		private AutoResizeTextView priceView;
		private ZZLinearLayout mPriceinfoll;
		private ZZTextView groupspenInfoView;
		private AutoResizeTextView originalPriceView;
		private TextView makeTopView;
		private ZZTextView takenView;
		private TextView deadlineView;
		private TextView mLeftBtn;
		private TextView mMiddleBtn;
		private TextView mRightBtn;
		private TextView doctorTitleView;
		private RecyclerView doctorListView;
		private View doctorLayout;
		private ZZLabelsLinearLayoutV2 labelsLayout;
		private ZZTextView fastSellView;
	}

	/**
	 * Normal deadline colour; getDeadTime uses it when the item is not urgent.
	 */
	public int getNoUrgentColor() {
		if (Wormhole.check(364572935)) {
			Wormhole.hook("200d6b74e4c1bb8b5ceffd14ef1ccc13");
		}
		return AppUtils.getColor(R.color.zzBlackColorForText);
	}
	
	/**
	 * Urgent colour, used for urgent deadlines and for the make-top tip text coloured in the
	 * constructor.
	 */
	public int getUrgentColor() {
		if (Wormhole.check(1301216023)) {
			Wormhole.hook("81dfb8c4c295c94a549a7d2a4aa972bf");
		}
		return AppUtils.getColor(R.color.yellow_red);
	}

	private int getQuestionDrawableId() {
		if (Wormhole.check(-2078772565)) {
			Wormhole.hook("a43ebf1d41c241d7a7bbd0eda243be43");
		}
		return R.drawable.order_tip_tv_right_drawable;
	}
	
	/**
	 * Stores the tab type that the diagnosis and label binders check against 0.
	 */
	public void setTabType(int mTabType) {
		if (Wormhole.check(472362115)) {
			Wormhole.hook("279f96ff86842895217438be799724c5");
		}
		this.mTabType = mTabType;
	}
	
	@Override
	public void update(Observable observable, Object data) {
		if (Wormhole.check(-1828315217)) {
			Wormhole.hook("d76a271244587d4d62a6dce2bf613c43");
		}
		if(observable instanceof GoodsOnSellingListItemVo){
			GoodsOnSellingListItemVo item = (GoodsOnSellingListItemVo) observable;
			int tag = (Integer) data;
			if(tag == 0){
				startItemMakeTopAnimation(item);
			}
		}
	}

	/**
	 * Updates the item's top tip and plays the deadline sequence: first the make-top tip slides
	 * in, then after 2000 ms the has-made-top text, coloured by urgency. The rows are found
	 * through the maps that getView filled, so an item whose row was never bound has no views to
	 * update.
	 */
	private void startItemMakeTopAnimation(final GoodsOnSellingListItemVo item) {
		if (Wormhole.check(-754908259)) {
			Wormhole.hook("1c03bdd140575426dbda08cddc4bcc29");
		}
		if(item != null){
			// indexOf compares with equals and gives -1 when the item is not in the current list,
			// and then nothing happens.
			final int index = mGoodsOnSellingListItemVos.indexOf(item);
			if(index >= 0){
				final ZZTextView deadlineView = (ZZTextView)mDeadlineViews.get(index);
				ZZTextView topTipView = (ZZTextView)(mTopTipViews.get(index));
				if(item.isCanZhuan() && topTipView != null){
					topTipView.setSelected(false);
					topTipView.setTextColor(AppUtils.getColor(R.color.zzBlackColorForText));
					topTipView.setText(AppUtils.getString(R.string.let_us_zhuan));
				} else if(topTipView != null) {
					topTipView.setEnabled(true);
					topTipView.setTextColor(AppUtils.getColor(R.color.home_gray_text));
		            topTipView.setText(AppUtils.getString(R.string.today_passed));
					// Replaces the adapter's listener with a one-off message; the next
					// initMakeTopText for this view restores the adapter as listener.
					topTipView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (Wormhole.check(-1506669554)) {
								Wormhole.hook("27807ee4ae73d442f25fc9009683d1d2");
							}
                            Crouton.makeText(AppUtils.getString(R.string.cannot_zhuanyizhuan_again), Style.NONE).show();
						}
					});
				}
				
				// Starts a sequence only when no animator or pending runnable exists for this
				// index, so repeated notifications during a run are ignored.
				if(deadlineView != null && mDeadlineAnimator.get(index) == null && mSecondlineAnimator.get(index) == null && mDeadlineRunnable.get(index) == null) {
					ValueAnimator animator = AnimationUtil.animationTextViewUp(deadlineView, makeTopTip);
					mDeadlineAnimator.put(index, animator);
					Runnable secondRunnable = new Runnable() {

						@Override
						public void run() {
							if (Wormhole.check(-1744451654)) {
								Wormhole.hook("4406032ab00ccc500eaff1d38c29daad");
							}
							// Starts the second step only if no second animator is stored for this
							// index or the stored one has stopped.
							if(mSecondlineAnimator.get(index) == null
									|| !mSecondlineAnimator.get(index).isRunning()) {
								ValueAnimator animator = AnimationUtil.animationTextViewUp(deadlineView, getDeadTime(AppUtils.getString(R.string.has_make_top_tip), item.isUrgent()));
								mSecondlineAnimator.put(index, animator);
								animator.addListener(new com.nineoldandroids.animation.Animator.AnimatorListener() {
									
									@Override
									public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
										if (Wormhole.check(540083689)) {
											Wormhole.hook("15d191cd898835bfc42c722f72acf792");
										}
									}
									
									@Override
									public void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {
										if (Wormhole.check(263045736)) {
											Wormhole.hook("ae34b303ba125ff515dcab3de887d260");
										}
									}
									
									@Override
									public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
										if (Wormhole.check(457817058)) {
											Wormhole.hook("7b87bfb32ef08cf0c93fae71ff8c8dc6");
										}
										mDeadlineRunnable.remove(index);
										mDeadlineAnimator.remove(index);
										mSecondlineAnimator.remove(index);
									}
									
									@Override
									public void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {
										if (Wormhole.check(-762215242)) {
											Wormhole.hook("efe5e9695362847946d859a17aeeeb05");
										}
									}
								});
							}
						}
					};
					mDeadlineRunnable.put(index, secondRunnable);
					// The runnable is posted on the deadline view, so removeCallbacks on that same
					// view in cancelDeadline can withdraw it.
					deadlineView.postDelayed(secondRunnable, 2000L);
				}
			}
		}
	}
}
