/*
 * Binds a marquee row whose avatar and text views are inflated directly into a caller-supplied
 * parent, which then acts as the root. inflate attaches the layout's content to parent and calls
 * bind on parent; bind locates both required views beneath it or throws naming the first one
 * missing. Only inflate and bind route through the Robust patch proxy before running their own
 * bodies.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.Objects;

/**
 * 详情页跑马灯布局
 */
public final class ViewGoodsDetailMarqueeBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * After inflate this is the caller's parent, not a view created by the layout, so getRoot
     * returns that container.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ZZHeaderSimpleDraweeView viewMarqueeAvatar;

    @NonNull
    public final ZZTextView viewMarqueeText;

    private ViewGoodsDetailMarqueeBinding(@NonNull View rootView,
            @NonNull ZZHeaderSimpleDraweeView viewMarqueeAvatar, @NonNull ZZTextView viewMarqueeText) {
        this.rootView = rootView;
        this.viewMarqueeAvatar = viewMarqueeAvatar;
        this.viewMarqueeText = viewMarqueeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGoodsDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 11451, new Class[]{LayoutInflater.class, ViewGroup.class}, ViewGoodsDetailMarqueeBinding.class);
        if (proxyResult.isSupported) {
            return (ViewGoodsDetailMarqueeBinding) proxyResult.result;
        }
        // The content is added to parent and bind searches parent, so a null parent is rejected
        // here with the message "parent".
        Objects.requireNonNull(parent, "parent");
        // Passing a non-null root to this overload attaches the inflated views to parent.
        inflater.inflate(R.layout.b9h, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewGoodsDetailMarqueeBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11452, new Class[]{View.class}, ViewGoodsDetailMarqueeBinding.class);
        if (proxyResult.isSupported) {
            return (ViewGoodsDetailMarqueeBinding) proxyResult.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always names the lookup in progress; if R.id.fuw resolves and R.id.fux does not, the
        // break leaves id at fux and the exception reports it.
        missingId:
        {
            id = R.id.fuw;
            ZZHeaderSimpleDraweeView viewMarqueeAvatar = rootView.findViewById(R.id.fuw);
            if (viewMarqueeAvatar == null) {
                break missingId;
            }
            id = R.id.fux;
            ZZTextView viewMarqueeText = rootView.findViewById(R.id.fux);
            if (viewMarqueeText == null) {
                break missingId;
            }
            // The root is stored as a plain View, so no cast can fail here.
            return new ViewGoodsDetailMarqueeBinding(rootView, viewMarqueeAvatar, viewMarqueeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
