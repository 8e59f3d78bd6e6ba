/*
 * Concrete binding for R.layout.yj. The constructor has ViewDataBinding.mapBindings collect the
 * layout's views into a 27-slot array and passes them to the abstract parent in field order. Slot
 * numbers come from sViewsWithIds or from the layout's binding tags. Two included layouts get
 * their own bindings, and both stub proxies are linked back to this binding. There are no
 * variables or observable fields, so the dirty flags only record that a rebind was requested, and
 * executeBindings just forwards to whichever stub bindings already exist.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.GoodsDetailRecyclerView;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView;
import com.dortefen.ralsavex.fragment.info.eagle.view.CommercialPendantView;
import com.dortefen.ralsavex.view.GDCamelCountDownView;
import com.dortefen.ralsavex.view.GoodsDetailMarqueeView;
import com.dortefen.ralsavex.view.SwipeJumpView;
import com.dortefen.ralsavex.view.SwipeRelativeLayout;
import com.ralsavex.module.community.business.player.view.CyBottomFollowBar;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public class FragmentEagleInfoDetailBindingImpl extends FragmentEagleInfoDetailBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No include table is given to mapBindings; the two included layouts are bound from slots 2
     * and 3 in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 3 are missing here
        // because mapBindings fills them from the views' binding tags. Every slot must stay below
        // the 27 passed to mapBindings. For example, R.id.mv goes to slot 16, which the
        // constructor casts to BubbleContent for bmDiscountTipView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.d9i, 4);
        sViewsWithIds.put(R.id.bvx, 5);
        sViewsWithIds.put(R.id.ebk, 6);
        sViewsWithIds.put(R.id.ec0, 7);
        sViewsWithIds.put(R.id.ebl, 8);
        sViewsWithIds.put(R.id.ebv, 9);
        sViewsWithIds.put(R.id.afl, 10);
        sViewsWithIds.put(R.id.avk, 11);
        sViewsWithIds.put(R.id.afh, 12);
        sViewsWithIds.put(R.id.fjr, 13);
        sViewsWithIds.put(R.id.a5k, 14);
        sViewsWithIds.put(R.id.bmj, 15);
        sViewsWithIds.put(R.id.mv, 16);
        sViewsWithIds.put(R.id.beo, 17);
        sViewsWithIds.put(R.id.nk, 18);
        sViewsWithIds.put(R.id.bf9, 19);
        sViewsWithIds.put(R.id.ara, 20);
        sViewsWithIds.put(R.id.u4, 21);
        sViewsWithIds.put(R.id.p3, 22);
        sViewsWithIds.put(R.id.c3s, 23);
        sViewsWithIds.put(R.id.fyd, 24);
        sViewsWithIds.put(R.id.e4z, 25);
        sViewsWithIds.put(R.id.bwv, 26);
    }
    // views
    @NonNull
    private final SwipeRelativeLayout swipeRootView;
    // included layout variables
    @Nullable
    private final LayoutInfoDetailImSendBinding imSendBinding;
    /**
     * Null when slot 2 held no view in the mapped tree, so it must be checked before use; the same
     * holds for imSendBinding and slot 3.
     */
    @Nullable
    private final LayoutTitlebarFragmentGoodsDetailBinding titlebarBinding;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true from construction until
     * the first executeBindings; afterwards only the value 1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public FragmentEagleInfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 27 covers slots 0 through 26, the highest slot listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentEagleInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Arguments must stay in the parent constructor's order. For example, bindings[4] is the
        // view with R.id.d9i, cast to GoodsDetailRecyclerView for recyclerView. The 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (BubbleContent) bindings[16]
            , (FrameLayout) bindings[18]
            , (CyBottomFollowBar) bindings[22]
            , (BubbleContent) bindings[21]
            , (ZZTextView) bindings[14]
            , (ZZView) bindings[12]
            , (ZZView) bindings[10]
            , new ViewStubProxy((ViewStub) bindings[20])
            , (GoodsDetailMarqueeView) bindings[11]
            , (ZZImageView) bindings[17]
            , (EagleInfoDetailBottomBarView) bindings[19]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[5]
            , (CommercialPendantView) bindings[26]
            , new ViewStubProxy((ViewStub) bindings[23])
            , (ZZLinearLayout) bindings[1]
            , (GoodsDetailRecyclerView) bindings[4]
            , (SwipeJumpView) bindings[25]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (GDCamelCountDownView) bindings[13]
            , (BubbleContent) bindings[24]
        );
        // Linking each proxy to this binding ties any binding created when its stub inflates to
        // this one, so executeBindings can reach it.
        this.fragmentInfoDetailBottomBar.setContainingBinding(this);
        this.liveVideoStub.setContainingBinding(this);
        // Clearing the tags removes the binding markers that mapBindings relied on, freeing the
        // views' tags for other use.
        this.llInfoBottomDesc.setTag(null);
        // Slot 2 holds the root of an included layout; it is bound with that layout's own class
        // only if it is present.
        this.titlebarBinding = bindings[2] != null ? LayoutTitlebarFragmentGoodsDetailBinding.bind((View) bindings[2]) : null;
        this.swipeRootView = (SwipeRelativeLayout) bindings[0];
        this.swipeRootView.setTag(null);
        this.imSendBinding = bindings[3] != null ? LayoutInfoDetailImSendBinding.bind((View) bindings[3]) : null;
        // setRootTag stores this binding on the root so that later lookups for that view find this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7348, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
                // A single flag value suffices because nothing else in this binding can become
                // dirty.
                mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are consulted; the included and stub bindings are not
            // asked.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set: every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7349, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Flags are cleared under the lock before the work, so a rebind requested during this
            // run sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub has been inflated, so each stub's bindings run only
        // once its view exists.
        if (this.fragmentInfoDetailBottomBar.getBinding() != null) {
            executeBindingsOn(this.fragmentInfoDetailBottomBar.getBinding());
        }
        if (this.liveVideoStub.getBinding() != null) {
            executeBindingsOn(this.liveVideoStub.getBinding());
        }
    }
}
