/*
 * A dialog that picks a region in up to three levels: a top level whose parent code is 0, then its
 * children, then theirs. One ViewPager holds one RecyclerView page per level that has options, and
 * a tab strip is titled from the current selections. All of this is driven by the shared
 * SelectCityData in cityEntry. initData loads the top-level list on an IO thread, pre-fills any
 * address passed in, and copies the result into cityEntry on the main thread. Taps on list rows or
 * hot-city slots change cityEntry and refresh the pages, then either move to the next level or
 * return the chosen chain through the dialog callback and close. A separate confirm button returns
 * the passed business value instead.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.AddressAndBusinessVo;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.dialog.RecommendCityVo;
import com.dortefen.ralsavex.vo.publish.BusinessVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.StringUtil;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.tablayout.HomePagerTab;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import app.util.text.StringUtils2;
import app.main.client.request.ApplicantsContinuation;
import app.util.AppHelper;
import app.util.StringNumberUtils;
import app.util.TextSpanUtils;
import app.abtest.AppInfoCache;
import app.abtest.CityDataDao;
import app.apm.log.ApmLog;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.dialog.builder.BaseDialog;
import app.dialog.event.DialogResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;


import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

@NBSInstrumented
public class ChooseCityDialogV2 extends BaseDialog<AddressAndBusinessVo> implements View.OnClickListener {

	/**
	 * Params extra key read in initView; hot cities are requested only when it is true and no
	 * AddressVo was passed.
	 */
	public static final String IS_SHOW_HOT_CITY = "isShowHotCity";
	private static final String TAG = "ChooseCityDialog";
	public static ChangeQuickRedirect changeQuickRedirect;
	private HomePagerTab pagerTab;
	private ViewPager viewPager;
	private CityListPageAdapter pageAdapter;
	/**
	 * Number of levels: it sizes scrollState and each SelectCityData, caps the page count, and
	 * depth - 1 is the level after which no children are loaded.
	 */
	private int depth = 3; // 三个层级选取
	/**
	 * Selection state read by the pager, tab and row adapters on the main thread; initData fills
	 * it only through updateFrom, and the click handlers change it in place.
	 */
	private SelectCityData cityEntry;
	public AddressVo mAddressVo;
	private AddressAndBusinessVo mAddressAndBusinessVo;
	private BusinessVo mBusinessVo;
	/**
	 * Per-level flag: true means that page should scroll to its selected row the next time it is
	 * selected; onPageSelected clears it after use.
	 */
	private SparseBooleanArray scrollState;
	private Drawable selDrawable;
	private int selTextColor;
	private int unSelTextColor;
	private ConstraintLayout clRecommendCity;
	private ExcludeFontPaddingTextView tvRecommendCity;
	private ExcludeFontPaddingTextView btnConfirm;
	private boolean isShowHotCity = false;
	/**
	 * Row containers for the hot-city slots; onSuccess reads index 0 and index 1, so exactly two
	 * are added.
	 */
	private List<ZZLinearLayout> llChooseHotCityDescs = new ArrayList<>();
	/**
	 * Hot-city slots in list order: index i of the recommended list goes to slot i. Eight are
	 * added, so row one holds slots 0 to 3 and row two slots 4 to 7.
	 */
	private List<ZZTextView> tvChooseHotCityDescs = new ArrayList<>();
	private ZZLinearLayout llChooseHotCity;
	private ZZTextView tvChooseHotCityTitle;

	@Override
	public int getLayoutId() {
		return R.layout.sr;
	}

	/**
	 * Wires all twelve hot-city text views to this dialog's onClick, then requests recommended
	 * cities with the dialog's cancellable so the answer fills the slots.
	 */
	private void initHotCityView(View contentView) {
		if (PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 31299, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		llChooseHotCity = contentView.findViewById(R.id.c53);
		tvChooseHotCityTitle = contentView.findViewById(R.id.ero);
		ZZLinearLayout llChooseHotCityDesc1 = contentView.findViewById(R.id.c54);
		ZZLinearLayout llChooseHotCityDesc2 = contentView.findViewById(R.id.c56);
		ZZLinearLayout llChooseHotCityDesc3 = contentView.findViewById(R.id.c55);
		llChooseHotCityDescs.add(llChooseHotCityDesc1);
		llChooseHotCityDescs.add(llChooseHotCityDesc2);
		ZZTextView tvChooseHotCityDesc11 = contentView.findViewById(R.id.erd);
		ZZTextView tvChooseHotCityDesc12 = contentView.findViewById(R.id.erf);
		ZZTextView tvChooseHotCityDesc13 = contentView.findViewById(R.id.ere);
		ZZTextView tvChooseHotCityDesc14 = contentView.findViewById(R.id.erc);
		ZZTextView tvChooseHotCityDesc21 = contentView.findViewById(R.id.erl);
		ZZTextView tvChooseHotCityDesc22 = contentView.findViewById(R.id.ern);
		ZZTextView tvChooseHotCityDesc23 = contentView.findViewById(R.id.erm);
		ZZTextView tvChooseHotCityDesc24 = contentView.findViewById(R.id.erk);
		ZZTextView tvChooseHotCityDesc31 = contentView.findViewById(R.id.erh);
		ZZTextView tvChooseHotCityDesc32 = contentView.findViewById(R.id.erj);
		ZZTextView tvChooseHotCityDesc33 = contentView.findViewById(R.id.eri);
		ZZTextView tvChooseHotCityDesc34 = contentView.findViewById(R.id.erg);
		tvChooseHotCityDesc11.setOnClickListener(this);
		tvChooseHotCityDesc12.setOnClickListener(this);
		tvChooseHotCityDesc13.setOnClickListener(this);
		tvChooseHotCityDesc14.setOnClickListener(this);
		tvChooseHotCityDesc21.setOnClickListener(this);
		tvChooseHotCityDesc22.setOnClickListener(this);
		tvChooseHotCityDesc23.setOnClickListener(this);
		tvChooseHotCityDesc24.setOnClickListener(this);
		tvChooseHotCityDesc31.setOnClickListener(this);
		tvChooseHotCityDesc32.setOnClickListener(this);
		tvChooseHotCityDesc33.setOnClickListener(this);
		tvChooseHotCityDesc34.setOnClickListener(this);
		tvChooseHotCityDescs.add(tvChooseHotCityDesc11);
		tvChooseHotCityDescs.add(tvChooseHotCityDesc12);
		tvChooseHotCityDescs.add(tvChooseHotCityDesc13);
		tvChooseHotCityDescs.add(tvChooseHotCityDesc14);
		tvChooseHotCityDescs.add(tvChooseHotCityDesc21);
		tvChooseHotCityDescs.add(tvChooseHotCityDesc22);
		tvChooseHotCityDescs.add(tvChooseHotCityDesc23);
		tvChooseHotCityDescs.add(tvChooseHotCityDesc24);
		HttpRequestBuilder.create().createDefiner(ApplicantsContinuation.class).send(getCancellable(), new IReqWithEntityCaller<RecommendCityVo>() {
			@Override
			public void onSuccess(@Nullable RecommendCityVo result, RequestTask task) {
				if (PatchProxy.proxy(new Object[]{result, task}, this, changeQuickRedirect, false, 31308, new Class[]{RecommendCityVo.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				// With no result or an empty list the whole block stays hidden, and no slot gets a
				// tag.
				if (result == null || UtilExport.ARRAY.isEmpty(result.getCityList())) {
					llChooseHotCity.setVisibility(View.GONE);
					return;
				}
				llChooseHotCity.setVisibility(View.VISIBLE);
				tvChooseHotCityTitle.setText(result.getTitle());
				List<RecommendCityVo.CityVo> hotCityList = result.getCityList();
				llChooseHotCityDescs.get(0).setVisibility(View.VISIBLE);
				// The second row opens only for more than four cities; with 6 cities, row one
				// shows slots 0-3 and row two slots 4-5.
				if (hotCityList.size() > 4) {
					llChooseHotCityDescs.get(1).setVisibility(View.VISIBLE);
				}
				// Null entries are skipped but still use up their index, so the next city keeps
				// its own slot number.
				for (int i = 0; i < hotCityList.size(); i++) {
					RecommendCityVo.CityVo cityItem = hotCityList.get(i);
					if (cityItem != null) {
						// A null return means there is no registered slot at that index, and the
						// city is not shown.
						ZZTextView tvChooseHotCityDesc = UtilExport.ARRAY.getItem(tvChooseHotCityDescs, i);
						if (tvChooseHotCityDesc != null) {
							tvChooseHotCityDesc.setVisibility(View.VISIBLE);
							tvChooseHotCityDesc.setText(cityItem.getCityName());
							// onClick reads this tag back to resolve the city; slots without it
							// ignore taps.
							tvChooseHotCityDesc.setTag(cityItem);
						}
					}
				}
			}

			// Errors and failures change nothing, so the block keeps whatever visibility the
			// layout gave it.
			@Override
			public void onError(ReqError reqError, RequestTask task) {

			}

			@Override
			public void onFail(HttpResponse2 httpResponse2, RequestTask task) {

			}
		});
	}

	/**
	 * Shows the recommendation block only when the business value has both a city and an area. Its
	 * confirm button returns that value with result code 3 and closes.
	 */
	private void initRecommendCityView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31298, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (mBusinessVo == null) {
			clRecommendCity.setVisibility(View.GONE);
			return;
		}
		// Both parts are needed for the label; if either is null or empty the block is hidden.
		if (TextSpanUtils.isNullOrEmptyString(mBusinessVo.getCity()) || TextSpanUtils.isNullOrEmptyString(mBusinessVo.getArea())) {
			clRecommendCity.setVisibility(View.GONE);
			return;
		}
		clRecommendCity.setVisibility(View.VISIBLE);
		// The label is city and area joined by a single space, for example "A" and "B" give "A B".
		tvRecommendCity.setText(mBusinessVo.getCity() + " " + mBusinessVo.getArea());
		btnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31307, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// Without a callback the dialog still closes, and nothing is reported.
				if (getDialogCallBack() != null) {
					getDialogCallBack().callback(DialogResult.createWithData(3, mBusinessVo));
				}
				closeDialog();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}

	/**
	 * Sets up state and views in a fixed order: cityEntry must exist before the pager adapter is
	 * attached, because getCount reads it.
	 */
	@Override
	public void initView(BaseDialog<AddressAndBusinessVo> baseDialog, @NonNull View contentView) {
		if (PatchProxy.proxy(new Object[]{baseDialog, contentView}, this, changeQuickRedirect, false, 31297, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
			return;
		}
		cityEntry = new SelectCityData();
		//城市和商圈
		mAddressAndBusinessVo = getParams().data;
		mAddressVo = mAddressAndBusinessVo.getAddressVo();
		mBusinessVo = mAddressAndBusinessVo.getBusinessVo();
		isShowHotCity = getParams().getBooleanExtra(IS_SHOW_HOT_CITY);

		scrollState = new SparseBooleanArray();
		// Every level starts with its flag false; initData and hot-city taps raise them.
		for (int i = 0; i < depth; i++) {
			scrollState.put(i, false);
		}
		selDrawable = ContextCompat.getDrawable(getContext(), R.drawable.b9z);
		selTextColor = ContextCompat.getColor(getContext(), R.color.ed);
		unSelTextColor = ContextCompat.getColor(getContext(), R.color.f9);

		pagerTab = contentView.findViewById(R.id.acs);
		pagerTab.setBold(false);
		pagerTab.selTextSize = 13;
		pagerTab.unSelTextSize = 13;
		contentView.findViewById(R.id.aco).setOnClickListener(this);
		viewPager = contentView.findViewById(R.id.acr);
		// Keeps up to three pages on each side of the current one, so with at most depth pages
		// they all stay attached.
		viewPager.setOffscreenPageLimit(3);

		pageAdapter = new CityListPageAdapter();
		viewPager.setAdapter(pageAdapter);

		// The tab strip reads titles through getPageTitle, which comes from cityEntry.
		pagerTab.setViewPager(viewPager);

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 31306, new Class[]{int.class}, Void.TYPE).isSupported) {
					return;
				}
				// On the first visit after a pre-fill, scrolls the page's list so that the
				// selected row is in view, then clears the flag so later visits keep the user's
				// own scroll.
				if (scrollState.get(position)) {
					scrollState.put(position, false);
					View subView = viewPager.getChildAt(position);
					if (subView instanceof RecyclerView) {
						int pos = cityEntry.getSelCityPositionInParent(position);
						// -1 means nothing is selected on that level or the selection is not in
						// its list; no scroll happens then.
						if (pos != -1) {
							((RecyclerView) subView).scrollToPosition(pos);
						}
					}
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// Hot cities are offered only for a fresh pick. With an AddressVo, llChooseHotCity stays
		// null, which the row click handler checks for.
		if (isShowHotCity && mAddressVo == null) {
			initHotCityView(contentView);
		}
		// These views must be assigned before initRecommendCityView, which reads them.
		clRecommendCity = contentView.findViewById(R.id.a1g);
		tvRecommendCity = contentView.findViewById(R.id.erp);
		btnConfirm = contentView.findViewById(R.id.q8);
		initRecommendCityView();
	}

	/**
	 * Handles the hot-city slots and the close button; both instrumentation exit calls run on
	 * every path out.
	 */
	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31296, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		switch (v.getId()) {
			case R.id.erc:
			case R.id.erd:
			case R.id.ere:
			case R.id.erf:
			case R.id.erg:
			case R.id.erh:
			case R.id.eri:
			case R.id.erj:
			case R.id.erk:
			case R.id.erl:
			case R.id.erm:
			case R.id.ern:
				// Reached only for slots wired in initHotCityView, so llChooseHotCity is set;
				// empty slots carry no CityVo tag and fall through.
				if (v.getTag() instanceof RecommendCityVo.CityVo) {
					List<CityInfo> cityInfoList = new ArrayList<>();
					RecommendCityVo.CityVo cityVo = (RecommendCityVo.CityVo) v.getTag();
					// A city id that does not parse becomes -1, and a code missing from the local
					// database is also ignored.
					long cityId = UtilExport.PARSE.parseLong(cityVo.getCityId(), -1L);
					if (cityId == -1L) {
						NBSActionInstrumentation.onClickEventExit();
						return;
					}
					CityInfo cityInfo = CityDataDao.getInstance().getCityByCode(cityId);
					if (cityInfo == null) {
						NBSActionInstrumentation.onClickEventExit();
						return;
					}
					// Clears the selections on all levels and the lists below level 0, so the
					// top-level list survives and the new chain is rebuilt below it.
					cityEntry.resetCurrentCity(0);
					int listChildrenState = -1;
					boolean finished = false;
					// A parent code of 0 marks a top-level entry: select it, load its children
					// into level 1, and open page 1.
					if (cityInfo.getParentCode() == 0) {
						// 选中的是省级，展示下一级城市列表
						finished = false;
						listChildrenState = 1;
						scrollState.put(0, true);
						cityEntry.setSelCity(0, cityInfo);
						List<CityInfo> secondLevelCityList = CityDataDao.getInstance().listChildren(cityInfo.getCode());
						cityEntry.setSelCityList(1, secondLevelCityList);
					} else {
						// Looks up the parent to tell a second-level pick from a third-level one.
						CityInfo citySecondLevelCityInfo = CityDataDao.getInstance().getCityByCode(cityInfo.getParentCode());
						if (citySecondLevelCityInfo.getParentCode() == 0) {
							// A type 2 city under a top-level parent completes the pick at once,
							// with the two-item chain [parent, city].
							if (cityInfo.getType() == 2) {
								cityInfoList.add(citySecondLevelCityInfo);
								cityInfoList.add(cityInfo);
								finished = true;
							} else {
								// 选中省级和市级，展示区县列表
								finished = false;
								listChildrenState = 2;
								scrollState.put(0, true);
								scrollState.put(1, true);
								cityEntry.setSelCity(0, citySecondLevelCityInfo);
								cityEntry.setSelCity(1, cityInfo);
								List<CityInfo> secondLevelCityList = CityDataDao.getInstance().listChildren(citySecondLevelCityInfo.getCode());
								cityEntry.setSelCityList(1, secondLevelCityList);
								List<CityInfo> thirdLevelCityList = CityDataDao.getInstance().listChildren(cityInfo.getCode());
								cityEntry.setSelCityList(2, thirdLevelCityList);
							}
						} else {
							// 三级城市，查询省级后回调
							CityInfo provinceLevelCityInfo = CityDataDao.getInstance().getCityByCode(citySecondLevelCityInfo.getParentCode());
							cityInfoList.add(provinceLevelCityInfo);
							cityInfoList.add(citySecondLevelCityInfo);
							cityInfoList.add(cityInfo);
							finished = true;
						}
					}
					// A complete pick returns the chain with result code 2 and closes; an open
					// pick refreshes the pages instead.
					if (finished) {
						if (getDialogCallBack() != null) {
							getDialogCallBack().callback(DialogResult.createWithData(2, cityInfoList));
						}
						closeDialog();
					} else {
						//刷新数据
						for (int i = 0; i < viewPager.getChildCount(); i++) {
							View subView = viewPager.getChildAt(i);
							if (subView instanceof RecyclerView) {
								if (((RecyclerView) subView).getAdapter() != null) {
									((RecyclerView) subView).getAdapter().notifyDataSetChanged();
								}
							}
						}
						pageAdapter.notifyDataSetChanged();
						pagerTab.populateTabs(false);
						// listChildrenState is 1 or 2 on this path, because every branch that
						// leaves finished false sets it.
						View subView = viewPager.getChildAt(listChildrenState);
						if (subView instanceof RecyclerView) {
							((RecyclerView) subView).scrollToPosition(0);
						}
						viewPager.setCurrentItem(listChildrenState, true);
					}
					// Hides the hot-city block after any resolved pick, whether it finished or
					// opened a deeper page.
					llChooseHotCity.setVisibility(View.GONE);
				}
				break;
			// The close view was wired in initView; it closes without any callback.
			case R.id.aco:
				closeDialog();
				break;
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * Builds a fresh SelectCityData from mAddressVo on an IO thread and applies it on the main
	 * thread, so cityEntry, which the adapters read, changes only there.
	 */
	@Override
	public void initData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31300, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Emits mAddressVo once, even when it is null; the map step handles a null address by
		// filling only the top-level list.
		Observable observable = ScalarSynchronousObservable.create(mAddressVo);
		Func1<AddressVo, SelectCityData> mapFunc = new Func1<AddressVo, SelectCityData>() {
			@Override
			public SelectCityData call(AddressVo addressVo) {
				PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{addressVo}, this, changeQuickRedirect, false, 31312, new Class[]{AddressVo.class}, SelectCityData.class);
				if (proxyResult.isSupported) {
					return (SelectCityData) proxyResult.result;
				}
				NBSRunnableInstrumentation.preRunMethod(this);
				SelectCityData data = new SelectCityData();
				// Reads the database inside map, which runs on the IO scheduler set by
				// subscribeOn.
				List<CityInfo> cityAll = CityDataDao.getInstance().listProvinces();
				if (cityAll != null && cityAll.size() > 0) {
					// 先填充level0数据
					data.setSelCityList(0, cityAll);
					if (addressVo != null) {
						boolean fillRet;
						// Long.MAX_VALUE marks an id that does not parse; the chain then stops
						// with no pre-selection.
						if (StringNumberUtils.parseLongOr(addressVo.getProvinceId(), Long.MAX_VALUE) != Long.MAX_VALUE) {
							fillRet = fillSelCity(0, cityAll, addressVo.getProvinceId(), data);
						} else {
							fillRet = false;
						}
						// Each level is filled only if the level above found its selection, so a
						// chain stops at the first missing or unknown code.
						if (fillRet) {
							scrollState.put(0, true);
							// 填充level1
							fillRet = fillSelCity(1, addressVo.getProvinceId(), addressVo.getCityId(), data);
						}
						if (fillRet) {
							scrollState.put(1, true);
							// 填充level2
							CityInfo cityInfo = data.getCurrentSelCity(0);
							if (cityInfo != null) {
								// 不是直辖市
								if (!Integer.valueOf(1).equals(cityInfo.getMunicipality())) {
									fillRet = fillSelCity(2, addressVo.getCityId(), addressVo.getAreaId(), data);
									if (fillRet) {
										scrollState.put(2, true);
									}
								}
							}
						}
					}
				}
				long count = CityDataDao.getInstance().countCities();
				ApmLog.logInfoArgs(TAG, "cityCount", "count", StringUtils2.concatStringLong("", count));
				// City counts below 20000 also log the local and network data versions, with
				// "none" when a key has no stored value.
				if (count < 20000L) {
					AppInfo localVersionInfo = AppInfoCache.getInstance().queryByKey("MASS_CITY_DATA_VERSION_KEY_LOCAL");
					String versionLocal = localVersionInfo != null ? localVersionInfo.getValue() : "none";
					AppInfo netVersionInfo = AppInfoCache.getInstance().queryByKey("MASS_CITY_DATA_VERSION_KEY_NET");
					String versionNet = netVersionInfo != null ? netVersionInfo.getValue() : "none";
					ApmLog.logInfoArgs(TAG, "cityCountAndVersion", "count", StringUtils2.concatStringLong("", count), "versionLocal", versionLocal, "versionNet", versionNet);
				}
				NBSRunnableInstrumentation.sufRunMethod(this);
				return data;
			}
		};
		// subscribeOn moves the emission and map to IO; observeOn delivers the result to the main
		// thread, so their order in the chain does not change this.
		observable
				.map(mapFunc)
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribeOn(rx.schedulers.Schedulers.io())
				.subscribe(new Action1<SelectCityData>() {
					@Override
					public void call(SelectCityData scd) {
						if (PatchProxy.proxy(new Object[]{scd}, this, changeQuickRedirect, false, 31310, new Class[]{SelectCityData.class}, Void.TYPE).isSupported) {
							return;
						}
						NBSRunnableInstrumentation.preRunMethod(this);
						// Copies the loaded levels into cityEntry in place, so the lists already
						// held by row adapters get the new content.
						cityEntry.updateFrom(scd);
						pagerTab.populateTabs(false);
						pageAdapter.notifyDataSetChanged();
						// Opens the deepest page. A full three-level pre-fill gives count 3 and
						// index 2, no address gives count 1 and index 0, and an empty database
						// gives -1, which is clamped to 0.
						int lastIdx = pageAdapter.getCount() - 1;
						if (lastIdx < 0) {
							lastIdx = 0;
						}
						// With a single page, tab 0 is coloured here directly.
						if (lastIdx == 0 && pagerTab.getTabTitleView(0) != null) {
							pagerTab.getTabTitleView(0).setTextColor(AppHelper.getColor2(R.color.ed));
						}
						viewPager.setCurrentItem(lastIdx);
						NBSRunnableInstrumentation.sufRunMethod(this);
					}
				});
	}

	/**
	 * 填充已选择城市
	 *
	 * @param pos 所在层级
	 * @param parentCodeStr 父级城市代码
	 * @param selCodeStr 当前层级已选择城市代码
	 * @param data 城市选择填充数据
	 * @return 是否找到已选择城市
	 */
	private boolean fillSelCity(int pos, String parentCodeStr, String selCodeStr, SelectCityData data) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(pos), parentCodeStr, selCodeStr, data}, this, changeQuickRedirect, false, 31301, new Class[]{int.class, String.class, String.class, SelectCityData.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		long parentCode = StringNumberUtils.parseLongOr(parentCodeStr, Long.MAX_VALUE);
		if (parentCode != Long.MAX_VALUE) {
			return fillSelCity(pos, CityDataDao.getInstance().listChildren(parentCode), selCodeStr, data);
		}
		return false;
	}

	/**
	 * 填充已选择城市
	 *
	 * @param pos 所在层级
	 * @param cityAll 列表信息
	 * @param selCodeStr 当前层级已选择城市代码
	 * @param data 城市选择填充数据
	 * @return 是否找到已选择城市
	 */
	private boolean fillSelCity(int pos, List<CityInfo> cityAll, String selCodeStr, SelectCityData data) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(pos), cityAll, selCodeStr, data}, this, changeQuickRedirect, false, 31302, new Class[]{int.class, List.class, String.class, SelectCityData.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		// An empty list or a null code returns false, and data is left unchanged.
		if (cityAll != null && cityAll.size() > 0 && selCodeStr != null) {
			for (CityInfo city : cityAll) {
				if (city != null && selCodeStr.equals(String.valueOf(city.getCode()))) {
					data.setSelCity(pos, city);
					break;
				}
			}
			// True whenever the level has a selection; the data passed in by initData is new, so
			// that is only the match just found.
			CityInfo selCity = data.getCurrentSelCity(pos);
			if (selCity != null) {
				List<CityInfo> list = data.getListByPosition(pos);
				// Keeps an existing list, such as the level-0 list set earlier, and fills the
				// level with cityAll only when it is still empty.
				if (list == null || list.size() == 0) {
					data.setSelCityList(pos, cityAll);
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void callBack() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31303, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		closeDialog();
	}

	/**
	 * One level of the picker: the options shown on its page and the chosen one, or null.
	 */
	public class DialogCity {
		public List<CityInfo> cityList = new ArrayList<CityInfo>();
		public CityInfo selCityInfo;
	}

	/**
	 * Level-by-level selection state shared by the pager, tabs and row adapters; the constructor
	 * creates exactly depth levels.
	 */
	public class SelectCityData {

		public List<DialogCity> selList = new ArrayList<DialogCity>();

		/**
		 * Follows the municipality flag of the level-0 selection and becomes false when that
		 * selection is cleared; row clicks read it to stop at a type 2 city.
		 */
		public boolean isMunicipality;

		public SelectCityData() {
			for (int i = 0; i < depth; ++i) {
				DialogCity city = new DialogCity();
				selList.add(city);
			}
		}

		private DialogCity getCurrentCity(int position) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 31335, new Class[]{int.class}, DialogCity.class);
			if (proxyResult.isSupported) {
				return (DialogCity) proxyResult.result;
			}
			// Callers treat a null level as absent.
			return ListUtils.getItem(selList, position);
		}

		public CityInfo getCurrentSelCity(int position) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 31331, new Class[]{int.class}, CityInfo.class);
			if (proxyResult.isSupported) {
				return (CityInfo) proxyResult.result;
			}
			DialogCity dialog = getCurrentCity(position);
			if (dialog != null) {
				return dialog.selCityInfo;
			}
			return null;
		}

		public List<CityInfo> getListByPosition(int position) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 31325, new Class[]{int.class}, List.class);
			if (proxyResult.isSupported) {
				return (List<CityInfo>) proxyResult.result;
			}
			return getCurrentCity(position) == null ? null : getCurrentCity(position).cityList;
		}

		public int getPageCount() {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31332, new Class[0], Integer.TYPE);
			if (proxyResult.isSupported) {
				return (Integer) proxyResult.result;
			}
			// Counts the levels whose list is non-empty, capped at depth; for example lists of
			// sizes 34, 20 and 0 give 2 pages.
			int size = 0;
			for (DialogCity city : selList) {
				List<CityInfo> list = city.cityList;
				if (list != null && list.size() > 0) {
					size++;
				}
			}
			return size > depth ? depth : size;
		}

		public int getCitySelDepth() {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31333, new Class[0], Integer.TYPE);
			if (proxyResult.isSupported) {
				return (Integer) proxyResult.result;
			}
			// Counts the levels that have a selection, capped at depth.
			int size = 0;
			for (DialogCity city : selList) {
				if (city.selCityInfo != null) {
					size++;
				}
			}
			return size > depth ? depth : size;
		}

		public int getSelCityPositionInParent(int position) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 31327, new Class[]{int.class}, Integer.TYPE);
			if (proxyResult.isSupported) {
				return (Integer) proxyResult.result;
			}
			DialogCity dialog = getCurrentCity(position);
			if (dialog != null && dialog.selCityInfo != null) {
				// Uses the list's equals lookup, so the index is -1 when the selected entry is not
				// in that level's list.
				return dialog.cityList.indexOf(dialog.selCityInfo);
			}
			return -1;
		}

		/**
		 * Tab text: the selected name, or a prompt for that level when nothing is chosen.
		 */
		public String getTitleByPosition(int position) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 31326, new Class[]{int.class}, String.class);
			if (proxyResult.isSupported) {
				return (String) proxyResult.result;
			}
			DialogCity dialog = getCurrentCity(position);
			if (dialog != null && dialog.selCityInfo != null) {
				return dialog.selCityInfo.getName();
			}

			if (position == 0) {
				return "选择省份/地区";
			} else if (position == 1) {
				return "请选择城市";
			} else if (position == 2) {
				return "请选择县";
			}
			return "请选择";
		}

		public boolean isSelectAtPosition(int position, CityInfo cityInfo) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position), cityInfo}, this, changeQuickRedirect, false, 31328, new Class[]{int.class, CityInfo.class}, Boolean.TYPE);
			if (proxyResult.isSupported) {
				return (Boolean) proxyResult.result;
			}
			if (cityInfo == null) {
				return false;
			}
			DialogCity dialog = getCurrentCity(position);
			if (dialog != null && dialog.selCityInfo != null) {
				// Compares codes, not object identity, so an equal CityInfo from another query
				// still counts as selected.
				return dialog.selCityInfo.getCode().equals(cityInfo.getCode());
			}
			return false;
		}

		/**
		 * Clears the selection at position and below, and the lists strictly below it. reset(1)
		 * with three levels clears selections 1 and 2 and list 2, but keeps lists 0 and 1 so the
		 * page still shows its options.
		 */
		public void resetCurrentCity(int position) {
			if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 31334, new Class[]{int.class}, Void.TYPE).isSupported) {
				return;
			}
			for (int i = 0; i < selList.size(); i++) {
				if (i >= position) {
					setSelCity(i, null);
					if (i != position) {
						DialogCity dialogCity = selList.get(i);
						dialogCity.cityList.clear();
					}
				}
			}
		}

		public void setSelCity(int position, CityInfo cityInfo) {
			if (PatchProxy.proxy(new Object[]{new Integer(position), cityInfo}, this, changeQuickRedirect, false, 31330, new Class[]{int.class, CityInfo.class}, Void.TYPE).isSupported) {
				return;
			}
			DialogCity dialog = getCurrentCity(position);
			if (dialog != null) {
				// Only a level-0 change updates isMunicipality; a null selection resets it to
				// false.
				if (position == 0) {
					if (cityInfo != null) {
						isMunicipality = Integer.valueOf(1).equals(cityInfo.getMunicipality());
					} else {
						isMunicipality = false;
					}
				}

				dialog.selCityInfo = cityInfo;
			}
		}

		public void setSelCityList(int position, List<CityInfo> list) {
			if (PatchProxy.proxy(new Object[]{new Integer(position), list}, this, changeQuickRedirect, false, 31329, new Class[]{int.class, List.class}, Void.TYPE).isSupported) {
				return;
			}
			DialogCity dialog = getCurrentCity(position);
			// A null list leaves the level's current contents, so callers clear levels first
			// through resetCurrentCity.
			if (dialog != null && list != null) {
				// Replaces the contents in place rather than the list object, because row adapters
				// keep a reference to this list.
				dialog.cityList.clear();
				dialog.cityList.addAll(list);

				sortCityList(dialog.cityList);
			}
		}

		/**
		 * Copies level by level, in place. scd is indexed with this object's size, which holds
		 * because both are built with the same depth.
		 */
		public void updateFrom(SelectCityData scd) {
			if (PatchProxy.proxy(new Object[]{scd}, this, changeQuickRedirect, false, 31324, new Class[]{SelectCityData.class}, Void.TYPE).isSupported) {
				return;
			}
			if (scd == null) {
				return;
			}
			this.isMunicipality = scd.isMunicipality;
			for (int i = 0; i < selList.size(); i++) {
				DialogCity myDialogCity = selList.get(i);
				DialogCity oDialogCity = scd.selList.get(i);
				myDialogCity.selCityInfo = oDialogCity.selCityInfo;
				myDialogCity.cityList.clear();
				if (oDialogCity.cityList != null) {
					myDialogCity.cityList.addAll(oDialogCity.cityList);

					sortCityList(myDialogCity.cityList);
				}
			}
		}

		/**
		 * Sorts in place by pinyin, ascending. Pairs where either entry is null or lacks pinyin
		 * compare as equal.
		 */
		private void sortCityList(List<CityInfo> list) {
			if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 31336, new Class[]{List.class}, Void.TYPE).isSupported) {
				return;
			}
			Collections.sort(list, new Comparator<CityInfo>() {
				@Override
				public int compare(CityInfo c1, CityInfo c2) {
					PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{c1, c2}, this, changeQuickRedirect, false, 31337, new Class[]{CityInfo.class, CityInfo.class}, Integer.TYPE);
					if (proxyResult.isSupported) {
						return (Integer) proxyResult.result;
					}
					if (c1 != null && c2 != null) {
						StringUtil util = UtilExport.STRING;
						if (!util.isEmpty(c1.getPinyin()) && !util.isEmpty(c2.getPinyin())) {
							return c1.getPinyin().compareTo(c2.getPinyin());
						}
					}
					return 0;
				}
			});
		}

	}

	/**
	 * One page per level that has options; titles and counts come straight from cityEntry.
	 */
	public class CityListPageAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31320, new Class[0], Integer.TYPE);
			if (proxyResult.isSupported) {
				return (Integer) proxyResult.result;
			}
			return cityEntry.getPageCount();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself, so identity is the match.
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 31321, new Class[]{ViewGroup.class, int.class, Object.class}, Void.TYPE).isSupported) {
				return;
			}
			container.removeView((View) object);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 31319, new Class[]{int.class}, CharSequence.class);
			if (proxyResult.isSupported) {
				return (CharSequence) proxyResult.result;
			}
			return cityEntry.getTitleByPosition(position);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 31322, new Class[]{ViewGroup.class, int.class}, Object.class);
			if (proxyResult.isSupported) {
				return proxyResult.result;
			}
			ZZRecyclerView view = new ZZRecyclerView(container.getContext());
			view.setLayoutManager(new LinearLayoutManager(container.getContext()));
			// Binds the level's live list object, so in-place updates show after
			// notifyDataSetChanged without building a new adapter.
			view.setAdapter(new CityItemAdapter(cityEntry.getListByPosition(position), position));
			view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			container.addView(view);
			return view;
		}

	}

	/**
	 * Lists the options of one level; positionInParent is that level's index in cityEntry.
	 */
	@NBSInstrumented
	public class CityItemAdapter extends RecyclerView.Adapter<CityViewHolder> {
		private List<CityInfo> cityList;
		private int positionInParent;

		public CityItemAdapter(List<CityInfo> list, int positionInParent) {
			this.cityList = list;
			this.positionInParent = positionInParent;
		}

		@Override
		public int getItemCount() {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31316, new Class[0], Integer.TYPE);
			if (proxyResult.isSupported) {
				return (Integer) proxyResult.result;
			}
			// Counts through ListUtils, which callers use so that a null list can be counted.
			return ListUtils.size(cityList);
		}

		@Override
		public void onBindViewHolder(CityViewHolder holder, int position) {
			NBSActionInstrumentation.setRowTagForList(holder, position);
			if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 31315, new Class[]{CityViewHolder.class, int.class}, Void.TYPE).isSupported) {
				return;
			}
			CityInfo city = cityList.get(position);
			// The previous item decides whether an alphabet header is needed; the first row has
			// none.
			CityInfo headCity = UtilExport.ARRAY.getItem(cityList, position - 1);
			if (city != null) {
				holder.cityName.setText(city.getName());
				// The selected row gets the check drawable and the selected colour. The else
				// branch resets both because holders are reused across rows.
				if (cityEntry.isSelectAtPosition(positionInParent, city)) {
					holder.selState.setImageDrawable(selDrawable);
					holder.cityName.setTextColor(selTextColor);
				} else {
					holder.selState.setImageDrawable(null);
					holder.cityName.setTextColor(unSelTextColor);
				}
				holder.setCityInfo(city);

				// 拼音首字母与上一项不同时显示字母头
				boolean needShowHead = false;
				if (headCity != null) {
					StringUtil util = UtilExport.STRING;
					// A header is shown when the first pinyin letter changes; "beijing" after
					// "anhui" shows "B", and "baoding" after "beijing" shows none.
					if (!util.isEmpty(city.getPinyin()) && !util.isEmpty(headCity.getPinyin()) && city.getPinyin().charAt(0) != headCity.getPinyin().charAt(0)) {
						needShowHead = true;
					}
				} else {
					// With no previous item, a header shows only when this row has pinyin.
					if (!UtilExport.STRING.isEmpty(city.getPinyin())) {
						needShowHead = true;
					}
				}
				if (needShowHead) {
					holder.tvChooseCityHead.setVisibility(View.VISIBLE);
					holder.tvChooseCityHead.setText(String.valueOf(city.getPinyin().charAt(0)).toUpperCase());
				} else {
					// INVISIBLE keeps the header's space, so rows stay aligned whether or not they
					// start a group.
					holder.tvChooseCityHead.setVisibility(View.INVISIBLE);
				}
			}
		}

		@Override
		public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 31314, new Class[]{ViewGroup.class, int.class}, CityViewHolder.class);
			if (proxyResult.isSupported) {
				return (CityViewHolder) proxyResult.result;
			}
			View dialogView = StringUtils2.inflateViewWithAttach(parent, R.layout.sq, parent, false);
			// The holder gets the level index so its click knows which level to change.
			CityViewHolder viewHolder = new CityViewHolder(dialogView, positionInParent, this);
			return viewHolder;
		}
	}

	@NBSInstrumented
	public class CityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		public int positionInParent;
		public TextView cityName;
		public ImageView selState;
		public ZZTextView tvChooseCityHead;
		public CityInfo cityInfo;

		public CityViewHolder(View view, int position, RecyclerView.Adapter adapter) {
			super(view);
			positionInParent = position;
			cityName = view.findViewById(R.id.acp);
			selState = view.findViewById(R.id.acq);
			tvChooseCityHead = view.findViewById(R.id.erb);
			view.setOnClickListener(this);
		}

		public void setCityInfo(CityInfo info) {
			cityInfo = info;
		}

		@Override
		public void onClick(View v) {
			if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31323, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			NBSActionInstrumentation.onClickEventEnter(v);
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);
			// Read before any reset, so a re-tap can be compared with the existing selection.
			CityInfo selCityInfo = cityEntry.getCurrentSelCity(positionInParent);
			if (cityInfo == null) {
				NBSActionInstrumentation.onClickEventExit();
				return;
			}
			// Any row pick hides the hot-city block; the field is null unless hot cities were set
			// up.
			if (isShowHotCity && llChooseHotCity != null) {
				llChooseHotCity.setVisibility(View.GONE);
			}
			boolean listChild = false;
			// Re-tapping the selected entry at the last level looks for a level past depth, finds
			// none and so returns the current chain. At earlier levels the else branch resets and
			// reloads.
			if ((selCityInfo == cityInfo) && (positionInParent >= depth - 1)) {
				List<CityInfo> list = cityEntry.getListByPosition(positionInParent + 1);
				if (list != null && list.size() > 0) {
					listChild = true;
				}
			} else {
				// Clears this level's selection, the selections below, and the lists below, before
				// the new choice is stored.
				cityEntry.resetCurrentCity(positionInParent);
				cityEntry.setSelCity(positionInParent, cityInfo);
				// 最后一级，或直辖市下的区县，不再选择下一级
				if (positionInParent == depth - 1 || (cityEntry.isMunicipality && cityInfo.getType() == 2)) {
					listChild = false;
				} else {
					// 查询下一级城市，并去掉“全”开头的整体项
					List<CityInfo> list = CityDataDao.getInstance().listChildren(cityInfo.getCode());
					if (list != null) {
						for (int i = 0; i < list.size(); i++) {
							// Removes the first child named "全" followed by the parent's name, for
							// example "全X" under "X"; only one such entry is removed.
							if (list.get(i).getName().equals(StringUtils2.newBuilderWithString("全").append(cityInfo.getName()).toString())) {
								list.remove(i);
								break;
							}
						}
					}
					if (list != null && list.size() > 0) {
						listChild = true;
					}
					// An empty list still becomes the next level, and with no rows that level does
					// not count as a page.
					cityEntry.setSelCityList(positionInParent + 1, list);
				}

				// 刷新UI展示
				for (int i = 0; i < viewPager.getChildCount(); i++) {
					View view = viewPager.getChildAt(i);
					if (view instanceof RecyclerView) {
						if (((RecyclerView) view).getAdapter() != null) {
							((RecyclerView) view).getAdapter().notifyDataSetChanged();
						}
					}
				}
				pageAdapter.notifyDataSetChanged();
				pagerTab.populateTabs(false);
			}

			if (listChild) {
				// Moves one page right unless already on the last page, then scrolls the new
				// page's list to the top.
				if (viewPager.getCurrentItem() != pageAdapter.getCount() - 1) {
					viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
					View view = viewPager.getChildAt(viewPager.getCurrentItem());
					if (view instanceof RecyclerView) {
						((RecyclerView) view).scrollToPosition(0);
					}
				}
			} else {
				// 回调已选择的各级城市
				if (getDialogCallBack() != null) {
					List<CityInfo> list = new ArrayList<CityInfo>();
					for (int i = 0; i < depth; i++) {
						CityInfo cityInfo = cityEntry.getCurrentSelCity(i);
						if (cityInfo != null) {
							list.add(cityInfo);
						}
					}
					getDialogCallBack().callback(DialogResult.createWithData(2, list));
				}
				closeDialog();
			}
			NBSActionInstrumentation.onClickEventExit();
		}

	}
}
