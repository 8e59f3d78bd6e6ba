/*
 * Builds a vertical hot-search ranking block in code and fills it from a HotWordsRankingVo.
 * createView must run first, because it creates the header image, hint text and row container that
 * binding writes into. Binding clears the container, sets the header image and hint from the
 * ranking list, then inflates one row per item. Each row is tagged with its item, so a single
 * shared click listener can hand the item to the inherited itemClickListener. Each row also gets a
 * ZPM position and click params for tracking.
 */
package com.ralsavex.search.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.HotWordsRankingVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ZPMManager;

import app.search.model.SearchListData;
import com.ralsavex.zpm.ClickCommonParams;
import com.dortefen.ralsavex.utils.DimenUtils;
import app.util.impl.UtilRegistry;

/**
 * 热搜榜视图帮助类
 */
public class HotWordsRankingViewHelper extends BaseHotWordsRanking {

	/**
	 * Hot-patch hook read by every PatchProxy.proxy call below; when a call reports isSupported,
	 * the method returns without running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	public Context context;

	/**
	 * These view fields stay null until createView runs; binding writes into them.
	 */
	public View rootView;
	public LinearLayout listContainer;
	public ZZSimpleDraweeView headerImage;
	public TextView hintTextView;

	public HotWordsRankingViewHelper(Context context) {
		this.context = context;
	}

	/**
	 * Builds the ranking block in code: header image, hint text and the row container, stacked
	 * vertically. A null parent is accepted; the block then gets no layout params of its own.
	 */
	@Override
	public View createView(ViewGroup parent) {
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		if (parent != null) {
			root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		headerImage = new ZZSimpleDraweeView(context);
		root.addView(headerImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dp2px(44)));
		hintTextView = new TextView(context);
		LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		hintParams.setMargins(DimenUtils.dp2px(16), 0, DimenUtils.dp2px(16), 0);
		root.addView(hintTextView, hintParams);
		listContainer = new LinearLayout(context);
		listContainer.setOrientation(LinearLayout.VERTICAL);
		root.addView(listContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		rootView = root;
		return root;
	}

	/**
	 * A null vo leaves the current rows as they are.
	 */
	@Override
	public void bindData(HotWordsRankingVo data) {
		// A null listContainer means createView has not run yet, so there is nothing to bind into.
		if (data == null || listContainer == null) {
			return;
		}
		bindRankingVo(data);
	}

	public void bindRankingVo(HotWordsRankingVo hotWordsRankingVo) {
		// A supported patch replaces the whole bind, including the clearing of old rows.
		if (PatchProxy.proxy(new Object[]{hotWordsRankingVo}, this, changeQuickRedirect, false, 55934, new Class[]{HotWordsRankingVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Clearing first makes a rebind replace the rows instead of appending a second set after
		// the first.
		listContainer.removeAllViews();
		SearchListData<HotWordsRankingVo.HotWordRankingItem> rankingList = hotWordsRankingVo.getRankingList();
		UIImageUtils.setImageUri(headerImage, com.ralsavex.uilib.util.ImageUtils.toImageUri(rankingList.getWordname(), 0));
		hintTextView.setText(rankingList.getHintText());

		// A single listener serves every row; it finds out which row was clicked from the item
		// stored as the view tag in createItem.
		View.OnClickListener onClickListener = new View.OnClickListener() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 55936, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				// The enter call here and the exit call at the end bracket the click for the
				// performance agent; the auto-track call records the click.
				NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				Object itemTag = v.getTag();
				// Views without an item tag, or a missing itemClickListener, make the click a
				// no-op apart from tracking.
				if (itemTag instanceof HotWordsRankingVo.HotWordRankingItem) {
					HotWordsRankingVo.HotWordRankingItem hotWordsItem = (HotWordsRankingVo.HotWordRankingItem) itemTag;
					if (itemClickListener != null) {
						itemClickListener.itemClick(hotWordsItem);
					}
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		};

		// A single params object is shared by every row: 61dp high, full width, with 16dp side
		// margins.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dp2px(
				61));
		params.setMargins(DimenUtils.dp2px(16), 0, DimenUtils.dp2px(16), 0);

		LayoutInflater inflater = LayoutInflater.from(context);

		// The zero-based row position passed to ZPM; for example, the third item is reported at
		// position 2.
		int index = 0;

		for (HotWordsRankingVo.HotWordRankingItem item : rankingList.getData()) {
			View itemView = createItem(inflater, listContainer, item, onClickListener, params);
			listContainer.addView(itemView);
			//zpm
			ZPMManager.instance.setItemPosition(itemView, index, item.getSf());
			//zpm
			ClickCommonParams.ClickCommonParamsBuilder trackParamsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
			// The click params carry the item's jump URL, with its display word as the infoId.
			trackParamsBuilder.jumpUrl = item.getJumpUrl();
			trackParamsBuilder.infoId = item.getShowWord();
			ZPMManager.instance.setClickParams(itemView, trackParamsBuilder.build());
			++index;
		}
	}

	private View createItem(LayoutInflater inflater, LinearLayout parent,
							HotWordsRankingVo.HotWordRankingItem item, View.OnClickListener onClickListener, ViewGroup.LayoutParams params) {

		// A supported patch returns its own view, which bindRankingVo then adds and tracks like a
		// normal row.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, item, onClickListener, params}, this, changeQuickRedirect, false, 55935, new Class[]{LayoutInflater.class, LinearLayout.class, HotWordsRankingVo.HotWordRankingItem.class, View.OnClickListener.class, ViewGroup.LayoutParams.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}

		// With attachToRoot false, the parent is used only to resolve layout params, and
		// bindRankingVo adds the row itself.
		View itemView = inflater.inflate(R.layout.aan, parent, false);
		// This tag is what the shared click listener reads to recover the item.
		itemView.setTag(item);
		itemView.setOnClickListener(onClickListener);

		// Replaces the params from the inflated layout with the shared 61dp ones.
		itemView.setLayoutParams(params);
		ZZSimpleDraweeView rankingImage = itemView.findViewById(R.id.d0m);
		UIImageUtils.setImageUrl(rankingImage, item.getRankingPic());
		//title
		TextView titleTextView = itemView.findViewById(R.id.ee2);
		titleTextView.setText(item.getShowWord());
		//searchHeat
		TextView heatTextView = itemView.findViewById(R.id.ebi);
		heatTextView.setText(item.getSearchHeat());
		//heatImages
		ZZSimpleDraweeView heatImage = itemView.findViewById(R.id.cy8);
		// An empty heat-image value hides the image with GONE, so it takes no space in the row.
		if (UtilRegistry.stringUtil().isEmpty(item.getHeatImages())) {
			heatImage.setVisibility(View.GONE);
		} else {
			heatImage.setVisibility(View.VISIBLE);
			UIImageUtils.setImageUrl(heatImage, item.getHeatImages());
		}
		return itemView;
	}

}
