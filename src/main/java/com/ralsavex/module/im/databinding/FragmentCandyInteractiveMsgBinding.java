/*
 * Wraps the fragment_candy_interactive_msg layout as a ViewBinding: a ConstraintLayout root with
 * four required children, a ZZImageView, a SwipeMenuRecyclerView, a ZZFrameLayout and a
 * ZZTextView. Both inflate overloads reduce to one path that inflates the layout, optionally adds
 * it to a parent and passes the root to bind, which resolves the four children by id or throws.
 * Each public method first goes through PatchProxy.proxy with the shared static
 * changeQuickRedirect and returns the proxied result when isSupported is true.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class FragmentCandyInteractiveMsgBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZImageView imgHeadBarLeft;

    /**
     * This field is typed as SwipeMenuRecyclerView, so the view under ViewIds.recycler_view must
     * be that class. findViewById's generic return would otherwise fail with ClassCastException at
     * the assignment in bind.
     */
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    @NonNull
    public final ZZFrameLayout titleBar;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Only bind calls this, after all four lookups succeed.
     */
    private FragmentCandyInteractiveMsgBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZImageView imgHeadBarLeft, @NonNull SwipeMenuRecyclerView recyclerView,
            @NonNull ZZFrameLayout titleBar, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.imgHeadBarLeft = imgHeadBarLeft;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61531, new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentCandyInteractiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61528, new Class[]{LayoutInflater.class}, FragmentCandyInteractiveMsgBinding.class);
        if (result.isSupported) {
            return (FragmentCandyInteractiveMsgBinding) result.result;
        }
        // This behaves like inflate(inflater, null, false). After its own proxy check, it also
        // passes through the three-argument method's proxy check.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCandyInteractiveMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[] {inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61529, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, FragmentCandyInteractiveMsgBinding.class);
        if (result.isSupported) {
            return (FragmentCandyInteractiveMsgBinding) result.result;
        }
        // Inflating with attach false and adding below keeps root equal to the layout's
        // ConstraintLayout, which bind casts. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutRes2.fragment_candy_interactive_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCandyInteractiveMsgBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61530, new Class[]{View.class}, FragmentCandyInteractiveMsgBinding.class);
        if (result.isSupported) {
            return (FragmentCandyInteractiveMsgBinding) result.result;
        }
        // Leaving the block means a required view was not found; id holds its id.
        int id;
        missingId: {
            // The order of the checks decides which id is reported. For example, with
            // img_head_bar_left and recycler_view present but title_bar absent, id ends at
            // ViewIds.title_bar and tv_title is never looked up.
            id = ViewIds.img_head_bar_left;
            ZZImageView imgHeadBarLeft = rootView.findViewById(id);
            if (imgHeadBarLeft == null) {
                break missingId;
            }

            id = ViewIds.recycler_view;
            SwipeMenuRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            ZZFrameLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the bound view is not a ConstraintLayout.
            return new FragmentCandyInteractiveMsgBinding((ConstraintLayout) rootView,
                    imgHeadBarLeft, recyclerView, titleBar, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
