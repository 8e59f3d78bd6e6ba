/*
 * Builds a three-column area picker under a location row: a left list headed by a "全国" row, plus
 * middle and right lists that appear as deeper levels load. Level data is requested by posting a
 * CityCacheHolder through EventProxy. Replies come back in eventCallBackMainThread, which either
 * rebuilds every column from cached levels and selections (cityPage 1) or fills the single column
 * named by cityType. Item clicks record the chosen CityInfo per level in vos, then either request
 * the next level or report the final pick to the SearchTabListener and save each column's list and
 * selection. Those saved lists are written back into the adapters when the view becomes visible
 * again, and list item and refresh clicks are wired only once a setDefault overload has called
 * initItemClick.
 */
package com.dortefen.ralsavex.view.search;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.view.ConditionItemClickListener;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;

import app.util.text.StringUtils2;
import app.search.model2.CityCacheHolder;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.ui.adapter.CitySelectAdapter;
import app.util.AppHelper;
import app.abtest.CityDataDao;
import app.abtest.KeyValueList;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;

import java.util.List;

/**
 * Implements IEventCallBack so it can be set as the callback on each CityCacheHolder it posts;
 * replies are handled in eventCallBackMainThread.
 */
public class CityListViewV2 extends LinearLayout implements IEventCallBack {

	/**
	 * Static redirect handed to the PatchProxy.proxy check at the top of most methods; when that
	 * check reports isSupported, the method returns at once, with the patch result for methods
	 * that return a value, and its own body is skipped.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Kept from init; it must be a FragmentActivity for the location permission request set up in
	 * setLocation to run.
	 */
	private Context mContext;
	/**
	 * Prefix of the head rows built by createHeadVo; a clicked row at position 0 whose name starts
	 * with it is treated as a head row and reported without the prefix.
	 */
	private final String TOTAL_NAME = "全";
	/**
	 * Key passed to every SearchTabListener.onClick call made here; the "全国" click passes the same
	 * text as a literal.
	 */
	private final String KEY = "areaid";

	/**
	 * Clickable refresh part of the header row; its click listener is installed by initItemClick,
	 * and setLocation hides or shows it.
	 */
	public View mRefLocationView;
	/**
	 * Spun by the refresh click and stopped by setLocation, or paused while this view is not
	 * visible.
	 */
	private View mRefLocationAnimView;
	private TextView mLocationResult;
	/**
	 * Read when each list is built: null gives a divider height of 0, otherwise 1.
	 */
	private Drawable mDivider;
	/**
	 * Text of the "全国" header row; its colors show whether the nationwide pick is active.
	 */
	private TextView mNationwide;
	private View mHeader4Total;

	private ListView mLeftListView;
	/**
	 * Saved left list reference and, below, its adapter selection, taken after a completed pick or
	 * a cache restore and written back in onVisibilityChanged; -1 means no saved selection. The
	 * middle and right groups follow the same rule.
	 */
	private List<CityInfo> mLLeftList;
	private CitySelectAdapter mLeftAdapter;
	private int mLLeftListPosition;

	private ListView mMiddleListView;
	private List<CityInfo> mLMidList;
	private CitySelectAdapter mMiddleAdapter;
	private int mLMidListPosition;

	private ListView mRightListView;
	private List<CityInfo> mLRightList;
	private CitySelectAdapter mRightAdapter;
	private int mLRightListPosition;

	private final String SEARCH_SAVE_KEY = "SEARCH_CITY_HISTORY";
	private SearchTabListener mListener;
	private LocationInterface mLocationListener;

	/**
	 * Picked item per level (index 0 left, 1 middle, 2 right); addVo keeps every deeper slot null,
	 * so a new left pick drops the old middle and right picks.
	 */
	private final CityInfo[] vos = new CityInfo[3];
	/**
	 * Set by a "全国" pick, cleared by a completed middle or right pick, and used to re-highlight
	 * the row during restore.
	 */
	private boolean mIsNationwideSelected = false;
	/**
	 * Written as 1 on a "全国" click and as position + 3 on a left item click, so left item 2 stores
	 * 5.
	 */
	private int mLastLeftClick = -1;

	/**
	 * Each constructor marks all three saved selections as -1 and enables user-click reporting
	 * before init builds the children.
	 */
	public CityListViewV2(Context context) {
		super(context);
		mLLeftListPosition = mLRightListPosition = mLMidListPosition = -1;
		mHumanClick = true;
		init(context, null);
	}

	public CityListViewV2(Context context, AttributeSet attrs) {
		super(context, attrs);
		mLLeftListPosition = mLRightListPosition = mLMidListPosition = -1;
		mHumanClick = true;
		init(context, attrs);
	}

	@TargetApi(11)
	public CityListViewV2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mLLeftListPosition = mLRightListPosition = mLMidListPosition = -1;
		mHumanClick = true;
		init(context, attrs);
	}

	@TargetApi(21)
	public CityListViewV2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		mLLeftListPosition = mLRightListPosition = mLMidListPosition = -1;
		mHumanClick = true;
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 32468, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
			return;
		}
		mContext  = context;
		// Vertical orientation stacks the inflated location header above the row that holds the
		// three lists.
		this.setOrientation(LinearLayout.VERTICAL);
		LayoutParams mListLayoutParams;

		//左侧列表
		mLeftListView = createLeftListView(context,
				mListLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT));
		// The params object was just given to the left list, so setting its weight here still
		// changes that list's width share.
		mListLayoutParams.weight = 1;
		mLeftAdapter = new CitySelectAdapter(getContext(), null);
		mLeftAdapter.setBackgroundColors(new int[]{AppHelper.getColor(R.color.ahl), Color.TRANSPARENT});
		// The "全国" header is added here, before setAdapter runs at the end of init, because
		// ListView on older Android versions rejects addHeaderView once an adapter is set. The
		// header also shifts the left ListView's positions by one against adapter rows.
		addLeftListHeads();

		mMiddleListView = new ListView(mContext);
		//设置滚动条隐藏缺省
		mMiddleListView.setHorizontalScrollBarEnabled(false);
		mMiddleListView.setVerticalScrollBarEnabled(false);

		mMiddleListView.setDivider(mDivider);
		if (mDivider == null)
			mMiddleListView.setDividerHeight(0);
		else
			mMiddleListView.setDividerHeight(1);
		mMiddleListView.setCacheColorHint(0);
		mListLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
		mListLayoutParams.weight = 1;
		// Starts hidden; a left pick or a restore shows it.
		mMiddleListView.setVisibility(View.GONE);

		mMiddleListView.setLayoutParams(mListLayoutParams);
		mMiddleAdapter = new CitySelectAdapter(getContext(), null);
		mMiddleAdapter.setBackgroundColors(new int[]{Color.TRANSPARENT, Color.TRANSPARENT});
		mMiddleListView.setAdapter(mMiddleAdapter);

		mRightListView = new ListView(mContext);
		mRightListView.setHorizontalScrollBarEnabled(false);
		mRightListView.setVerticalScrollBarEnabled(false);

		mRightListView.setDivider(mDivider);
		if (mDivider == null)
			mRightListView.setDividerHeight(0);
		else
			mRightListView.setDividerHeight(1);
		mRightListView.setCacheColorHint(0);
		mListLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
		mListLayoutParams.weight = 1;
		mRightListView.setVisibility(View.GONE);
		mRightListView.setLayoutParams(mListLayoutParams);
		mRightAdapter = new CitySelectAdapter(getContext(), null);
		mRightAdapter.setBackgroundColors(new int[]{Color.TRANSPARENT, Color.TRANSPARENT});
		mRightListView.setAdapter(mRightAdapter);

		// A plain LinearLayout is horizontal by default, so the three lists sit side by side and
		// share its width by their weights.
		LinearLayout layout = new LinearLayout(getContext());
		layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		// Inflated with attachToRoot false so the layout's params resolve against this view, then
		// added first so it sits above the lists.
		View header = LayoutInflater.from(getContext()).inflate(R.layout.mo, this, false);
		mRefLocationView = header.findViewById(R.id.cal);
		mLocationResult = (TextView) header.findViewById(R.id.can);
		mRefLocationAnimView = header.findViewById(R.id.cam);
		addView(header);
		addView(layout);
		layout.addView(mLeftListView);
		mLeftListView.setAdapter(mLeftAdapter);
		layout.addView(mMiddleListView);
		layout.addView(mRightListView);
	}

	/**
	 * Builds the left list like the middle and right ones (no scroll bars, divider from mDivider,
	 * cache color hint 0) and uses the given params object itself, which the caller keeps editing.
	 */
	private ListView createLeftListView(Context context,
										LayoutParams listLayoutParams) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, listLayoutParams}, this, changeQuickRedirect, false, 32469, new Class[]{Context.class, LayoutParams.class}, ListView.class);
		if (result.isSupported) {
			return (ListView) result.result;
		}
		ListView listView = new ListView(context);
		//设置滚动条隐藏缺省
		listView.setHorizontalScrollBarEnabled(false);
		listView.setVerticalScrollBarEnabled(false);
		listView.setDivider(mDivider);
		if (mDivider == null)
			listView.setDividerHeight(0);
		else
			listView.setDividerHeight(1);
		listView.setCacheColorHint(0);
		listView.setLayoutParams(listLayoutParams);

		return listView;
	}

	/**
	 * Puts the "全国" row back to its unselected colors; with selected true it also marks nationwide
	 * as picked and clears the left adapter's selection, after which the caller applies the
	 * highlighted colors.
	 */
	private void resetLeftListHeads(boolean selected) {
		if (PatchProxy.proxy(new Object[]{Byte.valueOf(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32470, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		mNationwide.setTextColor(0xff333333);
		mNationwide.setBackgroundColor(0xfff6f6f8);
		if (selected) {
			this.mIsNationwideSelected = true;
			mLeftAdapter.setSelection(-1);
		}
	}

	/**
	 * Tells the location listener, when set, that a final pick was made; each pick reported to the
	 * SearchTabListener from a user click is followed by this call.
	 */
	private void onSelectedCity() {

		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32471, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (mLocationListener != null) {
			mLocationListener.click(true);
		}
	}

	/**
	 * Left empty; replies are handled on the main thread in eventCallBackMainThread.
	 */
	@Override
	public void eventCallBack(CallbackEvent event) {

	}

	/**
	 * Only CityCacheHolder replies are used. A holder with cityPage 1, the page that
	 * setDefault(String) with a non-zero code and the location row click request, rebuilds all
	 * columns. Any other page fills one column; for example, a left item click requests type 1
	 * with page 0, which dispatchCateCommon puts into the middle list.
	 */
	@Override
	public void eventCallBackMainThread(CallbackEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 32479, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		if (event instanceof CityCacheHolder) {
			CityCacheHolder holder = ((CityCacheHolder) event);
			if (1 == holder.cityPage) {
				dispatchCateSearch(holder);
			} else {
				dispatchCateCommon(holder);
			}
		}
	}

	public void onStart() { }

	public void onStop() { }

	/**
	 * 用缓存的各级数据恢复三级列表及其选中位置，没有缓存时重新请求第一级数据
	 */
	private void dispatchCateSearch(CityCacheHolder holder) {
		if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 32480, new Class[]{CityCacheHolder.class}, Void.TYPE).isSupported) {
			return;
		}
		KeyValueList cache = holder.cityCache;
		// Nothing cached: fall back to a fresh first-level request (type 0, page 0, code 0), whose
		// reply fills only the left list.
		if (cache == null || cache.size == 0) {
			cityEventRequest(0, 0, 0, false);
			return;
		}
		// Label reported at the end when no level yields a valid selection; code then stays null
		// and is sent as an empty string.
		String name = AppHelper.getString4(R.string.bse);
		Long code = null;
		// At most three levels are used, so a cache of 5 entries restores only the first 3.
		int size = cache.size > 3 ? 3 : cache.size;
		switch (size) {
			// Two levels: the middle list takes weight 2 beside the left list's 1, so it gets two
			// thirds of the width, and the right list is hidden. One level leaves the layout as it
			// was.
			case 2:
				LayoutParams layoutParams = (LayoutParams) mMiddleListView.getLayoutParams();
				if (layoutParams != null) {
					layoutParams.weight = 2;
					mMiddleListView.setLayoutParams(layoutParams);
				}
				mMiddleListView.setVisibility(View.VISIBLE);
				mRightListView.setVisibility(View.GONE);
				break;
			case 3:
				layoutParams = (LayoutParams) mMiddleListView.getLayoutParams();
				if (layoutParams != null) {
					layoutParams.weight = 1;
					mMiddleListView.setLayoutParams(layoutParams);
				}
				layoutParams = (LayoutParams) mRightListView.getLayoutParams();
				if (layoutParams != null) {
					layoutParams.weight = 1;
					mRightListView.setLayoutParams(layoutParams);
				}
				mMiddleListView.setVisibility(View.VISIBLE);
				mRightListView.setVisibility(View.VISIBLE);
				break;
			default:
				break;
		}
		// Clear the saved state before rebuilding; each level in the loop sets its own entries
		// again from its adapter.
		mLLeftList = null;
		mLMidList = null;
		mLRightList = null;
		mLLeftListPosition = -1;
		mLRightListPosition = -1;
		mLMidListPosition = -1;

		// Key i is the selected index in that level's list before any head row is added, and value
		// i is the list; a null key counts as no selection.
		for (int i = 0; i < size; i++) {
			@SuppressWarnings("unchecked")
			List<CityInfo> data = (List<CityInfo>) cache.getValue(i);
			Integer pos = (Integer) cache.getKey(i);
			if (pos == null) {
				pos = -1;
			}
			CityInfo vo = null;
			// Only an in-range index picks an item. Each picked level overwrites name and code, so
			// the deepest picked level is reported. addVo also nulls deeper slots, which later
			// iterations refill.
			if (pos > -1 && data != null && pos < data.size()) {
				vo = data.get(pos);
				addVo(i, vo);
				if (vo != null) {
					name = vo.getName();
					code = vo.getCode();
				}
			}
			// The head row comes from the previous level's pick, so the left list gets none
			// (getVo(-1) is null). Inserting it at index 0 moves every row down by one, so pos is
			// bumped to keep the same item selected; with pos -1 the head row itself becomes
			// selected. Example: middle key 3 becomes 4, and calcMidPosition(4) passes 2 to
			// setSelection.
			CityInfo head = createHeadVo(i);
			if (data != null && head != null) {
				data.add(0, head);
				pos++;
			}

			if (i == 0) {
				mLeftAdapter.setData(data);
				mLeftAdapter.setSelection(pos);
				mLeftListView.setSelection(calcLeftPosition(pos));
				// Snapshot taken from what the adapter now holds, so onVisibilityChanged finds no
				// difference and leaves this column alone.
				mLLeftList = mLeftAdapter.items;
				mLLeftListPosition = mLeftAdapter.selectedPosition;
			} else if (i == 1) {
				if (head != null) {
					head.getMunicipality();
				}
				mMiddleAdapter.setData(data);
				mMiddleAdapter.setSelection(pos);
				mMiddleListView.setSelection(calcMidPosition(pos));
				mMiddleListView.setVisibility(View.VISIBLE);
				mLMidList = mMiddleAdapter.items;
				mLMidListPosition = mMiddleAdapter.selectedPosition;
			} else if (i == 2) {
				mRightAdapter.setData(data);
				mRightAdapter.setSelection(pos);
				mRightListView.setSelection(calcRightPosition(pos));
				mRightListView.setVisibility(View.VISIBLE);
				mLRightList = mRightAdapter.items;
				mLRightListPosition = mRightAdapter.selectedPosition;
			}
		}
		// Nothing is reported when the label is empty or no listener is set; the last argument,
		// false, separates this restore from user clicks, which pass true.
		if (name == null || name.length() <= 0 || mListener == null) {
			return;
		}
		mListener.onClick(0, KEY, code == null ? "" : code.toString(), name, false);
	}

	/**
	 * 按返回数据的层级刷新对应的列表
	 */
	private void dispatchCateCommon(CityCacheHolder holder) {
		if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 32484, new Class[]{CityCacheHolder.class}, Void.TYPE).isSupported) {
			return;
		}
		// Only the first list in the reply cache is read, and cityType chooses the column it goes
		// to.
		List<CityInfo> items = holder.cityCache.getValue(0);
		switch (holder.cityType) {
			// Type 0 resets to a lone left list and empties the deeper adapters.
			case 0:
				mLeftListView.setVisibility(View.VISIBLE);
				mMiddleListView.setVisibility(View.GONE);
				mRightListView.setVisibility(View.GONE);
				mLeftAdapter.setData(items);
				mMiddleAdapter.setData(null);
				mRightAdapter.setData(null);
				mLLeftList = mLeftAdapter.items;
				break;
			// Cases 1 and 2 leave the saved middle and right lists untouched; those are taken only
			// when a pick completes, so hiding and showing the view before then makes
			// onVisibilityChanged put the saved lists back.
			case 1:
				// The head row built from the left pick goes first; the middle list gets weight 2,
				// and the right list is emptied and hidden.
				CityInfo head = createHeadVo(1);
				if (items != null && head != null) items.add(0, head);
				LayoutParams layoutParams = (LayoutParams) mMiddleListView.getLayoutParams();
				if (layoutParams != null) {
					layoutParams.weight = 2;
					mMiddleListView.setLayoutParams(layoutParams);
				}
				mMiddleListView.setVisibility(View.VISIBLE);
				mRightListView.setVisibility(View.GONE);
				mMiddleAdapter.setData(items);
				mRightAdapter.setData(null);
				break;
			case 2:
				// Head row from the middle pick; middle and right then share the width equally
				// with the left list.
				head = createHeadVo(2);
				if (items != null && head != null) items.add(0, head);
				layoutParams = (LayoutParams) mMiddleListView.getLayoutParams();
				if (layoutParams != null) {
					layoutParams.weight = 1;
					mMiddleListView.setLayoutParams(layoutParams);
				}
				layoutParams = (LayoutParams) mRightListView.getLayoutParams();
				if (layoutParams != null) {
					layoutParams.weight = 1;
					mRightListView.setLayoutParams(layoutParams);
				}
				mRightListView.setVisibility(View.VISIBLE);
				mRightAdapter.setData(items);
				break;
			default:
				break;
		}
	}

	/**
	 * 清空保存的列表状态，重新请求第一级数据
	 */
	public void setDefault() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32473, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		mLLeftList = null;
		mLMidList = null;
		mLRightList = null;
		mLLeftListPosition = -1;
		mLRightListPosition = -1;
		mLMidListPosition = -1;
		cityEventRequest(0, 0, 0, false);
		// Installs the list item and refresh click listeners on every call, replacing earlier
		// ones; the adapters get no item click listener before a setDefault overload runs.
		initItemClick();
	}
	
	/**
	 * 发送城市数据请求，结果回调到 eventCallBackMainThread
	 */
	private void cityEventRequest(int nextType, int nextPage, long nextCode,
									boolean isDefaultRequest) {
		if (PatchProxy.proxy(new Object[]{nextType, nextPage, nextCode, Byte.valueOf(isDefaultRequest ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32478, new Class[]{Integer.TYPE, Integer.TYPE, Long.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The code travels in cityVersion and the default-request flag in cityLoaded.
		CityCacheHolder holder = new CityCacheHolder();
		holder.cityType = nextType;
		holder.cityPage = nextPage;
		holder.cityVersion = nextCode;
		holder.cityLoaded = isDefaultRequest;
		holder.setCallBack(this);
		EventProxy.postModuleEvent(holder);
	}

	/**
	 * 由上一级的选中项生成“全XX”表头项
	 */
	@Nullable
	private CityInfo createHeadVo(int selectTabIndex) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{selectTabIndex}, this, changeQuickRedirect, false, 32485, new Class[]{Integer.TYPE}, CityInfo.class);
		if (result.isSupported) {
			return (CityInfo) result.result;
		}
		// Index 0 gives getVo(-1), which is null; a parent of type 0 or no parent pick also yields
		// null. The head copies the parent's code, type and other fields, so picking it reports
		// the parent area. Example: a middle pick named X gives a right-list head "全X" carrying
		// X's code.
		CityInfo vo = getVo(selectTabIndex - 1);
		if (vo == null || vo.getType() == 0) {
			return null;
		}
		CityInfo head = new CityInfo();
		head.setName(StringUtils2.newBuilderWithString("全").append(vo.getName()).toString());
		head.setType(vo.getType());
		head.setPinyin(vo.getPinyin());
		head.setParentCode(vo.getParentCode());
		head.setCode(vo.getCode());
		head.setMunicipality(vo.getMunicipality());
		return head;
	}

	/**
	 * False only during selectLocationCity(true), whose programmatic click on the location row
	 * then skips the user-click report; that click handler sets it back to true.
	 */
	private boolean mHumanClick = true;

	public void setDefault(String cityCodeString) {
		if (PatchProxy.proxy(new Object[]{cityCodeString}, this, changeQuickRedirect, false, 32474, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		// A string that fails to parse, including null, leaves -1 and takes the non-zero path
		// below.
		long cityCode = -1;
		try {
			cityCode = Long.parseLong(cityCodeString);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Code 0 highlights the "全国" row and reports it at once with false as the last argument.
		// Any other code asks for page 1, which eventCallBackMainThread routes to
		// dispatchCateSearch.
		if (cityCode == 0) {
			//需要额外对默认的全国处理一下UI展示
			mIsNationwideSelected = true;
			mNationwide.setBackgroundColor(0);
			mNationwide.setTextColor(0xfffb5329);
			cityEventRequest(0, 0, cityCode, true);
			if (mListener != null) {
				mListener.onClick(0, KEY, "0", "全国", false);
			}
		}else{
			cityEventRequest(0, 1, cityCode, true);
		}

		initItemClick();
	}

	private void addLeftListHeads() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32472, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Inflated against the left list without attaching, then added as a ListView header, so it
		// scrolls with the rows but is not an adapter item.
		mHeader4Total = LayoutInflater.from(getContext()).inflate(R.layout.ml, mLeftListView, false);
		mNationwide = (TextView) mHeader4Total.findViewById(R.id.bkm);
		mNationwide.setText("全国");
		//全国的样式
		mNationwide.setTextColor(0xff333333);
		mNationwide.setBackgroundColor(0xfff6f6f8);
		// A "全国" pick ends the selection at the top level: deeper lists are cleared and hidden,
		// the row is highlighted, and the pick is reported with code 0.
		mNationwide.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32491, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				mLastLeftClick = 1;
				resetLeftListHeads(true);
				mMiddleListView.setVisibility(View.GONE);
				mRightListView.setVisibility(View.GONE);
				mRightAdapter.setData(null);
				mMiddleAdapter.setData(null);
				mNationwide.setBackgroundColor(0);
				mNationwide.setTextColor(0xfffb5329);
				if (mListener != null) {
					mListener.onClick(0, "areaid", "0", "全国", true);
				}
				onSelectedCity();
				// The saved left list is kept with no selection and the deeper saved lists are
				// dropped, so a later restore shows the left list unpicked and no deeper columns.
				mLLeftListPosition = -1;
				mLMidList = null;
				mLMidListPosition = -1;
				mLRightList = null;
				mLRightListPosition = -1;
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		mLeftListView.addHeaderView(mHeader4Total);
	}

	/**
	 * Receives each reported pick as (0, "areaid", code text, name, flag), with the flag true for
	 * user clicks.
	 */
	public void setOnItemClickListener(SearchTabListener listener) {
		this.mListener = listener;
	}

	private void initItemClick() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32476, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		mLeftAdapter.itemClickListener = new ConditionItemClickListener() {
			@Override
			public void onItemClick(int position) {
				if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 32497, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				mLastLeftClick = position + 3;
				// Restores the "全国" row's unselected colors but leaves mIsNationwideSelected as it
				// was.
				resetLeftListHeads(false);
				mLeftAdapter.setSelection(position);
				CityInfo item = (CityInfo) mLeftAdapter.getItem(position);
				// Drops any earlier middle and right picks; a null item also clears the whole
				// saved state and stops.
				addVo(0, item);
				if (item == null) {
					mLLeftList = null;
					mLLeftListPosition = -1;
					mLMidList = null;
					mLMidListPosition = -1;
					mLRightList = null;
					mLRightListPosition = -1;
					return;
				} else {
					// Requests level 1 for this item's code; dispatchCateCommon puts the reply
					// into the middle list.
					cityEventRequest(1, 0, item.getCode(), false);
				}
				// The middle list is shown and scrolled to the top right after the request is
				// posted.
				mMiddleListView.setSelection(0);
				mMiddleListView.setVisibility(View.VISIBLE);
			}
		};
		mMiddleAdapter.itemClickListener = new ConditionItemClickListener() {
			@Override
			public void onItemClick(int position) {
				if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 32498, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				CityInfo vo = (CityInfo) mMiddleAdapter.getItem(position);
				// Records the middle pick and clears the right one; a null item stops here without
				// changing the selection.
				addVo(1, vo);
				if (vo == null) return;
				//首项是“全XX”时不再请求下一级
				boolean shouldPop = true;
				if (position == 0) {
					String name = vo.getName();
					if (name == null || name.startsWith(TOTAL_NAME)) {
						shouldPop = false;
					}else {
						shouldPop = CityDataDao.getInstance().hasSubCities(vo.getCode());
					}
				}
				// The next level is requested only when hasSubCities is true for the code and the
				// row is not a position-0 row whose name is null or starts with "全". Example: head
				// "全X" at 0 ends the pick here, while a row at 3 with sub cities requests level 2.
				if (shouldPop
						&& CityDataDao.getInstance().hasSubCities(vo.getCode())) {
					cityEventRequest(2, 0, vo.getCode(), false);
					// The selection is set only after the request; the saved snapshot stays as it
					// was until a final pick.
					mMiddleAdapter.setSelection(position);
				} else {
					// Final pick at the middle level: the right list is emptied, scrolled to the
					// top and hidden.
					mRightAdapter.setData(null);
					mRightListView.setSelection(0);
					mRightListView.setVisibility(View.GONE);

					if (mListener != null) {
						String name = vo.getName();
						Long code = vo.getCode();
						// Both branches report the same way; position 0 first drops the leading
						// "全" from a head row name, so "全X" becomes "X" while the code stays the
						// parent's.
						if (position == 0) {
							if (name != null && name.startsWith(TOTAL_NAME) && name.length() > 1) {
								name = name.substring(1);
							}
							mListener.onClick(0, KEY, String.valueOf(code), name, true);
						} else {
							mListener.onClick(0, KEY, String.valueOf(code), name, true);
						}
					}
					// Unlike in the right column, onSelectedCity and the snapshot below run even
					// without a SearchTabListener.
					onSelectedCity();
					mMiddleAdapter.setSelection(position);
					// Save all three columns for onVisibilityChanged, with no right list, and
					// clear the nationwide flag.
					mLRightList = null;
					mLRightListPosition = -1;
					mLLeftList = mLeftAdapter.items;
					mLLeftListPosition = mLeftAdapter.selectedPosition;
					mLMidList = mMiddleAdapter.items;
					mLMidListPosition = mMiddleAdapter.selectedPosition;
					mIsNationwideSelected = false;
				}
			}
		};
		mRightAdapter.itemClickListener = new ConditionItemClickListener() {
			@Override
			public void onItemClick(int position) {
				if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 32499, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				// The selection moves before the null check, so a null row is still highlighted.
				mRightAdapter.setSelection(position);
				CityInfo vo = (CityInfo) mRightAdapter.getItem(position);
				addVo(2, vo);
				if (vo == null) {
					return;
				} else {
					// onSelectedCity and the snapshot are updated only when a SearchTabListener is
					// set.
					if (mListener != null) {
						String name = vo.getName();
						Long code = vo.getCode();
						// Position 0 here may be the head row. The prefix is dropped only when the
						// name starts with it and is longer than one character.
						if (position == 0) {
							if (name != null && name.startsWith(TOTAL_NAME) && name.length() > 1) {
								name = name.substring(1);
							}
							mListener.onClick(0, KEY, String.valueOf(code), name, true);
						} else {
							mListener.onClick(0, KEY, String.valueOf(code), name, true);
						}
						onSelectedCity();
						mLLeftList = mLeftAdapter.items;
						mLLeftListPosition = mLeftAdapter.selectedPosition;
						mLMidList = mMiddleAdapter.items;
						mLMidListPosition = mMiddleAdapter.selectedPosition;
						mLRightList = mRightAdapter.items;
						mLRightListPosition = mRightAdapter.selectedPosition;
						mIsNationwideSelected = false;
					}
				}
			}
		};
		// Works only when a location listener is set: it starts an endless 600 ms spin around the
		// icon's centre unless an animation is already attached, shows R.string.aeo and asks for a
		// new location; setLocation later stops the spin.
		mRefLocationView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32500, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				if (mLocationListener != null) {
					if (mRefLocationAnimView != null) {
						Animation a = mRefLocationAnimView.getAnimation();
						if (a == null) {
							a = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
							a.setDuration(600);
							a.setInterpolator(new LinearInterpolator());
							a.setRepeatCount(Animation.INFINITE);
							mRefLocationAnimView.startAnimation(a);
						}
					}
					mLocationResult.setText(R.string.aeo);
					mLocationListener.location();
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}

	/**
	 * Stores vo at its level and nulls every deeper level; addVo(1, x) sets vos[1] = x and vos[2]
	 * = null and leaves vos[0]. position must be 0 to 2: a larger one changes nothing and a
	 * negative one indexes outside the array.
	 */
	private void addVo(int position, @Nullable CityInfo vo) {
		for (int i = position; i < vos.length; i++) {
			if (i == position) {
				vos[i] = vo;
			} else {
				vos[i] = null;
			}
		}
	}

	/**
	 * Its location() runs on a refresh click and after location permission is granted, and
	 * click(true) after each final pick.
	 */
	public void setReloadLocationListener(LocationInterface listener) {
		this.mLocationListener = listener;
	}

	public void setLocation(final LocationAddressVo vo, boolean isEnabled) {
		if (PatchProxy.proxy(new Object[]{vo, Byte.valueOf(isEnabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32475, new Class[]{LocationAddressVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Any spin started by the refresh click ends here, whatever the outcome.
		if (mRefLocationAnimView != null) {
			Animation a = mRefLocationAnimView.getAnimation();
			if (a != null) {
				a.cancel();
				mRefLocationAnimView.clearAnimation();
			}
		}
		// With isEnabled true the refresh row is hidden and a tap on the text row asks for fine
		// location permission; a grant leads to another location() call. In every branch the click
		// handler is set on the text's parent and replaces the earlier one, and
		// selectLocationCity(true) fires whichever was set last.
		if (isEnabled) {
			mLocationResult.setText("开启定位可筛选同城宝贝哦，点击设置");
			((ViewGroup) mLocationResult.getParent()).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32492, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					// The permission request casts to FragmentActivity, so the context must be a
					// FragmentActivity. Otherwise only a toast is shown.
					if (mContext instanceof FragmentActivity) {
						SystemPermissionChecker.instance.requestPermissions(
								(FragmentActivity) mContext,
								RequestParams.obtain()
										.setUsageScene(ZZPermissions.Scenes.searchFilter)
										.addPermission(new PermissionInfo2("android.permission.ACCESS_FINE_LOCATION",
												PermissionTextBuilder.buildDynamic(ZZPermissions.PermissionDetails.FINE_LOCATION.description, "筛选"))),
								new OnPermissionResultCallback<Boolean>() {
									@Override
									public void onResult(Boolean grantResult) {
										if (PatchProxy.proxy(new Object[]{grantResult}, this, changeQuickRedirect, false, 32493, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
											return;
										}
										if (grantResult && mLocationListener != null) {
											mLocationListener.location();
										}
									}
								}
						);
					} else {
						Toaster.makeWithStyle("您当前尚未开启定位功能", ToastStyle.DEFAULT).isShowing();
					}
					NBSActionInstrumentation.onClickEventExit();
				}
			});
			mRefLocationView.setVisibility(View.GONE);
		} else {
			// No address: a tap on the text row shows the failure message, and the refresh row
			// stays visible for another attempt.
			if (vo == null) {
				mLocationResult.setText("定位失败");
				((ViewGroup) mLocationResult.getParent()).setOnClickListener(new OnClickListener() {//定位失败后失败提示
					@Override
					public void onClick(View v) {
						if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32495, new Class[]{View.class}, Void.TYPE).isSupported) {
							return;
						}
						NBSActionInstrumentation.onClickEventEnter(v);
						AutoTrackClick.INSTANCE.autoTrackOnClick(v);
						StringUtils2.runAndExitClick("定位失败", ToastStyle.DEFAULT);
					}
				});
				mRefLocationView.setVisibility(View.VISIBLE);
			} else {
				// With an address, a tap requests page 1 with the address id, so
				// dispatchCateSearch rebuilds all columns, and reports the city name only for a
				// real tap.
				String cityName = vo.getAddress();
				mLocationResult.setText(cityName);
				mRefLocationView.setVisibility(View.VISIBLE);
				((ViewGroup) mLocationResult.getParent()).setOnClickListener(new OnClickListener() {//点击访问
					@Override
					public void onClick(View v) {
						if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32496, new Class[]{View.class}, Void.TYPE).isSupported) {
							return;
						}
						NBSActionInstrumentation.onClickEventEnter(v);
						AutoTrackClick.INSTANCE.autoTrackOnClick(v);
						// getAddressId receives mHumanClick; a programmatic click skips the report
						// and onSelectedCity, then resets the flag to true for the next tap.
						long nextCode = vo.getAddressId(mHumanClick);
						cityEventRequest(0, 1, nextCode, true);
						if (mHumanClick) {
							if (mListener != null) {
								mListener.onClick(0, KEY, String.valueOf(nextCode), vo.getCityName(), true);
							}
							onSelectedCity();
						}

						if (!mHumanClick) {
							mHumanClick = true;
						}
						NBSActionInstrumentation.onClickEventExit();
					}
				});
			}
		}
	}

	public void selectLocationCity(boolean isEnabled) {
		if (PatchProxy.proxy(new Object[]{Byte.valueOf(isEnabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32477, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		} else if (isEnabled) {
			// Marks the coming click as programmatic and fires the text row's current click
			// handler, then reports the level-0 pick from vos with false as the last argument;
			// nothing is reported when no level-0 pick exists.
			mHumanClick = false;
			((ViewGroup) mLocationResult.getParent()).callOnClick();
			CityInfo vo = getVo(0);
			if (mListener != null && vo != null) {
				mListener.onClick(0, KEY, String.valueOf(vo.getCode()), vo.getName(), false);
			}
		} else {
			// Clears the left pick and hides the deeper lists, then reports an empty code with the
			// "区域" label; this branch calls mListener directly, so a listener must have been set.
			mNationwide.setBackgroundColor(0xfff6f6f8);
			mLeftAdapter.setSelection(-1);
			mLeftListView.setSelection(0);
			mMiddleAdapter.setData(null);
			mMiddleListView.setVisibility(View.GONE);
			mRightAdapter.setData(null);
			mRightListView.setVisibility(View.GONE);
			mListener.onClick(0, KEY, "", "区域", false);
		}
	}

	/**
	 * Row index passed to setSelection on the left list: one row above the selection, floored at
	 * 0; 5 gives 4, while 1, 0 and -1 give 0.
	 */
	private int calcLeftPosition(Integer position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 32483, new Class[]{Integer.class}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		return position > 1 ? position - 1 : 0;
	}

	/**
	 * Two rows above the selection, floored at 0: 4 gives 2, and 2 or less gives 0.
	 */
	private int calcMidPosition(Integer position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 32482, new Class[]{Integer.class}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		return position > 2 ? position - 2 : 0;
	}

	/**
	 * Three rows above the selection, floored at 0: 6 gives 3, and 3 or less gives 0.
	 */
	private int calcRightPosition(Integer position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 32481, new Class[]{Integer.class}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		return position > 3 ? position - 3 : 0;
	}

	/**
	 * Returns the pick for levels 0 to 2 and null for any other index, which createHeadVo relies
	 * on for index -1.
	 */
	@Nullable
	public CityInfo getVo(int type) {
		return type < 0 || type >= vos.length ? null : vos[type];
	}

	/**
	 * Also runs when an ancestor's visibility changes. The spin is paused while hidden and resumed
	 * when shown, then the saved columns are written back.
	 */
	@Override
	public void onVisibilityChanged(@NonNull View changedView, int visibility)
	{
		if (PatchProxy.proxy(new Object[]{changedView, visibility}, this, changeQuickRedirect, false, 32486, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		super.onVisibilityChanged(changedView, visibility);

		if (mRefLocationAnimView != null) {
			Animation anim = mRefLocationAnimView.getAnimation();
			if (visibility == View.VISIBLE) {
				if (anim != null)
					anim.start();
			} else {
				if (anim != null)
					anim.cancel();
			}
		}
		// Restore runs only when a left list was saved. Lists are compared by reference: a
		// different object is put back with its saved selection, while the same object only has
		// its selection corrected.
		if (visibility == View.VISIBLE) {
			if (mLLeftList != null && mLeftAdapter != null && mMiddleAdapter != null && mRightAdapter != null) {
				//如果有新list，数据没更新，赋值； 否则数据更新了。 如果选中没改变，选中; 否则位置改变，换位置
				if (mLLeftList != mLeftAdapter.items) {
					mLeftAdapter.setDataAndPosition(mLLeftList, mLLeftListPosition);
					if (mLeftListView != null) {
						mLeftListView.setSelection(calcLeftPosition(mLLeftListPosition));
					}
				} else if (mLLeftListPosition != mLeftAdapter.selectedPosition) {
					mLeftAdapter.setSelection(mLLeftListPosition);
					if (mLeftListView != null) {
						mLeftListView.setSelection(calcLeftPosition(mLLeftListPosition));
					}
					// The "全国" row is re-highlighted only in the selection-correction case.
					if (mIsNationwideSelected) {
						mNationwide.setBackgroundColor(0);
						mNationwide.setTextColor(0xfffb5329);
					}
				}
				// A saved right list means three columns, so the middle list gets weight 1;
				// otherwise it gets 2.
				boolean right = mLRightList != null;
				if (mLMidList == null) {//如果当前没中间列，就清空中间和右侧
					mMiddleAdapter.setData(null);
					mRightAdapter.setData(null);
					if (mMiddleListView != null) {
						mMiddleListView.setVisibility(View.GONE);
					}
					if (mRightListView != null) {
						mRightListView.setVisibility(View.GONE);
					}
					// Returning here also skips the right-column block, since the right list was
					// already emptied and hidden above.
					return ;
				} else if (mLMidList != mMiddleAdapter.items) {
					mMiddleAdapter.setDataAndPosition(mLMidList, mLMidListPosition);
					if (mMiddleListView != null) {
						mMiddleListView.setSelection(calcMidPosition(mLMidListPosition));
						LayoutParams layoutParams = (LayoutParams) mMiddleListView.getLayoutParams();
						if (layoutParams != null) {
							if (right) {
								layoutParams.weight = 1 ;
							} else {
								layoutParams.weight = 2;
							}
							mMiddleListView.setLayoutParams(layoutParams);
						}
						mMiddleListView.setVisibility(View.VISIBLE);
					}
				} else if (mLMidListPosition != mMiddleAdapter.selectedPosition) {
					mMiddleAdapter.setSelection(mLMidListPosition);
					if (mMiddleListView != null) {
						mMiddleListView.setSelection(calcMidPosition(mLMidListPosition));
						LayoutParams layoutParams = (LayoutParams) mMiddleListView.getLayoutParams();
						if (layoutParams != null) {
							if (right) {
								layoutParams.weight = 1 ;
							} else {
								layoutParams.weight = 2;
							}
							mMiddleListView.setLayoutParams(layoutParams);
						}
						mMiddleListView.setVisibility(View.VISIBLE);
					}
				}
				if (mLRightList == null) {//没有右侧列表，就只清空右侧即可
					mRightAdapter.setData(null);
					if (mRightListView != null) {
						mRightListView.setVisibility(View.GONE);
					}
				} else if (mLRightList != mRightAdapter.items) {
					mRightAdapter.setDataAndPosition(mLRightList, mLRightListPosition);
					if (mRightListView != null) {
						mRightListView.setSelection(calcRightPosition(mLRightListPosition));
						mRightListView.setVisibility(View.VISIBLE);
					}
				} else if (mLRightListPosition != mRightAdapter.selectedPosition) {
					mRightAdapter.setSelection(mLRightListPosition);
					if (mRightListView != null) {
						mRightListView.setSelection(calcRightPosition(mLRightListPosition));
						mRightListView.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}
}
