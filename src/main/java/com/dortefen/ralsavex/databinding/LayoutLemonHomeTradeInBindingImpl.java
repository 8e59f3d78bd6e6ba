/*
 * Implements the trade-in area binding. It tracks which inputs changed in a bit mask and, on each
 * binding pass, pushes the trade-in value object into the views and installs one click listener on
 * the root. Setting the value object or the helper stores it, marks a bit, notifies the property
 * id and requests a rebind. executeBindings then reads and clears the mask under the object's lock
 * and updates only the parts those bits cover. The click callback reads both stored variables at
 * click time and asks the helper to open the value object's jump URL.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.generated.callback.OnClickListener;
import com.dortefen.ralsavex.view.CommonViewSwitcher;
import com.dortefen.ralsavex.view.TextViewSwitcherAdapter;
import com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel;
import com.ralsavex.home.lemon.vo.bm.LemonTradeInAreaVo;
import com.ralsavex.orderconfirm.component.seller.adapter.ServiceInfoAdapter;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.home.BindingAdaptersKt;

public class LayoutLemonHomeTradeInBindingImpl extends LayoutLemonHomeTradeInBinding implements OnClickListener.Listener {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps the arrow image's id to slot 3 of the bindings array, so mapBindings locates it by id;
     * the constructor reads the root and the other two views from slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bta, 3);
    }
    /**
     * Bits: 0x1 means the value object changed, 0x2 the helper changed, 0x4 a full rebind. The
     * field starts with all bits set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    public LayoutLemonHomeTradeInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root view using sViewsWithIds; sIncludes is
        // null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * mCallback is built here once, with this as listener and source id 1, and executeBindings
     * installs it on the root layout.
     */
    private LayoutLemonHomeTradeInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonViewSwitcher) bindings[2]
            , (ImageView) bindings[3]
            , (ZZSimpleDraweeView) bindings[1]
            );
        // Clears the tags on the switcher, root and label image; the arrow, mapped through
        // sViewsWithIds, is not touched.
        this.cvsTradeInContent.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sdvTradeInLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Marks the binding fully dirty, so the first pass sets the click listener and fills the
        // views even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10001, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Assigns rather than ORs 0x4; with the 0x5 mask in executeBindings, that bit alone
            // already drives both update branches.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is set, including the 0x4 left by
            // construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 10002, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // Ids 44 and 17 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this binding has no such variable; a variable of the
        // wrong type throws ClassCastException at the cast.
        if (44 == variableId) {
            setTradeInAreaVo((com.ralsavex.home.lemon.vo.bm.LemonTradeInAreaVo) variable);
        }
        else if (17 == variableId) {
            setHelper((com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTradeInAreaVo(@Nullable com.ralsavex.home.lemon.vo.bm.LemonTradeInAreaVo TradeInAreaVo) {
        if (PatchProxy.proxy(new Object[]{TradeInAreaVo}, this, changeQuickRedirect, false, 10003, new Class[]{LemonTradeInAreaVo.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mTradeInAreaVo = TradeInAreaVo;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next pass rebinds the switcher and the
            // label image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setHelper(@Nullable com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel Helper) {
        if (PatchProxy.proxy(new Object[]{Helper}, this, changeQuickRedirect, false, 10004, new Class[]{LemonHomeViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mHelper = Helper;
        synchronized(this) {
            // Bit 0x2 is not tested by executeBindings, so changing the helper updates no view;
            // the new helper is simply used on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10005, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tradeInAreaVoIconVal = null;
        com.ralsavex.home.lemon.vo.bm.LemonTradeInAreaVo tradeInAreaVo = mTradeInAreaVo;

        // 0x5 matches a new value object (0x1) or a full rebind (0x4). For example, after only
        // setTradeInAreaVo the flags are 0x1, so this branch runs and the 0x4 branch below does
        // not.
        if ((dirtyFlags & 0x5L) != 0) {



                if (tradeInAreaVo != null) {
                    // read tradeInAreaVo.icon
                    tradeInAreaVoIconVal = tradeInAreaVo.getIcon();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // fill the switcher with the trade-in text list
            CommonViewSwitcher cvsTradeInContent = this.cvsTradeInContent;
            // The switcher is filled only when no redirect handles this step and the value object
            // is non-null; with a null value object, the switcher keeps whatever adapter it had.
            if (!PatchProxy.proxy(new Object[]{cvsTradeInContent, tradeInAreaVo}, null, BindingAdaptersKt.changeQuickRedirect, true, 40236, new Class[]{CommonViewSwitcher.class, LemonTradeInAreaVo.class}, Void.TYPE).isSupported
                    && tradeInAreaVo != null) {
                // A new adapter is built on every such pass, carrying the text list the value
                // object returns at that moment.
                TextViewSwitcherAdapter adapter = new TextViewSwitcherAdapter();
                adapter.setTextList(tradeInAreaVo.getTextList());
                cvsTradeInContent.setAdapter(adapter);
            }
            // Runs even when the value object is null, in which case the icon URL passed is null.
            ServiceInfoAdapter.loadImageUrlFixedHeight(this.sdvTradeInLabel, tradeInAreaVoIconVal);
        }
        // Only a full rebind installs the listener; since mCallback never changes, setting it once
        // after construction or invalidateAll is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{sourceId, callbackArg_0}, this, changeQuickRedirect, false, 10006, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // localize variables for thread safety
        // helper
        com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel helper = mHelper;
        // tradeInAreaVo != null
        boolean tradeInAreaVoJavaLangObjectNull = false;



        // tradeInAreaVo
        com.ralsavex.home.lemon.vo.bm.LemonTradeInAreaVo tradeInAreaVo = mTradeInAreaVo;

        // Both variables were copied into locals, so the checks and calls below see the same
        // objects. Nothing happens unless both the value object and the helper are non-null.
        tradeInAreaVoJavaLangObjectNull = (tradeInAreaVo) != (null);
        if (tradeInAreaVoJavaLangObjectNull) {




            if (helper != null) {
                // read tradeInAreaVo.jumpUrl
                java.lang.String tradeInAreaVoJumpUrl = tradeInAreaVo.getJumpUrl();


                // jumpUrl is read at click time, so it reflects the value object's state when
                // clicked rather than at the last binding pass. It is passed to jump along with
                // the clicked view, and sourceId is not consulted.
                helper.jump(callbackArg_0, tradeInAreaVoJumpUrl);
            }
        }
    }
}
