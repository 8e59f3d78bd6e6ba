/*
 * Wraps the layout R.layout.ya in an object holding its ConstraintLayout root and seven child
 * views, among them a join button, a FlexboxLayout of tags, a NineAvatar and three ZZTextViews.
 * inflate inflates the layout and passes the root to bind. bind resolves every child by id in a
 * fixed order and throws naming the first missing one. Each public method except getTypedRoot lets
 * PatchProxy answer first and returns the patch result whenever isSupported is set.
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
import com.ralsavex.publish.widget.NineAvatar;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

public final class FragmentDeerInfoDetailSocialBinding implements ViewBinding {
    /**
     * Static hook shared by all PatchProxy.proxy calls in this class, including those from static
     * methods, which pass a null receiver.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnJoin;

    @NonNull
    public final ZZView divider;

    @NonNull
    public final FlexboxLayout flTags;

    @NonNull
    public final ZZTextView moreBtn;

    @NonNull
    public final NineAvatar rlUserIcons;

    @NonNull
    public final ZZTextView tvSocialTip;

    @NonNull
    public final ZZTextView tvTitle;

    private FragmentDeerInfoDetailSocialBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView btnJoin,
            @NonNull ZZView divider,
            @NonNull FlexboxLayout flTags,
            @NonNull ZZTextView moreBtn,
            @NonNull NineAvatar rlUserIcons,
            @NonNull ZZTextView tvSocialTip,
            @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.btnJoin = btnJoin;
        this.divider = divider;
        this.flTags = flTags;
        this.moreBtn = moreBtn;
        this.rlUserIcons = rlUserIcons;
        this.tvSocialTip = tvSocialTip;
        this.tvTitle = tvTitle;
    }

    /**
     * Falls through to getTypedRoot when no patch answers, so both accessors yield the same root.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7312, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getTypedRoot();
    }

    @NonNull
    public ConstraintLayout getTypedRoot() {
        return rootView;
    }

    /**
     * Looks up seven children before touching the root's type. The root is cast only in the
     * constructor call, so a non-ConstraintLayout root with all children present fails with
     * ClassCastException after every lookup has run.
     */
    @NonNull
    public static FragmentDeerInfoDetailSocialBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7311, new Class[]{View.class}, FragmentDeerInfoDetailSocialBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDeerInfoDetailSocialBinding) proxyResult.result;
        }
        // On the first missing child, id holds the resource id reported in the exception.
        int id;
        missingId: {
            // Lookups stop at the first miss. For example, if btnJoin is absent, id stays R.id.qw
            // and the other six children are never searched.
            id = R.id.qw;
            TextView btnJoin = view.findViewById(R.id.qw);
            if (btnJoin == null) {
                break missingId;
            }

            id = R.id.afe;
            ZZView divider = view.findViewById(R.id.afe);
            if (divider == null) {
                break missingId;
            }

            id = R.id.apq;
            FlexboxLayout flTags = view.findViewById(R.id.apq);
            if (flTags == null) {
                break missingId;
            }

            id = R.id.cj3;
            ZZTextView moreBtn = view.findViewById(R.id.cj3);
            if (moreBtn == null) {
                break missingId;
            }

            id = R.id.dec;
            NineAvatar rlUserIcons = view.findViewById(R.id.dec);
            if (rlUserIcons == null) {
                break missingId;
            }

            id = R.id.fig;
            ZZTextView tvSocialTip = view.findViewById(R.id.fig);
            if (tvSocialTip == null) {
                break missingId;
            }

            // R.id.fjz also names tvTitle in the recommended-product binding. findViewById
            // searches only the subtree under view, so the id resolves to the child inside
            // whichever layout is being bound.
            id = R.id.fjz;
            ZZTextView tvTitle = view.findViewById(R.id.fjz);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentDeerInfoDetailSocialBinding((ConstraintLayout) view, btnJoin, divider, flTags,
                    moreBtn, rlUserIcons, tvSocialTip, tvTitle);
        }
        // The resource name for id becomes the tail of the message, which tells the maintainer
        // which child the layout lacks.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null parent and false, giving an unattached root whose parent-dependent layout_
     * attributes are not turned into LayoutParams.
     */
    @NonNull
    public static FragmentDeerInfoDetailSocialBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7309, new Class[]{LayoutInflater.class}, FragmentDeerInfoDetailSocialBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDeerInfoDetailSocialBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeerInfoDetailSocialBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent travels to the patch hook as a Byte holding 1 for true and 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7310, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentDeerInfoDetailSocialBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDeerInfoDetailSocialBinding) proxyResult.result;
        }
        // attachToRoot is always false here, so the inflated view rather than the parent comes
        // back and goes to bind. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.ya, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
