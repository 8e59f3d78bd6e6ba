/*
 * Wraps a layout whose root is a ZZLinearLayout in a binding, with three required children: a
 * ZZImageView, a ZZListView and a ZZTextView. bind sets these final fields once. inflate creates
 * the tree and returns the result of bind, while bind can also be called on a tree created
 * elsewhere. bind throws, naming the first absent child. Every public method defers to
 * PatchProxy.proxy whenever that call reports isSupported.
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
import com.dortefen.ralsavex.components.ZZListView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentTotalClassificationBinding implements ViewBinding {
    /**
     * Static redirect handle used by each proxy call here; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView ivBack;

    @NonNull
    public final ZZListView totalClassificationLv;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Called only from bind once all three children were found, so the fields are never null.
     */
    private FragmentTotalClassificationBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZImageView ivBack,
            @NonNull ZZListView totalClassificationLv, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.totalClassificationLv = totalClassificationLv;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // Non-static, so the instance is the proxy receiver; otherwise it returns the root
        // captured by bind.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8240, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentTotalClassificationBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8237,
                new Class[]{LayoutInflater.class}, FragmentTotalClassificationBinding.class);
        if (result.isSupported) {
            return (FragmentTotalClassificationBinding) result.result;
        }
        // Builds the tree with no parent and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTotalClassificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 8238, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentTotalClassificationBinding.class);
        if (result.isSupported) {
            return (FragmentTotalClassificationBinding) result.result;
        }
        // With attachToRoot false, inflate returns the new root even when a parent is given; the
        // parent only provides layout params.
        View root = inflater.inflate(R.layout.a5q, parent, false);
        if (attachToParent) {
            // Attaching here needs a non-null parent; a null parent with a true flag makes addView
            // throw.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTotalClassificationBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8239,
                new Class[]{View.class}, FragmentTotalClassificationBinding.class);
        if (result.isSupported) {
            return (FragmentTotalClassificationBinding) result.result;
        }
        // On a missing view, id holds the resource id reported in the exception.
        int id;
        // With three lookups, a miss at the first leaves id as R.id.bm5 and skips the other two; a
        // miss only at the last leaves id as R.id.fjz.
        missingId: {
            id = R.id.bm5;
            // The result is cast to ZZImageView, so a view with this id but another class throws
            // ClassCastException rather than taking the break.
            ZZImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ej4;
            ZZListView totalClassificationLv = rootView.findViewById(id);
            if (totalClassificationLv == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ZZLinearLayout, or this cast throws ClassCastException after all
            // three lookups succeeded.
            return new FragmentTotalClassificationBinding((ZZLinearLayout) rootView, ivBack, totalClassificationLv,
                    tvTitle);
        }
        // getResourceName makes the id left by the break readable for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
