/*
 * Locates the common goods card's views, hands them to KickFeedCommonGoodBinding and runs the
 * binding cycle. mapBindings fills a 29-slot array: slot 0 is the root, and slots 1 to 28 come
 * from the view ids in viewIdMap. The card binds no data of its own. setVariable accepts the feed
 * item id without keeping the value, and executeBindings clears dirtyFlags and then runs whatever
 * bindings the two view stubs have produced. setVariable, invalidateAll and executeBindings first
 * call PatchProxy; when it reports the call as supported, they return its result and skip their
 * bodies.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo;

/**
 * 公共feed流商品卡片Binding实现类
 *
 * @see com.dortefen.ralsavex.databinding.KickFeedCommonGoodBinding
 */
public class KickFeedCommonGoodBindingImpl extends KickFeedCommonGoodBinding  {

    /**
     * Static hook read by the PatchProxy.proxy calls in this class. It hides the base class field
     * of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /** View Temple IDs**/
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the bindings array. The values run from 1 to 28
        // with no gaps, which is why mapBindings is given 29 slots, slot 0 being the root. Adding
        // a view needs a new slot value and a matching count.
        viewIdMap.put(R.id.z5, 1);
        viewIdMap.put(R.id.el2, 2);
        viewIdMap.put(R.id.cxy, 3);
        viewIdMap.put(R.id.eoo, 4);
        viewIdMap.put(R.id.cxz, 5);
        viewIdMap.put(R.id.elq, 6);
        viewIdMap.put(R.id.en9, 7);
        viewIdMap.put(R.id.bdb, 8);
        viewIdMap.put(R.id.dpy, 9);
        viewIdMap.put(R.id.a7t, 10);
        viewIdMap.put(R.id.brq, 11);
        viewIdMap.put(R.id.bdf, 12);
        viewIdMap.put(R.id.drp, 13);
        viewIdMap.put(R.id.e8w, 14);
        viewIdMap.put(R.id.dvj, 15);
        viewIdMap.put(R.id.dvi, 16);
        viewIdMap.put(R.id.e4v, 17);
        viewIdMap.put(R.id.va, 18);
        viewIdMap.put(R.id.d1v, 19);
        viewIdMap.put(R.id.bc2, 20);
        viewIdMap.put(R.id.d25, 21);
        viewIdMap.put(R.id.drl, 22);
        viewIdMap.put(R.id.ef2, 23);
        viewIdMap.put(R.id.d1h, 24);
        viewIdMap.put(R.id.d1z, 25);
        viewIdMap.put(R.id.bbd, 26);
        viewIdMap.put(R.id.eqb, 27);
        viewIdMap.put(R.id.eq9, 28);
    }

    /**
     * Starts with every bit set, so bindings count as pending. The constructor's invalidateAll
     * replaces it with 2 unless PatchProxy handles that call. Reads and writes happen under
     * synchronized(this).
     */
    public long dirtyFlags = -1L;

    public KickFeedCommonGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View _root) {
        // mapBindings walks the root once and returns the views indexed by slot. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 29, null, viewIdMap));
    }
    private KickFeedCommonGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange always returning false. Slot order
        // differs from argument order: for example, the first stub proxy wraps slot 28 and the
        // second wraps slot 27.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.ralsavex.module.live.liveroom.view.drawee.DraweeTextView) bindings[10]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[26]
            , (com.ralsavex.uilib.image.ZZImageView) bindings[20]
            , (com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout) bindings[8]
            , (com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView) bindings[3]
            , (com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView) bindings[5]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[24]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[19]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[25]
            , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[21]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[9]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[16]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[15]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[17]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[14]
            , (com.ralsavex.uilib.common.ZZTextView) bindings[23]
            , (com.dortefen.ralsavex.view.home.VideoTextureView) bindings[2]
            , (android.view.View) bindings[6]
            , (com.ralsavex.searchresult.view.SearchResultGoodsActView) bindings[7]
            , (android.view.View) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[28])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[27]));
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to find the view.
        this.rootLayout.setTag(null);
        // Each stub proxy is told its containing binding before its stub can inflate, so any
        // binding the stub creates is tied to this one.
        this.firstStubProxy.setContainingBinding(this);
        this.secondStubProxy.setContainingBinding(this);
        // setRootTag attaches this binding to the root view so it can be retrieved from that view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }


    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // If the proxied call is supported, its boxed Boolean becomes the return value and the
        // switch below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 5190, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean  variableSet = true;
        switch(variableId) {
            // Id 24 is cast to KickFeedItemVo, so any other type throws ClassCastException, while
            // null passes. The method returns true because variableSet stays true.
            case 24 :
                // the feed item is accepted but not bound by this layout
                KickFeedItemVo feedItem = (KickFeedItemVo) variable;
                break;
            // Unknown ids return false, which tells the caller this layout has no such variable.
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5189, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized (this) {
            // The value 2 only has to be nonzero. executeBindings tests no bits, so every pass
            // after this does the same full work.
            dirtyFlags = 2L;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5191, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized(this) {
            // The flags are cleared before the stub bindings run, so a rebind requested while they
            // run stays pending.
            dirtyFlags = 0L;
        }
        // getBinding() is null until the stub inflates. When it is set, executeBindingsOn runs
        // that child binding's work now, as part of this pass.
        if (firstStubProxy.getBinding() != null) {
            executeBindingsOn(firstStubProxy.getBinding());
        }
        if (secondStubProxy.getBinding() != null) {
            executeBindingsOn(secondStubProxy.getBinding());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change that needs a rebind.
        return false;
    }
}
