/*
 * Declares the view references and the two bindable variables of the new-seller guide layout, and
 * leaves the setters to a subclass that flags them dirty and rebinds. Subclasses pass the views in
 * this constructor's parameter order. Each final field is assigned once here and stays fixed for
 * the life of the binding.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.view.RectIndicator;
import com.ralsavex.kickhome.view.ExcludeFontPaddingTextView;
import com.ralsavex.lemonhome.viewmodel.LemonHomeViewModel;
import com.ralsavex.lemonhome.vo.LemonNewerGuideVo;
import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * 柠檬首页新手卖货引导的数据绑定
 */
public abstract class HomeLemonNewerSellGuideBinding extends ViewDataBinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	public final ZZAutoScrollContainer scrollContainer;
	@NonNull
	public final RectIndicator indicator;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final ExcludeFontPaddingTextView avgIncomeText;
	@NonNull
	public final ExcludeFontPaddingTextView titleText;
	/**
	 * The implementation reads this only when the card is clicked, never for text.
	 */
	@Bindable
	public LemonHomeViewModel viewModel;
	/**
	 * Supplies the title, the average-income text and the jump url that the implementation shows
	 * and passes on.
	 */
	@Bindable
	public LemonNewerGuideVo guide;

	public HomeLemonNewerSellGuideBinding(Object _bindingComponent,
			View _root, int _localFieldCount,
			ZZAutoScrollContainer scrollContainer,
			RectIndicator indicator,
			ConstraintLayout contentLayout,
			ExcludeFontPaddingTextView avgIncomeText,
			ZZImageView imgText,
			ExcludeFontPaddingTextView titleText) {
		// The implementation passes 0 here, meaning no observable fields are watched.
		super(_bindingComponent, _root, _localFieldCount);
		this.scrollContainer = scrollContainer;
		this.indicator = indicator;
		this.contentLayout = contentLayout;
		this.avgIncomeText = avgIncomeText;
		this.titleText = titleText;
	}

	/**
	 * Implementations store the value and request a rebind; null is accepted, and it keeps clicks
	 * from reaching the model.
	 */
	public abstract void setViewModel(@Nullable LemonHomeViewModel viewModel);

	public abstract void setGuide(@Nullable LemonNewerGuideVo guide);
}
