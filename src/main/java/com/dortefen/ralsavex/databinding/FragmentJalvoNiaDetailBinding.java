/*
 * Declares the typed data-binding holder for the fragment_mini_goods_detail layout. It keeps final
 * references to twelve views of that layout and three bindable variables: a fragment, a view model
 * and a click listener. Subclasses supply the setters for those variables. Each public static bind
 * and inflate entry point first offers the call to PatchProxy, returning its result when the proxy
 * reports the call as supported. Otherwise it falls through to an overload that passes the layout
 * id and a binding component to ViewDataBinding's bind or inflateInternal. Views arrive through
 * the constructor, so the holder never looks them up itself.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.ralsavex.minigoodsdetail.JalvoNiaDetailFragment;
import com.ralsavex.minigoodsdetail.viewmodel.MGDViewModel;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Abstract because the three variable setters live in a subclass, while the getters below only
 * return the public m-prefixed fields those setters write.
 */
public abstract class FragmentJalvoNiaDetailBinding extends ViewDataBinding {

    /**
     * Static hook passed to every PatchProxy.proxy call in this class, shared by all instances
     * rather than held per binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read back by getMgdFragment and written by the subclass setter; being public and non-final,
     * it can also be assigned directly, which bypasses any rebind the setter would schedule.
     */
    @Bindable
    public JalvoNiaDetailFragment mMgdFragment;

    /**
     * 当前viewModel
     */
    @Bindable
    public MGDViewModel mMgdViewModel;

    /**
     * 点击
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * 标题右侧辅助布局
     */
    @NonNull
    public final Barrier barrierTitleRight;

    /**
     * 顶部栏
     */
    @NonNull
    public final ConstraintLayout clTop;

    /**
     * 收藏数量
     */
    @NonNull
    public final TextView imgCollectionCount;

    /**
     * 收藏图标
     */
    @NonNull
    public final ZZSimpleDraweeView imgCollectionIcon;

    /**
     * 返回
     */
    @NonNull
    public final ZZImageView ivBack;

    @NonNull
    public final ConstraintLayout keepImgCollection;

    /**
     * 收藏
     */
    @NonNull
    public final ZZTextView keepTvCollection;

    /**
     * 内容列表
     */
    @NonNull
    public final HeaderFooterRecyclerView rvJalvoNiaDetail;

    @NonNull
    public final ZZSimpleDraweeView sdvMgdSlogan;

    /**
     * NPS
     */
    @NonNull
    public final ZZSimpleDraweeView sdvNpsEntrance;

    /**
     * 副标题
     */
    @NonNull
    public final ZZTextView tvSubtitle;

    /**
     * 主标题
     */
    @NonNull
    public final ZZTextView tvTitle;

    /**
     * The binding component, root and local field count go straight to ViewDataBinding; the twelve
     * views are then stored as given, and the caller decides which mapped view feeds each
     * parameter, so argument order must match this signature exactly.
     */
    public FragmentJalvoNiaDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Barrier barrierTitleRight, ConstraintLayout clTop,
            TextView imgCollectionCount, ZZSimpleDraweeView imgCollectionIcon, ZZImageView ivBack,
            ConstraintLayout keepImgCollection, ZZTextView keepTvCollection,
            HeaderFooterRecyclerView rvJalvoNiaDetail, ZZSimpleDraweeView sdvMgdSlogan,
            ZZSimpleDraweeView sdvNpsEntrance, ZZTextView tvSubtitle, ZZTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTitleRight = barrierTitleRight;
        this.clTop = clTop;
        this.imgCollectionCount = imgCollectionCount;
        this.imgCollectionIcon = imgCollectionIcon;
        this.ivBack = ivBack;
        this.keepImgCollection = keepImgCollection;
        this.keepTvCollection = keepTvCollection;
        this.rvJalvoNiaDetail = rvJalvoNiaDetail;
        this.sdvMgdSlogan = sdvMgdSlogan;
        this.sdvNpsEntrance = sdvNpsEntrance;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Setter contract for the fragment variable; whether assigning it marks anything dirty or
     * schedules a rebind is up to the implementation.
     */
    public abstract void setMgdFragment(@Nullable JalvoNiaDetailFragment mgdFragment);

    @Nullable
    public JalvoNiaDetailFragment getMgdFragment() {
        return mMgdFragment;
    }

    public abstract void setMgdViewModel(@Nullable MGDViewModel mgdViewModel);

    @Nullable
    public MGDViewModel getMgdViewModel() {
        return mMgdViewModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Binds an already inflated view; unless the proxy handles the call, it delegates with
     * DataBindingUtil's default component.
     */
    public static FragmentJalvoNiaDetailBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7665, new Class[]{View.class}, FragmentJalvoNiaDetailBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentJalvoNiaDetailBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJalvoNiaDetailBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the
        // returned ViewDataBinding is cast to this type.
        return (FragmentJalvoNiaDetailBinding) bind(bindingComponent, view, R.layout.fragment_mini_goods_detail);
    }

    /**
     * Inflates the layout without a parent; unless the proxy handles the call, it routes through
     * the deprecated overload with the default component.
     */
    @NonNull
    public static FragmentJalvoNiaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7664, new Class[]{LayoutInflater.class}, FragmentJalvoNiaDetailBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentJalvoNiaDetailBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentJalvoNiaDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false mean the returned root is unattached and gets no layout params
        // from a parent.
        return (FragmentJalvoNiaDetailBinding) inflateInternal(inflater, R.layout.fragment_mini_goods_detail, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentJalvoNiaDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the parameter type
        // list still names boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7663, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentJalvoNiaDetailBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentJalvoNiaDetailBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentJalvoNiaDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Here root can supply layout params, and with attachToRoot true it also becomes the
        // parent of the inflated view.
        return (FragmentJalvoNiaDetailBinding) inflateInternal(inflater, R.layout.fragment_mini_goods_detail, root, attachToRoot, bindingComponent);
    }
}
