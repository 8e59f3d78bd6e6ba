/*
 * Wraps the loading layout R.layout.lw, a ZZLinearLayout root holding a progress bar and a text
 * view, in a typed holder so callers reach both children without their own lookups. Both inflate
 * overloads end in bind, which resolves each child by id and builds the holder only when every
 * child is found. Each public method first asks PatchProxy.proxy whether a replacement applies and
 * returns its result if isSupported is set; otherwise the shown body runs.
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
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.common.ZZTextView;

public final class BestChoiceLoadingLayoutBinding implements ViewBinding {

    /**
     * Static hook handed to every PatchProxy.proxy call in this class; nothing shown here assigns
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZProgressBar progressbarLoading;


    @NonNull
    public final ZZTextView tvLoading;

    /**
     * Private so that instances come only from bind, which has already checked that neither child
     * is null.
     */
    private BestChoiceLoadingLayoutBinding(@NonNull ZZLinearLayout rootView,
                                           @NonNull ZZProgressBar progressbarLoading,
                                           @NonNull ZZTextView tvLoading) {
        this.rootView = rootView;
        this.progressbarLoading = progressbarLoading;
        this.tvLoading = tvLoading;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // The result is typed as ZZLinearLayout because bind casts the root to that type before
        // storing it.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6400, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZLinearLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static BestChoiceLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6397, new Class[]{LayoutInflater.class}, BestChoiceLoadingLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (BestChoiceLoadingLayoutBinding) proxyResult.result;
        }
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BestChoiceLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6398, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, BestChoiceLoadingLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (BestChoiceLoadingLayoutBinding) proxyResult.result;
        }
        // Inflating with false and adding the view by hand still applies the parent's layout
        // params, while bind receives the inflated root rather than the parent; a true flag with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.lw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BestChoiceLoadingLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6399, new Class[]{View.class}, BestChoiceLoadingLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (BestChoiceLoadingLayoutBinding) proxyResult.result;
        }
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, and id still
        // holds the id being looked up, so the message names the first missing child, e.g. the
        // progress bar before the text view.
        missingId:
        {

            id = R.id.d1q;
            ZZProgressBar progressbarLoading = rootView.findViewById(id);
            if (progressbarLoading == null) {
                break missingId;
            }

            id = R.id.f4z;
            ZZTextView tvLoading = rootView.findViewById(id);
            if (tvLoading == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the given root is not a ZZLinearLayout.
            return new BestChoiceLoadingLayoutBinding((ZZLinearLayout) rootView, progressbarLoading, tvLoading);
        }
        // getResourceName turns the numeric id into its full resource name so the exception text
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
