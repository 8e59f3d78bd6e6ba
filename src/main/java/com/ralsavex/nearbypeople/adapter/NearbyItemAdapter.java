/*
 * Adapts a list of nearby item records into one RecyclerView with a fixed frame around the data.
 * Position 0 is a location header and position 1 is a tab bar. Data rows follow, then a footer row
 * whose view type depends on the current mode, then a bottom spacer. The tab view is created once
 * and held in adapter fields, so the host can detach it, reattach it and query its menu state. The
 * data rows' images, buttons and text areas send clicks back through an ItemClickListener, and the
 * tab binding recomputes the height that the loading, failure and empty footers use.
 */
package com.ralsavex.nearbypeople.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.AppUtils;
import app.util.AdTraceUtils;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.dortefen.ralsavex.view.ZZLoadingView;
import com.dortefen.ralsavex.vo.home.HomeItemImageVo;
import com.dortefen.ralsavex.vo.ButtonVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.adapter.FeedGoodsImgAdapter;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.nearbypeople.view.NearbyPeopleItemPicRecyclerView;
import com.ralsavex.nearbypeople.view.NearbyPeopleTabView;
import com.ralsavex.nearbypeople.vo.NearbyPeopleMenuBottomConfigVo;
import com.ralsavex.nearbypeople.vo.NearbyPeopleViewItemVo;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;

import java.util.List;

/**
 * 附近好物的RecyclerView适配器。
 */
public class NearbyItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Passed to each PatchProxy.proxy guard below; when a guard reports isSupported, the method
	 * returns the proxied result and skips its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * View types for the fixed rows and the data rows; getItemViewType returns them and
	 * onCreateViewHolder switches on them.
	 */
	private final int TYPE_LOCATION_DESC = 1;
	private final int TYPE_TAB = 2;
	private final int TYPE_GOODS = 3;
	private final int TYPE_GOODS_ALT = 4;
	private final int TYPE_TEXT = 5;

	/**
	 * View types for the footer row at count - 2 and the spacer at count - 1, kept in the 100+
	 * range.
	 */
	private final int TYPE_FAIL = 100;
	private final int TYPE_LOADING = 101;
	private final int TYPE_ONLY_SHOW_102 = 102;
	private final int TYPE_ONLY_SHOW_103 = 103;
	private final int TYPE_SPACE = 104;
	private final int TYPE_ONLY_SHOW_105 = 105;
	private final int TYPE_NO_DATA = 106;

	/**
	 * Footer modes; getItemViewType maps each one to a footer view type, and any value not listed
	 * falls through to the 1 px TYPE_ONLY_SHOW_105 spacer, as MODE_1 does.
	 */
	private final int MODE_1 = 1;
	private final int MODE_2 = 2;// 加载失败
	private final int MODE_3 = 3;// 正在加载
	private final int MODE_4 = 4;
	private final int MODE_5 = 5;
	private final int MODE_6 = 6;// 无数据

	public static int initialMode = 1;
	/**
	 * Read once per instance by the pageType field initializer, so changing it later does not
	 * affect adapters that already exist.
	 */
	public static int defaultPageType;//默认加载数据的页面类型。

	/**
	 * Starts in the loading mode, so the footer shows a loading view until one of the switchToMode
	 * methods runs.
	 */
	private int mode = MODE_3;
	private NearbyPeopleTabView tabView;
	private FrameLayout tabContainer;
	/**
	 * Set by setBaseHeight and recomputed on each tab bind; createLoadingView and
	 * createPlaceHolder size new footers with it, and onBindViewHolder resizes recycled ones to
	 * it.
	 */
	private int currentHeight;// 当前布局应该显示的高度
	/**
	 * Full list height from setBaseHeight; setMenuBottomConfig adds spaceHeight to it when there
	 * is no bottom button, and the tab binding subtracts one tab line from it when the tab is
	 * taller than one line.
	 */
	private int baseHeight;
	/**
	 * 底部按钮的高度，可能没有按钮
	 */
	private int spaceHeight = 0;
	/**
	 * 当前列表所要获取的数据的页面类型。
	 */
	private int pageType = defaultPageType;
	/**
	 * The caller's list, held by reference; adapter position p maps to data index p - 2, and
	 * getItemCount adds 4 rows to its size.
	 */
	List<NearbyPeopleViewItemVo> data;
	/**
	 * Pixel insets used by itemDecoration for the horizontal image strip: dp12 at the outer edges
	 * and dp4 between images.
	 */
	private int dp12;
	private int dp4;

	private Context mContext;
	/**
	 * Shared by every FeedGoodsImgAdapter that a GoodsHolder creates, so all image strips use the
	 * same 5 dp corners and placeholder.
	 */
	private RoundingParams roundingParams;
	private Drawable placeholderDrawable;

	/**
	 * Receives every click from the rows; each handler checks it for null first, so clicks are
	 * dropped while it is unset.
	 */
	ItemClickListener itemClickListener;
	private NearbyPeopleMenuBottomConfigVo menuBottomConfig;
	/**
	 * tab的点击listener
	 */
	private NearbyPeopleTabView.TabClickListener tabClickListener;

	/**
	 * 设置当前列表所要获取的数据的页面类型。
	 *
	 * @param pageType 页面类型。
	 */
	public void setPageType(int pageType) {
		this.pageType = pageType;
	}

	/**
	 * Keeps the list reference and converts the fixed sizes to pixels once. The image placeholder
	 * and the rounding are also built once here and reused by every image strip.
	 */
	public NearbyItemAdapter(Context mContext, List<NearbyPeopleViewItemVo> data) {
		this.data = data;
		dp12 = DimenUtils.dp2px(12);
		dp4 = DimenUtils.dp2px(4);
		this.mContext = mContext;
		placeholderDrawable = ContextCompat.getDrawable(mContext, R.drawable.rs);
		roundingParams = RoundingParams.fromCornersRadius(DimenUtils.dp2px(5));
		// The 0.5f rounds the dimension to the nearest pixel before truncation, so 49.6 px becomes
		// 50 and 49.4 px becomes 49.
		spaceHeight = (int) (ResourceUtils.getDimension(R.dimen.a1h) + 0.5f);
	}

	/**
	 * Maps positions by the fixed layout, for example with 3 data items the count is 7. Position 0
	 * is the header and 1 is the tab. Positions 2 to 4 are data rows, 5 is the footer chosen by
	 * mode and 6 is the spacer. Data rows use record type 3 for a text tip and type 2 for the
	 * alternate goods layout, and any other type uses the default goods layout.
	 */
	@Override
	public int getItemViewType(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect,
				false, 47318, new Class[]{int.class}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// With an empty list the count is 4, so positions 2 and 3 are the footer and the spacer
		// and getItem is never reached.
		if (position == 0) {
			return TYPE_LOCATION_DESC;
		} else if (position == 1) {
			return TYPE_TAB;
		} else {
			int count = getItemCount();
			if (position == count - 1) {
				return TYPE_SPACE;
			} else if (position == count - 2) {
				// 倒数第二项根据当前状态展示对应的底部视图
				if (mode == MODE_5) {
					return TYPE_ONLY_SHOW_103;
				} else if (mode == MODE_4) {
					return TYPE_ONLY_SHOW_102;
				} else if (mode == MODE_3) {
					return TYPE_LOADING;
				} else if (mode == MODE_2) {
					return TYPE_FAIL;
				} else if (mode == MODE_6) {
					return TYPE_NO_DATA;
				} else {
					return TYPE_ONLY_SHOW_105;
				}
			} else {
				NearbyPeopleViewItemVo vo = getItem(position);
				if (vo.getType() == 3) {
					return TYPE_TEXT;
				} else if (vo.getType() == 2) {
					return TYPE_GOODS_ALT;
				} else {
					return TYPE_GOODS;
				}
			}
		}
	}

	/**
	 * Builds a holder for each view type. The tab row wraps a new NearbyPeopleTabView in a
	 * FrameLayout whose height copies the tab's own layout height, so it relies on the tab view
	 * carrying layout params right after construction.
	 */
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect,
				false, 47319, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
		if (result.isSupported) {
			return (RecyclerView.ViewHolder) result.result;
		}
		if (i == TYPE_LOCATION_DESC) {
			return new LocationDescHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.agr, viewGroup, false));
		} else if (i == TYPE_TAB) {
			// Creating a TabHolder overwrites the adapter's tabView and tabContainer fields, so
			// later tab calls act on the most recently created tab.
			NearbyPeopleTabView tab = new NearbyPeopleTabView(viewGroup.getContext());
			FrameLayout container = new FrameLayout(viewGroup.getContext());
			container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tab.getLayoutParams().height));
			container.addView(tab);
			return new TabHolder(container);
		} else if (i == TYPE_GOODS) {
			return new GoodsHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.agq, viewGroup, false));
		} else if (i == TYPE_GOODS_ALT) {
			return new GoodsHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.agt, viewGroup, false));
		} else if (i == TYPE_TEXT) {
			return new TextViewHolder(createTitleView(viewGroup.getContext()));
		} else if (i == TYPE_FAIL) {
			return new FailViewHolder(createFailView(viewGroup.getContext()));
		} else if (i == TYPE_LOADING) {
			return new HeightCanChangeHolder(createLoadingView(viewGroup.getContext()));
		} else if (i == TYPE_ONLY_SHOW_102) {
			return new OnlyShowHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ac8, viewGroup, false));
		} else if (i == TYPE_ONLY_SHOW_103) {
			return new OnlyShowHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ac_, viewGroup, false));
		} else if (i == TYPE_SPACE) {// 创建底部的占位布局
			return new SpaceHolder(createSpacer(viewGroup.getContext(), spaceHeight));
		} else if (i == TYPE_NO_DATA) {
			return new NoDataHolder(createNoDataView(viewGroup.getContext()));
		} else {
			return new OnlyShowHolder(createSpacer(viewGroup.getContext(), 1));
		}
	}

	/**
	 * Dispatches on the holder class rather than the view type. Size-only rows get their heights
	 * re-synced, the header and text rows get text, the tab row recomputes currentHeight, and
	 * goods rows get their fields, tags and buttons filled in. Height checks compare first so
	 * layout params are only written when the value differs.
	 */
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
		if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(i)}, this, changeQuickRedirect,
				false, 47320, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (viewHolder instanceof SpaceHolder) {
			// The spacer takes spaceHeight only when the config asks for a bottom button;
			// otherwise it collapses to 1 px.
			if (menuBottomConfig != null && menuBottomConfig.isShowBottomButton()) {
				if (viewHolder.itemView.getLayoutParams().height != spaceHeight) {
					viewHolder.itemView.getLayoutParams().height = spaceHeight;
				}
			} else {
				if (viewHolder.itemView.getLayoutParams().height != 1) {
					viewHolder.itemView.getLayoutParams().height = 1;
				}
			}
		} else if (viewHolder instanceof TextViewHolder) {
			NearbyPeopleViewItemVo vo = getItem(i);
			((TextViewHolder) viewHolder).textView.setText(vo.getTip());
		} else if (viewHolder instanceof LocationDescHolder) {
			LocationDescHolder holder = (LocationDescHolder) viewHolder;
			// A null config clears the header text, so a recycled header never shows stale
			// location text.
			if (menuBottomConfig != null) {
				holder.positionView.setText(menuBottomConfig.positionName);
				holder.descView.setText(menuBottomConfig.desc);
			} else {
				holder.positionView.setText("");
				holder.descView.setText("");
			}
		} else if (viewHolder instanceof HeightCanChangeHolder || viewHolder instanceof FailViewHolder
				|| viewHolder instanceof NoDataHolder) {
			// The loading, failure and empty footers all share currentHeight, so they resize when
			// the tab row changes it.
			if (viewHolder.itemView.getLayoutParams().height != currentHeight) {
				viewHolder.itemView.getLayoutParams().height = currentHeight;
			}
		} else if (viewHolder instanceof TabHolder) {
			TabHolder holder = (TabHolder) viewHolder;
			if (menuBottomConfig != null) {
				// tabView is the adapter-wide field, not a view looked up from this holder; the
				// holder's own height is then matched to the tab's height.
				tabView.setMenuList(menuBottomConfig);
			}
			// holder的高度与tabView保持一致
			int selectedMenuHeight = tabView.getLayoutParams().height;
			if (holder.itemView.getLayoutParams().height != selectedMenuHeight) {
				holder.itemView.getLayoutParams().height = selectedMenuHeight;
			}
			// A one-line tab leaves the footer height at baseHeight; a taller tab takes one line
			// off, for example with baseHeight 800 and a one-line height of 100 the footer gets
			// 700.
			if (selectedMenuHeight == tabView.getOneLineHeight()) {
				currentHeight = baseHeight;
			} else {
				currentHeight = baseHeight - tabView.getOneLineHeight();
			}
		} else if (viewHolder instanceof GoodsHolder) {
			NearbyPeopleViewItemVo vo = getItem(i);
			GoodsHolder holder = (GoodsHolder) viewHolder;
			holder.titleView.setText(vo.getInfoTitle());
			holder.priceView.setText(vo.getInfoPriceSpanned());
			// The record is stored as the plain tag on the row and its clickable parts, where
			// goodsClickListener and picClickListener read it back.
			holder.itemView.setTag(vo);
			holder.distanceView.setText(vo.getDistanceDesc());
			holder.nicknameView.setText(vo.getSellerNickname());
			holder.photoView.setImageUrlDirect(vo.getSellerPhoto());
			holder.distanceView.setTag(vo);
			holder.nicknameView.setTag(vo);
			holder.photoView.setTag(vo);

			if (holder.originalPriceView != null) {
				// Hides the original price when it is empty or exactly "0"; any other string is
				// formatted with PriceUtils and shown.
				if (!StringUtils.isNotEmpty(vo.getInfoOriginalPrice_f()) || "0".equals(vo.getInfoOriginalPrice_f())) {
					holder.originalPriceView.setVisibility(View.GONE);
				} else {
					holder.originalPriceView.setText(PriceUtils.formatPrice(vo.getInfoOriginalPrice_f()));
					holder.originalPriceView.setVisibility(View.VISIBLE);
				}
			}
			setVisibilityIfChanged(holder.bottomLineView, vo.isShowBottomLine() ? View.VISIBLE : View.INVISIBLE);
			// Only some goods layouts contain the image strip, so it is null-checked; an empty or
			// null image list hides the strip.
			if (holder.picRecyclerView != null) {
				holder.picRecyclerView.setTag(vo);

				List<HomeItemImageVo> images = vo.getInfoImageList();
				if (images != null && images.size() > 0) {
					setVisibilityIfChanged(holder.picRecyclerView, View.VISIBLE);
					setImageList(holder.picRecyclerView, images, vo);
				} else {
					setVisibilityIfChanged(holder.picRecyclerView, View.GONE);
				}
			}
			// With two or more buttons, button1View shows the second entry and button2View shows
			// the first; with one button, button1View shows it and button2View is hidden. Entries
			// past the second are not shown.
			if (holder.button1View != null) {
				List<ButtonVo> buttons = vo.getButtonList();
				if (buttons == null || buttons.size() == 0) {
					setVisibilityIfChanged(holder.button1View, View.GONE);
					setVisibilityIfChanged(holder.button2View, View.GONE);
				} else {
					bindButton(buttons.get(buttons.size() > 1 ? 1 : 0), holder.button1View, vo);
					if (buttons.size() > 1) {
						bindButton(buttons.get(0), holder.button2View, vo);
					} else {
						setVisibilityIfChanged(holder.button2View, View.GONE);
					}
				}
			}
			// Runs on every bind, so a row scrolled back into view reports its show again.
			AdTraceUtils.traceAdShow(vo, vo.getAdTicket());
		}
	}

	@Override
	public int getItemCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
				false, 47321, new Class[]{}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// Four fixed rows are always added: the header, the tab, the footer and the spacer.
		return data.size() + 4;
	}

	/**
	 * Shifts by the two leading rows; it is only valid for positions 2 through count - 3.
	 */
	private NearbyPeopleViewItemVo getItem(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect,
				false, 47322, new Class[]{Integer.TYPE}, NearbyPeopleViewItemVo.class);
		if (result.isSupported) {
			return (NearbyPeopleViewItemVo) result.result;
		}
		// 前两项是位置描述和tab
		return data.get(position - 2);
	}

	/**
	 * Reuses the image adapter installed by GoodsHolder and swaps in the new list. The adapter is
	 * set again only when it has no observers, which means it is not attached, and a full refresh
	 * is forced in that case. The list scrolls to the first image so a recycled row does not keep
	 * the previous item's scroll offset.
	 */
	public void setImageList(RecyclerView recyclerView, List<HomeItemImageVo> images, Object vo) {
		if (PatchProxy.proxy(new Object[]{recyclerView, images, vo}, this, changeQuickRedirect,
				false, 47323, new Class[]{RecyclerView.class, List.class, Object.class}, Void.TYPE).isSupported) {
			return;
		}
		FeedGoodsImgAdapter adapter = (FeedGoodsImgAdapter) recyclerView.getAdapter();
		adapter.setDatas(images);
		if (!adapter.hasObservers()) {
			recyclerView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}
		adapter.setItemClickListener(picClickListener, vo);
		recyclerView.scrollToPosition(0);
	}

	/**
	 * Shared by the nickname, distance and avatar views of each goods row; it forwards the record
	 * from the view's plain tag to onWantBuyClick.
	 */
	View.OnClickListener goodsClickListener = new View.OnClickListener() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onClick(View v) {
			if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect,
					false, 47350, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			// The instrumentation enter and exit calls wrap the handler body.
			NBSActionInstrumentation.onClickEventEnter(v, this);
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);
			if (itemClickListener != null) {
				if (v.getTag() != null && v.getTag() instanceof NearbyPeopleViewItemVo) {
					itemClickListener.onWantBuyClick(v, (NearbyPeopleViewItemVo) v.getTag());
				}
			}
			NBSActionInstrumentation.onClickEventExit();
		}
	};

	/**
	 * 我想要按钮
	 */
	View.OnClickListener wantBuyClickListener = new View.OnClickListener() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onClick(View v) {
			if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect,
					false, 47351, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			NBSActionInstrumentation.onClickEventEnter(v, this);
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);
			ActionLogUtils.trace("pageGoodsAround",
					"wantBuyButtonClick",
					"buttonName",
					((TextView) v).getText()
							.toString());
			buttonClickListener.onClick(v);
			NBSActionInstrumentation.onClickEventExit();
		}
	};
	/**
	 * Reads the record and jump URL that bindButton stored under R.id.byq and R.id.byr, and calls
	 * onButtonClick only when both are present.
	 */
	View.OnClickListener buttonClickListener = new View.OnClickListener() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onClick(View v) {
			if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect,
					false, 47352, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			NBSActionInstrumentation.onClickEventEnter(v, this);
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);
			if (itemClickListener != null) {
				Object vo = v.getTag(R.id.byq);
				Object url = v.getTag(R.id.byr);
				if (vo != null && url != null) {
					itemClickListener.onButtonClick(v, (String) url, (NearbyPeopleViewItemVo) vo);
				}
			}
			NBSActionInstrumentation.onClickEventExit();
		}
	};

	/**
	 * Forwards the record from the plain tag to onGoodsClick; it is attached to the whole goods
	 * row, the image strip, its blank area and each image item.
	 */
	View.OnClickListener picClickListener = new View.OnClickListener() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onClick(View v) {
			if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect,
					false, 47353, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			NBSActionInstrumentation.onClickEventEnter(v, this);
			AutoTrackClick.INSTANCE.autoTrackOnClick(v);
			if (itemClickListener != null) {
				if (v.getTag() != null && v.getTag() instanceof NearbyPeopleViewItemVo) {
					itemClickListener.onGoodsClick(v, (NearbyPeopleViewItemVo) v.getTag());
				}
			}
			NBSActionInstrumentation.onClickEventExit();
		}
	};

	/**
	 * Header holder; it sets a 12 by 15 dp icon to the left of the location text, and a tap
	 * anywhere on the row calls expandView.
	 */
	public class LocationDescHolder extends RecyclerView.ViewHolder {
		public static ChangeQuickRedirect changeQuickRedirect;
		private TextView positionView;
		private TextView descView;

		public LocationDescHolder(View itemView) {
			super(itemView);

			positionView = (TextView) itemView.findViewById(R.id.brx);
			descView = (TextView) itemView.findViewById(R.id.bry);
			Drawable wineListPlace = ContextCompat.getDrawable(itemView.getContext(), R.drawable.air);
			// setCompoundDrawables only draws a drawable whose bounds are set, so the bounds must
			// be set before the call.
			wineListPlace.setBounds(0, 0, DimenUtils.dp2px(12), DimenUtils.dp2px(15));
			positionView.setCompoundDrawables(wineListPlace, null, null, null);

			itemView.setOnClickListener(new View.OnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect,
							false, 47356, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v, this);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					if (itemClickListener != null) {
						itemClickListener.expandView();
					}
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		}
	}

	/**
	 * Stores its container and the tab inside it in adapter fields, so detachTabView,
	 * attachTabView and the tab getters reach this view. It passes on whatever tab listener was
	 * set before creation.
	 */
	public class TabHolder extends RecyclerView.ViewHolder {

		public TabHolder(View itemView) {
			super(itemView);
			tabContainer = (FrameLayout) itemView;
			tabView = (NearbyPeopleTabView) tabContainer.getChildAt(0);
			tabView.setNearbyPeopleTabClickListener(tabClickListener);
		}
	}

	/**
	 * Holds the views of both goods layouts. The original price view, the image strip and the
	 * buttons may be missing from a layout, so onBindViewHolder null-checks them.
	 */
	public class GoodsHolder extends RecyclerView.ViewHolder {
		public static ChangeQuickRedirect changeQuickRedirect;
		private TextView nicknameView;
		private TextView distanceView;
		private ZZHeaderSimpleDraweeView photoView;
		private TextView titleView;
		private TextView priceView;
		private TextView originalPriceView;
		private View bottomLineView;
		private NearbyPeopleItemPicRecyclerView picRecyclerView;
		private TextView button1View;
		private TextView button2View;

		public GoodsHolder(View itemView) {
			super(itemView);
			nicknameView = (TextView) itemView.findViewById(R.id.brw);
			distanceView = (TextView) itemView.findViewById(R.id.brq);
			photoView = (ZZHeaderSimpleDraweeView) itemView.findViewById(R.id.brv);

			nicknameView.setOnClickListener(goodsClickListener);
			distanceView.setOnClickListener(goodsClickListener);
			photoView.setOnClickListener(goodsClickListener);

			titleView = (TextView) itemView.findViewById(R.id.brr);
			priceView = (TextView) itemView.findViewById(R.id.bru);
			originalPriceView = (TextView) itemView.findViewById(R.id.brt);
			bottomLineView = itemView.findViewById(R.id.brn);

			picRecyclerView = itemView.findViewById(R.id.brs);
			if (picRecyclerView != null) {
				picRecyclerView.setFocusable(false);
				picRecyclerView.setNestedScrollingEnabled(false);
				// A horizontal manager prefetches 4 images ahead, and nested scrolling is off so
				// the strip does not take part in the outer list's nested scrolling.
				LinearLayoutManager manager = new LinearLayoutManager(mContext,
						RecyclerView.HORIZONTAL, false);
				manager.setInitialPrefetchItemCount(4);
				picRecyclerView.setLayoutManager(manager);
				picRecyclerView.addItemDecoration(itemDecoration);
				FeedGoodsImgAdapter adapter = new FeedGoodsImgAdapter(mContext);
				adapter.setPicPlaceholderImageAndRoundingParams(placeholderDrawable, roundingParams);
				picRecyclerView.setAdapter(adapter);

				picRecyclerView.setOnClickListener(picClickListener);
				// Taps on empty space inside the strip are routed to the same item click as the
				// rest of the row.
				picRecyclerView.setBlankListener(new NearbyPeopleItemPicRecyclerView.BlankClickListener() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onBlankClick(View view) {
						if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect,
								false, 47355, new Class[]{View.class}, Void.TYPE).isSupported) {
							return;
						}
						picClickListener.onClick(view);
					}
				});
			}

			button1View = itemView.findViewById(R.id.bro);
			button2View = itemView.findViewById(R.id.brp);
			// Only button1View is null-checked, so a layout with the first button is expected to
			// have the second as well.
			if (button1View != null) {
				button1View.setOnClickListener(wantBuyClickListener);
				button2View.setOnClickListener(wantBuyClickListener);
			}
			itemView.setOnClickListener(picClickListener);
		}
	}


	/**
	 * Insets images in each strip: the first gets dp12 on the left, later ones dp4, and the last
	 * also gets dp12 on the right. For three images the insets are 12, 4 and 4+12 dp; a single
	 * image gets only the 12 dp left inset.
	 */
	private RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect,
					false, 47349, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
				return;
			}
			int position = parent.getChildAdapterPosition(view);
			if (position == 0) {
				outRect.left = dp12;
			} else {
				outRect.left = dp4;
				if (position == parent.getAdapter().getItemCount() - 1) {
					outRect.right = dp12;
				}
			}
		}
	};

	/**
	 * Callbacks from the rows; onRetry2 comes from the failure footer and expandView from the
	 * location header.
	 */
	public interface ItemClickListener {
		void onWantBuyClick(View v, NearbyPeopleViewItemVo goods);

		void onGoodsClick(View v, NearbyPeopleViewItemVo goods);

		void onButtonClick(View v, String url, NearbyPeopleViewItemVo goods);

		void onRetry2(View view);

		void expandView();
	}

	public class SpaceHolder extends RecyclerView.ViewHolder {

		public SpaceHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * Empty-data footer; it is tagged -1 and switched to the empty state once at creation, and its
	 * height comes from createPlaceHolder and onBindViewHolder.
	 */
	public class NoDataHolder extends RecyclerView.ViewHolder {

		public NoDataHolder(DefaultPlaceHolderLayout itemView) {
			super(itemView);
			itemView.setTag(-1);
			itemView.showEmpty();
		}
	}

	public class TextViewHolder extends RecyclerView.ViewHolder {

		public TextView textView;

		public TextViewHolder(View itemView) {
			super(itemView);
			textView = (TextView) itemView;
		}
	}

	/**
	 * Failure footer; its retry callback passes the footer view itself to onRetry2.
	 */
	public class FailViewHolder extends RecyclerView.ViewHolder {

		public FailViewHolder(DefaultPlaceHolderLayout itemView) {
			super(itemView);
			itemView.showError();
			itemView.setPlaceHolderCallback(new PlaceHolderRetryListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onRetry(IPlaceHolderLayout.State state) {
					if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect,
							false, 47354, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
						return;
					}
					if (itemClickListener != null) {
						itemClickListener.onRetry2(itemView);
					}
				}
			});
		}
	}

	public class HeightCanChangeHolder extends RecyclerView.ViewHolder {

		public HeightCanChangeHolder(View itemView) {
			super(itemView);
		}
	}

	public class OnlyShowHolder extends RecyclerView.ViewHolder {

		public OnlyShowHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * Shows the button only when it has a non-empty name, and stores the record and jump URL as
	 * keyed tags for buttonClickListener; otherwise it hides the view.
	 */
	private void bindButton(ButtonVo button, TextView buttonView, NearbyPeopleViewItemVo vo) {
		if (PatchProxy.proxy(new Object[]{button, buttonView, vo}, this, changeQuickRedirect,
				false, 47324, new Class[]{ButtonVo.class, TextView.class, NearbyPeopleViewItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (button != null && !TextUtils.isEmpty(button.getButtonName())) {
			setVisibilityIfChanged(buttonView, View.VISIBLE);
			buttonView.setText(button.getButtonName());
			buttonView.setTag(R.id.byq, vo);
			buttonView.setTag(R.id.byr, button.getJumpUrl());
		} else {
			setVisibilityIfChanged(buttonView, View.GONE);
		}
	}

	/**
	 * 仅在可见性发生变化时才重新设置
	 */
	private void setVisibilityIfChanged(View view, int visibility) {
		if (PatchProxy.proxy(new Object[]{view, new Integer(visibility)}, this, changeQuickRedirect,
				false, 47325, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Skips setVisibility when the value is unchanged, so binds that repeat the same
		// visibility leave the view untouched.
		if (view.getVisibility() != visibility) {
			view.setVisibility(visibility);
		}
	}

	/**
	 * Builds the text tip row in code: 50 dp tall, single line, centered 12 dp gray text with 10
	 * dp side padding.
	 */
	private TextView createTitleView(Context context) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect,
				false, 47326, new Class[]{Context.class}, TextView.class);
		if (result.isSupported) {
			return (TextView) result.result;
		}
		TextView title = new TextView(context);
		title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
		title.setTextColor(Color.parseColor("#9B9B9B"));
		title.setGravity(Gravity.CENTER);
		title.setSingleLine();
		title.setPadding(DimenUtils.dp2px(10), 0, DimenUtils.dp2px(10), 0);
		title.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dp2px(50)));
		title.setBackgroundColor(ResourceUtils.getColor(R.color.v9));
		return title;
	}

	/**
	 * Sized with the currentHeight at creation time; onBindViewHolder updates it afterwards.
	 */
	private View createLoadingView(Context context) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect,
				false, 47327, new Class[]{Context.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		View itemView = new ZZLoadingView(context);
		itemView.setLayoutParams(new RecyclerView.LayoutParams(
				RecyclerView.LayoutParams.MATCH_PARENT, currentHeight));
		return itemView;
	}

	/**
	 * The parameter shadows the spaceHeight field, so callers choose the height, as with the 1 px
	 * footer spacer.
	 */
	private View createSpacer(Context context, int spaceHeight) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(spaceHeight)}, this, changeQuickRedirect,
				false, 47328, new Class[]{Context.class, Integer.TYPE}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		View view = new View(context);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spaceHeight));
		return view;
	}

	/**
	 * Builds the same placeholder as createFailView; NoDataHolder and FailViewHolder pick the
	 * empty or error state.
	 */
	private DefaultPlaceHolderLayout createNoDataView(Context context) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect,
				false, 47329, new Class[]{Context.class}, DefaultPlaceHolderLayout.class);
		if (result.isSupported) {
			return (DefaultPlaceHolderLayout) result.result;
		}
		return createPlaceHolder(context);
	}

	private DefaultPlaceHolderLayout createFailView(Context context) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect,
				false, 47330, new Class[]{Context.class}, DefaultPlaceHolderLayout.class);
		if (result.isSupported) {
			return (DefaultPlaceHolderLayout) result.result;
		}
		return createPlaceHolder(context);
	}

	/**
	 * Configures both the empty and the error text and images on one placeholder, so the holder
	 * only needs to choose the state. Its height is set to currentHeight whether or not the layout
	 * already had params.
	 */
	private DefaultPlaceHolderLayout createPlaceHolder(Context context) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect,
				false, 47331, new Class[]{Context.class}, DefaultPlaceHolderLayout.class);
		if (result.isSupported) {
			return (DefaultPlaceHolderLayout) result.result;
		}
		DefaultPlaceHolderLayout placeHolderLayout = new DefaultPlaceHolderLayout(context);
		DefaultPlaceHolderVo vo = new DefaultPlaceHolderVo();
		vo.setEmptyText("暂无数据，请稍后重试")
				.setEmptyImageResource(R.drawable.aln)
				.setErrorText("数据加载失败，请点击刷新重试")
				.setErrorImageResource(R.drawable.alo);
		placeHolderLayout.setDefaultPlaceHolderVo(vo);

		ViewGroup.LayoutParams pl = placeHolderLayout.getLayoutParams();
		if (pl == null) {
			pl = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					currentHeight);
		} else {
			pl.height = currentHeight;
		}
		placeHolderLayout.setLayoutParams(pl);

		return placeHolderLayout;
	}

	/**
	 * Report the footer mode; they read the field without any side effects.
	 */
	public boolean isMode4() {
		return mode == MODE_4;
	}

	public boolean isMode3() {
		return mode == MODE_3;
	}

	public boolean isMode2() {
		return mode == MODE_2;
	}

	/**
	 * Each switch sets the mode and refreshes the whole list so the footer position gets its new
	 * view type.
	 */
	public void switchToMode4() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
				false, 47333, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		mode = MODE_4;
		notifyDataSetChanged();
	}

	public void switchToMode2() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
				false, 47334, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		mode = MODE_2;
		notifyDataSetChanged();
	}

	public void switchToMode3() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
				false, 47335, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		mode = MODE_3;
		notifyDataSetChanged();
	}

	public void switchToMode5() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
				false, 47336, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		mode = MODE_5;
		notifyDataSetChanged();
	}

	/**
	 * 无数据
	 */
	public void switchToMode6() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
				false, 47337, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		mode = MODE_6;
		notifyDataSetChanged();
	}

	public void switchToMode1() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
				false, 47338, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		mode = MODE_1;
		notifyDataSetChanged();
	}

	/**
	 * Removes the tab from its container only while it has a parent, and returns it even when no
	 * tab has been created yet, in which case the result is null.
	 */
	public NearbyPeopleTabView detachTabView() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
				false, 47339, new Class[]{}, NearbyPeopleTabView.class);
		if (result.isSupported) {
			return (NearbyPeopleTabView) result.result;
		}
		if (tabView != null && tabView.getParent() != null) {
			tabContainer.removeView(tabView);
		}
		return tabView;
	}

	/**
	 * Reattaches only a parentless tab to the same container and collapses its menu.
	 */
	public void attachTabView() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
				false, 47340, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		if (tabView != null && tabView.getParent() == null) {
			tabContainer.addView(tabView);
			tabView.setMenuCollapsed();
		}
	}

	public void updateMenu(String menuId, String sortId) {
		if (PatchProxy.proxy(new Object[]{menuId, sortId}, this, changeQuickRedirect,
				false, 47341, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		if (tabView != null) {
			tabView.updateSort(menuId, sortId);
		}
	}

	public void refreshTabView() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
				false, 47342, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		if (tabView != null) {
			tabView.setMenuCollapsed();
		}
	}

	/**
	 * Falls back to 1 when no tab has been created; the string getters below return null in that
	 * case.
	 */
	public int getSelectedTab() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
				false, 47343, new Class[]{}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		if (tabView != null) {
			return tabView.getSelectTab();
		}
		return 1;
	}

	public String getMenuId() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
				false, 47344, new Class[]{}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		if (tabView != null) {
			return tabView.getMenuID();
		}
		return null;
	}

	public String getMenuName() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
				false, 47345, new Class[]{}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		if (tabView != null) {
			return tabView.getMenuName();
		}
		return null;
	}

	public String getSortID() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
				false, 47346, new Class[]{}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		if (tabView != null) {
			return tabView.getSortID();
		}
		return null;
	}

	/**
	 * A null config or one without a bottom button adds spaceHeight to baseHeight. Because
	 * setBaseHeight overwrites baseHeight, a later setBaseHeight call drops that added space.
	 * currentHeight picks up the change only when the tab row is next bound, which the refresh
	 * here triggers.
	 */
	public void setMenuBottomConfig(NearbyPeopleMenuBottomConfigVo menuBottomConfig) {
		if (PatchProxy.proxy(new Object[]{menuBottomConfig}, this, changeQuickRedirect,
				false, 47347, new Class[]{NearbyPeopleMenuBottomConfigVo.class}, Void.TYPE).isSupported) {
			return;
		}
		this.menuBottomConfig = menuBottomConfig;
		if (menuBottomConfig == null || !menuBottomConfig.isShowBottomButton()) {
			this.baseHeight += this.spaceHeight;// 没有底部按钮时加上占位的高度
		}
		notifyDataSetChanged();
	}

	public void setItemClickListener(ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	/**
	 * 设置tab的点击监听。
	 *
	 * @param tabClickListener 点击事件的监听。
	 */
	public void setNearbyPeopleTabClickListener(NearbyPeopleTabView.TabClickListener tabClickListener) {
		if (PatchProxy.proxy(new Object[]{tabClickListener}, this, changeQuickRedirect,
				false, 47348, new Class[]{NearbyPeopleTabView.TabClickListener.class}, Void.TYPE).isSupported) {
			return;
		}
		this.tabClickListener = tabClickListener;
		if (tabView != null) {
			tabView.setNearbyPeopleTabClickListener(tabClickListener);
		}
	}

	/**
	 * Resets currentHeight to the new base as well; the next tab bind may lower it again.
	 */
	public void setBaseHeight(int baseHeight) {
		this.baseHeight = baseHeight;
		currentHeight = this.baseHeight;
	}
}
