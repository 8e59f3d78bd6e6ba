/*
 * Binds the views of the publish dialog layout to typed fields so callers can reach them without
 * repeated lookups. The one-argument inflate delegates to the three-argument inflate with no
 * parent. That method inflates the layout resource, adds it to the parent only when asked, and
 * passes the new root to bind. bind looks up fifteen child views by ID in a fixed order, casts the
 * root to ConstraintLayout, and throws a NullPointerException naming the first ID it cannot find.
 * Every static method first asks PatchProxy whether to answer the call itself and, if so, returns
 * that answer unchanged.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

/**
 * Instances cannot change: every view reference is final and is set once by the private
 * constructor, so a binding stays tied to the view tree it was built from.
 */
public final class FragmentZileanPublishDialogBinding implements ViewBinding {

    /**
     * Shared by all the static methods here and passed to each PatchProxy.proxy call; it is public
     * and non-final, so code outside this class can assign it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Backs getRoot and holds the same ConstraintLayout object as the public rootView field,
     * because bind passes the one root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ZZImageView imgDialogClose;

    @NonNull
    public final LinearLayout llMiddleNps;

    @NonNull
    public final LinearLayout llReturnNps;

    @NonNull
    public final ZZRecyclerView popularCateList;

    @NonNull
    public final ZZSimpleDraweeView popularCateTitle;

    /**
     * This is not a child found by ID but the layout's root itself, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdvMiddleNpsIcon;

    @NonNull
    public final ZZSimpleDraweeView sdvReturnNpsIcon;

    @NonNull
    public final ZZFrameLayout sellWayLayout;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final ZZSimpleDraweeView title;

    @NonNull
    public final ZZLinearLayout hotCateContainer;

    @NonNull
    public final FrameLayout npsTipContainer;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final ZZTextView tvMiddleNpsContent;

    @NonNull
    public final ZZTextView tvReturnNpsContent;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     * The parameter order differs from the field order, so a new view must go in the same position
     * here and in bind's constructor call.
     */
    private FragmentZileanPublishDialogBinding(@NonNull ConstraintLayout rootView_,
            @NonNull ZZLinearLayout hotCateContainer, @NonNull ZZImageView imgDialogClose,
            @NonNull LinearLayout llMiddleNps, @NonNull LinearLayout llReturnNps,
            @NonNull FrameLayout npsTipContainer, @NonNull ZZRecyclerView popularCateList,
            @NonNull ZZSimpleDraweeView popularCateTitle, @NonNull ConstraintLayout rootView,
            @NonNull ZZSimpleDraweeView sdvMiddleNpsIcon, @NonNull ZZSimpleDraweeView sdvReturnNpsIcon,
            @NonNull ZZFrameLayout sellWayLayout, @NonNull TextView subTitle,
            @NonNull ZZSimpleDraweeView title, @NonNull ConstraintLayout titleLayout,
            @NonNull ZZTextView tvMiddleNpsContent, @NonNull ZZTextView tvReturnNpsContent) {
        this.rootView_ = rootView_;
        this.hotCateContainer = hotCateContainer;
        this.imgDialogClose = imgDialogClose;
        this.llMiddleNps = llMiddleNps;
        this.llReturnNps = llReturnNps;
        this.npsTipContainer = npsTipContainer;
        this.popularCateList = popularCateList;
        this.popularCateTitle = popularCateTitle;
        this.rootView = rootView;
        this.sdvMiddleNpsIcon = sdvMiddleNpsIcon;
        this.sdvReturnNpsIcon = sdvReturnNpsIcon;
        this.sellWayLayout = sellWayLayout;
        this.subTitle = subTitle;
        this.title = title;
        this.titleLayout = titleLayout;
        this.tvMiddleNpsContent = tvMiddleNpsContent;
        this.tvReturnNpsContent = tvReturnNpsContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentZileanPublishDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // If PatchProxy reports the call as supported, its result is cast and returned as-is and
        // the default inflation below is skipped; the same check opens every static method in
        // these bindings.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68283, new Class[]{LayoutInflater.class}, FragmentZileanPublishDialogBinding.class);
        if (result.isSupported) {
            return (FragmentZileanPublishDialogBinding) result.result;
        }
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached; the caller must add it to a view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentZileanPublishDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, because the argument array
        // holds only objects, while the Class array still declares Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68284, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentZileanPublishDialogBinding.class);
        if (result.isSupported) {
            return (FragmentZileanPublishDialogBinding) result.result;
        }
        // Passing parent with attachToRoot false lets LayoutInflater build the root's layout
        // params from parent without adding it yet; a null parent is accepted at this point.
        View root = inflater.inflate(LayoutRes2.fragment_zilean_publish_dialog, parent, false);
        // Attaching happens by hand after inflation, so attachToParent true with a null parent
        // throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, not parent, so its lookups search only the new tree.
        return bind(root);
    }

    @NonNull
    public static FragmentZileanPublishDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68285, new Class[]{View.class}, FragmentZileanPublishDialogBinding.class);
        if (result.isSupported) {
            return (FragmentZileanPublishDialogBinding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its ID in id before searching, so when a break leaves this block, id
        // holds the view that was absent. For example, if sub_title is missing, the ten earlier
        // lookups succeed, id holds ViewIds.sub_title, and the message ends in that resource's
        // name.
        missingId: {
            id = ViewIds.hot_cate_container;
            ZZLinearLayout hotCateContainer = rootView.findViewById(id);
            if (hotCateContainer == null) {
                break missingId;
            }

            id = ViewIds.img_dialog_close;
            ZZImageView imgDialogClose = rootView.findViewById(id);
            if (imgDialogClose == null) {
                break missingId;
            }

            id = ViewIds.ll_middle_nps;
            LinearLayout llMiddleNps = rootView.findViewById(id);
            if (llMiddleNps == null) {
                break missingId;
            }

            id = ViewIds.ll_return_nps;
            LinearLayout llReturnNps = rootView.findViewById(id);
            if (llReturnNps == null) {
                break missingId;
            }

            id = ViewIds.nps_tip_container;
            FrameLayout npsTipContainer = rootView.findViewById(id);
            if (npsTipContainer == null) {
                break missingId;
            }

            id = ViewIds.popular_cate_list;
            ZZRecyclerView popularCateList = rootView.findViewById(id);
            if (popularCateList == null) {
                break missingId;
            }

            id = ViewIds.popular_cate_title;
            ZZSimpleDraweeView popularCateTitle = rootView.findViewById(id);
            if (popularCateTitle == null) {
                break missingId;
            }

            // The root is cast instead of looked up. A root that is not a ConstraintLayout throws
            // ClassCastException here, but only after the first seven lookups have passed.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = ViewIds.sdv_middle_nps_icon;
            ZZSimpleDraweeView sdvMiddleNpsIcon = rootView.findViewById(id);
            if (sdvMiddleNpsIcon == null) {
                break missingId;
            }

            id = ViewIds.sdv_return_nps_icon;
            ZZSimpleDraweeView sdvReturnNpsIcon = rootView.findViewById(id);
            if (sdvReturnNpsIcon == null) {
                break missingId;
            }

            id = ViewIds.sell_way_layout;
            ZZFrameLayout sellWayLayout = rootView.findViewById(id);
            if (sellWayLayout == null) {
                break missingId;
            }

            id = ViewIds.sub_title;
            TextView subTitle = rootView.findViewById(id);
            if (subTitle == null) {
                break missingId;
            }

            id = ViewIds.title;
            ZZSimpleDraweeView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.title_layout;
            ConstraintLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = ViewIds.tv_middle_nps_content;
            ZZTextView tvMiddleNpsContent = rootView.findViewById(id);
            if (tvMiddleNpsContent == null) {
                break missingId;
            }

            id = ViewIds.tv_return_nps_content;
            ZZTextView tvReturnNpsContent = rootView.findViewById(id);
            if (tvReturnNpsContent == null) {
                break missingId;
            }

            // The cast root goes in twice: first as the private root behind getRoot, then, through
            // rootView_, as the public rootView field.
            return new FragmentZileanPublishDialogBinding((ConstraintLayout) rootView, hotCateContainer,
                    imgDialogClose, llMiddleNps, llReturnNps, npsTipContainer, popularCateList,
                    popularCateTitle, rootView_, sdvMiddleNpsIcon, sdvReturnNpsIcon, sellWayLayout,
                    subTitle, title, titleLayout, tvMiddleNpsContent, tvReturnNpsContent);
        }
        // getResourceName turns the numeric ID into a readable package:type/entry string, which
        // makes the error message show which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
