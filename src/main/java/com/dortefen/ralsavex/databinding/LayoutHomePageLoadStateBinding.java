/*
 * Binds a load-failure layout made of an image, a text and a linear container by inflating it
 * straight into a caller-given parent and then looking the three views up under that parent.
 * inflate requires a non-null parent, attaches the content to it and calls bind on the parent. As
 * a result the binding's root is the caller's container rather than a newly created view. bind
 * either returns a binding with all three views found or throws naming the first ID that was
 * missing.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * 带加载失败图和文字的布局
 */
public final class LayoutHomePageLoadStateBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds whatever view bind received; after inflate this is the parent that was passed in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ZZImageView ivLoadFail;

    @NonNull
    public final ZZLinearLayout layoutLoadState;

    @NonNull
    public final ZZTextView tvLoadFail;

    private LayoutHomePageLoadStateBinding(@NonNull View rootView, @NonNull ZZImageView ivLoadFail,
            @NonNull ZZLinearLayout layoutLoadState, @NonNull ZZTextView tvLoadFail) {
        this.rootView = rootView;
        this.ivLoadFail = ivLoadFail;
        this.layoutLoadState = layoutLoadState;
        this.tvLoadFail = tvLoadFail;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomePageLoadStateBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        PatchProxyResult localResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 9906, new Class[]{LayoutInflater.class, ViewGroup.class}, LayoutHomePageLoadStateBinding.class );
        if (localResult.isSupported) {
            return (LayoutHomePageLoadStateBinding) localResult.result;
        }
        // Checked before inflating, so a null parent fails with an exception naming it and nothing
        // is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches the result to parent, which is why bind below runs on
        // parent rather than on the returned view.
        inflater.inflate(R.layout.ajr, parent);

        return bind(parent);
    }

    @NonNull
    public static LayoutHomePageLoadStateBinding bind(@NonNull View rootView) {
        PatchProxyResult localResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9907, new Class[]{View.class}, LayoutHomePageLoadStateBinding.class );
        if (localResult.isSupported) {
            return (LayoutHomePageLoadStateBinding) localResult.result;
        }
        int id;
        // id is updated before each lookup, so on a break it still holds the ID that was not
        // found; for example, if the image is found but the linear container is not, id is
        // R.id.byh and the message names that resource.
        missingId: {
            id = R.id.bp_;
            ZZImageView ivLoadFail = rootView.findViewById(id);
            if (ivLoadFail != null) {
                id = R.id.byh;
                ZZLinearLayout layoutLoadState = rootView.findViewById(id);
                if (layoutLoadState != null) {
                    id = R.id.f4x;
                    ZZTextView tvLoadFail = rootView.findViewById(id);
                    if (tvLoadFail != null) {
                        return new LayoutHomePageLoadStateBinding(rootView, ivLoadFail, layoutLoadState, tvLoadFail);
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the integer ID into its full resource name for the exception
        // message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
