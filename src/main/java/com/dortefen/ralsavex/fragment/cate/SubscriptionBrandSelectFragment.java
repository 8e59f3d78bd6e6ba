/*
 * Shows every brand in a pinned-section list with a letter index strip and lets the user pick
 * several of them, returning the choice to the host activity as its result. onCreateView builds
 * the adapter, wires the list, the letter strip and the buttons, then calls init, which loads the
 * preselected brands and the full list from the two route parameters. Touching the letter strip
 * lazily adds a floating letter bubble straight to the window and jumps the list to that letter;
 * onDestroy removes the bubble again. Row clicks go to the listener from the superclass,
 * selectBrand adds to the selection up to a cap of ten, and confirm packs the selection into the
 * activity result.
 */
package com.dortefen.ralsavex.fragment.cate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.BrandAdapter;
import com.dortefen.ralsavex.dao.SearchBrandInfo;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.view.SelectBrandLetterListView;
import com.dortefen.ralsavex.vo.cate.BrandListVo;
import com.dortefen.ralsavex.vo.cate.ParamMapVo;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：关注设置中选择品牌时加载的Fragment
 */
@RouteParam
public class SubscriptionBrandSelectFragment extends SubscriptionBrandFragment implements View.OnClickListener, AdapterView.OnItemClickListener, SelectBrandLetterListView.OnTouchingLetterChangedListener {
	/**
	 * Created in onCreateView and set to null in onDestroy, so the callbacks that use it check for
	 * null first.
	 */
	private PinnedSectionListView mListView;

	/**
	 * 右侧的字母表选择控件
	 */
	private SelectBrandLetterListView mExplorerListView;

	/**
	 * 品牌列表的适配器
	 */
	private BrandAdapter brandAdapter;

	/**
	 * Floating letter bubble. It stays null until the first touch on the letter strip, because
	 * initOverlay only runs from onTouchStart.
	 */
	private TextView mTvLetterHighlight;

	/**
	 * The full brand list, injected by the router under the key "brandList"; when it is missing,
	 * init hands null to the adapter.
	 */
	@RouteParam(name = "brandList")
	private BrandListVo brandList;

	/**
	 * Brands chosen earlier, used as the adapter's starting selection; confirm returns the current
	 * selection under the same extra name "selectedBrand".
	 */
	@RouteParam(name = "selectedBrand")
	BrandListVo selectedBrand;

	private TextView clearButton;
	private TextView confirmButton;

	/**
	 * Runs at the end of onCreateView, once the adapter exists; it passes the preselected brands
	 * first and then the full data, with null for any missing route parameter.
	 */
	private void init() {
		if (WormholeHelper.isActive(-1169028812)) {
			WormholeHelper.record("2e1375a432ac6adeaa2c14b8cad0f597");
		}
		brandAdapter.setSelectedBrands(selectedBrand == null ? null : selectedBrand.getSearchBrandInfoList());
		brandAdapter.setData(brandList == null ? null : brandList.getSearchBrandInfoList());
	}

	/**
	 * 初始化字母提示浮层
	 */
	private void initOverlay() {
		if (WormholeHelper.isActive(-484928462)) {
			WormholeHelper.record("2bc7fc4bd20f2548e4f8a6f553bac724");
		}
		// Inflated without a parent because it is attached to the window, not to the fragment's
		// view tree; it stays invisible until a touch shows it.
		mTvLetterHighlight = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.xn, null);
		mTvLetterHighlight.setVisibility(View.INVISIBLE);
		int size = DensityUtils.dip2px(60);
		// A 60dp square application window that takes neither focus nor touches, so input still
		// reaches the list and the letter strip beneath it; the translucent format lets it have a
		// see-through background.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(size, size, WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
		// "window" is the value of Context.WINDOW_SERVICE.
		WindowManager mWindowManager = (WindowManager) mActivity.getSystemService("window");
		mWindowManager.addView(mTvLetterHighlight, lp);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (WormholeHelper.isActive(453291881)) {
			WormholeHelper.record("d0a9adc4adb8d71092b6af20aea7ea55");
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		if (WormholeHelper.isActive(-1223323455)) {
			WormholeHelper.record("70f9734f264f3cb488b8cf5ca46b1f0d");
		}
		super.onDestroy();
		// The bubble is not part of the fragment's views, so it must be removed from the window
		// manager by hand, or it would remain attached to the window after the fragment is gone.
		mListView = null;
		mExplorerListView = null;
		if (mTvLetterHighlight != null) {
			((WindowManager) mTvLetterHighlight.getContext().getSystemService("window")).removeViewImmediate(mTvLetterHighlight);
		}
		mTvLetterHighlight = null;
		brandAdapter = null;
	}

	/**
	 * 点击品牌Item后姜选择的品牌回传(代理给弹框类)
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (WormholeHelper.isActive(264276085)) {
			WormholeHelper.record("73fcc634bf9d0ae7640e12937ad381b8");
		}
		if (brandAdapter != null) {
			// Only rows whose show type is 2 are handed to the listener; rows of any other show
			// type ignore the click.
			BrandInfoWrapper brandInfo = (BrandInfoWrapper) brandAdapter.getItem(position);
			if (brandInfo != null && 2 == brandInfo.getShowType()) {
				if (getListener() != null) {
					getListener().onBrandSelected(brandInfo.getSearchBrandInfo());
				}
			}
		}
	}

	/**
	 * 后去触摸事件对应的选择的字母(代理给弹框类)
	 */
	@Override
	public void onTouchLetterChanged(String s) {
		if (WormholeHelper.isActive(635409754)) {
			WormholeHelper.record("306c9df830cce1a182186da4a631d3c9");
		}
		if (brandAdapter != null && mListView != null) {
			// Asks the adapter for the first row of the touched letter and jumps the list there;
			// the bubble then shows that letter.
			int position = brandAdapter.getPositionForLetter(s);
			mListView.setSelection(position);
			mListView.smoothScrollBy(0, 0);
		}
		mTvLetterHighlight.setText(s);
		mTvLetterHighlight.setVisibility(View.VISIBLE);
	}

	@Override
	public void onTouchStart() {
		if (WormholeHelper.isActive(1196103433)) {
			WormholeHelper.record("07e16912f8c6c5080727af814010965f");
		}
		// The bubble is created on the first touch only; later touches just make it visible again.
		if (mTvLetterHighlight == null)
			initOverlay();
		if (mTvLetterHighlight != null)
			mTvLetterHighlight.setVisibility(View.VISIBLE);
	}

	@Override
	public void onTouchStop() {
		if (WormholeHelper.isActive(-421103446)) {
			WormholeHelper.record("ac9e0d9ae71183d9e46a1f6f7c615591");
		}
		if (mTvLetterHighlight != null)
			mTvLetterHighlight.setVisibility(View.INVISIBLE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (WormholeHelper.isActive(-2061428183)) {
			WormholeHelper.record("e8faa6b14069a14f23a8d9ae8c2be670");
		}
		// A fresh adapter is built each time the view is created, and init refills it from the
		// route parameters.
		brandAdapter = new BrandAdapter();
		View view = inflater.inflate(R.layout.r0, container, false);

		mListView = (PinnedSectionListView) view.findViewById(R.id.abm);
		mListView.initShadow(false);
		mListView.setAdapter(brandAdapter);
		mListView.setOnItemClickListener(this);

		mExplorerListView = (SelectBrandLetterListView) view.findViewById(R.id.abn);
		mExplorerListView.setTextSize(12);
		mExplorerListView.setTextColor(ResourceUtils.getColor(R.color.pj));
		mExplorerListView.setTextColorHighlight(ResourceUtils.getColor(R.color.pn));
		mExplorerListView.setOnTouchingLetterChangedListener(this);

		// A click on view jy finishes the host activity, and a click on view b84 calls onDismiss
		// on the listener; see onClick.
		view.findViewById(R.id.jy).setOnClickListener(this);
		view.findViewById(R.id.b84).setOnClickListener(this);

		clearButton = (TextView) view.findViewById(R.id.abo);
		confirmButton = (TextView) view.findViewById(R.id.abp);

		clearButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);

		init();
		return view;
	}

	@Override
	public void onClick(View v) {
		if (WormholeHelper.isActive(430076252)) {
			WormholeHelper.record("5196faaf5072aa4e9211fb4c4569b523");
		}
		// abo clears the adapter's selection, and abp confirms the selection and returns it to the
		// caller.
		switch (v.getId()) {
			case R.id.jy:
				getActivity().finish();
				break;
			case R.id.b84:
				if (getListener() != null) {
					getListener().onDismiss();
				}
				break;
			case R.id.abo:
				brandAdapter.clearSelection();
				break;
			case R.id.abp:
				// Brand ids and names are collected in the same pass, skipping wrappers without
				// brand info, so the two lists stay aligned. For example, brands (id "12", name
				// "A") and (id "7", name "B") give the codes "12,7" and the values "A,B".
				List<BrandInfoWrapper> list = brandAdapter.getSelectedBrands();
				List<String> codeList = new ArrayList<>();
				List<String> valueList = new ArrayList<>();
				for (int i = 0; i < ListUtils2.getSize(list); i++) {
					BrandInfoWrapper brandInfoWrapper = ListUtils2.getItem(list, i);
					if (brandInfoWrapper != null && brandInfoWrapper.getSearchBrandInfo() != null) {
						codeList.add(brandInfoWrapper.getSearchBrandInfo().getBrandId());
						valueList.add(brandInfoWrapper.getSearchBrandInfo().getBrandName());
					}
				}
				ParamMapVo brandInfoToSend = new ParamMapVo("brand", "品牌", ListUtils2.join(codeList, ","), ListUtils2.join(valueList, ","));
				// The result reuses the intent that started the activity, so its original extras
				// go back to the caller along with the two added here.
				Intent intent = getActivity().getIntent();
				intent.putExtra("selectedBrandMapVo",brandInfoToSend);//传递选择的品牌
				// The full list of selected wrappers is returned in the same BrandListVo form as
				// the selectedBrand route parameter.
				intent.putExtra("selectedBrand", new BrandListVo(list));
				getActivity().setResult(Activity.RESULT_OK, intent);
				getActivity().finish();
				break;
		}
	}

	/**
	 * 判断品牌列表中是否包含该品牌
	 */
	public boolean containsBrand(List<BrandInfoWrapper> brandList, SearchBrandInfo brandInfo) {
		if (WormholeHelper.isActive(-1522726222)) {
			WormholeHelper.record("bd4c39b9748482f3ab094e6111731e20");
		}
		if (brandInfo == null || brandInfo.getBrandId() == null) {
			return false;
		}
		for (int i = 0; i < ListUtils2.getSize(brandList); i++) {
			BrandInfoWrapper brandInfoWrapper = ListUtils2.getItem(brandList, i);
			if (brandInfoWrapper != null
					&& brandInfoWrapper.getSearchBrandInfo() != null
					&& brandInfo.getBrandId().equals(brandInfoWrapper.getSearchBrandInfo().getBrandId())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 从完整品牌列表中选择品牌
	 */
	public int selectBrand(SearchBrandInfo brandInfo) {
		if (WormholeHelper.isActive(-54444243)) {
			WormholeHelper.record("c303e1bfb28932edd36f41e16f63ed29");
		}
		if (brandInfo == null || TextUtils.isEmpty(brandInfo.getBrandId())) {
			return 0;
		}
		int selectBrandPosition = 0;
		if (brandAdapter != null) {
			// A missing brandList route parameter is treated as an empty list.
			List<BrandInfoWrapper> brandList = this.brandList == null ? null : this.brandList.getSearchBrandInfoList();
			List<BrandInfoWrapper> selectedBrands = brandAdapter.getSelectedBrands();
			for (int i = 0; i < ListUtils2.getSize(brandList); i++) {
				BrandInfoWrapper brandInfoWrapper = ListUtils2.getItem(brandList, i);
				if (brandInfoWrapper != null
						&& brandInfoWrapper.getSearchBrandInfo() != null
						&& brandInfo.getBrandId().equals(brandInfoWrapper.getSearchBrandInfo().getBrandId())
						&& !containsBrand(brandAdapter.getSelectedBrands(), brandInfo)) {
					// Selection is capped at 10 brands; at the cap the brand is refused with a
					// hint toast.
					if (brandAdapter.getSelectedBrands().size() >= 10) {
						ZZToast.makeText("最多选择10个哦~ ", ToastStyle.HINT).show();
					} else {
						selectedBrands.add(brandInfoWrapper);
						selectBrandPosition = i;
					}
					break;
				}
			}
			// The adapter is notified even when nothing was added, so the list redraws its
			// selection state.
			brandAdapter.notifyDataSetChanged();
		}
		return selectBrandPosition;
	}
}
