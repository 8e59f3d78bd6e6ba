/*
 * Wraps an inflated list-item layout whose root is a ZZRelativeLayout and holds direct references
 * to six of its descendant views, so callers avoid repeated lookups. Callers either use inflate,
 * which inflates R.layout.kq and hands the new tree to bind, or call bind on a view they already
 * have. bind looks each child up by ID and builds an instance only when every lookup succeeds;
 * otherwise it throws, naming the missing ID. The three static methods and getRoot first offer the
 * call to the patch proxy through changeQuickRedirect, and return the patched result when the
 * proxy reports it supported.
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
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class AdapterUserDynamicsCommonGoodsBinding implements ViewBinding {
    /**
     * Static and shared by every proxy call in this class; PatchProxy.proxy consults it to decide
     * whether a replacement implementation handles the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZImageView ivGroupDelete;
    @NonNull
    public final ZZRecyclerView rvUserDynamicsItem;
    @NonNull
    public final ZZTextView tvChangeHeightLine;
    @NonNull
    public final ZZTextView tvGroupTimeStamp;
    @NonNull
    public final ZZTextView tvGroupTitle;
    @NonNull
    public final ZZTextView tvGroupYear;
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Private: instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private AdapterUserDynamicsCommonGoodsBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZImageView ivGroupDelete, @NonNull ZZRecyclerView rvUserDynamicsItem, @NonNull ZZTextView tvChangeHeightLine, @NonNull ZZTextView tvGroupTimeStamp, @NonNull ZZTextView tvGroupTitle, @NonNull ZZTextView tvGroupYear) {
        this.rootView = rootView;
        this.ivGroupDelete = ivGroupDelete;
        this.rvUserDynamicsItem = rvUserDynamicsItem;
        this.tvChangeHeightLine = tvChangeHeightLine;
        this.tvGroupTimeStamp = tvGroupTimeStamp;
        this.tvGroupTitle = tvGroupTitle;
        this.tvGroupYear = tvGroupYear;
    }

    @NonNull
    public static AdapterUserDynamicsCommonGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // When the proxy handles the call, its result is returned and the default path below is
        // skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6273, new Class[]{LayoutInflater.class}, AdapterUserDynamicsCommonGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterUserDynamicsCommonGoodsBinding) proxyResult.result;
        }
        // Default path inflates with no parent and without attaching, so the caller must add
        // getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterUserDynamicsCommonGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6274, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterUserDynamicsCommonGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterUserDynamicsCommonGoodsBinding) proxyResult.result;
        }
        // Always inflates detached, so the call returns the inflated root rather than parent; the
        // explicit addView then attaches it. parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.kq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6276, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Unpatched, this returns the same object as getRootView.
        return getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterUserDynamicsCommonGoodsBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6275, new Class[]{View.class}, AdapterUserDynamicsCommonGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterUserDynamicsCommonGoodsBinding) proxyResult.result;
        }
        int id;
        missingId:
        {
            // id is reassigned before each lookup, so when a lookup returns null and control falls
            // out of the block, id still holds the failing ID; for example, a layout lacking
            // R.id.ez2 leaves the block with id = R.id.ez2.
            id = R.id.bo5;
            ZZImageView ivGroupDelete = rootView.findViewById(id);
            if (ivGroupDelete != null) {
                id = R.id.dj4;
                ZZRecyclerView rvUserDynamicsItem = rootView.findViewById(id);
                if (rvUserDynamicsItem != null) {
                    id = R.id.er4;
                    ZZTextView tvChangeHeightLine = rootView.findViewById(id);
                    if (tvChangeHeightLine != null) {
                        id = R.id.ez2;
                        ZZTextView tvGroupTimeStamp = rootView.findViewById(id);
                        if (tvGroupTimeStamp != null) {
                            id = R.id.ez3;
                            ZZTextView tvGroupTitle = rootView.findViewById(id);
                            if (tvGroupTitle != null) {
                                id = R.id.ez4;
                                ZZTextView tvGroupYear = rootView.findViewById(id);
                                if (tvGroupYear != null) {
                                    // The root cast runs only after all six children are found,
                                    // and throws ClassCastException if the root is not a
                                    // ZZRelativeLayout.
                                    return new AdapterUserDynamicsCommonGoodsBinding((ZZRelativeLayout) rootView, ivGroupDelete, rvUserDynamicsItem, tvChangeHeightLine, tvGroupTimeStamp, tvGroupTitle, tvGroupYear);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the integer ID into its
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
