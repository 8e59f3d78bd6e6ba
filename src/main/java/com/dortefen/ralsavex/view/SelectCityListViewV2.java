/*
 * A three-column cascading region picker: a location header sits above a horizontal row of three
 * RecyclerViews, one per level, and only the left one starts visible. Lists are never fetched
 * directly; cityEventRequest posts a CityCacheHolder event with this view as callback, and
 * eventCallBackMainThread sends replies with cityPage 1 to dispatchCateSearch, which rebuilds
 * every level to restore a saved city, and all others to dispatchCateCommon, which fills one
 * level. Item clicks, installed only by setDefault, record picks in the shared vos array through
 * addVo, then either request the next level when CityDataDao reports sub-cities or hand vos, an id
 * and a display name to CitySelectListener. Deeper lists begin with a head row built by
 * createHeadVo from the pick one level up, and the left list begins with a 全国 row whose code is 0.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.SelectCityAdapter;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.view.search.LocationInterface;
import com.dortefen.ralsavex.vo.LocationAddressVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZRecyclerView;

import app.util.text.StringUtils2;
import app.search.model2.CityCacheHolder;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.abtest.CityDataDao;
import app.abtest.KeyValueList;
import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 三级联动列表UI
 */
@NBSInstrumented
public class SelectCityListViewV2 extends LinearLayout implements IEventCallBack {

	/**
	 * Read by every PatchProxy.proxy guard below; whenever a guard reports isSupported the method
	 * returns at once without running its body, and createHeadVo and addNationWideHeads return the
	 * guard's result instead.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/*
	*  中间和右侧列表头部项名称的前缀（与上一级名称拼接）
	* */
	private final String TOTAL_NAME = "全";
	/**
	 * 三级城市信息存储数组
	 */
	private final CityInfo[] vos = new CityInfo[3];
	/**
	 * 选中位置 -1为重置状态
	 */
	private int mLeftListSelected = -1;
	/**
	 * Each index is an adapter position that counts head rows, so the left index counts the 全国 row
	 * as 0; they are set only when a pick ends the cascade or when dispatchCateSearch restores a
	 * city, and go back to -1 on setDefault, on a search reply and on left clicks that end at that
	 * level.
	 */
	private int mRightListSelected = -1;
	private int mMidListSelected = -1;
	/**
	 * 缓存region数据
	 */
	private List<CityInfo> mLeftList, mRightList, mMidList;
	/**
	 * All three are created in init, and later code uses them without null checks.
	 */
	private ZZRecyclerView mLeftRecyclerView, mRightRecyclerView, mMiddleRecyclerView;
	/**
	 * Each adapter holds its column's items and highlighted position; the click handlers read
	 * selections back from the adapters, not from the m*ListSelected fields.
	 */
	private SelectCityAdapter mLeftAdapter, mRightAdapter, mMiddleAdapter;
	/**
	 * Called only when a pick is final (a leaf, a head row, the 全国 row or the located address); it
	 * may be null and every call site checks for that.
	 */
	private CitySelectListener citySelectListener;
	/**
	 * Supplied by setReloadLocationListener; the header text handlers call it directly, while the
	 * refresh icon handler skips its work when it is null.
	 */
	private LocationInterface mLocationListener;
	private TextView mLocationResult;
	/**
	 * Refresh icon in the header; hidden until setLocation receives an address.
	 */
	public View mRefLocationView;
	/**
	 * Spins while a location request runs; setLocation cancels and clears its animation.
	 */
	private View mRefLocationAnimView;
	/**
	 * The whole header row, toggled by showLocationLayout and hideLocationLayout.
	 */
	private View locationView;

	/**
	 * All four constructors defer to init, so each way of creating the view builds the same tree.
	 */
	public SelectCityListViewV2(Context context) {
		super(context);
		init(context);
	}

	public SelectCityListViewV2(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	@TargetApi(11)
	public SelectCityListViewV2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	@TargetApi(21)
	public SelectCityListViewV2(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context);
	}

	/**
	 * Builds the header and the three-column row but loads no data; setDefault or restoreDefault
	 * has to run before any content appears.
	 */
	private void init(final Context context) {

		if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 30462, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}

		// Vertical so the header stacks above the list row; selectLayout keeps LinearLayout's
		// default horizontal orientation, which puts the lists side by side.
		setOrientation(VERTICAL);
		// Empty caches from the start, so later clear() calls never meet null.
		mLeftList = new ArrayList<>();
		mMidList = new ArrayList<>();
		mRightList = new ArrayList<>();

		LinearLayout selectLayout = new LinearLayout(getContext());
		selectLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));

		// Inflated without attaching so it can be added explicitly as the first child, above the
		// lists.
		locationView = LayoutInflater.from(getContext()).inflate(R.layout.mo,this,false);
		mRefLocationView = locationView.findViewById(R.id.cal);
		mLocationResult = locationView.findViewById(R.id.can);
		mRefLocationAnimView = locationView.findViewById(R.id.cam);



		addView(locationView);

		addView(selectLayout);

		// Width 0 with weight 1: visible columns share the row width by weight, so the left list
		// alone fills it until another column is shown.
		LayoutParams leftListParams = new LayoutParams(0,
				ViewGroup.LayoutParams.MATCH_PARENT);
		leftListParams.weight = 1.0f;
		createLeftRecyclerView(context, leftListParams);

		mLeftAdapter = new SelectCityAdapter();
		// The left column gets a coloured background pair; the middle and right columns use
		// transparent for both.
		mLeftAdapter.setItemBackgroundColor(new int[]{Color.parseColor("#f6f6f8"), Color.TRANSPARENT});

		selectLayout.addView(mLeftRecyclerView);
		mLeftRecyclerView.setAdapter(mLeftAdapter);

		LayoutParams middleListParams = new LayoutParams(0,
				ViewGroup.LayoutParams.MATCH_PARENT);
		middleListParams.weight = 1.0f;
		createMiddleRecyclerView(context, middleListParams);
		// Middle and right start GONE and appear only after a level-1 or level-2 reply, a left
		// click with sub-cities, or a search restore.
		mMiddleRecyclerView.setVisibility(GONE);
		mMiddleRecyclerView.setLayoutParams(middleListParams);

		mMiddleAdapter = new SelectCityAdapter();
		mMiddleAdapter.setItemBackgroundColor(new int[]{Color.TRANSPARENT, Color.TRANSPARENT});
		mMiddleRecyclerView.setAdapter(mMiddleAdapter);

		selectLayout.addView(mMiddleRecyclerView);

		LayoutParams rightListParams = new LayoutParams(0,
				ViewGroup.LayoutParams.MATCH_PARENT);
		rightListParams.weight = 1.0f;
		createRightRecyclerView(context, rightListParams);
		mRightRecyclerView.setVisibility(GONE);
		mRightRecyclerView.setLayoutParams(rightListParams);

		mRightAdapter = new SelectCityAdapter();
		mRightAdapter.setItemBackgroundColor(new int[]{Color.TRANSPARENT, Color.TRANSPARENT});
		mRightRecyclerView.setAdapter(mRightAdapter);

		selectLayout.addView(mRightRecyclerView);
	}

	/**
	 * Left column with a 0.5dp divider under each row; unlike the other two columns, its
	 * decoration also paints the 12dp inset in the left background colour.
	 */
	private void createLeftRecyclerView(Context context, LayoutParams leftListParams) {

		if (PatchProxy.proxy(new Object[]{context, leftListParams}, this, changeQuickRedirect, false, 30463, new Class[]{Context.class, LayoutParams.class}, Void.TYPE).isSupported) {
			return;
		}

		mLeftRecyclerView = new ZZRecyclerView(context);
		mLeftRecyclerView.setHorizontalScrollBarEnabled(false);
		mLeftRecyclerView.setVerticalScrollBarEnabled(false);

		// Shared by getItemOffsets, which reserves this many pixels under each row, and onDraw,
		// which fills exactly that gap.
		final float DIVIDER_HEIGHT = DisplayUtils.dpToPx(0.5f);

		mLeftRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 30484, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
					return;
				}
				super.getItemOffsets(outRect, view, parent, state);
				// Only the bottom offset is set, making room for the divider beneath each item.
				outRect.set(0, 0, 0, (int) DIVIDER_HEIGHT);
			}

			@Override
			public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
				if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 30483, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
					return;
				}
				super.onDraw(c, parent, state);
				// The divider starts 12dp past the left padding and runs to the right padding
				// edge.
				final int left = parent.getPaddingLeft();
				int padding = DisplayUtils.dpToPx(12f);
				final int dividerLeft = left + padding;
				final int dividerRight = parent.getMeasuredWidth()
						- parent.getPaddingRight();
				Paint paint = new Paint();
				paint.setColor(Color.parseColor("#ffd2d6dd"));
				Paint bgPaint = new Paint();
				bgPaint.setColor(Color.parseColor("#f6f6f8"));
				// Only attached children are walked, so dividers are drawn just for rows on
				// screen; each strip runs from the child's bottom to bottom plus DIVIDER_HEIGHT.
				for (int i = 0; i < parent.getChildCount(); i++) {
					View child = parent.getChildAt(i);
					final float dividerTop = child.getBottom();
					final float dividerBottom = child.getBottom() + DIVIDER_HEIGHT;
					c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, paint);
					// Fills from x = 0 up to the divider's start, covering the left padding and
					// the 12dp inset.
					c.drawRect(0, dividerTop, dividerLeft, dividerBottom, bgPaint);
				}
			}
		});
		mLeftRecyclerView.setLayoutParams(leftListParams);
		// dispatchCateSearch casts this layout manager to LinearLayoutManager to scroll, so it
		// must stay of that type.
		mLeftRecyclerView.setLayoutManager(new LinearLayoutManager(context));

	}


	/**
	 * 重置选中状态并请求第一级城市列表，左侧List显示全国
	 */
	public void setDefault() {

		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30470, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// Indices are cleared before the level-0 request, so the getters report -1 until a new
		// pick completes.
		mLeftListSelected=-1;
		mMidListSelected=-1;
		mRightListSelected=-1;
		// Type 0, page 0: the reply goes to dispatchCateCommon, which fills only the left list.
		cityEventRequest(0, 0, 0, false);
		// Click handlers are installed here and nowhere else, so item taps do nothing until
		// setDefault has run; calling it again just replaces the listeners.
		initItemClick();
		mLocationResult.setText("点击获取当前位置");
		((ViewGroup) mLocationResult.getParent()).setOnClickListener(view -> {
			if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 30480, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			NBSActionInstrumentation.onClickEventEnter(view);
			AutoTrackClick.INSTANCE.autoTrackOnClick(view);
			// Tapping the prompt starts a location request through the listener set by
			// setReloadLocationListener.
			mLocationListener.location();
			NBSActionInstrumentation.onClickEventExit();
		});
		// The refresh icon stays hidden until setLocation shows an address.
		mRefLocationView.setVisibility(GONE);
	}

	/**
	 * 恢复上次选中的城市
	 *
	 * @param cityId 城市id，"0"为全国
	 */
	public void restoreDefault(String cityId) {

		if (PatchProxy.proxy(new Object[]{cityId}, this, changeQuickRedirect, false, 30471, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}

		// Any id other than "0" asks for a search reply (page 1) that rebuilds all levels around
		// that city; a null id also takes this path.
		if (!"0".equals(cityId)) {
			long code = -1L;
			try {
				// A null or non-numeric id throws, is printed, and leaves code at -1, which is
				// still sent.
				code = Long.parseLong(cityId);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The true flag travels in cityLoaded; the reply reaches dispatchCateSearch, which
			// falls back to a plain level-0 request when its cache is null or empty.
			cityEventRequest(0, 1, code, true);
		} else {
			// Position 0 is the 全国 row prepended by addNationWideHeads, provided the left list has
			// already loaded.
			mLeftAdapter.setSelectedItem(0);
			mMiddleRecyclerView.setVisibility(GONE);
			mRightRecyclerView.setVisibility(GONE);
		}
	}

	/**
	 * Receives a location result: stops the spinner started by the refresh icon, then shows either
	 * a retry prompt (null) or the address, whose tap reports it as the selection.
	 */
	public void setLocation(final LocationAddressVo vo) {

		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 30472, new Class[]{LocationAddressVo.class}, Void.TYPE).isSupported) {
			return;
		}

		// A spin exists only after the refresh icon was tapped; cancelling and clearing it lets
		// the next tap see getAnimation() as null and start a fresh one.
		if (mRefLocationAnimView != null) {
			Animation ani = mRefLocationAnimView.getAnimation();
			if (ani != null) {
				ani.cancel();
				mRefLocationAnimView.clearAnimation();
			}
		}

		if (vo == null){
			mLocationResult.setText("定位失败，点击重新获取");
			((ViewGroup)mLocationResult.getParent()).setOnClickListener(view -> {
				if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 30479, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(view);
				AutoTrackClick.INSTANCE.autoTrackOnClick(view);
				mLocationListener.location();
				NBSActionInstrumentation.onClickEventExit();
			});
			// With no address the refresh icon is hidden and the text itself becomes the retry
			// control.
			mRefLocationView.setVisibility(GONE);
		}else {
			final String address = vo.getAddress();
			mLocationResult.setText(address);
			mRefLocationView.setVisibility(VISIBLE);
			((ViewGroup) mLocationResult.getParent()).setOnClickListener(new View.OnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onClick(View view) {
					if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 30489, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(view);
					AutoTrackClick.INSTANCE.autoTrackOnClick(view);
					// vo is captured here, so the tap reports the address given to setLocation;
					// vos is passed as it stands at tap time.
					final long id = vo.getAddressId(true);
					if (citySelectListener != null) {
						citySelectListener.onSelect(vos, String.valueOf(id), vo.getAddress(), false);
					}
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		}
	}

	/**
	 * Same setup as the left column, but its decoration draws only the divider and leaves the 12dp
	 * inset unpainted.
	 */
	private void createMiddleRecyclerView(Context context, LayoutParams middleListParams) {

		if (PatchProxy.proxy(new Object[]{context, middleListParams}, this, changeQuickRedirect, false, 30466, new Class[]{Context.class, LayoutParams.class}, Void.TYPE).isSupported) {
			return;
		}

		mMiddleRecyclerView = new ZZRecyclerView(context);
		mMiddleRecyclerView.setHorizontalScrollBarEnabled(false);
		mMiddleRecyclerView.setVerticalScrollBarEnabled(false);

		final float DIVIDER_HEIGHT = DisplayUtils.dpToPx(0.5f);

		mMiddleRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 30486, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
					return;
				}
				super.getItemOffsets(outRect, view, parent, state);
				outRect.set(0, 0, 0, (int) DIVIDER_HEIGHT);
			}

			@Override
			public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
				if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 30485, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
					return;
				}
				super.onDraw(c, parent, state);
				final int left = parent.getPaddingLeft();
				int padding = DisplayUtils.dpToPx(12f);
				final int dividerLeft = left + padding;
				final int dividerRight = parent.getMeasuredWidth()
						- parent.getPaddingRight();
				Paint paint = new Paint();
				paint.setColor(Color.parseColor("#ffd2d6dd"));
				for (int i = 0; i < parent.getChildCount(); i++) {
					View child = parent.getChildAt(i);
					final float dividerTop = child.getBottom();
					final float dividerBottom = child.getBottom() + DIVIDER_HEIGHT;
					c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, paint);
				}
			}
		});
		mMiddleRecyclerView.setLayoutParams(middleListParams);
		mMiddleRecyclerView.setLayoutManager(new LinearLayoutManager(context));
	}

	/**
	 * Same setup as the middle column, including its divider-only decoration.
	 */
	private void createRightRecyclerView(Context context, LayoutParams rightListParams) {

		if (PatchProxy.proxy(new Object[]{context, rightListParams}, this, changeQuickRedirect, false, 30467, new Class[]{Context.class, LayoutParams.class}, Void.TYPE).isSupported) {
			return;
		}

		mRightRecyclerView = new ZZRecyclerView(context);
		mRightRecyclerView.setHorizontalScrollBarEnabled(false);
		mRightRecyclerView.setVerticalScrollBarEnabled(false);

		final float DIVIDER_HEIGHT = DisplayUtils.dpToPx(0.5f);

		mRightRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 30488, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
					return;
				}
				super.getItemOffsets(outRect, view, parent, state);
				outRect.set(0, 0, 0, (int) DIVIDER_HEIGHT);
			}

			@Override
			public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
				if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 30487, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
					return;
				}
				super.onDraw(c, parent, state);
				final int left = parent.getPaddingLeft();
				int padding = DisplayUtils.dpToPx(12f);
				final int dividerLeft = left + padding;
				final int dividerRight = parent.getMeasuredWidth()
						- parent.getPaddingRight();
				Paint paint = new Paint();
				paint.setColor(Color.parseColor("#ffd2d6dd"));
				for (int i = 0; i < parent.getChildCount(); i++) {
					View child = parent.getChildAt(i);
					final float dividerTop = child.getBottom();
					final float dividerBottom = child.getBottom() + DIVIDER_HEIGHT;
					c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, paint);
				}
			}
		});
		mRightRecyclerView.setLayoutParams(rightListParams);
		mRightRecyclerView.setLayoutManager(new LinearLayoutManager(context));
	}


	/**
	 * 记录某一级选中的项目，并清空其后各级
	 *
	 * @param position 0为左侧， 1为中间， 2为右侧
	 * @param vo       选中的项目
	 */
	private void addVo(int position, @Nullable CityInfo vo) {
		// Example: addVo(1, x) sets vos[1] = x and vos[2] = null and leaves vos[0] alone, so a
		// change at one level always discards the deeper picks.
		for (int i = position; i < vos.length; i++) {
			if (i == position) {
				vos[i] = vo;
			} else {
				vos[i] = null;
			}
		}
	}

	/**
	 * 获取某一级选中的项目
	 *
	 * @param position 0为左侧， 1为中间， 2为右侧
	 * @return 选中的项目，越界时为null
	 */
	@Nullable
	public CityInfo getVo(int position) {
		// Out-of-range positions, -1 included, give null; createHeadVo relies on this so level 0
		// gets no head row.
		if (position >= 0 && position < vos.length) {
			return vos[position];
		}
		return null;
	}

	private void initItemClick() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30473, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Left column: the pick either ends here (the 全国 row or a region with no sub-cities) or
		// requests level 1.
		mLeftAdapter.setItemClickListener(new SelectCityAdapter.ItemClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onItemClick(int position) {
				if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 30490, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				mLeftAdapter.setSelectedItem(position);
				CityInfo vo = mLeftAdapter.getItem(position);
				// Recorded at once, which also clears vos[1] and vos[2] on every left tap.
				addVo(0, vo);
				// A position with no item empties every cache and index and leaves the columns as
				// they are.
				if (vo == null) {
					mLeftList.clear();
					mLeftListSelected = -1;
					mMidList.clear();
					mMidListSelected = -1;
					mRightList.clear();
					mRightListSelected = -1;
					return;
				}
				// Needs both position 0 and the 全国 name; that row has code 0, so the listener gets
				// id "0", the id restoreDefault treats as nationwide.
				if (position == 0 && "全国".equals(vo.getName())) {
					//不需要二三级
					mMiddleRecyclerView.setVisibility(GONE);
					mRightRecyclerView.setVisibility(GONE);
					mMiddleAdapter.setAreaInfoList(null);
					mRightAdapter.setAreaInfoList(null);
					if (citySelectListener != null) {
						citySelectListener.onSelect(vos, String.valueOf(vo.getCode()), vo.getName(), false);
					}
					// Stored as 0 directly because this branch only runs for position 0.
					mLeftListSelected = 0;
					mMidList.clear();
					mMidListSelected = -1;
					mRightList.clear();
					mRightListSelected = -1;
					return;
				}
				// Decided through CityDataDao before any reply; the middle column shows now and
				// keeps whatever list it held until dispatchCateCommon replaces it.
				if (CityDataDao.getInstance().hasSubCities(vo.getCode())) {
					//需要二三级
					cityEventRequest(1, 0, vo.getCode(), false);
					// The m*ListSelected indices are not touched here, so they keep their previous
					// values until a deeper pick completes.
					mMiddleAdapter.setSelectedItem(-1);
					mMiddleRecyclerView.setVisibility(VISIBLE);
				} else {
					// Leaf region: both deeper columns are emptied and hidden, and the pick is
					// reported under its own name.
					mMiddleAdapter.setAreaInfoList(null);
					mMiddleRecyclerView.setVisibility(GONE);
					mRightAdapter.setAreaInfoList(null);
					mRightRecyclerView.setVisibility(GONE);

					if (citySelectListener != null) {
						Long code = vo.getCode();
						String name = vo.getName();
						citySelectListener.onSelect(vos, String.valueOf(code), name, false);
					}

				    // Read back from the adapter, which was set to this position at the start of
				    // the handler.
				    mLeftListSelected = mLeftAdapter.getSelectedItem();
					mMidList.clear();
					mMidListSelected = -1;
					mRightList.clear();
					mRightListSelected =-1;
				}
			}
		});

		// Middle column: ignored unless both this item and the current left item exist; an item
		// with sub-cities requests level 2, and any other is final.
		mMiddleAdapter.setItemClickListener(new SelectCityAdapter.ItemClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onItemClick(int position) {
				if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 30491, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				CityInfo vo = mMiddleAdapter.getItem(position);
				// Written before the null check, so even an ignored tap clears vos[1] and vos[2].
				addVo(1, vo);
				if (vo != null && mLeftAdapter.getItem(mLeftAdapter.getSelectedItem()) != null) {
					boolean hasSubCities;
					// Position 0 holds the head from createHeadVo, named 全 plus the left pick's
					// name and carrying its code; a name with that prefix is treated as final so
					// the head never opens a third level, and this literal must match TOTAL_NAME.
					if (position == 0) {
						//该项为以“全”开头的头部项时不需要三级
						String s = vo.getName();
						hasSubCities = s != null && !s.startsWith("全")
								&& CityDataDao.getInstance().hasSubCities(vo.getCode());
					} else {
						hasSubCities = CityDataDao.getInstance().hasSubCities(vo.getCode());
					}
					if (hasSubCities) {
						//需要三级
						cityEventRequest(2, 0, vo.getCode(), false);
						// The middle highlight is set only after the level check, while the left
						// handler sets its highlight first.
						mMiddleAdapter.setSelectedItem(position);
						mRightAdapter.setSelectedItem(-1);
					} else {
						//不需要三级
						mRightAdapter.setAreaInfoList(null);
						mRightAdapter.setSelectedItem(-1);
						mRightRecyclerView.setVisibility(GONE);

						if (citySelectListener != null) {
							Long code = vo.getCode();
							String name = vo.getName();
							// Example: head "全X" with X's code is reported as "X"; an ordinary
							// item Y under left pick Z is reported as "Z Y", joined by
							// appendThreeStringsBuild.
							if (position == 0) {
								// length > 1 keeps a bare "全" from turning into an empty name; it
								// takes the joined form instead.
								if (name != null && name.startsWith("全") && name.length() > 1) {
									citySelectListener.onSelect(vos, String.valueOf(code), name.substring(1), false);
								} else {
									CityInfo cityInfo = mLeftAdapter.getItem(mLeftAdapter.getSelectedItem());
									citySelectListener.onSelect(vos, String.valueOf(code), StringUtils2.appendThreeStringsBuild(new StringBuilder(),
											cityInfo != null ? cityInfo.getName() : "", " ", name), false);
								}
							} else {
								CityInfo cityInfo = mLeftAdapter.getItem(mLeftAdapter.getSelectedItem());
								citySelectListener.onSelect(vos, String.valueOf(code), StringUtils2.appendThreeStringsBuild(new StringBuilder(),
										cityInfo != null ? cityInfo.getName() : "", " ", name), false);
							}
						}

						mMiddleAdapter.setSelectedItem(position);
						mRightList.clear();
						mRightListSelected =-1;
						// 记录左侧和中间列表的选中项
					    mLeftListSelected = mLeftAdapter.getSelectedItem();
						mMidListSelected = mMiddleAdapter.getSelectedItem();
					}
				}
			}
		});

		// Right column: always final; it needs current left and middle items and a non-null
		// listener, otherwise only the highlight and vos change.
		mRightAdapter.setItemClickListener(new SelectCityAdapter.ItemClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onItemClick(int position) {
				if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 30492, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				mRightAdapter.setSelectedItem(position);
				CityInfo vo = mRightAdapter.getItem(position);
				addVo(2, vo);
				if (vo != null && mLeftAdapter.getItem(mLeftAdapter.getSelectedItem()) != null
						&& mMiddleAdapter.getItem(mMiddleAdapter.getSelectedItem()) != null
						&& citySelectListener != null) {
					String name = vo.getName();
					Long code = vo.getCode();
					// Position 0 is the head built from the middle pick; as in the middle handler
					// "全X" is reported as "X", and other items are prefixed with the middle pick's
					// name, e.g. "M R".
					if (position == 0) {
						//该项为“全区”, 判断Middle title是否为全市
						if (name != null && name.startsWith("全") && name.length() > 1) {
							citySelectListener.onSelect(vos, String.valueOf(code), name.substring(1), false);
						} else {
							CityInfo midCityInfo = mMiddleAdapter.getItem(mMiddleAdapter.getSelectedItem());
							citySelectListener.onSelect(vos, String.valueOf(code), StringUtils2.appendThreeStringsBuild(new StringBuilder(),
									midCityInfo != null ? midCityInfo.getName() : "", " ", name), false);
						}
					} else {
						CityInfo midCityInfo = mMiddleAdapter.getItem(mMiddleAdapter.getSelectedItem());
						citySelectListener.onSelect(vos, String.valueOf(code), StringUtils2.appendThreeStringsBuild(new StringBuilder(),
								midCityInfo != null ? midCityInfo.getName() : "", " ", name), false);
					}
					// 记录三个列表的选中项
					mLeftListSelected = mLeftAdapter.getSelectedItem();
					mMidListSelected = mMiddleAdapter.getSelectedItem();
					// All three indices are recorded only on this completed path.
					mRightListSelected = mRightAdapter.getSelectedItem();
				}
			}
		});

		// Refresh icon: spins the icon and asks for a new location; with no listener set, only the
		// click tracking runs.
		mRefLocationView.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View view) {
				if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 30493, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				// Instrumentation start
				NBSActionInstrumentation.onClickEventEnter(view);
				AutoTrackClick.INSTANCE.autoTrackOnClick(view);
				if (mLocationListener != null) {
					if (mRefLocationAnimView != null) {
						Animation rotation = mRefLocationAnimView.getAnimation();
						// A spin already attached is left running, so repeated taps don't stack
						// animations; setLocation ends it.
						if (rotation == null) {
							// One full turn about the icon's centre every 600 ms, linear and
							// repeated until cancelled.
							rotation = new RotateAnimation(0f, 360f,
									Animation.RELATIVE_TO_SELF, 0.5f,
									Animation.RELATIVE_TO_SELF, 0.5f);
							rotation.setDuration(600);
							rotation.setInterpolator(new LinearInterpolator());
							rotation.setRepeatCount(Animation.INFINITE);
							mRefLocationAnimView.startAnimation(rotation);
						}
					}
					// Interim text while waiting; setLocation replaces it with the address or the
					// failure prompt.
					mLocationResult.setText(R.string.aeo);
					mLocationListener.location();
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}


	/**
	 * 请求城市数据
	 *
	 * @param type 城市层级，2为第三级，1为第二级，0为第一级
	 * @param page 请求方式，0为普通请求，1为按城市id回显的搜索请求
	 * @param code 上级城市id，或page为1时需要回显的城市id
	 */
	private void cityEventRequest(int type, int page, long code, boolean isHaveFirst) {
		if (PatchProxy.proxy(new Object[]{type, page, code, isHaveFirst}, this, changeQuickRedirect, false, 30474, new Class[]{Integer.TYPE, Integer.TYPE, Long.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Parameters travel in CityCacheHolder fields: code goes into cityVersion and isHaveFirst
		// into cityLoaded, beside cityType and cityPage, which the handlers below read from the
		// holder they receive.
		CityCacheHolder cityCacheHolder = new CityCacheHolder();
		cityCacheHolder.cityType = type;
		cityCacheHolder.cityPage = page;
		cityCacheHolder.cityVersion = code;
		cityCacheHolder.cityLoaded = isHaveFirst;
		// This view is registered as the callback; replies are handled in eventCallBackMainThread.
		cityCacheHolder.setCallBack(this);
		EventProxy.postModuleEvent(cityCacheHolder);
	}

	public void onStart() {

	}

	public void onStop() {

	}

	/**
	 * 模块返回
	 *
	 * @param event 公共部分事件
	 */
	@Override
	public void eventCallBack(CallbackEvent event) {

	}

	/**
	 * 模块返回更新view
	 *
	 * @param event MainThread回调
	 */
	@Override
	public void eventCallBackMainThread(CallbackEvent event) {

		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 30475, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
			return;
		}

		// Other event types are ignored; cityPage 1 marks a restore-by-id reply, and any other
		// value a single-level load.
		if (event instanceof CityCacheHolder) {
			CityCacheHolder holder = (CityCacheHolder) event;

			if (1 == holder.cityPage) {

				dispatchCateSearch(holder);
			} else {

				dispatchCateCommon(holder);
			}
		}
	}

	/**
	 * 普通请求的返回分发，按holder中的cityType(0、1或2)更新对应列表
	 * @param cityCacheHolder
	 */
	private void dispatchCateCommon(CityCacheHolder cityCacheHolder) {

		if (PatchProxy.proxy(new Object[]{cityCacheHolder}, this, changeQuickRedirect, false, 30477, new Class[]{CityCacheHolder.class}, Void.TYPE).isSupported) {
			return;
		}

		/* 获取数据结构体中 cityCache 数据， //index 0 获取到的是城市列表数据 */
		List<CityInfo> object = cityCacheHolder.cityCache.getValue(0);
		// Level 0 resets the picker to the left column alone, with 全国 prepended and both deeper
		// adapters emptied.
		if (0 == cityCacheHolder.cityType) {
			//加载省级城市列表
			mLeftRecyclerView.setVisibility(View.VISIBLE);
			mMiddleRecyclerView.setVisibility(GONE);
			mRightRecyclerView.setVisibility(GONE);
			List<CityInfo> tmp = addNationWideHeads(object);
			mLeftAdapter.setAreaInfoList(tmp);
			mMiddleAdapter.setAreaInfoList(null);
			mRightAdapter.setAreaInfoList(null);
			//缓存数据
			mLeftList = mLeftAdapter.getAreaInfoList();
		} else if (1 == cityCacheHolder.cityType) {

			// Head from vos[0], the current left pick; none is added when that pick is missing or
			// has type 0, and then the middle list starts with a real item.
			CityInfo headsMember = createHeadVo(1);
			if (object != null && headsMember != null)
				object.add(0, headsMember);

			LayoutParams params = (LayoutParams) mMiddleRecyclerView.getLayoutParams();
			if (params != null) {
				// Weight 2 against the left's 1: with the right column hidden the middle takes two
				// thirds of the row, e.g. 720 px split 240/480.
				params.weight = 2.0f;
				mMiddleRecyclerView.setLayoutParams(params);
			}

			mMiddleRecyclerView.setVisibility(View.VISIBLE);
			mRightRecyclerView.setVisibility(GONE);

			mMiddleAdapter.setAreaInfoList(object);

			mRightAdapter.setAreaInfoList(null);
		} else if (2 == cityCacheHolder.cityType) {

			// Head from vos[1], the current middle pick.
			CityInfo headsMember = createHeadVo(2);
			if (object != null && headsMember != null)
				object.add(0, headsMember);

			LayoutParams params = (LayoutParams) mMiddleRecyclerView.getLayoutParams();
			if (params != null) {
				// Weights go back to 1 so three visible columns each get a third of the row.
				params.weight = 1.0f;
				mMiddleRecyclerView.setLayoutParams(params);
			}
			LayoutParams rightParams = (LayoutParams) mRightRecyclerView.getLayoutParams();
			if (rightParams != null) {
				rightParams.weight = 1.0f;
				mRightRecyclerView.setLayoutParams(params);
			}

			mRightRecyclerView.setVisibility(View.VISIBLE);
			// The middle list stays as it is; only the right column is filled and shown.
			mRightAdapter.setAreaInfoList(object);
		}

	}

	/**
	 * 搜索请求的返回分发，当holder中的cityPage为1时触发
	 * @param cityCacheHolder
	 */
	private void dispatchCateSearch(CityCacheHolder cityCacheHolder) {
		if (PatchProxy.proxy(new Object[]{cityCacheHolder}, this, changeQuickRedirect, false, 30476, new Class[]{CityCacheHolder.class}, Void.TYPE).isSupported) {
			return;
		}

		KeyValueList cityCache = cityCacheHolder.cityCache;
		// Nothing to restore: fall back to a plain level-0 load.
		if (cityCache == null || cityCache.size == 0) {
			cityEventRequest(0, 0, 0, false);
			return;
		}

		int size = cityCache.size;
		// Entries past the third are ignored, since there are only three columns.
		if (size > 3) {
			size = 3;
		}
		// The entry count sets the layout: 2 gives the left column plus a double-width middle, 3
		// gives three equal columns, and 1 leaves the deeper columns' visibility as it was.
		switch (size) {
			case 1:
				//不需要二三级

				break;
			case 2:
				//不需要三级
				LayoutParams params = (LayoutParams) mMiddleRecyclerView.getLayoutParams();
				if (params != null) {
					params.weight = 2.0f;
					mMiddleRecyclerView.setLayoutParams(params);
				}
				mMiddleRecyclerView.setVisibility(VISIBLE);
				mRightRecyclerView.setVisibility(GONE);
				break;
			case 3:
				params = (LayoutParams) mMiddleRecyclerView.getLayoutParams();
				if (params != null) {
					params.weight = 1.0f;
					mMiddleRecyclerView.setLayoutParams(params);
				}
				LayoutParams rightParams = (LayoutParams) mRightRecyclerView.getLayoutParams();
				if (rightParams != null) {
					rightParams.weight = 1.0f;
					mRightRecyclerView.setLayoutParams(params);
				}

				mMiddleRecyclerView.setVisibility(VISIBLE);
				mRightRecyclerView.setVisibility(VISIBLE);
				break;
			default:
				break;
		}
		//重置三个list
		mLeftList.clear();
		// Caches and indices are reset before the loop rebuilds them level by level.
		mMidList.clear();
		mRightList.clear();

		//初始化三个list的下标
		mLeftListSelected = -1;
		mMidListSelected = -1;
		mRightListSelected = -1;

		// Entry i pairs level i's list (value) with the selected index in it (key); a null key
		// becomes -1. Inside this loop the local vos is that list, while addVo and createHeadVo
		// use the field array.
		for (int i = 0; i < size; i++) {

			List<CityInfo> vos = (List<CityInfo>) cityCache.getValue(i);
			Integer integerKey = (Integer) cityCache.getKey(i);
			integerKey = integerKey == null ? -1 : integerKey;

			// Only an in-range key records a pick; levels run in order, so vos[i-1] is set before
			// createHeadVo(i) reads it.
			if (integerKey > -1 && vos != null && integerKey < vos.size()) {
				addVo(i, vos.get(integerKey));

			}
			// Adding a head moves the real items down one place, so the key moves with them.
			CityInfo headsMember = createHeadVo(i);
			if (vos != null && headsMember != null) {
				vos.add(0, headsMember);
				integerKey += 1;
			}
			//i为层级，0为第一级，integerKey为该级选中的位置
			if (i == 0) {
				// Example: key 4 at level 0 gets no head because getVo(-1) is null; 全国 is then
				// prepended, so the pick sits at 5 = key + 1 and scrolling to 4 keeps the row
				// above it at the top.
				List<CityInfo> tmp = addNationWideHeads(vos);
				mLeftAdapter.setAreaInfoList(tmp);

				mLeftAdapter.setSelectedItem(integerKey + 1);
				((LinearLayoutManager) mLeftRecyclerView.getLayoutManager()).scrollToPositionWithOffset(integerKey, 0);
				//缓存数据
				mLeftList = mLeftAdapter.getAreaInfoList();
				mLeftListSelected = mLeftAdapter.getSelectedItem();
			} else if (i == 1) {
				mMiddleAdapter.setAreaInfoList(vos);
				mMiddleAdapter.setSelectedItem(integerKey);
				// Example: key 2 becomes 3 after the head, so 3 is highlighted and 2 is scrolled
				// to the top; keys of 1 or less scroll to the highlighted row itself.
				if (integerKey > 1) {
					((LinearLayoutManager) mMiddleRecyclerView.getLayoutManager()).scrollToPositionWithOffset(integerKey - 1, 0);
				} else {
					((LinearLayoutManager) mMiddleRecyclerView.getLayoutManager()).scrollToPositionWithOffset(integerKey, 0);
				}
				mMiddleRecyclerView.setVisibility(View.VISIBLE);
				//缓存数据
				mMidList = mMiddleAdapter.getAreaInfoList();
				mMidListSelected = mMiddleAdapter.getSelectedItem();
			} else if (i == 2) {
				mRightAdapter.setAreaInfoList(vos);
				// Same highlight and scroll rule as the middle level.
				mRightAdapter.setSelectedItem(integerKey);
				if (integerKey > 1) {
					((LinearLayoutManager) mRightRecyclerView.getLayoutManager())
							.scrollToPositionWithOffset(integerKey - 1, 0);
				} else {
					((LinearLayoutManager) mRightRecyclerView.getLayoutManager())
							.scrollToPositionWithOffset(integerKey, 0);
				}

				mRightRecyclerView.setVisibility(View.VISIBLE);
				mRightList = mRightAdapter.getAreaInfoList();
				mRightListSelected = mRightAdapter.getSelectedItem();
			}
		}
	}

	/**
	 * 为true时取消左侧列表的选中状态
	 *
	 * @param isHaveFirstFlag
	 */
	private void resetLeftListHeads(boolean isHaveFirstFlag) {

		if (PatchProxy.proxy(new Object[]{isHaveFirstFlag}, this, changeQuickRedirect, false, 30468, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}

		// Only true clears the left highlight; false leaves it unchanged.
		if (isHaveFirstFlag) {

			mLeftAdapter.setSelectedItem(-1);
		}
	}

	public void setReloadLocationListener(LocationInterface locationListener) {
		mLocationListener = locationListener;
	}

	public void setCitySelectListener(CitySelectListener citySelectListener) {
		this.citySelectListener = citySelectListener;
	}

	public void showLocationLayout() {

		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30465, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		locationView.setVisibility(VISIBLE);
	}

	public void hideLocationLayout() {

		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30464, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		locationView.setVisibility(GONE);
	}

	/**
	 * These getters return the last recorded positions, which count head rows; -1 means no
	 * completed pick since the last reset.
	 */
	public int getmRightListSelected() {
		return mRightListSelected;
	}

	public int getmLeftListSelected() {
		return mLeftListSelected;
	}

	public int getmMidListSelected() {
		return mMidListSelected;
	}

	/**
	 * 以上一级选中项创建“全”+名称的头部项
	 *
	 * @param i 当前层级
	 * @return 上一级未选中或type为0时为null
	 */
	@Nullable
	private CityInfo createHeadVo(int i) {

		PatchProxyResult result = PatchProxy.proxy(new Object[]{i}, this, changeQuickRedirect, false, 30478, new Class[]{Integer.TYPE}, CityInfo.class);
		if (result.isSupported) {
			return (CityInfo) result.result;
		}

		// Level i's head copies the pick at level i-1; for i = 0 getVo(-1) is null, so level 0
		// never gets one here.
		CityInfo object = getVo(i - 1);
		// A parent of type 0 also gives no head, so that level's list holds only real items.
		if (object == null || object.getType() == 0) {
			return null;
		}
		CityInfo vo = new CityInfo();
		// The name is TOTAL_NAME followed by the parent's name, e.g. "全" + "X"; the click handlers
		// test for the same 全 prefix to recognise head rows.
		vo.setName(StringUtils2.newBuilderWithString(TOTAL_NAME).append(object.getName()).toString());
		vo.setType(object.getType());
		vo.setPinyin(object.getPinyin());
		vo.setParentCode(object.getParentCode());
		// Copying the parent's code means picking the head reports the parent's id.
		vo.setCode(object.getCode());
		vo.setMunicipality(object.getMunicipality());
		return vo;
	}

	/**
	 * 为LeftRecyclerVIew 添加全国信息
	 * @param object
	 */
	private List<CityInfo> addNationWideHeads(List<CityInfo> object) {

		PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 30469, new Class[]{List.class}, List.class);
		if (result.isSupported) {
			return (List<CityInfo>) result.result;
		}
		
		// A null list becomes a new list holding only the 全国 row.
		if (object == null) {
			object = new ArrayList<>();
		}

		CityInfo vo = new CityInfo();
		// Code 0 matches the "0" id that restoreDefault treats as nationwide.
		vo.setCode(0L);
		vo.setName("全国");
		// Prepends in place and returns the same list, so the caller's list gains the row as well.
		object.add(0, vo);
		return object;
	}

	/**
	 * 选择城市回调
	 */
	public interface CitySelectListener {

		/**
		 * Every call in this view passes false for domestic and hands over the view's own vos
		 * array, whose slots change with later picks.
		 */
		void onSelect(CityInfo[] vos, String id, String name, boolean domestic);
	}
}
