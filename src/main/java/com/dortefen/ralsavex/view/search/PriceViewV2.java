/*
 * Android filter panel for a search tab: the user picks label switches, services, a typed price
 * range or one quick price cap, and the confirmed picks are turned into a string map for a
 * SearchTabListener. Two SparseArrays keyed by the TAG_ constants hold lists of the selected
 * views: mContentMap is the state being edited and mContentSubMap is the state last confirmed.
 * Confirm copies the edit state into the confirmed state and calls submit. Showing the panel again
 * rebuilds the edit state from the confirmed one, so clicks made without confirming are dropped.
 * Label switches and quick prices are built from a PriceFilterEvent handled in
 * eventCallBackMainThread, while services are loaded for the current category each time the panel
 * becomes visible with a new category.
 */
package com.dortefen.ralsavex.view.search;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.dao.CateService;
import com.dortefen.ralsavex.event.m.PriceFilterEvent;
import com.dortefen.ralsavex.framework.a.LegacyEventCallBack;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.cache.CateServiceManager;
import com.dortefen.ralsavex.utils.bb;
import com.dortefen.ralsavex.utils.e_2;
import com.dortefen.ralsavex.utils.KeyBoardUtil;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.dortefen.ralsavex.view.FlexboxLayout;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.dortefen.ralsavex.vo.search.FilterSwitch;
import com.dortefen.ralsavex.vo.search.PriceRange;
import com.dortefen.ralsavex.vo.search.SearchFilterVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 价格筛选控件
 *
 */
public final class PriceViewV2 extends RelativeLayout implements LegacyEventCallBack{

	/**
	 * Keys of the map built by submit; the labels and services values are ids joined with "|", and
	 * city is "1" or "2".
	 */
	public static final String MAX_PRICE_KEY = "maxPrice";
	public static final String MIN_PRICE_KEY = "minPrice";
	public static final String LABEL_KEY = "labels";
	public static final String SERVICES_KEY = "services";
	public static final String CITY_LOCAL_KEY = "city";

	/**
	 * Put with the value "t" whenever at least one filter has a value, both in submit and in the
	 * background click handler.
	 */
	public static final String PARAMS_KEY = "PARAMS_FILTER";

	private static final String TAG = PriceViewV2.class.getSimpleName();

	private LinearLayout mConditionExt;
	private LinearLayout mConditionMore;

	private LinearLayout mLabelLine;
	private LinearLayout mServerLine;

	/**
	 * Passed as the tab name in every onTabClick call made by this view.
	 */
	private final String KEY_NAME = e_2.a(R.string.af6);

	/**
	 * Lower bound used when the min field is empty and whenever a quick price is chosen.
	 */
	private int mMinPrice = 0;

	/**
	 * Upper bound used when the max field is empty; it equals the largest value the six-character
	 * limit in addViewWatch allows.
	 */
	private int mMaxPrice = 999999;

	/**
	 * Keys into both SparseArrays. TAG_PRICE maps to the min and max EditTexts at index 0 and 1;
	 * the other keys map to lists of currently selected views.
	 */
	private final int TAG_LABEL = 0;
	private final int TAG_SERVER = 1;
	private final int TAG_PRICE = 2;
	private final int TAG_QPRICE = 3;

	/**
	 * Cleared at the start of submit and set by submit or priceFormat as soon as any filter has a
	 * value, so true means the submitted map carries at least one filter.
	 */
	private boolean mEmptyParams;

	private SearchTabListener mListener;

	//编辑与显示的数据隔离
	private transient SparseArray<List<View>> mContentMap = new SparseArray<List<View>>(4);

	/**
	 * Confirmed selections. deepCopy gives it new lists that hold the same View instances, so
	 * clearing or editing the lists in mContentMap leaves these intact.
	 */
	private transient SparseArray<List<View>> mContentSubMap = new SparseArray<List<View>>(4);

	/**
	 * Service ids from setDefault, matched against CateService.getServiceId() in inflateServe to
	 * preselect services.
	 */
	private List<String> mDefServer;
	/**
	 * Raw texts of the price fields as last submitted, or null when a field was empty or a quick
	 * price was used; onVisibilityChanged writes them back into the fields.
	 */
	private String mResetMinPrice;
	private String mResetMaxPrice;
	
	private View mLabelDivider;
	private View mServeDivider;
	
	public int mDefaultHeight;

	/**
	 * mHeight is the first nonzero height seen by the layout listener; lastHeight is the reduced
	 * height already handled, reset to 0 when hidden or when the full height returns.
	 */
	private int mHeight,lastHeight;

	/**
	 * Set by setCateId; compared with mLastCateId on each show to decide whether the service row
	 * must be rebuilt.
	 */
	private String mCurrentCateId;
	/**
	 * Category whose services are currently shown; null until the first show, which therefore
	 * always loads services.
	 */
	private String mLastCateId;

	/**
	 * Set by the reset button so the next show rebuilds the edit state from the confirmed state
	 * even if mapEquals reports no difference.
	 */
	private boolean mClickReset;
	
	private int dp14 = DisplayUtils.dip2px(14f);
	private int dp17 = DisplayUtils.dip2px(17f);
	private int dp20 = DisplayUtils.dip2px(20f);
	private int dp32 = DisplayUtils.dip2px(32f);
	private int dp38 = DisplayUtils.dip2px(38f);
	
	/**
	 * True until inflateServe builds a non-empty service row; only that first build also records
	 * default services as confirmed.
	 */
	private boolean mFirstServers = true;
	
	/**
	 * Told true when a submit includes a location label and false when a later submit drops it.
	 */
	private LocationInterface mLocationListener;
	
	private LocationAddressVo mLocationVo;
	
	/**
	 * Stored by setLocation; while true, filterPermission refuses to select location labels.
	 */
	private boolean mLocationState;
	
	/**
	 * True after a submit that sent city "1", so the next submit without a location label sends
	 * "2" once and then clears it.
	 */
	private boolean mLastLocalState;

	@TargetApi(11)
	public PriceViewV2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	public PriceViewV2(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public PriceViewV2(Context context) {
		super(context);
		init(context, null);
	}

	/**
	 * Builds the layout and wires everything in a fixed order: the inflated layout must exist
	 * before findViewById, inflateExt(null, true) creates the label and service rows hidden so
	 * their order in mConditionExt is labels, divider, services, divider, and performInputView
	 * registers the two price fields under TAG_PRICE.
	 */
	private void init(Context context, AttributeSet attrs) {
		if (Wormhole.check(-77291354)) {
			Wormhole.hook("f4dd4af044f8ed2c5c19300ff1484858", context, attrs);
		}

		setBackgroundColor(0x0);
		inflate(context, R.layout.fb, this);

		mConditionExt = (LinearLayout) findViewById(R.id.js);
		mConditionMore = (LinearLayout) findViewById(R.id.a3b);

		inflateExt(null, true);

		performInputView();

		addOnGlobalLayoutListener();

		performUserAction();
	}

	private void performUserAction() {
		if (Wormhole.check(-999526849)) {
			Wormhole.hook("b2a56ccecf355f279f6180e181070115", new Object[0]);
		}

		// Reset button. It deselects and empties the edit lists and blanks the price fields, but
		// leaves mContentSubMap alone, so closing without confirming restores the confirmed picks.
		// TAG_PRICE is cleared but never removed because the two EditTexts must stay registered.
		findViewById(R.id.a3c).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (Wormhole.check(-1019042917)) {
					Wormhole.hook("de3e46be638f4207fddfbedd9c61645b", v);
				}

				resetFilterList(mContentMap.get(TAG_LABEL));
				resetFilterList(mContentMap.get(TAG_SERVER));
				resetFilterPrice(mContentMap.get(TAG_PRICE));
				resetFilterList(mContentMap.get(TAG_QPRICE));
				
				mContentMap.remove(TAG_LABEL);
				mContentMap.remove(TAG_SERVER);
				mContentMap.remove(TAG_QPRICE);
				
				mClickReset = true;

			}
		});
		
		// Confirm button. It sorts the edit lists, copies them into the confirmed map and submits,
		// so the edit and confirmed states match right after.
		findViewById(R.id.a3d).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (Wormhole.check(550830781)) {
					Wormhole.hook("2ac2ba27f026e3fa9277d28d9d1502bb", v);
				}

				Comparator<View> mViewSortComparator = new Comparator<View>() {
					@Override
					public int compare(View lhs, View rhs) {
						if (Wormhole.check(808747008)) {
							Wormhole.hook("b87e89dfe0c9373c833e603b6940d3aa", lhs, rhs);
						}

						// Ordering by hashCode gives the same order for the same set of views
						// whatever order they were clicked in, so the strings built by submit and
						// the changed flag depend only on which views are selected.
						return lhs.hashCode() - rhs.hashCode();
					}
				};
				List<View> lastLabels = mContentMap.get(TAG_LABEL);
				// 标签列表重新排序
				if (lastLabels != null && lastLabels.size() > 0) {
					Collections.sort(lastLabels, mViewSortComparator);
				}
				
				List<View> lastServers = mContentMap.get(TAG_SERVER);
				// 服务列表重新排序
				if (lastServers != null && lastServers.size() > 0) {
					Collections.sort(lastServers, mViewSortComparator);
				}
				
				List<View> lastQuicks = mContentMap.get(TAG_QPRICE);
				// 快捷控件重新排序
				if (lastQuicks != null && lastQuicks.size() > 0) {
					Collections.sort(lastQuicks, mViewSortComparator);
				}
				
				mClickReset = false;
				
				deepCopy(mContentMap,mContentSubMap);
				submit();
			}
		});

		// Click on the panel's own area. It reports to the listener with changed false, passing
		// PARAMS_KEY "t" only when checkParams finds an active confirmed filter and otherwise a
		// null map, then drops focus and the keyboard from the price fields.
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Wormhole.check(-920197393)) {
					Wormhole.hook("04999bc1717dd030116b123dafe4d996", v);
				}

				if (null != mListener) {

					HashMap<String, String> map = null;
					boolean changed = checkParams(mContentSubMap);
					if(changed) {
						map = new HashMap<String, String>();
						map.put(PARAMS_KEY, "t");
					}
					
					mListener.onTabClick(3, "", map, KEY_NAME,false);

				}
				hideKeyboard();
			}
		});
	}

	/**
	 * Blanks the min (index 0) and max (index 1) fields; lists with fewer than two views are left
	 * as they are.
	 */
	private void resetFilterPrice(List<View> prices) {
		if (Wormhole.check(-22486422)) {
			Wormhole.hook("d50828f179dbfc522f61278d69f91efb", prices);
		}

		if (prices != null && prices.size() > 1) {
			TextView min = (TextView)prices.get(0);
			CharSequence text = min.getText();
			if(!TextUtils.isEmpty(text)) {
				min.setText("");
			}
			
			TextView max = (TextView)prices.get(1);
			text = max.getText();
			if(!TextUtils.isEmpty(text)) {
				max.setText("");
			}
		}
	}
	
	/**
	 * Returns true when the label, service or quick price list is non-empty, checked in that
	 * order, or when either price field has text. Example: no lists and a max text of "500" gives
	 * true.
	 */
	private boolean checkParams(SparseArray<List<View>> map) {
		if (Wormhole.check(-12018298)) {
			Wormhole.hook("061c4faf4cefa534fb767408f56868cb", map);
		}

		boolean result = false;
		
		List<View> lastLabels = map.get(TAG_LABEL);
		if(lastLabels != null && lastLabels.size() > 0) {
			result = true;
		} else {
			List<View> lastServers = map.get(TAG_SERVER);
			if(lastServers != null && lastServers.size() > 0) {
				result = true;
			} else {
				List<View> lastQuicks = map.get(TAG_QPRICE);
				if(lastQuicks != null && lastQuicks.size() > 0) {
					result = true;
				} else {
					List<View> prices = map.get(TAG_PRICE);
					if (prices != null && prices.size() > 0) {
						TextView min = (TextView)prices.get(0);
						CharSequence text = min.getText();
						result = !TextUtils.isEmpty(text);
						
						TextView max = (TextView)prices.get(1);
						text = max.getText();
						if (!TextUtils.isEmpty(text)) {
							result = true;
						}
					}
				}
			}
		}
	
		return result;
	}

	private HashMap<String, String> buildParams() {
		if (Wormhole.check(-1017060285)) {
			Wormhole.hook("6805be2a968330f02ee041eaf56b8870", new Object[0]);
		}

		return null;

	}

	/**
	 * Each of the label, service and quick price lists is copied into a new ArrayList, or set to
	 * null when it is empty, so the target mirrors the source. The price pair is copied but never
	 * set to null, so copying back from the confirmed map cannot drop the EditTexts from the edit
	 * map.
	 */
	private void deepCopy(SparseArray<List<View>> map, SparseArray<List<View>> subMap) {
		if (Wormhole.check(492808600)) {
			Wormhole.hook("e42d7b2029c79329a3e0a122bb4c34c8", map, subMap);
		}

		List<View> lastLabels = map.get(TAG_LABEL);
		if(lastLabels != null && lastLabels.size() > 0) {
			subMap.put(TAG_LABEL, new ArrayList<View>(lastLabels));
		} else {
			subMap.put(TAG_LABEL, null);
		}
		
		List<View> lastServers = map.get(TAG_SERVER);
		if(lastServers != null && lastServers.size() > 0) {
			subMap.put(TAG_SERVER, new ArrayList<View>(lastServers));
		} else {
			subMap.put(TAG_SERVER, null);
		}

		List<View> lastPrices = map.get(TAG_PRICE);
		if(lastPrices != null && lastPrices.size() > 0) {
			subMap.put(TAG_PRICE, new ArrayList<View>(lastPrices));
		}
		
		List<View> lastQuicks = map.get(TAG_QPRICE);
		if(lastQuicks != null && lastQuicks.size() > 0) {
			subMap.put(TAG_QPRICE, new ArrayList<View>(lastQuicks));
		} else {
			subMap.put(TAG_QPRICE, null);
		}
	}

	/**
	 * Builds the filter map from mContentMap and passes it to the listener. A quick price takes
	 * the place of the typed range. The changed flag compares the map's string form with the
	 * previous submit.
	 */
	private void submit() {
		if (Wormhole.check(923044760)) {
			Wormhole.hook("412271693c2a02bcbcde430ec713dc4e", new Object[0]);
		}

		mEmptyParams = false;
		HashMap<String, String> params = new HashMap<>();

		List<View> labels = mContentMap.get(TAG_LABEL);
		if (labels != null && labels.size() > 0) {
			mEmptyParams = true;
			
			StringBuilder builder = new StringBuilder();
			String item;
			FilterSwitch fs;

			boolean hasLocal = false;            
			int size = labels.size();
			// The first id is always appended and later empty ids are skipped; example: switch ids
			// "12", "", "34" give "12|34".
			for (int i = 0; i < size; i++) {
				fs = (FilterSwitch)labels.get(i).getTag();
				item = fs == null?"":fs.switchId;
				if (i == 0) {
					builder.append(item);
				} else if (!TextUtils.isEmpty(item)) {
					builder.append("|").append(item);
				}
				
				// A label with permissionType 1 is a location label; any such label makes the map
				// carry city "1".
				if(fs != null && fs.permissionType == 1) {
					hasLocal = true;						
				}
			}
			params.put(LABEL_KEY, builder.toString());
			if(hasLocal) {
				params.put(CITY_LOCAL_KEY, "1");
				mLastLocalState = true;
				
				if(mLocationListener != null) {
					mLocationListener.click(true);
				}
				
			} else if(mLastLocalState) {
				params.put(CITY_LOCAL_KEY, "2");
				mLastLocalState = false;
				
				if(mLocationListener != null) {
					mLocationListener.click(false);
				}
			}
		} else if(mLastLocalState) {
			params.put(CITY_LOCAL_KEY, "2");
			mLastLocalState = false;
			
			if(mLocationListener != null) {
				mLocationListener.click(false);
			}
		}

		List<View> services = mContentMap.get(TAG_SERVER);
		if (services != null && services.size() > 0) {
			mEmptyParams = true;
			
			StringBuilder builder = new StringBuilder();
			String item;
			CateService mcService;

			int size = services.size();
			for (int i = 0; i < size; i++) {
				mcService = (CateService)services.get(i).getTag();
				// Services without a CateService tag contribute an empty id, joined the same way
				// as labels.
				item = mcService == null ? "" : mcService.getServiceId();
				if (i == 0) {
					builder.append(item);
				} else if (!TextUtils.isEmpty(item)) {
					builder.append("|").append(item);
				}
			}
			params.put(SERVICES_KEY, builder.toString());
		}

		List<View> quicks = mContentMap.get(TAG_QPRICE);
		if (quicks != null && quicks.size() != 0) { // 快捷键
			mEmptyParams = true;
			
			// Only the first quick view counts; its tag is the price cap string set in
			// createMoneyItem, and the min is mMinPrice. Example: a quick item tagged "500" sends
			// minPrice "0" and maxPrice "500".
			View quickPrice = quicks.get(0);
			params.put(MIN_PRICE_KEY, String.valueOf(mMinPrice));
			params.put(MAX_PRICE_KEY, quickPrice.getTag().toString());
			
			// The typed fields are blanked when a quick price is chosen, so there is no text to
			// restore later.
			mResetMinPrice = null;
			mResetMaxPrice = null;
		} else { // 清空快捷键

			List<View> moneys = mContentMap.get(TAG_PRICE);
			// Without exactly two price views no price keys are sent and no texts are kept for
			// restoring.
			if (moneys == null || moneys.size() != 2) {
				mResetMinPrice = null;
				mResetMaxPrice = null;
			} else {
				TextView minView = (TextView)moneys.get(0);
				TextView maxView = (TextView)moneys.get(1);
				int[] result = priceFormat(minView, maxView);
				params.put(MIN_PRICE_KEY, String.valueOf(result[0]));
				params.put(MAX_PRICE_KEY, String.valueOf(result[1]));
			}
		}

		if(mEmptyParams) {
			params.put(PARAMS_KEY, "t");
		}
		
		if (mListener != null) {
			String stringParams = params.toString();
			// The first submit always reports changed; later ones only when the string form of the
			// map differs from the previous one.
			boolean changed = (mLastParams == null || !mLastParams.equals(stringParams));
			mLastParams = stringParams;
			mListener.onTabClick(3, "", params, KEY_NAME,changed);
		}
	}
	
	private String mLastParams;

	/**
	 * Reads both fields, substitutes mMinPrice or mMaxPrice for an empty one, and records the raw
	 * texts in mResetMinPrice and mResetMaxPrice. Example: min text "300" and empty max give
	 * {bb.b("300"), 999999} and a null mResetMaxPrice.
	 */
	private int[] priceFormat(TextView minView, TextView maxView) {
		if (Wormhole.check(-653537932)) {
			Wormhole.hook("fbf54e2299a7162eed5a9597217580d4", minView, maxView);
		}

		int min = mMinPrice;
		int max = mMaxPrice;
		String text = minView.getText().toString();

		if(!TextUtils.isEmpty(text)) {
			min = bb.b(text);
			mEmptyParams = true;
			mResetMinPrice = text;
		} else {
			mResetMinPrice = null;
		}

		text = maxView.getText().toString();
		if(!TextUtils.isEmpty(text)){
			max = bb.b(text);
			mEmptyParams = true;
			mResetMaxPrice = text;
		} else {
			mResetMaxPrice = null;
		}

		// When the max comes out below the min the values are swapped, the saved texts are swapped
		// with them and both fields are rewritten. Example: if bb.b gives 500 for the min text and
		// 200 for the max, the result is {200, 500} and the fields show 200 and 500.
		if (max < min) {
			int value = max;
			max = min;
			min = value;

			mResetMinPrice = text;
			text = minView.getText().toString();
			mResetMaxPrice = text;

			minView.setText(String.valueOf(min));
			maxView.setText(String.valueOf(max));
			
			return new int[]{min,max};
		} else {			
			return new int[]{min,max};
		}
	}

	/**
	 * Deselects every view and then empties the same list object; the key stays in the map with an
	 * empty list.
	 */
	private void resetFilterList(List<View> list) {
		if (Wormhole.check(1783972385)) {
			Wormhole.hook("faca06aa2817b677d1f1778e65587233", list);
		}

		if (list != null && list.size() > 0) {
			for (View item : list) {
				item.setSelected(false);
			}
			list.clear();
		}

	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		if (Wormhole.check(-1608231820)) {
			Wormhole.hook("70457912b1142d2991a518bf4d7f69c6", changedView, visibility);
		}

		if (visibility == View.VISIBLE) {
			// inflateServe removes TAG_SERVER from both maps, so it must run before the edit and
			// confirmed states are compared.
			if(mLastCateId == null || !mLastCateId.equals(mCurrentCateId)) {
				mLastCateId = mCurrentCateId;
				List<CateService> list = CateServiceManager.getInstance().getServices(mLastCateId);
				inflateServe(list);
			}
			
			if (mClickReset || !mapEquals(mContentMap, mContentSubMap)) {
				mClickReset = false;
				
				resetFilterList(mContentMap.get(TAG_LABEL));
				resetFilterList(mContentMap.get(TAG_SERVER));
				resetFilterList(mContentMap.get(TAG_QPRICE));
				
				// Views are deselected before the copy and reselected after it, so only views in
				// the confirmed lists end up selected.
				deepCopy(mContentSubMap, mContentMap);

				List<View> labels = mContentSubMap.get(TAG_LABEL);
				if (labels != null && labels.size() > 0) {
					for (View view : labels) {
						view.setSelected(true);
					}
				}

				List<View> services = mContentSubMap.get(TAG_SERVER);
				if (services != null && services.size() > 0) {
					for (View view : services) {
						view.setSelected(true);
					}
				}

				List<View> quicks = mContentSubMap.get(TAG_QPRICE);
				if (quicks != null && quicks.size() > 0) {
					for (View view : quicks) {
						view.setSelected(true);
					}
				}

				// The confirmed map holds TAG_PRICE only after the first confirm, so before that
				// the price texts are not rewritten here.
				List<View> scopes = mContentSubMap.get(TAG_PRICE);
				if (scopes != null && scopes.size() > 1) {
					TextView minView = (TextView)scopes.get(0);
					if(!TextUtils.isEmpty(mResetMinPrice)){
						minView.setText(mResetMinPrice);
					} else {
						minView.setText("");
					}
					
					TextView maxView = (TextView)scopes.get(1);
					if(!TextUtils.isEmpty(mResetMaxPrice)){
						maxView.setText(mResetMaxPrice);
					} else {
						maxView.setText("");
					}
				}
			}
		} else {
			lastHeight = 0;
		}
	}

	/**
	 * Compares labels, services and quick prices as sets: null equals only null, otherwise sizes
	 * must match and every view must be contained in the other list. Example: [A, B] and [B, A]
	 * are equal, while an empty list and null are not. Any saved price text forces false.
	 */
	private boolean mapEquals(SparseArray<List<View>> map, SparseArray<List<View>> mapSub) {
		if (Wormhole.check(-1012109593)) {
			Wormhole.hook("654cfe4fa5c33783798adde1149ecd64", map, mapSub);
		}

		boolean equal = false;

		// 比较标签数据是否变化
		equal = false;
		List<View> labels = map.get(TAG_LABEL);
		List<View> labelsSub = mapSub.get(TAG_LABEL);
		if (labels == null && labelsSub == null) {
			equal = true;
		} else if (labels != null && labelsSub != null && labels.size() == labelsSub.size()) {
			equal = true;
			for (View view : labels) {
				if (!labelsSub.contains(view)) {
					equal = false;
					break;
				}
			}
		}

		if (equal) {
			// 比较服务列表数据是否变化
			equal = false;
			labels = map.get(TAG_SERVER);
			labelsSub = mapSub.get(TAG_SERVER);
			if (labels == null && labelsSub == null) {
				equal = true;
			} else if (labels != null && labelsSub != null && labels.size() == labelsSub.size()) {
				equal = true;
				for (View view : labels) {
					if (!labelsSub.contains(view)) {
						equal = false;
						break;
					}
				}
			}

			if (equal) {
				// 比较快捷价格数据是否变化
				equal = false;
				labels = map.get(TAG_QPRICE);
				labelsSub = mapSub.get(TAG_QPRICE);
				if (labels == null && labelsSub == null) {
					equal = true;
				} else if (labels != null && labelsSub != null && labels.size() == labelsSub.size()) {
					equal = true;
					for (View view : labels) {
						if (!labelsSub.contains(view)) {
							equal = false;
							break;
						}
					}
				}
			}
		}

		if (equal && TextUtils.isEmpty(mResetMinPrice) && TextUtils.isEmpty(mResetMaxPrice)) {
		} else {
			equal = false;
		}

		return equal;
	}

	/**
	 * Watches layout passes to follow height changes of the panel. The first nonzero height is
	 * kept as the full height, and a later smaller height while visible is treated as the panel
	 * being squeezed.
	 */
	private void addOnGlobalLayoutListener() {
		if (Wormhole.check(202130499)) {
			Wormhole.hook("2323562cd95eee1f9ad2ec7cf181158e", new Object[0]);
		}

		ViewTreeObserver observer = getViewTreeObserver();

		observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				if (Wormhole.check(-1253840541)) {
					Wormhole.hook("ea6c0842418254fcbffe923f2102dff5", new Object[0]);
				}

				// Nothing is done until a nonzero height has been measured once.
				if (mHeight != 0 || getHeight() != 0) {
					if (mHeight == 0) {
						mHeight = getHeight();
					} else {
						Log.d(TAG,"VISIBLE = " + (getVisibility() == View.VISIBLE) + " , lastHeight = " + lastHeight + " , mHeight = " + mHeight + " , getHeight() = " + getHeight());
						// Handles each new reduced height once by remembering it in lastHeight;
						// the scroll is delayed 160 ms so it runs after the new size has settled.
						if (getVisibility() == View.VISIBLE && lastHeight != getHeight() && mHeight > getHeight()) {
							lastHeight = getHeight();
							final ScrollView scrollView = (ScrollView) findViewById(R.id.a37);

							postDelayed(new Runnable() {
								@Override
								public void run() {
									if (Wormhole.check(-1951421345)) {
										Wormhole.hook("d67e0e2d7376103dced690bb6b7d1428", new Object[0]);
									}

									List<View> moneys = mContentMap.get(TAG_PRICE);
									View tempView = null;
									if (moneys != null && moneys.size() > 1) {
										tempView = moneys.get(1);
									}
									
									// The max field's focus is read before fullScroll, which can
									// move focus to another view at the bottom.
									boolean focused = tempView != null ? (tempView.isFocused()?true:false) : false;
									
									scrollView.fullScroll(View.FOCUS_DOWN);
									
									if (focused == true) {
										// Gives focus back to the max field 260 ms after the
										// scroll if it had focus before.
										scrollView.postDelayed(new Runnable() {
											@Override
											public void run() {
												if (Wormhole.check(180424271)) {
													Wormhole.hook("eaf33485234c8e2c7da9980936fac3ba", new Object[0]);
												}

												List<View> scopes = mContentMap.get(TAG_PRICE);
												if (scopes != null && scopes.size() > 1) {
													scopes.get(1).requestFocus();
												}
											}
										}, 260);
									}

								}
							}, 160);

						} else if (getVisibility() == View.VISIBLE && mHeight == getHeight() && lastHeight != 0) {
							// The full height is back after a reduced one, so price fields lose
							// focus and the keyboard is closed.
							lastHeight = 0;

							List<View> values = mContentMap.get(TAG_PRICE);
							if (values != null && values.size() > 0) {
								for (View view : values) {
									view.clearFocus();
								}
							}

							KeyBoardUtil.closeKeyboard(getRootView().getWindowToken());
						}
					}
				}
			}
		});
	}

	/**
	 * Registers the min and max EditTexts under TAG_PRICE in that order; every other method reads
	 * index 0 as min and index 1 as max.
	 */
	private void performInputView() {
		if (Wormhole.check(422985979)) {
			Wormhole.hook("c21d491be87c93b03cf39a623b16d9b4", new Object[0]);
		}

		final EditText minView = (EditText) findViewById(R.id.a3_);
		final EditText maxView = (EditText) findViewById(R.id.a3a);

		addViewWatch(minView, 0);
		addViewWatch(maxView, 1);

		List<View> moneys = mContentMap.get(TAG_PRICE);
		if (moneys == null) {
			moneys = new ArrayList<>();
			mContentMap.put(TAG_PRICE, moneys);
		}
		moneys.add(minView);
		moneys.add(maxView);

	}

	/**
	 * Starts the field unfocused with the keyboard closed, limits its text length and makes typing
	 * a price exclusive with the quick price buttons.
	 */
	private void addViewWatch(final EditText view, final int index) {
		if (Wormhole.check(-1972660977)) {
			Wormhole.hook("fb5bec3adb731e51483c4787aba84798", view, index);
		}

		view.clearFocus();

		KeyBoardUtil.closeKeyboard(view);

		view.addTextChangedListener(new BaseTextWatcher() {

			@Override
			public void afterTextChanged(Editable editable) {
				if (Wormhole.check(1626921885)) {
					Wormhole.hook("377606a4798368338a52161679d44b2d", editable);
				}

				// Text longer than six characters is cut back to the first six with a message
				// naming 999999; the setText call fires this watcher again with six characters, so
				// it stops there. Example: "1234567" becomes "123456" with the cursor at the end.
				if (editable.length() > 6) {
					Crouton.makeText(String.format(e_2.a(R.string.a2i), "999999"), Style.INFO).show();
					view.setText(editable.subSequence(0, 6));
					view.setSelection(6);
				}
			}

		});

		view.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (Wormhole.check(2002135319)) {
					Wormhole.hook("a1b70175adf01f1235603852bf50883f", v, hasFocus);
				}

				// Focusing a price field deselects and empties the quick price list, so a typed
				// range and a quick price are never both active.
				if (hasFocus) {
					List<View> views = mContentMap.get(TAG_QPRICE, null);
					if (views != null && views.size() > 0) {
						for (View view : views) {
							view.setSelected(false);
						}
						views.clear();
					}
				}
			}
		});

	}

	/**
	 * Labels are rebuilt from the filter data on every call; the service row is only built here
	 * when defaultSelect is true, which init uses to create it hidden.
	 */
	private void inflateExt(SearchFilterVo array, boolean defaultSelect) {
		if (Wormhole.check(1589446654)) {
			Wormhole.hook("aeb1146934af77149698354a66ec3f11", array, defaultSelect);
		}

		inflateLabel(array == null ? null : array.filterSwitch);
		if (defaultSelect) {
			inflateServe(null);
		}
	}
	
	/**
	 * Adds a full-width 0.5 dp line tagged "line" to the parent and returns it so the caller can
	 * hide it together with its row.
	 */
	private View addDivider(LinearLayout parent) {
		if (Wormhole.check(531331702)) {
			Wormhole.hook("3e6a6048250179ba1111b3a8c609bab5", parent);
		}

		View line = new View(getContext());
		line.setTag("line");
		line.setBackgroundColor(0xFFEAEAEA);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(0.5f));
		line.setLayoutParams(params);
		
		parent.addView(line);
		
		return line;
	}

	private void inflateLabel(List<FilterSwitch> filterSwitchs) {
		if (Wormhole.check(1841833993)) {
			Wormhole.hook("18ec6dc2f856e42c5183cb39378b4a41", filterSwitchs);
		}

		// The first call creates the row with its divider right after it. Later calls reuse the
		// row, replace its children and drop label selections. A null or empty list hides both.
		if(mLabelLine == null) {
			mLabelLine = new LinearLayout(getContext());
			mLabelLine.setOrientation(LinearLayout.VERTICAL);
			mLabelLine.setPadding(0, DisplayUtils.dip2px(20f), 0, DisplayUtils.dip2px(20f));
			
			mConditionExt.addView(mLabelLine);
			
			mLabelDivider = addDivider(mConditionExt);
			
		} else {
			mLabelLine.removeAllViews();
			mContentMap.remove(TAG_LABEL);
			mContentSubMap.remove(TAG_LABEL);
		} 
		
		if(filterSwitchs != null && filterSwitchs.size() != 0){
			mLabelLine.setVisibility(View.VISIBLE);
			mLabelDivider.setVisibility(View.VISIBLE);
			
			TextView text = new TextView(getContext());
			mLabelLine.addView(text);
			text.setText("快捷筛选（可多选）");
			text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
			text.setTextColor(0xff43474c);
			
			
			FlexboxLayout flexbox = new FlexboxLayout(getContext());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			flexbox.setLayoutParams(params);
			flexbox.setPadding(0, dp17, 0, 0);
			flexbox.setFlexWrap(1);
			flexbox.setDividerDrawable(e_2.c(R.drawable.j6));
			flexbox.setShowDivider(2);
			
			mLabelLine.addView(flexbox);
			
			TextView development;
			// Null entries are skipped; each label becomes a toggle chip in a wrapping flexbox.
			for (final FilterSwitch label : filterSwitchs) {
				if(label != null) {
					development = new TextView(getContext());
					
					development.setSelected(false);
					development.setClickable(true);
					development.setFocusable(true);
					
					development.setText(label.switchText);
					development.setTextColor(getResources().getColorStateList(R.color.pi));
					development.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
					development.setBackgroundResource(R.drawable.j7);
					development.setGravity(Gravity.CENTER);
					development.setPadding(dp38, 0, dp38, 0);
					
					FlexboxLayout.LayoutParams pars = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, dp32);
					flexbox.addView(development,pars);
					
					// The FilterSwitch tag is what submit and disableLocation read to get the
					// switch id and permission type.
					development.setTag(label);
					
					final TextView temp = development;
					development.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							if (Wormhole.check(1047485515)) {
								Wormhole.hook("71cb093c7341decb34d7e32361d6c1ac", v);
							}

							// A blocked location label is neither selected nor added to the edit
							// list.
							if(filterPermission(label)) {
								return;
							}
							
							List<View> views = mContentMap.get(TAG_LABEL, null);
							if (views == null) {
								views = new ArrayList<>();
								mContentMap.put(TAG_LABEL, views);
							}
							if (v.isSelected()) {
								views.remove(v);
								temp.setSelected(false);
							} else {
								views.add(v);
								temp.setSelected(true);
							}
						}
					});
				}
			}
		} else {
			mLabelLine.setVisibility(View.GONE);
			mLabelDivider.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Only labels with permissionType 1 are checked. They are blocked with a failure message while
	 * mLocationState is true, or when no location has been set; all other labels return false.
	 */
	private boolean filterPermission(FilterSwitch label) {
		if (Wormhole.check(-2019806791)) {
			Wormhole.hook("0e59dbfdbd8955025368a179f11d157b", label);
		}

		boolean result = false;
		
		int permissionType = label.permissionType;
		if(permissionType != 0 && 1 == permissionType) {
			if(mLocationState) {
				Crouton.makeText("您当前尚未开启定位功能", Style.FAIL).show();
				result = true;
			} else if(mLocationVo == null) {
				Crouton.makeText("定位失败", Style.FAIL).show();
				result = true;
			}
		} 
		
		return result;
	}

	/**
	 * Builds the service row for a category. The first call creates the row and its divider, later
	 * calls clear it and drop service selections from both maps, and a null or empty list hides
	 * the row and divider.
	 */
	private void inflateServe(List<CateService> list) {
		if (Wormhole.check(1149755795)) {
			Wormhole.hook("8973ee64ee77f77cd58023cfec73dfd6", list);
		}

		if(mServerLine == null) {
			mServerLine = new LinearLayout(getContext());
			mServerLine.setOrientation(LinearLayout.VERTICAL);
			mServerLine.setPadding(0, dp20, 0, DisplayUtils.dip2px(20f));
			
			mConditionExt.addView(mServerLine);
			
			mServeDivider = addDivider(mConditionExt);
		} else {
			mServerLine.removeAllViews();
			mContentMap.remove(TAG_SERVER);
			mContentSubMap.remove(TAG_SERVER);
		} 
		
		if(list != null && list.size() != 0){
			mServerLine.setVisibility(View.VISIBLE);
			mServeDivider.setVisibility(View.VISIBLE);
			
			TextView text = new TextView(getContext());
			mServerLine.addView(text);
			text.setText("转转优选服务（可多选）");
			text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
			text.setTextColor(0xff43474c);
			
			
			FlexboxLayout flexbox = new FlexboxLayout(getContext());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			flexbox.setLayoutParams(params);
			flexbox.setPadding(0, dp17, 0, 0);
			flexbox.setFlexWrap(1);
			flexbox.setDividerDrawable(e_2.c(R.drawable.j6));
			flexbox.setShowDivider(2);
			
			mServerLine.addView(flexbox);

			TextView development;
			for (final CateService item : list) {
				development = new TextView(getContext());
				development.setClickable(true);
				development.setFocusable(true);
				
				development.setText(item.getServiceName());
				development.setTextColor(getResources().getColorStateList(R.color.pi));
				development.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
				development.setBackgroundResource(R.drawable.j7);
				development.setGravity(Gravity.CENTER);
				development.setPadding(dp38, 0, dp38, 0);
				
				FlexboxLayout.LayoutParams pars = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, dp32);
				flexbox.addView(development,pars);
				
				// Services whose id is in mDefServer start selected and are added to the edit
				// list; all other services start deselected.
				if(mDefServer != null && mDefServer.size() > 0) {
					if(mDefServer.contains(item.getServiceId())) {
						List<View> services = mContentMap.get(TAG_SERVER, null);
						if (services == null) {
							services = new ArrayList<>();
							mContentMap.put(TAG_SERVER, services);
						}
						services.add(development);
						development.setSelected(true);
						
						// Only on the first non-empty build do the defaults also go into the
						// confirmed list, so they survive the restore in onVisibilityChanged that
						// follows.
						if(mFirstServers) {
							List<View> subServices = mContentSubMap.get(TAG_SERVER, null);
							if(subServices == null) {
								subServices = new ArrayList<>();
								mContentSubMap.put(TAG_SERVER, subServices);
							}
							
							subServices.add(development);
							
						}
						
					} else {
						development.setSelected(false);
					}
				} else {
					development.setSelected(false);
				}
				
				// The CateService tag supplies the id that submit joins into the services value.
				development.setTag(item);
				development.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (Wormhole.check(899501521)) {
							Wormhole.hook("52f2a3c8e29c3b093bc15fbcb2a279ff", v);
						}

						// Toggles the view in the edit list; services allow several selections.
						List<View> values = mContentMap.get(TAG_SERVER, null);
						if (values == null) {
							values = new ArrayList<>();
							mContentMap.put(TAG_SERVER, values);
						}
						if (v.isSelected()) {
							values.remove(v);
							v.setSelected(false);
						} else {
							values.add(v);
							v.setSelected(true);
						}
					}
				});
				
			}
			
			mFirstServers = false;
		} else {
			mServerLine.setVisibility(View.GONE);
			mServeDivider.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds the quick price buttons, three per row, replacing any earlier ones. When the event
	 * carries no price ranges, the values come from a string array resource, and an empty array
	 * leaves the area empty.
	 */
	private void inflateMoneyQuick(SearchFilterVo array) {
		if (Wormhole.check(491214736)) {
			Wormhole.hook("4431edd6ed33bdc5c7ed92deb4c4ef41", array);
		}

		mConditionMore.removeAllViews();

		List<PriceRange> list = array == null ? null : array.priceRange;

		if (list == null) {
			String[] maxPrice = e_2.a.getResources().getStringArray(R.array.e);
			if(maxPrice.length == 0) {
				return;
			}
			list = new ArrayList<>(maxPrice.length);
			for (String string : maxPrice) {
				list.add(new PriceRange(string));
			}
		}

		int index = 0;
		int size = list.size();
		LinearLayout moneyLine = null;
		LinearLayout.LayoutParams params = null;
		for (int i = 0; i < size; i++) {
			// index stays 0, so a new row starts at every multiple of three; example: seven ranges
			// give rows of 3, 3 and 1.
			if (i % 3 == index) {
				moneyLine = new LinearLayout(getContext());
				moneyLine.setOrientation(LinearLayout.HORIZONTAL);
				params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(40f));
				params.setMargins(0, 0, 0, dp14);
				mConditionMore.addView(moneyLine, params);
			}

			// Only the middle item of a row (i % 3 == 1) gets 14 dp side margins, spacing the
			// three equal-weight buttons apart.
			View createMoneyQuick = createMoneyItem(list.get(i).maxprice, i % 3 == (index + 1) ? dp14 : 0, 0, i % 3 == (index + 1) ? dp14 : 0, 0);
			moneyLine.addView(createMoneyQuick);
		}
	}

	/**
	 * 创建价格快捷筛选按钮
	 * 
	 * @param item
	 * @param leftPadding
	 * @param topPadding
	 * @param rightLePadding
	 * @param bottompadding
	 * @return
	 */
	private View createMoneyItem(String item, int leftPadding, int topPadding, int rightLePadding, int bottompadding) {
		if (Wormhole.check(972725521)) {
			Wormhole.hook("2a6a2d6ef0939e9fc944d7f2f07296bd", item, leftPadding, topPadding, rightLePadding, bottompadding);
		}

		// The price string itself is the tag, and submit sends it as the max price.
		TextView development = new TextView(getContext());
		development.setTag(item);
		development.setText(item + "元以下");
		development.setSelected(false);
		development.setTextColor(getResources().getColorStateList(R.color.pi));
		development.setBackgroundResource(R.drawable.j7);
		development.setClickable(true);
		development.setFocusable(true);
		development.setGravity(Gravity.CENTER);
		development.setMaxLines(1);
		development.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
		params.weight = 1.0f;
		params.setMargins(leftPadding, topPadding, rightLePadding, bottompadding);
		development.setLayoutParams(params);

		// Quick prices are single-select: tapping the selected one clears it, and tapping another
		// deselects all others first.
		development.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Wormhole.check(-17691989)) {
					Wormhole.hook("4d1ddf49de8a077ee0ef7f1699eb0478", v);
				}

				KeyBoardUtil.closeKeyboard(getRootView().getWindowToken());
				List<View> views = mContentMap.get(TAG_QPRICE, null);
				if (views == null) {
					views = new ArrayList<>();
					mContentMap.put(TAG_QPRICE, views);
				}
				if (v.isSelected()) {
					v.setSelected(false);
					views.remove(v);
				} else {
					for (View vi : views) {

						if (vi.isSelected()) {
							vi.setSelected(false);
						}
					}

					views.clear();
					v.setSelected(true);
					views.add(v);
					
					// Choosing a quick price blanks and unfocuses both price fields so only the
					// quick cap is submitted.
					List<View> moneys = mContentMap.get(TAG_PRICE);
					if (moneys != null && moneys.size() > 0) {
						for (View vi : moneys) {
							EditText text = (EditText) vi;
							text.setText(null);
							text.clearFocus();
						}
					}
				}
			}
		});
		return development;
	}

	/**
	 * Clears focus from both price fields and closes the keyboard for each.
	 */
	private void hideKeyboard() {
		if (Wormhole.check(-1260827508)) {
			Wormhole.hook("590b0f889d6df95718854400489d7fb2", new Object[0]);
		}

		List<View> moneys = mContentMap.get(TAG_PRICE);
		if (moneys != null && moneys.size() > 0) {
			for (View vi : moneys) {
				vi.clearFocus();
				KeyBoardUtil.closeKeyboard(vi);
			}
		}
	}

	/**
	 * Requests fresh filter data, reports the tab to the listener with no params, and stores
	 * default service ids split on "|". Example: "3|7" gives ["3", "7"]. A null or empty string
	 * keeps the previous defaults.
	 */
	public void setDefault(String defaultServers) {
		if (Wormhole.check(1779468666)) {
			Wormhole.hook("94868e13592b148588c956821211875b", defaultServers);
		}

		setDefault();
		if (null != mListener) {
			mListener.onTabClick(3, "", null, KEY_NAME,false);
		}
		if(defaultServers != null && defaultServers.length() > 0) {
			mDefServer = Arrays.asList(defaultServers.split("\\|"));
		}
	}

	/**
	 * Only triggers the filter data request; labels and quick prices are rebuilt when the event
	 * comes back.
	 */
	public void setDefault() {
		if (Wormhole.check(2053210518)) {
			Wormhole.hook("9a79449fbc664eb638319a3cb9be2457", new Object[0]);
		}

		priceEventRequest();
	}
	
	/**
	 * Same as setDefault(String), but also writes a price range into the fields. Only the edit
	 * state changes, so the values are submitted after a confirm.
	 */
	public void setDefault(int minPrice, int maxPrice, String servers) {
		if (Wormhole.check(-64592942)) {
			Wormhole.hook("09d75f76d588bab6bfe66246757cdb29", minPrice, maxPrice, servers);
		}

		setDefault();
		if (null != mListener) {
			mListener.onTabClick(3, "", null, KEY_NAME,false);
		}
		
		// XOR swap so the smaller value goes to the min field; example: 800 and 200 become 200 and
		// 800.
		if(minPrice > maxPrice) {
			minPrice ^= maxPrice;
			maxPrice ^= minPrice;
			minPrice ^= maxPrice;
		}
		
		List<View> quicks = mContentMap.get(TAG_PRICE, null);
		if (quicks != null && quicks.size() > 1) {
			TextView min = (TextView)quicks.get(0);
			min.setText(String.valueOf(minPrice));
			
			TextView max = (TextView)quicks.get(1);
			max.setText(String.valueOf(maxPrice));
		} 
		
		if(servers != null && servers.length() > 0) {
			mDefServer = Arrays.asList(servers.split("\\|"));
		}
	}

	/**
	 * Sends a PriceFilterEvent with this view as its callback through d.b; eventCallBackMainThread
	 * handles the event when it returns.
	 */
	private void priceEventRequest() {
		if (Wormhole.check(-58806539)) {
			Wormhole.hook("53f28c6885693f858e110b47a2975d4b", new Object[0]);
		}

		PriceFilterEvent event = new PriceFilterEvent();
		event.setCallBack(this);
		com.dortefen.ralsavex.framework.a.d.b(event);
	}

	/**
	 * The listener receives every onTabClick call made by this view, always with tab index 3.
	 */
	public void setOnItemClickListener(SearchTabListener listener) {
		if (Wormhole.check(-1574619279)) {
			Wormhole.hook("b42c98a611e44095629f6d66e3dbe137", listener);
		}

		this.mListener = listener;
	}

	@Override
	public void eventCallBack(com.dortefen.ralsavex.framework.a.LegacyBaseEvent conversion) {
		if (Wormhole.check(-643130359)) {
			Wormhole.hook("2968aaaac281a26b10dcfa00d9abeed0", conversion);
		}

	}

	@Override
	public void eventCallBackMainThread(com.dortefen.ralsavex.framework.a.LegacyBaseEvent conversion) {
		if (Wormhole.check(-1389048970)) {
			Wormhole.hook("fdc38553866f0aca5d45357f2911a51e", conversion);
		}

		if (conversion instanceof PriceFilterEvent) {
			PriceFilterEvent event = ((PriceFilterEvent) conversion);
			inflateExt(event.searchFilter, false);
			inflateMoneyQuick(event.searchFilter);
		}
	}

	/**
	 * Notified by submit when the location label is selected or dropped.
	 */
	public void setLocationListener(LocationInterface listener) {
		if (Wormhole.check(39738728)) {
			Wormhole.hook("a05cd770fec1ef91d5279437415d5d8a", listener);
		}

		mLocationListener = listener;
		
	}

	/**
	 * The flag is read by filterPermission, where true blocks location labels; the location object
	 * must be non-null for them to be selectable.
	 */
	public void setLocation(LocationAddressVo locationVo, boolean b) {
		if (Wormhole.check(-1706745893)) {
			Wormhole.hook("d1bdbd8e0f07023733362f97c5ec3f02", locationVo, b);
		}

		mLocationVo = locationVo;
		mLocationState = b;		
	}
	
	public void disableLocation() {
		if (Wormhole.check(-266826284)) {
			Wormhole.hook("d40010e37fbf35119b50c909a524439c", new Object[0]);
		}

		// Without this, the next submit would send city "2". Location labels are also removed from
		// the edit and confirmed selections.
		mLastLocalState = false;
		List<View> confirmed = mContentSubMap.get(TAG_LABEL);
		if(confirmed != null) {
			Iterator<View> it = confirmed.iterator();
			while (it.hasNext()) {
				FilterSwitch cfs = (FilterSwitch)it.next().getTag();
				if(cfs != null && cfs.permissionType == 1) {
					it.remove();
				}
			}
		}
		// Views removed from the edit list are also deselected so the panel shows the change at
		// once.
		List<View> result = mContentMap.get(TAG_LABEL);
		if(result != null && result.size() > 0) {
			Iterator<View> iterator = result.iterator();
			while (iterator.hasNext()) {
				View view = iterator.next();
				FilterSwitch fs = (FilterSwitch)view.getTag();
				if(fs != null && fs.permissionType == 1) {
					iterator.remove(); 
					view.setSelected(false);
				}
			}
		}
	}
	
	/**
	 * Takes effect the next time the panel becomes visible, when onVisibilityChanged compares it
	 * with the category already shown.
	 */
	public void setCateId(String cateId) {
		if (Wormhole.check(-1649717568)) {
			Wormhole.hook("a970c81e7eb45a4812762a6d1ee9c411", cateId);
		}

		mCurrentCateId = cateId;
	}		

}
