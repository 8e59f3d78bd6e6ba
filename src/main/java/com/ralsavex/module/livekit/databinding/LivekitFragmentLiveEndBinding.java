/*
 * Binds the views of the live-end layout to typed fields, so callers do not repeat view lookups.
 * Both inflate overloads end in bind, which looks up seven required children under the root and
 * builds the only kind of instance the private constructor allows. If any child is absent, bind
 * throws a NullPointerException that names the first one missing. Every public method except
 * getRoot_2 first asks Robust's PatchProxy whether an installed patch handles the call, and
 * returns that patch's result if it does. getRoot returns the same ConstraintLayout as getRoot_2,
 * typed only as View to meet the ViewBinding interface.
 */
package com.ralsavex.module.livekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;

import app.module.livekit.res.R;

public final class LivekitFragmentLiveEndBinding implements ViewBinding {

    /**
     * Shared by every PatchProxy.proxy call in this class; each method runs its own body only when
     * the proxy result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The inflated layout root. bind casts the passed view to ConstraintLayout after all children
     * are found, so a layout with another root type fails at that point with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The child fields are assigned once by the constructor, and because bind checks each lookup
     * they are non-null in any instance it builds.
     */
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ZZPlaceholderLayout placeholderLayout;

    @NonNull
    public final SimpleDraweeView sdvAvatar;

    @NonNull
    public final TextView tvExpect;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvViewerCount;

    /**
     * Private, so bind is the only place in this class that creates a binding, and it passes only
     * views that were found.
     */
    private LivekitFragmentLiveEndBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
                                          @NonNull ZZPlaceholderLayout placeholderLayout,
                                          @NonNull SimpleDraweeView sdvAvatar, @NonNull TextView tvExpect,
                                          @NonNull TextView tvName, @NonNull TextView tvStatus,
                                          @NonNull TextView tvViewerCount) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.placeholderLayout = placeholderLayout;
        this.sdvAvatar = sdvAvatar;
        this.tvExpect = tvExpect;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvViewerCount = tvViewerCount;
    }


    @NonNull
    public static LivekitFragmentLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
        // When a patch marks the call supported, its result replaces the default path below; as a
        // static method it passes null as the receiver.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 64146, new Class[]{LayoutInflater.class}, LivekitFragmentLiveEndBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitFragmentLiveEndBinding) proxyResult.result;
        }
        // Delegates with no parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Same patch hook, but this one passes the instance as receiver and an empty argument
        // array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64149, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRoot_2();
    }


    @NonNull
    public static LivekitFragmentLiveEndBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag goes into the argument array as a Byte of 1 or 0, while the type array
        // still lists boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 64147, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LivekitFragmentLiveEndBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitFragmentLiveEndBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false still lets LayoutInflater build the root's layout
        // params from a non-null parent. Attaching is done by hand below so that bind always
        // receives the layout root rather than the parent that inflate would otherwise return.
        View root = inflater.inflate(R.layout.livekit_fragment_live_end, parent, false);
        // With true, addView is called on parent, so attaching needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static LivekitFragmentLiveEndBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 64148, new Class[]{View.class}, LivekitFragmentLiveEndBinding.class);
        if (proxyResult.isSupported) {
            return (LivekitFragmentLiveEndBinding) proxyResult.result;
        }
        // id always holds the last ID looked up, so when a lookup returns null it still names that
        // missing view for the message below.
        int id;
        // Lookups run in a fixed order and stop at the first null. findViewById searches the root
        // and its descendants, and a found view of the wrong class fails at its cast with
        // ClassCastException.
        id = R.id.btn_close;
        ImageView btnClose = (ImageView) rootView.findViewById(id);
        if (btnClose != null) {
            id = R.id.placeholder_layout;
            ZZPlaceholderLayout placeholderLayout = (ZZPlaceholderLayout) rootView.findViewById(id);
            if (placeholderLayout != null) {
                id = R.id.sdv_avatar;
                SimpleDraweeView sdvAvatar = (SimpleDraweeView) rootView.findViewById(id);
                if (sdvAvatar != null) {
                    id = R.id.tv_expect;
                    TextView tvExpect = (TextView) rootView.findViewById(id);
                    if (tvExpect != null) {
                        id = R.id.tv_name;
                        TextView tvName = (TextView) rootView.findViewById(id);
                        if (tvName != null) {
                            id = R.id.tv_status;
                            TextView tvStatus = (TextView) rootView.findViewById(id);
                            if (tvStatus != null) {
                                id = R.id.tv_viewer_count;
                                TextView tvViewerCount = (TextView) rootView.findViewById(id);
                                if (tvViewerCount != null) {
                                    return new LivekitFragmentLiveEndBinding((ConstraintLayout) rootView, btnClose,
                                            placeholderLayout, sdvAvatar, tvExpect, tvName, tvStatus,
                                            tvViewerCount);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_name is absent, the chain stops at that check, and getResourceName
        // yields its full name in package:id/tv_name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the stored root with its real type, with no patch check.
     */
    @NonNull
    public ConstraintLayout getRoot_2() {
        return rootView;
    }
}
