/*
 * Holds typed references to the views of layout R.layout.a54, whose root is a ConstraintLayout
 * with eight bound children. Callers either inflate the layout with one of the two inflate methods
 * or pass an existing view tree to bind. Both paths end in bind, which looks up each child by id
 * and throws a NullPointerException naming the first one that is absent. Every static method and
 * getRoot first passes its arguments to PatchProxy.proxy with the shared static
 * changeQuickRedirect, and returns the proxied result instead of running its own body when
 * isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.publish.view.CoverSketchView;
import com.ralsavex.publish.view.SelectDynamicCoverSliderLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentSpiderPublishSelectVideoCoverBinding implements ViewBinding {
    /**
     * Static hook read by every method of this class and handed to PatchProxy.proxy on each call;
     * nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The layout root returned by getRoot; bind fills it by casting the view it was given, not by
     * an id lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView coverList;

    @NonNull
    public final ImageView coverPreviewVideo;

    @NonNull
    public final CoverSketchView coverSketch;

    @NonNull
    public final ZZImageView ivClosePage;

    @NonNull
    public final ZZImageView ivComplete;

    @NonNull
    public final SelectDynamicCoverSliderLayout slideMenu;

    @NonNull
    public final ConstraintLayout titleBar;


    @NonNull
    public final ZZTextView tvCoverTip;

    /**
     * Private, so instances come only from bind, which reaches this call only after all eight
     * lookups returned a view.
     */
    private FragmentSpiderPublishSelectVideoCoverBinding(@NonNull ConstraintLayout rootView,
                                                         @NonNull RecyclerView coverList, @NonNull ImageView coverPreviewVideo,
                                                         @NonNull CoverSketchView coverSketch, @NonNull ZZImageView ivClosePage,
                                                         @NonNull ZZImageView ivComplete, @NonNull SelectDynamicCoverSliderLayout slideMenu,
                                                         @NonNull ConstraintLayout titleBar, @NonNull ZZTextView tvCoverTip) {
        this.rootView = rootView;
        this.coverList = coverList;
        this.coverPreviewVideo = coverPreviewVideo;
        this.coverSketch = coverSketch;
        this.ivClosePage = ivClosePage;
        this.ivComplete = ivComplete;
        this.slideMenu = slideMenu;
        this.titleBar = titleBar;
        this.tvCoverTip = tvCoverTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // When a patch reports isSupported, its result is cast to ConstraintLayout, so it must be
        // of that type; otherwise the stored root is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8192, new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentSpiderPublishSelectVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8189, new Class[]{LayoutInflater.class}, FragmentSpiderPublishSelectVideoCoverBinding.class);
        if (result.isSupported) {
            return (FragmentSpiderPublishSelectVideoCoverBinding) result.result;
        }
        // Delegates with a null parent and no attaching, so the root gets no layout params from
        // any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpiderPublishSelectVideoCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                       boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8190, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentSpiderPublishSelectVideoCoverBinding.class);
        if (result.isSupported) {
            return (FragmentSpiderPublishSelectVideoCoverBinding) result.result;
        }
        // With attachToRoot false, inflate returns the layout root itself, which bind needs; a
        // non-null parent only supplies layout params at this point.
        View root = inflater.inflate(R.layout.a54, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpiderPublishSelectVideoCoverBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8191, new Class[]{View.class}, FragmentSpiderPublishSelectVideoCoverBinding.class);
        if (result.isSupported) {
            return (FragmentSpiderPublishSelectVideoCoverBinding) result.result;
        }
        // Updated before each lookup so that, after a break, it holds the id of the view that was
        // not found.
        int id;
        // A break jumps past the return to the exception below, so the return is reached only if
        // all eight lookups succeed. For example, if a8p is found but a8s is not, id is R.id.a8s
        // when the break runs and the message names that resource.
        missingId:
        {
            id = R.id.a8p;
            RecyclerView coverList = rootView.findViewById(R.id.a8p);
            if (coverList == null) {
                break missingId;
            }

            id = R.id.a8s;
            ImageView coverPreviewVideo = rootView.findViewById(R.id.a8s);
            if (coverPreviewVideo == null) {
                break missingId;
            }

            id = R.id.a8u;
            CoverSketchView coverSketch = rootView.findViewById(R.id.a8u);
            if (coverSketch == null) {
                break missingId;
            }

            id = R.id.bmu;
            ZZImageView ivClosePage = rootView.findViewById(R.id.bmu);
            if (ivClosePage == null) {
                break missingId;
            }

            id = R.id.bn4;
            ZZImageView ivComplete = rootView.findViewById(R.id.bn4);
            if (ivComplete == null) {
                break missingId;
            }

            id = R.id.e5c;
            SelectDynamicCoverSliderLayout slideMenu = rootView.findViewById(R.id.e5c);
            if (slideMenu == null) {
                break missingId;
            }

            id = R.id.efm;
            ConstraintLayout titleBar = rootView.findViewById(R.id.efm);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.eto;
            ZZTextView tvCoverTip = rootView.findViewById(R.id.eto);
            if (tvCoverTip == null) {
                break missingId;
            }

            // The root is cast rather than found, so the view passed to bind must be a
            // ConstraintLayout or this throws ClassCastException.
            return new FragmentSpiderPublishSelectVideoCoverBinding((ConstraintLayout) rootView, coverList,
                    coverPreviewVideo, coverSketch, ivClosePage, ivComplete, slideMenu, titleBar,
                    tvCoverTip);
        }
        // getResourceName turns the numeric id into its resource name for the message, and throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
