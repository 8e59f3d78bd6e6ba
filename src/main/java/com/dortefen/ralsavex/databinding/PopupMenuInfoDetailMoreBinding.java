/*
 * Turns the popup layout R.layout.az2 into a typed binding: a ZZLinearLayout root with three
 * ZZRelativeLayout rows and four ZZTextView labels. The one-argument inflate passes to the
 * three-argument form with no parent. That form inflates the layout, can add it to the parent and
 * then calls bind. bind looks up the seven children in a fixed order, stops at the first one that
 * is absent and throws with that view's resource name. If a Robust patch is installed through
 * changeQuickRedirect and reports isSupported, it can replace any public method before the
 * method's own body runs.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class PopupMenuInfoDetailMoreBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Every child field is public and final, and is set once by the constructor. Because bind
     * checks each lookup, none of them is null.
     */
    @NonNull
    public final ZZRelativeLayout layoutMessage;

    @NonNull
    public final ZZRelativeLayout layoutMyWantBuy;

    @NonNull
    public final ZZRelativeLayout layoutReport;

    @NonNull
    public final ZZTextView tvMessage;

    @NonNull
    public final ZZTextView tvMessageCount;

    @NonNull
    public final ZZTextView tvMessageReport;

    @NonNull
    public final ZZTextView tvMyWantBuy;

    private PopupMenuInfoDetailMoreBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZRelativeLayout layoutMessage, @NonNull ZZRelativeLayout layoutMyWantBuy,
            @NonNull ZZRelativeLayout layoutReport, @NonNull ZZTextView tvMessage,
            @NonNull ZZTextView tvMessageCount, @NonNull ZZTextView tvMessageReport,
            @NonNull ZZTextView tvMyWantBuy) {
        this.rootView = rootView;
        this.layoutMessage = layoutMessage;
        this.layoutMyWantBuy = layoutMyWantBuy;
        this.layoutReport = layoutReport;
        this.tvMessage = tvMessage;
        this.tvMessageCount = tvMessageCount;
        this.tvMessageReport = tvMessageReport;
        this.tvMyWantBuy = tvMyWantBuy;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // The return class given to the patch is View, so a patched result is cast down to
        // ZZLinearLayout. Without a patch, the root that bind stored is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10860,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static PopupMenuInfoDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10857,
                new Class[]{LayoutInflater.class}, PopupMenuInfoDetailMoreBinding.class);
        if (result.isSupported) {
            return (PopupMenuInfoDetailMoreBinding) result.result;
        }
        // With a null parent and false, the view is created detached, and the root element's
        // layout attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMenuInfoDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10858,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PopupMenuInfoDetailMoreBinding.class);
        if (result.isSupported) {
            return (PopupMenuInfoDetailMoreBinding) result.result;
        }
        // The parent is supplied only so the inflater can build layout params. Attaching is done
        // separately below, so attachToParent true with a null parent would reach addView on null.
        View root = inflater.inflate(R.layout.az2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMenuInfoDetailMoreBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10859,
                new Class[]{View.class}, PopupMenuInfoDetailMoreBinding.class);
        if (result.isSupported) {
            return (PopupMenuInfoDetailMoreBinding) result.result;
        }
        // id always holds the most recent lookup. A break skips the return and lands on the throw
        // with that value. For example, if tvMessageCount is absent, the block exits with id equal
        // to R.id.f5x, and the message names that resource.
        int id;
        missingId: {
            id = R.id.byp;
            ZZRelativeLayout layoutMessage = (ZZRelativeLayout) rootView.findViewById(id);
            if (layoutMessage == null) {
                break missingId;
            }

            // Lookups run in the order the constructor takes its parameters. The first null one
            // ends the search, and later children are not looked up.
            id = R.id.byv;
            ZZRelativeLayout layoutMyWantBuy = (ZZRelativeLayout) rootView.findViewById(id);
            if (layoutMyWantBuy == null) {
                break missingId;
            }

            id = R.id.c05;
            ZZRelativeLayout layoutReport = (ZZRelativeLayout) rootView.findViewById(id);
            if (layoutReport == null) {
                break missingId;
            }

            id = R.id.f5u;
            ZZTextView tvMessage = (ZZTextView) rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.f5x;
            ZZTextView tvMessageCount = (ZZTextView) rootView.findViewById(id);
            if (tvMessageCount == null) {
                break missingId;
            }

            id = R.id.f60;
            ZZTextView tvMessageReport = (ZZTextView) rootView.findViewById(id);
            if (tvMessageReport == null) {
                break missingId;
            }

            id = R.id.f71;
            ZZTextView tvMyWantBuy = (ZZTextView) rootView.findViewById(id);
            if (tvMyWantBuy == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ZZLinearLayout, else a ClassCastException
            // is thrown before any binding exists.
            return new PopupMenuInfoDetailMoreBinding((ZZLinearLayout) rootView, layoutMessage,
                    layoutMyWantBuy, layoutReport, tvMessage, tvMessageCount, tvMessageReport,
                    tvMyWantBuy);
        }
        // getResourceName turns the integer id back into its resource name, so the exception text
        // shows the missing view's name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
