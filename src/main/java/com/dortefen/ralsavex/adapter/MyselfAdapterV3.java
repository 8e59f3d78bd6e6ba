/*
 * Builds the profile page as one RecyclerView whose rows are sections: a header, optional senior
 * rows, make-money, BM, financial, business-status, one row per recommend group, and a feed pager.
 * setMyProfileData stores the profile and handleGroupItemData sorts its item groups by groupType
 * into per-section fields. Each getXxxCount method turns those fields into a row count.
 * getItemCount adds the counts, getItemViewType walks them in a fixed order, and onBindViewHolder
 * sends each position to its section binder. Most binders reuse the child views a holder already
 * has, remove the surplus and inflate only what is missing. Clicks go to the presenter with
 * numeric listener types. Exposure and click traces go out through LegoUtils2 and ZPMManager.
 */
package com.dortefen.ralsavex.adapter;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.myself.contract.MyselfV3Contract;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.dortefen.ralsavex.view.home.MySelfAutoScrollTopToBottomView;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.dortefen.ralsavex.vo.myself.GetUserLogisticsVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemGroupListVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.myself.fragment.MyselfBaseFeedFragment;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;
import com.ralsavex.zpm.ZPMManager;

import app.home.util.ScreenUtils;
import app.ui.text.AppFonts;
import app.ui.text.StatusBarHelper;
import app.util.DisplayUtils;
import app.util.LegoUtils2;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.vo.myself.RealAuthInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;
import app.profile.data.UserProfile2;
import app.profile.data.LogisticsInfo;
import app.profile.data.UserFollowStats;
import app.util.TextEmptyChecker;
import app.image.LabelControllerFactory;
import app.tracking.zpm.ZpmTracker;
import android.net.Uri;
import android.view.ViewGroup;
import com.dortefen.ralsavex.utils.TraceUtils;
import app.util.AppHelper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import com.ralsavex.module.coreutils.interf.CollectionUtil;
import com.ralsavex.myself.fragment.MyselfCommonFeedFragment;
import app.router.RouteHelper;
import app.ui.adapter.BmButtonClickListener;
import app.util.PriceFormatter;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.ralsavex.zzrouter.vo.RouteBus;
import java.util.HashMap;
import com.dortefen.ralsavex.vo.myself.NewUserRecommendInfoVo;
import com.ralsavex.module.coreutils.interf.StringUtil;
import app.ui.adapter.ProfileTabClickListener;
import app.ui.adapter.TabClickListener;
import com.dortefen.ralsavex.vo.LevelInfoVo;
import com.ralsavex.base.page.BaseFragment;
import app.ui.adapter.LevelInfoClickListener;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dortefen.ralsavex.view.AutoTextSwitcherView;
import com.dortefen.ralsavex.view.home.HomeInnerViewPager;
import com.dortefen.ralsavex.view.user.SellerLevelView;
import com.ralsavex.uilib.tablayout.HomePagerTab;
import android.annotation.SuppressLint;
import com.dortefen.ralsavex.view.CountDownWithBgView;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView;

/**
 * The adapter is also the click listener for the make-money image slots: bindViewData registers it
 * on each slot, and onClick reads the MyProfileItemInfo stored as that slot's tag.
 */
@NBSInstrumented
public class MyselfAdapterV3 extends RecyclerView.Adapter implements View.OnClickListener {
	/**
	 * Most methods first call PatchProxy.proxy with this field and a numeric id. When the result
	 * reports isSupported, the method returns that result and skips its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * These values match the literal numbers that HeaderViewHolder.onClick and the logistics
	 * listeners pass as the first argument to presenter.onHeaderItemClick; for example the
	 * logistics row uses 15 and the icons use 14.
	 */
	public static final int LISTENER_TYPE_LOGIN = 10;
	public static final int LISTENER_TYPE_FELLOW_FANS = 11;
	public static final int LISTENER_TYPE_CHECKHINT = 12;
	public static final int LISTENER_TYPE_MAKEMONEYHINT = 13;
	public static final int LISTENER_TYPE_USER_ICON = 14;
	public static final int LISTENER_TYPE_LOGISTICS_MORE = 15;

	/**
	 * Matches the literal 3 that HeaderViewHolder.onClick sends when the user name is tapped.
	 */
	public static final int LISTENER_TYPE_USER_NAME = 3;

	/**
	 * The presenter supplies the parent HomeRecyclerView, the host fragment and the top bar
	 * height, and it receives every click. The constructor dereferences it without a null check,
	 * so it must not be null.
	 */
	private MyselfV3Contract.Presenter mPresenter;

	/**
	 * getItemViewType, onBindViewHolder and onCreateBaseViewHolder compare against literal numbers
	 * equal to these constants, not against the constants. Changing a value here alone changes
	 * nothing, so keep the literals in step.
	 */
	private final int TYPE_HEAD = 1;
	private final int TYPE_CERTIFICATION = 2;
	private final int TYPE_RECOMMEND = 3;
	private final int TYPE_MAKEMONEY = 4;
	private final int TYPE_FINANCIAL = 5;
	private final int TYPE_SENIOR = 6;
	private final int TYPE_BM = 7;
	private final int TYPE_SENIOR_V2 = 8;
	/**
	 * Row type of the feed pager, the last section in getItemViewType order.
	 */
	private final int TYPE_FEED = 10001;

	/**
	 * Set once in the constructor. Count texts and the senior holders' top counters use it, and
	 * those inner holders read it from the enclosing adapter.
	 */
	private Typeface WOFF_BOLD;

	/**
	 * Taken once in the constructor from the parent RecyclerView. It stays null if the presenter
	 * had no parent RecyclerView then, so every use checks for null.
	 */
	private HomeRecyclerView.OnScrollableChildCallback mScrollableChildCallback;

	/**
	 * Tab descriptors for the feed pager, replaced on each handleGroupItemData run. A non-empty
	 * list makes getMyselfFeedCount return 1.
	 */
	private List<GetMyProfileVo.BottomTableVo> bottomTable;
	/**
	 * Item group with groupType "1"; it feeds the publish strip in the header.
	 */
	private MyProfileItemGroupListVo publishGroupVo;
	/**
	 * Item group with groupType "2"; it feeds the cart strip in the header.
	 */
	private MyProfileItemGroupListVo shoppingCartGroupVo;
	/**
	 * Starts as an empty group, so getMakeMoneyCount is 0 before any data arrives.
	 * handleGroupItemData may later set it to null, and getMakeMoneyCount handles both cases.
	 */
	private MyProfileItemGroupListVo makeMoneyVo = new MyProfileItemGroupListVo();
	/**
	 * groupType "6" feeds the financial row. groupType "7" feeds both senior row variants, and
	 * groupType "8" feeds the BM row.
	 */
	private MyProfileItemGroupListVo financialVo;
	private MyProfileItemGroupListVo seniorInfoVo;
	private MyProfileItemGroupListVo bmInfoVo;
	/**
	 * The recommend group bound most recently. addRecommendChildView and reportUtilsShowLog read
	 * its title and type for their traces.
	 */
	private MyProfileItemGroupListVo mRecommendForYouItemVo;
	/**
	 * Every groupType "3" group, in server order. Each one becomes its own recommend row.
	 */
	private List<MyProfileItemGroupListVo> mRecommendForYouVoList = new ArrayList<>();
	/**
	 * Number of rows in the make-money container. addChildView adds one per row it creates;
	 * refreshChildView resets it to zero and counts again.
	 */
	private int makeMoneyLineCount;
	
	/**
	 * One feed fragment per bottom tab. Fragments are created only while this list is empty, so
	 * later profile data never replaces them.
	 */
	private List<MyselfBaseFeedFragment> mMyselfFeedFragments = new ArrayList<>();
	/**
	 * Set after the first successful feed bind. Later binds of that row return early, so the pager
	 * adapter is installed only once.
	 */
	private boolean isInitBottomFeed = false;

	/**
	 * Uses the reported status bar height when it is positive, otherwise 26dp. HeaderViewHolder
	 * adds it to the header's top sizes when the status bar can be translucent.
	 */
	private int mStatusBarHeight = StatusBarHelper.getStatusBarHeight() > 0
					? StatusBarHelper.getStatusBarHeight()
					: DisplayUtils.dpToPx(26.0F);

	/**
	 * Last value passed to showBubblePadding. onBindRecommendViewHolder applies it again to each
	 * newly bound recommend row.
	 */
	private boolean showBottomPadding = false;

	/**
	 * handleGroupItemData sets this to true when it finds a groupType "8" group. When none is
	 * found it clears bmInfoVo, which would otherwise keep the previous group.
	 */
	private boolean hasBm = false;
	/**
	 * Set by a tap on the login-now text. jumpDiscountPage acts only while it is true and resets
	 * it, so one tap leads to at most one jump.
	 */
	private boolean isJumpLoginPageFromBtn = false;

	// 头部信息
	private GetMyProfileVo mGetMyProfileVo;

	/**
	 * The more text of the recommend row bound most recently. reportUtilsShowLog checks its
	 * visibility, and NewUserViewHolder registers its click listener on it.
	 */
	private TextView tvRecommendInfoMore;
	/**
	 * The BM holder bound most recently. onDestroy stops its countdown.
	 */
	private MyselfAdapterV3.BMViewHolder bmViewHolder;
	/**
	 * The recommend holder bound most recently. showBubblePadding changes its bottom padding.
	 */
	private MyselfAdapterV3.RecommendViewHolder recommendViewHolder;

	/**
	 * Both icon views are captured in the HeaderViewHolder constructor. getUserIconView returns
	 * one of them based on the login state.
	 */
	private ZZPhotoWithConnerAndBorderLayout sdvMySelfUserIconLogin;
	private ZZPhotoWithConnerAndBorderLayout sdvMySelfUserIconNotLogin;

	/**
	 * Set from outside through setCurrentRate. When it is exactly 1, bindHeadUserInfoView makes
	 * the shown user icon INVISIBLE.
	 */
	private float mCurrentRate;

	/**
	 * Taken from the profile in handleGroupItemData. It drives the business row and
	 * reportBusinessManageLog.
	 */
	private GetMyProfileVo.CertificationInfo certificationInfo;
	/**
	 * Both scrollers are captured in the HeaderViewHolder constructor so that onDestroy can stop
	 * their auto scroll.
	 */
	private MySelfAutoScrollTopToBottomView mAsvHeadLogisticsInfo;
	private MySelfAutoScrollTopToBottomView mAsvHeadLogisticsInfoText;
	/**
	 * Set by setUserLogisticsData. A null value or an empty list hides the logistics row on the
	 * next header bind.
	 */
	private GetUserLogisticsVo mGetUserLogisticsVo;

	/**
	 * The feed pager sets this to true when a drag starts and to false when it goes idle.
	 * onPageSelected clears it and then skips the tab-click trace, so swipes are not reported as
	 * taps.
	 */
	private boolean mIsDragging = false;

	// forwards the scrolling of a child list to the parent recycler view's callback
	private RecyclerView.OnScrollListener mScrollableChildListener = new RecyclerView.OnScrollListener() {
		public static ChangeQuickRedirect changeQuickRedirect;

		// A second listener with the same forwarding, held as a field of the outer one.
		private RecyclerView.OnScrollListener mScrollableChildListener = new RecyclerView.OnScrollListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 2417, new Class[]{RecyclerView.class, int.class}, Void.TYPE).isSupported) {
					return;
				}
				// Forwarded only when a callback was found at construction time.
				if (mScrollableChildCallback != null) {
					mScrollableChildCallback.onScrollStateChanged(recyclerView, newState);
				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 2418, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE).isSupported) {
					return;
				}
				super.onScrolled(recyclerView, dx, dy);
				if (mScrollableChildCallback != null) {
					mScrollableChildCallback.onScrolled(recyclerView, dx, dy);
				}
			}
		};

		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
			if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 2415, new Class[]{RecyclerView.class, int.class}, Void.TYPE).isSupported) {
				return;
			}
			// Passes the child list's scroll state to the parent's callback so the parent can
			// coordinate nested scrolling with the feed.
			if (mScrollableChildCallback != null) {
				mScrollableChildCallback.onScrollStateChanged(recyclerView, newState);
			}
		}

		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 2416, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE).isSupported) {
				return;
			}
			// The base class runs first, then the dx and dy deltas go to the parent's callback
			// unchanged.
			super.onScrolled(recyclerView, dx, dy);
			if (mScrollableChildCallback != null) {
				mScrollableChildCallback.onScrolled(recyclerView, dx, dy);
			}
		}
	};

	// shows the feed "scroll to top" button once the parent list reaches its bottom
	private RecyclerView.OnScrollListener parentScrollListener = new RecyclerView.OnScrollListener() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
			if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 2419, new Class[]{RecyclerView.class, int.class}, Void.TYPE).isSupported) {
				return;
			}
			super.onScrollStateChanged(recyclerView, newState);
		}

		@Override
		public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
			if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 2420, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE).isSupported) {
				return;
			}
			super.onScrolled(recyclerView, dx, dy);
			// Acts only when there is at least one recommend group. Without one, the scroll-top
			// button's visibility is left as it was.
			if (mPresenter != null
					&& mPresenter.getParentRecyclerView() != null
					&& !UtilExport.ARRAY.isEmpty(mRecommendForYouVoList)) {
				// Runs on every scroll of the parent list: the button is VISIBLE while the parent
				// is at its bottom and GONE otherwise.
				if (mPresenter.getParentRecyclerView().isReachBottom()) {
					mPresenter.setIvFeedScrollTopVisibility(View.VISIBLE);
				} else {
					mPresenter.setIvFeedScrollTopVisibility(View.GONE);
				}
			}
		}
	};

	/**
	 * The presenter must be non-null. The scroll callback is read only here, so a parent
	 * RecyclerView that appears later is never picked up.
	 */
	public MyselfAdapterV3(MyselfV3Contract.Presenter presenter) {
		super();
		this.mPresenter = presenter;
		WOFF_BOLD = AppFonts.akrobatExtraBoldFont;

		if (presenter.getParentRecyclerView() != null) {
			mScrollableChildCallback = mPresenter.getParentRecyclerView().getOnScrollableChildCallback();
		}
	}

	/**
	 * Inflates one view for each non-null item from startIndex up to size minus 1 and appends it
	 * to the cart strip. The item index i becomes the view's ZPM sort position. Callers pass the
	 * number of existing children as startIndex, so new views follow the ones already reused.
	 */
	private void addCartitemView(HeaderViewHolder viewHolder, int startIndex, List<MyProfileItemInfo> profileItemInfos, FlexboxLayout.LayoutParams layoutParams, int size) {
		if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(startIndex), profileItemInfos, layoutParams, new Integer(size)}, this, changeQuickRedirect, false, 2366, new Class[]{HeaderViewHolder.class, int.class, List.class, FlexboxLayout.LayoutParams.class, int.class}, Void.TYPE).isSupported) {
			return;
		}
		for (int i = startIndex; i < size; i++) {
			MyProfileItemInfo bottomTableVo = ListUtils.getItem(profileItemInfos, i);
			if (bottomTableVo != null) {
				// Inflating with a null parent gives the view no parent layout params. The flex
				// params set on the next line supply them.
				View view = LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.i2, null);
				view.setLayoutParams(layoutParams);
				bindCartitemView(bottomTableVo, view, layoutParams, i);
				viewHolder.cartContainer.addView(view);
			}
		}
	}

	/**
	 * Appends make-money rows to llContainer for items from index j to the end. A "2" item takes a
	 * row alone, a "1" item shares a row with the next item if that one is also "1", and null
	 * items or other weights add nothing. makeMoneyLineCount is only increased here, never reset.
	 */
	private void addChildView(MakeMoneyViewHolder viewHolder, MyProfileItemGroupListVo vo, int j) {
		if (PatchProxy.proxy(new Object[]{viewHolder, vo, new Integer(j)}, this, changeQuickRedirect, false, 2346, new Class[]{MakeMoneyViewHolder.class, MyProfileItemGroupListVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// numIndex counts the cells bound so far and gives each cell its "index". A pair of "1"
		// items moves skipIndex past the second item, so the loop skips the second item of a pair
		// instead of binding it again. For example, with weights [2,1,1,1] and j = 0, item 0 fills
		// a row as "0". Items 1 and 2 share a row as "1" and "2", which leaves skipIndex at 3, so
		// item 2 is skipped. Item 3 gets a row alone as "3". That adds 3 rows to makeMoneyLineCount.
		int numIndex = j;
		int skipIndex = j;
		for (int i = j; i < vo.getItemList().size(); i++) {
			if (i < skipIndex) {
				// already bound as the second item of a pair
				continue;
			}
			MyProfileItemInfo info = vo.getItemList().get(i);
			if (info != null) {
				if ("2".equals(info.widthWeight)) {
					// The row layout has two image slots. A full-width row binds only the first
					// slot, and the second keeps the state its layout defines.
					LinearLayout root = (LinearLayout) View.inflate(viewHolder.itemView.getContext(), R.layout.arw, null);
					ZZSimpleDraweeView sdv = root.findViewById(R.id.dln);
					// The index string is what bindViewData traces and what onClick reports as the
					// businessClick index.
					info.index = StringUtils2.concatIntAndString(numIndex, "");
					bindViewData(sdv, info);
					viewHolder.llContainer.addView(root);
					numIndex++;
					makeMoneyLineCount++;
					// The ZPM sort position is the item's index in the list, not its row number.
					ZPMManager.instance.bindSortBox2(root, i, info.getToken());
				} else if ("1".equals(info.widthWeight)) {
					LinearLayout root = (LinearLayout) View.inflate(viewHolder.itemView.getContext(), R.layout.arw, null);
					ZZSimpleDraweeView sdv = root.findViewById(R.id.dln);
					ZZSimpleDraweeView sdv2 = root.findViewById(R.id.dlo);
					// INVISIBLE, not GONE, so the empty second slot still takes its space in the
					// row.
					sdv2.setVisibility(View.INVISIBLE);
					info.index = "" + numIndex;
					bindViewData(sdv, info);
					numIndex++;
					// Pairing looks only at the next item. A "1" followed by a "2" or a null stays
					// alone in its row.
					if (i < vo.getItemList().size() - 1) {
						MyProfileItemInfo infoNext = vo.getItemList().get(i + 1);
						if (infoNext != null) {
							if ("1".equals(infoNext.widthWeight)) {
								sdv2.setVisibility(View.VISIBLE);
								infoNext.index = "" + numIndex;
								bindViewData(sdv2, infoNext);
								numIndex++;
								skipIndex = i + 2;
							}
						}

					}
					makeMoneyLineCount++;
					// The row is tagged with the weight of its first item.
					root.setTag(info.widthWeight);
					viewHolder.llContainer.addView(root);
					ZPMManager.instance.bindSortBox2(root, i, info.getToken());
				}
			}
		}
	}

	/**
	 * Returns a new card inflated without attaching, then added to the container. Weight 1 and
	 * width 0 split the width equally among the cards. Every card after index 0 also gets a start
	 * margin, so three cards leave two gaps.
	 */
	private View addItemCardView(ZZLinearLayout llContainer, int index) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{llContainer, new Integer(index)}, this, changeQuickRedirect, false, 2343, new Class[]{ZZLinearLayout.class, int.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		View childView = LayoutInflater.from(llContainer.getContext()).inflate(R.layout.acj, llContainer, false);
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) childView.getLayoutParams();
		lp.weight = 1;
		lp.width = 0;
		if (index > 0) {
			lp.setMarginStart((int) UtilRegistry.getAppUtil().getDimension(R.dimen.a4v));
		}
		llContainer.addView(childView);
		return childView;
	}

	/**
	 * Same reuse contract as addCartitemView, but it fills the recommend flex container. It sends
	 * a toolsEntryShow trace only for the views it creates; reused children are bound without that
	 * trace.
	 */
	private void addRecommendChildView(RecommendViewHolder viewHolder, int startIndex, List<MyProfileItemInfo> profileItemInfos, FlexboxLayout.LayoutParams layoutParams, int size) {
		if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(startIndex), profileItemInfos, layoutParams, new Integer(size)}, this, changeQuickRedirect, false, 2352, new Class[]{RecommendViewHolder.class, int.class, List.class, FlexboxLayout.LayoutParams.class, int.class}, Void.TYPE).isSupported) {
			return;
		}
		for (int i = startIndex; i < size; i++) {
			MyProfileItemInfo bottomTableVo = ListUtils.getItem(profileItemInfos, i);
			if (bottomTableVo != null) {
				View view = LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.ii, null);
				view.setLayoutParams(layoutParams);
				// With no current recommend group, the group title and type are sent as empty
				// strings.
				LegoUtils2.sendTraceWithPairs("PAGEMYSELF", "toolsEntryShow", new String[]{"fromSource", "1", "businessId", bottomTableVo.getToken(), "badge", bottomTableVo.getBadge(), "groupTitle",
								mRecommendForYouItemVo == null ? "" : mRecommendForYouItemVo.getTitle(),
								"groupType",
								mRecommendForYouItemVo == null ? "" : mRecommendForYouItemVo.getGroupType(),
								"hasLogined", LoginInfo.getInstance().isLoggedIn() ? "1" : "0"});
				bindRecommendView(bottomTableVo, view, layoutParams, i);
				viewHolder.flContainer.addView(view);
			}
		}
	}

	/**
	 * Same loop as addCartitemView, but it appends to the publish strip and binds through
	 * bindTranscationView.
	 */
	private void addTranscationView(HeaderViewHolder viewHolder, int startIndex, List<MyProfileItemInfo> profileItemInfos, FlexboxLayout.LayoutParams layoutParams, int size) {
		if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(startIndex), profileItemInfos, layoutParams, new Integer(size)}, this, changeQuickRedirect, false, 2363, new Class[]{HeaderViewHolder.class, int.class, List.class, FlexboxLayout.LayoutParams.class, int.class}, Void.TYPE).isSupported) {
			return;
		}
		for (int i = startIndex; i < size; i++) {
			MyProfileItemInfo info = ListUtils.getItem(profileItemInfos, i);
			if (info != null) {
				View view = LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.ii, null);
				view.setLayoutParams(layoutParams);
				bindTranscationView(info, view, layoutParams, i);
				viewHolder.publishContainer.addView(view);
			}
		}
	}

	/**
	 * Shows the item name in the given hint view. The text color is parsed from the item and falls
	 * back to a fixed color. A right-side icon is chosen by label type: "0", "2" or any other
	 * value.
	 */
	private void adjustTipStyle(Context context, MyProfileItemInfo info, MyProfileItemInfo.FinancialInfoVo vo, ZZTextView recommendBoughtHint) {
		if (PatchProxy.proxy(new Object[]{context, info, vo, recommendBoughtHint}, this, changeQuickRedirect, false, 2342, new Class[]{Context.class, MyProfileItemInfo.class, MyProfileItemInfo.FinancialInfoVo.class, ZZTextView.class}, Void.TYPE).isSupported) {
			return;
		}
		int color = UtilRegistry.getStringUtil().parseColor(info.getNameColor(), UtilRegistry.getAppUtil().getColorById(R.color.f9));
		recommendBoughtHint.setVisibility(View.VISIBLE);
		recommendBoughtHint.setText(info.getName());
		recommendBoughtHint.setTextColor(color);
		Drawable drawable = null;
		if ("0".equals(vo.getLabelType())) {
			drawable = ContextCompat.getDrawable(context, R.drawable.aoe);
		} else if ("2".equals(vo.getLabelType())) {
			drawable = ContextCompat.getDrawable(context, R.drawable.aoi);
		} else {
			drawable = ContextCompat.getDrawable(context, R.drawable.aoc);
		}
		// setCompoundDrawables draws using the drawable's bounds, so they are set here to a 10dp
		// square.
		drawable.setBounds(0, 0, ScreenUtils.dipToPx(10.0F), ScreenUtils.dipToPx(10.0F));
		recommendBoughtHint.setCompoundDrawablePadding((int) UtilRegistry.getAppUtil().getDimension(R.dimen.a1f));
		recommendBoughtHint.setCompoundDrawables(null, null, drawable, null);
	}


    /**
     * 绑定常用工具数据
     */
    private void bindCartitemView(final MyProfileItemInfo info, View convertView, FlexboxLayout.LayoutParams layoutParams, final int position) {
        if (PatchProxy.proxy(new Object[]{info, convertView, layoutParams, position}, this, changeQuickRedirect, false, 2367, new Class[]{MyProfileItemInfo.class, View.class, FlexboxLayout.LayoutParams.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null item or view returns at once and leaves the reused view as it was.
        if (info == null || convertView == null) {
            return;
        }
        // Reused children defined in XML do not have the flex-basis params yet, so they are
        // applied on every bind.
        convertView.setLayoutParams(layoutParams);
        TextView countTextView = (TextView) convertView.findViewById(R.id.el_);
        TextView nameTextView = (TextView) convertView.findViewById(R.id.eld);
        TextView badge = (TextView) convertView.findViewById(R.id.elc);
        TextView badgePoint = (TextView) convertView.findViewById(R.id.elb);
        SimpleDraweeView corner = (SimpleDraweeView) convertView.findViewById(R.id.dlm);
        countTextView.setText(info.getCount());
        countTextView.setTypeface(WOFF_BOLD);
        nameTextView.setText(info.getName());
        String badgeName = info.getBadge();
        String cornerMark = info.cornerMark;
        // A corner mark takes precedence. Whenever one is present, both the badge text and the red
        // point below are hidden.
        if (!TextUtils.isEmpty(cornerMark)) {
            corner.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageNoAutoPlay(corner, UIImageUtils.getImageUrl(cornerMark, 0));
        } else {
            corner.setVisibility(View.GONE);
        }
        if (!TextEmptyChecker.isNullOrEmptyString(badgeName) && TextUtils.isEmpty(cornerMark)) {
            badge.setVisibility(View.VISIBLE);
            int length = badgeName.length();
            // A count longer than two characters pushes the badge further left.
            boolean isLongCount = !TextEmptyChecker.isNullOrEmptyString(info.getCount())
                    && info.getCount().length() > 2;
            int badgeEndMargin = UtilRegistry.getMathUtil().dp2px(6f);
            // A 4-character badge with count "128" gets an 18dp negative left margin. A
            // 3-character badge with that count gets 14dp. Any badge with a count of two
            // characters or fewer gets 6dp.
            if (length > 3 && isLongCount) {
                badgeEndMargin = UtilRegistry.getMathUtil().dp2px(18f);
            } else if (length > 2 && isLongCount) {
                badgeEndMargin = UtilRegistry.getMathUtil().dp2px(14f);
            }
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) badge.getLayoutParams();
            lp.setMargins(-badgeEndMargin, lp.topMargin, 0, 0);
            badge.setLayoutParams(lp);
            badge.setText(badgeName);
        } else {
            badge.setVisibility(View.GONE);
        }
        // The red point shows only for a badge that is an empty string. A null badge shows neither
        // the badge text nor the point.
        if (badgeName != null && badgeName.isEmpty() && TextUtils.isEmpty(cornerMark)) {
            badgePoint.setVisibility(View.VISIBLE);
        } else {
            badgePoint.setVisibility(View.GONE);
        }
        // The cart strip keys its ZPM sort box by item name; the publish and recommend strips use
        // the token.
        ZPMManager.instance.bindSortBox2(convertView, position, info.getName());
        ClickCommonParams.ClickCommonParamsBuilder paramsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
        paramsBuilder.sortName = info.getName();
        paramsBuilder.jumpUrl = info.getTargetURL();
        ZPMManager.instance.bindClickCommonParams(convertView, paramsBuilder.build());
        // The click sends the whole item object to the presenter. The make-money images send only
        // the target URL instead.
        convertView.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{info, v}, this, changeQuickRedirect, false, 2396, new Class[]{MyProfileItemInfo.class, View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            mPresenter.onCommonItemClick(info);
            NBSActionInstrumentation.onClickEventExit();
        });
    }


    /**
     * 检查是否需要展示实名认证条
     */
    private void bindCheckInfo(HeaderViewHolder viewHolder) {
        if (PatchProxy.proxy(new Object[]{viewHolder}, this, changeQuickRedirect, false, 2358, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a profile or without auth info, the hint is hidden and nothing else is bound.
        if (mGetMyProfileVo == null || mGetMyProfileVo.getRealAuthInfo() == null) {
            hintCheckHintChangeBg(viewHolder, false);
            return;
        }
        RealAuthInfo realAuthInfo = mGetMyProfileVo.getRealAuthInfo();
        // The hint is shown only when the auth title is non-empty.
        if (realAuthInfo != null && !TextUtils.isEmpty(realAuthInfo.getAuthTitle())) {
            hintCheckHintChangeBg(viewHolder, true);
            // Both exposure traces are sent on every header bind, so each rebind of the header
            // sends them again.
            LegoUtils2.sendTraceWith2Params("PAGEMYSELF", "realPersonShow", "authStatus", realAuthInfo.getAuthLabel(), "type", realAuthInfo.getType());
            ZpmTracker.INSTANCE.trackExposure(mPresenter.getFragment(), new AreaExposureCommonParams().setSectionId("107"));
            viewHolder.tvCHeckHint.setText(realAuthInfo.getAuthTitle());
            ClickCommonParams.ClickCommonParamsBuilder paramsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
            paramsBuilder.jumpUrl = realAuthInfo.getJumpUrl();
            ZPMManager.instance.bindSectionSortParamsLegacy(viewHolder.tvCHeckHint, "107", 0, null, paramsBuilder.build());
            // This replaces the listener HeaderViewHolder set in its constructor, which sent type
            // 12. After a bind with auth data, taps call onRealCertificationClick instead.
            viewHolder.tvCHeckHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2407, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    mPresenter.onRealCertificationClick(realAuthInfo);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            hintCheckHintChangeBg(viewHolder, false);
        }

    }

    /**
     * 设置登录未登录的引导语
     */
    private void bindGuideLoginDescView(HeaderViewHolder headerViewHolder) {
        if (PatchProxy.proxy(new Object[]{headerViewHolder}, this, changeQuickRedirect, false, 2356, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (headerViewHolder == null || mGetMyProfileVo == null) {
            return;
        }
        // Shows the welcome text and sends its trace on every header bind. jumpDiscountPage later
        // reads the same welcome info's jump URL.
        if (mGetMyProfileVo.getWelcomeInfo() != null && !UtilExport.STRING.isEmpty(mGetMyProfileVo.getWelcomeInfo().getContent())) {
            headerViewHolder.tvGuideLoginDesc.setVisibility(View.VISIBLE);
            headerViewHolder.tvGuideLoginDesc.setText(mGetMyProfileVo.getWelcomeInfo().getContent());
            LegoUtils2.sendTraceWithParam("PAGEMYSELF","myselfNewRedPacketGuide","postId",mGetMyProfileVo.getWelcomeInfo().getPostId());
        } else {
            headerViewHolder.tvGuideLoginDesc.setVisibility(View.GONE);
        }
    }


    /**
     * 设置头部关注、粉丝信息
     *
     * @param headerViewHolder 视图holder
     */
    private void bindHeadRelationShipView(HeaderViewHolder headerViewHolder) {
        if (PatchProxy.proxy(new Object[]{headerViewHolder}, this, changeQuickRedirect, false, 2368, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGetMyProfileVo == null) {
            return;
        }
        // With relationship data, both counts, the fan-up icon and the row are shown. Without it,
        // all four are hidden.
        UserFollowStats relationship = mGetMyProfileVo.getRelationship();
        if (relationship != null) {
            headerViewHolder.tvHeadFellowCount.setText(relationship.getFollowCount());
            headerViewHolder.tvHeadFansCount.setText(relationship.getFansCount());
            // The up arrow follows the server flag on each bind.
            headerViewHolder.ivHeadFansUp.setVisibility(relationship.isShowUpIcon() ? View.VISIBLE : View.GONE);
            headerViewHolder.tvHeadFellowCount.setVisibility(View.VISIBLE);
            headerViewHolder.tvHeadFansCount.setVisibility(View.VISIBLE);
            headerViewHolder.llHeadFellowAndFan.setVisibility(View.VISIBLE);
        } else {
            headerViewHolder.llHeadFellowAndFan.setVisibility(View.GONE);
            headerViewHolder.tvHeadFellowCount.setVisibility(View.GONE);
            headerViewHolder.tvHeadFansCount.setVisibility(View.GONE);
            headerViewHolder.ivHeadFansUp.setVisibility(View.GONE);
        }
    }

    /**
     * 设置顶部用户信息数据
     *
     * @param headerViewHolder 视图holder
     */
    private void bindHeadUserInfoView(HeaderViewHolder headerViewHolder) {
        if (PatchProxy.proxy(new Object[]{headerViewHolder}, this, changeQuickRedirect, false, 2369, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mGetMyProfileVo == null) {
            return;
        }
        UserProfile2 userInfo = mGetMyProfileVo.getUserInfo();
        if (userInfo != null) {
            // The portrait URL is resized to 132 before loading.
            String userHead = UIImageUtils.getResizedImageUrl(userInfo.getPortrait(), 132);
            // Two separate icon views exist for the logged-in and logged-out states. The branch
            // not in use sets the other view to INVISIBLE.
            if (LoginInfo.getInstance().isLoggedIn()) {
                String borderPic = userInfo.getBorderPic();
                // A blank border picture falls back to a bundled resource URI.
                if (TextEmptyChecker.isBlank(borderPic)) {
                    borderPic = "res:///2131233760";
                }
                // An empty portrait shows a bundled placeholder instead of the resized URL.
                if(!TextEmptyChecker.isNullOrEmptyString(userInfo.getPortrait())) {
                    LabelControllerFactory.createWithBorder(headerViewHolder.sdvHeadUserIconlogin)
                            .setCornerUri(borderPic)
                            .setPhotoUri(userHead)
                            .show();
                }else {
                    LabelControllerFactory.createWithBorder(headerViewHolder.sdvHeadUserIconlogin)
                            .setCornerUri(borderPic)
                            .setPhotoUri("res://com.dortefen.ralsavex/2131233138")
                            .show();
                }
                // With mCurrentRate at 1 the icon is hidden even though it was just bound.
                headerViewHolder.sdvHeadUserIconlogin.setVisibility(mCurrentRate == 1 ? View.INVISIBLE : View.VISIBLE);
                headerViewHolder.sdvHeadUserIconNotLogin.setVisibility(View.INVISIBLE);
                // These params are changed in place; the new margin takes effect on the next
                // layout pass.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) headerViewHolder.clUsernameInfo.getLayoutParams();
                // A 104dp right margin applies when both seller level and user type are present,
                // the pair that bindUserLevelAndHonorView passes to rlUserLevel. Otherwise the
                // margin is 4dp.
                if (this.mGetMyProfileVo.getSellerLevel() != null && this.mGetMyProfileVo.getUserType() != null) {
                    params.setMargins(params.leftMargin, params.topMargin, UtilRegistry.getMathUtil().dp2px(104f), params.bottomMargin);
                } else {
                    params.setMargins(params.leftMargin, params.topMargin, UtilRegistry.getMathUtil().dp2px(4f), params.bottomMargin);
                }
                if (headerViewHolder.tvUserName.getVisibility() != View.VISIBLE){
                    headerViewHolder.tvUserName.setVisibility(View.VISIBLE);
                }
                headerViewHolder.tvUserName.setText(userInfo.getNickname());
                // When the level info or its image URL is missing, setLevelInfo returns early and
                // the level image keeps its previous state.
                setLevelInfo(headerViewHolder.userLevelImage, userInfo.getLevelInfo());
            } else {
                // The logged-out branch does not change the user name view.
                String borderPic = userInfo.getBorderPic();
                if (TextEmptyChecker.isBlank(borderPic)) {
                    borderPic = "res:///2131233759";
                }
                if(!TextEmptyChecker.isNullOrEmptyString(userInfo.getPortrait())) {
                    LabelControllerFactory.createWithBorder(headerViewHolder.sdvHeadUserIconNotLogin)
                            .setCornerUri(borderPic)
                            .setPhotoUri(userHead)
                            .show();
                }else {
                    LabelControllerFactory.createWithBorder(headerViewHolder.sdvHeadUserIconNotLogin)
                            .setCornerUri(borderPic)
                            .setPhotoUri("res://com.dortefen.ralsavex/2131233138")
                            .show();
                }
                headerViewHolder.sdvHeadUserIconlogin.setVisibility(View.INVISIBLE);
                headerViewHolder.sdvHeadUserIconNotLogin.setVisibility(mCurrentRate == 1 ? View.INVISIBLE : View.VISIBLE);
            }
        } else {
            // With no user info at all, the logged-out placeholder icon and default border are
            // shown.
            LabelControllerFactory.createWithBorder(headerViewHolder.sdvHeadUserIconNotLogin)
                    .setCornerUri("res:///2131233759")
                    .setPhotoUri("res://com.dortefen.ralsavex/2131233138")
                    .show();
            if (headerViewHolder.sdvHeadUserIconlogin != null) {
                headerViewHolder.sdvHeadUserIconlogin.setVisibility(View.INVISIBLE);
            }
            // The name stays visible only for a logged-in user with a non-empty uid.
            headerViewHolder.tvUserName.setVisibility(!LoginInfo.getInstance().isLoggedIn() || TextEmptyChecker.isNullOrEmptyString(LoginInfo.getInstance().getUid()) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 设置头部物流信息
     *
     * @param headerViewHolder 视图holder
     */
    private void bindLogisticsInfo(HeaderViewHolder headerViewHolder) {
        if (PatchProxy.proxy(new Object[]{headerViewHolder}, this, changeQuickRedirect, false, 2361, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // The row appears only when logistics data has at least one entry.
        if (mGetUserLogisticsVo != null && !ListUtils.isEmpty(mGetUserLogisticsVo.getLogisticsInfo())) {
            //初始化头部文字轮播样式
            headerViewHolder.rlLogisticsInfo.setVisibility(View.VISIBLE);
            // The row starts tagged 0. A tap before any page change therefore reports index 0
            // through HeaderViewHolder.onClick.
            headerViewHolder.rlLogisticsInfo.setTag(0);
            LegoUtils2.sendPageTrace("PAGEMYSELF", "logisticShow");
            final List<LogisticsInfo> logisticsList = mGetUserLogisticsVo.getLogisticsInfo();
            // The title comes from the first entry and does not change as the scrollers cycle.
            LogisticsInfo firstLogistics = logisticsList.get(0);
            String logisticsUpdateTitle = firstLogistics.getUpdateTimeTitle();
            headerViewHolder.tvlogisticsTitle.setText(logisticsUpdateTitle);
            // The text scroller shows one view per item, built from its own item layout.
            headerViewHolder.asvHeadLogisticsInfoText.setItemViewResAndAnimViewCountInItem(R.layout.arq, 1, "MyselfFragmentV3");
            headerViewHolder.asvHeadLogisticsInfoText.setOnPageChangeListener(new MySelfAutoScrollTopToBottomView.OnPageChangeListener() {
                @Override
                public void pageChange(View v, int tag) {
                    if (PatchProxy.proxy(new Object[]{v, new Integer(tag)}, this, changeQuickRedirect, false, 2408, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }

                    // The row and the item views keep the reduced list index.
                    if (v instanceof TextView && logisticsList.size() > 0) {
                        // The scroller's tag can run past the list. With 3 entries, tag 5 becomes
                        // index 2.
                        int truePosition = tag % logisticsList.size();
                        v.setTag(truePosition);
                        headerViewHolder.rlLogisticsInfo.setTag(truePosition);
                        LogisticsInfo logisticsInfo = logisticsList.get(truePosition);
                        ((TextView) v).setText(logisticsInfo.getUpdateTime());
                    }
                }

                @Override
                public void pageOnItemClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2409, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    // The tag read here is the reduced index that pageChange stored on this view.
                    int tag = (int) v.getTag();
                    LegoUtils2.sendPageTrace("PAGEMYSELF", "logisticClick");
                    // 15 is the logistics type; the second argument is the index of the entry
                    // shown.
                    mPresenter.onHeaderItemClick(15, tag);
                }
            });
            headerViewHolder.asvHeadLogisticsInfo.setItemViewResAndAnimViewCountInItem(R.layout.ax1, 1, "MyselfFragmentV3");
            headerViewHolder.asvHeadLogisticsInfo.setOnPageChangeListener(new MySelfAutoScrollTopToBottomView.OnPageChangeListener() {
                @Override
                public void pageChange(View v, int tag) {
                    if (PatchProxy.proxy(new Object[]{v, new Integer(tag)}, this, changeQuickRedirect, false, 2410, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }

                    // Unlike the text scroller, this one does not update the row's tag.
                    if (v instanceof RelativeLayout && logisticsList.size() > 0) {
                        int truePosition = tag % logisticsList.size();
                        v.setTag(truePosition);
                        LogisticsInfo logisticsInfo = logisticsList.get(truePosition);
                        setLogisticsItemData(v, logisticsInfo);

                    }
                }

                @Override
                public void pageOnItemClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2411, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    int tag = (int) v.getTag();
                    LegoUtils2.sendPageTrace("PAGEMYSELF", "logisticClick");
                    mPresenter.onHeaderItemClick(15, tag);
                }
            });
            // Starting is posted so that it runs after the current layout pass. The argument is
            // true only when there is more than one entry.
            headerViewHolder.asvHeadLogisticsInfoText.post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2412, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }

                    NBSRunnableInstrumentation.preRunMethod(this);
                    headerViewHolder.asvHeadLogisticsInfoText.startAutoScroll(logisticsList.size() > 1);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
            headerViewHolder.asvHeadLogisticsInfo.post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2413, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }

                    NBSRunnableInstrumentation.preRunMethod(this);
                    headerViewHolder.asvHeadLogisticsInfo.startAutoScroll(logisticsList.size() > 1);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        } else {
            // Hiding the row does not stop the scrollers; only onDestroy stops them.
            headerViewHolder.rlLogisticsInfo.setVisibility(View.GONE);
        }
    }

    private int getMakeMoneyCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2375, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // At most one make-money row, and only when the group has items.
        return (makeMoneyVo == null || ListUtils.isEmpty(makeMoneyVo.getItemList())) ? 0 : 1;
    }

    private int getRecommendForYouCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2380, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // One row per recommend group, so this is the only count above 1.
        return ListUtils.size(mRecommendForYouVoList);
    }

    private int getFinancialCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2376, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return (financialVo == null || ListUtils.isEmpty(financialVo.getItemList())) ? 0 : 1;
    }

    private int getBusinessStatusCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2374, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // 1 whenever the sub-app list is non-null, even if it is empty. onBindBusinessViewHolder
        // then hides that row.
        return (mGetMyProfileVo == null || (mGetMyProfileVo.getCertificationInfo() == null || mGetMyProfileVo.getCertificationInfo().getSubAppList() == null)) ? 0 : 1;
    }

    private int getBMCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2377, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // At most one BM row, and only when its group has items.
        return (bmInfoVo != null && !ListUtils.isEmpty(bmInfoVo.getItemList())) ? 1 : 0;
    }

    private int getSeniorCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2378, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // 新版样式不单独占一行
        if (mGetMyProfileVo == null || mGetMyProfileVo.isNewSeniorUIType()) {
            return 0;
        }
        // The first item must carry seniorInfo. getSeniorCountV2 checks the same data under the
        // opposite UI flag, so at most one of the two returns 1.
        return (seniorInfoVo != null && !ListUtils.isEmpty(seniorInfoVo.getItemList())
                && seniorInfoVo.getItemList().get(0).seniorInfo != null) ? 1 : 0;
    }

    private int getMyselfFeedCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2381, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The whole feed pager is one row, whatever the number of tabs.
        if (UtilExport.ARRAY.isEmpty(bottomTable)) {
            return 0;
        }
        return 1;
    }

    private void bindShoppingCartInfoView(HeaderViewHolder holder) {

        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 2365, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }

        // Without a cart group or its items, the strip is hidden and its children are kept for a
        // later bind.
        if (shoppingCartGroupVo == null) {
            holder.cartContainer.setVisibility(View.GONE);
            return;
        }

        List<MyProfileItemInfo> itemList = shoppingCartGroupVo.getItemList();
        if (ListUtils.isEmpty(itemList)) {
            holder.cartContainer.setVisibility(View.GONE);
            return;
        }
        holder.cartContainer.setVisibility(View.VISIBLE);

        // Children already in the strip are reused. These two counts pick one of the three
        // branches below.
        int cartContainerChildCount = holder.cartContainer.getChildCount();
        int itemCount = ListUtils.size(itemList);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.cartContainer.getLayoutParams();
        boolean isLogin = LoginInfo.getInstance().isLoggedIn();
        // The strip's top margin is 0 when logged in and 18dp otherwise.
        layoutParams.setMargins(0, isLogin?0:AppHelper.getMathUtil().dp2px(18.0F), 0, 0);
        holder.cartContainer.setLayoutParams(layoutParams);

        FlexboxLayout.LayoutParams layoutParams1 = new FlexboxLayout.LayoutParams(-2, -2);
        // Each item takes one share of the line minus 0.001. With 4 items that is 0.249 each,
        // 0.996 in total, so all four stay on one line.
        layoutParams1.setFlexBasisPercent((1.0F / itemCount) - 0.001F);

        if (cartContainerChildCount >= itemCount && itemCount > 0) {
            // 当holder中viewGroup中的child数量大于等于itemList中的item数量时,xml布局中的child数量较多,需要删除多余的
            for (int i = (cartContainerChildCount - itemCount); i > 0; i--) {
                // Removes surplus children from the end. With 6 children and 4 items, it removes
                // index 5 and then index 4.
                holder.cartContainer.removeViewAt(itemCount + i - 1);
            }
            // 然后循环赋值view
            for (int i = 0; i < itemCount; i++) {
                View itemView = holder.cartContainer.getChildAt(i);
                bindCartitemView(ListUtils.getItem(itemList, i), itemView, layoutParams1, i);
            }
        } else if (cartContainerChildCount < itemCount && itemCount > 0) {
            // xml布局中的child数量较少,需要增加少的
            for (int i = 0; i < cartContainerChildCount; i++) {
                View itemView = holder.cartContainer.getChildAt(i);
                bindCartitemView(ListUtils.getItem(itemList, i), itemView, layoutParams1, i);
            }

            // Children 0 to childCount-1 were rebound above; the remaining items are inflated and
            // appended.
            addCartitemView(holder, cartContainerChildCount, itemList, layoutParams1, itemCount);
        } else {
            // Reached only when the strip has no children yet, so every item is inflated.
            addCartitemView(holder, 0, itemList, layoutParams1, itemCount);
        }
    }



    private void bindUserLevelAndHonorView(HeaderViewHolder headerHolder) {

        if (PatchProxy.proxy(new Object[]{headerHolder}, this, changeQuickRedirect, false, 2357, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (headerHolder == null || mGetMyProfileVo == null) {
            return;
        }
        // Passes the seller level and user type with the page name to SellerLevelView.
        headerHolder.rlUserLevel.setSellerLevelData(mGetMyProfileVo.getSellerLevel(),mGetMyProfileVo.getUserType(),"PAGEMYSELF",false);
    }

    private void bindTranscationInfoView(HeaderViewHolder holder) {

        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 2360, new Class[]{HeaderViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }

        if (publishGroupVo == null) {
            holder.llMyTranscation.setVisibility(View.GONE);
            return;
        }

        List<MyProfileItemInfo> itemList = publishGroupVo.getItemList();
        if (ListUtils.isEmpty(itemList)) {
            holder.llMyTranscation.setVisibility(View.GONE);
            return;
        }
        holder.llMyTranscation.setVisibility(View.VISIBLE);

        // An empty title leaves the title view's previous text.
        if (!TextUtils.isEmpty(publishGroupVo.getTitle())) {
            holder.tvMyTranscationTitle.setText(publishGroupVo.getTitle());
        }

        // More-info entries go to the text switcher. Its clicks come back through
        // HeaderViewHolder.onClickMoreItem.
        if (!UtilExport.ARRAY.isEmpty(publishGroupVo.getMoreInfo())) {
            holder.tsMoreInfo.setVisibility(View.VISIBLE);
            holder.tsMoreInfo.setData(publishGroupVo.getMoreInfo());
        } else {
            holder.tsMoreInfo.setVisibility(View.GONE);
        }

        // Uses the same reuse, remove and append pattern and the same flex basis as the cart
        // strip.
        int cartContainerChildCount = holder.publishContainer.getChildCount();
        int itemCount = ListUtils.size(itemList);

        FlexboxLayout.LayoutParams layoutParams1 = new FlexboxLayout.LayoutParams(-2, -2);
        layoutParams1.setFlexBasisPercent((1.0F / itemCount) - 0.001F);

        if (cartContainerChildCount >= itemCount && itemCount > 0) {
            // 当holder中viewGroup中的child数量大于等于itemList中的item数量时,xml布局中的child数量较多,需要删除多余的
            for (int i = (cartContainerChildCount - itemCount); i > 0; i--) {
                holder.publishContainer.removeViewAt(itemCount + i - 1);
            }
            // 然后循环赋值view
            for (int i = 0; i < itemCount; i++) {
                View itemView = holder.publishContainer.getChildAt(i);
                bindTranscationView(ListUtils.getItem(itemList, i), itemView, layoutParams1, i);
            }
        } else if (cartContainerChildCount < itemCount && itemCount > 0) {
            // xml布局中的child数量较少,需要增加少的
            for (int i = 0; i < cartContainerChildCount; i++) {
                View itemView = holder.publishContainer.getChildAt(i);
                bindTranscationView(ListUtils.getItem(itemList, i), itemView, layoutParams1, i);
            }

            addTranscationView(holder, cartContainerChildCount, itemList, layoutParams1, itemCount);
        } else {
            addTranscationView(holder, 0, itemList, layoutParams1, itemCount);
        }

    }

    // 我的发布
    private void bindTranscationView(MyProfileItemInfo itemVo, View itemView, FlexboxLayout.LayoutParams layoutParams, int position) {
        if (PatchProxy.proxy(new Object[]{itemVo, itemView, layoutParams, new Integer(position)}, this, changeQuickRedirect, false, 2364, new Class[]{MyProfileItemInfo.class, View.class, FlexboxLayout.LayoutParams.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (itemVo == null || itemView == null) {
            return;
        }

        itemView.setLayoutParams(layoutParams);
        TextView tvMyPublish = (TextView) itemView.findViewById(R.id.el_);
        ZZSimpleDraweeView ivMyPublish = (ZZSimpleDraweeView) itemView.findViewById(R.id.dll);
        TextView tvMyPublishText = (TextView) itemView.findViewById(R.id.eld);
        TextView tvNewInfoNum = (TextView) itemView.findViewById(R.id.elc);
        TextView tvInfoPoint = (TextView) itemView.findViewById(R.id.elb);

        tvMyPublish.setTypeface(WOFF_BOLD);

        // 动态设置margin
        RelativeLayout.LayoutParams nameLayoutParams = (RelativeLayout.LayoutParams) tvMyPublishText.getLayoutParams();

        // Logged in, the item shows a count, an icon or neither. Logged out, it always shows the
        // icon, and the badge views are not changed.
        boolean isLogin = LoginInfo.getInstance().isLoggedIn();

        //设置badgeview
        if (isLogin){
            // A count takes precedence over an icon URI. The name then sits 2dp below instead of
            // 7dp.
            if (!TextUtils.isEmpty(itemVo.getCount())) {
                ivMyPublish.setVisibility(View.GONE);
                tvMyPublish.setVisibility(View.VISIBLE);

                tvMyPublish.setText(itemVo.getCount());

                nameLayoutParams.setMargins(nameLayoutParams.leftMargin, AppHelper.getMathUtil().dp2px(2.0F), nameLayoutParams.rightMargin, nameLayoutParams.bottomMargin);
                tvMyPublishText.setLayoutParams(nameLayoutParams);

            } else if (!TextEmptyChecker.isNullOrEmptyString(itemVo.getIconUri())) {
                // With neither a count nor an icon URI, both views keep the visibility from their
                // previous bind.
                ivMyPublish.setVisibility(View.VISIBLE);
                tvMyPublish.setVisibility(View.GONE);

                UIImageUtils.setImageByUri(ivMyPublish, Uri.parse(itemVo.getIconUri()));
                nameLayoutParams.setMargins(nameLayoutParams.leftMargin, AppHelper.getMathUtil().dp2px(7.0F), nameLayoutParams.rightMargin, nameLayoutParams.bottomMargin);
                tvMyPublishText.setLayoutParams(nameLayoutParams);
            }

            String itemBudge = itemVo.getBadge();
            if (!TextEmptyChecker.isNullOrEmptyString(itemBudge)) {
                tvNewInfoNum.setVisibility(View.VISIBLE);
                //宽度控制
                int numMargin = 0;
                int length = itemBudge.length();
                boolean isTooLong = false;
                // A count longer than two characters counts as too long for the badge margin.
                if ((!TextEmptyChecker.isNullOrEmptyString(itemVo.getCount())) && (itemVo.getCount().length() > 2)) {
                    isTooLong = true;
                }

                // Badge "NEW!" with count "128" gives a 23dp negative margin. Badge "99+" with
                // that count gives 21dp. Any other case gives 5dp.
                if (length > 3 && isTooLong) {
                    numMargin = AppHelper.getMathUtil().dp2px(23.0F);
                }else if (length > 2 && isTooLong) {
                    numMargin = AppHelper.getMathUtil().dp2px(21.0F);
                } else {
                    numMargin = AppHelper.getMathUtil().dp2px(5.0F);
                }

                RelativeLayout.LayoutParams budgeViewParams = (RelativeLayout.LayoutParams) tvNewInfoNum.getLayoutParams();
                budgeViewParams.setMargins(-numMargin, budgeViewParams.topMargin, 0, 0);
                tvNewInfoNum.setLayoutParams(budgeViewParams);
                tvNewInfoNum.setText(itemBudge);
            } else {
                tvNewInfoNum.setVisibility(View.GONE);
            }

            // As in the cart strip, only an empty-string badge shows the red point.
            if (itemBudge != null && itemBudge.isEmpty()) {
                tvInfoPoint.setVisibility(View.VISIBLE);
            } else {
                tvInfoPoint.setVisibility(View.GONE);
            }

            tvMyPublishText.setText(itemVo.getName());
        }else {
            // Logged out, the name always sits 7dp below.
            nameLayoutParams.setMargins(nameLayoutParams.leftMargin,AppHelper.getMathUtil().dp2px(7.0F),
                    nameLayoutParams.rightMargin, nameLayoutParams.bottomMargin);
            tvMyPublishText.setLayoutParams(nameLayoutParams);

            ivMyPublish.setVisibility(View.VISIBLE);
            tvMyPublish.setVisibility(View.GONE);
            // The icon field takes precedence over the icon URI. With neither, the image view
            // keeps its previous content.
            if (!TextEmptyChecker.isNullOrEmptyString(itemVo.getIcon())) {
                UIImageUtils.loadImageNoAutoPlay(ivMyPublish,UIImageUtils.getImageUrl(itemVo.getIcon(),0));
            } else if (!TextEmptyChecker.isNullOrEmptyString(itemVo.getIconUri())) {
                UIImageUtils.setImageByUri(ivMyPublish, Uri.parse(itemVo.getIconUri()));
            }

            tvMyPublishText.setText(itemVo.getName());
        }

        // Each bind installs a new listener that sends the item to presenter.onCommonItemClick.
        itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2414, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                mPresenter.onCommonItemClick(itemVo);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        //zpm 配置
        ZPMManager.instance.bindSortBox2(itemView, position, itemVo.getToken());
        ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
        builder.jumpUrl = itemVo.getTargetURL();
        ZPMManager.instance.bindClickCommonParams(itemView, builder.build());
    }



    private void bindRecommendView(MyProfileItemInfo itemVo, View itemView, FlexboxLayout.LayoutParams layoutParams, int position) {
        if (PatchProxy.proxy(new Object[]{itemVo, itemView, layoutParams, new Integer(position)}, this, changeQuickRedirect, false, 2353, new Class[]{MyProfileItemInfo.class, View.class, FlexboxLayout.LayoutParams.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (itemVo == null || itemView == null) {
            return;
        }

        itemView.setLayoutParams(layoutParams);
        TextView tvMyPublish = (TextView) itemView.findViewById(R.id.el_);
        ZZSimpleDraweeView ivMyPublish = (ZZSimpleDraweeView) itemView.findViewById(R.id.dll);
        TextView tvMyPublishText = (TextView) itemView.findViewById(R.id.eld);
        TextView tvNewInfoNum = (TextView) itemView.findViewById(R.id.elc);
        TextView tvInfoPoint = (TextView) itemView.findViewById(R.id.elb);


        // Recommend items always show an icon and never a count, with the same icon precedence as
        // the logged-out publish items.
        ivMyPublish.setVisibility(View.VISIBLE);
        tvMyPublish.setVisibility(View.GONE);
        if (!TextEmptyChecker.isNullOrEmptyString(itemVo.getIcon())) {
            UIImageUtils.loadImageNoAutoPlay(ivMyPublish,UIImageUtils.getImageUrl(itemVo.getIcon(),0));
        } else if (!TextEmptyChecker.isNullOrEmptyString(itemVo.getIconUri())) {
            UIImageUtils.setImageByUri(ivMyPublish, Uri.parse(itemVo.getIconUri()));
        }

        // The badge keeps its XML margins here; there is no width adjustment as in the cart or
        // publish strips.
        String badge = itemVo.getBadge();
        if (!TextEmptyChecker.isNullOrEmptyString(badge)) {
            tvNewInfoNum.setVisibility(View.VISIBLE);
            tvNewInfoNum.setText(badge);

        } else {
            tvNewInfoNum.setVisibility(View.GONE);
        }

        // An empty-string badge shows the red point; null shows nothing.
        if (badge != null && badge.isEmpty() ) {
            tvInfoPoint.setVisibility(View.VISIBLE);
        } else {
            tvInfoPoint.setVisibility(View.GONE);
        }

        tvMyPublishText.setText(itemVo.getName());

        itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2405, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The second argument is "1", the same value addRecommendChildView sends as
                // fromSource.
                mPresenter.onCommonItemToolsClick(itemVo, "1");
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        //zpm 配置
        ZPMManager.instance.bindSortBox2(itemView, position, itemVo.getToken());
        ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
        builder.jumpUrl = itemVo.getTargetURL();
        ZPMManager.instance.bindClickCommonParams(itemView, builder.build());
    }

    private void bindViewData(ZZSimpleDraweeView sdvMakeMoneyIcon, MyProfileItemInfo info) {
        if (PatchProxy.proxy(new Object[]{sdvMakeMoneyIcon, info}, this, changeQuickRedirect, false, 2347, new Class[]{ZZSimpleDraweeView.class, MyProfileItemInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clicks go to the adapter's onClick, which needs the item stored as the tag.
        sdvMakeMoneyIcon.setOnClickListener(this);
        sdvMakeMoneyIcon.setTag(info);
        double imageScale = 0.0;
        // imageScale is width divided by height. A null or unparsable value is caught, leaves 0.0
        // and keeps the current height.
        try {
            imageScale = Double.parseDouble(info.imageScale);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // businessShow is traced on every bind, whether from addChildView or from
        // refreshChildView.
        TraceUtils.trace("PAGEMYSELF", "businessShow", "index", info.index, "token", info.getToken());
        UIImageUtils.loadImageNoAutoPlay(sdvMakeMoneyIcon, info.getIcon());
        ViewGroup.LayoutParams layoutParams = sdvMakeMoneyIcon.getLayoutParams();
        double finalImageScale = imageScale;
        // 布局完成后按宽高比设置图片高度
        sdvMakeMoneyIcon.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2423, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                int width = sdvMakeMoneyIcon.getWidth();
                // Width 0 means the view has not been laid out yet, and nothing changes. Width 600
                // with scale 2.0 sets the height to 300.
                if (width != 0 && finalImageScale > 0.0) {
                    layoutParams.height = (int) (width / finalImageScale);
                    sdvMakeMoneyIcon.setLayoutParams(layoutParams);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Common base for every holder created here, so onBindViewHolder can cast any holder to it.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

	private int getSeniorCountV2(){
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2379, new Class[0], int.class);
		if(result.isSupported){
			return (Integer) result.result;
		}
		// Counts only under the new senior UI flag and only when the first item carries
		// seniorInfo; it mirrors getSeniorCount.
		if(mGetMyProfileVo != null && mGetMyProfileVo.isNewSeniorUIType()){
			if(seniorInfoVo != null && !ListUtils.isEmpty(seniorInfoVo.getItemList())
					&& seniorInfoVo.getItemList().get(0).seniorInfo != null){
				return 1;
			}
		}
		return 0;
	}

	private void handleGroupItemData(){
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2382, new Class[0], void.class).isSupported){
			return;
		}
		// The local variable shadows the field; the field is still read below through this.
		GetMyProfileVo mGetMyProfileVo = this.mGetMyProfileVo;
		if(mGetMyProfileVo == null){
			return;
		}
		List<MyProfileItemGroupListVo> itemGroupList = mGetMyProfileVo.getItemGroupList();
		// With no item groups the method returns before the reset below, so every section keeps
		// the data from the previous profile.
		if(ListUtils.isEmpty(itemGroupList)){
			return;
		}
		// Resets each section so that groups missing from the new profile disappear. bmInfoVo is
		// cleared later, and only when no groupType "8" group is found.
		shoppingCartGroupVo = null;
		publishGroupVo = null;
		makeMoneyVo = null;
		mRecommendForYouVoList.clear();
		certificationInfo = null;
		financialVo = null;
		seniorInfoVo = null;
		bottomTable = null;
		hasBm = false;
		certificationInfo = this.mGetMyProfileVo.getCertificationInfo();
		// When two groups share a type, the later one wins. The only exception is "3", whose
		// groups all accumulate. Unknown types are ignored.
		for(MyProfileItemGroupListVo vo : itemGroupList){
			if(vo == null){
				continue;
			}
			String groupType = vo.getGroupType();
			if("2".equals(groupType)){
				shoppingCartGroupVo = vo;
			}else if("5".equals(groupType)){
				makeMoneyVo = vo;
			}else if("1".equals(groupType)){
				publishGroupVo = vo;
			}else if("6".equals(groupType)){
				financialVo = vo;
			}else if("8".equals(groupType)){
				hasBm = true;
				bmInfoVo = vo;
			}else if("7".equals(groupType)){
				seniorInfoVo = vo;
			}else if("3".equals(groupType)){
				mRecommendForYouVoList.add(vo);
			}
		}
		// The raw list and the field point to the same object; the emptiness checks below use the
		// raw list.
		List list = bottomTable = this.mGetMyProfileVo.getBottomTable();
		CollectionUtil util = UtilExport.ARRAY;
		// feed fragments are created only once, one per bottom tab
		if(!util.isEmpty(list) && util.isEmpty(mMyselfFeedFragments)){
			// One fragment is created per non-null tab, so a null tab descriptor shifts the index
			// pairing between fragments and bottomTable.
			for(int i = 0; i < bottomTable.size(); i++){
				GetMyProfileVo.BottomTableVo item = UtilExport.ARRAY.getItem(bottomTable, i);
				if(item != null){
					MyselfCommonFeedFragment fragment = new MyselfCommonFeedFragment();
					mMyselfFeedFragments.add(fragment);
					// Only the first tab is selected here. Another checked tab becomes current
					// later, when onBindFeedViewHolder calls setCurrentItem.
					if(i == 0 && item.isChecked()){
						onTabSelected(0);
					}
				}
			}
		}
		// Without a groupType "8" group, the previous BM group is dropped and getBMCount returns
		// 0.
		if(!hasBm){
			hasBm = false;
			bmInfoVo = null;
		}
	}

	private void hintCheckHintChangeBg(HeaderViewHolder holder, boolean show){
		if(PatchProxy.proxy(new Object[]{holder, new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
				2359, new Class[]{HeaderViewHolder.class, boolean.class}, void.class).isSupported){
			return;
		}
		// Shows or hides the check hint.
		if(show){
			holder.tvCHeckHint.setVisibility(View.VISIBLE);
		}else{
			holder.tvCHeckHint.setVisibility(View.GONE);
		}
	}

	private void onBindBMViewHolder(final BaseViewHolder holder, int position) {
		if(PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2338,
				new Class[]{BaseViewHolder.class, int.class}, void.class).isSupported){
			return;
		}
		// With no BM data the row is hidden, and any running countdown is stopped so it does not
		// keep ticking off screen.
		if( getBMCount() == 0 ){
			holder.itemView.setVisibility(View.GONE);
			if(holder instanceof BMViewHolder){
				((BMViewHolder) holder).countDownWithBgView.stopCountDown();
			}
		}else{
			if(holder instanceof BMViewHolder ){
				// The reference is kept so that onDestroy can stop this holder's countdown.
				bmViewHolder = (BMViewHolder) holder;
				holder.itemView.setVisibility(View.VISIBLE);
				bmViewHolder.tvTitle.setText(bmInfoVo.getTitle());
				List<MyProfileItemInfo> itemList = bmInfoVo.getItemList();
				// Only the first item's BM info is shown.
				if(itemList.size() >= 1 && itemList.get(0).getBmInfo() != null){
					final MyProfileItemInfo.BMInfo bmInfo = itemList.get(0).getBmInfo();
					// The model picture is resized to a fixed dimension before loading.
					UIImageUtils.setImageUrl(bmViewHolder.sdvMobile, UIImageUtils.getResizedUrl(bmInfo.modelPic,(int)UtilRegistry.getAppUtil().getDimension(R.dimen.a1x)));
					bmViewHolder.tvPricePrefix.setText(bmInfo.bmPricePrefix);
					if(bmInfo.bmPrice != null){
						// A price that starts with "-" is shown as a percentage: "-15" shows as
						// "15%".
						if(bmInfo.bmPrice.startsWith("-")){
							bmViewHolder.tvPrice.setText(String.format("%s%%",bmInfo.bmPrice.substring(1)));
						}else{
							TextView priceView = bmViewHolder.tvPrice;
							String price = bmInfo.bmPrice;
							// PriceFormatter's own redirect ids are consulted inline here. When
							// neither proxy is supported, the price text is normalised and then
							// styled with sizes 10 and 18.
							PatchProxyResult spanResult = PatchProxy.proxy(new Object[]{price, new Integer(10), new Integer(18)}, null,
									PriceFormatter.changeQuickRedirect, true, 28631, new Class[]{String.class, int.class, int.class}, Spanned.class);
							Spanned priceSpan;
							if(spanResult.isSupported){
								priceSpan = (Spanned) spanResult.result;
							}else{
								PatchProxyResult formatResult = PatchProxy.proxy(new Object[]{price}, null,
										PriceFormatter.changeQuickRedirect, true, 28638, new Class[]{String.class}, String.class);
								if(formatResult.isSupported){
									price = (String) formatResult.result;
								}else if(TextEmptyChecker.isEmpty(price)){
									price = "";
								}else if(!"0".equals(price)){
									// strip trailing zeros of the price text
									if(price.endsWith("00")){
										// A price ending in "00" goes to cutByOffset with an
										// offset of -2.
										price = StringUtils2.cutByOffset(price, -2, 0);
									}else{
										// Any other price is formatted as a decimal, and a
										// trailing "0" after a point is cut by one character.
										price = PriceFormatter.formatDecimal(price);
										if(price.contains(".") && price.endsWith("0")){
											price = StringUtils2.cutByCount(price, 1, 0);
										}
									}
								}
								priceSpan = PriceFormatter.applyPriceSpans(price, 10, 18, true);
							}
							priceView.setText(priceSpan);
						}
					}
					// With a label image the brand text may be 100dp wide, without one 120dp.
					int coverWidth;
					if(!TextUtils.isEmpty(bmInfo.localModelPic)){
						coverWidth = UtilExport.MATH.dp2px(100.0F);
						bmViewHolder.sdvLabel.setVisibility(View.VISIBLE);
						UIImageUtils.setLabelImageUrl(bmViewHolder.sdvLabel,UIImageUtils.getResizedUrl(bmInfo.localModelPic, 0));
					}else{
						coverWidth = UtilExport.MATH.dp2px(120.0F);
						bmViewHolder.sdvLabel.setVisibility(View.GONE);
					}
					bmViewHolder.tvBrand.setMaxWidth(coverWidth);
					bmViewHolder.tvBrand.setText(bmInfo.modelName);
					// The change button appears only when it has a description, and it gets a new
					// BmButtonClickListener on each bind.
					if(bmInfo.changeButton != null && !TextUtils.isEmpty(bmInfo.changeButton.buttonDesc)){
						bmViewHolder.tvChange.setText(bmInfo.changeButton.buttonDesc);
						bmViewHolder.tvChange.setOnClickListener(new BmButtonClickListener(bmInfo));
						bmViewHolder.tvChange.setVisibility(View.VISIBLE);
					}else{
						bmViewHolder.tvChange.setVisibility(View.GONE);
					}
					// The evaluate button sends bmClick with clickSource "3"; a tap on the rest of
					// the card sends clickSource "2". Both open the same jump URL.
					bmViewHolder.tvEvaluate.setText(bmInfo.buttonDesc);
					bmViewHolder.tvEvaluate.setOnClickListener(new View.OnClickListener()
					{
						public static ChangeQuickRedirect changeQuickRedirect;

						@Override
						public void onClick(View v)
						{
							if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2404,
									new Class[]{View.class}, void.class).isSupported){
								return;
							}
							NBSActionInstrumentation.onClickEventEnter(v);
							AutoTrackClick.INSTANCE.autoTrackOnClick(v);
							LegoUtils2.sendTraceWithParam("PAGEMYSELF","bmClick","clickSource","3");
							StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(bmInfo.jumpUrl));
						}
					});
					ClickCommonParams.ClickCommonParamsBuilder clickParamsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
					clickParamsBuilder.jumpUrl = bmInfo.jumpUrl;
					ZPMManager.INSTANCE.bindClickCommonParams(bmViewHolder.itemView, clickParamsBuilder.build());

					// Section "8" exposure is tracked on every bind.
					ZpmTracker.INSTANCE.trackExposure(mPresenter.getFragment(), new AreaExposureCommonParams().setSectionId("8"));

					LegoUtils2.sendTraceWithParam("PAGEMYSELF","bmShow","cardType",bmInfo.cardType);
					bmViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
						public static ChangeQuickRedirect changeQuickRedirect;

						@Override
						public void onClick(View v) {
							if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2421,
									new Class[]{View.class}, void.class).isSupported){
								return;
							}
							NBSActionInstrumentation.onClickEventEnter(v);
							AutoTrackClick.INSTANCE.autoTrackOnClick(v);
							LegoUtils2.sendTraceWithParam("PAGEMYSELF","bmClick","clickSource","2");
							StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(bmInfo.jumpUrl));
						}
					});
					// cardType "1" shows the coupon and countdown area and hides all three tag
					// layouts. Every other card type hides the countdown area instead.
					if("1".equals(bmInfo.cardType)){
						//B b卡 展示优惠券
						bmViewHolder.llLayoutB.setVisibility(View.GONE);
						bmViewHolder.llLayoutC.setVisibility(View.GONE);
						bmViewHolder.tvTag.setVisibility(View.GONE);
						bmViewHolder.layoutCountdow.setVisibility(View.VISIBLE);
						bmViewHolder.tvCoupon.setText(bmInfo.tagText);

						if (!TextUtils.isEmpty(bmInfo.countdown)) {
							try {
								// The countdown is in milliseconds. A parse failure is caught and
								// leaves the area visible with its previous texts.
								long time = Long.parseLong(bmInfo.countdown);

								// At 1000 ms or less, nothing below runs and the suffix keeps its
								// previous text.
								if (time > 1000) {
									long second = time / 1000;
									int countDay = (int)(second/(24*60*60));

									// 259200000 ms is 259200 s, or 3 days: the days count followed
									// by "天" and the description is shown with the number colored.
									// 90000000 ms is 1 day by integer division, so the live
									// countdown runs for 90000 s.
									if (countDay >= 3) {
										String dayTime = String.valueOf(countDay);
										SpannableString spanSuffixString = new SpannableString(dayTime + "天" + bmInfo.countdownDesc);
										spanSuffixString.setSpan(new ForegroundColorSpan(UtilRegistry.getAppUtil().getColorById(R.color.iq)),0, dayTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
										bmViewHolder.tvCountDownSuffix.setText(spanSuffixString);
										bmViewHolder.countDownWithBgView.setVisibility(View.GONE);
										// Stopped as well as hidden, so a countdown left over from
										// an earlier bind stops ticking.
										bmViewHolder.countDownWithBgView.stopCountDown();
									}else {
										bmViewHolder.countDownWithBgView.setVisibility(View.VISIBLE);
										//设置字体
										bmViewHolder.countDownWithBgView.setTypeFace(AppFonts.akrobatExtraBoldFont);
										bmViewHolder.countDownWithBgView.setSecondInFuture(second);
										// When the countdown finishes, the whole countdown area is
										// hidden.
										bmViewHolder.countDownWithBgView.setCountDownCompleteCallback(() -> {
											if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2400,
													new Class[0], void.class).isSupported){
												bmViewHolder.layoutCountdow.setVisibility(View.GONE);
											}
										});
										bmViewHolder.tvCountDownSuffix.setText(bmInfo.countdownDesc);
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}else{
						// Without tag text every tag layout is hidden. Otherwise
						// getTagLocationValue picks one of three layouts, and the other two are
						// hidden.
						bmViewHolder.layoutCountdow.setVisibility(View.GONE);
						if(UtilRegistry.getStringUtil().isEmpty(bmInfo.tagText)){
							bmViewHolder.tvTag.setVisibility(View.GONE);
							bmViewHolder.llLayoutB.setVisibility(View.GONE);
							bmViewHolder.llLayoutC.setVisibility(View.GONE);
						}else{
							int tagPresentation = getTagLocationValue(bmInfo.tagLocation);
							switch (tagPresentation){
								case 0:
									bmViewHolder.tvTag.setText(bmInfo.tagText);
									bmViewHolder.tvTag.setVisibility(View.VISIBLE);
									bmViewHolder.llLayoutB.setVisibility(View.GONE);
									bmViewHolder.llLayoutC.setVisibility(View.GONE);
									break;
								case 1:
									bmViewHolder.tvTagB.setText(bmInfo.tagText);
									bmViewHolder.tvTag.setVisibility(View.GONE);
									bmViewHolder.llLayoutB.setVisibility(View.VISIBLE);
									bmViewHolder.llLayoutC.setVisibility(View.GONE);
									break;
								case 2:
									bmViewHolder.tvTagC.setText(bmInfo.tagText);
									bmViewHolder.tvTag.setVisibility(View.GONE);
									bmViewHolder.llLayoutB.setVisibility(View.GONE);
									bmViewHolder.llLayoutC.setVisibility(View.VISIBLE);
									break;
							}
						}
					}
				}
			}
		}
	}


	private int getTagLocationValue(String tagLocation){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{tagLocation}, this, changeQuickRedirect, false, 2339,
				new Class[]{String.class}, int.class);
		if(result.isSupported){
			return (Integer) result.result;
		}
		// Empty, "0" and unrecognised values all map to placement 0; only "1" and "2" pick the
		// other layouts.
		if(UtilRegistry.getStringUtil().isEmpty(tagLocation)){
			return 0;
		}
		if(UtilRegistry.getStringUtil().isEqual("0",tagLocation)){
			return 0;
		}
		if(UtilRegistry.getStringUtil().isEqual("1",tagLocation)){
			return 1;
		}
		if(UtilRegistry.getStringUtil().isEqual("2",tagLocation)){
			return 2;
		}
		return 0;
	}

    /**
     * Static, so it holds no reference to the adapter. Its ZPM sections are "9" for the subtitle
     * and "10" for the card container.
     */
    public static class FinancialViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ZZTextView tvTitle;
        private final ZZTextView tvSubtitle;
        private final ZZLinearLayout llContainerOfCard;

        public FinancialViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSubtitle = itemView.findViewById(R.id.tv_subtitle);
            llContainerOfCard = itemView.findViewById(R.id.ll_container_of_card);

            ZPMManager zpmManager = ZPMManager.instance;
            zpmManager.bindSectionBox(tvSubtitle, "9");
            zpmManager.bindSortBox2(tvSubtitle, 0, null);
            zpmManager.bindSectionBox(llContainerOfCard, "10");
        }
    }

    private void onBindBusinessViewHolder(BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2354, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The row is hidden when the sub-app list is null or empty, though getBusinessStatusCount
        // still counts an empty list.
        if (certificationInfo == null || ListUtils.isEmpty(certificationInfo.getSubAppList())) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        if (holder instanceof BusinessViewHolder) {
            holder.itemView.setVisibility(View.VISIBLE);
            List<GetMyProfileVo.CertificationInfo.SubApp> subAppList = certificationInfo.getSubAppList();
            ((BusinessViewHolder) holder).tvBusinessTitle.setText(certificationInfo.getTitle());
            // The more link appears only when both its text and its URL are present. Its tag
            // carries the URL read by the holder's click listener.
            if (TextUtils.isEmpty(certificationInfo.getMoreJumpUrl()) || TextUtils.isEmpty(certificationInfo.getMoreDesc())) {
                ((BusinessViewHolder) holder).tvBusinessInfoMore.setVisibility(View.GONE);
            } else {
                ((BusinessViewHolder) holder).tvBusinessInfoMore.setVisibility(View.VISIBLE);
                ((BusinessViewHolder) holder).tvBusinessInfoMore.setText(certificationInfo.getMoreDesc());
                ((BusinessViewHolder) holder).tvBusinessInfoMore.setTag(certificationInfo.getMoreJumpUrl());
            }
            int count = subAppList.size();
            int lastPageCount;
            int pageCount;
            // 8 apps give 2 pages, the last holding 4. 10 apps give 3 pages, the last holding 2.
            // 13 apps give 4 pages, capped to 3 below, with the last holding 4.
            if (count % 4 == 0) {
                pageCount = count / 4;
                lastPageCount = 4;
            } else {
                // From 12 apps up, the page count always exceeds 3 after the cap, so the last page
                // shown is full.
                if (count < 12) {
                    pageCount = count / 4 + 1;
                    lastPageCount = count % 4;
                } else {
                    pageCount = count / 4 + 1;
                    lastPageCount = 4;
                }

            }
            // The cap matches the holder's three indicator views.
            if (pageCount > 3) {
                pageCount = 3;
            }
            final int finalPageCount = pageCount;
            // Indicators show only with more than one page, and those beyond the page count are
            // GONE.
            if (pageCount > 1) {
                for (int i = 0; i < ((BusinessViewHolder) holder).indexManager.size(); i++) {
                    if (i + 1 > pageCount) {
                        ((BusinessViewHolder) holder).indexManager.get(i).setVisibility(View.GONE);
                    } else {
                        ((BusinessViewHolder) holder).indexManager.get(i).setVisibility(View.VISIBLE);
                    }
                }
                ((BusinessViewHolder) holder).llItemIndexView.setVisibility(View.VISIBLE);
            } else {
                ((BusinessViewHolder) holder).llItemIndexView.setVisibility(View.GONE);
            }
            ViewGroup.LayoutParams layoutParams = ((BusinessViewHolder) holder).vpBuisnessInfoItem.getLayoutParams();
            // 60dp per app up to four: 3 apps give 180dp, and 10 apps give 240dp.
            if (count < 5) {
                layoutParams.height = UtilRegistry.math().dp2px(60) * count;
            } else {
                layoutParams.height = UtilRegistry.math().dp2px(60) * 4;
            }
            ((BusinessViewHolder) holder).vpBuisnessInfoItem.setLayoutParams(layoutParams);
            // A new pager adapter is created on each bind with the page layout counts and the full
            // list.
            MyselfBuisnessPageAdapter adapter = new MyselfBuisnessPageAdapter();
            ((BusinessViewHolder) holder).vpBuisnessInfoItem.setAdapter(adapter);
            adapter.setLastPageCount(lastPageCount).setPageCount(pageCount).setList(subAppList);
            adapter.notifyDataSetChanged();


            ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 2406, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }

                    // Only visible indicators change. The selected one becomes 7dp wide with its
                    // active background, and the others 4dp.
                    for (int j = 0; j < finalPageCount; j++) {
                        if (((BusinessViewHolder) holder).indexManager.get(j).getVisibility() != View.VISIBLE) {
                            continue;
                        }
                        if (i == j) {
                            ((BusinessViewHolder) holder).indexManager.get(j).getLayoutParams().width = UtilRegistry.math().dp2px(7f);
                            ((BusinessViewHolder) holder).indexManager.get(j).setBackgroundResource(R.drawable.a_5);
                        } else {
                            ((BusinessViewHolder) holder).indexManager.get(j).getLayoutParams().width = UtilRegistry.math().dp2px(4f);
                            ((BusinessViewHolder) holder).indexManager.get(j).setBackgroundResource(R.drawable.a_7);
                        }

                        ((BusinessViewHolder) holder).indexManager.get(j).requestLayout();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            };
            // Called directly with 0 to set the first indicator before any page is swiped. The
            // previous listener stored in the holder is then removed, so rebinds do not stack
            // listeners.
            onPageChangeListener.onPageSelected(0);
            ((BusinessViewHolder) holder).vpBuisnessInfoItem.removeOnPageChangeListener(((BusinessViewHolder) holder).pageChangeListener);
            ((BusinessViewHolder) holder).pageChangeListener = onPageChangeListener;
            ((BusinessViewHolder) holder).vpBuisnessInfoItem.addOnPageChangeListener(onPageChangeListener);
        }
    }


    private void onBindFeedViewHolder(BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2351, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Only MyselfFeedViewHolder can be bound here.
        if (holder == null || !(holder instanceof MyselfFeedViewHolder)) {
            return;
        }
        // The row hides only when there are neither tabs nor fragments.
        if (UtilExport.ARRAY.isEmpty(bottomTable) && UtilExport.ARRAY.isEmpty(mMyselfFeedFragments)) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        // The pager needs the host fragment's child fragment manager, so without a fragment
        // nothing is bound.
        if (mPresenter == null || mPresenter.getFragment() == null) {
            return;
        }
        // After the first successful bind, isInitBottomFeed makes later binds return here, so the
        // tabs and pager stay as first built.
        if (!(holder instanceof MyselfFeedViewHolder) || UtilExport.ARRAY.isEmpty(mMyselfFeedFragments) || UtilExport.ARRAY.isEmpty(bottomTable) || isInitBottomFeed) {
            return;
        }

        // Reached only on the first bind that has both fragments and tabs.
        holder.itemView.setVisibility(View.VISIBLE);

        // A single fragment shows a plain title text. The tab strip is made INVISIBLE, so it keeps
        // its space.
        if (mMyselfFeedFragments.size() == 1) {
            ((MyselfFeedViewHolder) holder).tvSinglePagerTab.setVisibility(View.VISIBLE);
            ((MyselfFeedViewHolder) holder).homePagerTab.setVisibility(View.INVISIBLE);
            GetMyProfileVo.BottomTableVo item = UtilExport.ARRAY.getItem(bottomTable, 0);
            String tabTitle = item == null ? "" : item.getTableTitle();
            ((MyselfFeedViewHolder) holder).tvSinglePagerTab.setText(tabTitle);
        } else {
            ((MyselfFeedViewHolder) holder).tvSinglePagerTab.setVisibility(View.GONE);
            ((MyselfFeedViewHolder) holder).homePagerTab.setVisibility(View.VISIBLE);
        }

        // The page count and pages come from mMyselfFeedFragments, and each title comes from
        // bottomTable at the same index.
        FragmentStatePagerAdapter statePagerAdapter = new FragmentStatePagerAdapter(mPresenter.getFragment().getChildFragmentManager()) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getCount() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2428, new Class[0], Integer.TYPE);
                if (result.isSupported) {
                    return (Integer) result.result;
                }


                return UtilExport.ARRAY.getSize(mMyselfFeedFragments);
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2429, new Class[]{Integer.TYPE}, Fragment.class);
                if (result.isSupported) {
                    return (Fragment) result.result;
                }


                return UtilExport.ARRAY.getItem(mMyselfFeedFragments, position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2430, new Class[]{Integer.TYPE}, CharSequence.class);
                if (result.isSupported) {
                    return (CharSequence) result.result;
                }

                GetMyProfileVo.BottomTableVo item = UtilExport.ARRAY.getItem(bottomTable, position);
                return item == null ? "" : item.getTableTitle();
            }
        };

        ((MyselfFeedViewHolder) holder).viewPager.setAdapter(statePagerAdapter);
        ((MyselfFeedViewHolder) holder).homePagerTab.setViewPager(((MyselfFeedViewHolder) holder).viewPager);
        // Each checked tab becomes the current page, so if several are checked, the last one wins.
        for (int i = 0; i < bottomTable.size(); i++) {
            GetMyProfileVo.BottomTableVo item = UtilExport.ARRAY.getItem(bottomTable, i);
            MyselfBaseFeedFragment fragment = UtilExport.ARRAY.getItem(mMyselfFeedFragments, i);
            if (item != null && fragment != null) {
                if (item.isChecked()) {
                    ((MyselfFeedViewHolder) holder).viewPager.setCurrentItem(i);
                }

                // Tab positions given to fragments start at 1: the first tab gets 1.
                setFragmentCommonArg(fragment, item, ((MyselfFeedViewHolder) holder).itemView, i + 1);
            }
        }
        isInitBottomFeed = true;
    }

    private void onBindFinancialViewHolder(BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2340, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The row is hidden when there is no financial group or it has no items.
        if (getFinancialCount() == 0) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        if (!(holder instanceof FinancialViewHolder)) {
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        FinancialViewHolder financialViewHolder = (FinancialViewHolder) holder;

        financialViewHolder.tvTitle.setText(financialVo.getTitle());

        // The more subtitle needs both text and URL, and its click opens that URL through the
        // router.
        if (!TextUtils.isEmpty(financialVo.getMoreDesc()) && !TextUtils.isEmpty(financialVo.getMoreJumpUrl())) {
            financialViewHolder.tvSubtitle.setVisibility(View.VISIBLE);
            financialViewHolder.tvSubtitle.setText(financialVo.getMoreDesc());
            financialViewHolder.tvSubtitle.setOnClickListener(v -> {
                if (PatchProxy.proxy(new Object[]{holder, v}, this, changeQuickRedirect, false, 2399, new Class[]{BaseViewHolder.class, View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                LegoUtils2.sendPageTrace("PAGEMYSELF", "financialMoreClick");
                RouteBus routeBus = RouteHelper.parseRouteBusFromString(financialVo.getMoreJumpUrl());
                StringUtils2.navigateRouteBus(holder.itemView, routeBus);
            });
        } else {
            financialViewHolder.tvSubtitle.setVisibility(View.GONE);
        }

        // With an empty item list the title is still set, but no card, trace or exposure follows.
        final int size = financialVo.getItemList().size();
        if (size <= 0) {
            return;
        }
        // Grows the card row to the item count. Passing the current child count means only the
        // first card has no start margin.
        while (financialViewHolder.llContainerOfCard.getChildCount() < size) {
            int childCount = financialViewHolder.llContainerOfCard.getChildCount();
            addItemCardView(financialViewHolder.llContainerOfCard, childCount);
        }
        // Surplus cards are removed from the end.
        while (financialViewHolder.llContainerOfCard.getChildCount() > size) {
            int childCount = financialViewHolder.llContainerOfCard.getChildCount();
            financialViewHolder.llContainerOfCard.removeViewAt(childCount - 1);
        }
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i < size; i++) {
            MyProfileItemInfo itemInfo = financialVo.getItemList().get(i);
            View view = financialViewHolder.llContainerOfCard.getChildAt(i);
            // Items without financial info leave their card as last bound and are not in the trace
            // map.
            if (itemInfo.getFinancialInfo() != null) {
                updateItemViewData(view, itemInfo, i);
                params.put(String.valueOf(i + 1), itemInfo.getFinancialInfo().getType());
            }
        }
        // The map keys are 1-based positions: types a and b give {"1": a, "2": b}.
        LegoUtils2.sendTraceWithMap("PAGEMYSELF", "financialShow", params);
        ZpmTracker.INSTANCE.trackExposure(mPresenter.getFragment(), new AreaExposureCommonParams()
                .setSectionId("10"));
    }

    private void onBindHeaderViewHolder(BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2355, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The row gets its position as tag, then the login prompt follows the login state, and
        // each header part is bound in turn.
        if (!(holder instanceof HeaderViewHolder)) {
            return;
        }
        ((HeaderViewHolder) holder).itemView.setTag(position);

        ((HeaderViewHolder) holder).tvHeadLoginNow.setVisibility(LoginInfo.getInstance().isLogin() ? View.GONE : View.VISIBLE);

        bindHeadUserInfoView((HeaderViewHolder) holder);

        bindHeadRelationShipView((HeaderViewHolder) holder);

        bindShoppingCartInfoView((HeaderViewHolder) holder);

        bindCheckInfo((HeaderViewHolder) holder);

        bindTranscationInfoView((HeaderViewHolder) holder);

        bindLogisticsInfo((HeaderViewHolder) holder);

        bindUserLevelAndHonorView((HeaderViewHolder) holder);

        bindGuideLoginDescView((HeaderViewHolder) holder);
    }

    private void onBindMakeMoneyViewHolder(BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2344, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (holder == null) {
            return;
        }
        // The row is hidden when there is no make-money group or it has no items.
        if (getMakeMoneyCount() == 0) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        if (!(holder instanceof MyselfAdapterV3.MakeMoneyViewHolder)) {
            return;
        }
        MakeMoneyViewHolder makeMoneyViewHolder = (MakeMoneyViewHolder) holder;
        holder.itemView.setVisibility(View.VISIBLE);
        makeMoneyViewHolder.tvMakeMoneyTitle.setText(makeMoneyVo.getTitle());

        // The more link needs both text and URL. The URL is stored as the tag that
        // MakeMoneyViewHolder's click listener reads.
        if (TextUtils.isEmpty(makeMoneyVo.getMoreDesc()) || TextUtils.isEmpty(makeMoneyVo.getMoreJumpUrl())) {
            makeMoneyViewHolder.tvMakeMoneyMore.setVisibility(View.GONE);
        } else {
            makeMoneyViewHolder.tvMakeMoneyMore.setVisibility(View.VISIBLE);
            makeMoneyViewHolder.tvMakeMoneyMore.setText(makeMoneyVo.getMoreDesc());
            makeMoneyViewHolder.tvMakeMoneyMore.setTag(makeMoneyVo.getMoreJumpUrl());
        }


        // The first bind builds every row. Later binds refresh the existing rows in place, using
        // their count as the limit.
        int childCount = makeMoneyViewHolder.llContainer.getChildCount();
        if (childCount == 0) {
            addChildView(makeMoneyViewHolder, makeMoneyVo, childCount);
        } else {
            refreshChildView(makeMoneyViewHolder, makeMoneyVo, childCount);
        }


    }

    private void onBindRecommendViewHolder(BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2350,
                new Class[]{BaseViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }
        // With no recommend groups the row is hidden.
        if (ListUtils.isEmpty(mRecommendForYouVoList)) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        if (holder instanceof RecommendViewHolder) {
            holder.itemView.setVisibility(View.VISIBLE);
            recommendViewHolder = (RecommendViewHolder) holder;
            showBubblePadding(showBottomPadding);
            // Subtracts the rows before the recommend block. With a header, make-money and
            // financial row present, the first recommend row is at position 3 and maps to group 0.
            int groupPos = position - getHeaderCount() - getFinancialCount() - getBMCount() - getMakeMoneyCount()
                    - getBusinessStatusCount() - getSeniorCount() - getSeniorCountV2();
            // This group becomes the current recommend group, and its more view becomes the one
            // reportUtilsShowLog checks.
            MyProfileItemGroupListVo groupVo = ListUtils.getItem(mRecommendForYouVoList, groupPos);
            mRecommendForYouItemVo = groupVo;
            tvRecommendInfoMore = recommendViewHolder.tvRecommendInfoMore;
            // A missing group or one without items hides just this row.
            if (groupVo == null || ListUtils.isEmpty(groupVo.getItemList())) {
                holder.itemView.setVisibility(View.GONE);
                return;
            }
            recommendViewHolder.tvRecommendTitle.setText(groupVo.getTitle());
            // The title is hidden when empty, not left blank.
            recommendViewHolder.tvRecommendTitle.setVisibility(TextEmptyChecker.isNullOrEmptyString(groupVo.getTitle()) ? View.GONE:View.VISIBLE);
            if (TextUtils.isEmpty(groupVo.getMoreDesc()) || TextUtils.isEmpty(groupVo.getMoreJumpUrl())) {
                recommendViewHolder.tvRecommendInfoMore.setVisibility(View.GONE);
            } else {
                // rightDescShow is sent only when the more text goes from hidden to visible, so
                // rebinding a visible row does not send it again.
                if (recommendViewHolder.tvRecommendInfoMore.getVisibility() != View.VISIBLE) {
                    LegoUtils2.sendTraceWith2Params("PAGEMYSELF", "rightDescShow", "desc", groupVo.getMoreDesc(), "groupType", groupVo.getGroupType());
                }
                recommendViewHolder.tvRecommendInfoMore.setVisibility(View.VISIBLE);
                recommendViewHolder.tvRecommendInfoMore.setText(groupVo.getMoreDesc());
                recommendViewHolder.tvRecommendInfoMore.setTag(groupVo);
                ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
                builder.jumpUrl = groupVo.getMoreJumpUrl();
                builder.sortName = groupVo.getMoreDesc();
                ZPMManager.instance.bindClickCommonParams(tvRecommendInfoMore, builder.build());
            }

            // The activity cards need at least two fragment entries, and only the first two are
            // shown.
            List<MyProfileItemInfo> info = groupVo.getItemList();
            List<NewUserRecommendInfoVo> fragmentList = groupVo.getFragmentList();
            if (ListUtils.isEmpty(fragmentList) || fragmentList.size() < 2) {
                recommendViewHolder.llNewUserRecommend.setVisibility(View.GONE);
            } else {
                recommendViewHolder.llNewUserRecommend.setVisibility(View.VISIBLE);
                NewUserRecommendInfoVo itemOne = fragmentList.get(0);
                NewUserRecommendInfoVo itemTwo = fragmentList.get(1);
                LegoUtils2.sendTraceWith3Params("PAGEMYSELF", "recToolActivityShow", "isLogin", LoginInfo.getInstance().isLoggedIn() ? "1" : "0", "postId", itemOne.postId, "abValue", itemOne.ab);
                recommendViewHolder.tvOldForMoneyTitle.setText(itemOne.getTitle());
                recommendViewHolder.tvUserGetMoneyTitle.setText(itemTwo.getTitle());
                recommendViewHolder.tvOldForMoneyDesc.setText(itemOne.getDesc());
                recommendViewHolder.tvUserGetMoneyDesc.setText(itemTwo.getDesc());
                recommendViewHolder.clOldForMoney.setTag(itemOne);
                recommendViewHolder.clUserGetMoney.setTag(itemTwo);
                UIImageUtils.loadImageNoAutoPlay(recommendViewHolder.ivOldForMoney, UIImageUtils.getImageUrl(itemOne.getPicUrl(), 0));
                UIImageUtils.loadImageNoAutoPlay(recommendViewHolder.ivUserGetMoney, UIImageUtils.getImageUrl(itemTwo.getPicUrl(), 0));
            }

            int childCount = recommendViewHolder.flContainer.getChildCount();
            int size = ListUtils.size(info);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A fixed basis of 0.249 puts four items on each line, whatever the item count.
            params.setFlexBasisPercent(0.249f);
            // The same reuse, trim and append pattern as the header strips, applied to the flex
            // container.
            if (childCount >= size && size > 0) {
                // drop surplus children from the end, then rebind the rest
                for (int i = childCount - size; i > 0; i--) {
                    recommendViewHolder.flContainer.removeViewAt(size + i - 1);
                }
                for (int i = 0; i < size; i++) {
                    MyProfileItemInfo vo = ListUtils.getItem(info, i);
                    final View view = recommendViewHolder.flContainer.getChildAt(i);
                    bindRecommendView(vo, view, params, i);
                }
            } else if (childCount < size && size > 0) {
                for (int i = 0; i < childCount; i++) {
                    MyProfileItemInfo vo = ListUtils.getItem(info, i);
                    final View view = recommendViewHolder.flContainer.getChildAt(i);
                    bindRecommendView(vo, view, params, i);
                }
                addRecommendChildView(recommendViewHolder, childCount, info, params, size);
            } else {
                addRecommendChildView(recommendViewHolder, 0, info, params, size);
            }
        }
    }

    private void onBindSeniorViewHolder(BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2348,
                new Class[]{BaseViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Hidden whenever getSeniorCount is 0, including under the new UI flag, when the V2 row is
        // used instead.
        if (getSeniorCount() == 0) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        if (holder instanceof SeniorViewHolder) {
            LegoUtils2.sendTraceWithParam("PAGEMYSELF", "seniorShow", "UIType", "0");
            holder.itemView.setVisibility(View.VISIBLE);
            SeniorViewHolder seniorHolder = (SeniorViewHolder) holder;

            seniorHolder.tvTitle.setText(seniorInfoVo.getTitle());
            // An empty description leaves the subtitle INVISIBLE, so it keeps its space.
            if (UtilRegistry.getStringUtil().isEmpty(seniorInfoVo.getMoreDesc())) {
                seniorHolder.tvSubtitle.setText("");
                seniorHolder.tvSubtitle.setVisibility(View.INVISIBLE);
            } else {
                seniorHolder.tvSubtitle.setText(seniorInfoVo.getMoreDesc());
                seniorHolder.tvSubtitle.setVisibility(View.VISIBLE);
            }
            // Without a more URL, the subtitle's listener is removed.
            if (UtilRegistry.getStringUtil().isEmpty(seniorInfoVo.getMoreJumpUrl())) {
                seniorHolder.tvSubtitle.setOnClickListener(null);
            } else {
                seniorHolder.tvSubtitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        LegoUtils2.sendTraceWithParam("PAGEMYSELF", "seniorMoreClick", "UIType", "0");
                        StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(seniorInfoVo.getMoreJumpUrl()));
                    }
                });
            }

            // getSeniorCount already checked that the first item has seniorInfo.
            MyProfileItemInfo.SeniorInfo info = seniorInfoVo.getItemList().get(0).seniorInfo;
            if (info.itemList == null || info.itemList.isEmpty()) {
                seniorHolder.layoutCount.setVisibility(View.GONE);
                seniorHolder.layoutCount.setOnClickListener(null);
            } else {
                seniorHolder.layoutCount.setVisibility(View.VISIBLE);
                // Tapping the counters opens the same more URL as the subtitle.
                seniorHolder.layoutCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        LegoUtils2.sendTraceWithParam("PAGEMYSELF", "seniorCountClick", "UIType", "0");
                        StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(seniorInfoVo.getMoreJumpUrl()));
                    }
                });
                // Three counter slots: entries beyond the third are not shown, and missing slots
                // are INVISIBLE.
                for (int i = 0; i < seniorHolder.countTop.length; i++) {
                    MyProfileItemInfo.SeniorInfo.Item item = UtilRegistry.getCollectionUtil().getItem(info.itemList, i);
                    if (item == null) {
                        seniorHolder.countTop[i].setVisibility(View.INVISIBLE);
                        seniorHolder.countBottom[i].setVisibility(View.INVISIBLE);
                    } else {
                        seniorHolder.countTop[i].setVisibility(View.VISIBLE);
                        seniorHolder.countBottom[i].setVisibility(View.VISIBLE);
                        seniorHolder.countTop[i].setText(item.count);
                        seniorHolder.countBottom[i].setText(item.name);
                    }
                }
            }

            // Two tab rows in this variant. Missing tabs are INVISIBLE, and tabs without a URL get
            // no listener.
            if (info.tabList == null || info.tabList.isEmpty()) {
                seniorHolder.layoutItem.setVisibility(View.GONE);
            } else {
                seniorHolder.layoutItem.setVisibility(View.VISIBLE);
                for (int i = 0; i < seniorHolder.itemLeft.length; i++) {
                    MyProfileItemInfo.SeniorInfo.Tab item = UtilRegistry.getCollectionUtil().getItem(info.tabList, i);
                    if (item == null) {
                        seniorHolder.itemLayout[i].setVisibility(View.INVISIBLE);
                    } else {
                        seniorHolder.itemLayout[i].setVisibility(View.VISIBLE);
                        seniorHolder.itemLeft[i].setText(item.title);
                        seniorHolder.itemRight[i].setText(item.subTitle);
                        if (UtilRegistry.getStringUtil().isEmpty(item.jumpUrl)) {
                            seniorHolder.itemLayout[i].setOnClickListener(null);
                        } else {
                            seniorHolder.itemLayout[i].setOnClickListener(new ProfileTabClickListener(i, item, item.title));
                        }
                    }
                }
            }
        }
    }

    private void onBindSeniorViewHolderV2(BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2349,
                new Class[]{BaseViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same layout rules as onBindSeniorViewHolder, with a single tab row and a red point. Its
        // traces send UIType "1".
        if (getSeniorCountV2() == 0) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        if (holder instanceof SeniorViewHolderV2) {
            LegoUtils2.sendTraceWithParam("PAGEMYSELF", "seniorShow", "UIType", "1");
            holder.itemView.setVisibility(View.VISIBLE);
            SeniorViewHolderV2 seniorHolder = (SeniorViewHolderV2) holder;

            seniorHolder.tvTitle.setText(seniorInfoVo.getTitle());
            StringUtil stringUtil = UtilExport.STRING;
            if (stringUtil.isEmpty(seniorInfoVo.getMoreDesc())) {
                seniorHolder.tvSubtitle.setText("");
                seniorHolder.tvSubtitle.setVisibility(View.INVISIBLE);
            } else {
                seniorHolder.tvSubtitle.setText(seniorInfoVo.getMoreDesc());
                seniorHolder.tvSubtitle.setVisibility(View.VISIBLE);
            }
            if (stringUtil.isEmpty(seniorInfoVo.getMoreJumpUrl())) {
                seniorHolder.tvSubtitle.setOnClickListener(null);
            } else {
                seniorHolder.tvSubtitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        LegoUtils2.sendTraceWithParam("PAGEMYSELF", "seniorMoreClick", "UIType", "1");
                        StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(seniorInfoVo.getMoreJumpUrl()));
                    }
                });
            }

            MyProfileItemInfo.SeniorInfo info = seniorInfoVo.getItemList().get(0).seniorInfo;
            if (info.itemList == null || info.itemList.isEmpty()) {
                seniorHolder.layoutCount.setVisibility(View.GONE);
                seniorHolder.layoutCount.setOnClickListener(null);
            } else {
                seniorHolder.layoutCount.setVisibility(View.VISIBLE);
                seniorHolder.layoutCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        LegoUtils2.sendTraceWithParam("PAGEMYSELF", "seniorCountClick", "UIType", "1");
                        StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(seniorInfoVo.getMoreJumpUrl()));
                    }
                });
                for (int i = 0; i < seniorHolder.countTop.length; i++) {
                    MyProfileItemInfo.SeniorInfo.Item item = UtilRegistry.getCollectionUtil().getItem(info.itemList, i);
                    if (item == null) {
                        seniorHolder.countTop[i].setVisibility(View.INVISIBLE);
                        seniorHolder.countBottom[i].setVisibility(View.INVISIBLE);
                    } else {
                        seniorHolder.countTop[i].setVisibility(View.VISIBLE);
                        seniorHolder.countBottom[i].setVisibility(View.VISIBLE);
                        seniorHolder.countTop[i].setText(item.count);
                        seniorHolder.countBottom[i].setText(item.name);
                    }
                }
            }

            if (info.tabList == null || info.tabList.isEmpty()) {
                seniorHolder.layoutItem.setVisibility(View.GONE);
            } else {
                seniorHolder.layoutItem.setVisibility(View.VISIBLE);
                for (int i = 0; i < seniorHolder.itemLeft.length; i++) {
                    MyProfileItemInfo.SeniorInfo.Tab item = UtilExport.ARRAY.getItem(info.tabList, i);
                    if (item == null) {
                        seniorHolder.itemLayout[i].setVisibility(View.INVISIBLE);
                    } else {
                        seniorHolder.itemLayout[i].setVisibility(View.VISIBLE);
                        seniorHolder.itemLeft[i].setText(item.title);
                        seniorHolder.itemRight[i].setText(item.subTitle);
                        if (UtilExport.STRING.isEmpty(item.jumpUrl)) {
                            seniorHolder.itemLayout[i].setOnClickListener(null);
                        } else {
                            seniorHolder.itemLayout[i].setOnClickListener(new TabClickListener(i, item, item.title));
                        }

                        // The red point shows only when the tab badge is an empty string.
                        if (item.badge != null && item.badge.isEmpty()) {
                            seniorHolder.tvItemRedPoint.setVisibility(View.VISIBLE);
                        } else {
                            seniorHolder.tvItemRedPoint.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    private void onTabSelected(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 2392, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // An index with no fragment does nothing.
        MyselfBaseFeedFragment fragment = ListUtils.getItem(mMyselfFeedFragments, index);
        if (null == fragment) {
            return;
        }
        if (null != mScrollableChildCallback) {
            mScrollableChildCallback.onScrollableChildSelected(fragment);
        }
        // The scroll callback learns about the new child first. Then the fragment is told it was
        // selected, with -1 as the argument.
        fragment.onPageSelected(-1);
    }

    public void setMyProfileData(GetMyProfileVo pageData) {
        if (PatchProxy.proxy(new Object[]{pageData}, this, changeQuickRedirect, false, 2372, new Class[]{GetMyProfileVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (pageData == null){
            return;
        }
        // Nothing is notified here, so the rows change only when the list is next refreshed.
        mGetMyProfileVo = pageData;
        handleGroupItemData();
    }

    public void setUserLogisticsData(GetUserLogisticsVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 2385, new Class[]{GetUserLogisticsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mGetUserLogisticsVo = vo;
        // The value is stored before the null check, so null clears the data but does not refresh
        // the header.
        if (this.mGetUserLogisticsVo == null) {
            return;
        }
        // Position 0 is always the header. The adapter does not override the payload form of
        // onBindViewHolder, so this runs a full header bind.
        notifyItemChanged(0, "payload");
    }

    public void setCurrentRate(float rate) {
        this.mCurrentRate = rate;
    }

    /**
     * 刷新赚钱模块
     *
     * @param holder            赚钱item的holder
     * @param groupListVo       服务器的数据
     * @param globalPositionNew 容器中已有的行数
     */
    private void refreshChildView(MakeMoneyViewHolder holder, MyProfileItemGroupListVo groupListVo, int globalPositionNew) {
        // Rows 0 to globalPositionNew-1 are rebound in place. When they run out, addChildView
        // appends the rest, and unused rows are removed from the end. Existing rows [2], [2], [2]
        // with new weights [2, 2] rebind two rows and remove the third.
        if (PatchProxy.proxy(new Object[]{holder, groupListVo, new Integer(globalPositionNew)}, this, changeQuickRedirect, false, 2345, new Class[]{MakeMoneyViewHolder.class, MyProfileItemGroupListVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //从第0开始
        makeMoneyLineCount = 0;
        // Counts items already bound, so the second item of a pair is skipped later in the loop.
        int indexOffset = 0;
        for (int i = 0; i < groupListVo.getItemList().size(); i++) {
            //当前数据位置小于需要处理的位置时跳过，相当于找出需要处理的第一个数据
            if (i < indexOffset) {
                continue;
            }
            //获取服务器数据
            MyProfileItemInfo item = groupListVo.getItemList().get(i);
            if (item == null) {
                continue;
            }
            //已有的行用完，剩余数据新增行
            if (makeMoneyLineCount >= globalPositionNew) {
                // The remaining items start new rows, and addChildView keeps adding to
                // makeMoneyLineCount.
                addChildView(holder, groupListVo, i);
                break;
            }
            //表示当前处于第几行
            LinearLayout linearLayout = (LinearLayout) holder.llContainer.getChildAt(makeMoneyLineCount);
            // Uses the item index as the sort position, as addChildView does.
            ZPMManager.instance.bindSortBox2(linearLayout, i, item.getToken());
            // A full-width item binds the first slot and hides the second with GONE. addChildView
            // never hides it.
            if ("2".equals(item.widthWeight)) {
                //处理通栏刷新
                //当前行Child个数大于0则刷新第一个Child
                if (linearLayout.getChildCount() > 0) {
                    ZZSimpleDraweeView sdvMakeMoneyIcon = (ZZSimpleDraweeView) linearLayout.getChildAt(0);
                    bindViewData(sdvMakeMoneyIcon, item);
                }
                //当前行Child个数大于1则隐藏第二个Child
                if (linearLayout.getChildCount() > 1) {
                    ZZSimpleDraweeView sdvMakeMoneyIcon = (ZZSimpleDraweeView) linearLayout.getChildAt(1);
                    sdvMakeMoneyIcon.setVisibility(View.GONE);
                }
                //通栏一行只占用一条数据
                indexOffset++;
                makeMoneyLineCount++;
            } else if ("1".equals(item.widthWeight)) {
                //处理非通栏刷新
                if (linearLayout.getChildCount() > 0) {
                    // Binds the first slot of the row to this item.
                    ZZSimpleDraweeView sdvMakeMoneyIcon = (ZZSimpleDraweeView) linearLayout.getChildAt(0);
                    bindViewData(sdvMakeMoneyIcon, item);
                    indexOffset++;
                }
                makeMoneyLineCount++;
                // The second slot stays INVISIBLE unless the next item is also "1".
                if (linearLayout.getChildCount() > 1) {
                    ZZSimpleDraweeView sdvMakeMoneyIcon = (ZZSimpleDraweeView) linearLayout.getChildAt(1);
                    sdvMakeMoneyIcon.setVisibility(View.INVISIBLE);
                    // At the last item there is no pair. The loop stops, and the row cleanup below
                    // still runs.
                    if (i + 1 > groupListVo.getItemList().size() - 1) {
                        break;
                    }
                    //处理双Child配对刷新数据
                    MyProfileItemInfo itemSecond = groupListVo.getItemList().get(i + 1);
                    // Binds the next item into the second slot only when it is also "1", and marks
                    // it as consumed.
                    if (itemSecond != null) {
                        if ("1".equals(itemSecond.widthWeight)) {
                            sdvMakeMoneyIcon.setVisibility(View.VISIBLE);
                            bindViewData(sdvMakeMoneyIcon, itemSecond);
                            indexOffset++;
                        }
                    }
                }
            }
        }
        //处理动态数据量减少
        if (makeMoneyLineCount < globalPositionNew) {
            // Removes unused rows from the end, e.g. 3 existing and 2 used removes only the row at
            // index 2.
            for (; globalPositionNew > makeMoneyLineCount; globalPositionNew--) {
                holder.llContainer.removeViewAt(globalPositionNew - 1);
            }
        }
    }

    private void setFragmentCommonArg(MyselfBaseFeedFragment feedFragment, GetMyProfileVo.BottomTableVo bottomTableVoTemp, View root, int position) {
        if (PatchProxy.proxy(new Object[]{feedFragment, bottomTableVoTemp, root, new Integer(position)}, this, changeQuickRedirect, false, 2383, new Class[]{MyselfBaseFeedFragment.class, GetMyProfileVo.BottomTableVo.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Wires the fragment's list scroll to the adapter's forwarding listener so the parent list
        // can coordinate with it.
        feedFragment.setScrollableChildListener(mScrollableChildListener);
        feedFragment.setParentRecyclerView(mPresenter.getParentRecyclerView());
        feedFragment.setHomeFragment((BaseFragment) mPresenter.getFragment());
        feedFragment.setTopBarHeight(mPresenter.getTopBarHeight());
        feedFragment.setRootParentView(root);
        feedFragment.setTabId(bottomTableVoTemp.getTableType());
        feedFragment.setPageType(bottomTableVoTemp.getTableTitle());
        feedFragment.setFeedFilterParams(bottomTableVoTemp.getFeedFilterParams());
        // The position is the 1-based tab number passed by onBindFeedViewHolder.
        feedFragment.setTabPosition(position);

    }

    /**
     * 设置等级信息数据
     */
    private void setLevelInfo(ZZSimpleDraweeView sdv, LevelInfoVo levelInfoVo) {
        if (PatchProxy.proxy(new Object[]{sdv, levelInfoVo}, this, changeQuickRedirect, false, 2370, new Class[]{ZZSimpleDraweeView.class, LevelInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (levelInfoVo == null) {
            return;
        }

        String levelImgUrl = levelInfoVo.getLevelImgUrl();
        // An empty URL returns without hiding the view, so its previous state stays.
        if (UtilRegistry.getStringUtil().isEmpty(levelImgUrl)) {
            return;
        }
        sdv.setVisibility(View.VISIBLE);
        UIImageUtils.loadImageWithFrescoListener(sdv, UIImageUtils.getImageUrl(levelImgUrl, 0));

        // levelInfoShow is sent only when the level object differs from the one stored on the
        // view, so rebinding the same level does not send it again.
        if (!levelInfoVo.equals(sdv.getTag())) {
            LegoUtils2.sendPageTrace("PAGEMYSELF", "levelInfoShow");
            sdv.setTag(levelInfoVo);
        }

        sdv.setOnClickListener(new LevelInfoClickListener(levelInfoVo, sdv));
    }

    //绑定财务条目数据
    private void updateItemViewData(View itemView, MyProfileItemInfo itemInfo, int position) {
        if (PatchProxy.proxy(new Object[]{itemView, itemInfo, new Integer(position)}, this, changeQuickRedirect, false, 2341, new Class[]{View.class, MyProfileItemInfo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        MyProfileItemInfo.FinancialInfoVo financialInfoVo = itemInfo.getFinancialInfo();
        ZZTextView tvLeftItem = itemView.findViewById(R.id.fd5);
        ZZTextView tvFinanceItem = itemView.findViewById(R.id.fd1);
        ZZTextView tvFinanceDesc = itemView.findViewById(R.id.fd2);
        ZZTextView tvRightItem = itemView.findViewById(R.id.fd3);
        ZZTextView tvWholeItem = itemView.findViewById(R.id.fd4);
        ZZTextView tvAngelLabel = itemView.findViewById(R.id.eox);

        tvLeftItem.setText(financialInfoVo.getMainDesc());
        tvFinanceItem.setText(financialInfoVo.getMainValue());
        tvFinanceItem.setTypeface(AppFonts.akrobatExtraBoldFont);
        tvFinanceDesc.setText(financialInfoVo.getValueDesc());
        //角标文案，可为空
        if (!UtilRegistry.getStringUtil().isEmpty(financialInfoVo.getAngleText())) {
            tvAngelLabel.setVisibility(View.VISIBLE);
            tvAngelLabel.setText(financialInfoVo.getAngleText());
            int textColor = UtilRegistry.getStringUtil().parseColor(financialInfoVo.getAngleTextColor(), UtilRegistry.getAppUtil().getColorById(R.color.a6c));
            tvAngelLabel.setTextColor(textColor);
        } else {
            tvAngelLabel.setVisibility(View.GONE);
        }
        //非通栏和通栏的处理
        if ("2".equals(itemInfo.getWidthWeight())) {
            // A "2" item shows its tip in the full-width view and hides the right one. A "1" item
            // does the reverse. Any other weight changes neither.
            adjustTipStyle(itemView.getContext(), itemInfo, financialInfoVo, tvWholeItem);
            tvRightItem.setVisibility(View.GONE);
        } else if ("1".equals(itemInfo.getWidthWeight())) {
            adjustTipStyle(itemView.getContext(), itemInfo, financialInfoVo, tvRightItem);
            tvWholeItem.setVisibility(View.GONE);
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2422, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // curNum is 1-based: the first card reports "1".
                LegoUtils2.sendTraceWith2Params("PAGEMYSELF", "financialClick", "curNum", "" + (position + 1), "type", financialInfoVo.getType());
                RouteBus bus = RouteHelper.parseRouteBusFromString(itemInfo.getTargetURL());
                StringUtils2.navigateRouteBus(itemView, bus);
            }
        });
    }

    private void setLogisticsItemData(View itemView, LogisticsInfo vo) {
        if (PatchProxy.proxy(new Object[]{itemView, vo}, this, changeQuickRedirect, false, 2362, new Class[]{View.class, LogisticsInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (vo == null) {
            return;
        }
        // Shows the status, detail and picture of one logistics entry inside a scroller item.
        ZZSimpleDraweeView sdvHeaderIcon = itemView.findViewById(R.id.dlq);
        TextView tvHeaderName = itemView.findViewById(R.id.elj);
        TextView tvHeaderSubTitle = itemView.findViewById(R.id.eli);

        tvHeaderName.setText(vo.getLogisticsStatus());
        tvHeaderSubTitle.setText(vo.getLogisticsStatusDetail());
        UIImageUtils.loadImageNoAutoPlay(sdvHeaderIcon, vo.getInfoPic());
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2371, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The header always counts 1. For example header 1, make-money 1, financial 1, business 1,
        // two recommend groups and a feed give 7 rows.
        return getHeaderCount()
                + getMakeMoneyCount()
                + getBusinessStatusCount()
                + getBMCount()
                + getFinancialCount()
                + getSeniorCount()
                + getSeniorCountV2()
                + getRecommendForYouCount()
                + getMyselfFeedCount();
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2373, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The same counts are walked in display order. With the example above, position 0 is the
        // header, 1 make-money, 2 financial, 3 business, 4 and 5 recommend, and 6 the feed.
        int basePosition = getHeaderCount();

        if (position < basePosition) {
            //头部信息
            return 1;
        }

        //超级红包
        basePosition = basePosition + getSeniorCountV2();
        if (position < basePosition) {
            return 8;
        }

        //赚钱入口
        basePosition = basePosition + getMakeMoneyCount();
        if (position < basePosition) {
            return 4;
        }

        //保证金
        basePosition = basePosition + getBMCount();
        if (position < basePosition) {
            return 7;
        }

        //财务入口
        basePosition = basePosition + getFinancialCount();
        if (position < basePosition) {
            return 5;
        }

        //业务状态
        basePosition = basePosition + getBusinessStatusCount();
        if (position < basePosition) {
            return 2;
        }

        //超级红包
        basePosition = basePosition + getSeniorCount();
        if (position < basePosition) {
            return 6;
        }

        //为你推荐
        basePosition = basePosition + getRecommendForYouCount();
        if (position < basePosition) {
            return 3;
        }

        //个人页feed
        basePosition = basePosition + getMyselfFeedCount();
        if (position < basePosition) {
            return 10001;
        }
        // Positions below getItemCount always match an earlier range.
        return super.getItemViewType(position);
    }

    public ZZPhotoWithConnerAndBorderLayout getUserIconView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2384, new Class[0], ZZPhotoWithConnerAndBorderLayout.class);
        if (result.isSupported) {
            return (ZZPhotoWithConnerAndBorderLayout) result.result;
        }
        // Returns the icon view for the current login state, as captured by the latest header
        // holder.
        return LoginInfo.getInstance().isLoggedIn() ? sdvMySelfUserIconLogin : sdvMySelfUserIconNotLogin;
    }

    public boolean isInitBottomFeed() {
        return isInitBottomFeed;
    }

    /**
     * 非登录用户登录以后跳转打折页
     */
    public void jumpDiscountPage(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 2391, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // The jump runs only after a login-now tap, and only when the welcome info has a jump URL.
        // The flag is cleared first, so it runs once per tap.
        if (mGetMyProfileVo != null && mGetMyProfileVo.getWelcomeInfo() != null &&
                !UtilExport.STRING.isEmpty(mGetMyProfileVo.getWelcomeInfo().getJumpUrl()) && isJumpLoginPageFromBtn) {
            isJumpLoginPageFromBtn = false;
            RouteBus bus = RouteHelper.parseRouteBusFromString(mGetMyProfileVo.getWelcomeInfo().getJumpUrl());
            bus.jump3(context);
        }
    }

    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2386, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stops both logistics scrollers and the BM countdown. The feed fragments and listeners
        // are left as they are.
        if (mAsvHeadLogisticsInfo != null) {
            mAsvHeadLogisticsInfo.stopAutoScroll();
        }
        if (mAsvHeadLogisticsInfoText != null) {
            mAsvHeadLogisticsInfoText.stopAutoScroll();
        }
        if (bmViewHolder != null) {
            bmViewHolder.countDownWithBgView.stopCountDown();
        }
    }

    public void reportUtilsShowLog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2387, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //更多曝光
        if (tvRecommendInfoMore != null && tvRecommendInfoMore.getVisibility() == View.VISIBLE) {
            // Sends the more-text exposure again, only if it is still visible, and only for the
            // current recommend group.
            if (mRecommendForYouItemVo != null) {
                String groupType = mRecommendForYouItemVo.getGroupType();
                LegoUtils2.sendTraceWith2Params("PAGEMYSELF", "rightDescShow", "desc", mRecommendForYouItemVo.getMoreDesc(), "groupType", groupType);
            }
        }

        //item曝光
        if (mRecommendForYouItemVo != null && !ListUtils.isEmpty(mRecommendForYouItemVo.getItemList())) {
            // Sends toolsEntryShow again for every non-null item of the current recommend group
            // only.
            List<MyProfileItemInfo> itemList = mRecommendForYouItemVo.getItemList();
            for (int i = 0; i < itemList.size(); i++) {
                MyProfileItemInfo item = itemList.get(i);
                if (item == null) {
                    continue;
                }
                LegoUtils2.sendTraceWithPairs("PAGEMYSELF", "toolsEntryShow", new String[]{
                        "fromSource", "1",
                        "businessId", item.getToken(),
                        "badge", item.getBadge(),
                        "groupTitle", mRecommendForYouItemVo.getTitle(),
                        "groupType", mRecommendForYouItemVo.getGroupType(),
                        "hasLogined", LoginInfo.getInstance().isLoggedIn() ? "1" : "0"});
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2393, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Every holder comes from onCreateBaseViewHolder, so the cast to BaseViewHolder holds.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2394, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return onCreateBaseViewHolder(parent, viewType);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2389, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only the two make-money image slots with an item tag react. They trace the item index
        // and token, then send the target URL string to the presenter.
        if ((v.getId() == R.id.dln || v.getId() == R.id.dlo) && mPresenter != null && v.getTag() instanceof MyProfileItemInfo) {
            MyProfileItemInfo item = (MyProfileItemInfo) v.getTag();
            LegoUtils2.sendTraceWith2Params("PAGEMYSELF", "businessClick", "index", item.index, "token", item.getToken());
            mPresenter.onCommonItemClick(item.getTargetURL());
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void reportBusinessManageLog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2388, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sends manageItemShow for each non-null sub-app. Nothing is sent when the list is missing
        // or empty.
        if (certificationInfo == null || ListUtils.isEmpty(certificationInfo.getSubAppList())) {
            return;
        }
        List<GetMyProfileVo.CertificationInfo.SubApp> subAppList = certificationInfo.getSubAppList();
        for (int i = 0; i < subAppList.size(); i++) {
            GetMyProfileVo.CertificationInfo.SubApp subApp = subAppList.get(i);
            if (subApp != null) {
                LegoUtils2.sendTraceWith2Params("PAGEMYSELF", "manageItemShow", "subAppId", subApp.subAppId, "title", subApp.title);
            }
        }
    }

    /**
     * Holds the feed tabs and pager. Its constructor sizes the row and hooks the parent list's
     * scroll listener, and its page listener drives tab selection and tracing.
     */
    public class MyselfFeedViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private HomePagerTab homePagerTab;

        private HomeInnerViewPager viewPager;

        private ZZTextView tvSinglePagerTab;

        public MyselfFeedViewHolder(View view) {
            super(view);
            if (MyselfAdapterV3.this.mPresenter.getParentRecyclerView() != null) {
                // The row height is the parent's bottom minus the top bar height, e.g. 2000 minus
                // 200 gives 1800 px.
                int bottom = MyselfAdapterV3.this.mPresenter.getParentRecyclerView().getBottom() - MyselfAdapterV3.this.mPresenter.getTopBarHeight();
                view.setLayoutParams(new RecyclerView.LayoutParams(-1, bottom));
                // Removing before adding keeps a single registration when more than one feed
                // holder is created.
                MyselfAdapterV3.this.mPresenter.getParentRecyclerView().removeOnScrollListener(MyselfAdapterV3.this.parentScrollListener);
                MyselfAdapterV3.this.mPresenter.getParentRecyclerView().addOnScrollListener(MyselfAdapterV3.this.parentScrollListener);
            }
            this.homePagerTab = (HomePagerTab) view.findViewById(R.id.b6h);
            // Both tab states use the same color; only the size differs, 17 selected and 15 not.
            int colorById = UtilExport.APP.getColorById(R.color.sh);
            int colorById2 = UtilExport.APP.getColorById(R.color.sh);
            this.homePagerTab.selTextColor = colorById;
            this.homePagerTab.unSelTextColor = colorById2;
            this.homePagerTab.selTextSize = 17;
            this.homePagerTab.unSelTextSize = 15;
            this.homePagerTab.setTabPadding(UtilExport.MATH.dp2px(12.0f));
            this.tvSinglePagerTab = (ZZTextView) view.findViewById(R.id.fid);
            this.viewPager = (HomeInnerViewPager) view.findViewById(R.id.fv8);
            this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    if (!PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2435, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        // Selecting a page informs the scroll callback before anything else.
                        MyselfAdapterV3.this.onTabSelected(position);
                        if (MyselfAdapterV3.this.mPresenter != null && MyselfAdapterV3.this.mPresenter.getParentRecyclerView() != null) {
                            HomeRecyclerView parentRecyclerView = MyselfAdapterV3.this.mPresenter.getParentRecyclerView();
                            // While the feed is shown, but neither at its top nor with the parent
                            // at its bottom, the new page's list is scrolled to its first item.
                            if (parentRecyclerView.isScrollableViewShown() && !parentRecyclerView.isScrollableChildReachTop() && !parentRecyclerView.isReachBottom()) {
                                MyselfAdapterV3.this.mMyselfFeedFragments.get(position).getScrollableView().scrollToPosition(0);
                            }
                        }
                        // A page reached by dragging only clears the flag. A page reached without
                        // a drag, such as a tab tap, sends bottomTabClick with a 1-based number.
                        if (MyselfAdapterV3.this.mIsDragging) {
                            MyselfAdapterV3.this.mIsDragging = false;
                        } else if (MyselfAdapterV3.this.mMyselfFeedFragments.get(position) != null) {
                            LegoUtils2.sendTraceWith3Params("PAGEMYSELF", "bottomTabClick",
                                    "curNum", StringUtils2.appendIntSum(position, 1, StringUtils2.newStringBuilder("")),
                                    "tabId", MyselfAdapterV3.this.mMyselfFeedFragments.get(position).getTabId(),
                                    "tabName", MyselfAdapterV3.this.mMyselfFeedFragments.get(position).getPageType());
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (!PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 2436, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        // State 0 is idle and clears the drag flag; state 1 is dragging and sets
                        // it.
                        if (state == 0) {
                            MyselfAdapterV3.this.mIsDragging = false;
                        } else if (state == 1) {
                            MyselfAdapterV3.this.mIsDragging = true;
                        }
                    }
                }
            });
        }
    }

    public void showBubblePadding(boolean showBottomPadding) {
        if (!PatchProxy.proxy(new Object[]{new Byte(showBottomPadding ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2390, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            this.showBottomPadding = showBottomPadding;
            RecommendViewHolder recommendViewHolder = this.recommendViewHolder;
            if (recommendViewHolder != null) {
                // Padding is added only when requested and no feed fragments exist. Otherwise the
                // padding is cleared.
                if (showBottomPadding && UtilExport.ARRAY.isEmpty(this.mMyselfFeedFragments)) {
                    this.recommendViewHolder.itemView.setPadding(0, 0, 0, (int) UtilRegistry.getAppUtil().getDimension(R.dimen.kq));
                } else {
                    recommendViewHolder.itemView.setPadding(0, 0, 0, 0);
                }
            }
        }
    }

    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        if (!PatchProxy.proxy(new Object[]{baseViewHolder, new Integer(position)}, this, changeQuickRedirect, false, 2337, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            // Sends each view type to its binder. Type 7 is the BM row, and any type not listed is
            // ignored.
            int itemViewType = getItemViewType(position);
            if (itemViewType == 1) {
                onBindHeaderViewHolder(baseViewHolder, position);
            } else if (itemViewType == 2) {
                onBindBusinessViewHolder(baseViewHolder, position);
            } else if (itemViewType == 4) {
                onBindMakeMoneyViewHolder(baseViewHolder, position);
            } else if (itemViewType == 5) {
                onBindFinancialViewHolder(baseViewHolder, position);
            } else if (itemViewType == 6) {
                onBindSeniorViewHolder(baseViewHolder, position);
            } else if (itemViewType == 8) {
                onBindSeniorViewHolderV2(baseViewHolder, position);
            } else if (itemViewType != 7) {
                if (itemViewType == 3) {
                    onBindRecommendViewHolder(baseViewHolder, position);
                } else if (itemViewType != 10001) {
                } else {
                    onBindFeedViewHolder(baseViewHolder, position);
                }
            } else {
                onBindBMViewHolder(baseViewHolder, position);
            }
        }
    }

    public BaseViewHolder onCreateBaseViewHolder(ViewGroup viewGroup, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 2336, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class);
        if (!proxy.isSupported) {
            // Creates the holder for each known type. Type 3, like any other unlisted type, gets a
            // RecommendViewHolder.
            return viewType == 1 ? new HeaderViewHolder(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.ia, viewGroup, false)) : viewType == 2 ? new BusinessViewHolder(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.awp, viewGroup, false)) : viewType == 4 ? new MakeMoneyViewHolder(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.aws, viewGroup, false)) : viewType == 7 ? new BMViewHolder(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.awf, viewGroup, false)) : viewType == 5 ? new FinancialViewHolder(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.awq, viewGroup, false)) : viewType == 6 ? new SeniorViewHolder(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.awx, viewGroup, false)) : viewType == 8 ? new SeniorViewHolderV2(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.awy, viewGroup, false)) : viewType == 10001 ? new MyselfFeedViewHolder(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.awj, viewGroup, false)) : new RecommendViewHolder(StringUtils2.inflateViewWithAttach(viewGroup, R.layout.awu, viewGroup, false));
        }
        return (BaseViewHolder) proxy.result;
    }

    /**
     * The header is always exactly one row.
     */
    private int getHeaderCount() {
        return 1;
    }

    /**
     * Binds the header views once and sends header taps to the presenter. Its constructor stores
     * the icons and scrollers on the adapter, so those adapter fields follow the latest header
     * holder created.
     */
    @NBSInstrumented
    public class HeaderViewHolder extends BaseViewHolder implements View.OnClickListener, AutoTextSwitcherView.OnMoreItemClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        private RelativeLayout rlUserInfoRow;

        private ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconlogin;

        private ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconNotLogin;
        private TextView tvUserName;
        private TextView tvHeadFellowCount;
        private TextView tvHeadFansCount;
        private ZZSimpleDraweeView userLevelImage;
        private TextView tvHeadLoginNow;
        private TextView tvCHeckHint;
        private TextView tvMyTranscationTitle;
        private LinearLayout llMyTranscation;
        private SellerLevelView rlUserLevel;
        private FlexboxLayout cartContainer;
        private TextView tvlogisticsTitle;
        private FlexboxLayout publishContainer;

        private LinearLayout llHeadFellowAndFan;

        private ImageView ivHeadFansUp;

        private TextView tvGuideLoginDesc;

        private AutoTextSwitcherView tsMoreInfo;

        private ConstraintLayout clUsernameInfo;

        private View locationVerticalLine;

        private MySelfAutoScrollTopToBottomView asvHeadLogisticsInfo;

        private MySelfAutoScrollTopToBottomView asvHeadLogisticsInfoText;

        private RelativeLayout rlLogisticsInfo;

        public HeaderViewHolder(View view) {
            super(view);
            int i;
            // When the status bar can be translucent, its height is added to the user row height
            // and to both icons' top offsets.
            if (StatusBarHelper.isStatusBarSupportTranslucent()) {
                i = MyselfAdapterV3.this.mStatusBarHeight;
            } else {
                i = 0;
            }
            this.rlUserInfoRow = (RelativeLayout) view.findViewById(R.id.dd4);
            this.rlUserInfoRow.getLayoutParams().height = (int) AppHelper.getDimension2(R.dimen.alg) + i;
            this.sdvHeadUserIconlogin = (ZZPhotoWithConnerAndBorderLayout) view.findViewById(R.id.dlh);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.sdvHeadUserIconlogin.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, (int) AppHelper.getDimension2(R.dimen.all) + i, layoutParams.rightMargin, layoutParams.bottomMargin);
            // Exposed through getUserIconView.
            MyselfAdapterV3.this.sdvMySelfUserIconLogin = this.sdvHeadUserIconlogin;
            this.clUsernameInfo = (ConstraintLayout) view.findViewById(R.id.a32);
            this.tvUserName = (TextView) view.findViewById(R.id.emx);
            this.userLevelImage = (ZZSimpleDraweeView) view.findViewById(R.id.fq_);
            this.llHeadFellowAndFan = (LinearLayout) view.findViewById(R.id.c41);
            this.tvHeadFellowCount = (TextView) view.findViewById(R.id.el5);
            this.tvHeadFansCount = (TextView) view.findViewById(R.id.el4);
            this.locationVerticalLine = view.findViewById(R.id.cac);
            // The logged-out icon's margins are replaced, with its top set to 22dp plus the status
            // bar offset.
            this.sdvHeadUserIconNotLogin = (ZZPhotoWithConnerAndBorderLayout) view.findViewById(R.id.dlg);
            ((RelativeLayout.LayoutParams) this.sdvHeadUserIconNotLogin.getLayoutParams()).setMargins(0, UtilRegistry.getMathUtil().dp2px(22.0f) + i, 0, 0);
            MyselfAdapterV3.this.sdvMySelfUserIconNotLogin = this.sdvHeadUserIconNotLogin;
            this.tvHeadLoginNow = (TextView) view.findViewById(R.id.el6);
            this.cartContainer = (FlexboxLayout) view.findViewById(R.id.v6);
            this.tvCHeckHint = (TextView) view.findViewById(R.id.ekn);
            this.tvMyTranscationTitle = (TextView) view.findViewById(R.id.elq);
            this.tsMoreInfo = (AutoTextSwitcherView) view.findViewById(R.id.elp);
            this.tsMoreInfo.setMoreItemClickListener(this);
            this.publishContainer = (FlexboxLayout) view.findViewById(R.id.d2v);
            this.asvHeadLogisticsInfo = (MySelfAutoScrollTopToBottomView) view.findViewById(R.id.ia);
            this.asvHeadLogisticsInfoText = (MySelfAutoScrollTopToBottomView) view.findViewById(R.id.ib);
            MyselfAdapterV3.this.mAsvHeadLogisticsInfo = this.asvHeadLogisticsInfo;
            MyselfAdapterV3.this.mAsvHeadLogisticsInfoText = this.asvHeadLogisticsInfoText;
            this.rlLogisticsInfo = (RelativeLayout) view.findViewById(R.id.dd0);
            this.tvlogisticsTitle = (TextView) view.findViewById(R.id.fo2);
            this.ivHeadFansUp = (ImageView) view.findViewById(R.id.bl_);
            this.llMyTranscation = (LinearLayout) view.findViewById(R.id.c45);
            this.rlUserLevel = (SellerLevelView) view.findViewById(R.id.dd5);
            this.tvGuideLoginDesc = (TextView) view.findViewById(R.id.ez8);
            this.sdvHeadUserIconlogin.setOnClickListener(this);
            this.sdvHeadUserIconNotLogin.setOnClickListener(this);
            this.tvUserName.setOnClickListener(this);
            this.tvHeadLoginNow.setOnClickListener(this);
            this.tvHeadFellowCount.setOnClickListener(this);
            this.tvCHeckHint.setOnClickListener(this);
            this.tvHeadFansCount.setOnClickListener(this);
            this.rlLogisticsInfo.setOnClickListener(this);
            ZPMManager zpmManager = ZPMManager.instance;
            zpmManager.bindSectionBox(this.sdvHeadUserIconlogin, "2");
            zpmManager.bindSortBox2(this.sdvHeadUserIconlogin, 0, null);
            ClickCommonParams.ClickCommonParamsBuilder clickCommonParamsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
            // The uid is read once here, so the ZPM jump URL does not follow a later login change.
            clickCommonParamsBuilder.jumpUrl = "ralsavex://jump/core/personhome/jump?uid=" + LoginInfo.getInstance().getUid();
            zpmManager.bindClickCommonParams(this.sdvHeadUserIconlogin, clickCommonParamsBuilder.build());
            zpmManager.bindSectionBox(this.tvUserName, "3");
            zpmManager.bindSortBox2(this.tvUserName, 0, null);
            zpmManager.bindSectionBox(this.llHeadFellowAndFan, "4");
            zpmManager.bindSortBox2(this.tvHeadFellowCount, 0, null);
            zpmManager.bindSortBox2(this.tvHeadFansCount, 1, null);
            zpmManager.bindSectionBox(this.cartContainer, "5");
            zpmManager.bindSectionBox(this.publishContainer, "6");
            zpmManager.bindSectionBox(this.rlLogisticsInfo, "7");
            zpmManager.bindSortBox2(this.asvHeadLogisticsInfoText, 0, null);
            zpmManager.bindSortBox2(this.asvHeadLogisticsInfo, 1, null);
        }

        @Override
        public void onClick(View view) {
            if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2432, new Class[]{View.class}, Void.TYPE).isSupported) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                if (view == null || MyselfAdapterV3.this.mPresenter == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Each view id maps to a listener type and an argument. Fans and follows share
                // type 11 with 2 and 1. Logistics sends the row tag, and the others send -1.
                switch (view.getId()) {
                    case R.id.dd0:
                        // The row tag is 0 or the reduced logistics index that the text scroller
                        // stored.
                        MyselfAdapterV3.this.mPresenter.onHeaderItemClick(15, (Integer) view.getTag());
                        break;
                    case R.id.dlg:
                    case R.id.dlh:
                        MyselfAdapterV3.this.mPresenter.onHeaderItemClick(14, -1);
                        break;
                    case R.id.ekn:
                        MyselfAdapterV3.this.mPresenter.onHeaderItemClick(12, -1);
                        break;
                    case R.id.el4:
                        MyselfAdapterV3.this.mPresenter.onHeaderItemClick(11, 2);
                        break;
                    case R.id.el5:
                        MyselfAdapterV3.this.mPresenter.onHeaderItemClick(11, 1);
                        break;
                    case R.id.el6:
                        // Setting the flag before the callback lets jumpDiscountPage act after the
                        // login.
                        MyselfAdapterV3.this.isJumpLoginPageFromBtn = true;
                        MyselfAdapterV3.this.mPresenter.onHeaderItemClick(10, -1);
                        break;
                    case R.id.emx:
                        MyselfAdapterV3.this.mPresenter.onHeaderItemClick(3, -1);
                        break;
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        }

        @Override
        public void onClickMoreItem(@NonNull MyProfileItemGroupListVo.MoreInfo moreInfo) {
            // More-info taps from the publish switcher go to the presenter when there is one.
            if (!PatchProxy.proxy(new Object[]{moreInfo}, this, changeQuickRedirect, false, 2433, new Class[]{MyProfileItemGroupListVo.MoreInfo.class}, Void.TYPE).isSupported && MyselfAdapterV3.this.mPresenter != null) {
                MyselfAdapterV3.this.mPresenter.onMoreItemClick(moreInfo);
            }
        }
    }

    public class BusinessViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private TextView tvBusinessTitle;
        private TextView tvBusinessInfoMore;
        private ViewPager vpBuisnessInfoItem;
        private LinearLayout llItemIndexView;
        /**
         * The three indicator views set the limit of three business pages.
         */
        private List<View> indexManager = new ArrayList<>();
        /**
         * Kept so that the next bind can remove this listener before adding its own.
         */
        private ViewPager.OnPageChangeListener pageChangeListener;

        public BusinessViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBusinessTitle = (TextView) itemView.findViewById(R.id.tv_business_title);
            tvBusinessInfoMore = (TextView) itemView.findViewById(R.id.tv_business_info_more);
            vpBuisnessInfoItem = (ViewPager) itemView.findViewById(R.id.vp_business_info_item);
            llItemIndexView = itemView.findViewById(R.id.ll_item_index_view);
            indexManager.add(itemView.findViewById(R.id.view_index_1));
            indexManager.add(itemView.findViewById(R.id.view_index_2));
            indexManager.add(itemView.findViewById(R.id.view_index_3));
            tvBusinessInfoMore.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2431, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if(v == null || mPresenter == null){
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // The tag is the more URL stored in onBindBusinessViewHolder while the link is
                    // visible.
                    mPresenter.onBusinessViewMoreClick((String)v.getTag());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            ZPMManager zpmManager = ZPMManager.instance;
            zpmManager.bindSectionBox(tvBusinessInfoMore, "11");
            zpmManager.bindSortBox2(tvBusinessInfoMore, 0, null);

            zpmManager.bindSectionBox(vpBuisnessInfoItem, "12");

        }
    }

    public class SeniorViewHolderV2 extends BaseViewHolder {
        public ZZTextView tvTitle;
        public ZZTextView tvSubtitle;
        public View layoutCount;
        public ZZTextView[] countTop;
        public ZZTextView[] countBottom;
        public View layoutItem;
        public View[] itemLayout;
        public ZZTextView[] itemLeft;
        public ZZTextView[] itemRight;

        public ZZRedDotView tvItemRedPoint;

        public SeniorViewHolderV2(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSubtitle = itemView.findViewById(R.id.tv_subtitle);
            layoutCount = itemView.findViewById(R.id.layout_count);
            // Three counter columns, each with a top count in the bold font and a label below.
            countTop = new ZZTextView[3];
            countTop[0] = itemView.findViewById(R.id.count_top_1);
            countTop[1] = itemView.findViewById(R.id.count_top_2);
            countTop[2] = itemView.findViewById(R.id.count_top_3);
            for (int i = 0; i < countTop.length; i++) {
                countTop[i].setTypeface(WOFF_BOLD);
            }
            countBottom = new ZZTextView[3];
            countBottom[0] = itemView.findViewById(R.id.count_bottom_1);
            countBottom[1] = itemView.findViewById(R.id.count_bottom_2);
            countBottom[2] = itemView.findViewById(R.id.count_bottom_3);
            layoutItem = itemView.findViewById(R.id.layout_item);
            // One tab row in this variant, with a shared red point.
            itemLayout = new View[1];
            itemLayout[0] = itemView.findViewById(R.id.item_layout_1);
            itemLeft = new ZZTextView[1];
            itemLeft[0] = itemView.findViewById(R.id.item_left_1);
            itemRight = new ZZTextView[1];
            itemRight[0] = itemView.findViewById(R.id.item_right_1);
            tvItemRedPoint = itemView.findViewById(R.id.tv_item_red_point);
        }
    }


    public class SeniorViewHolder extends BaseViewHolder {
        public ZZTextView tvTitle;
        public ZZTextView tvSubtitle;
        public View layoutCount;
        public ZZTextView[] countTop;
        public ZZTextView[] countBottom;
        public View layoutItem;
        public View[] itemLayout;
        public ZZTextView[] itemLeft;
        public ZZTextView[] itemRight;

        public SeniorViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSubtitle = itemView.findViewById(R.id.tv_subtitle);
            layoutCount = itemView.findViewById(R.id.layout_count);
            countTop = new ZZTextView[3];
            countTop[0] = itemView.findViewById(R.id.count_top_1);
            countTop[1] = itemView.findViewById(R.id.count_top_2);
            countTop[2] = itemView.findViewById(R.id.count_top_3);
            for (int i = 0; i < countTop.length; i++) {
                countTop[i].setTypeface(WOFF_BOLD);
            }
            countBottom = new ZZTextView[3];
            countBottom[0] = itemView.findViewById(R.id.count_bottom_1);
            countBottom[1] = itemView.findViewById(R.id.count_bottom_2);
            countBottom[2] = itemView.findViewById(R.id.count_bottom_3);
            layoutItem = itemView.findViewById(R.id.layout_item);
            // Two tab rows in this variant and no red point.
            itemLayout = new View[2];
            itemLayout[0] = itemView.findViewById(R.id.item_layout_1);
            itemLayout[1] = itemView.findViewById(R.id.item_layout_2);
            itemLeft = new ZZTextView[2];
            itemLeft[0] = itemView.findViewById(R.id.item_left_1);
            itemLeft[1] = itemView.findViewById(R.id.item_left_2);
            itemRight = new ZZTextView[2];
            itemRight[0] = itemView.findViewById(R.id.item_right_1);
            itemRight[1] = itemView.findViewById(R.id.item_right_2);
        }
    }


    public static class BMViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ZZTextView tvTitle;
        private final ZZSimpleCornerDraweeView sdvMobile;
        private final ZZTextView tvPricePrefix;
        private final ZZTextView tvPrice;
        private final ZZSimpleDraweeView sdvLabel;
        private final ZZTextView tvBrand;
        private final CommonStyleButton tvEvaluate;
        private final TextView tvTag;
        private final TextView tvTagB;
        private final TextView tvTagC;
        private final ConstraintLayout layoutCountdow;
        private final TextView tvCoupon;
        private final CountDownWithBgView countDownWithBgView;
        private final TextView tvCountDownSuffix;
        private final ConstraintLayout llLayoutB;
        private final ConstraintLayout llLayoutC;
        private final ZZTextView tvChange;

        public BMViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            sdvMobile = itemView.findViewById(R.id.sdv_mobile);
            tvPricePrefix = itemView.findViewById(R.id.tv_price_prefix);
            tvPrice = itemView.findViewById(R.id.tv_price);
            sdvLabel = itemView.findViewById(R.id.sdv_label);
            tvBrand = itemView.findViewById(R.id.tv_brand);
            tvEvaluate = itemView.findViewById(R.id.tv_evaluate);
            tvTag = itemView.findViewById(R.id.tv_tag);
            tvTagB = itemView.findViewById(R.id.tv_tag_b);
            tvTagC = itemView.findViewById(R.id.tv_tag_c);
            layoutCountdow = itemView.findViewById(R.id.layout_countdown);
            tvCoupon = itemView.findViewById(R.id.tv_coupon);
            countDownWithBgView = itemView.findViewById(R.id.count_down_with_bg_view);
            tvCountDownSuffix = itemView.findViewById(R.id.tv_count_down_suffix);
            llLayoutB = itemView.findViewById(R.id.ll_layout_b);
            llLayoutC = itemView.findViewById(R.id.ll_layout_c);
            tvChange = itemView.findViewById(R.id.tv_change);

            ZPMManager zpmManager = ZPMManager.instance;
            // The whole card is ZPM section "8", sort 0, matching the exposure in
            // onBindBMViewHolder.
            zpmManager.bindSectionBox(itemView, "8");
            zpmManager.bindSortBox2(itemView, 0, null);
        }
    }

    public class MakeMoneyViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final LinearLayout llMakeMoneyTitle;
        private final TextView tvMakeMoneyTitle;
        private final TextView tvMakeMoneyMore;
        private final LinearLayout llContainer;

        public MakeMoneyViewHolder(@NonNull View itemView) {
            super(itemView);
            llMakeMoneyTitle = itemView.findViewById(R.id.ll_make_money_title);
            tvMakeMoneyTitle = itemView.findViewById(R.id.tv_make_money_title);
            tvMakeMoneyMore = itemView.findViewById(R.id.tv_make_money_more);
            llContainer = itemView.findViewById(R.id.ll_container);

            tvMakeMoneyMore.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2434, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if(v == null || mPresenter == null){
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // Only a String tag, the more URL stored on bind, is sent on.
                    if (v.getTag() instanceof String) {
                        mPresenter.onCommonItemClick((String) v.getTag());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            ZPMManager zpmManager = ZPMManager.instance;
            // ZPM sections: "16" for the more link and "15" for the row container.
            zpmManager.bindSectionBox(tvMakeMoneyMore, String.valueOf(16));
            zpmManager.bindSortBox2(tvMakeMoneyMore, 0, null);
            zpmManager.bindSectionBox(llContainer, String.valueOf(15));
        }
    }

    @NBSInstrumented
    public class RecommendViewHolder extends BaseViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZSimpleCornerDraweeView ivOldForMoney;
        private ZZSimpleCornerDraweeView ivUserGetMoney;
        private TextView tvRecommendTitle;
        private TextView tvRecommendInfoMore;
        private FlexboxLayout flContainer;
        private LinearLayout llNewUserRecommend;
        private ConstraintLayout clOldForMoney;
        private ConstraintLayout clUserGetMoney;
        private TextView tvOldForMoneyTitle;
        private TextView tvUserGetMoneyTitle;
        private TextView tvOldForMoneyDesc;
        private TextView tvUserGetMoneyDesc;

        public RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            ivOldForMoney = itemView.findViewById(R.id.iv_old_for_money);
            ivUserGetMoney = itemView.findViewById(R.id.iv_user_get_money);
            tvRecommendTitle = itemView.findViewById(R.id.tv_recommend_title);
            tvRecommendInfoMore = itemView.findViewById(R.id.tv_recommend_info_more);
            flContainer = itemView.findViewById(R.id.fl_container);
            llNewUserRecommend = itemView.findViewById(R.id.ll_new_user_recommend);
            clOldForMoney = itemView.findViewById(R.id.cl_old_for_money);
            clUserGetMoney = itemView.findViewById(R.id.cl_user_get_money);
            tvOldForMoneyTitle = itemView.findViewById(R.id.tv_old_for_money_title);
            tvUserGetMoneyTitle = itemView.findViewById(R.id.tv_user_get_money_title);
            tvOldForMoneyDesc = itemView.findViewById(R.id.tv_old_for_money_desc);
            tvUserGetMoneyDesc = itemView.findViewById(R.id.tv_user_get_money_desc);
            tvRecommendInfoMore.setOnClickListener(this);
            clOldForMoney.setOnClickListener(this);
            clUserGetMoney.setOnClickListener(this);

            ZPMManager zpmManager = ZPMManager.instance;
            zpmManager.bindSectionBox(tvRecommendInfoMore, String.valueOf(13));
            zpmManager.bindSortBox2(tvRecommendInfoMore, 0, null);

            zpmManager.bindSectionBox(flContainer, String.valueOf(14));

        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2438,
                new Class[]{View.class}, Void.TYPE
            ).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (v == null || mPresenter == null) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // The two activity cards trace and then route to their own jump URLs. The more text
            // sends its group's URL to the presenter.
            switch (v.getId()) {
                case R.id.cl_user_get_money:
                case R.id.cl_old_for_money:
                    if (v.getTag() instanceof NewUserRecommendInfoVo) {
                        NewUserRecommendInfoVo recommendInfoVo = (NewUserRecommendInfoVo) v.getTag();
                        LegoUtils2.sendTraceWith3Params("PAGEMYSELF", "recToolActivityClick", "isLogin", (LoginInfo.getInstance().isLoggedIn() ? "1" : "0"), "postId", recommendInfoVo.postId, "abValue", recommendInfoVo.ab);
                        // Navigates with a null context.
                        RouteHelper.parseRouteBusFromString(recommendInfoVo.jumpUrl).navigation((Context) null);
                    }
                    break;
                case R.id.tv_recommend_info_more:
                    if (v.getTag() instanceof MyProfileItemGroupListVo) {
                        MyProfileItemGroupListVo moreListVo = (MyProfileItemGroupListVo) v.getTag();
                        LegoUtils2.sendTraceWith2Params("PAGEMYSELF", "rightDescClick", "desc", moreListVo.getMoreDesc(), "groupType", moreListVo.getGroupType());
                        mPresenter.recommendInfoMore(moreListVo.getMoreJumpUrl());
                    }
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();

        }
    }

    /**
     * Handles clicks the same way as RecommendViewHolder. Its constructor registers on the
     * adapter's tvRecommendInfoMore field, so that field must be set before one is built.
     */
    @NBSInstrumented
    public class NewUserViewHolder extends BaseViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private TextView tvRecommendTitle;
        private TextView tvRecommendMore;
        private FlexboxLayout flContainer;
        private ConstraintLayout clOldForMoney;
        private ConstraintLayout clUserGetMoney;
        private TextView tvOldForMoneyTitle;
        private TextView tvUserGetMoneyTitle;
        private TextView tvOldForMoneyDesc;
        private TextView tvUserGetMoneyDesc;

        public NewUserViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRecommendTitle = itemView.findViewById(R.id.tv_recommend_title);
            tvRecommendMore = itemView.findViewById(R.id.tv_recommend_info_more);
            flContainer = itemView.findViewById(R.id.fl_container);
            clOldForMoney = itemView.findViewById(R.id.cl_old_for_money);
            clUserGetMoney = itemView.findViewById(R.id.cl_user_get_money);
            tvOldForMoneyTitle = itemView.findViewById(R.id.tv_old_for_money_title);
            tvUserGetMoneyTitle = itemView.findViewById(R.id.tv_user_get_money_title);
            tvOldForMoneyDesc = itemView.findViewById(R.id.tv_old_for_money_desc);
            tvUserGetMoneyDesc = itemView.findViewById(R.id.tv_user_get_money_desc);
            // listener goes on the adapter's own tvRecommendInfoMore field
            MyselfAdapterV3.this.tvRecommendInfoMore.setOnClickListener(this);
            // The two activity cards register this holder for clicks.
            clOldForMoney.setOnClickListener(this);
            clUserGetMoney.setOnClickListener(this);
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2437,
                    new Class[]{View.class}, Void.TYPE
            ).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (v == null || mPresenter == null) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            switch (v.getId()) {
                case R.id.cl_user_get_money:
                case R.id.cl_old_for_money:
                    if (v.getTag() instanceof NewUserRecommendInfoVo) {
                        NewUserRecommendInfoVo recommendInfoVo = (NewUserRecommendInfoVo) v.getTag();
                        LegoUtils2.sendTraceWith3Params("PAGEMYSELF", "recToolActivityClick", "isLogin", (LoginInfo.getInstance().isLoggedIn() ? "1" : "0"), "postId", recommendInfoVo.postId, "abValue", recommendInfoVo.ab);
                        RouteHelper.parseRouteBusFromString(recommendInfoVo.jumpUrl).navigation((Context) null);
                    }
                    break;
                case R.id.tv_recommend_info_more:
                    if (v.getTag() instanceof MyProfileItemGroupListVo) {
                        MyProfileItemGroupListVo moreListVo = (MyProfileItemGroupListVo) v.getTag();
                        LegoUtils2.sendTraceWith2Params("PAGEMYSELF", "rightDescClick", "desc", moreListVo.getMoreDesc(), "groupType", moreListVo.getGroupType());
                        mPresenter.recommendInfoMore(moreListVo.getMoreJumpUrl());
                    }
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
