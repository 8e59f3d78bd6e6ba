/*
 * Binds a two-tab indicator layout that is inflated directly into a caller-supplied parent, making
 * that parent the root. inflate checks the parent, attaches R.layout.aua to it and binds against
 * the parent. bind resolves a Space and the left and right text views in that order, and throws
 * with the resource name of the first one it cannot find. The factory methods return PatchProxy's
 * result instead of running when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import java.util.Objects;

public final class MgdMediaViewpagerIndicatorTabTwoBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final View rootView;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    private MgdMediaViewpagerIndicatorTabTwoBinding(@NonNull View rootView,
            @NonNull Space space, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.space = space;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the stored root without a PatchProxy check; for a binding made by inflate, this
        // is the parent that was passed in.
        return rootView;
    }

    @NonNull
    public static MgdMediaViewpagerIndicatorTabTwoBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 10584, new Class[]{LayoutInflater.class, ViewGroup.class}, MgdMediaViewpagerIndicatorTabTwoBinding.class);
        if (result.isSupported) {
            return (MgdMediaViewpagerIndicatorTabTwoBinding) result.result;
        }
        // A null parent stops here with a NullPointerException whose message is "parent", before
        // inflation.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.aua, parent);
        // The layout's views now sit directly in parent, so bind looks them up there.
        return bind(parent);
    }

    @NonNull
    public static MgdMediaViewpagerIndicatorTabTwoBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10585, new Class[]{View.class}, MgdMediaViewpagerIndicatorTabTwoBinding.class);
        if (result.isSupported) {
            return (MgdMediaViewpagerIndicatorTabTwoBinding) result.result;
        }
        // The lookup order is e5z, f4c, fem; for example, if the Space and left text exist but fem
        // does not, id is R.id.fem when the block exits and the message names it.
        int id;
        missingId: {
            id = R.id.e5z;
            Space space = rootView.findViewById(R.id.e5z);
            if (space == null) {
                break missingId;
            }

            id = R.id.f4c;
            TextView tvLeft = rootView.findViewById(R.id.f4c);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.fem;
            TextView tvRight = rootView.findViewById(R.id.fem);
            if (tvRight == null) {
                break missingId;
            }

            return new MgdMediaViewpagerIndicatorTabTwoBinding(rootView, space, tvLeft,
                    tvRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
