/*
 * Binds six child views of a layout that is inflated straight into a parent the caller supplies.
 * inflate adds the layout's views to that parent and then binds the parent itself, so the
 * binding's root is the caller's parent, and no overload creates a detached root. bind checks the
 * six ids in a fixed order and throws, naming the first one it cannot find. bind and inflate first
 * ask PatchProxy and return its result when the call is supported; getRoot does not.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

import java.util.Objects;

/**
 * ZZImageView、ImageView、ZZView、ZZFrameLayout、SimpleDraweeView、ZZTextView
 */
public final class LayoutPublishDefaultParamItemBinding implements ViewBinding {
    /**
     * Read only by bind and inflate; getRoot never consults it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZImageView explainView;
    @NonNull
    public final ImageView ivZoomOutIcon;
    @NonNull
    public final ZZView leftSpaceView;
    @NonNull
    public final ZZFrameLayout rightSpaceView;
    /**
     * Plain View, because it is whatever view bind received, without a cast; after inflate it is
     * the caller's parent.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final SimpleDraweeView sdvParamThumbnail;
    @NonNull
    public final ZZTextView valueText;

    /**
     * Only bind calls this, once all six lookups have returned non-null views.
     */
    private LayoutPublishDefaultParamItemBinding(@NonNull View rootView, @NonNull ZZImageView explainView, @NonNull ImageView ivZoomOutIcon, @NonNull ZZView leftSpaceView, @NonNull ZZFrameLayout rightSpaceView, @NonNull SimpleDraweeView sdvParamThumbnail, @NonNull ZZTextView valueText) {
        this.rootView = rootView;
        this.explainView = explainView;
        this.ivZoomOutIcon = ivZoomOutIcon;
        this.leftSpaceView = leftSpaceView;
        this.rightSpaceView = rightSpaceView;
        this.sdvParamThumbnail = sdvParamThumbnail;
        this.valueText = valueText;
    }

    @NonNull
    public static LayoutPublishDefaultParamItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10224, new Class[]{View.class}, LayoutPublishDefaultParamItemBinding.class);
        if (result.isSupported) {
            return (LayoutPublishDefaultParamItemBinding) result.result;
        }
        int id;
        // id is updated before each lookup so the error can name the missing view. If explainView,
        // ivZoomOutIcon and leftSpaceView are found but rightSpaceView is not, id is R.id.dco when
        // control leaves the block.
        missingId: {
            id = R.id.alb;
            ZZImageView explainView = rootView.findViewById(R.id.alb);
            if (explainView != null) {
                id = R.id.btz;
                ImageView ivZoomOutIcon = rootView.findViewById(R.id.btz);
                if (ivZoomOutIcon != null) {
                    id = R.id.c2c;
                    ZZView leftSpaceView = rootView.findViewById(R.id.c2c);
                    if (leftSpaceView != null) {
                        id = R.id.dco;
                        ZZFrameLayout rightSpaceView = rootView.findViewById(R.id.dco);
                        if (rightSpaceView != null) {
                            id = R.id.drj;
                            SimpleDraweeView sdvParamThumbnail = rootView.findViewById(R.id.drj);
                            if (sdvParamThumbnail != null) {
                                id = R.id.fr_;
                                ZZTextView valueText = rootView.findViewById(R.id.fr_);
                                if (valueText != null) {

                                    // rootView is stored as given, with no cast, so any View whose
                                    // subtree holds all six ids can be bound.
                                    return new LayoutPublishDefaultParamItemBinding(rootView, explainView, ivZoomOutIcon, leftSpaceView, rightSpaceView, sdvParamThumbnail, valueText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; the exception carries that id's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutPublishDefaultParamItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 10223, new Class[]{LayoutInflater.class, ViewGroup.class}, LayoutPublishDefaultParamItemBinding.class);
        if (result.isSupported) {
            return (LayoutPublishDefaultParamItemBinding) result.result;
        }
        // A null parent fails here with a NullPointerException whose message is parent, before
        // anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null root attaches the inflated views to parent; its
        // return value is dropped because bind searches from parent.
        inflater.inflate(R.layout.anp, parent);
        // bind searches all of parent. If parent already holds a view with one of these ids,
        // findViewById may return that view instead of the newly inflated one.
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view bind was given, which after inflate is the caller's parent.
        return rootView;
    }
}
