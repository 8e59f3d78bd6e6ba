/*
 * Gives typed, non-null references to the views of R.layout.a36: a ConstraintLayout root and eight
 * required children, including a plain FrameLayout and an ExcludeFontPaddingTextView. The
 * single-argument inflate forwards to the three-argument overload, which inflates the layout, may
 * add it to a parent, and passes the root to bind. bind, also callable on an existing view tree,
 * checks the eight ids in a fixed order and throws on the first one that is absent. Each public
 * method other than getRootLayout first offers its call to PatchProxy and returns the proxy's
 * result when isSupported is set, so the body runs only otherwise.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.GridAnimationRecyclerView;
import com.ralsavex.home.view.ExcludeFontPaddingTextView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentPhotoAlbumXxBinding implements ViewBinding {
    /**
     * Static and shared by all instances; each proxied method passes it to PatchProxy.proxy along
     * with its arguments.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flAlbumSelectedSure;

    @NonNull
    public final ZZImageView pictureSelectFolderIcon;

    @NonNull
    public final ZZTextView pictureSelectFolderTitle;

    @NonNull
    public final ZZLinearLayout selectPhotoFolder;

    @NonNull
    public final GridAnimationRecyclerView showPictureList;

    @NonNull
    public final ZZFrameLayout titleLayout;

    @NonNull
    public final ZZImageView titleLeftBtn;

    @NonNull
    public final ExcludeFontPaddingTextView tvAlbumSelectedSure;

    /**
     * Only bind calls this, and only once all eight lookups have succeeded, so no field is ever
     * null.
     */
    private FragmentPhotoAlbumXxBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flAlbumSelectedSure, @NonNull ZZImageView pictureSelectFolderIcon,
            @NonNull ZZTextView pictureSelectFolderTitle, @NonNull ZZLinearLayout selectPhotoFolder,
            @NonNull GridAnimationRecyclerView showPictureList, @NonNull ZZFrameLayout titleLayout,
            @NonNull ZZImageView titleLeftBtn, @NonNull ExcludeFontPaddingTextView tvAlbumSelectedSure) {
        this.rootView = rootView;
        this.flAlbumSelectedSure = flAlbumSelectedSure;
        this.pictureSelectFolderIcon = pictureSelectFolderIcon;
        this.pictureSelectFolderTitle = pictureSelectFolderTitle;
        this.selectPhotoFolder = selectPhotoFolder;
        this.showPictureList = showPictureList;
        this.titleLayout = titleLayout;
        this.titleLeftBtn = titleLeftBtn;
        this.tvAlbumSelectedSure = tvAlbumSelectedSure;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Passes this as receiver with the flag false; the static methods below pass null and
        // true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8000, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the ConstraintLayout from getRootLayout, typed as View as the ViewBinding
        // interface requires.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentPhotoAlbumXxBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7997, new Class[]{LayoutInflater.class}, FragmentPhotoAlbumXxBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPhotoAlbumXxBinding) proxyResult.result;
        }
        // A null parent with no attaching means the root's layout params are not generated from
        // any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoAlbumXxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 for true and 0 for false, to fit the Object array
        // the proxy takes.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7998, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentPhotoAlbumXxBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPhotoAlbumXxBinding) proxyResult.result;
        }
        // attachToRoot is false so the call returns the inflated root, not parent; parent still
        // supplies layout params when non-null.
        View root = inflater.inflate(R.layout.a36, parent, false);
        // Attaching by hand keeps the view passed to bind the layout root; attachToParent true
        // needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoAlbumXxBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7999, new Class[]{View.class}, FragmentPhotoAlbumXxBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPhotoAlbumXxBinding) proxyResult.result;
        }

        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // id is set before every lookup, so a break jumps past the constructor call with id on the
        // first missing view; later lookups are skipped, so only one missing id is reported even
        // when several are absent.
        missingId: {
            // The FrameLayout is searched first, so a tree missing both it and later views reports
            // R.id.anr.
            id = R.id.anr;
            FrameLayout flAlbumSelectedSure = rootView.findViewById(id);
            if (flAlbumSelectedSure == null) {
                break missingId;
            }

            id = R.id.cyc;
            ZZImageView pictureSelectFolderIcon = rootView.findViewById(id);
            if (pictureSelectFolderIcon == null) {
                break missingId;
            }

            id = R.id.cyd;
            ZZTextView pictureSelectFolderTitle = rootView.findViewById(id);
            if (pictureSelectFolderTitle == null) {
                break missingId;
            }

            id = R.id.dyb;
            ZZLinearLayout selectPhotoFolder = rootView.findViewById(id);
            if (selectPhotoFolder == null) {
                break missingId;
            }

            id = R.id.e4u;
            GridAnimationRecyclerView showPictureList = rootView.findViewById(id);
            if (showPictureList == null) {
                break missingId;
            }

            id = R.id.egd;
            ZZFrameLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.ege;
            ZZImageView titleLeftBtn = rootView.findViewById(id);
            if (titleLeftBtn == null) {
                break missingId;
            }

            // The last required view; the block reaches the constructor only if this lookup, after
            // the seven before it, also returns non-null.
            id = R.id.eo8;
            ExcludeFontPaddingTextView tvAlbumSelectedSure = rootView.findViewById(id);
            if (tvAlbumSelectedSure == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes after all eight lookups, so a root of another
            // type throws ClassCastException here rather than the missing-view error.
            return new FragmentPhotoAlbumXxBinding((ConstraintLayout) rootView,
                    flAlbumSelectedSure, pictureSelectFolderIcon, pictureSelectFolderTitle,
                    selectPhotoFolder, showPictureList, titleLayout, titleLeftBtn, tvAlbumSelectedSure
            );
        }
        // Example: if the first seven views resolve but R.id.eo8 does not, id still holds R.id.eo8
        // and the message carries its full resource name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
