/*
 * Wraps layout R.layout.a98, a ConstraintLayout root holding six required children: a
 * ZZRelativeLayout, two CircleWithBorderViews, two ZZTextViews and a ZZSimpleDraweeView. inflate
 * inflates the layout unattached, adds it to the parent when requested, and then hands the root to
 * bind. bind resolves the children one by one in a fixed order, and the first one it cannot find
 * ends the search with an exception naming that id. Each method first calls PatchProxy.proxy with
 * the shared static changeQuickRedirect and returns its result instead whenever isSupported is
 * true.
 */
package com.dortefen.ralsavex.databinding;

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
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CircleWithBorderView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class HomeItemOprationCardItemBinding implements ViewBinding {
    /**
     * This static field is shared as the PatchProxy.proxy argument by every method here; this
     * class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZRelativeLayout homeItemOprationCardItemAvatar;

    /**
     * This field and homeItemOprationCardItemAvatar2 share the CircleWithBorderView type but come
     * from separate ids, R.id.b5l and R.id.b5m, and bind requires both.
     */
    @NonNull
    public final CircleWithBorderView homeItemOprationCardItemAvatar1;

    @NonNull
    public final CircleWithBorderView homeItemOprationCardItemAvatar2;

    @NonNull
    public final ZZTextView homeItemOprationCardItemDesc;

    @NonNull
    public final ZZSimpleDraweeView homeItemOprationCardItemImg;

    @NonNull
    public final ZZTextView homeItemOprationCardItemTitle;

    private HomeItemOprationCardItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZRelativeLayout homeItemOprationCardItemAvatar,
            @NonNull CircleWithBorderView homeItemOprationCardItemAvatar1,
            @NonNull CircleWithBorderView homeItemOprationCardItemAvatar2,
            @NonNull ZZTextView homeItemOprationCardItemDesc,
            @NonNull ZZSimpleDraweeView homeItemOprationCardItemImg,
            @NonNull ZZTextView homeItemOprationCardItemTitle) {
        this.rootView = rootView;
        this.homeItemOprationCardItemAvatar = homeItemOprationCardItemAvatar;
        this.homeItemOprationCardItemAvatar1 = homeItemOprationCardItemAvatar1;
        this.homeItemOprationCardItemAvatar2 = homeItemOprationCardItemAvatar2;
        this.homeItemOprationCardItemDesc = homeItemOprationCardItemDesc;
        this.homeItemOprationCardItemImg = homeItemOprationCardItemImg;
        this.homeItemOprationCardItemTitle = homeItemOprationCardItemTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance is the proxy receiver, with the static flag false. Otherwise this returns
        // the same ConstraintLayout as getRootView, typed as View.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8619, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static HomeItemOprationCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8616,
                new Class[]{LayoutInflater.class}, HomeItemOprationCardItemBinding.class);
        if (result.isSupported) {
            return (HomeItemOprationCardItemBinding) result.result;
        }
        // A null parent with no attachment means the root's layout_ attributes produce no layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemOprationCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 or 0, while the parameter types list boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8617,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                HomeItemOprationCardItemBinding.class);
        if (result.isSupported) {
            return (HomeItemOprationCardItemBinding) result.result;
        }
        // The inflater does not attach the root; only addView below does. attachToParent true with
        // a null parent therefore throws a NullPointerException there.
        View root = inflater.inflate(R.layout.a98, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemOprationCardItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8618,
                new Class[]{View.class}, HomeItemOprationCardItemBinding.class);
        if (result.isSupported) {
            return (HomeItemOprationCardItemBinding) result.result;
        }
        // id holds the id that was looked up last, so once the block is left early it identifies
        // the missing child.
        int id;
        // Lookups go from R.id.b5k to R.id.b5p in order, and a null at any step skips the rest.
        // For example, if R.id.b5k is found but R.id.b5l is not, id is R.id.b5l at the break, and
        // the four later ids are never looked up.
        missingId: {
            id = R.id.b5k;
            // The container must be a ZZRelativeLayout; other view types with this id throw
            // ClassCastException.
            ZZRelativeLayout homeItemOprationCardItemAvatar = (ZZRelativeLayout) rootView.findViewById(id);
            if (homeItemOprationCardItemAvatar == null) {
                break missingId;
            }

            id = R.id.b5l;
            CircleWithBorderView homeItemOprationCardItemAvatar1 = (CircleWithBorderView) rootView.findViewById(id);
            if (homeItemOprationCardItemAvatar1 == null) {
                break missingId;
            }

            id = R.id.b5m;
            CircleWithBorderView homeItemOprationCardItemAvatar2 = (CircleWithBorderView) rootView.findViewById(id);
            if (homeItemOprationCardItemAvatar2 == null) {
                break missingId;
            }

            id = R.id.b5n;
            ZZTextView homeItemOprationCardItemDesc = (ZZTextView) rootView.findViewById(id);
            if (homeItemOprationCardItemDesc == null) {
                break missingId;
            }

            id = R.id.b5o;
            // The view with R.id.b5o must be a ZZSimpleDraweeView for this cast to succeed.
            ZZSimpleDraweeView homeItemOprationCardItemImg = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (homeItemOprationCardItemImg == null) {
                break missingId;
            }

            id = R.id.b5p;
            ZZTextView homeItemOprationCardItemTitle = (ZZTextView) rootView.findViewById(id);
            if (homeItemOprationCardItemTitle == null) {
                break missingId;
            }

            // This line is reached only when all six lookups succeed. The cast requires the layout
            // root to be a ConstraintLayout.
            return new HomeItemOprationCardItemBinding((ConstraintLayout) rootView,
                    homeItemOprationCardItemAvatar, homeItemOprationCardItemAvatar1,
                    homeItemOprationCardItemAvatar2, homeItemOprationCardItemDesc,
                    homeItemOprationCardItemImg, homeItemOprationCardItemTitle);
        }
        // getResourceName turns the missing id into its full resource name, which is used only for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
