/*
 * Binds the views of one inflated layout into typed fields. inflate builds the view tree, attaches
 * it to a parent only on request, and hands it to bind. bind looks up seven required child views
 * by id and throws a NullPointerException naming the first one it does not find. Every public
 * method first offers its call to PatchProxy.proxy with the shared changeQuickRedirect, and when
 * the result reports isSupported, that result is returned instead of running the normal code. The
 * root view must be a ConstraintLayout, because bind casts it to one.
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
import com.ralsavex.home.view.JetHotRankItemView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class HomeLayoutIceHotRankListBinding implements ViewBinding {
    // Hot-patch redirect hook used by PatchProxy
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final JetHotRankItemView hotRankItem1;

    @NonNull
    public final JetHotRankItemView hotRankItem2;

    @NonNull
    public final JetHotRankItemView hotRankItem3;

    @NonNull
    public final ZZLinearLayout hotRankList;

    @NonNull
    public final ZZTextView subTitle;

    @NonNull
    public final ZZTextView title;

    @NonNull
    public final ZZSimpleDraweeView titleIcon;

    private HomeLayoutIceHotRankListBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull JetHotRankItemView hotRankItem1,
                                            @NonNull JetHotRankItemView hotRankItem2,
                                            @NonNull JetHotRankItemView hotRankItem3,
                                            @NonNull ZZLinearLayout hotRankList,
                                            @NonNull ZZTextView subTitle,
                                            @NonNull ZZTextView title,
                                            @NonNull ZZSimpleDraweeView titleIcon) {
        this.rootView = rootView;
        this.hotRankItem1 = hotRankItem1;
        this.hotRankItem2 = hotRankItem2;
        this.hotRankItem3 = hotRankItem3;
        this.hotRankList = hotRankList;
        this.subTitle = subTitle;
        this.title = title;
        this.titleIcon = titleIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // With no patch active, isSupported is false and the stored root is returned. A patched
        // result is cast to ConstraintLayout, so it has to be one.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8711, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static HomeLayoutIceHotRankListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8708,
                new Class[]{LayoutInflater.class}, HomeLayoutIceHotRankListBinding.class);
        if (result.isSupported) {
            return (HomeLayoutIceHotRankListBinding) result.result;
        }
        // Passes a null parent and false, so the returned tree is always detached and the caller
        // must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutIceHotRankListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The argument array carries the boolean as a Byte of 1 or 0, while the declared parameter
        // type stays boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8709,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                HomeLayoutIceHotRankListBinding.class);
        if (result.isSupported) {
            return (HomeLayoutIceHotRankListBinding) result.result;
        }
        // attachToRoot is false, so a non-null parent only supplies layout parameters for the root
        // here. Attaching is done by hand below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.a9u, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLayoutIceHotRankListBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8710,
                new Class[]{View.class}, HomeLayoutIceHotRankListBinding.class);
        if (result.isSupported) {
            return (HomeLayoutIceHotRankListBinding) result.result;
        }
        // id is always set just before each lookup, so a null result that breaks out of the block
        // leaves id holding exactly the missing view's id. Lookups run in field order and stop at
        // the first miss: if both hotRankItem2 and title are absent, only hotRankItem2's id is
        // reported.
        int id;
        missingId:
        {
            id = R.id.b7i;
            JetHotRankItemView hotRankItem1 = rootView.findViewById(R.id.b7i);
            if (hotRankItem1 == null) {
                break missingId;
            }

            id = R.id.b7j;
            JetHotRankItemView hotRankItem2 = rootView.findViewById(R.id.b7j);
            if (hotRankItem2 == null) {
                break missingId;
            }

            id = R.id.b7k;
            JetHotRankItemView hotRankItem3 = rootView.findViewById(R.id.b7k);
            if (hotRankItem3 == null) {
                break missingId;
            }

            id = R.id.b7l;
            ZZLinearLayout hotRankList = rootView.findViewById(R.id.b7l);
            if (hotRankList == null) {
                break missingId;
            }

            id = R.id.e93;
            ZZTextView subTitle = rootView.findViewById(R.id.e93);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            ZZTextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.ega;
            ZZSimpleDraweeView titleIcon = rootView.findViewById(R.id.ega);
            if (titleIcon == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new HomeLayoutIceHotRankListBinding((ConstraintLayout) rootView, hotRankItem1, hotRankItem2,
                    hotRankItem3, hotRankList, subTitle, title, titleIcon);
        }
        // getResourceName turns the numeric id into its resource name for a readable message. It
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
