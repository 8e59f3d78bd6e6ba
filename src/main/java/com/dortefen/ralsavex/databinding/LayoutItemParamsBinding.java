/*
 * Binds the parameters item layout: a ConstraintLayout root with a flexbox container, a divider, a
 * header text and a query text. Either inflate method builds the view tree and passes its root to
 * bind, which finds the four children by id, in a fixed order, and throws on the first absent one.
 * Each public method first offers its call to PatchProxy with the static changeQuickRedirect,
 * returning the patched result when the proxy reports it as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZView;

public final class LayoutItemParamsBinding implements ViewBinding {
    /**
     * Static hook used by all four proxied methods; when it supplies no patch for a method, that
     * method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The flexbox container that the caller fills; it must exist in the layout or bind throws.
     */
    @NonNull
    public final FlexboxLayout defaultFlow;

    @NonNull
    public final ZZView divider;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView queryText;

    private LayoutItemParamsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FlexboxLayout defaultFlow, @NonNull ZZView divider,
            @NonNull TextView headerText, @NonNull TextView queryText) {
        this.rootView = rootView;
        this.defaultFlow = defaultFlow;
        this.divider = divider;
        this.headerText = headerText;
        this.queryText = queryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // No arguments and the false instance flag, so this is handed to the patch as receiver.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9965, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static LayoutItemParamsBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9962,
                new Class[]{LayoutInflater.class}, LayoutItemParamsBinding.class);
        if (result.isSupported) {
            return (LayoutItemParamsBinding) result.result;
        }
        // Null parent with no attaching; the caller adds the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemParamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 9963,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutItemParamsBinding.class);
        if (result.isSupported) {
            return (LayoutItemParamsBinding) result.result;
        }
        // attachToRoot false makes inflate return the new root, not parent; a null parent is
        // accepted here and addView below is skipped when attachToParent is false.
        View root = inflater.inflate(R.layout.ak9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemParamsBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9964,
                new Class[]{View.class}, LayoutItemParamsBinding.class);
        if (result.isSupported) {
            return (LayoutItemParamsBinding) result.result;
        }
        // id follows the lookup in progress so the exception can name whichever view was not
        // found.
        int id;
        missingId: {
            // Set before the lookup, so if the flexbox is missing the message names R.id.aa0's
            // entry.
            id = R.id.aa0;
            FlexboxLayout defaultFlow = rootView.findViewById(R.id.aa0);
            if (defaultFlow != null) {
                id = R.id.afe;
                ZZView divider = rootView.findViewById(R.id.afe);
                if (divider != null) {
                    id = R.id.b2e;
                    TextView headerText = rootView.findViewById(R.id.b2e);
                    if (headerText != null) {
                        id = R.id.d5e;
                        TextView queryText = rootView.findViewById(R.id.d5e);
                        if (queryText != null) {
                            // Reached only when all four lookups succeed; the cast then needs the
                            // root to be a ConstraintLayout or it throws ClassCastException.
                            return new LayoutItemParamsBinding((ConstraintLayout) rootView, defaultFlow, divider, headerText, queryText);
                        }
                    }
                }
            }
        }
        // getResourceName resolves the last assigned id to its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
