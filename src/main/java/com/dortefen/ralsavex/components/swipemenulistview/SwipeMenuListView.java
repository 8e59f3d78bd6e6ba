/*
 * A list view whose rows can be dragged sideways to reveal a per-row menu, with optional search
 * headers that snap into place when scrolling stops. A down event picks the row under the finger
 * as mTouchView, a move past a pixel threshold decides between a horizontal swipe and a vertical
 * scroll, and the row's SwipeMenuLayout receives the events of a swipe while the list gets a
 * cancel so it does not also scroll or press. setAdapter wraps the caller's adapter so menu
 * creation and menu clicks come back through mMenuCreator and mOnMenuItemClickListener. The search
 * part animates a content view and swaps header groups, and it filters the unwrapped adapter as
 * text changes. Many methods first ask PatchProxy whether a patch handles the call and return at
 * once, with the patch's result, when it does.
 */
package com.dortefen.ralsavex.components.swipemenulistview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;

import androidx.core.view.MotionEventCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.components.ZZListView;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.swipemenu.SwipeMenuCreator;
import com.ralsavex.uilib.swipemenu.SwipeMenuLayout;
import com.ralsavex.uilib.swipemenu.SwipeMenuView;

import app.adapter.AbstractListAdapter;
import app.adapter.FilterableListAdapter;
import app.adapter.ItemList;
import app.adapter.ListItem2;

public class SwipeMenuListView extends ZZListView {
	/**
	 * Set on this class for PatchProxy, which checks it at the top of the patched methods; while
	 * no patch applies, each method runs its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Values for mHeaderStatus, computed in onScroll and acted on when scrolling goes idle.
	 */
	private static final int HEADER_LESS_HALF = 2;
	private static final int HEADER_MORE_HALF = 1;
	private static final int HEADER_NONE = 0;
	/**
	 * Values for mTouchState: none until a move passes a threshold, X while a row is being swiped,
	 * Y once the gesture is treated as a vertical scroll.
	 */
	private static final int TOUCH_STATE_NONE = 0;
	private static final int TOUCH_STATE_X = 1;
	private static final int TOUCH_STATE_Y = 2;
	private Context mContext;
	/**
	 * Receives every scroll callback before the header-snapping logic runs.
	 */
	private AbsListView.OnScrollListener mDelegateOnScrollListener;
	private View mListHeader;
	/**
	 * Move thresholds, written in dp and replaced by pixel values in init; init runs once per
	 * constructor, and a second run would convert the values again.
	 */
	private int MAX_Y = 5;
	private int MAX_X = 3;
	private float mDownX;
	private float mDownY;
	private int mTouchState;
	/**
	 * Adapter position of the row under the last down event, from pointToPosition; set to -1 when
	 * a swipe ends with the menu closed.
	 */
	private int mTouchPosition;
	/**
	 * The row currently being swiped or left open; null when no row is tracked, which makes
	 * onTouchEvent hand non-down events straight to the list.
	 */
	private SwipeMenuLayout mTouchView;
	private SwipeMenuCreator mMenuCreator;
	private OnMenuItemClickListener mOnMenuItemClickListener;
	private OnSwipeListener mOnSwipeListener;
	private final Interpolator DEFAULT_INTERPOLATOR = new BounceInterpolator();

	private Interpolator mCloseInterpolator = DEFAULT_INTERPOLATOR;
	private Interpolator mOpenInterpolator = DEFAULT_INTERPOLATOR;

	/**
	 * Whether the first header is more or less than half scrolled off, as measured in the last
	 * onScroll.
	 */
	private int mHeaderStatus = HEADER_NONE;
	private int mHeaderCount;
	/**
	 * Set as soon as the show animation starts and cleared in dismissSearchView, so it may turn
	 * true before the animation ends.
	 */
	private boolean isSearchStatus;
	private boolean mCanSwipe = true;
	/**
	 * The caller's unwrapped adapter, kept so the text watcher can filter it.
	 */
	private AbstractListAdapter mAdepter;

	public SwipeMenuListView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init();
	}

	/**
	 * Converts the dp thresholds to pixels before any touch arrives and starts with no touch
	 * state.
	 */
	private void init() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4871, new Class[0],
				Void.TYPE).isSupported) {
			return;
		}
		MAX_X = dp2px(MAX_X);
		MAX_Y = dp2px(MAX_Y);

		mTouchState = TOUCH_STATE_NONE;
	}
	private void addHeaderSearch() {
	}


	public void setCloseInterpolator(Interpolator interpolator) {
		mCloseInterpolator = interpolator;
	}

	public Interpolator getCloseInterpolator() {
		return mCloseInterpolator;
	}

	public void setOpenInterpolator(Interpolator interpolator) {
		mOpenInterpolator = interpolator;
	}

	public Interpolator getOpenInterpolator() {
		return mOpenInterpolator;
	}

	/**
	 * Returns the result of UtilExport.MATH.dp2px truncated to an int; applyDimension in pixel
	 * units returns its input unchanged.
	 */
	private int dp2px(int dp) {
		Object[] objArr = new Object[1];
		objArr[0] = Integer.valueOf(dp);
		ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
		boolean z = false;
		Class<?>[] clsArr = new Class[1];
		clsArr[0] = Integer.TYPE;
		PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, z, 4878, clsArr,
				int.class);
		if (proxy.isSupported) {
			return ((Integer) proxy.result).intValue();
		}
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,UtilExport.MATH.dp2px(dp), getContext().getResources().getDisplayMetrics());
	}

	/**
	 * Adds nothing to the list's own interception unless a patch answers.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 4874, new Class[]{MotionEvent.class}, Boolean.TYPE);
		return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : super.onInterceptTouchEvent(ev);
	}

	/**
	 * Wraps the adapter in a SwipeMenuAdapter; the third argument records whether a menu creator
	 * exists at this moment, so setMenuCreator must come first for that flag to be true.
	 */
	public void setAdapter(AbstractListAdapter adapter) {
		if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 4873, new Class[]{AbstractListAdapter.class}, Void.TYPE).isSupported) {
			return;
		}
		super.setAdapter(new SwipeMenuAdapter(getContext(), adapter, this.mMenuCreator == null ? false : true) {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void createMenu(ItemList itemList) {
				// Reads mMenuCreator at call time, so a creator set later is still used here; with
				// none, rows get no menu items.
				if (PatchProxy.proxy(new Object[]{itemList}, this, changeQuickRedirect, false, 4887, new Class[]{ItemList.class}, Void.TYPE).isSupported || SwipeMenuListView.this.mMenuCreator == null) {
					return;
				}
				SwipeMenuListView.this.mMenuCreator.create(itemList);
			}

			@Override
			public void onItemClick(SwipeMenuView swipeMenuView, ItemList itemList, int i2) {
				Object[] objArr = {swipeMenuView, itemList, Integer.valueOf(i2)};
				Class[] clsArr = {SwipeMenuView.class, ItemList.class, Integer.TYPE};
				if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 4888, clsArr, Void.TYPE).isSupported) {
					return;
				}
				// The listener returns true to keep the menu open; with no listener the result is
				// false and the menu closes.
				boolean onMenuItemClick = SwipeMenuListView.this.mOnMenuItemClickListener != null ? SwipeMenuListView.this.mOnMenuItemClickListener.onMenuItemClick(swipeMenuView.getPosition(), itemList, i2) : false;
				// quickCloseMenu shuts the row without animation, and clearing mTouchView stops
				// later events from going to that row.
				if (SwipeMenuListView.this.mTouchView != null && !onMenuItemClick) {
					SwipeMenuListView.this.mTouchView.quickCloseMenu();
					SwipeMenuListView.this.mTouchView = null;
				}
			}
		});
		this.mAdepter = adapter;
	}

	/**
	 * Splits a gesture between the row's SwipeMenuLayout and the list: down picks the row, move
	 * decides swipe or scroll, and up or cancel ends the swipe.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 4875, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (proxy.isSupported) {
			return ((Boolean) proxy.result).booleanValue();
		}
		// With swiping turned off, only down events reach the logic below, so a down can still
		// close an open menu.
		if (ev.getAction() != 0 && !this.mCanSwipe) {
			return super.onTouchEvent(ev);
		}
		// Once no row is tracked, moves and ups go to the list alone.
		if (ev.getAction() != 0 && this.mTouchView == null) {
			return super.onTouchEvent(ev);
		}
		MotionEventCompat.getActionMasked(ev);
		int action = ev.getAction();
		// Action 0 is a down, 1 an up, 2 a move, 3 a cancel.
		if (action != 0) {
			if (action != 1 && action != 3) {
				if (action == 2) {
					// Distances are measured from the down point, not from the previous move.
					float deltaY = Math.abs(ev.getY() - this.mDownY);
					float deltaX = Math.abs(ev.getX() - this.mDownX);
					// During a swipe the row gets the raw move, then the list gets it as a cancel
					// and the event is consumed, so the list neither scrolls nor keeps a row
					// pressed.
					if (this.mTouchState == 1) {
						SwipeMenuLayout touchView = this.mTouchView;
						if (touchView != null) {
							touchView.processTouchEvent(ev);
						}
						getSelector().setState(new int[]{0});
						ev.setAction(3);
						super.onTouchEvent(ev);
						return true;
					} else if (this.mTouchState == 0) {
						// Vertical distance is tested first, so a move past both thresholds counts
						// as a scroll; with MAX_Y 15 and MAX_X 9, dx 12 and dy 4 start a swipe,
						// while dx 12 and dy 16 start a scroll.
						if (Math.abs(deltaY) > this.MAX_Y) {
							this.mTouchState = TOUCH_STATE_Y;
						} else if (deltaX > this.MAX_X) {
							// The swipe state lasts until up or cancel; later moves in this
							// gesture take the branch above.
							this.mTouchState = 1;
							OnSwipeListener onSwipeListener = this.mOnSwipeListener;
							if (onSwipeListener != null) {
								onSwipeListener.onSwipeStart(this.mTouchPosition);
							}
						}
					}
					ZZEditText searchEdit = this.mSearchEdit;
				}
			} else if (this.mTouchState != 1) {
				// A tap or vertical scroll ended, so no row stays tracked.
				this.mTouchView = null;
			} else {
				// The row handles the up to settle open or closed; if it ends closed, position and
				// row are cleared, so onSwipeEnd then receives -1.
				SwipeMenuLayout touchView = this.mTouchView;
				if (touchView != null) {
					touchView.processTouchEvent(ev);
					if (!this.mTouchView.isOpen()) {
						this.mTouchPosition = -1;
						this.mTouchView = null;
					}
				}
				OnSwipeListener swipeListener = this.mOnSwipeListener;
				if (swipeListener != null) {
					swipeListener.onSwipeEnd(this.mTouchPosition);
				}
				// The list sees a cancel in place of the up so a swipe does not also count as an
				// item click.
				ev.setAction(3);
				super.onTouchEvent(ev);
				return true;
			}
		} else {
			// Compared after the new position is known, to tell a touch on the already open row
			// from a touch on another.
			int previousPosition = this.mTouchPosition;
			this.mDownX = ev.getX();
			this.mDownY = ev.getY();
			this.mTouchState = 0;
			// pointToPosition may return -1 when no row is under the point; getChildAt then gets
			// an index out of range and returns null.
			this.mTouchPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
			// Touching the row whose menu is open lets the user drag it; the event goes only to
			// that row.
			if (this.mTouchPosition == previousPosition) {
				SwipeMenuLayout openTouchView = this.mTouchView;
				if (openTouchView != null && openTouchView.isOpen()) {
					this.mTouchState = 1;
					this.mTouchView.processTouchEvent(ev);
					return true;
				}
			}
			// Child views are indexed from the first visible row, so position 7 with first visible
			// 5 is child 2.
			View childAt = getChildAt(this.mTouchPosition - getFirstVisiblePosition());
			SwipeMenuLayout previousTouchView = this.mTouchView;
			// Touching a different row while a menu is open only closes that menu; the synthetic
			// cancel goes through this method with mTouchView null and ends in the list's handler,
			// and this down is consumed.
			if (previousTouchView != null && previousTouchView.isOpen()) {
				this.mTouchView.smoothCloseMenu();
				this.mTouchView = null;
				MotionEvent cancelEvent = MotionEvent.obtain(ev);
				cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
				onTouchEvent(cancelEvent);
				return true;
			}
			// A row that is not a SwipeMenuLayout leaves mTouchView as it was.
			if (childAt instanceof SwipeMenuLayout) {
				this.mTouchView = (SwipeMenuLayout) childAt;
			}
			SwipeMenuLayout currentTouchView = this.mTouchView;
			if (currentTouchView != null) {
				currentTouchView.processTouchEvent(ev);
			}
		}
		// Every path that reaches here also lets the list handle the event, so scrolling and
		// clicks still work.
		return super.onTouchEvent(ev);
	}

	/**
	 * Positions outside the visible range are ignored, since their rows have no child view.
	 */
	public void smoothOpenMenu(int position) {
		if (PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 4876, new Class[]{Integer.TYPE}, Void.TYPE).isSupported || position < getFirstVisiblePosition() || position > getLastVisiblePosition()) {
			return;
		}
		View childAt = getChildAt(position - getFirstVisiblePosition());
		if (childAt instanceof SwipeMenuLayout) {
			this.mTouchPosition = position;
			SwipeMenuLayout swipeMenuLayout = this.mTouchView;
			// Only one menu is open at a time: an open one is closed before the new row becomes
			// mTouchView and is opened.
			if (swipeMenuLayout != null && swipeMenuLayout.isOpen()) {
				this.mTouchView.smoothCloseMenu();
			}
			this.mTouchView = (SwipeMenuLayout) childAt;
			this.mTouchView.openMenu();
		}
	}

	/**
	 * Does nothing when no menu is open; otherwise closes it and forgets the row.
	 */
	public void smoothCloseMenu() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4877, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		SwipeMenuLayout swipeMenuLayout = this.mTouchView;
		if (swipeMenuLayout == null || !swipeMenuLayout.isOpen()) {
			return;
		}
		this.mTouchView.smoothCloseMenu();
		this.mTouchView = null;
	}

	public void setMenuCreator(SwipeMenuCreator menuCreator) {
		this.mMenuCreator = menuCreator;
	}
	public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
		this.mOnSwipeListener = onSwipeListener;
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
		this.mOnMenuItemClickListener = onMenuItemClickListener;
	}

	public void setOnHeaderClickListener(OnHeaderClickListener onHeaderClickListener) {
		this.mOnHeaderClickListener = onHeaderClickListener;
	}

	public void setOnSearchResultListener(OnSearchResultListener onSearchResultListener) {
		this.mOnSearchResultListener = onSearchResultListener;
	}

	/**
	 * Read on every non-down touch; false makes the list ignore swipes but still lets a down close
	 * an open menu.
	 */
	public void canSwipe(boolean canSwipe) {
		this.mCanSwipe = canSwipe;
	}

	public boolean isSearched() {
		return this.isSearchStatus;
	}

	public interface OnSwipeListener {
		void onSwipeEnd(int i);

		void onSwipeStart(int i);
	}

	/**
	 * Returning true keeps the open menu visible after the click; false lets the list close it.
	 */
	public interface OnMenuItemClickListener {
		boolean onMenuItemClick(int i, ItemList itemList, int i2);
	}

	/**
	 * Stores the views that showSearchView and dismissSearchView animate and hide; without a
	 * content view both methods return early.
	 */
	public void supportSearch(View contentView, View actionBarView) {
		if (PatchProxy.proxy(new Object[]{contentView, actionBarView}, this, changeQuickRedirect, false, 4872, new Class[]{View.class, View.class}, Void.TYPE).isSupported) {
			return;
		}
		this.mContentView = contentView;
		this.mActionBarView = actionBarView;
		addHeaderSearch();
	}

	/**
	 * Forwards to mDelegateOnScrollListener, then snaps the list so a partly scrolled header is
	 * shown fully or hidden when scrolling stops.
	 */
	private final AbsListView.OnScrollListener mOnScrollListener = new AbsListView.OnScrollListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onScrollStateChanged(AbsListView view, int scrollState) {
					if (PatchProxy.proxy(new Object[]{view, Integer.valueOf(scrollState)}, this, changeQuickRedirect, false, 4892, new Class[]{AbsListView.class, Integer.TYPE}, Void.TYPE).isSupported) {
						return;
					}
					if (mDelegateOnScrollListener != null) {
						mDelegateOnScrollListener.onScrollStateChanged(view, scrollState);
					}
					// 停止滚动时回弹到overlay或者内容页显示
					if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
						// HEADER_LESS_HALF selects the last header so it shows fully,
						// HEADER_MORE_HALF selects the first content row; HEADER_NONE leaves the
						// position alone.
						switch (mHeaderStatus) {
							case HEADER_LESS_HALF:
								setSelection(mHeaderCount-1);
								break;
							case HEADER_MORE_HALF:
								setSelection(mHeaderCount);
								break;
						}
					}
				}

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
					if (PatchProxy.proxy(new Object[]{view, Integer.valueOf(firstVisibleItem), Integer.valueOf(visibleItemCount), Integer.valueOf(totalItemCount)}, this, changeQuickRedirect, false, 4893, new Class[]{AbsListView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
						return;
					}
					if (mDelegateOnScrollListener != null) {
						mDelegateOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
					}

					// An empty visible range has no first child to measure.
					if (visibleItemCount == 0) {
						return;
					}

					mHeaderCount = getHeaderViewsCount();
					// Only one or two headers are allowed; a third makes the first onScroll with
					// visible rows throw.
					if (mHeaderCount > 2) {
						throw new IllegalArgumentException("HeaderCount must less 3 ");

					}
					// With one header the check is on position 0; with two it is on position 1,
					// the second header.
					boolean atHeaderViewTop = mHeaderCount == 1?firstVisibleItem == 0:firstVisibleItem == 1;

					if (atHeaderViewTop) {
						final View firstVisibleView = getChildAt(0);
						final int top = Math.abs(firstVisibleView.getTop());
						// Header height 120 with top -40 is under half hidden and becomes
						// HEADER_LESS_HALF; top -80 becomes HEADER_MORE_HALF.
						if (firstVisibleView.getHeight()/2 > top) {
							mHeaderStatus = HEADER_LESS_HALF;
						}else {
							mHeaderStatus = HEADER_MORE_HALF;
						}
					}else {
						mHeaderStatus = HEADER_NONE;
					}
				}
			};
	/**
	 * 内容页
	 */

	private View mContentView;

	private View mActionBarView;

	private ZZEditText mSearchEdit;

	private ZZImageView mClearTextAll;

	private ViewGroup mBeforeHeader;

	private ZZTextView mSearchCancel;

	private ViewGroup mAfterHeader;

	private OnHeaderClickListener mOnHeaderClickListener;
	private OnSearchResultListener mOnSearchResultListener;
	/**
	 * Menu creator that adds one ListItem2 only when the list's count is 1.
	 */
	private SwipeMenuCreator defaultCreator = new SwipeMenuCreator() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void create(ItemList itemList) {
			if (PatchProxy.proxy(new Object[]{itemList}, this, changeQuickRedirect, false, 4889, new Class[]{ItemList.class}, Void.TYPE).isSupported) {
				return;
			}
			if (itemList.count == 1) {
				SwipeMenuListView swipeMenuListView = SwipeMenuListView.this;
				swipeMenuListView.createDeleteMenuItem(swipeMenuListView.mContext, itemList);
			}
		}
	};
	/**
	 * Menu creator that adds one ListItem2 when the list's count is 1 or 2, and nothing for any
	 * other count.
	 */
	private SwipeMenuCreator defaultCreatorType = new SwipeMenuCreator() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void create(ItemList itemList) {
			if (PatchProxy.proxy(new Object[]{itemList}, this, changeQuickRedirect, false, 4890, new Class[]{ItemList.class}, Void.TYPE).isSupported) {
				return;
			}
			int count = itemList.count;
			if (count != 1) {
				if (count == 2) {
					SwipeMenuListView swipeMenuListView = SwipeMenuListView.this;
					swipeMenuListView.createDeleteMenuItem(swipeMenuListView.mContext, itemList);
					return;
				}
				return;
			}
			SwipeMenuListView swipeMenuListView2 = SwipeMenuListView.this;
			swipeMenuListView2.createDeleteMenuItem(swipeMenuListView2.mContext, itemList);
		}
	};
	/**
	 * Builds a ListItem2 with the given context and appends it to the menu list.
	 */
	private void createDeleteMenuItem(Context context, ItemList itemList) {
		if (PatchProxy.proxy(new Object[]{context, itemList}, this, changeQuickRedirect, false, 4879, new Class[]{Context.class, ItemList.class}, Void.TYPE).isSupported) {
			return;
		}
		ListItem2 listItem2 = new ListItem2(context);
		itemList.addItem(listItem2);
	}

	public SwipeMenuCreator getDefaultCreator() {
		return defaultCreator;
	}

	public SwipeMenuCreator getDefaultCreatorType() {
		return defaultCreatorType;
	}

	/**
	 * Runs when the show animation ends: hides the action bar and switches the headers into search
	 * mode.
	 */
	private Animation.AnimationListener mAnimationListener = new Animation.AnimationListener() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onAnimationEnd(Animation animation) {
			if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 4891, new Class[]{Animation.class}, Void.TYPE).isSupported) {
				return;
			}
			if (SwipeMenuListView.this.mActionBarView != null) {
				SwipeMenuListView.this.mActionBarView.setVisibility(View.GONE);
			}
			SwipeMenuListView.this.updateSearchView(true);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}
	};

	/**
	 * Scrolls to the top, then slides the content view up by the action bar height over 300 ms;
	 * the headers switch only when the animation listener fires.
	 */
	private void showSearchView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4881, new Class[0], Void.TYPE).isSupported || this.mContentView == null) {
			return;
		}
		setSelection(0);
		View actionBarView = this.mActionBarView;
		int actionBarHeight = 0;
		if (actionBarView != null) {
			actionBarHeight = actionBarView.getHeight();
		}
		// Top 0 with a 56 px action bar animates from 0 to -56; with no action bar both ends are
		// equal and nothing moves.
		TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, this.mContentView.getTop(), Animation.ABSOLUTE, this.mContentView.getTop() - actionBarHeight);
		translateAnimation.setDuration(300);
		translateAnimation.setFillEnabled(true);
		translateAnimation.setAnimationListener(this.mAnimationListener);
		this.mContentView.setAnimation(translateAnimation);
		this.isSearchStatus = true;
	}

	/**
	 * Resets the headers and search text first, shows the action bar again, then slides the
	 * content view back down by the bar height over 300 ms.
	 */
	private void dismissSearchView() {
		int actionBarHeight;
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4882, new Class[0], Void.TYPE).isSupported || this.mContentView == null) {
			return;
		}
		updateSearchView(false);
		View actionBarView = this.mActionBarView;
		if (actionBarView != null) {
			actionBarHeight = actionBarView.getHeight();
			this.mActionBarView.setVisibility(View.VISIBLE);
		} else {
			actionBarHeight = 0;
		}
		// The reverse of showSearchView: from top minus bar height back to top.
		TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, this.mContentView.getTop() - actionBarHeight, Animation.ABSOLUTE, this.mContentView.getTop());
		translateAnimation.setDuration(300);
		// Keeps the end position after the animation, and no listener is attached, so nothing runs
		// when it ends.
		translateAnimation.setFillAfter(true);
		this.mContentView.setAnimation(translateAnimation);
		this.isSearchStatus = false;
	}

	/**
	 * Lets the outside header listener run before the search view opens.
	 */
	private OnClickListener mHeaderOnClickListener = new OnClickListener() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onClick(View view) {
			if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4894, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			NBSActionInstrumentation.onClickEventEnter(view);
			AutoTrackClick.INSTANCE.autoTrackOnClick(view);
			if (SwipeMenuListView.this.mOnHeaderClickListener != null) {
				SwipeMenuListView.this.mOnHeaderClickListener.onClick(view);
			}
			SwipeMenuListView.this.showSearchView();
			NBSActionInstrumentation.onClickEventExit();
		}
	};

	/**
	 * Leaves search mode when the cancel view is clicked.
	 */
	private OnClickListener mCancelSearchListener = new OnClickListener() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onClick(View view) {
			if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4895, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			NBSActionInstrumentation.onClickEventEnter(view);
			AutoTrackClick.INSTANCE.autoTrackOnClick(view);
			SwipeMenuListView.this.dismissSearchView();
			NBSActionInstrumentation.onClickEventExit();
		}
	};

	/**
	 * Passes text events to mOnSearchResultListener; onTextChanged also filters the adapter and
	 * toggles the clear button.
	 */
	private TextWatcher mTetWatcher = new TextWatcher() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override // android.text.TextWatcher
		public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
			Object[] objArr = {charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3)};
			ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
			boolean z = false;
			Class<?>[] clsArr = new Class[4];
			clsArr[0] = CharSequence.class;
			Class<?> cls = Integer.TYPE;
			clsArr[1] = cls;
			clsArr[2] = cls;
			clsArr[3] = cls;
			if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, z, 4896, clsArr, Void.TYPE).isSupported) {
				return;
			}
			if (SwipeMenuListView.this.mOnSearchResultListener != null) {
				SwipeMenuListView.this.mOnSearchResultListener.beforeTextChanged(charSequence, i, i2, i3);
			}
		}

		@Override // android.text.TextWatcher
		public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
			Object[] objArr = {charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3)};
			ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
			boolean z = false;
			Class<?>[] clsArr = new Class[4];
			clsArr[0] = CharSequence.class;
			Class<?> cls = Integer.TYPE;
			clsArr[1] = cls;
			clsArr[2] = cls;
			clsArr[3] = cls;
			if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, z, 4897, clsArr, Void.TYPE).isSupported) {
				return;
			}
			// Only a FilterableListAdapter is filtered; other adapters ignore the search text.
			AbstractListAdapter abstractListAdapter = SwipeMenuListView.this.mAdepter;
			if (abstractListAdapter != null && (abstractListAdapter instanceof FilterableListAdapter)) {
				((FilterableListAdapter) abstractListAdapter).getFilter().filter(charSequence);
			}
			// Null or empty text hides the clear button, any other text shows it.
			if (charSequence == null || charSequence.length() <= 0) {
				if (SwipeMenuListView.this.mClearTextAll != null) {
					SwipeMenuListView.this.mClearTextAll.setVisibility(View.GONE);
				}
			} else if (SwipeMenuListView.this.mClearTextAll != null) {
				SwipeMenuListView.this.mClearTextAll.setVisibility(View.VISIBLE);
			}
			if (SwipeMenuListView.this.mOnSearchResultListener != null) {
				SwipeMenuListView.this.mOnSearchResultListener.onTextChanged(charSequence, i, i2, i3);
			}
		}

		@Override // android.text.TextWatcher
		public void afterTextChanged(Editable editable) {
			if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 4898, new Class[]{Editable.class}, Void.TYPE).isSupported) {
				return;
			}
			if (SwipeMenuListView.this.mOnSearchResultListener != null) {
				SwipeMenuListView.this.mOnSearchResultListener.afterTextChanged(editable);
			}
		}
	};

	/**
	 * Empties the search field when the clear button is clicked.
	 */
	private OnClickListener mClearTextOnClickListener = new OnClickListener() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onClick(View view) {
			if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4899, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			NBSActionInstrumentation.onClickEventEnter(view);
			AutoTrackClick.INSTANCE.autoTrackOnClick(view);
			if (SwipeMenuListView.this.mSearchEdit != null) {
				SwipeMenuListView.this.mSearchEdit.setText("");
			}
			NBSActionInstrumentation.onClickEventExit();
		}
	};

	/**
	 * true hides the before-header, shows the after-header and cancel button, and focuses the
	 * search field; false undoes each step and also empties the text.
	 */
	private void updateSearchView(boolean isSearched) {
		// The boolean goes to PatchProxy as a byte, 1 for true and 0 for false.
		if (PatchProxy.proxy(new Object[]{Byte.valueOf(isSearched ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4880, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (isSearched) {
			ViewGroup beforeHeader = this.mBeforeHeader;
			if (beforeHeader != null) {
				beforeHeader.setVisibility(View.GONE);
			}
			ViewGroup afterHeader = this.mAfterHeader;
			if (afterHeader != null) {
				afterHeader.setVisibility(View.VISIBLE);
			}
			ZZTextView searchCancel = this.mSearchCancel;
			if (searchCancel != null) {
				searchCancel.setVisibility(View.VISIBLE);
			}
			ZZEditText searchEdit = this.mSearchEdit;
			if (searchEdit != null) {
				searchEdit.requestFocus();
				return;
			}
			return;
		}
		// Cancel and field are reset before the header groups swap back.
		ZZTextView searchCancel = this.mSearchCancel;
		if (searchCancel != null) {
			searchCancel.setVisibility(View.GONE);
		}
		ZZEditText searchEdit = this.mSearchEdit;
		if (searchEdit != null) {
			searchEdit.clearFocus();
			this.mSearchEdit.setText("");
		}
		ViewGroup afterHeader = this.mAfterHeader;
		if (afterHeader != null) {
			afterHeader.setVisibility(View.GONE);
		}
		ViewGroup beforeHeader = this.mBeforeHeader;
		if (beforeHeader != null) {
			beforeHeader.setVisibility(View.VISIBLE);
		}
	}

	public interface OnHeaderClickListener {
		void onClick(View view);
	}

	public interface OnSearchResultListener {
		void afterTextChanged(Editable editable);

		void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3);

		void onTextChanged(CharSequence charSequence, int i, int i2, int i3);
	}
}
