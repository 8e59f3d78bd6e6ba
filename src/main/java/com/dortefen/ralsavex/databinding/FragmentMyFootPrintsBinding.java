/*
 * Gives typed access to the root of an inflated layout and seven of its child views. Instances
 * come from inflate, which builds the view tree and passes it to bind, or from bind on an existing
 * tree. bind looks up each child once, fails on the first one that is absent, and the resulting
 * fields never change afterwards. Each public entry point first asks PatchProxy whether another
 * implementation handles the call, and returns that result when the proxy reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.tablayout.HomePagerTab;

public final class FragmentMyFootPrintsBinding implements ViewBinding {
    /**
     * Every PatchProxy.proxy call in this class receives this field, and the returned isSupported
     * flag decides whether the rest of the method runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * bind casts the passed view to this type, so a layout root of any other type fails with
     * ClassCastException.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ZZRelativeLayout layoutHeadBar;

    @NonNull
    public final HomePagerTab tabLayout;

    @NonNull
    public final ZZImageView tvHeadBarLeftIvBack;

    @NonNull
    public final ZZTextView tvHeadBarRightEdit;

    @NonNull
    public final ZZTextView tvHeadBarTvTitle;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The constructor is private, so an instance exists only after bind has found every child
     * non-null; the constructor itself checks nothing.
     */
    private FragmentMyFootPrintsBinding(@NonNull ZZRelativeLayout rootView, @NonNull LinearLayout container,
            @NonNull ZZRelativeLayout layoutHeadBar, @NonNull HomePagerTab tabLayout,
            @NonNull ZZImageView tvHeadBarLeftIvBack, @NonNull ZZTextView tvHeadBarRightEdit,
            @NonNull ZZTextView tvHeadBarTvTitle, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.container = container;
        this.layoutHeadBar = layoutHeadBar;
        this.tabLayout = tabLayout;
        this.tvHeadBarLeftIvBack = tvHeadBarLeftIvBack;
        this.tvHeadBarRightEdit = tvHeadBarRightEdit;
        this.tvHeadBarTvTitle = tvHeadBarTvTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentMyFootPrintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, while the class array still
        // declares boolean.class in that position.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,changeQuickRedirect, true,7707, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},FragmentMyFootPrintsBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentMyFootPrintsBinding) proxyResult.result;
        }
        // The tree is inflated detached and added to the parent afterwards, so the value in hand
        // is always the layout's own root. Inflating with attach set to true would return the
        // parent instead, and bind would then cast and search the wrong view.
        View root = inflater.inflate(R.layout.a19, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyFootPrintsBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,changeQuickRedirect, true, 7706, new Class[]{LayoutInflater.class},FragmentMyFootPrintsBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentMyFootPrintsBinding) proxyResult.result;
        }
        // This overload gives the tree no parent, so the root's layout attributes have no parent
        // to produce layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyFootPrintsBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,changeQuickRedirect, true,7708, new Class[]{View.class},FragmentMyFootPrintsBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentMyFootPrintsBinding) proxyResult.result;
        }
        int id;
        // The labeled block works like a goto. Any null lookup breaks out while id still holds the
        // id being sought, and the code after the block reports that id. Lookups run in this fixed
        // order, so when two views are missing, the earlier one in this sequence is the one named.
        missingId: {
            id = R.id.a6n;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.bxu;
            ZZRelativeLayout layoutHeadBar = rootView.findViewById(id);
            if (layoutHeadBar == null) {
                break missingId;
            }
            id = R.id.eb0;
            HomePagerTab tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.ezd;
            ZZImageView tvHeadBarLeftIvBack = rootView.findViewById(id);
            if (tvHeadBarLeftIvBack == null) {
                break missingId;
            }
            id = R.id.ezf;
            ZZTextView tvHeadBarRightEdit = rootView.findViewById(id);
            if (tvHeadBarRightEdit == null) {
                break missingId;
            }
            id = R.id.ezj;
            ZZTextView tvHeadBarTvTitle = rootView.findViewById(id);
            if (tvHeadBarTvTitle == null) {
                break missingId;
            }
            id = R.id.fv8;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Execution reaches this line only when all seven lookups have returned views.
            return new FragmentMyFootPrintsBinding((ZZRelativeLayout) rootView, container, layoutHeadBar,
                    tabLayout, tvHeadBarLeftIvBack, tvHeadBarRightEdit, tvHeadBarTvTitle, viewPager);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        // This local String can share the label's name because Java keeps labels in a separate
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                false, 7709, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // When the method is not patched, it returns the same ZZRelativeLayout as getRootView,
        // typed as View to satisfy ViewBinding.
        return getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

}
