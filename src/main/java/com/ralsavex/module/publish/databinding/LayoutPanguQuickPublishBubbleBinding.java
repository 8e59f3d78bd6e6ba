/*
 * Holds the views of the quick publish bubble under a ConstraintLayout root: a picture, a text
 * view, and two bottom bars, each paired with a line view. inflate loads the bubble layout without
 * attaching it, adds it to a parent only on request, and hands the root to bind. bind looks up the
 * six children in declaration order and builds the holder only when every one is present;
 * otherwise it throws, naming the first missing id. Each public static method and getRoot let
 * PatchProxy answer first and skip the body when its result is supported.
 */
package com.ralsavex.module.publish.databinding;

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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZRatioDraweeView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

/**
 * 盘古一件发布气泡view
 *
 */
public final class LayoutPanguQuickPublishBubbleBinding implements ViewBinding {
    /**
     * One static value shared by all instances and passed to every PatchProxy.proxy call in the
     * class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The bubble's outer ConstraintLayout; getRootView exposes it with that type and getRoot as a
     * View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    // 盘古一件发布气泡view，配图
    @NonNull
    public final ZZRatioDraweeView imgPanguQuickPublishBubblePic;

    // 盘古一件发布气泡view，文字内容
    @NonNull
    public final ZZTextView tvPanguQuickPublishBubbleContent;

    // 盘古一件发布气泡view，底部的第一个小条
    @NonNull
    public final View vwPanguQuickPublishBubbleBottom1;

    // 盘古一件发布气泡view，底部第一个小条的线
    @NonNull
    public final View vwPanguQuickPublishBubbleBottom1Line;

    // 盘古一件发布气泡view，底部的第二个小条
    @NonNull
    public final View vwPanguQuickPublishBubbleBottom2;

    // 盘古一件发布气泡view，底部第二个小条的线
    @NonNull
    public final View vwPanguQuickPublishBubbleBottom2Line;

    /**
     * Private and called only from bind after all six lookups succeed, so no field is null.
     */
    private LayoutPanguQuickPublishBubbleBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ZZRatioDraweeView imgPanguQuickPublishBubblePic,
                                                 @NonNull ZZTextView tvPanguQuickPublishBubbleContent,
                                                 @NonNull View vwPanguQuickPublishBubbleBottom1,
                                                 @NonNull View vwPanguQuickPublishBubbleBottom1Line,
                                                 @NonNull View vwPanguQuickPublishBubbleBottom2,
                                                 @NonNull View vwPanguQuickPublishBubbleBottom2Line) {
        this.rootView = rootView;
        this.imgPanguQuickPublishBubblePic = imgPanguQuickPublishBubblePic;
        this.tvPanguQuickPublishBubbleContent = tvPanguQuickPublishBubbleContent;
        this.vwPanguQuickPublishBubbleBottom1 = vwPanguQuickPublishBubbleBottom1;
        this.vwPanguQuickPublishBubbleBottom1Line = vwPanguQuickPublishBubbleBottom1Line;
        this.vwPanguQuickPublishBubbleBottom2 = vwPanguQuickPublishBubbleBottom2;
        this.vwPanguQuickPublishBubbleBottom2Line = vwPanguQuickPublishBubbleBottom2Line;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root's layout params are not
     * built against a container, and the caller must add the bubble.
     */
    @NonNull
    public static LayoutPanguQuickPublishBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68385, new Class[]{LayoutInflater.class}, LayoutPanguQuickPublishBubbleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguQuickPublishBubbleBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPanguQuickPublishBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 68386, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPanguQuickPublishBubbleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguQuickPublishBubbleBinding) proxyResult.result;
        }
        // The third argument is false, so root is the bubble itself rather than parent; addView
        // then attaches it, and a true attachToParent with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(LayoutRes2.layout_pangu_quick_publish_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view that already holds the bubble layout; the root must be a ConstraintLayout and
     * contain all six ids, or the cast throws ClassCastException or a lookup ends in
     * NullPointerException.
     */
    @NonNull
    public static LayoutPanguQuickPublishBubbleBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68387, new Class[]{View.class}, LayoutPanguQuickPublishBubbleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguQuickPublishBubbleBinding) proxyResult.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before each lookup, so at any break it names the view that came back
        // null. Example: if the picture and text are found but
        // vw_pangu_quick_publish_bubble_bottom1 is absent, the third check breaks and the message
        // shows that name.
        missingId: {
            id = ViewIds.img_pangu_quick_publish_bubble_pic;
            ZZRatioDraweeView imgPanguQuickPublishBubblePic = rootView.findViewById(id);
            if (imgPanguQuickPublishBubblePic == null) {
                break missingId;
            }

            id = ViewIds.tv_pangu_quick_publish_bubble_content;
            ZZTextView tvPanguQuickPublishBubbleContent = rootView.findViewById(id);
            if (tvPanguQuickPublishBubbleContent == null) {
                break missingId;
            }

            id = ViewIds.vw_pangu_quick_publish_bubble_bottom1;
            // Looked up as a plain View, so any view type with this id is accepted; only its
            // absence fails.
            View vwPanguQuickPublishBubbleBottom1 = rootView.findViewById(id);
            if (vwPanguQuickPublishBubbleBottom1 == null) {
                break missingId;
            }

            id = ViewIds.vw_pangu_quick_publish_bubble_bottom1_line;
            View vwPanguQuickPublishBubbleBottom1Line = rootView.findViewById(id);
            if (vwPanguQuickPublishBubbleBottom1Line == null) {
                break missingId;
            }

            id = ViewIds.vw_pangu_quick_publish_bubble_bottom2;
            View vwPanguQuickPublishBubbleBottom2 = rootView.findViewById(id);
            if (vwPanguQuickPublishBubbleBottom2 == null) {
                break missingId;
            }

            id = ViewIds.vw_pangu_quick_publish_bubble_bottom2_line;
            View vwPanguQuickPublishBubbleBottom2Line = rootView.findViewById(id);
            if (vwPanguQuickPublishBubbleBottom2Line == null) {
                break missingId;
            }

            // The root cast happens last, so a wrong root type is reported only after every child
            // was found.
            return new LayoutPanguQuickPublishBubbleBinding((ConstraintLayout) rootView,
                    imgPanguQuickPublishBubblePic, tvPanguQuickPublishBubbleContent,
                    vwPanguQuickPublishBubbleBottom1, vwPanguQuickPublishBubbleBottom1Line,
                    vwPanguQuickPublishBubbleBottom2, vwPanguQuickPublishBubbleBottom2Line);
        }
        // getResourceName maps the stored id back to its package:type/name form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Delegates to getRootView, so it returns the same ConstraintLayout as a View unless
     * PatchProxy supplies the result.
     */
    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 68388, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }
}
