/*
 * Wraps the view tree of layout R.layout.a95, whose root is a RecommendItemMoreMainView, and
 * exposes its RippleView and ZZTextView children as final fields. inflate inflates the layout
 * without attaching it, optionally adds it to the parent, and then hands the root to bind. bind
 * resolves each child by id and either returns a new binding or throws, naming the first id it
 * could not find. Each method first consults PatchProxy.proxy through the shared static
 * changeQuickRedirect and returns the proxy's result whenever isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.RecommendItemMoreMainView;
import com.dortefen.ralsavex.view.home.RippleView;
import com.ralsavex.uilib.common.ZZTextView;

public final class HomeItemFeedMoreOperatingBinding implements ViewBinding {
    /**
     * Every method here reads this field and passes it to PatchProxy.proxy; this class never
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RecommendItemMoreMainView rootView;

    @NonNull
    public final RippleView homeRecommendBg;

    @NonNull
    public final ZZTextView homeRecommendFindSimilar;

    private HomeItemFeedMoreOperatingBinding(@NonNull RecommendItemMoreMainView rootView,
            @NonNull RippleView homeRecommendBg, @NonNull ZZTextView homeRecommendFindSimilar) {
        this.rootView = rootView;
        this.homeRecommendBg = homeRecommendBg;
        this.homeRecommendFindSimilar = homeRecommendFindSimilar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance is the proxy receiver, with the static flag false. Otherwise this returns
        // the same object as getRootView, seen as a plain View.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8607, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public RecommendItemMoreMainView getRootView() {
        return rootView;
    }

    @NonNull
    public static HomeItemFeedMoreOperatingBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8604,
                new Class[]{LayoutInflater.class}, HomeItemFeedMoreOperatingBinding.class);
        if (result.isSupported) {
            return (HomeItemFeedMoreOperatingBinding) result.result;
        }
        // Delegates with a null parent and no attachment, so the root's layout_ attributes produce
        // no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemFeedMoreOperatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels in the argument array as a Byte, 1 or 0, while the type array
        // lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8605,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                HomeItemFeedMoreOperatingBinding.class);
        if (result.isSupported) {
            return (HomeItemFeedMoreOperatingBinding) result.result;
        }
        // The inflater never attaches the root here. If attachToParent is true, parent must be
        // non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.a95, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemFeedMoreOperatingBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8606,
                new Class[]{View.class}, HomeItemFeedMoreOperatingBinding.class);
        if (result.isSupported) {
            return (HomeItemFeedMoreOperatingBinding) result.result;
        }
        // id keeps the id that was looked up last, so the exception below names the child that was
        // missing.
        int id;
        // Only R.id.b6j and R.id.b6l are looked up here, while the R.layout.a94 binding also
        // requires R.id.b6k. A break skips the return, so the throw after the block runs only when
        // a lookup fails.
        missingId: {
            id = R.id.b6j;
            RippleView homeRecommendBg = (RippleView) rootView.findViewById(id);
            if (homeRecommendBg == null) {
                break missingId;
            }

            id = R.id.b6l;
            // The found view must be a ZZTextView; a plain TextView with this id would throw
            // ClassCastException.
            ZZTextView homeRecommendFindSimilar = (ZZTextView) rootView.findViewById(id);
            if (homeRecommendFindSimilar == null) {
                break missingId;
            }

            // This cast requires the layout root to be a RecommendItemMoreMainView.
            return new HomeItemFeedMoreOperatingBinding((RecommendItemMoreMainView) rootView, homeRecommendBg,
                    homeRecommendFindSimilar);
        }
        // The full resource name of the missing id is used only for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
