/*
 * Declares the single view of a card layout, a RecyclerView, together with the setCardVo entry
 * point that its subclass implements. The constructor stores the view in a final field once.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.kickhome.vo.card.KickCardVo;

public abstract class HomeKickCardLayoutBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RecyclerView recyclerView;

    public HomeKickCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
    }

    public abstract void setCardVo(@Nullable KickCardVo cardVo);
}
