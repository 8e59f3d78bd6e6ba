/*
 * Declares the abstract data-binding base for a wish-list card: seven typed child views plus two
 * bindable variables, a click listener and a MyselfWishListVo. The setters are abstract; the
 * generated implementation stores the value, marks it dirty and requests a rebind, while the
 * getters here just return the stored fields. The static factories resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout R.layout.in. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and go through PatchProxy first,
 * while the deprecated overloads that take a component call the library directly.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.SimpleProgressBar;
import com.dortefen.ralsavex.vo.myself.MyselfWishListVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public abstract class AdapterMyselfWishListV4Binding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final SimpleProgressBar incomeProgressBar;
    @NonNull
    public final ZZTextView tvIncomeLabel;
    @NonNull
    public final ZZTextView tvIncomeTarget;
    @NonNull
    public final ZZTextView tvIncomeValue;
    @NonNull
    public final ZZTextView tvMore;
    @NonNull
    public final ZZImageView tvMoreArrow;
    @NonNull
    public final ZZTextView tvTitle;
    /**
     * Read by the implementation's executeBindings and applied to the card's root view; written
     * through setClickListener.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    /**
     * Source of the card's texts and progress; a null value clears the title, label, target and
     * more texts on the next rebind.
     */
    @Bindable
    public MyselfWishListVo mWishListVo;

    /**
     * _localFieldCount sizes the library's table of observed fields; the implementation in this
     * document passes 0.
     */
    public AdapterMyselfWishListV4Binding(Object _bindingComponent, View _root, int _localFieldCount, SimpleProgressBar incomeProgressBar, ZZTextView tvIncomeLabel, ZZTextView tvIncomeTarget, ZZTextView tvIncomeValue, ZZTextView tvMore, ZZImageView tvMoreArrow, ZZTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incomeProgressBar = incomeProgressBar;
        this.tvIncomeLabel = tvIncomeLabel;
        this.tvIncomeTarget = tvIncomeTarget;
        this.tvIncomeValue = tvIncomeValue;
        this.tvMore = tvMore;
        this.tvMoreArrow = tvMoreArrow;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations must store the value in mClickListener, since getClickListener reads that
     * field rather than the view.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Implementations must store the value in mWishListVo, which getWishListVo returns and
     * executeBindings reads.
     */
    public abstract void setWishListVo(@Nullable MyselfWishListVo wishListVo);

    @Nullable
    public MyselfWishListVo getWishListVo() {
        return mWishListVo;
    }

    @NonNull
    public static AdapterMyselfWishListV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6066, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterMyselfWishListV4Binding.class);
        if (proxyResult.isSupported) {
            return (AdapterMyselfWishListV4Binding) proxyResult.result;
        }
        // Supplies the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMyselfWishListV4Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6067, new Class[]{LayoutInflater.class}, AdapterMyselfWishListV4Binding.class);
        if (proxyResult.isSupported) {
            return (AdapterMyselfWishListV4Binding) proxyResult.result;
        }
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterMyselfWishListV4Binding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6068, new Class[]{View.class}, AdapterMyselfWishListV4Binding.class);
        if (proxyResult.isSupported) {
            return (AdapterMyselfWishListV4Binding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterMyselfWishListV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.in and returns the binding the library creates for it;
        // unlike the overloads above, this one skips PatchProxy.
        return ViewDataBinding.<AdapterMyselfWishListV4Binding>inflateInternal(inflater, R.layout.in, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterMyselfWishListV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterMyselfWishListV4Binding>inflateInternal(inflater, R.layout.in, null, false, component);
    }

    @Deprecated
    public static AdapterMyselfWishListV4Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from R.layout.in, so that the library builds this
        // binding type for it.
        return (AdapterMyselfWishListV4Binding) ViewDataBinding.bind(component, view, R.layout.in);
    }
}
