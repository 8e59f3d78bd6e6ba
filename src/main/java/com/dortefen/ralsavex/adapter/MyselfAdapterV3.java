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

@NBSInstrumented
public class MyselfAdapterV3 extends RecyclerView.Adapter implements View.OnClickListener {
	/**
	 * Each method first asks PatchProxy whether a Robust patch handles the call. When the result
	 * is supported, the method returns at once, with the patch result if it has one.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	public static final int LISTENER_TYPE_LOGIN = 10;
	public static final int LISTENER_TYPE_FELLOW_FANS = 11;
	public static final int LISTENER_TYPE_CHECKHINT = 12;
	public static final int LISTENER_TYPE_MAKEMONEYHINT = 13;
	public static final int LISTENER_TYPE_USER_ICON = 14;
	public static final int LISTENER_TYPE_LOGISTICS_MORE = 15;

	public static final int LISTENER_TYPE_USER_NAME = 3;

	private MyselfV3Contract.Presenter mPresenter;

	private final int TYPE_HEAD = 1;
	private final int TYPE_CERTIFICATION = 2;
	private final int TYPE_RECOMMEND = 3;
	private final int TYPE_MAKEMONEY = 4;
	private final int TYPE_FINANCIAL = 5;
	private final int TYPE_SENIOR = 6;
	private final int TYPE_BM = 7;
	private final int TYPE_SENIOR_V2 = 8;
	private final int TYPE_FEED = 10001;

	private Typeface WOFF_BOLD;

	private HomeRecyclerView.OnScrollableChildCallback mScrollableChildCallback;

	private List<GetMyProfileVo.BottomTableVo> bottomTable;
	private MyProfileItemGroupListVo publishGroupVo;
	private MyProfileItemGroupListVo shoppingCartGroupVo;
	/**
	 * Unlike the other group fields, this one is never null from construction.
	 */
	private MyProfileItemGroupListVo makeMoneyVo = new MyProfileItemGroupListVo();
	private MyProfileItemGroupListVo financialVo;
	private MyProfileItemGroupListVo seniorInfoVo;
	private MyProfileItemGroupListVo bmInfoVo;
	private MyProfileItemGroupListVo mRecommendForYouItemVo;
	/**
	 * Starts non-null so the scroll listener can test it for emptiness before any data arrives.
	 */
	private List<MyProfileItemGroupListVo> mRecommendForYouVoList = new ArrayList<>();
	private int makeMoneyLineCount;
	
	private List<MyselfBaseFeedFragment> mMyselfFeedFragments = new ArrayList<>();
	private boolean isInitBottomFeed = false;

	/**
	 * The helper's value is used only when positive. Otherwise 26dp stands in for the status bar
	 * height.
	 */
	private int mStatusBarHeight = StatusBarHelper.getStatusBarHeight() > 0
					? StatusBarHelper.getStatusBarHeight()
					: DisplayUtils.dpToPx(26.0F);

	private boolean showBottomPadding = false;

	private boolean hasBm = false;
	private boolean isJumpLoginPageFromBtn = false;

	// 头部信息
	private GetMyProfileVo mGetMyProfileVo;

	private TextView tvRecommendInfoMore;
	private MyselfAdapterV3.BMViewHolder bmViewHolder;
	private MyselfAdapterV3.RecommendViewHolder recommendViewHolder;

	private ZZPhotoWithConnerAndBorderLayout sdvMySelfUserIconLogin;
	private ZZPhotoWithConnerAndBorderLayout sdvMySelfUserIconNotLogin;

	private float mCurrentRate;

	private GetMyProfileVo.CertificationInfo certificationInfo;
	private MySelfAutoScrollTopToBottomView mAsvHeadLogisticsInfo;
	private MySelfAutoScrollTopToBottomView mAsvHeadLogisticsInfoText;
	private GetUserLogisticsVo mGetUserLogisticsVo;

	private boolean mIsDragging = false;

	// forwards the scrolling of a child list to the parent recycler view's callback
	private RecyclerView.OnScrollListener mScrollableChildListener = new RecyclerView.OnScrollListener() {
		public static ChangeQuickRedirect changeQuickRedirect;

		private RecyclerView.OnScrollListener mScrollableChildListener = new RecyclerView.OnScrollListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 2417, new Class[]{RecyclerView.class, int.class}, Void.TYPE).isSupported) {
					return;
				}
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
			if (mScrollableChildCallback != null) {
				mScrollableChildCallback.onScrollStateChanged(recyclerView, newState);
			}
		}

		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 2416, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE).isSupported) {
				return;
			}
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
			// With no presenter, no parent list, or an empty recommend list, the button's
			// visibility is left as it was.
			if (mPresenter != null
					&& mPresenter.getParentRecyclerView() != null
					&& !UtilExport.ARRAY.isEmpty(mRecommendForYouVoList)) {
				if (mPresenter.getParentRecyclerView().isReachBottom()) {
					mPresenter.setIvFeedScrollTopVisibility(View.VISIBLE);
				} else {
					mPresenter.setIvFeedScrollTopVisibility(View.GONE);
				}
			}
		}
	};

	public MyselfAdapterV3(MyselfV3Contract.Presenter presenter) {
		super();
		this.mPresenter = presenter;
		WOFF_BOLD = AppFonts.akrobatExtraBoldFont;

		// The parent callback is read once here. If the parent list is null at this point, every
		// child scroll event is dropped by the null checks in the listeners. The presenter must
		// not be null, since it is dereferenced here.
		if (presenter.getParentRecyclerView() != null) {
			mScrollableChildCallback = mPresenter.getParentRecyclerView().getOnScrollableChildCallback();
		}
	}

	private void addCartitemView(HeaderViewHolder viewHolder, int startIndex, List<MyProfileItemInfo> profileItemInfos, FlexboxLayout.LayoutParams layoutParams, int size) {
		if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(startIndex), profileItemInfos, layoutParams, new Integer(size)}, this, changeQuickRedirect, false, 2366, new Class[]{HeaderViewHolder.class, int.class, List.class, FlexboxLayout.LayoutParams.class, int.class}, Void.TYPE).isSupported) {
			return;
		}
		// Null items are skipped, but i still carries the list position into the bind call.
		for (int i = startIndex; i < size; i++) {
			MyProfileItemInfo bottomTableVo = ListUtils.getItem(profileItemInfos, i);
			if (bottomTableVo != null) {
				// Inflating with a null parent drops the layout's own root params, which is why
				// params are set right after.
				View view = LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.i2, null);
				// The same params object goes on every cell, so a change to it in the bind method
				// reaches all cells.
				view.setLayoutParams(layoutParams);
				bindCartitemView(bottomTableVo, view, layoutParams, i);
				viewHolder.cartContainer.addView(view);
			}
		}
	}

	private void addChildView(MakeMoneyViewHolder viewHolder, MyProfileItemGroupListVo vo, int j) {
		if (PatchProxy.proxy(new Object[]{viewHolder, vo, new Integer(j)}, this, changeQuickRedirect, false, 2346, new Class[]{MakeMoneyViewHolder.class, MyProfileItemGroupListVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// numIndex counts the cells bound so far and gives each cell its "index". A pair of "1"
		// items advances it by two, so the loop skips the second item of a pair instead of binding
		// it again. For example, with weights [2,1,1,1] and j = 0, item 0 fills a row as "0".
		// Items 1 and 2 share a row as "1" and "2", which leaves numIndex at 3, so item 2 is
		// skipped. Item 3 gets a row alone as "3". That adds 3 rows to makeMoneyLineCount.
		int numIndex = j;
		for (int i = j; i < vo.getItemList().size(); i++) {
			if (i < numIndex) {
				// already bound as the second item of a pair
				continue;
			}
			MyProfileItemInfo info = vo.getItemList().get(i);
			if (info != null) {
				// Items whose widthWeight is neither "2" nor "1", and null items, add no row and
				// do not advance numIndex.
				if ("2".equals(info.widthWeight)) {
					LinearLayout root = (LinearLayout) View.inflate(viewHolder.itemView.getContext(), R.layout.arw, null);
					ZZSimpleDraweeView sdv = root.findViewById(R.id.dln);
					info.index = StringUtils2.concatIntAndString(numIndex, "");
					bindViewData(sdv, info);
					viewHolder.llContainer.addView(root);
					numIndex++;
					// makeMoneyLineCount adds one per row across calls, and this method never
					// resets it.
					makeMoneyLineCount++;
					// The sort box takes the list position i, not numIndex.
					ZPMManager.instance.bindSortBox2(root, i, info.getToken());
				} else if ("1".equals(info.widthWeight)) {
					LinearLayout root = (LinearLayout) View.inflate(viewHolder.itemView.getContext(), R.layout.arw, null);
					ZZSimpleDraweeView sdv = root.findViewById(R.id.dln);
					ZZSimpleDraweeView sdv2 = root.findViewById(R.id.dlo);
					// The second slot is INVISIBLE rather than GONE, so it keeps its space and a
					// lone "1" item stays half width.
					sdv2.setVisibility(View.INVISIBLE);
					info.index = "" + numIndex;
					bindViewData(sdv, info);
					numIndex++;
					// A pair forms only when a next item exists and is also weight "1". Otherwise
					// the row keeps a single visible cell.
					if (i < vo.getItemList().size() - 1) {
						MyProfileItemInfo infoNext = vo.getItemList().get(i + 1);
						if (infoNext != null) {
							if ("1".equals(infoNext.widthWeight)) {
								sdv2.setVisibility(View.VISIBLE);
								infoNext.index = "" + numIndex;
								bindViewData(sdv2, infoNext);
								numIndex++;
							}
						}

					}
					makeMoneyLineCount++;
					// Only paired half-width rows carry the "1" tag. Full-width rows are added
					// untagged.
					root.setTag(info.widthWeight);
					viewHolder.llContainer.addView(root);
					ZPMManager.instance.bindSortBox2(root, i, info.getToken());
				}
			}
		}
	}

	private View addItemCardView(ZZLinearLayout llContainer, int index) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{llContainer, new Integer(index)}, this, changeQuickRedirect, false, 2343, new Class[]{ZZLinearLayout.class, int.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		// Inflating against the container keeps its LinearLayout params, so the cast below holds.
		View childView = LayoutInflater.from(llContainer.getContext()).inflate(R.layout.acj, llContainer, false);
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) childView.getLayoutParams();
		// Weight 1 with zero width makes all cards in the row share its width equally.
		lp.weight = 1;
		lp.width = 0;
		// Only cards after the first get a start margin, so the gap sits between cards and not at
		// the row edge.
		if (index > 0) {
			lp.setMarginStart((int) UtilRegistry.getAppUtil().getDimension(R.dimen.a4v));
		}
		llContainer.addView(childView);
		return childView;
	}

	private void addRecommendChildView(RecommendViewHolder viewHolder, int startIndex, List<MyProfileItemInfo> profileItemInfos, FlexboxLayout.LayoutParams layoutParams, int size) {
		if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(startIndex), profileItemInfos, layoutParams, new Integer(size)}, this, changeQuickRedirect, false, 2352, new Class[]{RecommendViewHolder.class, int.class, List.class, FlexboxLayout.LayoutParams.class, int.class}, Void.TYPE).isSupported) {
			return;
		}
		for (int i = startIndex; i < size; i++) {
			MyProfileItemInfo bottomTableVo = ListUtils.getItem(profileItemInfos, i);
			if (bottomTableVo != null) {
				View view = LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.ii, null);
				view.setLayoutParams(layoutParams);
				// One show event is sent per recommend cell added. Group title and type fall back
				// to empty strings when mRecommendForYouItemVo is null.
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

	private void adjustTipStyle(Context context, MyProfileItemInfo info, MyProfileItemInfo.FinancialInfoVo vo, ZZTextView recommendBoughtHint) {
		if (PatchProxy.proxy(new Object[]{context, info, vo, recommendBoughtHint}, this, changeQuickRedirect, false, 2342, new Class[]{Context.class, MyProfileItemInfo.class, MyProfileItemInfo.FinancialInfoVo.class, ZZTextView.class}, Void.TYPE).isSupported) {
			return;
		}
		// R.color.f9 is the fallback colour passed in with the item's name colour.
		int color = UtilRegistry.getStringUtil().parseColor(info.getNameColor(), UtilRegistry.getAppUtil().getColorById(R.color.f9));
		recommendBoughtHint.setVisibility(View.VISIBLE);
		recommendBoughtHint.setText(info.getName());
		recommendBoughtHint.setTextColor(color);
		Drawable drawable = null;
		// Label type "0" and "2" each pick their own icon. Any other value, including null, gets
		// the third.
		if ("0".equals(vo.getLabelType())) {
			drawable = ContextCompat.getDrawable(context, R.drawable.aoe);
		} else if ("2".equals(vo.getLabelType())) {
			drawable = ContextCompat.getDrawable(context, R.drawable.aoi);
		} else {
			drawable = ContextCompat.getDrawable(context, R.drawable.aoc);
		}
		// setCompoundDrawables draws with the drawable's current bounds, so they must be set
		// first. Here they are a 10dp square.
		drawable.setBounds(0, 0, ScreenUtils.dipToPx(10.0F), ScreenUtils.dipToPx(10.0F));
		recommendBoughtHint.setCompoundDrawablePadding((int) UtilRegistry.getAppUtil().getDimension(R.dimen.a1f));
		recommendBoughtHint.setCompoundDrawables(null, null, drawable, null);
	}

}
