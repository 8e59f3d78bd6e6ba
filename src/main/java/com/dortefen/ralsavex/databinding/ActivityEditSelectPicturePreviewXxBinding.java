/*
 * Holds typed references to the root ConstraintLayout and twenty child views of layout resource
 * ah, so callers reach those views without repeated lookups. The inflate overloads inflate the
 * layout and pass its root to bind, which resolves each child by ID in a fixed order and builds
 * the holder only when every one is found. If any lookup returns null, bind throws a
 * NullPointerException naming the resource of the first missing ID. Each method except getRootView
 * first offers the call to PatchProxy and returns its result when the proxy reports support.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * ActivityEditSelectPicturePreviewXx对应的ViewBinding
 */
public final class ActivityEditSelectPicturePreviewXxBinding implements ViewBinding {
    /**
     * Redirect target shared by every PatchProxy.proxy call in this class, static so it applies to
     * the factories and all instances at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root of the inflated layout; kept private and exposed with its concrete type by getRootView
     * and as a plain View by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZImageView backBtn;

    @NonNull
    public final ImageView beautifyIcon;

    @NonNull
    public final LinearLayout beautifyLayout;

    @NonNull
    public final ZZTextView beautifyText;

    @NonNull
    public final LinearLayout bottomMenu;

    @NonNull
    public final LinearLayout cropIcon;

    /**
     * Typed as ViewPager; the generic findViewById in bind casts to this type, so any other widget
     * at ID arh fails with ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final ViewPager frameLayout;

    @NonNull
    public final ZZTextView imagePagerDelete;

    @NonNull
    public final ZZRelativeLayout imagePagerHeadlayout;

    @NonNull
    public final LinearLayout llPicPreviewSelectState;

    @NonNull
    public final LinearLayout mosaicIcon;

    @NonNull
    public final ConstraintLayout pictureRealShotContainer;

    @NonNull
    public final ZZSimpleDraweeView pictureRealShotIcon;

    @NonNull
    public final ZZTextView pictureRealShotReshot;

    @NonNull
    public final ZZTextView pictureRealShotText;

    @NonNull
    public final RecyclerView rvSelectPictureList;

    @NonNull
    public final LinearLayout stickerIcon;

    @NonNull
    public final ZZTextView tvIndex;

    @NonNull
    public final ZZTextView tvSelectPictureConfirm;

    @NonNull
    public final ZZTextView tvSetUpCover;

    /**
     * Private, so bind is the only way to create an instance, and bind calls it only after every
     * lookup has returned non-null.
     */
    private ActivityEditSelectPicturePreviewXxBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZImageView backBtn,
            @NonNull ImageView beautifyIcon,
            @NonNull LinearLayout beautifyLayout,
            @NonNull ZZTextView beautifyText,
            @NonNull LinearLayout bottomMenu,
            @NonNull LinearLayout cropIcon,
            @NonNull ViewPager frameLayout,
            @NonNull ZZTextView imagePagerDelete,
            @NonNull ZZRelativeLayout imagePagerHeadlayout,
            @NonNull LinearLayout llPicPreviewSelectState,
            @NonNull LinearLayout mosaicIcon,
            @NonNull ConstraintLayout pictureRealShotContainer,
            @NonNull ZZSimpleDraweeView pictureRealShotIcon,
            @NonNull ZZTextView pictureRealShotReshot,
            @NonNull ZZTextView pictureRealShotText,
            @NonNull RecyclerView rvSelectPictureList,
            @NonNull LinearLayout stickerIcon,
            @NonNull ZZTextView tvIndex,
            @NonNull ZZTextView tvSelectPictureConfirm,
            @NonNull ZZTextView tvSetUpCover) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.beautifyIcon = beautifyIcon;
        this.beautifyLayout = beautifyLayout;
        this.beautifyText = beautifyText;
        this.bottomMenu = bottomMenu;
        this.cropIcon = cropIcon;
        this.frameLayout = frameLayout;
        this.imagePagerDelete = imagePagerDelete;
        this.imagePagerHeadlayout = imagePagerHeadlayout;
        this.llPicPreviewSelectState = llPicPreviewSelectState;
        this.mosaicIcon = mosaicIcon;
        this.pictureRealShotContainer = pictureRealShotContainer;
        this.pictureRealShotIcon = pictureRealShotIcon;
        this.pictureRealShotReshot = pictureRealShotReshot;
        this.pictureRealShotText = pictureRealShotText;
        this.rvSelectPictureList = rvSelectPictureList;
        this.stickerIcon = stickerIcon;
        this.tvIndex = tvIndex;
        this.tvSelectPictureConfirm = tvSelectPictureConfirm;
        this.tvSetUpCover = tvSetUpCover;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Unless a patch supplies the result, returns the same object as getRootView, widened to
        // View as the ViewBinding interface requires.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5145, new Class[0], View.class);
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
    public static ActivityEditSelectPicturePreviewXxBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5142, new Class[]{LayoutInflater.class}, ActivityEditSelectPicturePreviewXxBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityEditSelectPicturePreviewXxBinding) proxyResult.result;
        }
        // Delegates with a null parent and attach false, so the returned root is detached and has
        // no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditSelectPicturePreviewXxBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5143, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityEditSelectPicturePreviewXxBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityEditSelectPicturePreviewXxBinding) proxyResult.result;
        }
        // Inflating with attach false keeps the return value as the layout's own root instead of
        // the parent, which bind needs; the parent, when given, still supplies layout params, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.ah, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditSelectPicturePreviewXxBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5144, new Class[]{View.class}, ActivityEditSelectPicturePreviewXxBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityEditSelectPicturePreviewXxBinding) proxyResult.result;
        }
        // Assigned before each lookup so that, after a break, it still holds the ID of the view
        // that was not found.
        int id;
        // Labelled block: a failed lookup breaks out to the error path after it, while full
        // success returns from inside, so the code after the block runs only on failure.
        missingId: {
        id = R.id.jo;
        // findViewById checks the root and its descendants and casts to the declared type; a view
        // of another type throws ClassCastException, and a null rootView throws
        // NullPointerException here since there is no explicit check.
        ZZImageView backBtn = rootView.findViewById(id);
        if (backBtn == null) {
            break missingId;
        }

        id = R.id.lc;
        ImageView beautifyIcon = rootView.findViewById(id);
        if (beautifyIcon == null) {
            break missingId;
        }

        id = R.id.ld;
        LinearLayout beautifyLayout = rootView.findViewById(id);
        if (beautifyLayout == null) {
            break missingId;
        }

        id = R.id.le;
        ZZTextView beautifyText = rootView.findViewById(id);
        if (beautifyText == null) {
            break missingId;
        }

        id = R.id.n6;
        LinearLayout bottomMenu = rootView.findViewById(id);
        if (bottomMenu == null) {
            break missingId;
        }

        // Lookups run in this fixed order, so if both cropIcon and mosaicIcon were absent, the
        // break at a8y fires first and only that ID is named in the error.
        id = R.id.a8y;
        LinearLayout cropIcon = rootView.findViewById(id);
        if (cropIcon == null) {
            break missingId;
        }

        id = R.id.arh;
        ViewPager frameLayout = rootView.findViewById(id);
        if (frameLayout == null) {
            break missingId;
        }

        id = R.id.b_4;
        ZZTextView imagePagerDelete = rootView.findViewById(id);
        if (imagePagerDelete == null) {
            break missingId;
        }

        id = R.id.b_6;
        ZZRelativeLayout imagePagerHeadlayout = rootView.findViewById(id);
        if (imagePagerHeadlayout == null) {
            break missingId;
        }

        id = R.id.c80;
        LinearLayout llPicPreviewSelectState = rootView.findViewById(id);
        if (llPicPreviewSelectState == null) {
            break missingId;
        }

        id = R.id.cjc;
        LinearLayout mosaicIcon = rootView.findViewById(id);
        if (mosaicIcon == null) {
            break missingId;
        }

        id = R.id.cy9;
        ConstraintLayout pictureRealShotContainer = rootView.findViewById(id);
        if (pictureRealShotContainer == null) {
            break missingId;
        }

        id = R.id.cy_;
        ZZSimpleDraweeView pictureRealShotIcon = rootView.findViewById(id);
        if (pictureRealShotIcon == null) {
            break missingId;
        }

        id = R.id.cya;
        ZZTextView pictureRealShotReshot = rootView.findViewById(id);
        if (pictureRealShotReshot == null) {
            break missingId;
        }

        id = R.id.cyb;
        ZZTextView pictureRealShotText = rootView.findViewById(id);
        if (pictureRealShotText == null) {
            break missingId;
        }

        id = R.id.die;
        RecyclerView rvSelectPictureList = rootView.findViewById(id);
        if (rvSelectPictureList == null) {
            break missingId;
        }

        id = R.id.e80;
        LinearLayout stickerIcon = rootView.findViewById(id);
        if (stickerIcon == null) {
            break missingId;
        }

        id = R.id.f19;
        ZZTextView tvIndex = rootView.findViewById(id);
        if (tvIndex == null) {
            break missingId;
        }

        id = R.id.fgl;
        ZZTextView tvSelectPictureConfirm = rootView.findViewById(id);
        if (tvSelectPictureConfirm == null) {
            break missingId;
        }

        id = R.id.fhp;
        ZZTextView tvSetUpCover = rootView.findViewById(id);
        if (tvSetUpCover == null) {
            break missingId;
        }

        // The root is cast to ConstraintLayout only after all twenty lookups pass; a root of
        // another type throws ClassCastException here.
        return new ActivityEditSelectPicturePreviewXxBinding((ConstraintLayout) rootView, backBtn,
                beautifyIcon, beautifyLayout, beautifyText, bottomMenu, cropIcon, frameLayout,
                imagePagerDelete, imagePagerHeadlayout, llPicPreviewSelectState, mosaicIcon,
                pictureRealShotContainer, pictureRealShotIcon, pictureRealShotReshot,
                pictureRealShotText, rvSelectPictureList, stickerIcon, tvIndex,
                tvSelectPictureConfirm, tvSetUpCover);
        }
        // Reached only through a break; getResourceName turns the int ID into its
        // package:type/entry name for the message, and throws Resources.NotFoundException if the
        // ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
