/*
 * Gives typed access to a dialog layout rooted in a ZZRelativeLayout, exposing a ZZImageView close
 * icon, a ZZRecyclerView list and a ZZTextView title. A caller obtains an instance by inflating
 * through either inflate overload, which both end in bind, or by binding an existing root view.
 * Before any public method does its own work, it passes its arguments to the Robust PatchProxy
 * with the static changeQuickRedirect hook. A supported result short-circuits the method.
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

public final class DialogHomePageLabelInfoBinding implements ViewBinding {
    // Robust hotfix redirect hook
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView ivClose;

    @NonNull
    public final ZZRecyclerView recyclerView;

    @NonNull
    public final ZZTextView tvTitle;

    private DialogHomePageLabelInfoBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView ivClose, @NonNull ZZRecyclerView recyclerView,
            @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6820,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DialogHomePageLabelInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6817,
                new Class[]{LayoutInflater.class}, DialogHomePageLabelInfoBinding.class);
        if (result.isSupported) {
            return (DialogHomePageLabelInfoBinding) result.result;
        }
        // Delegates with no parent and no attachment, so the caller is responsible for placing the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomePageLabelInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6818,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogHomePageLabelInfoBinding.class);
        if (result.isSupported) {
            return (DialogHomePageLabelInfoBinding) result.result;
        }
        // Attachment is done by hand after inflation so that the value handed to bind is the
        // inflated root itself and not the parent. A true attachToParent with a null parent fails
        // with a NullPointerException.
        View root = inflater.inflate(R.layout.ts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomePageLabelInfoBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6819,
                new Class[]{View.class}, DialogHomePageLabelInfoBinding.class);
        if (result.isSupported) {
            return (DialogHomePageLabelInfoBinding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup jumps past the constructor with id still set to that view's
        // identifier. For example, a layout lacking R.id.d9i makes the exception name that
        // resource, even though R.id.bmr was found.
        missingId: {
            id = R.id.bmr;
            ZZImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.d9i;
            ZZRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ZZRelativeLayout or this cast throws a ClassCastException. The
            // three found views are stored unchanged in the final fields.
            return new DialogHomePageLabelInfoBinding((ZZRelativeLayout) rootView, ivClose,
                    recyclerView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
