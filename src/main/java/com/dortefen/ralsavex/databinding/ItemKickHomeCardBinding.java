/*
 * Holds the views of a home card item and the bindable item they display, and leaves setItem to a
 * subclass that rebinds when the item changes. The constructor receives the views in the
 * subclass's argument order. It stores the cover, icon, description icon, outer container, mark
 * and title views as fields.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.kickhome.view.ExcludeFontPaddingTextView;
import com.ralsavex.kickhome.vo.card.KickCardItemVo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 首页卡片条目的数据绑定
 */
public abstract class ItemKickHomeCardBinding extends ViewDataBinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	public final ZZSimpleDraweeView imageCover;
	@NonNull
	public final ZZSimpleDraweeView iconImage;
	@NonNull
	public final ZZSimpleDraweeView descIcon;
	@NonNull
	public final ConstraintLayout container;
	@NonNull
	public final ZZSimpleDraweeView markImage;
	@NonNull
	public final ExcludeFontPaddingTextView titleText;
	/**
	 * Null is accepted; the implementation then binds default values, which means null texts and
	 * hidden icons.
	 */
	@Bindable
	public KickCardItemVo item;

	public ItemKickHomeCardBinding(Object _bindingComponent,
			View _root, int _localFieldCount,
			ZZSimpleDraweeView imageCover,
			ZZSimpleDraweeView iconImage,
			ZZSimpleDraweeView descIcon,
			ConstraintLayout container2,
			Guideline guideline,
			Guideline guideline2,
			Guideline guideline3,
			Guideline guideline4,
			Guideline guideline5,
			ConstraintLayout container,
			ZZSimpleDraweeView markImage,
			ExcludeFontPaddingTextView titleText) {
		// Implementations pass 0 here, so nothing inside the item is observed, and changes to it
		// appear only after another setItem or invalidateAll.
		super(_bindingComponent, _root, _localFieldCount);
		this.imageCover = imageCover;
		this.iconImage = iconImage;
		this.descIcon = descIcon;
		this.container = container;
		this.markImage = markImage;
		this.titleText = titleText;
	}

	/**
	 * Implementations set dirty bit 0x1 and request a rebind.
	 */
	public abstract void setItem(@Nullable KickCardItemVo item);
}
