/*
 * Binds the bottom view pager layout and turns taps on its two icons into LiveData updates on the
 * view model. The constructor maps seven views, clears the binding tags on the root and both
 * icons, creates one click callback per icon with source ids 1 and 2, and then invalidates. The
 * first executeBindings after invalidateAll sees bit 0x2 and attaches the callbacks. A later
 * setViewModel sets only bit 0x1, so the listeners stay attached and each click reads the current
 * viewModel field. _internalCallbackOnClick dispatches each click by its source id.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.generated.callback.OnClickListener;
import com.ralsavex.kickhome.view.KickFeedTabLayout;
import com.ralsavex.kickhome.viewmodel.KickTabViewModel;

import app.home.ValueHolder;

public class HomeKickBottomViewpagerLayoutBindingImpl extends HomeKickBottomViewpagerLayoutBinding implements com.dortefen.ralsavex.generated.callback.OnClickListener.Listener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 6 are found by id. Slots 0 to 2 (the root, secondIcon and firstIcon) are
        // found by their binding tag.
        sViewsWithIds.put(R.id.atz, 3);
        sViewsWithIds.put(R.id.ens, 4);
        sViewsWithIds.put(R.id.aas, 5);
        sViewsWithIds.put(R.id.adg, 6);
    }

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Uses source id 1 and is attached to secondIcon in executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public HomeKickBottomViewpagerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // the views are mapped once and passed on to the superclass
    private HomeKickBottomViewpagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[5]
            , (FrameLayout) bindings[6]
            , (KickFeedTabLayout) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (View) bindings[4]
        );
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4975, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 4976, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        boolean variableSet = true;
        // Id 49 is routed through setViewModel, so the model is stored, marked dirty and announced
        // rather than just assigned. Any other id returns false.
        if (49 == variableId) {
            setViewModel((com.ralsavex.kickhome.viewmodel.KickTabViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsavex.kickhome.viewmodel.KickTabViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 4977, new Class[]{KickTabViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = viewModel;
        synchronized(this) {
            // OR-ing the bit keeps a pending 0x2 from invalidateAll. If both bits are set, the
            // next executeBindings still attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers using the same id that setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4978, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change made while binding then
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners. With flags of 0x1 from setViewModel alone,
        // (0x1 & 0x2) is 0 and this block is skipped. That is enough, because the callbacks look
        // up viewModel on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstIcon.setOnClickListener(mCallback2);
            this.secondIcon.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{sourceId, callbackArg_0}, this, changeQuickRedirect, false, 4979, new Class[]{Integer.TYPE, View.class}, Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // Source ids come from the listeners built in the constructor: 1 for secondIcon and 2 for
        // firstIcon. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                com.ralsavex.kickhome.viewmodel.KickTabViewModel viewModel = this.viewModel;
                // When no view model is set, the click is ignored.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The view model's own patch hook is checked first. If it reports the call as
                    // handled, the LiveData update is skipped.
                    if (!PatchProxy.proxy(new Object[0], viewModel, KickTabViewModel.changeQuickRedirect, false, 34756, new Class[0], Void.TYPE).isSupported) {
                        // setValue delivers the value synchronously. That is allowed here because
                        // Android delivers view clicks on the main thread.
                        viewModel.getOperationLiveData().setValue(new ValueHolder<>(Boolean.TRUE));
                    }
                }
                break;
            }
            case 2: {
                com.ralsavex.kickhome.viewmodel.KickTabViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (!PatchProxy.proxy(new Object[]{callbackArg_0}, viewModel, KickTabViewModel.changeQuickRedirect, false, 34757, new Class[]{View.class}, Void.TYPE).isSupported) {
                        // flip the icon's selected state, then notify observers
                        callbackArg_0.setSelected(!callbackArg_0.isSelected());
                        // postValue hands the update to the main thread. The value is always TRUE,
                        // so observers learn only that a tap happened and must read the icon's
                        // selected state to know which way it flipped. For example, an unselected
                        // icon tapped twice ends unselected and has TRUE posted twice. If both
                        // posts happen before the main thread runs, LiveData delivers only one.
                        viewModel.getPhoneLiveData().postValue(new ValueHolder<>(Boolean.TRUE));
                    }
                }
                break;
            }
        }
    }
}
