/*
 * Binds layout_publish_success_group, a ConstraintLayout root holding a FlexboxLayout, a
 * NineAvatar and a ZZTextView, to typed final fields. The inflate overloads build the tree and
 * hand its root to bind, which looks up three ids in order and returns a binding only when all are
 * found, otherwise throwing NullPointerException with the name of the first absent id. Each method
 * except getRootView first asks PatchProxy, via the static changeQuickRedirect, whether a redirect
 * handles the call and returns that result if it is supported.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.widget.NineAvatar;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class LayoutPublishSuccessGroupBinding implements ViewBinding {

    /**
     * One static slot for the class; every proxy call in getRoot, inflate and bind passes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FlexboxLayout flGroupTab;

    @NonNull
    public final NineAvatar nineAvatar;

    @NonNull
    public final ZZTextView tvGroupDesc;

    /**
     * Only bind constructs instances, after confirming all three views exist.
     */
    private LayoutPublishSuccessGroupBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FlexboxLayout flGroupTab,
            @NonNull NineAvatar nineAvatar,
            @NonNull ZZTextView tvGroupDesc
    ) {
        this.rootView = rootView;
        this.flGroupTab = flGroupTab;
        this.nineAvatar = nineAvatar;
        this.tvGroupDesc = tvGroupDesc;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68538, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutPublishSuccessGroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 68535, new Class[]{LayoutInflater.class}, LayoutPublishSuccessGroupBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPublishSuccessGroupBinding) proxyResult.result;
        }
        // Inflates detached, with no parent for layout params, so the caller has to add the
        // returned root to a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutPublishSuccessGroupBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent
    ) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68536, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPublishSuccessGroupBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPublishSuccessGroupBinding) proxyResult.result;
        }
        // attachToRoot is false so inflate returns the layout root itself; the parent, when given,
        // only supplies layout params.
        View root = layoutInflater.inflate(LayoutRes2.layout_publish_success_group, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null viewGroup, since addView is called on it
            // directly.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishSuccessGroupBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 68537, new Class[]{View.class}, LayoutPublishSuccessGroupBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPublishSuccessGroupBinding) proxyResult.result;
        }
        // Each lookup stores its id first so a missing view can be reported by name
        int id;
        // Each null lookup breaks here with id unchanged; for example, a tree with fl_group_tab
        // but no nine_avatar stops before tv_group_desc is searched and reports nine_avatar.
        missingId:
        {
            id = ViewIds.fl_group_tab;
            FlexboxLayout flGroupTab = view.findViewById(id);
            if (flGroupTab == null) {
                break missingId;
            }

            id = ViewIds.nine_avatar;
            // The result is cast to NineAvatar on assignment, so a view with this id of another
            // class throws ClassCastException rather than taking the missing-view path.
            NineAvatar nineAvatar = view.findViewById(id);
            if (nineAvatar == null) {
                break missingId;
            }

            id = ViewIds.tv_group_desc;
            ZZTextView tvGroupDesc = view.findViewById(id);
            if (tvGroupDesc == null) {
                break missingId;
            }

            return new LayoutPublishSuccessGroupBinding(((ConstraintLayout) view), flGroupTab, nineAvatar, tvGroupDesc);
        }
        // getResourceName expands the int id into its package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
