/*
 * Runs a swipe-card screen that shows items one page at a time and lets the user like or unlike
 * them. The first list and location come from the launching activity's intent extras. As the user
 * nears the end, the fragment requests more items by posting events to a module, fetching a
 * location first if it has none. Results arrive in eventCallBackMainThread, which appends the
 * filtered items to the pager adapter. Page scrolls light the like or unlike indicator, two cards
 * stacked behind show the next items, and a guide mask appears once per stored preference flag.
 * The fragment registers with EventProxy in onCreateView and unregisters in onDestroy, so onEvent
 * can trace like and unlike actions.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.facebook.webpsupport.WebpBitmapFactoryImpl;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.goodplaypager.GoodPlayCardView;
import com.dortefen.ralsavex.components.goodplaypager.GoodPlayPagerAdapter;
import com.dortefen.ralsavex.components.goodplaypager.GoodPlayViewPager;
import com.dortefen.ralsavex.event.GetLocationEvent;
import com.dortefen.ralsavex.event.GoodPlayActionEvent;
import com.dortefen.ralsavex.event.GoodPlayEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.GoodPlayInfoVo;
import com.dortefen.ralsavex.vo.LocationVo;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 玩转的主要界面
 *
 */
public class GoodPlayFragment extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener, IEventCallBack{
	/**
	 * Preference key; an empty stored value means the guide mask has not been shown yet.
	 */
	private static final String GOODPLAY_GUIDE_MASK = "GOODPLAY_GUIDE_MASK";
	
	private ZZImageView mLikeLight;
	private ZZTextView mLikeButt;
	private ZZImageView mUnlikeLight;
	private ZZTextView mUnlikeButt;
	private GoodPlayCardView mCard1;
	private GoodPlayCardView mCard2;
	private GoodPlayViewPager mPager;
	private ZZImageView mBackButt;
	private ZZRelativeLayout mGuideMask;

	/**
	 * Index of the page last selected; setBehindCard reads it to pick the two items stacked behind
	 * the current card.
	 */
	private int currentPosition = 0;
	private GoodPlayPagerAdapter mAdapter;
	/**
	 * Starts empty and is replaced by the list passed in the activity intent, if any;
	 * onPageSelected and setBehindCard size and index into it.
	 */
	private ArrayList<GoodPlayInfoVo> mGoodPlayInfoDatas = new ArrayList<GoodPlayInfoVo>();
	
	/**
	 * Location sent with each item request; stays null until the intent provides it or a location
	 * lookup succeeds.
	 */
	private LocationVo mLocationVo;
	
	/**
	 * 获取定位数据
	 */
	private void getLocationData(){
		if (Wormhole.check(2099398053)) {
			Wormhole.hook("80083b327f0707f6f1cf600bbb3460d9");
		}
		// The result comes back through eventCallBackMainThread, which on success goes straight on
		// to getGoodPlayInfo.
		GetLocationEvent event = new GetLocationEvent(AppUtils.getApplicationContent());
		event.setCallBack(this);
		EventProxy.postEventToModule(event);
	}
	
	/**
	 * 获取商品数据
	 */
	private void getGoodPlayInfo(){
		if (Wormhole.check(-821339525)) {
			Wormhole.hook("bf7ef65e5de255c880664687ed6d692a");
		}
		// The shown code only calls this once mLocationVo is non-null; the result arrives in
		// eventCallBackMainThread as a GoodPlayEvent.
		GoodPlayEvent event = new GoodPlayEvent();
		event.setLocationVo(mLocationVo);
		event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        Logger.d(TAG, "post GoodPlayEvent To GoodPlayModule");
        EventProxy.postEventToModule(event);
	}


	@Override
	public void eventCallBack(BaseEvent event) {
		// The background-thread callback does nothing further; all results are handled on the main
		// thread in the method below.
		if (Wormhole.check(1089528058)) {
			Wormhole.hook("9a4c650de7b06df35856ad89b26f88e2");
		}
	}

	@Override
	public void eventCallBackMainThread(BaseEvent event) {
		if (Wormhole.check(-1586424406)) {
			Wormhole.hook("62fac3b7fc3724b9cbca7f271b6a91b1");
		}
		// A null location shows a short failure toast and requests nothing; otherwise the location
		// is cached and items are requested with it.
		if(event instanceof GetLocationEvent){
			mLocationVo = (LocationVo) event.getData();
			if(mLocationVo == null){
				Toast.makeText(getActivity(), "定位失败", Toast.LENGTH_SHORT).show();
			}else{
				getGoodPlayInfo();
			}
		}else if(event instanceof GoodPlayEvent){
			// Entries whose infoId is "0" are dropped, the rest are appended to the adapter, and
			// the pager is told to refresh; a null or empty result only logs.
			ArrayList<GoodPlayInfoVo> datas = checkoutGoodPlayInfoListData((ArrayList<GoodPlayInfoVo>) event.getData());
			if(datas != null && datas.size() > 0){
				Logger.d(TAG, "获取玩转商品数据" + datas.size() + "条");
				mAdapter.addDatas(datas);
				mPager.getAdapter().notifyDataSetChanged();
			}else{
				Logger.d(TAG, "没有获取到玩转商品数据！");
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (Wormhole.check(327105285)) {
			Wormhole.hook("d3ee21d8e88f6d2c332da016a030b7fb");
		}
		// Launch data seeds the list and location so the first cards need no request; hasExtra is
		// false when the intent has no extras, so the bundle is read only when it exists.
		Intent intent = this.getActivity().getIntent();
		Bundle intentbundle = intent.getExtras();
		if (intent.hasExtra("good_play_info_datas")) {
			mGoodPlayInfoDatas = (ArrayList<GoodPlayInfoVo>) intentbundle.getSerializable("good_play_info_datas");
		}
		if (intent.hasExtra("location_data")) {
			mLocationVo = (LocationVo) intentbundle.getSerializable("location_data");
		}

		ViewGroup mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_good_play, container, false);
		// From API 17 the background resource is set directly; older versions decode it through
		// the WebP support library's decoder and wrap the result in a BitmapDrawable.
		if(Build.VERSION.SDK_INT >= 17){
			mRootView.setBackgroundResource(R.drawable.goodplay_bg);
		}else{
		   Bitmap bitmap = WebpBitmapFactoryImpl.hookDecodeResource(getResources(), R.drawable.goodplay_bg);
		   mRootView.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
		}

		mBackButt = (ZZImageView) mRootView.findViewById(R.id.back_btn);
		mGuideMask = (ZZRelativeLayout) mRootView.findViewById(R.id.guide_mask);
		
		mPager = (GoodPlayViewPager) mRootView.findViewById(R.id.good_play_view_pager);
		// Page changes drive the like and unlike lights and trigger loading more items near the
		// end.
		mPager.setOnPageChangeListener(this);
		mAdapter = new GoodPlayPagerAdapter(getActivity().getSupportFragmentManager());
		mAdapter.setDatas(mGoodPlayInfoDatas);

		mPager.setAdapter(mAdapter);
		mCard1 = (GoodPlayCardView) mRootView.findViewById(R.id.card_1);
		mCard2 = (GoodPlayCardView) mRootView.findViewById(R.id.card_2);
		mLikeLight = (ZZImageView) mRootView.findViewById(R.id.like_light);
		mLikeButt = (ZZTextView) mRootView.findViewById(R.id.like_butt);
		mUnlikeLight = (ZZImageView) mRootView.findViewById(R.id.unlike_light);
		mUnlikeButt = (ZZTextView) mRootView.findViewById(R.id.unlike_butt);

		mBackButt.setOnClickListener(this);
		mLikeButt.setOnClickListener(this);
		mUnlikeButt.setOnClickListener(this);
		mGuideMask.setOnClickListener(this);
		
		// Fills the cards behind the first page and checks for the first-run guide before the view
		// is returned.
		setBehindCard();
		checkGuide();
		
		// Registration lets onEvent receive GoodPlayActionEvent; onDestroy undoes it.
		EventProxy.register(this);
		AndroidUtil.gc();
		return mRootView;
	}

	@Override
	public void onDestroy() {
		if (Wormhole.check(1182247391)) {
			Wormhole.hook("ba3487317638d7fb4228c02d75550e81");
		}
		super.onDestroy();
		EventProxy.unregister(this);
		AndroidUtil.gc();
	}

	@Override
	public void onClick(View v) {
		if (Wormhole.check(1060364142)) {
			Wormhole.hook("8225ec39dcfe8e4c45379e709ebf01a9");
		}
		// The unlike button moves the pager left and the like button moves it right; tapping the
		// guide mask hides it.
		switch (v.getId()){
		case R.id.back_btn:
			getActivity().finish();
			break;
		case R.id.unlike_butt:
			mPager.moveToLeft();
			break;
		case R.id.like_butt:
			mPager.moveToRight();
			break;
		case R.id.guide_mask:
			mGuideMask.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		if (Wormhole.check(-1516734669)) {
			Wormhole.hook("e066b6c3f6558a476d3ce8d5180e2eb9");
		}
		// A negative pixel offset lights unlike (state 1), a positive one lights like (state 0),
		// and zero turns both off (state 2); the adapter gets the same state for the card at
		// position.
		if(positionOffsetPixels < 0){
			setLight(1);
			mAdapter.showLikeOrUnlike(position, 1);
		}else if(positionOffsetPixels > 0){
			setLight(0);
			mAdapter.showLikeOrUnlike(position, 0);
		}else if(positionOffsetPixels == 0){
			setLight(2);
			mAdapter.showLikeOrUnlike(position, 2);
		}
	}

	@Override
	public void onPageSelected(int position) {
		if (Wormhole.check(1482548389)) {
			Wormhole.hook("d065a1e430680d205619e9d782e4a5fc");
		}
		Logger.d("asdf","当前玩转页total--position：" + mGoodPlayInfoDatas.size() + " " + position);
		currentPosition = position;
		// More items are requested once the selected page is within the last four: with 20 items,
		// position 16 passes because 16 > 15. Without a location one is fetched first, and each
		// later selection past this point posts another request.
		if(position > mGoodPlayInfoDatas.size() - 5){
			if(mLocationVo == null){
				getLocationData();
			}else{
				getGoodPlayInfo();
			}
		}
		setBehindCard();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (Wormhole.check(-1021572179)) {
			Wormhole.hook("182b993f14df14df420dede5e262f313");
		}
		switch (state) {
		case ViewPager.SCROLL_STATE_DRAGGING:
			break;
		case ViewPager.SCROLL_STATE_IDLE:
			break;
		// When the page starts settling, both lights are cleared and the adapter gets state 2 with
		// position -1.
		case ViewPager.SCROLL_STATE_SETTLING:
			setLight(2);
			mAdapter.showLikeOrUnlike(-1, 2);
			Logger.d("asdf", "滑动结束");
			break;
		default:
			break;
		}
	}
	
	/**
	 * 设置底下两张牌
	 */
	private void setBehindCard() {
		if (Wormhole.check(-1652307738)) {
			Wormhole.hook("1428e85ae459a45d34a95f9a395fd8e1");
		}
		// A card is shown only if its index exists: with 3 items at position 1, card 1 shows index
		// 2 and card 2 (index 3) is hidden; with no items both are hidden.
		if ((mGoodPlayInfoDatas.size() - 1) >= currentPosition + 2) {
			mCard2.setVisibility(View.VISIBLE);
			mCard2.setInfoData(mGoodPlayInfoDatas.get(currentPosition + 2));
		} else {
			mCard2.setVisibility(View.GONE);
		}

		if ((mGoodPlayInfoDatas.size() - 1) >= currentPosition + 1) {
			mCard1.setVisibility(View.VISIBLE);
			mCard1.setInfoData(mGoodPlayInfoDatas.get(currentPosition + 1));
		} else {
			mCard1.setVisibility(View.GONE);
		}
		
	}

	private void setLight(int state) {
		if (Wormhole.check(538344412)) {
			Wormhole.hook("c53b97430055e413462c0fca6b2ef294");
		}
		// States follow onPageScrolled: 0 shows only the like light, 1 only the unlike light, 2
		// neither; other values change nothing.
		switch (state) {
		case 0://like
			mLikeLight.setVisibility(View.VISIBLE);
			mUnlikeLight.setVisibility(View.GONE);
			break;
		case 1://unlike
			mLikeLight.setVisibility(View.GONE);
			mUnlikeLight.setVisibility(View.VISIBLE);
			break;
		case 2:
			mLikeLight.setVisibility(View.GONE);
			mUnlikeLight.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 检查是否开启过向导
	 */
	private void checkGuide() {
		if (Wormhole.check(724634066)) {
			Wormhole.hook("008d2faeb7ca4a022ca7cd60b7d392e2");
		}
		
		Logger.d("asdf", "GOODPLAY_GUIDE_MASK:" + SharedPreferenceUtils.getInstance().getString(GOODPLAY_GUIDE_MASK, ""));
		
		// The flag is written as soon as the mask is shown, so the mask is forced visible only
		// while the stored value is empty.
		if (StringUtils.isNullOrEmpty(SharedPreferenceUtils.getInstance().getString(GOODPLAY_GUIDE_MASK, ""))) {
            mGuideMask.setVisibility(View.VISIBLE);
            SharedPreferenceUtils.getInstance().setString(GOODPLAY_GUIDE_MASK, "has_guide");
        }
	}
	
	/**
	 * 排除玩转商品列表中infoId为"0"的数据
	 */
	private ArrayList<GoodPlayInfoVo> checkoutGoodPlayInfoListData(ArrayList<GoodPlayInfoVo> datas) {
		if (Wormhole.check(-377726538)) {
			Wormhole.hook("b3ac79fafc0bf8a9d94d97904d3c670b");
		}
		
		// Null and empty lists are returned as given, so the caller's null check still applies.
		if (datas == null || datas.size() == 0) {
			return datas;
		}
		
		// Removal goes through the iterator to avoid a ConcurrentModificationException; ids
		// ["12","0","7"] become ["12","7"], and the same list is returned.
		Iterator<GoodPlayInfoVo> it = datas.iterator();  
		  
        while (it.hasNext()) {  
        	GoodPlayInfoVo s = it.next();  
            if ("0".equals(s.getInfoId())) {
                it.remove();  
            }  
        }  
        
        return datas;
	}
	
	/**
	 * 玩转点击“喜欢”和“不喜欢”事件
	 */
	public void onEvent(GoodPlayActionEvent event) {
		if (Wormhole.check(1040157665)) {
			Wormhole.hook("99f3220ab246cec31875c307f843b763");
		}
		int position = event.getPosition();
		GoodPlayInfoVo infoVo = null;

		// Only positions 0 to size-1 are looked up; any other position leaves infoVo null, and
		// nothing is traced.
		if (position >= 0 && position < mGoodPlayInfoDatas.size()) {
			infoVo = mGoodPlayInfoDatas.get(position);
		}
		
		// Only the "like" and "unlike" actions are traced; any other action is ignored.
		if (infoVo != null) {
			String action = event.getAction();
			if ("like".equals(action)) {
				LegoUtils.trace("PAGEGOODPLAY", "GOODPLAYLIKE");
			} else if ("unlike".equals(action)) {
				LegoUtils.trace("PAGEGOODPLAY", "GOODPLAYUNLIKE");
			}
		}
	}
}
