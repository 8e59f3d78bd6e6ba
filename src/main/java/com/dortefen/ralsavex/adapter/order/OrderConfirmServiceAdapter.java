/*
 * Renders one row per optional service in an order-confirmation list, where type "1" rows show one
 * service with its description and prices and type "2" rows lay out a group's sub-services as
 * two-column tiles in a flexbox. setServiceData must run before any binding, because it supplies
 * the list, the context and the pixel sizes that the binders read. Taps on a row or on a
 * sub-service tile flip the selected flag on the shared switcher objects in place, restyle the
 * affected views, and then call onServiceChanged so the owner can react to the new choice. The
 * question icon keeps its ServiceInfoVo in its tag, and onClick(View) later reads that tag to open
 * a detail dialog.
 */
package com.dortefen.ralsavex.adapter.order;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.ServicePriceItemAdapter;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.viewholder.CommonRecyclerClickListener;
import com.dortefen.ralsavex.viewholder.CommonRecyclerViewHolder;
import com.dortefen.ralsavex.vo.ServicesAddressVo;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderGroupServiceVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceItemVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceSwitcherVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderSingleServiceVo;
import com.dortefen.ralsavex.vo.order.DescriptionInformationVo;
import com.dortefen.ralsavex.vo.order.OrderSingleServiceVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ZPMManager;

import app.util.text.StringUtils2;
import app.ui.inject.InjectView;
import app.main.base.util.AppHelper;
import app.util.DisplayUtils;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.util.StringNumberUtils;
import app.util.TextEmptyChecker;
import app.util.ViewInjector;
import app.util.impl.UtilRegistry;
import app.ui.text.TextSpanHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 确认订单 服务 适配器
 */
public class OrderConfirmServiceAdapter extends RecyclerView.Adapter implements View.OnClickListener, CommonRecyclerClickListener, ServicePriceItemAdapter.OnItemClickListener {
	/**
	 * Owned by the caller and read by position on every bind. Taps change the switcher objects
	 * inside these items in place, and the list itself is never copied.
	 */
	private List<ChrisOrderServiceItemVo> mOrderServiceVos;
	/**
	 * Used for inflating tiles and measuring the screen. onClick casts it to TempBaseActivity, so
	 * the context passed in must be that activity.
	 */
	private Context mContext;
	/**
	 * Called only after a tap has actually changed a selection, so the owner can react to the new
	 * choice.
	 */
	private OrderConfirmGoodsAdapter.ServiceChangedListener mServiceChangedListener;
	/**
	 * 子服务间的间距
	 */
	private int dp9;
	/**
	 * dp12, dp14 and dp16 stay 0 until setServiceData runs. The tile width and the picture width
	 * computed from them would then be wrong.
	 */
	private int dp12;
	private int dp14;
	private int dp16;

	/**
	 * 绑定外部传入的数据数据
	 *
	 * @param mContext                   上下文
	 * @param mOrderServiceVos           service list
	 * @param serviceChangedListener
	 */
	public void setServiceData(Context mContext, List<ChrisOrderServiceItemVo> mOrderServiceVos, OrderConfirmGoodsAdapter.ServiceChangedListener serviceChangedListener) {
		// Every field is overwritten here, so a second call fully rebinds the adapter. It does not
		// notify the RecyclerView, so the caller must refresh the list itself.
		this.mContext = mContext;
		this.mOrderServiceVos = mOrderServiceVos;
		this.mServiceChangedListener = serviceChangedListener;
		// Converts to pixels once per call. At a density of 3, dp9 becomes 27 px and dp12 becomes
		// 36 px.
		this.dp9 = DisplayUtils.dpToPx(9.0F);
		this.dp12 = DisplayUtils.dpToPx(12.0F);
		this.dp14 = DisplayUtils.dpToPx(14.0F);
		this.dp16 = DisplayUtils.dpToPx(16.0F);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflates with the application context rather than the parent's. Passing this as the
		// listener routes row taps to onRecyclerViewItemClick.
		LayoutInflater inflater = LayoutInflater.from(AppHelper.appContext);
		return new ViewHolder(inflater.inflate(R.layout.iv, parent, false), this);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Forwards to the typed overload so the binders below can use the holder's fields
		// directly.
		onBindViewHolder((ViewHolder) holder, position);
	}

	public void onBindViewHolder(ViewHolder holder, int position) {
		// A null entry still takes a slot in the count but is hidden with GONE.
		ChrisOrderServiceItemVo itemVo = mOrderServiceVos.get(position);
		if (itemVo!=null){
			holder.itemView.setVisibility(View.VISIBLE);
			// The background depends only on getService(), so a group row always takes the
			// non-Z-plus colour.
			holder.layout.setBackgroundColor(UtilRegistry.getAppUtil().getColorById(itemVo.getService()!=null && itemVo.getService().isZPlusType() ? R.color.fp : R.color.abu));
			// 设置标题
			setServerTitle(holder, itemVo);
//			设置服务详情图标
			setServiceQuestionView(holder,itemVo);
//			设置下划线
			setLineDivider(holder, position);
//			设置选中状态
			setSelectState(holder, itemVo);
			// The order matters here: setSelectState runs before setGroupService, and
			// bindServiceItem then replaces the icon's selected state with whether any sub-service
			// is selected.
			if ("1".equals(itemVo.getType())){
				holder.rvDescLayout.setVisibility(View.VISIBLE);
//				设置介绍信息
				setServerDescription(holder, itemVo);
				//设置原价
				setServiceOriginalPrice(holder, itemVo);
//				设置现价
				setServiceNowPrice(holder, itemVo);
				// Hidden explicitly because a recycled holder may still show a group's tiles.
				holder.mServiceFlexLayout.setVisibility(View.GONE);
			}else if ("2".equals(itemVo.getType())){
				setGroupService(holder, itemVo);
				// Group rows show no currency sign and no description block; their prices appear
				// on each tile instead.
				holder.mPriceRmb.setVisibility(View.GONE);
				holder.rvDescLayout.setVisibility(View.GONE);
			}
		}else{
			holder.itemView.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows the flexbox only when the group has at least one sub-service; otherwise it hides the
	 * flexbox so stale tiles from a recycled row do not show.
	 */
	private void setGroupService(ViewHolder holder, @NonNull ChrisOrderServiceItemVo itemVo) {
		if (holder.mServiceFlexLayout == null) {
			return;
		}
		ChrisOrderGroupServiceVo groupServiceVo = null;
		List<ChrisOrderSingleServiceVo> singleServiceVos = null;
		if ("2".equals(itemVo.getType())) {
			groupServiceVo = itemVo.getServiceGroup();
			if (groupServiceVo != null) {
				singleServiceVos = groupServiceVo.getServices();
			}
		}
		if (!ListUtils.isEmpty(singleServiceVos) ) {
			holder.mServiceFlexLayout.setVisibility(View.VISIBLE);
			bindServiceItem(holder.mServiceFlexLayout, singleServiceVos, holder);
		}else{
			holder.mServiceFlexLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns left, top, right and bottom margins in that order. Index 0 or 1 (the first row of
	 * two columns) gets a top margin of 0 and any later index gets 24 raw pixels. Even indexes,
	 * which form the left column, get dp9 on the right as the gap between columns. For example,
	 * index 2 gives {0, 24, dp9, 0} and index 3 gives {0, 24, 0, 0}.
	 */
	private int[] getMargin(int num){
		int[] array = new int[4];
		array[0] = 0;
		array[1] = (num/2==0) ? 0 : 24;
		array[2] = (num%2==0) ? dp9 : 0;
		array[3] = 0;
		return array;
	}

	private void bindServiceItem(FlexboxLayout layout, List<ChrisOrderSingleServiceVo> serviceVos, ViewHolder holder) {
		// 两列布局下每个子服务的宽度
		int serviceTitleWidth = (DisplayUtils.getScreenWidth(mContext)-dp12*2-dp9-dp12*2)/2;
		layout.setJustifyContent(JustifyContent.SPACE_BETWEEN);
		// Tiles are rebuilt from scratch on every bind, so the views never carry state from a
		// previous item.
		layout.removeAllViews();
		boolean isSelected = false;
		// i counts the list position, including skipped nulls, and getMargin uses that position. A
		// null entry therefore still shifts the column and row of the tiles after it.
		for (int i = 0; i < ListUtils.size(serviceVos); i++) {
			if (ListUtils.getItem(serviceVos, i) == null) {
				continue;
			}
			View view = LayoutInflater.from(mContext).inflate(R.layout.acy, null);
			final ChrisOrderSingleServiceVo serviceVo = ListUtils.getItem(serviceVos, i);
			if (view == null || serviceVo == null) {
				continue;
			}
			TextView tvTitle = view.findViewById(R.id.e19);
			TextView tvDesc = view.findViewById(R.id.e0x);
			TextView tvPrice = view.findViewById(R.id.e1b);
			final SimpleDraweeView picSdv = view.findViewById(R.id.e12);

			tvTitle.setText(serviceVo.getSubtitle());
			tvDesc.setText(serviceVo.getDescription());
			tvPrice.setText("\uffe5 " + PriceFormatter.formatDecimal(serviceVo.getPriceCent()));
			// A missing or blank sale picture is requested as an empty URI instead of a null one.
			ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(
					Uri.parse(UtilRegistry.getStringUtil().isNullOrEmpty(serviceVo.getSalePicture(), true) ? "" : serviceVo.getSalePicture()))
					.build();
			picSdv.setController(Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).setControllerListener(new BaseControllerListener<ImageInfo>() {
				@Override
				public void onFinalImageSet(String id, ImageInfo picInfo, Animatable animatable) {
					if (picInfo != null && picInfo.getWidth() > 0 && picInfo.getHeight() > 0) {
						// Keeps the image's aspect ratio at a height of dp14. A 200 x 100 image at
						// density 3 (dp14 = 42 px) becomes 84 px wide.
						int width = (int) ((picInfo.getWidth() * 1.0f / (picInfo.getHeight())) * dp14);
						ViewGroup.LayoutParams layoutParams = picSdv.getLayoutParams();
						layoutParams.width = width;
						picSdv.setLayoutParams(layoutParams);
					}
				}

				@Override
				public void onIntermediateImageFailed(String id, Throwable throwable) {
					super.onIntermediateImageFailed(id, throwable);
				}

				@Override
				public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
					super.onIntermediateImageSet(id, imageInfo);
				}

				@Override
				public void onFailure(String id, Throwable throwable) {
				}
			}).setTapToRetryEnabled(false).setOldController(picSdv.getController()).build());

			//设置背景
			boolean isSelectedChild = serviceVo.getSwitcher() != null && serviceVo.getSwitcher().isSelected();
			// Styles the tile from the model's current flag, so the stored selection survives a
			// rebind.
			handleSubServiceSelectedState(view, isSelectedChild);
			if (isSelectedChild) {
				isSelected = true;
			}
			// The tag links each tile back to its model. handleServiceItemState and
			// onRecyclerViewItemClick read it to reach the other tiles' switchers.
			view.setTag(serviceVo);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Only a change that was actually applied notifies the owner; a tap on a
					// non-operable tile does nothing.
					boolean isChanged = handleServiceItemState(serviceVo, layout, v, holder);
					if (mServiceChangedListener != null && isChanged) {
						mServiceChangedListener.onServiceChanged();
					}
				}
			});
			ViewGroup.MarginLayoutParams params = new FlexboxLayout.LayoutParams(serviceTitleWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
			int[] margin = getMargin(i);
			params.setMargins(margin[0], margin[1], margin[2], margin[3]);
			layout.addView(view, params);
		}
		// The group's select icon is shown as selected exactly when at least one tile was bound as
		// selected.
		if (holder != null) {
			holder.mServerSelectIconSv.setSelected(isSelected);
		}
	}

	/**
	 * 组合服务子服务 点击
	 */
	private boolean handleServiceItemState(ChrisOrderSingleServiceVo serviceVo, FlexboxLayout layout, View currentClickView, ViewHolder holder) {
		// Works like a radio group with an empty option. Tapping an operable tile flips it and
		// clears every other operable tile, so at most one operable tile stays selected, and
		// tapping the selected tile again leaves none selected. Tiles whose switcher is null or
		// not operable keep their state.
		if (serviceVo == null) {
			return false;
		}
		ChrisOrderServiceSwitcherVo switcherVo = serviceVo.getSwitcher();
		// Returns false without touching any view, so the click listener skips onServiceChanged.
		if (switcherVo == null || !switcherVo.isOperate()) {
			return false;

		}
		int childCount = layout.getChildCount();
		boolean isSelected = false;
		for (int i = 0; i < childCount; i++) {
			View child = layout.getChildAt(i);
			if (child == null) {
				continue;
			}
			// The clicked tile is found by identity among the flexbox children, not by its tag.
			if (child == currentClickView) {
				boolean selected = !switcherVo.isSelected();
				switcherVo.setSelected(selected);
				handleSubServiceSelectedState(currentClickView, selected);
				if (selected) {
					isSelected = true;
				}
			} else {
				// Tiles without a single-service tag cannot be reached through a switcher and are
				// left alone.
				if (!(child.getTag() instanceof ChrisOrderSingleServiceVo)) {
					continue;
				}
				ChrisOrderSingleServiceVo child_singleServiceVo = (ChrisOrderSingleServiceVo) child.getTag();
				ChrisOrderServiceSwitcherVo child_switcherVo = child_singleServiceVo.getSwitcher();
				if (child_switcherVo == null || !child_switcherVo.isOperate()) {
					continue;
				}
				child_switcherVo.setSelected(false);
				handleSubServiceSelectedState(child, false);
			}
		}
		// The group icon follows only the clicked tile. For example, deselecting the one selected
		// tile leaves isSelected false and clears the icon.
		if (holder != null) {
			holder.mServerSelectIconSv.setSelected(isSelected);
		}
		return true;
	}

	/**
	 * 服务条目 点击
	 */
	@Override
	public void onRecyclerViewItemClick(View view, int position) {
		// getItem is used instead of get, so an out-of-range position is handled by ListUtils
		// rather than by a direct list lookup.
		ChrisOrderServiceItemVo serviceItemVo = ListUtils.getItem(mOrderServiceVos, position);
		if (serviceItemVo == null) {
			return;
		}
		boolean isChanged = false;
		if ("1".equals(serviceItemVo.getType())) {
			ChrisOrderSingleServiceVo singleServiceVo = serviceItemVo.getService();
			if (singleServiceVo == null) {
				return;
			}
			ChrisOrderServiceSwitcherVo switcherVo = singleServiceVo.getSwitcher();
			// A service without a switcher, or one that is not operable, ignores the tap and does
			// not notify the owner.
			if (switcherVo == null || !switcherVo.isOperate()) {
				return;
			}
			boolean selected = !switcherVo.isSelected();
			switcherVo.setSelected(selected);
			// Passing the whole row view sets it as selected, and the platform passes that state
			// down to its children, including the select icon.
			handleSubServiceSelectedState(view, selected);

			isChanged = true;
		} else if ("2".equals(serviceItemVo.getType())) {
			ChrisOrderGroupServiceVo groupServiceVo = serviceItemVo.getServiceGroup();
			if (groupServiceVo == null) {
				return;
			}
			//组合服务处理
			View viewIcon = view.findViewById(R.id.cta);
			if (viewIcon != null) {
				// Selecting the group by its row picks the first tile as the default choice.
				// Deselecting it clears every tile's view and model flag.
				boolean selected = !viewIcon.isSelected();
				viewIcon.setSelected(selected);
				if (selected) {
					ViewGroup childLayout = view.findViewById(R.id.e0z);
					if (childLayout.getChildCount() > 0 && childLayout.getChildAt(0) != null) {
						View childAt = childLayout.getChildAt(0);
						// The cast relies on every tile in this flexbox carrying a
						// ChrisOrderSingleServiceVo tag, as bindServiceItem sets it.
						ChrisOrderSingleServiceVo singleServiceVo = (ChrisOrderSingleServiceVo) childAt.getTag();
						if (singleServiceVo != null) {
							handleSubServiceSelectedState(childAt, true);
							if (singleServiceVo.getSwitcher() != null) {
								singleServiceVo.getSwitcher().setSelected(true);
							}
						}
					}

				} else {
					ViewGroup childLayout = view.findViewById(R.id.e0z);
					// Unlike handleServiceItemState, this clears tiles even when their switcher is
					// not operable.
					for (int i = 0; i < childLayout.getChildCount(); i++) {
						View childAt = childLayout.getChildAt(i);
						ChrisOrderSingleServiceVo singleServiceVo = (ChrisOrderSingleServiceVo) childAt.getTag();
						if (singleServiceVo != null) {
							handleSubServiceSelectedState(childAt, false);
							if (singleServiceVo.getSwitcher() != null) {
								singleServiceVo.getSwitcher().setSelected(false);
							}
						}
					}
				}
			}
			// Set for any group row with a non-null group, even when the icon view was not found
			// and nothing was toggled.
			isChanged = true;
		}
		if (mServiceChangedListener != null && isChanged) {
			mServiceChangedListener.onServiceChanged();
		}
	}

	@Override
	public void onClick(View view, int position) {
		// Sends this second click callback to the same row handler, so both paths toggle the
		// selection identically.
		onRecyclerViewItemClick(view, position);
	}

	/**
	 * Applies the selected state to the given view and to the title, subtitle, price and icon
	 * children it contains. The same ids are used in tiles and in rows, and any child the view
	 * lacks is skipped.
	 */
	private void handleSubServiceSelectedState(View subItemView, boolean selected) {
		if (subItemView == null) {
			return;
		}
		subItemView.setSelected(selected);
		TextView title = subItemView.findViewById(R.id.e19);
		TextView tvSubtitle = subItemView.findViewById(R.id.e0x);
		TextView price = subItemView.findViewById(R.id.e1b);
		ImageView iconView = subItemView.findViewById(R.id.e7f);
		if (title != null) {
			title.setSelected(selected);
		}
		if (tvSubtitle != null) {
			tvSubtitle.setSelected(selected);
		}
		if (price != null) {
			price.setSelected(selected);
		}
		if (iconView != null) {
			iconView.setSelected(selected);
		}
	}

	/**
	 * Returns the first non-null entry marked as selected. If none is marked, it marks element 0
	 * as selected and returns it, which changes the array the caller passed. It returns null for a
	 * null or empty array or a null first element.
	 */
	public static ServicesAddressVo getSelectedAddress(ServicesAddressVo[] vos){
		if (vos != null){
			for (int i=0;i<vos.length;i++){
				if (vos[i] != null && vos[i].isHasSelected()){
					return vos[i];
				}
			}
			if (vos.length > 0 && vos[0] != null){
				vos[0].setHasSelected(true);
				return vos[0];
			}
		}
		return null;
	}

	private void setServiceQuestionView(ViewHolder holder, @NonNull ChrisOrderServiceItemVo serviceItemVo) {
		if (holder.mQuestionView == null){
			return;
		}
		String detailImgUrl = null;
		ServiceInfoVo content = null;
		if ("1".equals(serviceItemVo.getType())){
			ChrisOrderSingleServiceVo service = serviceItemVo.getService();
			if (service != null){
				content = service.getContent();
				detailImgUrl = service.getDetailImgUrl();
			}
		}else if ("2".equals(serviceItemVo.getType())){
			ChrisOrderGroupServiceVo groupService = serviceItemVo.getServiceGroup();
			if (groupService != null){
			    content = groupService.getContent();
			    detailImgUrl = groupService.getDetailImgUrl();
			}
		}


		// Registers the icon for tracking before the visibility is decided, so a hidden icon is
		// registered as well.
		ZPMManager.instance.bindSectionBox(holder.mQuestionView, "102");
		ZPMManager.instance.bindSortBox2(holder.mQuestionView,0,null);
		holder.mQuestionView.setOnClickListener(this);
		// The tag is the content that onClick(View) opens in the detail dialog, so it must be set
		// on every bind. A recycled holder would otherwise open the previous row's content.
		holder.mQuestionView.setTag(content);
        // The icon appears only when there is a detail image URL and the content has at least one
        // entry.
        if (TextUtils.isEmpty(detailImgUrl) || content == null || UtilExport.ARRAY.isEmpty(content.getContent())) {
            holder.mQuestionView.setVisibility(View.GONE);
        } else {
            holder.mQuestionView.setVisibility(View.VISIBLE);
			holder.mQuestionView.setImageURI(UIImageUtils.getImageUrl(detailImgUrl, 0));
        }
    }

	private void setServerTitle(ViewHolder holder, @NonNull ChrisOrderServiceItemVo serviceItemVo) {
		if (holder.mTitleTv == null){
			return;
		}
		String serviceTitle = null;
		ServiceInfoVo content = null;
		if ("1".equals(serviceItemVo.getType())) {
			ChrisOrderSingleServiceVo singleService = serviceItemVo.getService();
			if (singleService != null) {
				serviceTitle = singleService.getTitle();
				content = singleService.getContent();
			    boolean isZPlusType = singleService.isZPlusType();
			}
		} else if ("2".equals(serviceItemVo.getType())) {
			ChrisOrderGroupServiceVo groupService = serviceItemVo.getServiceGroup();
			if (groupService != null) {
				serviceTitle = groupService.getTitle();
				content = groupService.getContent();
			}
		}

		if (TextEmptyChecker.isNullOrEmptyString(serviceTitle)) {
			// INVISIBLE, not GONE, keeps the title's space so the rest of the row does not shift.
			holder.mTitleTv.setVisibility(View.INVISIBLE);
		} else {
			holder.mTitleTv.setVisibility(View.VISIBLE);
			TextSpanHelper.setStyledText(holder.mTitleTv,serviceTitle,false);
			holder.mTitleTv.setTag(content);
		}
		// The colour is reset on every bind whether or not a title is shown.
		holder.mTitleTv.setTextColor(AppHelper.getColor2(R.color.ah9));
	}


	private void setLineDivider(ViewHolder holder, int position) {
		if (holder.mLine == null){
			return;
		}
		// Only the last row hides its divider. With three rows, positions 0 and 1 show it and
		// position 2 does not.
		int visibility = position == getItemCount() - 1 ? View.GONE : View.VISIBLE;
		holder.mLine.setVisibility(visibility);
	}

	private void setSelectState(ViewHolder holder, @NonNull ChrisOrderServiceItemVo serviceItemVo) {
		if (holder.mServerSelectIconSv == null) {
			return;
		}

		// These defaults apply to group rows, and to single rows without a switcher: the icon is
		// visible, enabled and unselected.
		boolean visible = true;
		boolean clickEnable = true;
		boolean selected = false;
		if (serviceItemVo != null) {
			if ("1".equals(serviceItemVo.getType())) {
				ChrisOrderSingleServiceVo singleService = serviceItemVo.getService();
				if (singleService != null) {
					clickEnable = singleService.getSwitcher() == null ? true : singleService.getSwitcher().isOperate();
					selected = singleService.getSwitcher() == null ? false : singleService.getSwitcher().isSelected();
					visible = singleService.getSwitcher() == null ? true : singleService.getSwitcher().isVisible();
				}
			} else if ("2".equals(serviceItemVo.getType())) {
				serviceItemVo.getServiceGroup();
			}
		}
		// A locked switcher uses b7t while unselected and xd while selected, whereas an operable
		// switcher always uses xd and relies on the selected state for its look.
		if (!clickEnable) {
			holder.mServerSelectIconSv.setEnabled(false);
			holder.mServerSelectIconSv.setVisibility(visible ? View.VISIBLE : View.GONE);
			holder.mServerSelectIconSv.setSelected(selected);
			if (!selected) {
				holder.mServerSelectIconSv.setBackgroundResource(R.drawable.b7t);
			} else {
				holder.mServerSelectIconSv.setBackgroundResource(R.drawable.xd);
			}

		} else {
			holder.mServerSelectIconSv.setEnabled(true);
			holder.mServerSelectIconSv.setVisibility(visible ? View.VISIBLE : View.GONE);
			holder.mServerSelectIconSv.setSelected(selected);
			holder.mServerSelectIconSv.setBackgroundResource(R.drawable.xd);
		}
	}

	private void setServerIcon(ViewHolder holder, @NonNull ChrisOrderServiceItemVo serviceItemVo) {
		if (holder.mServerIconSv == null){
			return;
		}
		String iconUrl = null;
		if (serviceItemVo != null){
			if ("1".equals(serviceItemVo.getType())){
				ChrisOrderSingleServiceVo singleService = serviceItemVo.getService();
				if (singleService != null){
					iconUrl = singleService.getIcon();
				}
			}else if ("2".equals(serviceItemVo.getType())){
				ChrisOrderGroupServiceVo groupService = serviceItemVo.getServiceGroup();
				if (groupService != null){
					iconUrl = groupService.getIcon();
				}
			}
		}
		holder.mServerIconSv.setVisibility(View.GONE);
	}

	/**
	 * Description type "1" shows a text line with an optional sale picture, type "2" shows a list
	 * of priced lines, and any other type hides the whole description area. Group rows are left
	 * untouched here.
	 */
	private void setServerDescription(ViewHolder holder, @NonNull ChrisOrderServiceItemVo serviceItemVo){
		if (holder.mDescriptionTv == null){
			return;
		}
		if ("1".equals(serviceItemVo.getType())){
			ChrisOrderSingleServiceVo singleService = serviceItemVo.getService();
			if (singleService != null){
				if ("1".equals(singleService.getDescriptionType())){
					holder.rvDescLayout.setVisibility(View.VISIBLE);
					holder.mDescLayout.setVisibility(View.VISIBLE);
					holder.llMoreServiceLine.setVisibility(View.GONE);
					String description = singleService.getDescription();
					String salePicture = singleService.getSalePicture();
					// An empty text stays INVISIBLE so the sale picture keeps its place beside it.
					if (TextEmptyChecker.isNullOrEmptyString(description)){
						holder.mDescriptionTv.setVisibility(View.INVISIBLE);
					}else{
						holder.mDescriptionTv.setVisibility(View.VISIBLE);
						holder.mDescriptionTv.setText(description);
					}
					holder.mDescriptionTv.setTextColor(AppHelper.getColor2(R.color.ahy));

					if (!TextEmptyChecker.isNullOrEmptyString(salePicture)){
						holder.mHotIconView.setVisibility(View.VISIBLE);
						holder.mHotIconView.setImageURI(Uri.parse(salePicture));
					}else{
						holder.mHotIconView.setVisibility(View.GONE);
					}
					// When both the text and the picture are empty, the block collapses entirely.
					if (TextUtils.isEmpty(description) && TextUtils.isEmpty(salePicture)){
						holder.mDescLayout.setVisibility(View.GONE);
					}else{
						holder.mDescLayout.setVisibility(View.VISIBLE);
					}
				}else if ("2".equals(singleService.getDescriptionType())){
					holder.rvDescLayout.setVisibility(View.VISIBLE);
					holder.mDescLayout.setVisibility(View.GONE);
					holder.llMoreServiceLine.setVisibility(View.VISIBLE);
					DescriptionInformationVo information = singleService.getDescriptionInformation();
					// An empty or missing contents list hides the lines container, which was just
					// made visible.
					if (information != null && information.getContents() != null && information.getContents().size() > 0) {
						creatInfoView(information.getContents(), holder.llMoreServiceLine);
					}else{
						holder.llMoreServiceLine.setVisibility(View.GONE);
					}
				}else{
					holder.rvDescLayout.setVisibility(View.GONE);
				}
			}else{
				holder.rvDescLayout.setVisibility(View.GONE);
			}
		}
	}

	private void creatInfoView(List<DescriptionInformationVo.ContentItem> contents, LinearLayout serviceInfoLayout) {
		// The container is rebuilt on every bind, so lines from a recycled row do not pile up.
		serviceInfoLayout.removeAllViews();
		for (int i = 0; i < contents.size(); i++) {
			DescriptionInformationVo.ContentItem item = contents.get(i);
			// Items without a title are skipped completely, with no placeholder line.
			if (item == null || TextUtils.isEmpty(item.getTitle())) {
				continue;
			}
			LinearLayout itemView = (LinearLayout) View.inflate(mContext, R.layout.b6r, null);
			TextView serviceContentTV = itemView.findViewById(R.id.emr);
			TextView servicePriceTV = itemView.findViewById(R.id.emq);
			serviceContentTV.setText(item.getTitle());
			// When the current price is missing or "0", the original price is shown struck
			// through. When both prices are present, the current price is shown. When only the
			// current price is present, the price view is hidden.
			if (TextUtils.isEmpty(item.getNowPriceCent()) || "0".equals(item.getNowPriceCent())) {
				servicePriceTV.setText(StringUtils2.newBuilderWithString("\u00a5").append(PriceFormatter.formatDecimal(item.getOriginPriceCent())).toString());
				// The strike-through flag can safely be added with OR because every line is
				// freshly inflated, so no flag remains from earlier use.
				servicePriceTV.getPaint().setFlags(servicePriceTV.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			} else {
				if (!TextUtils.isEmpty(item.getOriginPriceCent())) {
					servicePriceTV.setText(StringUtils2.newBuilderWithString("\u00a5").append(PriceFormatter.formatDecimal(item.getNowPriceCent())).toString());
				} else {
					servicePriceTV.setVisibility(View.GONE);
				}
			}
			// Adds an 8 dp gap under each line except the item at the last list index.
			if (i != contents.size() - 1){
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				params.setMargins(0,0,0, UtilRegistry.getMathUtil().dp2px(8.0F));
				itemView.setLayoutParams(params);
			}
			serviceInfoLayout.addView(itemView);
		}

	}

	private void setServiceOriginalPrice(ViewHolder holder, @NonNull ChrisOrderServiceItemVo serviceItemVo){
		if ("1".equals(serviceItemVo.getType())){
			ChrisOrderSingleServiceVo singleService = serviceItemVo.getService();
			String description = null;
			String originPriceCent = null;
			String needDisplayTotal = null;
			if (singleService != null){
				description = singleService.getDescription();
				originPriceCent = singleService.getOriginPriceCent();
				needDisplayTotal = singleService.getNeedDisplayTotalPrice();
			}
			if (holder.mOriginalPriceTv != null){
				// The original price appears only when total display is "1" and both a description
				// and an original price exist. It is written as "原价¥" followed by the formatted
				// price and struck through.
				if ("1".equals(needDisplayTotal)){
					if (!TextEmptyChecker.isNullOrEmptyString(description) && !TextUtils.isEmpty(originPriceCent)){
						holder.mOriginalPriceTv.setVisibility(View.VISIBLE);
						holder.mOriginalPriceTv.setText(String.format("原价\u00a5%s",PriceFormatter.formatPrice(originPriceCent)));
						holder.mOriginalPriceTv.setPaintFlags(holder.mOriginalPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					}else{
						holder.mOriginalPriceTv.setVisibility(View.GONE);
					}
				}else{
					holder.mOriginalPriceTv.setVisibility(View.GONE);
				}
			}
		}
	}

	private void setServiceNowPrice(ViewHolder holder, @NonNull ChrisOrderServiceItemVo serviceItemVo){
		if (holder.mNowPriceTv == null){
			return;
		}
		if ("1".equals(serviceItemVo.getType())){
			ChrisOrderSingleServiceVo singleService = serviceItemVo.getService();
			String nowPrice = null;
			String count = null;
			String needDisplayTotal = null;
			if (singleService != null){
				nowPrice = singleService.getPriceCent();
				count = singleService.getCount();
				needDisplayTotal = singleService.getNeedDisplayTotalPrice();
			}
			// The currency sign is shown or hidden together with the current price, so it never
			// appears alone.
			if ("1".equals(needDisplayTotal)){
				if (TextEmptyChecker.isNullOrEmptyString(nowPrice)){
					holder.mNowPriceTv.setVisibility(View.INVISIBLE);
					holder.mPriceRmb.setVisibility(View.GONE);
				}else{
					holder.mNowPriceTv.setVisibility(View.VISIBLE);
					holder.mNowPriceTv.setText(PriceFormatter.formatDecimal(nowPrice));
					holder.mPriceRmb.setVisibility(View.VISIBLE);
				}
			}else{
				holder.mNowPriceTv.setVisibility(View.INVISIBLE);
				holder.mPriceRmb.setVisibility(View.GONE);
			}
			// The count string is parsed with 1 as the fallback, so only counts above 1 show a
			// multiplier. For example, "3" shows "X 3".
			if (StringNumberUtils.parseIntOr(count, 1) > 1){
				holder.mServiceCount.setVisibility(View.VISIBLE);
				holder.mServiceCount.setText("X " + count);
				ViewGroup.LayoutParams layoutParams = holder.mServiceCount.getLayoutParams();
				if (layoutParams != null){
					layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
					holder.mServiceCount.setLayoutParams(layoutParams);
				}
			}else{
				holder.mServiceCount.setVisibility(View.INVISIBLE);
				ViewGroup.LayoutParams layoutParams = holder.mServiceCount.getLayoutParams();
				if (layoutParams != null){
					// Setting the width to 0 while the view is INVISIBLE frees its space in the
					// row, and WRAP_CONTENT restores it when a count is shown.
					layoutParams.width = 0;
					holder.mServiceCount.setLayoutParams(layoutParams);
				}
			}
		}
	}

	@Override
    public int getItemCount() {
        return (mOrderServiceVos != null) ? mOrderServiceVos.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the stable id, so ids follow list order rather than item identity.
        return position;
    }

	/**
	 * Looks up every view once when the holder is created. Any view missing from the layout is
	 * left null, and the binders check several of these fields for null before using them.
	 */
	public static class ViewHolder extends CommonRecyclerViewHolder {
		private final SimpleDraweeView mServerSelectIconSv;
		private final SimpleDraweeView mServerIconSv;
		private final TextView mTitleTv;
		private final TextView mDescriptionTv;
		private final TextView mOriginalPriceTv;
		private final TextView mNowPriceTv;
		private final SimpleDraweeView mQuestionView;
		private final SimpleDraweeView mHotIconView;
		private final View mLine;
		private View layout;
		private final ViewGroup mDescLayout;
		private final LinearLayout llMoreServiceLine;
		private final RelativeLayout rvDescLayout;

	    /**
	     * This field is filled by ViewInjector from its annotation, not by findViewById.
	     */
	    @InjectView(id = R.id.ct3)
		private TextView mServiceCount;
        public View mPriceRmb;
        public FlexboxLayout mServiceFlexLayout;
        public View mOriPriceLayout;

		public ViewHolder(View itemView, CommonRecyclerClickListener listener) {
			super(itemView, listener);
			layout= itemView.findViewById(R.id.ct6);
			mServerSelectIconSv = itemView.findViewById(R.id.cta);
			mServerIconSv = itemView.findViewById(R.id.ct5);
			mTitleTv = itemView.findViewById(R.id.ctb);
			mDescriptionTv = itemView.findViewById(R.id.ct4);
			mOriginalPriceTv = itemView.findViewById(R.id.ct8);
			mNowPriceTv = itemView.findViewById(R.id.ct7);
			mPriceRmb = itemView.findViewById(R.id.ct9);
			mQuestionView = itemView.findViewById(R.id.ct_);
			mHotIconView = itemView.findViewById(R.id.b7g);
			mLine = itemView.findViewById(R.id.np);
			mOriPriceLayout = itemView.findViewById(R.id.cu2);
			mDescLayout = itemView.findViewById(R.id.abl);
		 	llMoreServiceLine = itemView.findViewById(R.id.c44);
		    rvDescLayout = itemView.findViewById(R.id.dg0);
			mServiceFlexLayout = itemView.findViewById(R.id.e0z);
			// Must run after super so the annotated mServiceCount is set before any bind reads it.
			ViewInjector.injectViews(this, itemView);
		}
	}

	@Override
	public void onClick(View v) {
		// Only the question icon is handled here, and its tag must be a ServiceInfoVo set by
		// setServiceQuestionView. A page trace is sent each time the dialog opens.
		if (v.getId() == R.id.ct_){
			if (v.getTag() instanceof ServiceInfoVo) {
				ServiceInfoVo content = (ServiceInfoVo) v.getTag();
				MenuFactory.showServiceDetailDialog(((TempBaseActivity)mContext).getSupportFragmentManager(), content);
				LegoUtils2.sendPageTrace("pageNewCreateOrder", "serviceDetailClick");
			}
		}
	}

	/**
	 * 获取分割字符串
	 */
	public String getSplitString() {
		// Returns the separator text that makeServicesToString places between titles.
		return AppHelper.getString4(R.string.at4);
	}


	/**
	 * 获取格式字符串
	 */
	public String getFormatString() {
		// Returns the format pattern that notifyUserIfNecessary fills with the selected text and
		// the on-sale text, in that order.
		return AppHelper.getString4(R.string.at3);
	}


	/**
	 * 将service Set按照特定分隔符常量拼接字符串
	 *
	 * @param services
	 * @return 空，service的title
	 */
	private String makeServicesToString(Set<OrderSingleServiceVo> services) {
		// Joins the titles of non-null entries in the set's iteration order, adding the separator
		// after each one, then removes the final separator. For example, titles A and B with
		// separator "," give "A,B," and then "A,B".
		if (services == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		Iterator<OrderSingleServiceVo> iterator = services.iterator();
		String splitString = getSplitString();
        // A null separator is treated as empty, so the trimming arithmetic below never
        // dereferences null.
        if(splitString == null ) splitString = "";
		while (iterator.hasNext()) {
			OrderSingleServiceVo next = iterator.next();
			if (next == null) {
				continue;
			}
			sb.append(next.getTitle())
					.append(splitString);
		}
		// When the built text is no longer than one separator, such as a single empty title, the
		// result is "" instead of a bare separator.
		if (sb.length() > splitString.length()) {
			return sb.substring(0, sb.length() - splitString.length());
		} else {
			return "";
		}
	}

	/***
	 * 根据选中状态，回显字符串
	 * @param currentServiceVo
	 * @param serviceVoSet
	 */
	private void notifyUserIfNecessary(@Nullable OrderSingleServiceVo currentServiceVo,
									   @Nullable Set<OrderSingleServiceVo> serviceVoSet) {
		// Does nothing without a current service or a non-empty set of others to compare with.
		if (currentServiceVo == null || serviceVoSet == null || serviceVoSet.size() == 0) {
			return;
		}
		StringBuilder selected = new StringBuilder();
		StringBuilder onSale = new StringBuilder();
		// A selected current service fills the first slot of the message and the others fill the
		// second. When it is deselected, the two roles swap.
		if (currentServiceVo.isSelected()) {
			selected.append(currentServiceVo.getTitle());
			onSale.append(makeServicesToString(serviceVoSet));
		} else {
			selected.append(makeServicesToString(serviceVoSet));
			onSale.append(currentServiceVo.getTitle());
		}
		// The toast is shown only when both parts of the message have text.
		if (!TextEmptyChecker.isNullOrEmptyString(selected.toString())
				&& !TextEmptyChecker.isNullOrEmptyString(onSale.toString())) {
			Toaster.makeWithStyle(String.format(getFormatString(), selected.toString(), onSale.toString()), ToastStyle.NORMAL).isShowing();
		}
	}

}
