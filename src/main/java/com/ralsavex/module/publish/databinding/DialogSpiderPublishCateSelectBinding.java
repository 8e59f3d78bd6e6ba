/*
 * Binds a category-selection dialog rooted in a ConstraintLayout: a close image, a search input
 * with clear and icon images, a result list, a SelectCateView and a title. Both inflate paths hand
 * the inflated view to bind. Bind finds the seven children by id in a fixed order and stops at the
 * first one absent. It then throws with that id's resource name, so any binding that exists has
 * every field filled.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralsavex.publish.spider.view.SelectCateView;
import com.ralsavex.publish.spider.view.SpiderZenneNexResultRecyclerView;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.image.ZZImageView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

/**
 * Holds the views only; it registers no listeners and has no state beyond these final references.
 */
public final class DialogSpiderPublishCateSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btClose;

    @NonNull
    public final ZZEditText etSearchInput;

    @NonNull
    public final ZZImageView ivSearchInputClear;

    @NonNull
    public final ZZImageView ivSearchInputIcon;

    @NonNull
    public final SpiderZenneNexResultRecyclerView recyclerView;

    @NonNull
    public final SelectCateView selectCateView;

    @NonNull
    public final TextView tvSearchParamTitle;

    /**
     * Receives already-checked views from bind and stores them unchanged.
     */
    private DialogSpiderPublishCateSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btClose, @NonNull ZZEditText etSearchInput,
            @NonNull ZZImageView ivSearchInputClear, @NonNull ZZImageView ivSearchInputIcon,
            @NonNull SpiderZenneNexResultRecyclerView recyclerView,
            @NonNull SelectCateView selectCateView, @NonNull TextView tvSearchParamTitle) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.etSearchInput = etSearchInput;
        this.ivSearchInputClear = ivSearchInputClear;
        this.ivSearchInputIcon = ivSearchInputIcon;
        this.recyclerView = recyclerView;
        this.selectCateView = selectCateView;
        this.tvSearchParamTitle = tvSearchParamTitle;
    }

    /**
     * Gives back the root passed to bind, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSpiderPublishCateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpiderPublishCateSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from adding the view; a supplied parent still shapes the root's
        // layout params.
        View root = inflater.inflate(LayoutRes2.dialog_spider_publish_cate_select, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search the whole subtree under rootView, so the required views may sit at any depth.
     */
    @NonNull
    public static DialogSpiderPublishCateSelectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out to the throw with id set to that lookup's id; only a
        // clean run reaches the return.
        missingId: {
            id = ViewIds.bt_close;
            ImageView btClose = rootView.findViewById(id);
            if (btClose == null) {
                break missingId;
            }

            id = ViewIds.et_search_input;
            ZZEditText etSearchInput = rootView.findViewById(id);
            if (etSearchInput == null) {
                break missingId;
            }

            id = ViewIds.iv_search_input_clear;
            ZZImageView ivSearchInputClear = rootView.findViewById(id);
            if (ivSearchInputClear == null) {
                break missingId;
            }

            id = ViewIds.iv_search_input_icon;
            ZZImageView ivSearchInputIcon = rootView.findViewById(id);
            if (ivSearchInputIcon == null) {
                break missingId;
            }

            id = ViewIds.recycler_view;
            SpiderZenneNexResultRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.select_cate_view;
            SelectCateView selectCateView = rootView.findViewById(id);
            if (selectCateView == null) {
                break missingId;
            }

            id = ViewIds.tv_search_param_title;
            TextView tvSearchParamTitle = rootView.findViewById(id);
            if (tvSearchParamTitle == null) {
                break missingId;
            }

            // The root is cast at this point, so a root of another type throws ClassCastException
            // only after all seven lookups succeed.
            return new DialogSpiderPublishCateSelectBinding((ConstraintLayout) rootView, btClose, etSearchInput, ivSearchInputClear, ivSearchInputIcon, recyclerView, selectCateView, tvSearchParamTitle);
        }
        // With select_cate_view missing, the first five lookups pass, the sixth breaks, and that
        // id's resource name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
