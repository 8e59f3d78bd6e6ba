/*
 * Concrete binding for R.layout.fx that locates its views once and then keeps zzCarriage in step
 * with the view model's freight text. The constructor maps fifteen view slots and hands them to
 * the abstract parent. It then links viewstubSecKill back to this binding and calls invalidateAll
 * so the first pass runs. Setting the view model sets bit 0x2 in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the flags under the object lock, writes the text
 * when bit 0x2 or 0x4 is set, and also runs any binding already inflated from the view stub.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * AdapterEagleInfoDetailPriceBinding的实现类.
 *
 * @see AdapterEagleInfoDetailPriceBinding
 */
public class AdapterEagleInfoDetailPriceBindingImpl extends AdapterEagleInfoDetailPriceBinding {

    /**
     * Robust热修复使用的ChangeQuickRedirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view to its slot in the bindings array. It is filled in the static block
     * below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x2: viewModel, 0x4: invalidate all
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Slots 2 to 14 are views found by id alone. Slots 0 (the root) and 1 (zzCarriage) are not
        // listed; the constructor clears their tags, because those are the views found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.c6f, 2);
        sViewsWithIds.put(R.id.g4j, 3);
        sViewsWithIds.put(R.id.g4k, 4);
        sViewsWithIds.put(R.id.g4i, 5);
        sViewsWithIds.put(R.id.c59, 6);
        sViewsWithIds.put(R.id.bmz, 7);
        sViewsWithIds.put(R.id.ery, 8);
        sViewsWithIds.put(R.id.c1, 9);
        sViewsWithIds.put(R.id.c2, 10);
        sViewsWithIds.put(R.id.c3, 11);
        sViewsWithIds.put(R.id.f9_, 12);
        sViewsWithIds.put(R.id.drm, 13);
        sViewsWithIds.put(R.id.fx9, 14);
    }

    public AdapterEagleInfoDetailPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the length of the bindings array, one slot for each index 0 to 14 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AdapterEagleInfoDetailPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which is why onFieldChange has nothing to handle. Array indices
        // follow the parent's parameter order, so bindings[1] becomes zzCarriage and bindings[14]
        // is wrapped in a ViewStubProxy.
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.common.ZZLinearLayout) bindings[9]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[10]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.ralsavex.uilib.common.ZZLinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[13]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[8]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[12]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            , (com.ralsavex.uilib.common.ZZTextView) bindings[1]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[5]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[3]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and on zzCarriage are cleared once mapBindings has used them.
        this.mboundView0.setTag(null);
        // Links the stub proxy to this binding, so a binding inflated from the stub can be reached
        // and refreshed from executeBindings.
        this.viewstubSecKill.setContainingBinding(this);
        this.zzCarriage.setTag(null);
        // Stores this binding on the root view so a later lookup by view finds it.
        setRootTag(root);
        // mDirtyFlags starts at -1. Unless PatchProxy handles the call, this replaces it with 0x4
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,5671,new Class[0],Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setViewModel that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFreightText = null;
        com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EaglePriceViewModel viewModel = mViewModel;

        // 0x6 covers the view model bit 0x2 and the invalidate-all bit 0x4. After setViewModel
        // alone the flags are 0x2, and 0x2 & 0x6 = 2, so the text is read. After invalidateAll,
        // 0x4 & 0x6 = 4 does the same.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model the text stays null, and null is what setText receives.
                if (viewModel != null) {
                    // read viewModel.freightText
                    viewModelFreightText = viewModel.getFreightText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zzCarriage, viewModelFreightText);
        }
        // Runs only once the stub has been inflated and has produced a binding.
        if (this.viewstubSecKill.getBinding() != null) {
            executeBindingsOn(this.viewstubSecKill.getBinding());
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,5668,new Class[0],Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x4 on its own already makes
                // executeBindings refresh everything it handles.
                mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on, and false is
        // returned.
        return false;
    }
    @Override
    public void setInfoDetail(@Nullable com.dortefen.ralsavex.vo.info.InfoDetailVo InfoDetail) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // never reads mInfoDetail.
        this.mInfoDetail = InfoDetail;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable id and value are packed into an Object array for PatchProxy.proxy, with the
        // id boxed as an Integer.
        Object[] objs = new Object[2];
        // 针对变量设置
        objs[0] = new Integer(variableId); // 变量Id
        objs[1] = variable; // 变量值 
        PatchProxyResult proxy = PatchProxy.proxy(objs, this, changeQuickRedirect, false, 5669, new Class[]{int.class, Object.class}, boolean.class);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        boolean variableSet = true;
        // Id 18 goes to setInfoDetail. Id 46, the same id setViewModel notifies, goes to
        // setViewModel. A value of the wrong type makes the cast throw ClassCastException.
        if (18 == variableId) {
            setInfoDetail((com.dortefen.ralsavex.vo.info.InfoDetailVo) variable);
        }
        else if (46 == variableId) {
            setViewModel((com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EaglePriceViewModel) variable);
        }
        else {
            // Any other id is left alone and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EaglePriceViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 5670, new Class[]{com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EaglePriceViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mViewModel = ViewModel;
            synchronized(this) {
                // ORed in so that a pending 0x4 from invalidateAll survives.
                mDirtyFlags |= 0x2L;
            }
            // Listeners of property 46 are told before the rebind is requested.
            notifyPropertyChanged(46);
            super.requestRebind();
    }
}
