/*
 * Binds seven child views of R.layout.c3 under a ConstraintLayout root, following the same
 * inflate-then-bind path as ActivitySelectPicturePreviewBinding. inflate creates the view tree,
 * and bind looks up each child by ID, throwing a NullPointerException that names the first one
 * missing. getRoot, both inflate overloads and bind first call PatchProxy.proxy and return its
 * result instead when isSupported is true. backBtn, frameLayout and imagePagerHeadlayout are
 * looked up by the same IDs as in the other binding.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class ActivitySelectPicturePreviewXxBinding implements ViewBinding {
    /**
     * This is a separate static from the field of the same name in
     * ActivitySelectPicturePreviewBinding, since each class owns its own. It is passed into every
     * PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * getRoot and getRootLayout both return this view. bind casts the given root to
     * ConstraintLayout, so any other root type fails.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZImageView backBtn;

    /**
     * The ViewPager found under R.id.arh; the cast in bind fails if that ID holds a view of
     * another type.
     */
    @NonNull
    public final ViewPager frameLayout;

    @NonNull
    public final ZZRelativeLayout imagePagerHeadlayout;

    @NonNull
    public final ZZLinearLayout llSelectPicture;

    /**
     * The RecyclerView found under R.id.die; bind only looks it up and sets no adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView rvSelectPictureList;

    @NonNull
    public final ZZTextView tvSelectPictureNum;

    @NonNull
    public final ZZTextView tvShowPictureSure;

    /**
     * Only stores the references. It is reached from bind after every argument has passed its null
     * check.
     */
    private ActivitySelectPicturePreviewXxBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ZZImageView backBtn,
                                                  @NonNull ViewPager frameLayout,
                                                  @NonNull ZZRelativeLayout imagePagerHeadlayout,
                                                  @NonNull ZZLinearLayout llSelectPicture,
                                                  @NonNull RecyclerView rvSelectPictureList,
                                                  @NonNull ZZTextView tvSelectPictureNum,
                                                  @NonNull ZZTextView tvShowPictureSure) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.frameLayout = frameLayout;
        this.imagePagerHeadlayout = imagePagerHeadlayout;
        this.llSelectPicture = llSelectPicture;
        this.rvSelectPictureList = rvSelectPictureList;
        this.tvSelectPictureNum = tvSelectPictureNum;
        this.tvShowPictureSure = tvShowPictureSure;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5335, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false), so the caller must attach the returned root itself.
     */
    @NonNull
    public static ActivitySelectPicturePreviewXxBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5332, new Class[]{LayoutInflater.class}, ActivitySelectPicturePreviewXxBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySelectPicturePreviewXxBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectPicturePreviewXxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5333, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivitySelectPicturePreviewXxBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySelectPicturePreviewXxBinding) proxyResult.result;
        }
        // With attachToRoot false, the returned view is the layout root itself; parent, when
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.c3, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectPicturePreviewXxBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5334, new Class[]{View.class}, ActivitySelectPicturePreviewXxBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySelectPicturePreviewXxBinding) proxyResult.result;
        }

        // id records the lookup in progress. A failure reports the first absent ID in the order
        // backBtn, frameLayout, imagePagerHeadlayout, llSelectPicture, rvSelectPictureList,
        // tvSelectPictureNum, tvShowPictureSure.
        int id;
        // Any null lookup leaves this block through break missingId or by falling past its end,
        // and reaches the throw below.
        missingId:
        {
            id = R.id.jo;
            ZZImageView backBtn = rootView.findViewById(R.id.jo);
            if (backBtn != null) {
                id = R.id.arh;
                ViewPager frameLayout = rootView.findViewById(R.id.arh);
                if (frameLayout != null) {
                    id = R.id.b_6;
                    ZZRelativeLayout imagePagerHeadlayout = rootView.findViewById(R.id.b_6);
                    if (imagePagerHeadlayout != null) {
                        id = R.id.c9y;
                        ZZLinearLayout llSelectPicture = rootView.findViewById(R.id.c9y);
                        if (llSelectPicture != null) {
                            id = R.id.die;
                            RecyclerView rvSelectPictureList = rootView.findViewById(R.id.die);
                            if (rvSelectPictureList != null) {
                                id = R.id.fgm;
                                ZZTextView tvSelectPictureNum = rootView.findViewById(R.id.fgm);
                                if (tvSelectPictureNum != null) {
                                    id = R.id.fia;
                                    ZZTextView tvShowPictureSure = rootView.findViewById(R.id.fia);
                                    if (tvShowPictureSure != null) {
                                        // The unchecked cast throws ClassCastException if the root
                                        // is not a ConstraintLayout, even after all seven children
                                        // were found.
                                        return new ActivitySelectPicturePreviewXxBinding((ConstraintLayout) rootView, backBtn, frameLayout, imagePagerHeadlayout, llSelectPicture, rvSelectPictureList, tvSelectPictureNum, tvShowPictureSure);
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // The numeric ID is turned into its full resource name, so the exception message names the
        // missing view.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
