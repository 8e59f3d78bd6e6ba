/*
 * Implements the wish-list card binding by recording changes in the mDirtyFlags bit mask and
 * applying them in executeBindings. Bit 0x1 marks a new MyselfWishListVo, 0x2 a new click listener
 * and 0x4 a full invalidation; each setter sets its bit, announces the property change and
 * requests a rebind. executeBindings takes and clears the mask under the object's lock, then
 * updates only the view groups whose bits are set. The constructor ends with invalidateAll so the
 * first pass writes every view.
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
import com.dortefen.ralsavex.view.SimpleProgressBar;
import com.dortefen.ralsavex.vo.myself.MyselfWishListVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.subscription.view.BindingAdapters;
import app.util.PriceFormatter;
import app.ui.text.AppFonts;

public class AdapterMyselfWishListV4BindingImpl extends AdapterMyselfWishListV4Binding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4, which
     * still passes all three checks in executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Registers the arrow view, which has an id but no expressions, at slot 7 of the bindings
        // array so mapBindings can find it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f6s, 7);
    }

    public AdapterMyselfWishListV4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, index 0 for the root and 1 to 7 for the child
        // views handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * @return true if there are bindings that have not been executed yet
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use, so a flag set on another
        // thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Evaluates the pending bindings, updating any Views that are expression bound to
     * modified variables.
     */
    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6073, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock means a setter that runs after this point sets its bit
            // again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once after the snapshot, and these local copies are what get applied
        // even if a setter replaces them mid-pass.
        MyselfWishListVo wishListVo = mWishListVo;
        android.text.Spanned tvIncomeValueZzVmUtilPriceFormatterFormatSizedSpannedWishListVoIncomeWithDefault1220 = null;
        java.lang.String wishListVoDesc = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String wishListVoTargetIncomeDesc = null;
        java.lang.String wishListVoMore = null;
        java.lang.String wishListVoIncomeWithDefault = null;
        java.lang.String wishListVoTitle = null;

        // 0x5 combines the wishListVo bit 0x1 with the invalidate bit 0x4, so the data views
        // refresh on either.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null wishListVo every string stays null and the text views below receive
                // null.
                if (wishListVo != null) {
                    // read wishListVo.title
                    wishListVoTitle = wishListVo.getTitle();
                    // read wishListVo.desc
                    wishListVoDesc = wishListVo.getDesc();
                    // read wishListVo.targetIncomeDesc
                    wishListVoTargetIncomeDesc = wishListVo.getTargetIncomeDesc();
                    // read wishListVo.more
                    wishListVoMore = wishListVo.getMore();
                    // read wishListVo.incomeWithDefault
                    wishListVoIncomeWithDefault = wishListVo.getIncomeWithDefault();
                }

                tvIncomeValueZzVmUtilPriceFormatterFormatSizedSpannedWishListVoIncomeWithDefault1220 = PriceFormatter.formatSizedSpanned(wishListVoIncomeWithDefault, 12, 20);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // progress is income / target income, capped at 1
                if (!PatchProxy.proxy(new Object[]{this.incomeProgressBar, wishListVo}, null, BindingAdapters.changeQuickRedirect, true, 20864, new Class[]{SimpleProgressBar.class, MyselfWishListVo.class}, Void.TYPE).isSupported && wishListVo != null) {
                    double income = UtilExport.PARSE.parseDouble(wishListVo.getIncome());
                    double target = UtilExport.PARSE.parseDouble(wishListVo.getTargetIncome());
                    if (target > 0) {
                        double progress = income / target;
                        this.incomeProgressBar.setProgress(progress > 1 ? 1 : (float) progress);
                    }
                }
            TextViewBindingAdapter.setText(this.tvIncomeLabel, wishListVoDesc);
            TextViewBindingAdapter.setText(this.tvIncomeTarget, wishListVoTargetIncomeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomeValue, tvIncomeValueZzVmUtilPriceFormatterFormatSizedSpannedWishListVoIncomeWithDefault1220);
            TextViewBindingAdapter.setText(this.tvMore, wishListVoMore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, wishListVoTitle);
        }
        // 0x6 is the clickListener bit 0x2 or the invalidate bit 0x4; the listener is attached to
        // the card's root view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        // Only the invalidate bit 0x4 applies the typeface, so it is set after construction or
        // invalidateAll and not on later data changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvIncomeValue.setTypeface(AppFonts.numberTypeface);
        }
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        if (PatchProxy.proxy(new Object[]{ClickListener}, this, changeQuickRedirect, false, 6072, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is written before the flag so the pass requested below reads the new listener.
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 7 is the id that setVariable maps to the click listener.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * @param variableId The generated BR id for the Variable
     * @param variable The variable to update
     * @return true if the variable is updated, false if the variable is unknown.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = new Object[2];
        objArr[0] = new Integer(variableId);
        objArr[1] = variable;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 6070, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // 47 routes to setWishListVo and 7 to setClickListener; any other id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException from the cast.
        if (47 == variableId) {
            setWishListVo((MyselfWishListVo) variable);
        } else if  (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWishListVo(@Nullable MyselfWishListVo WishListVo) {
        if (PatchProxy.proxy(new Object[]{WishListVo}, this, changeQuickRedirect, false, 6071, new Class[]{MyselfWishListVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mWishListVo = WishListVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6069, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns instead of OR-ing, so pending 0x1 or 0x2 bits are dropped; nothing is
                // lost because 0x4 alone passes every check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes a local field count of 0,
        // so no field change triggers a rebind.
        return false;
    }

    // flag 0: wishListVo
    // flag 1: clickListener
    // flag 2: invalidateAll

    private AdapterMyselfWishListV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order from mapBindings: 5 progress bar, 3 label, 6 target, 4 value, 2 more, 7
        // arrow, 1 title; slot 0 is the root, kept below as mboundView0.
        super(bindingComponent, root, 0
            , (com.dortefen.ralsavex.view.SimpleProgressBar) bindings[5]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[3]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[6]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[4]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[2]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[7]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.incomeProgressBar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIncomeLabel.setTag(null);
        this.tvIncomeTarget.setTag(null);
        this.tvIncomeValue.setTag(null);
        this.tvMore.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view to this binding so the library can find the binding from
        // the view.
        setRootTag(root);
        // Sets the mask to 0x4 and requests the first pass, which writes every bound view.
        invalidateAll();
    }
}
