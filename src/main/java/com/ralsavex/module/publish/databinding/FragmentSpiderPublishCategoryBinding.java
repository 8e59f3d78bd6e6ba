/*
 * Gives typed, non-null references to the child views of the fragment_spider_publish_category
 * layout, so callers need no repeated findViewById calls. The one-argument inflate calls the
 * three-argument inflate. That overload inflates the layout, attaches it to a parent if asked, and
 * passes the root to bind. bind looks up each listed child by ID and passes them all to the
 * private constructor. getRoot, both inflate overloads and bind first call PatchProxy.proxy and
 * return its result when isSupported is set; otherwise they run their own body.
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
import com.ralsavex.publish.spider.view.category.SpiderPublishBrandView;
import com.ralsavex.publish.spider.view.category.SpiderPublishCategoryView;
import com.ralsavex.publish.spider.view.category.SpiderPublishModelView;
import com.ralsavex.publish.spider.view.category.SpiderPublishSeriesView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class FragmentSpiderPublishCategoryBinding implements ViewBinding {
    /**
     * Static handle passed to each PatchProxy.proxy call in this class. Whenever the proxy result
     * has isSupported unset, the calling method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * bind casts the view it is given to ZZLinearLayout, so the layout's top element must be that
     * type or bind throws ClassCastException.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * This field and every view field below it is non-null once built, because bind constructs the
     * binding only after each lookup has found its view.
     */
    @NonNull
    public final ZZLinearLayout basicParamLayout;

    /**
     * findViewById is generic and casts to the assigned type, so the view under brand_view must be
     * a SpiderPublishBrandView or bind throws ClassCastException. The same applies to every
     * custom-typed field.
     */
    @NonNull
    public final SpiderPublishBrandView brandView;

    @NonNull
    public final ConstraintLayout categoryContainerView;

    @NonNull
    public final ZZLinearLayout categoryTitleLayout;

    @NonNull
    public final SpiderPublishCategoryView categoryView;

    @NonNull
    public final ZZImageView categoryViewIcon;

    @NonNull
    public final ZZTextView categoryViewTitle;

    @NonNull
    public final ZZTextView failedText;

    @NonNull
    public final ConstraintLayout loadFailedLayout;

    @NonNull
    public final ConstraintLayout loadingLayout;

    @NonNull
    public final SpiderPublishModelView modelView;

    @NonNull
    public final ZZProgressBar progressbarLoading;

    @NonNull
    public final ZZTextView retryBtn;

    @NonNull
    public final SpiderPublishSeriesView seriesView;

    @NonNull
    public final ZZTextView specialBasicParamBtn;

    @NonNull
    public final ZZLinearLayout specialBasicParamLayout;

    @NonNull
    public final ZZTextView specialBasicParamTitle;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument. It stores the references without checking them again.
     */
    private FragmentSpiderPublishCategoryBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZLinearLayout basicParamLayout, @NonNull SpiderPublishBrandView brandView,
            @NonNull ConstraintLayout categoryContainerView, @NonNull ZZLinearLayout categoryTitleLayout,
            @NonNull SpiderPublishCategoryView categoryView, @NonNull ZZImageView categoryViewIcon,
            @NonNull ZZTextView categoryViewTitle, @NonNull ZZTextView failedText,
            @NonNull ConstraintLayout loadFailedLayout, @NonNull ConstraintLayout loadingLayout,
            @NonNull SpiderPublishModelView modelView, @NonNull ZZProgressBar progressbarLoading,
            @NonNull ZZTextView retryBtn, @NonNull SpiderPublishSeriesView seriesView,
            @NonNull ZZTextView specialBasicParamBtn, @NonNull ZZLinearLayout specialBasicParamLayout,
            @NonNull ZZTextView specialBasicParamTitle) {
        this.rootView = rootView;
        this.basicParamLayout = basicParamLayout;
        this.brandView = brandView;
        this.categoryContainerView = categoryContainerView;
        this.categoryTitleLayout = categoryTitleLayout;
        this.categoryView = categoryView;
        this.categoryViewIcon = categoryViewIcon;
        this.categoryViewTitle = categoryViewTitle;
        this.failedText = failedText;
        this.loadFailedLayout = loadFailedLayout;
        this.loadingLayout = loadingLayout;
        this.modelView = modelView;
        this.progressbarLoading = progressbarLoading;
        this.retryBtn = retryBtn;
        this.seriesView = seriesView;
        this.specialBasicParamBtn = specialBasicParamBtn;
        this.specialBasicParamLayout = specialBasicParamLayout;
        this.specialBasicParamTitle = specialBasicParamTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot passes this and false to the proxy, while the static methods below pass null and
        // true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68230, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Returns the same object as getRootLayout, typed as View to meet the ViewBinding
        // contract.
        return getRootLayout();
    }

    /**
     * Typed accessor that lets callers use the root as a ZZLinearLayout without casting. Unlike
     * the other public methods, it does not consult the proxy.
     */
    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentSpiderPublishCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68227,
                new Class[]{LayoutInflater.class}, FragmentSpiderPublishCategoryBinding.class);
        if (result.isSupported) {
            return (FragmentSpiderPublishCategoryBinding) result.result;
        }
        // Equivalent to inflating with no parent and without attaching. With a null parent,
        // LayoutInflater does not build layout params for the root from its layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpiderPublishCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object array.
        // The parameter-type list still declares boolean.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68228,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentSpiderPublishCategoryBinding.class);
        if (result.isSupported) {
            return (FragmentSpiderPublishCategoryBinding) result.result;
        }
        // attachToRoot stays false so that inflate returns this layout's root rather than the
        // parent, and bind needs that root. The parent, when given, still supplies the layout
        // params.
        View root = inflater.inflate(LayoutRes2.fragment_spider_publish_category, parent, false);
        // Attaching happens by hand here. If attachToParent is true and parent is null, addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpiderPublishCategoryBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68229,
                new Class[]{View.class}, FragmentSpiderPublishCategoryBinding.class);
        if (result.isSupported) {
            return (FragmentSpiderPublishCategoryBinding) result.result;
        }
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Any null lookup breaks out of this labelled block. That skips the return and falls
        // through to the throw, with id still holding the ID that failed.
        missingId: {
            id = ViewIds.basic_param_layout;
            ZZLinearLayout basicParamLayout = rootView.findViewById(id);
            if (basicParamLayout == null) {
                break missingId;
            }

            // Example: if both brand_view and retry_btn are absent, the break happens here and the
            // exception names only brand_view, because lookups follow constructor-parameter order.
            id = ViewIds.brand_view;
            SpiderPublishBrandView brandView = rootView.findViewById(id);
            if (brandView == null) {
                break missingId;
            }

            id = ViewIds.category_container_view;
            ConstraintLayout categoryContainerView = rootView.findViewById(id);
            if (categoryContainerView == null) {
                break missingId;
            }

            id = ViewIds.category_title_layout;
            ZZLinearLayout categoryTitleLayout = rootView.findViewById(id);
            if (categoryTitleLayout == null) {
                break missingId;
            }

            id = ViewIds.category_view;
            SpiderPublishCategoryView categoryView = rootView.findViewById(id);
            if (categoryView == null) {
                break missingId;
            }

            id = ViewIds.category_view_icon;
            ZZImageView categoryViewIcon = rootView.findViewById(id);
            if (categoryViewIcon == null) {
                break missingId;
            }

            id = ViewIds.category_view_title;
            ZZTextView categoryViewTitle = rootView.findViewById(id);
            if (categoryViewTitle == null) {
                break missingId;
            }

            id = ViewIds.failed_text;
            ZZTextView failedText = rootView.findViewById(id);
            if (failedText == null) {
                break missingId;
            }

            id = ViewIds.load_failed_layout;
            ConstraintLayout loadFailedLayout = rootView.findViewById(id);
            if (loadFailedLayout == null) {
                break missingId;
            }

            id = ViewIds.loading_layout;
            ConstraintLayout loadingLayout = rootView.findViewById(id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = ViewIds.model_view;
            SpiderPublishModelView modelView = rootView.findViewById(id);
            if (modelView == null) {
                break missingId;
            }

            id = ViewIds.progressbar_loading;
            ZZProgressBar progressbarLoading = rootView.findViewById(id);
            if (progressbarLoading == null) {
                break missingId;
            }

            id = ViewIds.retry_btn;
            ZZTextView retryBtn = rootView.findViewById(id);
            if (retryBtn == null) {
                break missingId;
            }

            id = ViewIds.series_view;
            SpiderPublishSeriesView seriesView = rootView.findViewById(id);
            if (seriesView == null) {
                break missingId;
            }

            id = ViewIds.special_basic_param_btn;
            ZZTextView specialBasicParamBtn = rootView.findViewById(id);
            if (specialBasicParamBtn == null) {
                break missingId;
            }

            id = ViewIds.special_basic_param_layout;
            ZZLinearLayout specialBasicParamLayout = rootView.findViewById(id);
            if (specialBasicParamLayout == null) {
                break missingId;
            }

            id = ViewIds.special_basic_param_title;
            ZZTextView specialBasicParamTitle = rootView.findViewById(id);
            if (specialBasicParamTitle == null) {
                break missingId;
            }

            // This line is reached only when all lookups succeed. A root of the wrong type fails
            // here with ClassCastException rather than the missing-view error.
            return new FragmentSpiderPublishCategoryBinding((ZZLinearLayout) rootView, basicParamLayout,
                    brandView, categoryContainerView, categoryTitleLayout, categoryView, categoryViewIcon,
                    categoryViewTitle, failedText, loadFailedLayout, loadingLayout, modelView,
                    progressbarLoading, retryBtn, seriesView, specialBasicParamBtn,
                    specialBasicParamLayout, specialBasicParamTitle);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message. An ID these resources do not know would raise Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so a caller guarding against a
        // mismatched layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
