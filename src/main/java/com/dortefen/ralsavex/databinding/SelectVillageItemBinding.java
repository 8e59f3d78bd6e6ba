/*
 * Binds a village list item to typed references for its ZZLinearLayout root, a history icon and
 * name and location text views. Callers either inflate through an inflate overload, which ends in
 * bind, or pass an existing root to bind, which checks each child in turn and throws naming the
 * first one absent. Each public method begins with a PatchProxy.proxy check; a result it marks
 * isSupported is returned in place of the method's own work.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class SelectVillageItemBinding implements ViewBinding {
    /**
     * Static redirect passed into every PatchProxy.proxy call here; the class does not assign it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView ivHistory;

    @NonNull
    public final ZZTextView tvVillageLocation;

    @NonNull
    public final ZZTextView tvVillageName;

    /**
     * Reached only from bind, once ivHistory, tvVillageLocation and tvVillageName have all been
     * located.
     */
    private SelectVillageItemBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZImageView ivHistory, @NonNull ZZTextView tvVillageLocation,
            @NonNull ZZTextView tvVillageName) {
        this.rootView = rootView;
        this.ivHistory = ivHistory;
        this.tvVillageLocation = tvVillageLocation;
        this.tvVillageName = tvVillageName;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Instance proxy check (this, false) with empty arguments; falls back to the stored root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11286, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return rootView;
    }

    @NonNull
    public static SelectVillageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Static proxy check; otherwise delegates to the full overload with a null parent and no
        // attaching.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11283, new Class[]{LayoutInflater.class}, SelectVillageItemBinding.class);
        if (result.isSupported) {
            return (SelectVillageItemBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectVillageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument is boxed as a Byte of 1 or 0, while its declared type remains
        // boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11284, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SelectVillageItemBinding.class);
        if (result.isSupported) {
            return (SelectVillageItemBinding) result.result;
        }
        // Attach stays false during inflation even when attaching is requested, so the parent
        // supplies only layout parameters and the addView below attaches once.
        View root = inflater.inflate(R.layout.b6o, parent, false);
        // Requesting attachment without a parent fails with a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Routing through bind means a layout without one of the three ids throws rather than
        // returning a partial binding.
        return bind(root);
    }

    @NonNull
    public static SelectVillageItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11285, new Class[]{View.class}, SelectVillageItemBinding.class);
        if (result.isSupported) {
            return (SelectVillageItemBinding) result.result;
        }
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        // Lookups stop at the first null; if ivHistory is present but tvVillageLocation is not,
        // the block exits with id equal to R.id.fmv and tvVillageName is never searched for.
        missingId: {
            id = R.id.boi;
            ZZImageView ivHistory = rootView.findViewById(id);
            if (ivHistory == null) {
                break missingId;
            }

            id = R.id.fmv;
            ZZTextView tvVillageLocation = rootView.findViewById(id);
            if (tvVillageLocation == null) {
                break missingId;
            }

            id = R.id.fmw;
            ZZTextView tvVillageName = rootView.findViewById(id);
            if (tvVillageName == null) {
                break missingId;
            }

            // Casting the root to ZZLinearLayout makes a root of another type fail here with
            // ClassCastException, even with all children found.
            return new SelectVillageItemBinding((ZZLinearLayout) rootView, ivHistory,
                    tvVillageLocation, tvVillageName);
        }
        // Only a break reaches this point; the id is resolved to its resource name so the
        // exception identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
