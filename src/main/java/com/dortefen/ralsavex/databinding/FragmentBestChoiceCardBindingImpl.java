/*
 * Binds three clickable cards, one big and two little, to CardInfoVo values and a
 * BestChoiceViewModel. Each card's description text shows its value's subtitle, and a click on a
 * card hands that card's value to the view model's cardJumpPageByUrl. The setters and setVariable
 * store a value, set its bit in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears the bits and updates only the text views whose bits are set. The click listeners are
 * attached once, on the full-invalidation bit that the constructor sets through invalidateAll. The
 * view model has its own bit but is read only when a click arrives, so setting it changes no view.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.bestchoice.viewmodel.BestChoiceViewModel;
import com.ralsavex.bestchoice.vo.CardInfoVo;
import com.ralsavex.uilib.common.ZZLinearLayout;

public class FragmentBestChoiceCardBindingImpl extends FragmentBestChoiceCardBinding implements com.dortefen.ralsavex.generated.callback.OnClickListener.Listener {
    /**
     * Patch hook checked at the start of most methods: when PatchProxy.proxy reports the call as
     * supported, the method returns at once, with the proxy's result where one is needed, and
     * skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 13 of the array that mapBindings fills; slots 0 to 6 are the
     * views found by their layout tags, which is why the array size passed to mapBindings is 14.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dn5, 7);
        sViewsWithIds.put(R.id.dn4, 8);
        sViewsWithIds.put(R.id.fu2, 9);
        sViewsWithIds.put(R.id.dn9, 10);
        sViewsWithIds.put(R.id.dn7, 11);
        sViewsWithIds.put(R.id.dn_, 12);
        sViewsWithIds.put(R.id.dn8, 13);
    }
    
    /**
     * Bit set of stale parts: 0x1 little-two value, 0x2 little-one value, 0x4 big value, 0x8 view
     * model, 0x10 everything. It starts at -1 so a pass counts as pending even before
     * invalidateAll runs, and it is read and written only while holding this.
     */
    private long mDirtyFlags = -1L;
    private final ZZLinearLayout rootLayout;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback22;

    public FragmentBestChoiceCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 14-slot array that the private constructor then
        // casts into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBestChoiceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor: slots 1, 3 and 5 are the card
        // containers, 2, 4 and 6 their description texts, 7 to 13 the images and the flipper; the
        // 0 declares no observed local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[8]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[7]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[11]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[13]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[10]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[12]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[2]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[4]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[6]
            , (android.widget.AdapterViewFlipper) bindings[9]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.clCardBig.setTag(null);
        this.clCardLittleOne.setTag(null);
        this.clCardLittleTwo.setTag(null);
        this.rootLayout = (com.ralsavex.uilib.common.ZZLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCardBigDesc.setTag(null);
        this.tvCardLittleDescOne.setTag(null);
        this.tvCardLittleDescTwo.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback23 = new com.dortefen.ralsavex.generated.callback.OnClickListener(this, 3);
        // These listeners carry the source ids that _internalCallbackOnClick switches on: 1 for
        // the big card, 2 for little one, 3 for little two, matching the setOnClickListener calls
        // in executeBindings.
        mCallback21 = new com.dortefen.ralsavex.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.dortefen.ralsavex.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x10 bit; because 0x10 is in every mask in executeBindings, the first pass
        // attaches the listeners and writes all three descriptions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags, since 0x10 alone already selects every part of
        // executeBindings.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7177, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id: 23 little-two card, 22 little-one card, 3 big card, 2 view
        // model. A value of the wrong type throws ClassCastException at the cast.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId),variable}, this, changeQuickRedirect, false, 7178, new Class[]{int.class,Object.class}, boolean.class); 
        if (proxyResult.isSupported) { 
            return (boolean)proxyResult.result; 
        }
        boolean variableSet = true;
        if (23 == variableId) {
            setLittleTwoCardInfoVo((CardInfoVo) variable);
        }
        else if (22 == variableId) {
            setLittleOneCardInfoVo((CardInfoVo) variable);
        }
        else if (3 == variableId) {
            setBigCardInfoVo((CardInfoVo) variable);
        }
        else if (2 == variableId) {
            setBestChoiceViewModel((BestChoiceViewModel) variable);
        }
        else {
            // An id this layout does not declare is reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLittleTwoCardInfoVo(@Nullable CardInfoVo LittleTwoCardInfoVo) {
        if (PatchProxy.proxy(new Object[]{LittleTwoCardInfoVo}, this, changeQuickRedirect, false, 7179, new Class[]{CardInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is written before the bit, so a pass that sees 0x1 reads the new value and
        // refreshes the little-two description.
        this.mLittleTwoCardInfoVo = LittleTwoCardInfoVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules the pass that applies the change.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setLittleOneCardInfoVo(@Nullable CardInfoVo LittleOneCardInfoVo) {
        if (PatchProxy.proxy(new Object[]{LittleOneCardInfoVo}, this, changeQuickRedirect, false, 7180, new Class[]{CardInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same pattern with bit 0x2, which selects the little-one description.
        this.mLittleOneCardInfoVo = LittleOneCardInfoVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setBigCardInfoVo(@Nullable CardInfoVo BigCardInfoVo) {
        if (PatchProxy.proxy(new Object[]{BigCardInfoVo}, this, changeQuickRedirect, false, 7181, new Class[]{CardInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same pattern with bit 0x4, which selects the big card description.
        this.mBigCardInfoVo = BigCardInfoVo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBestChoiceViewModel(@Nullable BestChoiceViewModel BestChoiceViewModel) {
        if (PatchProxy.proxy(new Object[]{BestChoiceViewModel}, this, changeQuickRedirect, false, 7182, new Class[]{BestChoiceViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the field and bit 0x8 change here; no view depends on that bit, and clicks read the
        // field when they happen.
        this.mBestChoiceViewModel = BestChoiceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no field change marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7183, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs while this pass
        // writes views sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsavex.bestchoice.vo.CardInfoVo littleTwoCardInfoVo = mLittleTwoCardInfoVo;
        java.lang.String LittleTwoCardInfoVoSubtitle = null;
        com.ralsavex.bestchoice.vo.CardInfoVo littleOneCardInfoVo = mLittleOneCardInfoVo;
        java.lang.String LittleOneCardInfoVoSubtitle = null;
        com.ralsavex.bestchoice.vo.CardInfoVo bigCardInfoVo = mBigCardInfoVo;
        java.lang.String BigCardInfoVoSubtitle = null;

        // Example: after only setBigCardInfoVo, dirtyFlags is 0x4; 0x4 & 0x14 is nonzero so the
        // big subtitle is read, while 0x4 & 0x11 and 0x4 & 0x12 are zero and both little cards are
        // skipped. A null card leaves its subtitle null, and null is then written as the text.
        if ((dirtyFlags & 0x11L) != 0) {
            if (littleTwoCardInfoVo != null) {
                LittleTwoCardInfoVoSubtitle = littleTwoCardInfoVo.getSubtitle();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (littleOneCardInfoVo != null) {
                LittleOneCardInfoVoSubtitle = littleOneCardInfoVo.getSubtitle();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (bigCardInfoVo != null) {
                BigCardInfoVoSubtitle = bigCardInfoVo.getSubtitle();
            }
        }
        // Listeners are attached only on full invalidation; they read the current values at click
        // time, so later setters need not attach them again.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clCardBig.setOnClickListener(mCallback21);
            this.clCardLittleOne.setOnClickListener(mCallback22);
            this.clCardLittleTwo.setOnClickListener(mCallback23);
        }
        // Uses the same mask as the read above, so a text is written only in a pass that just
        // fetched its subtitle.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvCardBigDesc, BigCardInfoVoSubtitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvCardLittleDescOne, LittleOneCardInfoVoSubtitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvCardLittleDescTwo, LittleTwoCardInfoVoSubtitle);
        }
    }

	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		if (PatchProxy.proxy(new Object[]{new Integer(sourceId),callbackArg_0}, this, changeQuickRedirect, false, 7184, new Class[]{int.class,android.view.View.class}, Void.TYPE).isSupported) {
			return;
		}
		// All fields are read at click time, so a click uses whatever values are set now, not
		// those of the last binding pass.
		com.ralsavex.bestchoice.vo.CardInfoVo mBigCardInfoVo = this.mBigCardInfoVo;
		// bestChoiceViewModel != null
		boolean bestChoiceViewModelJavaLangObjectNull = false;
		com.ralsavex.bestchoice.vo.CardInfoVo mLittleTwoCardInfoVo = this.mLittleTwoCardInfoVo;
		com.ralsavex.bestchoice.viewmodel.BestChoiceViewModel bestChoiceViewModel = this.mBestChoiceViewModel;
		com.ralsavex.bestchoice.vo.CardInfoVo mLittleOneCardInfoVo = this.mLittleOneCardInfoVo;

		switch(sourceId) {
			case 3: {
				// Source 3 is the little-two card. With no view model set the click does nothing;
				// the card value is passed as is, null included.
				bestChoiceViewModelJavaLangObjectNull = (bestChoiceViewModel) != (null);
				if (bestChoiceViewModelJavaLangObjectNull) {
					bestChoiceViewModel.cardJumpPageByUrl(mLittleTwoCardInfoVo);
				}
				break;
			}
			case 1: {
				// Source 1 is the big card.
				bestChoiceViewModelJavaLangObjectNull = (bestChoiceViewModel) != (null);
				if (bestChoiceViewModelJavaLangObjectNull) {
					bestChoiceViewModel.cardJumpPageByUrl(mBigCardInfoVo);
				}
				break;
			}
			case 2: {
				// Source 2 is the little-one card.
				bestChoiceViewModelJavaLangObjectNull = (bestChoiceViewModel) != (null);
				if (bestChoiceViewModelJavaLangObjectNull) {
					bestChoiceViewModel.cardJumpPageByUrl(mLittleOneCardInfoVo);
				}
				break;
			}
		}
	}
}
