/*
 * Gives typed access to eleven child views of one layout whose root is a ZZRelativeLayout: a
 * button row, a cover image with a mark, three texts and a line. An existing view can be bound, or
 * R.layout.lc can be inflated, which also ends in bind. bind looks up all eleven IDs in
 * declaration order and throws on the first one missing, so a partial binding never exists. Each
 * method first calls PatchProxy.proxy with its own number, from 6365 to 6368, and a supported
 * result replaces the body.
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
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class AdapterZhuanVideoBinding implements ViewBinding {
    /**
     * Static hook that every PatchProxy.proxy call in this class reads; one field serves all four
     * methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;
    /**
     * 视频操作按钮
     */
    @NonNull
    public final ZZLinearLayout btnLayout;
    /**
     * btnLeft, btnMiddle and btnRight are found after btnLayout, so a missing button is reported
     * only if every view searched before it was found.
     */
    @NonNull
    public final ZZTextView btnLeft;
    @NonNull
    public final ZZTextView btnMiddle;
    @NonNull
    public final ZZTextView btnRight;
    /**
     * 视频标识
     */
    @NonNull
    public final ZZImageView ivVideoMark;
    /**
     * Unlike some root-based fields elsewhere, this container is searched for by R.id.de2 rather
     * than taken from the root.
     */
    @NonNull
    public final ZZRelativeLayout rlSdvVideoCover;
    @NonNull
    public final ZZListPicSimpleDraweeView sdvVideoCover;
    /**
     * 视频状态文案
     */
    @NonNull
    public final ZZTextView tvVideoStatus;
    /**
     * 视频时长
     */
    @NonNull
    public final ZZTextView tvVideoTime;
    /**
     * 视频标题
     */
    @NonNull
    public final ZZTextView tvVideoTitle;
    /**
     * Typed as plain View, so any view class at R.id.fup is accepted, whereas a mismatched type at
     * the other IDs would throw ClassCastException on assignment.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private; instances come only from bind, once all eleven lookups have returned non-null.
     */
    private AdapterZhuanVideoBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZLinearLayout btnLayout, @NonNull ZZTextView btnLeft, @NonNull ZZTextView btnMiddle,
            @NonNull ZZTextView btnRight, @NonNull ZZImageView ivVideoMark,
            @NonNull ZZRelativeLayout rlSdvVideoCover, @NonNull ZZListPicSimpleDraweeView sdvVideoCover,
            @NonNull ZZTextView tvVideoStatus, @NonNull ZZTextView tvVideoTime,
            @NonNull ZZTextView tvVideoTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnLayout = btnLayout;
        this.btnLeft = btnLeft;
        this.btnMiddle = btnMiddle;
        this.btnRight = btnRight;
        this.ivVideoMark = ivVideoMark;
        this.rlSdvVideoCover = rlSdvVideoCover;
        this.sdvVideoCover = sdvVideoCover;
        this.tvVideoStatus = tvVideoStatus;
        this.tvVideoTime = tvVideoTime;
        this.tvVideoTitle = tvVideoTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // A supported patch result is cast to ZZRelativeLayout although the proxy's declared
        // return type is View.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6368,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterZhuanVideoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6365,
                new Class[]{LayoutInflater.class}, AdapterZhuanVideoBinding.class);
        if (result.isSupported) {
            return (AdapterZhuanVideoBinding) result.result;
        }
        // Equivalent to inflating with no parent and no attachment, so the root gets no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterZhuanVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is boxed as a Byte 1 or 0 for the Object[] argument list, while boolean.class
        // is kept in the type list.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6366,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterZhuanVideoBinding.class);
        if (result.isSupported) {
            return (AdapterZhuanVideoBinding) result.result;
        }
        // Attach false keeps the returned view as the item root so bind gets the layout root, not
        // parent.
        View root = inflater.inflate(R.layout.lc, parent, false);
        // When attachToParent is true, parent must not be null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterZhuanVideoBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6367,
                new Class[]{View.class}, AdapterZhuanVideoBinding.class);
        if (result.isSupported) {
            return (AdapterZhuanVideoBinding) result.result;
        }
        // Look up each child view; the first one missing is reported by its resource name.
        int id;
        // id is set before each lookup, so a break leaves it on the failing ID; e.g. if the four
        // button views are found but R.id.btp is not, the message names R.id.btp.
        missingId: {
            id = R.id.r0;
            ZZLinearLayout btnLayout = rootView.findViewById(R.id.r0);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.r1;
            ZZTextView btnLeft = rootView.findViewById(R.id.r1);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.ra;
            ZZTextView btnMiddle = rootView.findViewById(R.id.ra);
            if (btnMiddle == null) {
                break missingId;
            }

            id = R.id.rq;
            ZZTextView btnRight = rootView.findViewById(R.id.rq);
            if (btnRight == null) {
                break missingId;
            }

            // findViewById searches only inside rootView, so IDs reused by other layouts, such as
            // R.id.btp and R.id.r0, do not collide here.
            id = R.id.btp;
            ZZImageView ivVideoMark = rootView.findViewById(R.id.btp);
            if (ivVideoMark == null) {
                break missingId;
            }

            id = R.id.de2;
            ZZRelativeLayout rlSdvVideoCover = rootView.findViewById(R.id.de2);
            if (rlSdvVideoCover == null) {
                break missingId;
            }

            id = R.id.dun;
            ZZListPicSimpleDraweeView sdvVideoCover = rootView.findViewById(R.id.dun);
            if (sdvVideoCover == null) {
                break missingId;
            }

            id = R.id.fmp;
            ZZTextView tvVideoStatus = rootView.findViewById(R.id.fmp);
            if (tvVideoStatus == null) {
                break missingId;
            }

            id = R.id.fmq;
            ZZTextView tvVideoTime = rootView.findViewById(R.id.fmq);
            if (tvVideoTime == null) {
                break missingId;
            }

            id = R.id.fmr;
            ZZTextView tvVideoTitle = rootView.findViewById(R.id.fmr);
            if (tvVideoTitle == null) {
                break missingId;
            }

            id = R.id.fup;
            View viewLine = rootView.findViewById(R.id.fup);
            if (viewLine == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ZZRelativeLayout; the argument order must
            // match the constructor, since many parameters share the ZZTextView type.
            return new AdapterZhuanVideoBinding((ZZRelativeLayout) rootView, btnLayout, btnLeft,
                    btnMiddle, btnRight, ivVideoMark, rlSdvVideoCover, sdvVideoCover, tvVideoStatus,
                    tvVideoTime, tvVideoTitle, viewLine);
        }
        // Reached only by a break; getResourceName gives the readable package:type/entry form of
        // the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
