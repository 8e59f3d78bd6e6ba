/*
 * Fills the new-seller guide card from a guide object and routes card clicks to the view model.
 * Each setter stores its variable, sets a dirty bit (viewModel 0x1, guide 0x2, invalidateAll 0x4)
 * and requests a rebind. executeBindings takes and clears the bits under the lock. It rewrites the
 * title and average-income text when the guide or full-invalidate bit is set, and it attaches the
 * click listener only on a full invalidate. Clicks come back through the OnClickListener callback
 * to _internalCallbackOnClick, which reads both variables at the moment of the click.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.generated.callback.OnClickListener;
import com.dortefen.ralsavex.view.RectIndicator;
import com.ralsavex.kickhome.view.ExcludeFontPaddingTextView;
import com.ralsavex.lemonhome.viewmodel.LemonHomeViewModel;
import com.ralsavex.lemonhome.vo.LemonNewerGuideVo;
import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * 柠檬首页新手卖货引导的数据绑定实现
 */
public class HomeLemonNewerSellGuideBindingImpl extends HomeLemonNewerSellGuideBinding implements OnClickListener.Listener {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Views without expressions are found by id into slots 4 to 6; slots 0 to 3 are the tagged
		// root, content layout, title and income text.
		sViewsWithIds.put(R.id.c4l, 4);
		sViewsWithIds.put(R.id.ge, 5);
		sViewsWithIds.put(R.id.i2, 6);
	}
	// views
	@NonNull
	public final ConstraintLayout mboundView0;
	@Nullable
	public final View.OnClickListener mCallback56;

	@Override
	public void executeBindings() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5028, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and then zeroing under the lock means a setter that runs during this pass
			// sets a fresh bit for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String guideAvgIncomeStr = null;
		java.lang.String guideTitle = null;
		LemonNewerGuideVo guide = this.guide;

		// Mask 0x6 means the guide changed or everything was invalidated. For example, setGuide
		// alone gives 0x2, which passes this test but fails the 0x4 test below. A null guide
		// leaves both strings null, which clears the two text views.
		if ((dirtyFlags & 0x6L) != 0) {



				if (guide != null) {
					// read guide.title
					guideTitle = guide.getTitle();
					// read guide.avgIncomeStr
					guideAvgIncomeStr = guide.getAvgIncomeStr();
				}
		}
		if ((dirtyFlags & 0x4L) != 0) {

			// The listener object never changes and looks up its variables on each click, so
			// attaching it on a full invalidate is enough.
			this.contentLayout.setOnClickListener(mCallback56);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			TextViewBindingAdapter.setText(this.avgIncomeText, guideAvgIncomeStr);
			TextViewBindingAdapter.setText(this.titleText, guideTitle);
		}
	}

	public HomeLemonNewerSellGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

	private HomeLemonNewerSellGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ZZAutoScrollContainer) bindings[5]
				, (RectIndicator) bindings[6]
				, (ConstraintLayout) bindings[1]
				, (ExcludeFontPaddingTextView) bindings[3]
				, (ZZImageView) bindings[4]
				, (ExcludeFontPaddingTextView) bindings[2]
		);
		// Clearing the tags removes the binding markers mapBindings used to find these views.
		this.contentLayout.setTag(null);
		this.avgIncomeText.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// listeners
		mCallback56 = new OnClickListener(this, 1);
		// Runs after every field is assigned, so the first binding pass sees all views set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5024, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		synchronized(this) {
			// Assigning rather than OR-ing replaces any pending bits with 0x4, which alone covers
			// both texts and the listener.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// When PatchProxy reports the call as supported, its boxed result is returned instead of
		// the id dispatch below.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 5025, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		boolean variableSet = true;
		// Ids 22 and 43 are the ids the matching setters pass to notifyPropertyChanged; any other
		// id returns false, telling the caller the variable is not part of this layout.
		if (22 == variableId) {

			setViewModel((LemonHomeViewModel) variable);
		}
		else if (43 == variableId) {

			setGuide((LemonNewerGuideVo) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so returning false never requests a rebind.
		return false;
	}

	@Override
	public void setViewModel(@Nullable LemonHomeViewModel viewModel) {
		if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 5026, new Class[]{LemonHomeViewModel.class}, Void.TYPE).isSupported) {
			return;
		}
		this.viewModel = viewModel;
		synchronized(this) {
			// Bit 0x1 is in neither mask of executeBindings, so this rebind writes nothing to the
			// views; the new model is used only when the card is clicked.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(22);
		super.requestRebind();
	}
	@Override
	public void setGuide(@Nullable LemonNewerGuideVo guide) {
		if (PatchProxy.proxy(new Object[]{guide}, this, changeQuickRedirect, false, 5027, new Class[]{LemonNewerGuideVo.class}, Void.TYPE).isSupported) {
			return;
		}
		this.guide = guide;
		synchronized(this) {
			// Bit 0x2 falls inside mask 0x6, so the next pass rewrites the title and income texts.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(43);
		super.requestRebind();
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
		if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 5029, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
			return;
		}
		// localize variables for thread safety
		// viewModel
		LemonHomeViewModel viewModel = this.viewModel;
		// guide
		LemonNewerGuideVo guide = this.guide;

		// A click before both variables are set does nothing; otherwise the clicked view and the
		// guide's jump url go to onItemClick.
		if (viewModel != null && guide != null) {
			viewModel.onItemClick(callbackArg_0, guide.getJumpUrl());
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): guide
        flag 2 (0x4L): null
	flag mapping end*/
}
