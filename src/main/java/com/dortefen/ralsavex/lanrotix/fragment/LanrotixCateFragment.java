/*
 * Shows two category list pages in a pager, one for the price section and one for the no-price
 * section, with tab headers, a mode toggle and an add button. onCreateView reads the id from the
 * host activity's intent, builds both pages, wires the pager and sends a LanrotixCateListEvent
 * through EventBus with this fragment as callback. The response arrives in
 * eventCallBackMainThread, which stores each module's name and section list and hands them to the
 * pages through setView. cateFragments, currentFragment and sortMode are shared by the click,
 * pager and event handlers, so cateFragments must be filled before initViewPager runs. EventBus
 * registration in onCreateView is paired with unregistering in onDestroy.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CustomViewPager;
import com.ralsavex.uilib.common.LimitViewPager;
import com.dortefen.ralsavex.lanrotix.event.LanrotixCatePositionEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixCateListEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixRefreshEvent;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixCateActivity;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixCateListVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixNewCateTypeVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixCateVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

import java.util.ArrayList;

public class LanrotixCateFragment extends BaseFragment implements View.OnClickListener, EventCallback {

	/**
	 * Upper bound on the combined custom count of both pages. For example, 6 on the price page
	 * plus 4 on the no-price page gives 10, which shows the warning instead of opening the add
	 * screen.
	 */
	private static final int MAX_CUSTOM_COUNT = 10;
	private static final String LANROTIX_ID_KEY = "lanrotixId";

	private ZZImageView mBackBtn;
	private ZZTextView mRightBtn;

	private ZZTextView priceTab;
	private ZZView priceTabLine;
	private ZZTextView noPriceTab;
	private ZZView noPriceTabLine;
	private ZZTextView submitButton;

	/**
	 * 右上角按钮切换的列表状态（0 或 1），同步给两个列表页
	 */
	private int sortMode = 0;

	private CustomViewPager viewPager;
	/**
	 * Page the add button acts on. It is kept in step by onPageSelected and replaced in
	 * instantiateItem, so it points at the instance the pager actually attached.
	 */
	private LanrotixCateListFragment currentFragment;
	/**
	 * Index 0 holds the price page and index 1 the no-price page. setView, applyListMode, the tab
	 * clicks and setTabSelect all depend on this order.
	 */
	private ArrayList<LanrotixCateListFragment> cateFragments;
	private int initialTab = 0; // 初始显示的页（0=价格版块, 1=无价格版块）

	private String lanrotixId;
	private String addTips;
	private String noPriceName;
	private String priceName;
	/**
	 * Both lists start empty. When a later response lacks a module, its list keeps the value it
	 * already had.
	 */
	private ArrayList<LanrotixCateListVo> noPriceSectionList = new ArrayList<>();
	private ArrayList<LanrotixCateListVo> priceSectionList = new ArrayList<>();
	private LanrotixNewCateTypeVo noPriceModule;
	private LanrotixNewCateTypeVo priceModule;

	private void confirmSelection() {
		if (WormholeHelper.isEnabled(-1491040138)) {
			WormholeHelper.record("0e077c77b2bfae19fd99a21cf57c2f64");
		}
		int customCount = 0;
		// With fewer than two pages the count stays 0, so the add screen is opened without any
		// limit check.
		if (cateFragments != null && cateFragments.size() > 1) {
			customCount = cateFragments.get(0).getCustomCount() + cateFragments.get(1).getCustomCount();
		}
		if (customCount >= MAX_CUSTOM_COUNT) {
			ZZToast.make(ResourceUtils.getString(R.string.ik), ToastStyle.WARNING).show();
		}else if(currentFragment != null){
			currentFragment.openAddCate();
		}
	}

	public void showSaveResult(Bundle bundle) {
		if (WormholeHelper.isEnabled(843089885)) {
			WormholeHelper.record("50df3552c36eb09609938233592c5208");
		}
		// SAVE_TYPE 1 shows the "added" toast and 2 the "modified" toast. A missing key or any
		// other value shows nothing. The bundle itself must not be null.
		if (bundle.containsKey("SAVE_TYPE")) {
			switch (bundle.getInt("SAVE_TYPE")) {
				case 1:
					ZZToast.make("新增成功", ToastStyle.SUCCESS).show();
					break;
				case 2:
					ZZToast.make("修改成功", ToastStyle.SUCCESS).show();
					break;
			}
		}
	}

	/**
	 * The id is stored under LANROTIX_ID_KEY because onCreateView reads it back from the host
	 * activity's intent.
	 */
	public static void start(Context context, String groupId) {
		if (WormholeHelper.isEnabled(926395696)) {
			WormholeHelper.record("a5a71ba9f4c7bf5f9fc44fdbc8dc5fa4");
		}
		Intent intent = new Intent(context, LanrotixCateActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString(LANROTIX_ID_KEY, groupId);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (WormholeHelper.isEnabled(-259314148)) {
			WormholeHelper.record("68623d54b349dcb0e53f65084b8a8b88");
		}
		EventBus.register(this);
		View view = inflater.inflate(R.layout.kz, container, false);
		mBackBtn = (ZZImageView) view.findViewById(R.id.h_);
		mRightBtn = (ZZTextView) view.findViewById(R.id.o4);
		priceTab = (ZZTextView) view.findViewById(R.id.aml);
		priceTabLine = (ZZView) view.findViewById(R.id.amm);
		noPriceTab = (ZZTextView) view.findViewById(R.id.amn);
		noPriceTabLine = (ZZView) view.findViewById(R.id.amo);
		submitButton = (ZZTextView) view.findViewById(R.id.amr);

		mBackBtn.setOnClickListener(this);
		mRightBtn.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		priceTab.setOnClickListener(this);
		noPriceTab.setOnClickListener(this);

		// Read from the activity's intent, not from fragment arguments. Without the key, lanrotixId
		// stays null and both lists and the request get null.
		Bundle bundle = getActivity().getIntent().getExtras();
		if (bundle != null && bundle.containsKey(LANROTIX_ID_KEY)) {
			lanrotixId = bundle.getString(LANROTIX_ID_KEY);
		}

		// Type 1 goes to index 0, which the price tab selects, and type 2 goes to index 1. Both
		// pages get the same lanrotixId, which may be null.
		cateFragments = new ArrayList<>();
		cateFragments.add(LanrotixCateListFragment.newInstance(1, lanrotixId));
		cateFragments.add(LanrotixCateListFragment.newInstance(2, lanrotixId));
		initViewPager(view);
		// Styles the tabs by hand because the page-change listener is attached only after the
		// pager's initial setCurrentItem, so it never fires for the first page.
		setTabSelect(initialTab);

		requestCateList();
		return view;
	}

	private void requestCateList(){
		if (WormholeHelper.isEnabled(567601133)) {
			WormholeHelper.record("45a28e55d76c5508b9152ff47ebb80be");
		}
		// The busy state is cleared only in eventCallBackMainThread, and only while the fragment
		// is still attached.
		setOnBusy(true);
		LanrotixCateListEvent request = new LanrotixCateListEvent();
		request.setGroupId(lanrotixId);
		request.setCallBack(this);
		request.setRequestQueue(getRequestQueue());
		EventBus.send(request);
	}

	@Override
	public void onDestroy() {
		if (WormholeHelper.isEnabled(896161100)) {
			WormholeHelper.record("be438e55b4fca36c4120cba55a60e1b1");
		}
		super.onDestroy();
		EventBus.unregister(this);
	}

	@Override
	public void onClick(View view) {
		if (WormholeHelper.isEnabled(425360042)) {
			WormholeHelper.record("c30c7c5e7c72ecdd0b3dc2835bab21f2");
		}
		switch (view.getId()) {
			case R.id.h_:
				getActivity().finish();
				break;
			case R.id.o4:
				// Flips between 0 and 1, updates the button label, then pushes the same mode to
				// both pages so they never disagree.
				sortMode = (sortMode == 0 ? 1 : 0);
				mRightBtn.setText(sortMode == 0 ? ResourceUtils.getString(R.string.ne) : ResourceUtils.getString(R.string.h_));
				applyListMode();
				break;
			case R.id.amr:
				confirmSelection();
				break;
			case R.id.aml:
				// Tab clicks only move the pager. The tab styling and currentFragment are then
				// updated by onPageSelected.
				viewPager.setCurrentItem(0);
				break;
			case R.id.amn:
				viewPager.setCurrentItem(1);
				break;
		}
	}

	@Override
	public void eventCallBackMainThread(BaseEvent event) {
		if (WormholeHelper.isEnabled(738710053)) {
			WormholeHelper.record("63f54d7a86ad4765dcaeb1ba91a8f1e6");
		}
		// The response can arrive after the fragment has left its activity. In that case nothing
		// is touched, the busy flag included.
		if(getActivity()!=null&& isAdded()){
			setOnBusy(false);
			if(event instanceof LanrotixCateListEvent){
				LanrotixCateVo vo = ((LanrotixCateListEvent) event).getCateVo();
				// A missing result or section module shows the server's error message, or the
				// fixed fallback text when that message is empty, and leaves the current data as
				// it is.
				if(vo!=null&&vo.getSectionModule()!=null){
					noPriceModule = vo.getSectionModule().getNopriceModule();
					priceModule = vo.getSectionModule().getPriceModule();
					addTips = vo.getSectionModule().getAddTips();

					// Each module is optional. A missing module keeps the earlier name and list,
					// so setView re-sends the old data for that page.
					if (noPriceModule != null){
						noPriceName = noPriceModule.getName();
						noPriceSectionList = noPriceModule.getSectionList();
					}
					if (priceModule != null){
						priceName = priceModule.getName();
						priceSectionList = priceModule.getSectionList();
					}
					setView();
				}else{
					String msg;
					if(!(StringUtils.isNullOrEmpty(event.getErrMsg()))){
						msg = event.getErrMsg();
					}else{
						msg = "获取版块失败";
					}
					ZZToast.make(msg,ToastStyle.ERROR).show();
				}
			}
		}
	}

	@Override
	public void eventCallBack(BaseEvent event) {
		if (WormholeHelper.isEnabled(-1064872825)) {
			WormholeHelper.record("14c1dd404f256a463f9a104a40c9a37d");
		}

	}

	private void setView(){
		if (WormholeHelper.isEnabled(381518522)) {
			WormholeHelper.record("3f72a7f1f370a61fc79243d47875b3c2");
		}
		// Tab labels are replaced only by non-empty names. Otherwise the text from the layout
		// stays.
		if(!StringUtils.isNullOrEmpty(noPriceName)){
			noPriceTab.setText(noPriceName);
		}
		if(!StringUtils.isNullOrEmpty(priceName)){
			priceTab.setText(priceName);
		}
		if (cateFragments != null && cateFragments.size() > 1) {
			// The price list goes to index 0 and the no-price list to index 1, each with the same
			// addTips.
			cateFragments.get(0).setCateData(priceSectionList,addTips);
			cateFragments.get(1).setCateData(noPriceSectionList,addTips);
		}
	}

	private void setTabSelect(int position) {
		if (WormholeHelper.isEnabled(1023256663)) {
			WormholeHelper.record("18f95fd7b2f8cc84bc6253da2d3ad7f6");
		}
		if (getActivity() == null) {
			return;
		}
		// Position 0 gives the price tab style ll and shows its underline. Any other value gives
		// that treatment to the no-price tab, and the other tab gets style lm with its line
		// hidden.
		if (position == 0) {
			priceTab.setTextAppearance(getActivity(), R.style.ll);
			priceTabLine.setVisibility(View.VISIBLE);
			noPriceTab.setTextAppearance(getActivity(), R.style.lm);
			noPriceTabLine.setVisibility(View.GONE);
		} else {
			priceTab.setTextAppearance(getActivity(), R.style.lm);
			priceTabLine.setVisibility(View.GONE);
			noPriceTab.setTextAppearance(getActivity(), R.style.ll);
			noPriceTabLine.setVisibility(View.VISIBLE);
		}
	}

	private void applyListMode() {
		if (WormholeHelper.isEnabled(-235220367)) {
			WormholeHelper.record("0f777580b93702eb372c6f29d336569e");
		}
		if(cateFragments != null && cateFragments.size() > 1){
			cateFragments.get(0).setCateState(sortMode);
			cateFragments.get(1).setCateState(sortMode);
		}
	}

	private void initViewPager(View view) {
		if (WormholeHelper.isEnabled(-1716530835)) {
			WormholeHelper.record("1d8de1cabbaea0995c0a0b6d32193f80");
		}
		viewPager = (CustomViewPager) view.findViewById(R.id.amp);
		viewPager.setAdapter(new CatePagerAdapter(getChildFragmentManager()));
		// Set before any page change so that confirmSelection has a target right after the view is
		// created.
		currentFragment = cateFragments.get(initialTab);
		viewPager.setCurrentItem(initialTab);
		// Attached after setCurrentItem, so selecting the initial page does not call
		// onPageSelected.
		viewPager.addOnPageChangeListener(new LimitViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				if (WormholeHelper.isEnabled(140503528)) {
					WormholeHelper.record("104b0b019fa434e9b5449056011cd9aa");
				}
				// The pager position is used directly as an index into cateFragments.
				currentFragment = cateFragments.get(position);
				setTabSelect(position);
				TraceUtils.trace("pageGroupChoiceness", "groupChoicenessMyTabChange");
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				if (WormholeHelper.isEnabled(-496685416)) {
					WormholeHelper.record("0473a80a429d3d8c58b6c525dded2bf6");
				}

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
				if (WormholeHelper.isEnabled(-124927410)) {
					WormholeHelper.record("179f499586fc4aa6707bdf451876b794");
				}

			}
		});
	}

	private class CatePagerAdapter extends FragmentPagerAdapter {

		public CatePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return cateFragments.size();
		}

		@Override
		public Fragment getItem(int position) {
			if (WormholeHelper.isEnabled(795151850)) {
				WormholeHelper.record("c1bded99f4d656724ea3f47f708f4051");
			}
			return cateFragments.get(position);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// FragmentPagerAdapter can hand back a fragment the FragmentManager already holds, for
			// example after recreation, instead of the one from getItem. Storing it in the list,
			// and in currentFragment when that pointed at the old entry, makes setCateData,
			// setCateState and openAddCate reach the attached instance.
			LanrotixCateListFragment fragment = (LanrotixCateListFragment) super.instantiateItem(container, position);
			if (currentFragment == cateFragments.get(position)) {
				currentFragment = fragment;
			}
			cateFragments.set(position, fragment);
			return fragment;
		}

	}

	/**
	 * Reloads both tabs from the server with the same lanrotixId.
	 */
	public void onEventMainThread(LanrotixRefreshEvent loginSuccEvent) {
		if (WormholeHelper.isEnabled(1201490156)) {
			WormholeHelper.record("07f3eca34e004e8106e1b85c5baf0456");
		}
		// The new response goes through eventCallBackMainThread again and overwrites the names and
		// lists for both pages.
		requestCateList();
	}

	/**
	 * 设置界面显示哪个tab
	 */
	public void onEventMainThread(LanrotixCatePositionEvent event){
		if (WormholeHelper.isEnabled(1000260529)) {
			WormholeHelper.record("d835d0642edd406ad2494d2aa15535e8");
		}
		// viewPager is null until onCreateView has run, and the event is ignored then. The
		// position is passed on unchecked, and onPageSelected then updates the tabs and
		// currentFragment.
		if (viewPager != null){
			viewPager.setCurrentItem(event.getPosition());
		}
	}
}
