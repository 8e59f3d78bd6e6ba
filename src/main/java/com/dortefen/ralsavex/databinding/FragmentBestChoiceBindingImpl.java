/*
 * Concrete binding for the best-choice fragment layout: it locates eight views, stores the two
 * bindable variables and turns clicks on the search icon and the description image into view-model
 * calls. A long of dirty bits links the setters, invalidateAll and executeBindings: the first two
 * set bits under the instance lock and request a rebind, and executeBindings later takes and
 * clears them. Only the full-invalidation bit 0x4 leads to view work, attaching the two click
 * listeners; the variables are read at click time, so a later setter call takes effect on the next
 * click.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.generated.callback.OnClickListener;

public class FragmentBestChoiceBindingImpl extends FragmentBestChoiceBinding implements OnClickListener.Listener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dty, 3);
        sViewsWithIds.put(R.id.cd9, 4);
        sViewsWithIds.put(R.id.b6h, 5);
        sViewsWithIds.put(R.id.fv8, 6);
        sViewsWithIds.put(R.id.ca0, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentBestChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the root view; the private constructor then casts
        // each slot to the type the base class expects, so a view of another type would throw
        // ClassCastException here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBestChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralsavex.uilib.tablayout.HomePagerTab) bindings[5]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[1]
            , (com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout) bindings[7]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[4]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[2]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[3]
            , (com.ralsavex.uilib.common.HackyViewPager) bindings[6]
            );
        // Tags are cleared only after mapping has used them; the two OnClickListener wrappers
        // carry source ids 1 and 2, which _internalCallbackOnClick uses to tell the clicks apart.
        this.ivJumpSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sdvBestChoiceDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Leaves the bits at 0x4 so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7168, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Plain assignment rather than OR: any pending variable bits are replaced by 0x4,
                // which executeBindings treats as a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even the variable bits that executeBindings acts on
            // without touching a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        boolean variableSet = false;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 7169, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // 16: headInfoVo, 2: bestChoiceViewModel
        if (16 == variableId) {
            setHeadInfoVo((com.ralsavex.bestchoice.vo.HeadInfoVo) variable);

            variableSet = true;
        } else if (2 == variableId) {
            setBestChoiceViewModel((com.ralsavex.bestchoice.viewmodel.BestChoiceViewModel) variable);

            variableSet = true;
        }
        // Other ids change nothing and return false; a matching id with an object of the wrong
        // type throws ClassCastException at the cast.
        return variableSet;
    }

    @Override
    public void setHeadInfoVo(@Nullable com.ralsavex.bestchoice.vo.HeadInfoVo HeadInfoVo) {
        if (PatchProxy.proxy(new Object[]{HeadInfoVo}, this, changeQuickRedirect, false, 7170, new Class[]{com.ralsavex.bestchoice.vo.HeadInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is written before the bit is set, so the rebind requested below already sees
        // the new value; bit 0x1 changes no view in executeBindings, and notifyPropertyChanged(16)
        // tells observers of the change.
        this.mHeadInfoVo = HeadInfoVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setBestChoiceViewModel(@Nullable com.ralsavex.bestchoice.viewmodel.BestChoiceViewModel BestChoiceViewModel) {
        if (PatchProxy.proxy(new Object[]{BestChoiceViewModel}, this, changeQuickRedirect, false, 7171, new Class[]{com.ralsavex.bestchoice.viewmodel.BestChoiceViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same sequence as setHeadInfoVo with bit 0x2 and property id 2; the stored model is the
        // one the click callbacks will call.
        this.mBestChoiceViewModel = BestChoiceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 7173, new Class[]{Integer.TYPE, android.view.View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Source 1 is the search icon's listener and source 2 the description image's; any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // mBestChoiceViewModel != null
                boolean mBestChoiceViewModelJavaLangObjectNull = false;
                com.ralsavex.bestchoice.viewmodel.BestChoiceViewModel mBestChoiceViewModel = this.mBestChoiceViewModel;



                // A null view model makes the click a no-op instead of throwing.
                mBestChoiceViewModelJavaLangObjectNull = (mBestChoiceViewModel) != (null);
                if (mBestChoiceViewModelJavaLangObjectNull) {


                    mBestChoiceViewModel.jumpSearch();
                }
                break;
            }
            case 2: {
                // mBestChoiceViewModel != null
                boolean mBestChoiceViewModelJavaLangObjectNull = false;
                // Both fields are read at click time; only the view model is checked, so a null
                // mHeadInfoVo is passed on as is.
                com.ralsavex.bestchoice.vo.HeadInfoVo mHeadInfoVo = this.mHeadInfoVo;
                com.ralsavex.bestchoice.viewmodel.BestChoiceViewModel mBestChoiceViewModel = this.mBestChoiceViewModel;



                mBestChoiceViewModelJavaLangObjectNull = (mBestChoiceViewModel) != (null);
                if (mBestChoiceViewModelJavaLangObjectNull) {




                    mBestChoiceViewModel.descJumpPageByUrl(mHeadInfoVo);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7172, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setter running during binding sets fresh
            // bits for another pass instead of being lost. Example: after setBestChoiceViewModel
            // the snapshot is 0x2 and nothing below runs; after invalidateAll it is 0x4 and both
            // listeners are set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivJumpSearch.setOnClickListener(mCallback1);
            this.sdvBestChoiceDesc.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headInfoVo
        flag 1 (0x2L): bestChoiceViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
