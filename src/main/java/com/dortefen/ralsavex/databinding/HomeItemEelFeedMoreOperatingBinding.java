/*
 * Wraps the view tree of layout R.layout.a94, a ZZFrameLayout root holding one RippleView and two
 * TextViews, and exposes those children as final fields. Callers either call inflate, which
 * inflates the layout and passes the root to bind, or call bind directly on a root that is already
 * inflated. bind looks up each child by id and either builds the binding or throws, naming the
 * first id it could not find. Every method first calls PatchProxy.proxy with the shared static
 * changeQuickRedirect, and when the result reports isSupported it returns that result instead of
 * running its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.RippleView;
import com.ralsavex.uilib.common.ZZFrameLayout;

public final class HomeItemEelFeedMoreOperatingBinding implements ViewBinding {
    /**
     * Every method of this class reads this field and hands it to PatchProxy.proxy. Nothing in
     * this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final RippleView homeRecommendBg;

    @NonNull
    public final TextView homeRecommendDislike;

    @NonNull
    public final TextView homeRecommendFindSimilar;

    private HomeItemEelFeedMoreOperatingBinding(@NonNull ZZFrameLayout rootView,
            @NonNull RippleView homeRecommendBg, @NonNull TextView homeRecommendDislike,
            @NonNull TextView homeRecommendFindSimilar) {
        this.rootView = rootView;
        this.homeRecommendBg = homeRecommendBg;
        this.homeRecommendDislike = homeRecommendDislike;
        this.homeRecommendFindSimilar = homeRecommendFindSimilar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance is passed as the receiver and the static flag is false here, unlike the
        // static factories below. Without a substitute result, this returns the same object as
        // getRootView, typed as View.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8603, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZFrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static HomeItemEelFeedMoreOperatingBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8600,
                new Class[]{LayoutInflater.class}, HomeItemEelFeedMoreOperatingBinding.class);
        if (result.isSupported) {
            return (HomeItemEelFeedMoreOperatingBinding) result.result;
        }
        // Delegates with no parent and no attachment, so the inflater does not turn the root's
        // layout_ attributes into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemEelFeedMoreOperatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes into the argument array boxed as a Byte, 1 for true and 0 for false,
        // while the type array still declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8601,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                HomeItemEelFeedMoreOperatingBinding.class);
        if (result.isSupported) {
            return (HomeItemEelFeedMoreOperatingBinding) result.result;
        }
        // The inflater never attaches the root itself; addView below does that. Passing
        // attachToParent as true with a null parent therefore throws a NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.a94, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemEelFeedMoreOperatingBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8602,
                new Class[]{View.class}, HomeItemEelFeedMoreOperatingBinding.class);
        if (result.isSupported) {
            return (HomeItemEelFeedMoreOperatingBinding) result.result;
        }
        // id always holds the id that was looked up last, so after a break it identifies the
        // missing child.
        int id;
        // Each null lookup breaks out of this block, and the return inside it runs only when all
        // three children are found. For example, if R.id.b6j and R.id.b6k are found but R.id.b6l
        // is not, the block exits with id set to R.id.b6l.
        missingId: {
            id = R.id.b6j;
            RippleView homeRecommendBg = (RippleView) rootView.findViewById(id);
            if (homeRecommendBg == null) {
                break missingId;
            }

            id = R.id.b6k;
            TextView homeRecommendDislike = (TextView) rootView.findViewById(id);
            if (homeRecommendDislike == null) {
                break missingId;
            }

            id = R.id.b6l;
            TextView homeRecommendFindSimilar = (TextView) rootView.findViewById(id);
            if (homeRecommendFindSimilar == null) {
                break missingId;
            }

            // This cast requires the layout root to be a ZZFrameLayout; a root of any other type
            // throws ClassCastException here.
            return new HomeItemEelFeedMoreOperatingBinding((ZZFrameLayout) rootView, homeRecommendBg,
                    homeRecommendDislike, homeRecommendFindSimilar);
        }
        // getResourceName gives the full resource name of the missing id, which is used only to
        // build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
