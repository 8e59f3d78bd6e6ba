/*
 * Shows one tab's filter entries as a horizontally scrolling row of icon-and-title cells, and
 * reports their exposure and clicks. A caller passes either a group to setData or a single tab to
 * bindData. The tab's type and optional name are kept on the view, and its child list is copied
 * into the inner adapter, which binds each cell by style as a category item or a jump item. Binds
 * and clicks send traces through the search filter manager and notify the optional click listener.
 * The exposure helper attached in init reports visible positions together with a section id
 * derived from the stored type. The search filter manager must be set before items are bound or
 * exposed, because those paths call it without a null check.
 */
package com.ralsavex.searchfilter.view;

import com.ralsavex.searchfilter.vo.SearchFilterSystemCateWallMixBarGroupVo;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchfilter.ISearchFilterCateWallClickListener;
import com.ralsavex.searchfilter.ISearchFilterManager;
import com.ralsavex.searchfilter.request.FilterConfigVo;
import com.ralsavex.searchfilter.vo.SearchFilterCateWallCateItemVo;
import com.ralsavex.searchfilter.vo.SearchFilterSystemCateWallJumpItemVo;
import com.ralsavex.searchfilter.vo.SearchFilterSystemCateWallMixBarTabGroupVo;
import com.ralsavex.searchfilter.vo.SearchFilterViewVo;
import com.ralsavex.searchresult.view.CateWallAutoSizeTextView;
import com.ralsavex.searchresult.vo.FenroVan;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.explosur.IRecyclerViewExposureHelper;

import app.core.track.snap.ExposureHelperFactoryKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统分类墙V2，横向滚动的分类列表
 */
public class SystemCateWallViewV2 extends RecyclerView implements ISystemCateWallView {

	/**
	 * Shared by every PatchProxy.proxy guard here, including the guards in the inner adapter and
	 * in the exposure listener. Whenever a guard's result reports isSupported, the method returns
	 * early, or returns the proxied result, and skips its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Set by bindData to the tab text only when withTabName is true, and to null otherwise. It is
	 * sent with every area exposure.
	 */
	@Nullable
	public String cateWallTabName;
	/**
	 * Tab type from the last bindData. getSectionId maps it to a section id, and any unmatched
	 * value suppresses exposure tracking.
	 */
	public String type;
	@Nullable
	public ISearchFilterCateWallClickListener cateWallClickListener;
	/**
	 * Used without a null check by the exposure listener and by both item binders, so it must be
	 * non-null before any data is bound.
	 */
	public ISearchFilterManager searchFilterManager;
	public SystemCateWallViewAdapter adapter;
	public IRecyclerViewExposureHelper exposureHelper;

	public SystemCateWallViewV2(@NonNull Context context) {
		super(context);
		init(context);
	}

	public SystemCateWallViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SystemCateWallViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public final void init(Context context) {
		if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 61104, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}
		// A horizontal, non-reversed list puts position 0 at the left edge, where the decoration
		// adds the wider padding.
		LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
		setLayoutManager(layoutManager);
		addItemDecoration(new SystemCateWallViewItemDecoration());
		adapter = new SystemCateWallViewAdapter();
		setAdapter(adapter);
		// 埋点
		exposureHelper = ExposureHelperFactoryKt.createExposureHelper(0.5f, false, false, false, new IRecyclerViewExposureHelper.OnRecyclerViewExposureListener() {

			// Receives a batch of visible adapter positions, builds one comma-separated string of
			// their entries' names, and reports it in a single area exposure.
			@Override
			public void onRecyclerViewExposure(@NonNull List<Integer> positions) {
				if (PatchProxy.proxy(new Object[]{positions}, this, changeQuickRedirect, false, 61107, new Class[]{List.class}, Void.TYPE).isSupported) {
					return;
				}
				// A null section id means the type is not one of the two recognized values, and
				// the whole batch is dropped untracked.
				String sectionId = getSectionIdOf(SystemCateWallViewV2.this);
				if (sectionId == null) {
					return;
				}
				StringBuilder filterOption = new StringBuilder();
				// Category entries contribute their category name and jump entries their text. Any
				// other entry type adds only the separator.
				for (int position : positions) {
					SearchFilterViewVo item = adapter.getItem(position);
					if (item instanceof SearchFilterCateWallCateItemVo) {
						filterOption.append(((SearchFilterCateWallCateItemVo) item).getCateName());
					} else if (item instanceof SearchFilterSystemCateWallJumpItemVo) {
						filterOption.append(((SearchFilterSystemCateWallJumpItemVo) item).getText());
					}
					filterOption.append(",");
				}
				// Only the final comma is stripped. For example, positions [0, 2] holding
				// categories A and B build "A,B," and become "A,B".
				if (positions.size() > 1) {
					filterOption.deleteCharAt(filterOption.length() - 1);
				}
				searchFilterManager.trackAreaExposure(sectionId, "filterOption", filterOption.toString(), "cateWallTabName", cateWallTabName);
			}

		});
		exposureHelper.attachToRecyclerView(this);
	}

	/**
	 * May be null. Item clicks then skip the listener but still send their trace.
	 */
	public void setCateWallClickListener(@Nullable ISearchFilterCateWallClickListener cateWallClickListener) {
		this.cateWallClickListener = cateWallClickListener;
	}

	public void setSearchFilterManager(ISearchFilterManager searchFilterManager) {
		this.searchFilterManager = searchFilterManager;
	}

	/**
	 * 绑定tab下的分类数据
	 *
	 * @param tab         tab数据
	 * @param withTabName 曝光埋点是否带上tab名称
	 */
	public void bindData(SearchFilterSystemCateWallMixBarTabGroupVo tab, boolean withTabName) {
		if (PatchProxy.proxy(new Object[]{tab, new Byte(withTabName ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61103, new Class[]{SearchFilterSystemCateWallMixBarTabGroupVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (withTabName) {
			cateWallTabName = tab.getText();
		} else {
			cateWallTabName = null;
		}
		type = tab.getType();
		List<SearchFilterViewVo> child = tab.getChild();
		// Scrolls back to the start only when a previous list is showing, so a new tab always
		// opens at its first entry.
		if (adapter.getItemCount() > 0) {
			scrollToPosition(0);
		}
		// The child list is copied into the adapter's own list. It must be non-null, because
		// ArrayList.addAll throws on a null collection.
		adapter.setItems(child);
		adapter.notifyDataSetChanged();
		// The exposure helper is reset only after the adapter already holds the new items.
		exposureHelper.reset();
	}

	@Override
	public void setData(SearchFilterSystemCateWallMixBarGroupVo data) {
		// A null group, or a group with no tabs, leaves the current content untouched. Only the
		// first tab is shown, and its name joins the exposures only when there are several tabs.
		// For example, three tabs give withTabName true and one tab gives false.
		List<SearchFilterSystemCateWallMixBarTabGroupVo> tabs = data == null ? null : data.getChild();
		if (tabs != null && !tabs.isEmpty()) {
			bindData(tabs.get(0), tabs.size() > 1);
		}
	}

	/**
	 * Static bridge used by the anonymous exposure listener. It passes through its own guard and
	 * otherwise reads the instance's private section id.
	 */
	public static String getSectionIdOf(SystemCateWallViewV2 wrapper) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{wrapper}, null, changeQuickRedirect, true, 61106, new Class[]{SystemCateWallViewV2.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return wrapper.getSectionId();
	}

	/**
	 * Returns non-null only for the two recognized type values. Any other type, including null,
	 * gives null, and the exposure listener then skips tracking.
	 */
	@Nullable
	private String getSectionId() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61105, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		String sectionId = null;
		if ("sysCateWall".equals(type)) {
			sectionId = "";
		} else if ("standardProperties".equals(type)) {
			sectionId = "";
		}
		return sectionId;
	}

	/**
	 * Declared as an inner class so the binders can read the outer view's click listener and
	 * search filter manager.
	 */
	public class SystemCateWallViewAdapter extends RecyclerView.Adapter<ViewHolder> {

		/**
		 * The adapter's own copy of the tab's child list. setItems replaces its contents
		 * wholesale, while the list reference itself never changes.
		 */
		public final List<SearchFilterViewVo> items = new ArrayList<>();

		/**
		 * Pixel sizes are converted once per adapter: a 44 dp height for text-only cells, and 70
		 * by 78 dp for cells with an icon.
		 */
		public final int wrapItemHeight = UtilExport.MATH.dp2px(44);
		public final int itemWidth = UtilExport.MATH.dp2px(70);
		public final int itemHeight = UtilExport.MATH.dp2px(78);

		private SystemCateWallViewAdapter() {
		}

		void setItems(List<SearchFilterViewVo> items) {
			if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 61115, new Class[]{List.class}, Void.TYPE).isSupported) {
				return;
			}
			this.items.clear();
			this.items.addAll(items);
		}

		public SearchFilterViewVo getItem(int position) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 61110, new Class[]{Integer.TYPE}, SearchFilterViewVo.class);
			if (result.isSupported) {
				return (SearchFilterViewVo) result.result;
			}
			return UtilExport.ARRAY.getItem(items, position);
		}

		@NonNull
		@Override
		public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 61108, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
			if (result.isSupported) {
				return (ViewHolder) result.result;
			}
			// Every cell inflates the same layout regardless of style. Only size, icon visibility
			// and content differ per bind.
			return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.acp, parent, false));
		}

		@Override
		public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
			if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 61109, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			// getStyle must be non-null, since a switch on a null String throws
			// NullPointerException. Each style group assumes the matching value-object class, and
			// the cast fails if the two disagree. Styles not listed leave the holder as it was.
			SearchFilterViewVo item = items.get(position);
			String uiStyle = item.getStyle();
			switch (uiStyle) {
				case "510":
				case "512":
				case "514":
				case "515":
					bindUiItemCateWallCateItem(holder, position, (SearchFilterCateWallCateItemVo) item);
					break;
				case "511":
				case "513":
					bindUiItemSystemJumpItemVo(holder, position, (SearchFilterSystemCateWallJumpItemVo) item);
					break;
				default:
					break;
			}
		}

		/**
		 * Recycled holders may carry either size, so each branch sets both width and height.
		 * setLayoutParams runs only when a dimension differs, which avoids a layout request on
		 * every bind.
		 */
		public final void applyItemSize(@NonNull ViewHolder holder, boolean doesWrapContent) {
			if (PatchProxy.proxy(new Object[]{holder, new Byte(doesWrapContent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61111, new Class[]{ViewHolder.class, Boolean.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			ViewGroup.LayoutParams itemLayoutParams = holder.itemView.getLayoutParams();
			if (doesWrapContent) {
				// 当item内容只包含文字的时候将item的宽度改为 wrapContent，高度改为 wrapItemHeight
				if (itemLayoutParams.height != wrapItemHeight || itemLayoutParams.width != LayoutParams.WRAP_CONTENT) {
					itemLayoutParams.height = wrapItemHeight;
					itemLayoutParams.width = LayoutParams.WRAP_CONTENT;
					holder.itemView.setLayoutParams(itemLayoutParams);
				}
			} else {
				if (itemLayoutParams.height != itemHeight || itemLayoutParams.width != itemWidth) {
					itemLayoutParams.height = itemHeight;
					itemLayoutParams.width = itemWidth;
					holder.itemView.setLayoutParams(itemLayoutParams);
				}
			}
		}

		@Override
		public int getItemCount() {
			PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61114, new Class[0], Integer.TYPE);
			if (result.isSupported) {
				return (Integer) result.result;
			}
			return items.size();
		}

		/**
		 * 跳转项
		 */
		private void bindUiItemSystemJumpItemVo(@NonNull ViewHolder holder, int position, @NonNull SearchFilterSystemCateWallJumpItemVo item) {
			if (PatchProxy.proxy(new Object[]{holder, new Integer(position), item}, this, changeQuickRedirect, false, 61113, new Class[]{ViewHolder.class, Integer.TYPE, SearchFilterSystemCateWallJumpItemVo.class}, Void.TYPE).isSupported) {
				return;
			}
			applyItemSize(holder, item.onlyText());
			if (item.onlyText()) {
				holder.icon.setVisibility(GONE);
			} else {
				holder.icon.setVisibility(VISIBLE);
				ZZSimpleDraweeView icon = holder.icon;
				UIImageUtils.setImageByString(icon, UIImageUtils.getImageUrl(item.getImgUrl(), 0));
			}
			// The brand wall type is read once per bind and captured by the click lambda, so a
			// click reports the value that was current at bind time.
			FilterConfigVo filterConfig = searchFilterManager.getFilterConfig();
			final String brandWall = filterConfig == null ? null : filterConfig.getBrandWallType();
			holder.title.setText(item.getText());
			// The listener is replaced on every bind, and the position it passes is the one
			// captured at this bind.
			holder.itemView.setOnClickListener(v -> {
				if (cateWallClickListener != null) {
					cateWallClickListener.onSystemCateWallClick(brandWall, item, position);
				}
				searchFilterManager.trace(
						"pageListing",
						"sysCateWallItemShow",
						"name",
						item.getText(),
						"dataType",
						brandWall,
						"uiStyle",
						item.getUiStyle()
				);
			});
			// Sent on every bind, including rebinds of recycled cells, with the same event and
			// fields as the click trace.
			searchFilterManager.trace(
					"pageListing",
					"sysCateWallItemShow",
					"name",
					item.getText(),
					"dataType",
					brandWall,
					"uiStyle",
					item.getUiStyle()
			);
		}

		/**
		 * 分类项
		 */
		private void bindUiItemCateWallCateItem(@NonNull ViewHolder holder, int position, @NonNull SearchFilterCateWallCateItemVo item) {
			if (PatchProxy.proxy(new Object[]{holder, new Integer(position), item}, this, changeQuickRedirect, false, 61112, new Class[]{ViewHolder.class, Integer.TYPE, SearchFilterCateWallCateItemVo.class}, Void.TYPE).isSupported) {
				return;
			}
			// Uses the same sizing and icon handling as jump items: a text-only entry hides the
			// icon and gets the 44 dp wrap-content cell.
			applyItemSize(holder, item.onlyText());
			if (item.onlyText()) {
				holder.icon.setVisibility(GONE);
			} else {
				holder.icon.setVisibility(VISIBLE);
				ZZSimpleDraweeView icon = holder.icon;
				UIImageUtils.setImageByString(icon, UIImageUtils.getImageUrl(item.getImgUrl(), 0));
			}
			holder.title.setText(item.getCateName());
			FilterConfigVo filterConfigVo = searchFilterManager.getFilterConfig();
			final String brandWall = filterConfigVo == null ? null : filterConfigVo.getBrandWallType();
			// pgCate is optional. When it is absent, both its JSON string and its type are sent as
			// null in the bind and click traces.
			FenroVan pgCate = item.getPgCate();
			String pgCateJsonStr = pgCate == null ? null : pgCate.toJsonString();
			String pgCateType = pgCate == null ? null : pgCate.getType();
			holder.itemView.setOnClickListener(v -> {
				if (cateWallClickListener != null) {
					cateWallClickListener.onCateWallClick(brandWall, item, position);
				}
				// The brandWall and pgCate values are captured at bind time, but the request mark
				// is fetched only when the click happens.
				searchFilterManager.trace(
						"pageListing",
						"sysCateWallItemShow",
						"name",
						item.getCateName(),
						"",
						pgCateJsonStr,
						"requestMark",
						searchFilterManager.getRequestMark(),
						"type",
						pgCateType,
						"dataType",
						brandWall,
						"uiStyle",
						item.getUiStyle()
				);
			});
			// Sent on every bind with the same fields as the click trace. Here the request mark is
			// read at bind time.
			searchFilterManager.trace(
					"pageListing",
					"sysCateWallItemShow",
					"name",
					item.getCateName(),
					"",
					pgCateJsonStr,
					"requestMark",
					searchFilterManager.getRequestMark(),
					"type",
					pgCateType,
					"dataType",
					brandWall,
					"uiStyle",
					item.getUiStyle());
		}

	}

	/**
	 * A static class that keeps its own redirect field. It only computes horizontal offsets and
	 * never touches adapter data beyond the item count.
	 */
	public static class SystemCateWallViewItemDecoration extends RecyclerView.ItemDecoration {

		public static ChangeQuickRedirect changeQuickRedirect;

		/**
		 * 16 dp of outer padding goes before the first cell and after the last one, and 4 dp goes
		 * on each side of every other edge.
		 */
		public static final int EDGE_PADDING = UtilExport.MATH.dp2px(16);
		public static final int EDGE_SPACING = UtilExport.MATH.dp2px(4);

		private SystemCateWallViewItemDecoration() {
		}

		@Override
		public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
			if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 61121, new Class[]{Rect.class, View.class, RecyclerView.class, State.class}, Void.TYPE).isSupported) {
				return;
			}
			// EDGE_SPACING是item之间设置的间距
			// EDGE_PADDING是RecyclerView距离两边的宽度
			// 设置左右为间距值
			outRect.left = outRect.right = EDGE_SPACING;
			int position = parent.getChildAdapterPosition(view);
			// Views with no adapter position keep 4 dp on both sides.
			if (position == NO_POSITION) {
				return;
			}
			// Example with three items: left offsets are 16, 4 and 4 dp, and right offsets are 4,
			// 4 and 16 dp, so neighbouring cells sit 8 dp apart.
			if (position == 0) {
				// 左边第一个与parent左边距等于EDGE_PADDING
				outRect.left = EDGE_PADDING;
			} else if (position == parent.getAdapter().getItemCount() - 1) {
				// 右边最后一个与parent右边距等于EDGE_PADDING
				outRect.right = EDGE_PADDING;
			}
		}

	}

	/**
	 * Holds the icon and the auto-size title, looked up once from the inflated cell so later binds
	 * do not search the view tree.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {

		public final ZZSimpleDraweeView icon;
		public final CateWallAutoSizeTextView title;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			icon = itemView.findViewById(R.id.d5a);
			title = itemView.findViewById(R.id.el7);
		}
	}

}
