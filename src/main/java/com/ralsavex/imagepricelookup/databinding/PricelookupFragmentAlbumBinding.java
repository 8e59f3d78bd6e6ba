/*
 * Holds typed references to the views of the album fragment layout, so callers reach them as
 * fields instead of repeated lookups. Unless a patch handles the call, the one-argument inflate
 * delegates to the three-argument one, which inflates the layout and passes the root to bind. bind
 * looks up fifteen child views by id in a fixed order and throws, naming the first id it cannot
 * find. The root view doubles as the bottom sheet container. Each static entry point first offers
 * the call to a patch proxy, and a handled result replaces the normal path.
 */
package com.ralsavex.imagepricelookup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.imagepricelookup.widget.SlidingConstraintLayout;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import app.resource.ids.LayoutIds;
import app.resource.ids.ViewIds;

/**
 * Instances are immutable: every field is final and set once in the private constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class PricelookupFragmentAlbumBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class. It is public, static and not final, so
     * it can be assigned from outside, which changes how all three entry points behave.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Returned by getRoot. When built through bind, it is the same object as bottomSheetContainer,
     * because the one root view is passed for both.
     */
    @NonNull
    private final SlidingConstraintLayout rootView;

    @NonNull
    public final SlidingConstraintLayout bottomSheetContainer;

    @NonNull
    public final ImageView dragIndicator;

    @NonNull
    public final ImageView ivGroupArrow;

    @NonNull
    public final ImageView ivPermissionIcon;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final LinearLayout layoutNoPermission;

    @NonNull
    public final LinearLayout layoutNoPermissionDown;

    @NonNull
    public final LinearLayout layoutToolbar;

    @NonNull
    public final LinearLayout llPhoneGroup;

    @NonNull
    public final ExcludeFontPaddingTextView phoneGroupName;

    @NonNull
    public final RecyclerView rvAlbum;

    @NonNull
    public final ExcludeFontPaddingTextView tvAlbumTitle;

    @NonNull
    public final ExcludeFontPaddingTextView tvPermissionBtnDown;

    @NonNull
    public final ExcludeFontPaddingTextView tvPermissionDesc;

    @NonNull
    public final TextView tvPermissionTitle;

    @NonNull
    public final TextView tvPermissionTitleDown;

    /**
     * Private, so only bind creates instances. bind has already checked every argument for null
     * before it gets here.
     */
    private PricelookupFragmentAlbumBinding(@NonNull SlidingConstraintLayout rootView,
            @NonNull SlidingConstraintLayout bottomSheetContainer, @NonNull ImageView dragIndicator,
            @NonNull ImageView ivGroupArrow, @NonNull ImageView ivPermissionIcon,
            @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutNoPermission,
            @NonNull LinearLayout layoutNoPermissionDown, @NonNull LinearLayout layoutToolbar,
            @NonNull LinearLayout llPhoneGroup, @NonNull ExcludeFontPaddingTextView phoneGroupName,
            @NonNull RecyclerView rvAlbum, @NonNull ExcludeFontPaddingTextView tvAlbumTitle,
            @NonNull ExcludeFontPaddingTextView tvPermissionBtnDown,
            @NonNull ExcludeFontPaddingTextView tvPermissionDesc, @NonNull TextView tvPermissionTitle,
            @NonNull TextView tvPermissionTitleDown) {
        this.rootView = rootView;
        this.bottomSheetContainer = bottomSheetContainer;
        this.dragIndicator = dragIndicator;
        this.ivGroupArrow = ivGroupArrow;
        this.ivPermissionIcon = ivPermissionIcon;
        this.layoutContent = layoutContent;
        this.layoutNoPermission = layoutNoPermission;
        this.layoutNoPermissionDown = layoutNoPermissionDown;
        this.layoutToolbar = layoutToolbar;
        this.llPhoneGroup = llPhoneGroup;
        this.phoneGroupName = phoneGroupName;
        this.rvAlbum = rvAlbum;
        this.tvAlbumTitle = tvAlbumTitle;
        this.tvPermissionBtnDown = tvPermissionBtnDown;
        this.tvPermissionDesc = tvPermissionDesc;
        this.tvPermissionTitle = tvPermissionTitle;
        this.tvPermissionTitleDown = tvPermissionTitleDown;
    }

    /**
     * Narrows the View return type of ViewBinding to SlidingConstraintLayout, so callers get the
     * concrete root type without a cast.
     */
    @Override
    @NonNull
    public SlidingConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. Because of that, the LayoutInflater cannot resolve the root's
     * layout_ attributes against a parent, and the result is not attached anywhere.
     */
    @NonNull
    public static PricelookupFragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // If the patch proxy reports the call as supported, its result is returned and the
        // delegation below is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 49254, new Class[]{LayoutInflater.class}, PricelookupFragmentAlbumBinding.class);
        if (proxyResult.isSupported) {
            return (PricelookupFragmentAlbumBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * The parent is optional when attachToParent is false. When attachToParent is true, the parent
     * must be non-null, because addView is called on it.
     */
    @NonNull
    public static PricelookupFragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 49255, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PricelookupFragmentAlbumBinding.class);
        if (proxyResult.isSupported) {
            return (PricelookupFragmentAlbumBinding) proxyResult.result;
        }
        // The view is inflated with attachToRoot false even when it will be attached. Passed true,
        // LayoutInflater returns the parent rather than the inflated view, and bind needs the
        // layout's own root. The parent is still passed so that its layout params apply.
        View root = inflater.inflate(LayoutIds.pricelookup_fragment_album, parent, false);
        // Attaching happens only after inflation, and before bind. So the returned binding's root
        // is already in the parent when the caller receives it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires that rootView is a SlidingConstraintLayout, or the casts below throw
     * ClassCastException. Each child is found by findViewById, which searches the root and its
     * descendants.
     */
    @NonNull
    public static PricelookupFragmentAlbumBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 49256, new Class[]{View.class}, PricelookupFragmentAlbumBinding.class);
        if (proxyResult.isSupported) {
            return (PricelookupFragmentAlbumBinding) proxyResult.result;
        }
        // The root view itself is the bottom sheet container.
        SlidingConstraintLayout bottomSheetContainer = (SlidingConstraintLayout) rootView;
        // Holds the id of the first missing view for the error message.
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the view that was
        // missing. For example, if drag_indicator is found but iv_group_arrow is not, id holds
        // ViewIds.iv_group_arrow. The lookups after that one are skipped, and the error below
        // reports that name.
        missingId: {
            id = ViewIds.drag_indicator;
            ImageView dragIndicator = rootView.findViewById(id);
            if (dragIndicator == null) {
                break missingId;
            }
            id = ViewIds.iv_group_arrow;
            ImageView ivGroupArrow = rootView.findViewById(id);
            if (ivGroupArrow == null) {
                break missingId;
            }
            id = ViewIds.iv_permission_icon;
            ImageView ivPermissionIcon = rootView.findViewById(id);
            if (ivPermissionIcon == null) {
                break missingId;
            }
            id = ViewIds.layout_content;
            ConstraintLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }
            id = ViewIds.layout_no_permission;
            LinearLayout layoutNoPermission = rootView.findViewById(id);
            if (layoutNoPermission == null) {
                break missingId;
            }
            id = ViewIds.layout_no_permission_down;
            LinearLayout layoutNoPermissionDown = rootView.findViewById(id);
            if (layoutNoPermissionDown == null) {
                break missingId;
            }
            id = ViewIds.layout_toolbar;
            LinearLayout layoutToolbar = rootView.findViewById(id);
            if (layoutToolbar == null) {
                break missingId;
            }
            id = ViewIds.ll_phone_group;
            LinearLayout llPhoneGroup = rootView.findViewById(id);
            if (llPhoneGroup == null) {
                break missingId;
            }
            id = ViewIds.phone_group_name;
            ExcludeFontPaddingTextView phoneGroupName = rootView.findViewById(id);
            if (phoneGroupName == null) {
                break missingId;
            }
            id = ViewIds.rv_album;
            RecyclerView rvAlbum = rootView.findViewById(id);
            if (rvAlbum == null) {
                break missingId;
            }
            id = ViewIds.tv_album_title;
            ExcludeFontPaddingTextView tvAlbumTitle = rootView.findViewById(id);
            if (tvAlbumTitle == null) {
                break missingId;
            }
            id = ViewIds.tv_permission_btn_down;
            ExcludeFontPaddingTextView tvPermissionBtnDown = rootView.findViewById(id);
            if (tvPermissionBtnDown == null) {
                break missingId;
            }
            id = ViewIds.tv_permission_desc;
            ExcludeFontPaddingTextView tvPermissionDesc = rootView.findViewById(id);
            if (tvPermissionDesc == null) {
                break missingId;
            }
            id = ViewIds.tv_permission_title;
            TextView tvPermissionTitle = rootView.findViewById(id);
            if (tvPermissionTitle == null) {
                break missingId;
            }
            id = ViewIds.tv_permission_title_down;
            TextView tvPermissionTitleDown = rootView.findViewById(id);
            if (tvPermissionTitleDown == null) {
                break missingId;
            }
            // Reached only when all fifteen lookups succeed. rootView appears twice: as the
            // private root and again, via bottomSheetContainer, as a public field.
            return new PricelookupFragmentAlbumBinding((SlidingConstraintLayout) rootView, bottomSheetContainer, dragIndicator, ivGroupArrow, ivPermissionIcon, layoutContent, layoutNoPermission, layoutNoPermissionDown, layoutToolbar, llPhoneGroup, phoneGroupName, rvAlbum, tvAlbumTitle, tvPermissionBtnDown, tvPermissionDesc, tvPermissionTitle, tvPermissionTitleDown);
        }
        // Turns the numeric id into its full resource name, in package:type/entry form, for a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a binding with a null view field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
