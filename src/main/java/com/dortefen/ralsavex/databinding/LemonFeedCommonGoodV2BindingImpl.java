/*
 * Concrete binding for the goods card layout. Its constructor looks up views through a static id
 * table, hands them to the abstract parent, links the three view stubs back to this binding and
 * tags the root. A long of dirty flags, guarded by synchronized(this), records pending work.
 * invalidateAll sets the flags and requests a rebind. executeBindings clears them and then runs
 * the bindings of any stubs already inflated. setVariable routes one variable id to setItemVo.
 * Most entry points first yield to a Robust patch through PatchProxy.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public class LemonFeedCommonGoodV2BindingImpl extends LemonFeedCommonGoodV2Binding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * the 24 ids take slots 1 to 24 and mapBindings is asked for 25 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.a6z goes to slot 1, and the constructor casts bindings[1] to CardView
        // as containerVideo.
        sViewsWithIds.put(R.id.a6z, 1);
        sViewsWithIds.put(R.id.frj, 2);
        sViewsWithIds.put(R.id.dop, 3);
        sViewsWithIds.put(R.id.fwc, 4);
        sViewsWithIds.put(R.id.doq, 5);
        sViewsWithIds.put(R.id.fsf, 6);
        sViewsWithIds.put(R.id.c7b, 7);
        sViewsWithIds.put(R.id.fsa, 8);
        sViewsWithIds.put(R.id.fu8, 9);
        sViewsWithIds.put(R.id.bv0, 10);
        sViewsWithIds.put(R.id.c3q, 11);
        sViewsWithIds.put(R.id.eyp, 12);
        sViewsWithIds.put(R.id.age, 13);
        sViewsWithIds.put(R.id.ahf, 14);
        sViewsWithIds.put(R.id.ahh, 15);
        sViewsWithIds.put(R.id.ahg, 16);
        sViewsWithIds.put(R.id.ahk, 17);
        sViewsWithIds.put(R.id.ahi, 18);
        sViewsWithIds.put(R.id.ahd, 19);
        sViewsWithIds.put(R.id.f7r, 20);
        sViewsWithIds.put(R.id.fq6, 21);
        sViewsWithIds.put(R.id.fyh, 22);
        sViewsWithIds.put(R.id.cna, 23);
        sViewsWithIds.put(R.id.fy_, 24);
    }
    /**
     * -1L sets every bit, so the binding already reports pending work before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LemonFeedCommonGoodV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the array using sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LemonFeedCommonGoodV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow the parent's parameter order; for example, dtvGoodsTitle comes from
        // slot 13 and elementGoodsStore from slot 19. Editing either the id table or this list
        // means keeping every pair matched. Stub slots are wrapped in new ViewStubProxy objects
        // rather than cast.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.dortefen.ralsavex.view.home.DraweeTextView) bindings[13]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementStore) bindings[19]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementLabel) bindings[14]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementLabel) bindings[16]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementLabel) bindings[15]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementLabel) bindings[18]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2) bindings[17]
            , (com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout) bindings[10]
            , (com.ralsavex.home.view.GoodsLiveLabel) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[23])
            , (com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView) bindings[3]
            , (com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[20]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementLabel) bindings[21]
            , (com.dortefen.ralsavex.view.home.VideoTextureView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (com.ralsavex.module.meltevio.view.element.MelteVioElementActV2) bindings[9]
            , (android.view.View) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[24])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[22])
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that marked the layout root. setRootTag then stores this binding on
        // root under the data-binding tag id, so it can be found from the view.
        this.mboundView0.setTag(null);
        // Each stub proxy needs its containing binding so that the binding it creates on inflation
        // is tied to this one.
        this.newVsMore.setContainingBinding(this);
        this.vsGuide.setContainingBinding(this);
        this.vsMore.setContainingBinding(this);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10348,
            new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Only bit 0x2 is set here. hasPendingBindings tests only for non-zero, so any bit
                // counts as pending.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Looks only at this binding's own flags, not at bindings inside inflated stubs.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 10349, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean)proxy.result).booleanValue();
        }

        // Variable id 20 is the only one accepted. Any other id returns false, which tells the
        // caller the variable was not handled.
        if (20 == variableId) {
            setItemVo((com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemVo(@Nullable com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo ItemVo) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mItemVo = ItemVo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since the constructor declared zero observed local
        // fields.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10350,
            new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            // Flags are cleared before the stub bindings run, so a change during them that sets
            // flags again stays pending.
            mDirtyFlags = 0;
        }
    // getBinding stays null until the stub is inflated, so uninflated stubs are skipped.
    if (newVsMore.getBinding() != null) {
        executeBindingsOn(newVsMore.getBinding());
    }
    if (vsGuide.getBinding() != null) {
        executeBindingsOn(vsGuide.getBinding());
    }
    if (vsMore.getBinding() != null) {
        executeBindingsOn(vsMore.getBinding());
    }
    }
}
