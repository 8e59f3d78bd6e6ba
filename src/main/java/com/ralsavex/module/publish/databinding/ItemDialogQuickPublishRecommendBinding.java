/*
 * Wraps the item_dialog_quick_publish_recommend layout in a ViewBinding whose public final fields
 * hold its eight required child views, each found once by ID. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or call bind directly on a
 * view they already have. bind checks the children in a fixed order and throws with the resource
 * name of the first one missing. Every static method first offers the call to the Robust
 * PatchProxy through changeQuickRedirect and runs its own body only when no patch handles it.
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
import com.ralsavex.publish.pangu.view.NewUserActivityView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.publish.module.res.LayoutIds;
import app.res5.ViewIds;

public final class ItemDialogQuickPublishRecommendBinding implements ViewBinding {

    /**
     * Static hook read by each PatchProxy.proxy call in this class. The proxy receives the
     * arguments boxed in an Object array along with their declared types, and the body after each
     * call runs only when the returned result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The layout's top-level view, which getRoot returns. bind casts the view it is given to
     * ConstraintLayout, so a layout with any other root type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and is assigned once in the private constructor. bind's null
     * checks run before that constructor, so a binding never holds a view that was missing from
     * the tree.
     */
    @NonNull
    public final ZZSimpleDraweeView imgItemDialogQuickPublishRecommendLabel;

    @NonNull
    public final ZZSimpleDraweeView imgItemDialogQuickPublishRecommendPic;

    @NonNull
    public final NewUserActivityView newUserActivity;

    @NonNull
    public final ZZTextView tvItemDialogQuickPublishExtra;

    @NonNull
    public final ZZTextView tvItemDialogQuickPublishRecommendEvaluate;

    @NonNull
    public final ZZTextView tvItemDialogQuickPublishRecommendName;

    @NonNull
    public final ZZTextView tvItemDialogQuickPublishRecommendPrice;

    @NonNull
    public final ZZTextView tvItemDialogQuickPublishRecommendPriceTitle;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already passed
     * the null checks there.
     */
    private ItemDialogQuickPublishRecommendBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZSimpleDraweeView imgItemDialogQuickPublishRecommendLabel,
            @NonNull ZZSimpleDraweeView imgItemDialogQuickPublishRecommendPic,
            @NonNull NewUserActivityView newUserActivity, @NonNull ZZTextView tvItemDialogQuickPublishExtra,
            @NonNull ZZTextView tvItemDialogQuickPublishRecommendEvaluate,
            @NonNull ZZTextView tvItemDialogQuickPublishRecommendName,
            @NonNull ZZTextView tvItemDialogQuickPublishRecommendPrice,
            @NonNull ZZTextView tvItemDialogQuickPublishRecommendPriceTitle) {
        this.rootView = rootView;
        this.imgItemDialogQuickPublishRecommendLabel = imgItemDialogQuickPublishRecommendLabel;
        this.imgItemDialogQuickPublishRecommendPic = imgItemDialogQuickPublishRecommendPic;
        this.newUserActivity = newUserActivity;
        this.tvItemDialogQuickPublishExtra = tvItemDialogQuickPublishExtra;
        this.tvItemDialogQuickPublishRecommendEvaluate = tvItemDialogQuickPublishRecommendEvaluate;
        this.tvItemDialogQuickPublishRecommendName = tvItemDialogQuickPublishRecommendName;
        this.tvItemDialogQuickPublishRecommendPrice = tvItemDialogQuickPublishRecommendPrice;
        this.tvItemDialogQuickPublishRecommendPriceTitle = tvItemDialogQuickPublishRecommendPriceTitle;
    }

    /**
     * Returns the same root object that was passed to bind, typed as ConstraintLayout through a
     * covariant override of the ViewBinding method.
     */
    @Override

    @NonNull

    public ConstraintLayout getRoot() {

        return rootView;
    }

    @NonNull
    public static ItemDialogQuickPublishRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a parentless inflate. Passing null and false gives the root no layout
        // params from a container, so the caller must supply them when adding the view later.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68301, new Class[]{LayoutInflater.class}, ItemDialogQuickPublishRecommendBinding.class);
        return result.isSupported ?
                (ItemDialogQuickPublishRecommendBinding) result.result :
                inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogQuickPublishRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 so it fits the proxy's Object array, while
        // the Class array still declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68302, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemDialogQuickPublishRecommendBinding.class);
        if (result.isSupported) {
            return (ItemDialogQuickPublishRecommendBinding) result.result;
        }

        // attachToRoot is false, so the inflater returns the new view rather than the parent, yet
        // it still builds layout params from parent. The explicit addView below does the
        // attaching. If attachToParent is true, parent must not be null or addView throws
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.item_dialog_quick_publish_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogQuickPublishRecommendBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68303, new Class[]{View.class}, ItemDialogQuickPublishRecommendBinding.class);
        if (result.isSupported) {
            return (ItemDialogQuickPublishRecommendBinding) result.result;
        }

        // id is reassigned before every lookup. When a lookup returns null and the break leaves
        // the labeled block, id still holds the ID of the first view not found. For example, if
        // both the label image and the price view were missing, only the label image's ID would be
        // reported.
        int id;
        missingId:
        {
            id = ViewIds.img_item_dialog_quick_publish_recommend_label;
            ZZSimpleDraweeView imgItemDialogQuickPublishRecommendLabel = rootView.findViewById(id);
            if (imgItemDialogQuickPublishRecommendLabel == null) {
                break missingId;
            }

            id = ViewIds.img_item_dialog_quick_publish_recommend_pic;
            ZZSimpleDraweeView imgItemDialogQuickPublishRecommendPic = rootView.findViewById(id);
            if (imgItemDialogQuickPublishRecommendPic == null) {
                break missingId;
            }

            id = ViewIds.new_user_activity;
            NewUserActivityView newUserActivity = rootView.findViewById(id);
            if (newUserActivity == null) {
                break missingId;
            }

            id = ViewIds.tv_item_dialog_quick_publish_extra;
            ZZTextView tvItemDialogQuickPublishExtra = rootView.findViewById(id);
            if (tvItemDialogQuickPublishExtra == null) {
                break missingId;
            }

            id = ViewIds.tv_item_dialog_quick_publish_recommend_evaluate;
            ZZTextView tvItemDialogQuickPublishRecommendEvaluate = rootView.findViewById(id);
            if (tvItemDialogQuickPublishRecommendEvaluate == null) {
                break missingId;
            }

            id = ViewIds.tv_item_dialog_quick_publish_recommend_name;
            ZZTextView tvItemDialogQuickPublishRecommendName = rootView.findViewById(id);
            if (tvItemDialogQuickPublishRecommendName == null) {
                break missingId;
            }

            id = ViewIds.tv_item_dialog_quick_publish_recommend_price;
            ZZTextView tvItemDialogQuickPublishRecommendPrice = rootView.findViewById(id);
            if (tvItemDialogQuickPublishRecommendPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_item_dialog_quick_publish_recommend_price_title;
            ZZTextView tvItemDialogQuickPublishRecommendPriceTitle = rootView.findViewById(id);
            if (tvItemDialogQuickPublishRecommendPriceTitle == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The cast throws ClassCastException if
            // the layout's top-level view is not a ConstraintLayout.
            return new ItemDialogQuickPublishRecommendBinding((ConstraintLayout) rootView,
                    imgItemDialogQuickPublishRecommendLabel, imgItemDialogQuickPublishRecommendPic, newUserActivity,
                    tvItemDialogQuickPublishExtra, tvItemDialogQuickPublishRecommendEvaluate,
                    tvItemDialogQuickPublishRecommendName, tvItemDialogQuickPublishRecommendPrice,
                    tvItemDialogQuickPublishRecommendPriceTitle);
        }
        // getResourceName turns the numeric ID into its full resource name for the message. An ID
        // with no resource entry would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
