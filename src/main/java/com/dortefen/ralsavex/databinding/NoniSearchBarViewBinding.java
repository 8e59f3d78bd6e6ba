/*
 * Holds the nine required views of the search bar layout. inflate attaches the layout's content to
 * the given parent and then binds against that parent, so the parent becomes the binding's root.
 * bind looks the views up by id one at a time, stops at the first missing one and throws with that
 * id's resource name; it builds the binding only once every lookup succeeds. Each static method
 * first asks PatchProxy and returns its result when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import java.util.Objects;

public final class NoniSearchBarViewBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Whatever view bind was given; after inflate this is the caller's parent, not a newly created
     * view.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ExcludeFontPaddingTextView btnSearch;

    @NonNull
    public final ConstraintLayout flSearch;

    @NonNull
    public final SimpleDraweeView imgSearchIcon;

    @NonNull
    public final ZZSimpleDraweeView sdvMsgBackground;

    @NonNull
    public final ZZSimpleDraweeView sdvMsgIcon;

    @NonNull
    public final ZZRedDotView sdvRightIconBadge;

    @NonNull
    public final SimpleDraweeView sdvScan;

    @NonNull
    public final AdapterViewFlipper viewFlipperSearch;

    @NonNull
    public final View viewSearchDividerRight;

    private NoniSearchBarViewBinding(@NonNull View rootView, @NonNull ExcludeFontPaddingTextView btnSearch, @NonNull ConstraintLayout flSearch, @NonNull SimpleDraweeView imgSearchIcon, @NonNull ZZSimpleDraweeView sdvMsgBackground, @NonNull ZZSimpleDraweeView sdvMsgIcon, @NonNull ZZRedDotView sdvRightIconBadge, @NonNull SimpleDraweeView sdvScan, @NonNull AdapterViewFlipper viewFlipperSearch, @NonNull View viewSearchDividerRight) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.flSearch = flSearch;
        this.imgSearchIcon = imgSearchIcon;
        this.sdvMsgBackground = sdvMsgBackground;
        this.sdvMsgIcon = sdvMsgIcon;
        this.sdvRightIconBadge = sdvRightIconBadge;
        this.sdvScan = sdvScan;
        this.viewFlipperSearch = viewFlipperSearch;
        this.viewSearchDividerRight = viewSearchDividerRight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NoniSearchBarViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent) {
        // When isSupported is true the proxied result is returned and none of the steps below run.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 10783, new Class[]{LayoutInflater.class, ViewGroup.class}, NoniSearchBarViewBinding.class);
        if(proxyResult.isSupported){
            return (NoniSearchBarViewBinding) proxyResult.result;
        }
        // The parent is both the attach target and the later root, so a null parent fails here
        // with the message "parent" rather than deeper in inflation.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent this overload attaches, so the inflated content becomes children
        // of parent.
        inflater.inflate(R.layout.axe, parent);
        // Binding the parent works because findViewById searches its whole subtree, including the
        // children just added.
        return bind(parent);
    }

    @NonNull
    public static NoniSearchBarViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10784, new Class[]{View.class}, NoniSearchBarViewBinding.class);
        if(proxyResult.isSupported){
            return (NoniSearchBarViewBinding) proxyResult.result;
        }
        // Holds the id currently being looked up so the code after the block can name the view
        // that was missing.
        int id;
        // Labeled block: any null lookup breaks out to the throw below, and reaching the return
        // inside means all nine views were found.
        missingId: {
            id = R.id.rx;
            ExcludeFontPaddingTextView btnSearch = rootView.findViewById(id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.apa;
            ConstraintLayout flSearch = rootView.findViewById(id);
            if (flSearch == null) {
                break missingId;
            }

            id = R.id.be0;
            SimpleDraweeView imgSearchIcon = rootView.findViewById(id);
            if (imgSearchIcon == null) {
                break missingId;
            }

            id = R.id.dqz;
            ZZSimpleDraweeView sdvMsgBackground = rootView.findViewById(id);
            if (sdvMsgBackground == null) {
                break missingId;
            }

            id = R.id.dr0;
            ZZSimpleDraweeView sdvMsgIcon = rootView.findViewById(id);
            if (sdvMsgIcon == null) {
                break missingId;
            }

            id = R.id.dsr;
            ZZRedDotView sdvRightIconBadge = rootView.findViewById(id);
            if (sdvRightIconBadge == null) {
                break missingId;
            }

            id = R.id.dsu;
            SimpleDraweeView sdvScan = rootView.findViewById(id);
            if (sdvScan == null) {
                break missingId;
            }

            id = R.id.fu3;
            AdapterViewFlipper viewFlipperSearch = rootView.findViewById(id);
            if (viewFlipperSearch == null) {
                break missingId;
            }

            id = R.id.fvy;
            // Looked up as a plain View, so a view of any type with this id satisfies the check.
            View viewSearchDividerRight = rootView.findViewById(id);
            if (viewSearchDividerRight == null) {
                break missingId;
            }

            return new NoniSearchBarViewBinding(rootView, btnSearch, flSearch, imgSearchIcon,
                    sdvMsgBackground, sdvMsgIcon, sdvRightIconBadge, sdvScan, viewFlipperSearch,
                    viewSearchDividerRight);
        }
        // Example: if the third lookup returns null, id still holds that view's id and
        // getResourceName turns it into the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
