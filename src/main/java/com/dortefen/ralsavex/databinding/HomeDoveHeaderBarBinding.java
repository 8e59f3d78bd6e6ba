/*
 * Gives typed access to a search box, its container and two image views, from a layout inflated
 * straight into a parent the caller supplies. inflate attaches the layout's content to that parent
 * and then runs bind on the parent itself, so the binding's root is the parent and every lookup
 * searches its descendants. bind can also be called on any view that already contains these ids.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import java.util.Objects;

/**
 * 首页顶部搜索区
 */
public final class HomeDoveHeaderBarBinding implements ViewBinding {

    /**
     * Hook passed to each PatchProxy.proxy call; an isSupported result short-circuits the method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Typed as plain View because bind accepts any root without casting.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView topBarSearchBox;

    @NonNull
    public final LinearLayout topBarSearchBoxLayout;

    @NonNull
    public final ZZSimpleDraweeView topBarSearchRightIconImgB;

    @NonNull
    public final ZZSimpleDraweeView topBarSearchRightIconImgF;

    private HomeDoveHeaderBarBinding(@NonNull View rootView,
                                     @NonNull TextView topBarSearchBox,
                                     @NonNull LinearLayout topBarSearchBoxLayout,
                                     @NonNull ZZSimpleDraweeView topBarSearchRightIconImgB,
                                     @NonNull ZZSimpleDraweeView topBarSearchRightIconImgF) {
        this.rootView = rootView;
        this.topBarSearchBox = topBarSearchBox;
        this.topBarSearchBoxLayout = topBarSearchBoxLayout;
        this.topBarSearchRightIconImgB = topBarSearchRightIconImgB;
        this.topBarSearchRightIconImgF = topBarSearchRightIconImgF;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HomeDoveHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent) {
        // The patch check runs before the null check below, so a patch receives the arguments even
        // when parent is null.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 8512, new Class[]{LayoutInflater.class, ViewGroup.class}, HomeDoveHeaderBarBinding.class);
        if (proxyResult.isSupported) {
            return (HomeDoveHeaderBarBinding) proxyResult.result;
        }

        // A null parent throws NullPointerException with the message "parent" before anything is
        // inflated.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent, the two-argument inflate attaches the inflated content to
        // parent; its return value is dropped because bind works from parent.
        inflater.inflate(R.layout.a8i, parent);
        // bind receives parent rather than the inflated view, so getRoot later returns this same
        // parent.
        return bind(parent);
    }

    @NonNull
    public static HomeDoveHeaderBarBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8513, new Class[]{View.class}, HomeDoveHeaderBarBinding.class);
        if (proxyResult.isSupported) {
            return (HomeDoveHeaderBarBinding) proxyResult.result;
        }

        // Set before each lookup, so after a break it holds the id that was not found.
        int id;
        missingId:
        {
            // Example: if ehv and ehw resolve but ehx does not, the break leaves id equal to ehx
            // and ehy is not searched.
            id = R.id.ehv;
            TextView topBarSearchBox = rootView.findViewById(R.id.ehv);
            if (topBarSearchBox == null) {
                break missingId;
            }

            id = R.id.ehw;
            LinearLayout topBarSearchBoxLayout = rootView.findViewById(R.id.ehw);
            if (topBarSearchBoxLayout == null) {
                break missingId;
            }

            id = R.id.ehx;
            ZZSimpleDraweeView topBarSearchRightIconImgB = rootView.findViewById(R.id.ehx);
            if (topBarSearchRightIconImgB == null) {
                break missingId;
            }

            id = R.id.ehy;
            ZZSimpleDraweeView topBarSearchRightIconImgF = rootView.findViewById(R.id.ehy);
            if (topBarSearchRightIconImgF == null) {
                break missingId;
            }

            // No cast is applied, so a root of any View type is accepted.
            return new HomeDoveHeaderBarBinding(rootView, topBarSearchBox, topBarSearchBoxLayout,
                    topBarSearchRightIconImgB, topBarSearchRightIconImgF);
        }
        // Names the missing view in the exception through its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
