/*
 * Shows suggested groups as cards in a looping, centred view pager inside a single-view module of
 * the detail page. onCreateView posts a SuggestGroupEvent for the current item. The main-thread
 * callback stores the list, adds one trailing card of view type 1 when the list is not empty,
 * marks the data as changed and calls notifyDataSetChanged. The next onBindViewHolder pushes the
 * list to the pager adapter and traces exposure of the current card. Page selection updates
 * mCurrentPosition and traces a slide with that card's metric.
 */
package com.dortefen.ralsavex.fragment.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.info.InfoDetailRecGroupAdapter;
import com.dortefen.ralsavex.event.home.SuggestGroupEvent;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.InfoDetailUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.home.CenterViewPager;
import com.dortefen.ralsavex.view.home.LoopCenterViewPager;
import com.dortefen.ralsavex.vo.home.SuggestGroupVo;

import java.util.List;

/**
 * 猜你喜欢 圈子卡片式
 */
public class InfoDetailRecGroupFragment extends InfoDetailChildSingleFragment implements IEventCallBack {
	
    private LoopCenterViewPager mViewPager;
    private InfoDetailRecGroupAdapter mViewPagerAdapter;
    /**
     * The same list object received from the event, with the extra trailing card, is also handed
     * to the pager adapter.
     */
    private List<SuggestGroupVo> mSuggestGroupVo;
		
	/**
	 * Index of the last selected page, starting at 0; sendLegoLog reads it for the exposure trace.
	 */
	private int mCurrentPosition = 0;
		
	private String getMetric(int position)
	{
		if (Wormhole.check(-1705859142)) {
			Wormhole.hook("405fee2306c36bdea3424d4e053d1355");
		}
		// Returns "" when there is no list, when the position is past the end or when the metric
		// is null. Example: with 4 entries, position 4 gives "".
		return mSuggestGroupVo == null || mSuggestGroupVo.size() <= position ? "" : mSuggestGroupVo.get(position).getMetric() == null ? "" : mSuggestGroupVo.get(position).getMetric();
	}

	@Override
	public void eventCallBack(BaseEvent event) {
		if (Wormhole.check(592325460)) {
			Wormhole.hook("80d19eace3a8479913b18f3c71a08977");
		}
	}

	@Override
	public void eventCallBackMainThread(BaseEvent event) {
		if (Wormhole.check(1932763731)) {
			Wormhole.hook("8b4c5bae010092acb8d5f195d0af502e");
		}
		if (event instanceof SuggestGroupEvent){
			List<SuggestGroupVo> vo = (List<SuggestGroupVo>) event.getData();
			// The reference comparison ignores a repeated delivery of the same list, so the
			// trailing card is not appended a second time.
			if(vo != mSuggestGroupVo) {
				mDataHasChanged = true;
				mSuggestGroupVo = vo;
				if (!ListUtils.isEmpty(mSuggestGroupVo)) {
					// Only a non-empty list sets mVisiable; initArguments resets it to false.
					mVisiable = true;
					// 末尾追加一个特殊类型的卡片
					SuggestGroupVo vo1 = new SuggestGroupVo();
					// Appends to the event's list in place: 3 groups become 4 entries, the last
					// with show view type 1.
					vo1.setShowViewType(1);
					mSuggestGroupVo.add(vo1);
				}
				// Called for empty or null lists as well, so the bind step can also take a cleared
				// list.
				notifyDataSetChanged();
			}
		}
	}

	@Override
	public void initArguments(ParentFragment parent, int position, Object... stuff) {
		if (Wormhole.check(1775383451)) {
			Wormhole.hook("7c361a93b4ff7232aec3f0a4bf510b3f");
		}
		super.initArguments(parent, position, stuff);
		// Resets mVisiable after the parent's setup, so it stays false until a non-empty list
		// arrives.
		mVisiable = false;
	}

	@Override
	public void onBindViewHolder(View holder) {
		if (Wormhole.check(-1487688721)) {
			Wormhole.hook("a91bf6586cb4644032d8745b0baae4ea");
		}
		// The flag is consumed here, so later rebinds do not reset the pager data or log the
		// exposure again.
		if (mDataHasChanged) {
			mDataHasChanged = false;
			mViewPagerAdapter.setData((List) mSuggestGroupVo);
			// Traces the card at mCurrentPosition, which may be an index from before the data
			// changed; sendLegoLog checks the bounds first.
			sendLegoLog();
		}
	}
	
	@Override
	public void onCreateView() {
		if (Wormhole.check(-1440898696)) {
			Wormhole.hook("2946c4136684a7879643e1464baa7280");
		}
		super.onCreateView();

		// Reports init finished before the request is posted; the response only marks the data
		// changed, and the pager is filled later in onBindViewHolder.
		onInitFinish(1);

		SuggestGroupEvent suggestGroupEvent = new SuggestGroupEvent();
		suggestGroupEvent.setSuggestFlag("singlepage");
		suggestGroupEvent.setInfoid(String.valueOf(mInfoDetail.getInfoId()));
		suggestGroupEvent.setRequestQueue(getRequestQueue());
		suggestGroupEvent.setCallBack(InfoDetailRecGroupFragment.this);
		EventProxy.postEventToModule(suggestGroupEvent);
	}

	@Override
	public View onCreateViewHolder(ViewGroup parent) {
		if (Wormhole.check(576585903)) {
			Wormhole.hook("37433ee0e0a1a4fd437b4bfb5e4ccac5");
		}
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_info_detail_recgroup, parent, false);
		mViewPager = (LoopCenterViewPager) view.findViewById(R.id.fragment_info_detail_recgroup_viewpager);
		// Sets a 10 dp gap between pages, converted to pixels.
		mViewPager.setPageMargin(DimensUtil.dip2px(10));
		mViewPager.setOffscreenPageLimit(2);
		// The pager adapter is created here, and onBindViewHolder calls it without a null check,
		// so a bind that sees changed data needs this to have run first.
		mViewPagerAdapter = new InfoDetailRecGroupAdapter(parent.getContext());
		mViewPager.setAdapter(mViewPagerAdapter);
		mViewPager.addOnPageChangeListener(new CenterViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				if (Wormhole.check(1663337625)) {
					Wormhole.hook("4c585e6e24f4d74abb1b4d6ff6d209cc");
				}
			}

			@Override
			public void onPageSelected(int position) {
				if (Wormhole.check(629811799)) {
					Wormhole.hook("62b916a53daa37226b8c5668960dc7b9");
				}
				mCurrentPosition = position;
				InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "recGroupSlide", "lanrotixMetric", getMetric(position));
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				if (Wormhole.check(-1967383199)) {
					Wormhole.hook("59780274cc4faab2932f30ad9a1b1b25");
				}
			}
		});

		return view;
	}
	
	private void sendLegoLog() {
		if (Wormhole.check(326391093)) {
			Wormhole.hook("2f9a186a18ed238c2ae203eeb1edc4b9");
		}
		// Skips the trace when the list is empty or the index is out of range. For example, with 2
		// entries and mCurrentPosition 3, nothing is sent.
		if (!ListUtils.isEmpty(mSuggestGroupVo) && mCurrentPosition >= 0 && mSuggestGroupVo.size() > mCurrentPosition) {
			SuggestGroupVo suggestGroupVo = mSuggestGroupVo.get(mCurrentPosition);
			if (suggestGroupVo != null && suggestGroupVo.getMetric() != null) {
				InfoDetailUtils.trace(mFragment, "pageGoodsDetail", "recGroupExpose", "lanrotixMetric", suggestGroupVo.getMetric());
			}
		}

	}
}
