/*
 * Multi-level area picker view. A letter-indexed main list carries an all-country row and a
 * current-location row as headers, and a sliding second panel holds a second and a third list plus
 * three chips showing the chosen path. setAdapter fills one level at a time, clears deeper lists
 * and slides the panel in. Item clicks in any list go to mSelectListener with level, position,
 * area and whether a deeper level exists, while addVo records and displays the chosen area for
 * each level. The side letter bar scrolls the main list and shows a floating letter window that is
 * created on demand and removed after a pause or by onDestory.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.AreaListAdapter;
import com.dortefen.ralsavex.adapter.AreaSelectListener;
import com.dortefen.ralsavex.adapter.CategoryItemBaseAdapter;
import com.dortefen.ralsavex.dao.AreaInfo;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.utils.DisplayUtils;

public class CategoryItemNearV2 extends CategoryItemBaseView<AreaInfo> implements
		LetterListView.OnTouchingLetterChangedListener {

	PinnedSectionListView mMainListView;
	ListView mCategoryItemLvSecond;
	ListView mCategoryItemLvThird;

	AreaListAdapter mSortLetterAdapter;
	LetterListView mCategoryLetter;
	TextView mLetterOverlay;
	private OverlayThread mOverlayThread;
	TextView mHeadViewAll;
	TextView mHeadViewLocation;
	View mHeadViewLocationRetry;
	private LinearLayout mCategoryItemLlType;
	View mSecondView;
	private TextView mAreaName01;
	private TextView mAreaName02;
	private TextView mAreaName03;
	private View resultAreaContent;

	TitleNearListener titleNearListener;
	ReloadLocationInterface locationListener;

	public static final String TOTAL_NAME = "全";
	private long lastTime;
	/**
	 * Number of header rows added to the main list; letter positions from the adapter are offset
	 * by this to get list positions.
	 */
	private int headCount = 0;
	/**
	 * Selected area per level (0 to 2), kept by addVo and read by getVo; choosing a level clears
	 * every deeper slot.
	 */
	private AreaInfo[] areaInfos = new AreaInfo[3];
	/**
	 * Last letter the list was scrolled to, so repeated events for the same letter do not scroll
	 * again; "#" resets it to empty.
	 */
	private String lastLetter = "";

	public CategoryItemNearV2(Context context, AttributeSet attrs, int defStyle,
			int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	public CategoryItemNearV2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CategoryItemNearV2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CategoryItemNearV2(Context context) {
		super(context);
	}

	@Override
	protected void init(Context context, AttributeSet attrs) {
		inflate(context, R.layout.category_item_near_v2, this);
		initView();
	}

	/**
	 * Wires a second or third level adapter so clicks reach mSelectListener. hasNextLevel is
	 * forced false for position 0, or when index is 1 or 3. Otherwise it asks CityDataUtil whether
	 * the clicked code has children. For example, index 2 and position 4 query hasSubset. The
	 * adapter's selected position is updated even when no listener is set.
	 */
	private void setOnAdapterClickListener(final int index, final CategoryItemBaseAdapter adapter) {
		if (adapter != null) {
			adapter.setOnItemClickListener(new CategoryItemBaseView.OnItemClickListener() {
				@Override
				public void onItemClick(int posotion) {
					if (mSelectListener != null) {
						AreaInfo areaInfo = (AreaInfo) adapter.getItem(posotion);
						if (areaInfo != null) {
							boolean hasNextLevel = posotion == 0 || index == 1 || index == 3 ? false : com.dortefen.ralsavex.utils.cache.CityDataUtil.getInstance().hasSubset(areaInfo.getCode());
							mSelectListener.onClick(index, posotion, areaInfo, hasNextLevel);
						}
					}
					adapter.setSelectedPosition(posotion);
				}
			});
		}
	}

	/**
	 * index 0 is the main list; index n above 0 is child n-1 of mCategoryItemLlType, and index may
	 * equal the child count. A null adapter only rearranges the lists for level index-1, with no
	 * animation. A non-null adapter for a deeper level hides the letter bar, clears every later
	 * list and animates to that level. For example, index 1 fills child 0, empties child 1 and
	 * slides the panel in.
	 */
	public void setAdapter(int index, CategoryItemBaseAdapter adapter) {
		if (index >= 0 && index <= mCategoryItemLlType.getChildCount()) {
			if (adapter == null) {
				reloadWeightWithAnimator(false, index - 1);
			} else {
				if (index == 0) {
					setMainAdapter(adapter);
					mCategoryLetter.setVisibility(VISIBLE);
				} else {
					if (View.GONE != mCategoryLetter.getVisibility()) {
						mCategoryLetter.setVisibility(GONE);
					}
					ListView listView = (ListView) mCategoryItemLlType.getChildAt(index - 1);
					listView.setAdapter(adapter);
					if (index > 0) {
						setOnAdapterClickListener(index, adapter);
					}

					// 将后续清空
					for (int i = index; i < mCategoryItemLlType.getChildCount(); i++) {
						ListView lv = (ListView) mCategoryItemLlType.getChildAt(i);
						if (lv.getAdapter() != null) {
							lv.setAdapter(null);
						}
					}
					reloadWeight(index);
				}
			}
		}
	}

	/**
	 * level 0 stores the area, drops levels 1 and 2 and shows the first chip. Levels 1 and 2 strip
	 * a leading TOTAL_NAME. If the remaining name matches the parent level's name, or the parent
	 * is unset, the chip is not shown. For example, parent "X" with child TOTAL_NAME+"X" hides
	 * chips 2 and 3, although areaInfos[1] is still stored.
	 */
	public void addVo(int level, AreaInfo areaInfo) {
		DebugLog.log(areaInfo);
		String name = areaInfo.getName();
		if (level == 0) {
			areaInfos[0] = areaInfo;
			areaInfos[1] = null;
			areaInfos[2] = null;
			((View) mAreaName01.getParent()).setVisibility(View.VISIBLE);
			mAreaName01.setText(name);
		} else if (level == 1) {
			areaInfos[1] = areaInfo;
			areaInfos[2] = null;
			if (name.startsWith(TOTAL_NAME)) {
				name = name.substring(TOTAL_NAME.length());
				// 有名字相同的省市不显示
				if (areaInfos[0] == null || name.equals(areaInfos[0].getName())) {
					((View) mAreaName02.getParent()).setVisibility(View.INVISIBLE);
					((View) mAreaName03.getParent()).setVisibility(View.INVISIBLE);
					return;
				}
				((View) mAreaName02.getParent()).setVisibility(View.VISIBLE);
				mAreaName02.setText(name);
				((View) mAreaName03.getParent()).setVisibility(View.INVISIBLE);
			} else {
				((View) mAreaName02.getParent()).setVisibility(View.VISIBLE);
				mAreaName02.setText(name);
				((View) mAreaName03.getParent()).setVisibility(View.INVISIBLE);
			}
		} else if (level == 2) {
			// At level 2 an early return leaves the third chip exactly as it was, because only
			// this branch's final lines touch it.
			areaInfos[2] = areaInfo;
			if (name.startsWith(TOTAL_NAME)) {
				name = name.substring(TOTAL_NAME.length());
				// 有名字相同的省市不显示
				if (areaInfos[1] == null || name.equals(areaInfos[1].getName())) {
					return;
				}
			}
			((View) mAreaName03.getParent()).setVisibility(View.VISIBLE);
			mAreaName03.setText(name);
		}
	}

	/**
	 * Any level outside 0 to 2 yields null instead of throwing.
	 */
	public AreaInfo getVo(int level) {
		if (level < 0 || level >= areaInfos.length) {
			return null;
		}
		return areaInfos[level];
	}

	/**
	 * 设置主列表的adapter
	 *
	 * @param adapter BaseAdapter
	 */
	public void setMainAdapter(BaseAdapter adapter) {
		// The adapter must be an AreaListAdapter; any other BaseAdapter makes this cast throw.
		this.mSortLetterAdapter = (AreaListAdapter) adapter;
		// A pick in the main list is reported as level 0 with position -1 and hasNextLevel true.
		// The pick then clears the orange highlight from both header rows.
		this.mSortLetterAdapter.setOnItemClickListener(new AreaSelectListener() {
			@Override
			public void onItemClick(AreaInfo areaInfo) {
				if (mSelectListener != null) {
					mSelectListener.onClick(0, -1, areaInfo, true);
				}
				resetHeadColor();
			}
		});
		mMainListView.setAdapter(mSortLetterAdapter);
	}

	/**
	 * Puts both header rows back to the unselected grey; null checks allow calls before
	 * addMainListHeads has run.
	 */
	final void resetHeadColor() {
		if (mHeadViewLocation != null) {
			mHeadViewLocation.setTextColor(Color.parseColor("#333333"));
		}
		if (mHeadViewAll != null) {
			mHeadViewAll.setTextColor(Color.parseColor("#333333"));
		}
	}

	/**
	 * Shows plain text in the location row and removes its click handler, so the row does nothing
	 * until setLocationHeader is called again.
	 */
	public void setLocationHeaderText(CharSequence text) {
		mHeadViewLocation.setText(text);
		((View) mHeadViewLocation.getParent()).setOnClickListener(null);
	}

	public void setLocationHeader(final AreaInfo areaInfo) {
		// With no location, the row shows a reload prompt and a retry button. Retry only works
		// once setReloadLocationListener has supplied a listener. It then shows the loading text,
		// requests a new location and hides itself.
		if (areaInfo == null) {
			mHeadViewLocation.setText(R.string.location_click_reload);
			((View) mHeadViewLocation.getParent()).setOnClickListener(null);
			mHeadViewLocationRetry.setVisibility(VISIBLE);
			mHeadViewLocationRetry.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					if (locationListener != null) {
						mHeadViewLocation.setText(R.string.loading_location);
						locationListener.location();
						mHeadViewLocationRetry.setVisibility(View.GONE);
					}
				}
			});
		} else {
			// With a location, tapping the row highlights it, clears the main list's selection and
			// reports level 0, position 1, which is the location header's row in addMainListHeads.
			mHeadViewLocation.setText(areaInfo.getName() + "（当前城市）");
			((View) mHeadViewLocation.getParent()).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mHeadViewLocation.setTextColor(Color.parseColor("#fb5329"));
					mHeadViewAll.setTextColor(Color.parseColor("#333333"));
					if (mSortLetterAdapter != null) {
						mSortLetterAdapter.setSelected((AreaInfo) null);
					}
					if (mSelectListener != null) {
						mSelectListener.onClick(0, 1, areaInfo, true);
					}
				}
			});
		}
	}

	public void setLocationHeader(final AreaInfo vo, boolean isCurrentLocationExpend) {
		// When asked to expand the current location, the location row is highlighted before the
		// header is rebuilt; setLocationHeader itself does not change colours.
		if (isCurrentLocationExpend && vo != null) {
			if (mSortLetterAdapter != null) {
				mSortLetterAdapter.setSelected((AreaInfo) null);
			}
			mHeadViewAll.setTextColor(Color.parseColor("#333333"));
			mHeadViewLocation.setTextColor(Color.parseColor("#fb5329"));
		}
		setLocationHeader(vo);
	}

	/**
	 * Adds the all-country row at position 0 and the location row at position 1, raising headCount
	 * by 2. On older Android releases ListView accepts header views only before an adapter is set,
	 * so this should run before setMainAdapter. A second call adds the rows again and makes
	 * headCount 4.
	 */
	public void addMainListHeads() {
		View headView_all = LayoutInflater.from(mContext).inflate(R.layout.category_listview_common_item, mMainListView, false);
		mHeadViewAll = (TextView) headView_all.findViewById(R.id.item_tv_name);
		View headView_location = LayoutInflater.from(mContext).inflate(R.layout.category_listview_item_location_v2, mMainListView, false);
		mHeadViewLocation = (TextView) headView_location.findViewById(R.id.tv_text);
		mHeadViewLocationRetry = headView_location.findViewById(R.id.tv_retry);
		mHeadViewAll.setText("全国");
		mHeadViewAll.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				mHeadViewAll.setTextColor(Color.parseColor("#fb5329"));
				mHeadViewLocation.setTextColor(Color.parseColor("#333333"));
				if (mSelectListener != null) {
					// The all-country pick is built locally as code 0, parent -1 and pinyin "#".
					// It is reported with hasNextLevel false, and the second list is emptied
					// because there is no deeper level.
					AreaInfo vo = new AreaInfo();
					vo.setCode(0L);
					vo.setParentCode(-1L);
					vo.setPinyin("#");
					vo.setType(0);
					vo.setName("全国");
					mSelectListener.onClick(0, 0, vo, false);
					mCategoryItemLvSecond.setAdapter(null);
				}
			}
		});
		mMainListView.addHeaderView(headView_all);
		mMainListView.addHeaderView(headView_location);
		headCount += 2;
	}

	/**
	 * 排列子布局
	 */
	private void reloadWeightWithAnimator(boolean withAnimator, final int level) {
		// level 0 hides the whole second panel and both side lists. Levels other than 0, 1 and 2
		// change nothing.
		if (level == 0) {
			mSecondView.setVisibility(View.GONE);
			mCategoryItemLvSecond.setVisibility(View.GONE);
			mCategoryItemLvThird.setVisibility(View.GONE);
		} else if (level == 1) {
			// The panel slides from one screen width off to the right back to 0 over 300 ms. The
			// main list is hidden only once the slide ends or is cancelled, so it stays visible
			// behind the panel while the panel moves in.
			if (withAnimator) {
				ObjectAnimator tx = ObjectAnimator.ofFloat(mSecondView, "translationX", SystemUtil.getDisplayMetrics().widthPixels, 0);
				tx.setDuration(300).addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationStart(Animator animator) {
						mSecondView.setVisibility(View.VISIBLE);
					}

					@Override
					public void onAnimationEnd(Animator animator) {
						mMainListView.setVisibility(View.GONE);
					}

					@Override
					public void onAnimationCancel(Animator animator) {
						mMainListView.setVisibility(View.GONE);
					}

					@Override
					public void onAnimationRepeat(Animator animator) {
					}
				});
				tx.start();
			}
			// These visibility changes happen at once, whether or not an animation runs.
			mCategoryItemLvSecond.setVisibility(View.VISIBLE);
			mCategoryItemLvThird.setVisibility(View.GONE);
		} else if (level == 2) {
			mCategoryItemLvSecond.setVisibility(View.VISIBLE);
			mCategoryItemLvThird.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 排列子布局
	 */
	private void reloadWeight(final int level) {
		// The animated version is used whenever setAdapter fills a deeper level.
		reloadWeightWithAnimator(true, level);
	}

	private void initView() {
		mSecondView = findViewById(R.id.search_second_view);
		mAreaName01 = (TextView) findViewById(R.id.cate_area_name01);
		mAreaName02 = (TextView) findViewById(R.id.cate_area_name02);
		mAreaName03 = (TextView) findViewById(R.id.cate_area_name03);
		final View areaP01 = findViewById(R.id.cate_area_p01);
		final View areaP02 = findViewById(R.id.cate_area_p02);
		final View areaP03 = findViewById(R.id.cate_area_p03);
		View areaDel01 = findViewById(R.id.cate_area_del01);
		View areaDel02 = findViewById(R.id.cate_area_del02);
		View areaDel03 = findViewById(R.id.cate_area_del03);
		// The first chip's delete slides the panel out to the right. The main list and the letter
		// bar return at the start of the slide. When the slide ends or is cancelled, the panel and
		// all three chips are hidden. TitleNearListener is notified only when the slide ends
		// normally.
		areaDel01.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				final ObjectAnimator tx = ObjectAnimator.ofFloat(mSecondView, "translationX", 0, SystemUtil.getDisplayMetrics().widthPixels);
				tx.setDuration(300).addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationStart(Animator animator) {
						mMainListView.setVisibility(View.VISIBLE);
						mCategoryLetter.setVisibility(View.VISIBLE);
					}

					@Override
					public void onAnimationEnd(Animator animator) {
						mSecondView.setVisibility(View.GONE);
						areaP01.setVisibility(View.INVISIBLE);
						areaP02.setVisibility(View.INVISIBLE);
						areaP03.setVisibility(View.INVISIBLE);
						if (titleNearListener != null) {
							titleNearListener.resetListener();
						}
					}

					@Override
					public void onAnimationCancel(Animator animator) {
						mSecondView.setVisibility(View.GONE);
						areaP01.setVisibility(View.INVISIBLE);
						areaP02.setVisibility(View.INVISIBLE);
						areaP03.setVisibility(View.INVISIBLE);
					}

					@Override
					public void onAnimationRepeat(Animator animator) {
					}
				});
				tx.start();
			}
		});

		// The second chip's delete drops the second and third chips, clears the second list's
		// selection, and hides and empties the third list while keeping the panel open.
		areaDel02.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				areaP02.setVisibility(View.INVISIBLE);
				areaP03.setVisibility(View.INVISIBLE);
				// The second list must already hold a CategoryItemBaseAdapter when this delete button is used.
				CategoryItemBaseAdapter secondAdapter = (CategoryItemBaseAdapter) mCategoryItemLvSecond.getAdapter();
				secondAdapter.setSelectedPosition(-1);
				mCategoryItemLvThird.setVisibility(View.GONE);
				mCategoryItemLvThird.setAdapter(null);
				if (titleNearListener != null) {
					titleNearListener.resetListener();
				}
			}
		});
		// The third chip's delete only hides that chip and clears the third list's selection.
		areaDel03.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				areaP03.setVisibility(View.INVISIBLE);
				// The third list must already hold a CategoryItemBaseAdapter when this delete button is used.
				CategoryItemBaseAdapter thirdAdapter = (CategoryItemBaseAdapter) mCategoryItemLvThird.getAdapter();
				thirdAdapter.setSelectedPosition(-1);
				if (titleNearListener != null) {
					titleNearListener.resetListener();
				}
			}
		});
		mCategoryLetter = (LetterListView) findViewById(R.id.category_letter_llv);
		mCategoryLetter.setOnTouchingLetterChangedListener(this);
		mCategoryItemLlType = (LinearLayout) findViewById(R.id.category_item_ll_near);
		mMainListView = (PinnedSectionListView) findViewById(R.id.category_item_lv_main);
		mCategoryItemLvSecond = (ListView) findViewById(R.id.category_item_lv_second);
		mCategoryItemLvThird = (ListView) findViewById(R.id.category_item_lv_third);
		mMainListView.setShadowVisible(false);
		resultAreaContent = findViewById(R.id.select_result_fl_area);
	}

	/**
	 * 初始化悬浮的字母
	 */
	private void initOverlay() {
		// The overlay is a 60 dp square window that is neither focusable nor touchable, so touches
		// pass through it to the letter bar. It is added straight to the WindowManager. The
		// Runnable that later removes it is created here too.
		mLetterOverlay = (TextView) LayoutInflater.from(mContext).inflate(
				R.layout.letter_overlay, null);
		mLetterOverlay.setVisibility(View.INVISIBLE);
		int widthSize = DisplayUtils.dip2px(60.0f);
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				widthSize, widthSize,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
						| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
				PixelFormat.TRANSLUCENT);
		WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		wm.addView(mLetterOverlay, lp);
		mOverlayThread = new OverlayThread();
	}

	@Override
	public void onTouchingLetterChanged(String s) {
		// An event arriving within 200 ms of lastTime is dropped. lastTime is assigned only on
		// that early return.
		long now = System.currentTimeMillis();
		if (now - lastTime < 200) {
			lastTime = now;
			return;
		}
		// "#" jumps to the first row, the header rows, and returns before the overlay is shown.
		if ("#".equals(s)) {
			mMainListView.setSelection(0);
			lastLetter = "";
			return;
		}
		if (!TextUtils.isEmpty(s) && !lastLetter.equals(s) && mSortLetterAdapter != null) {
			int position = mSortLetterAdapter.positionOfLetter(s);
			if (position > -1) {
				// Letter positions are counted in adapter rows, so the header rows are added. For
				// example, a letter at adapter row 5 with two headers scrolls to list row 7.
				mMainListView.setSelection(position + headCount);
				lastLetter = s;
			}
		}
		// Creates the overlay on first use, or again after OverlayThread has removed it.
		if (mLetterOverlay == null) {
			initOverlay();
		}
		mLetterOverlay.setText(s);
		mLetterOverlay.setVisibility(View.VISIBLE);
		// Reposting after a cancel means the overlay disappears 1200 ms after the last letter
		// change, not after the first one.
		mLetterOverlay.removeCallbacks(mOverlayThread);
		mLetterOverlay.postDelayed(mOverlayThread, 1200);
	}

	/**
	 * Hides and removes the overlay window, then nulls the field so the next letter event builds a
	 * new one.
	 */
	private class OverlayThread implements Runnable {
		@Override
		public void run() {
			if (mLetterOverlay != null) {
				mLetterOverlay.setVisibility(View.GONE);
				WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
				wm.removeView(mLetterOverlay);
				mLetterOverlay = null;
			}
		}
	}

	/**
	 * @param level    指定第几级列表
	 * @param position 选中的item的索引
	 */
	public void setSelectedItem(int level, int position) {
		// Negative positions are clamped to 0. On the main list the position counts header rows,
		// and any level other than 0, 1 or 2 is ignored.
		if (position < 0) {
			position = 0;
		}
		if (level == 0) {
			mMainListView.setSelection(position);
		} else if (level == 1) {
			mCategoryItemLvSecond.setSelection(position);
		} else if (level == 2) {
			mCategoryItemLvThird.setSelection(position);
		}
	}

	/**
	 * 设置标题栏附近的文本的监听
	 *
	 * @param titleNearListener TitleNearListener
	 */
	public void setTitleNearListener(TitleNearListener titleNearListener) {
		this.titleNearListener = titleNearListener;
	}

	/**
	 * 标题和附近的监听，用于重新选择
	 */
	public interface TitleNearListener {
		void resetListener();
	}

	public interface ResetNameInterface {
		void resetName();
	}

	public interface ReloadLocationInterface {
		void location();
	}

	/**
	 * Cancels any pending hide and removes the overlay window if it is still showing, so the
	 * window does not outlive this view.
	 */
	public void onDestory() {
		if (mLetterOverlay != null) {
			mLetterOverlay.removeCallbacks(mOverlayThread);
			WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
			wm.removeView(mLetterOverlay);
			mLetterOverlay = null;
		}
	}
	
	private ResetNameInterface resetListener;
	public void setResetListener(ResetNameInterface listener) {
		this.resetListener = listener;
	}
	
	/**
	 * The listener is invoked only from the location retry button set up in setLocationHeader.
	 */
	public void setReloadLocationListener(ReloadLocationInterface listener) {
		this.locationListener = listener;
	}
}
