/*
 * Binds the views of the extra-basic-param dialog layout to typed public final fields. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind finds six
 * children by id and throws NullPointerException naming the first one that is absent. The root
 * itself fills both the private rootView and the public viewContainer. Every method first calls
 * PatchProxy with the static changeQuickRedirect and returns the proxy's result instead whenever
 * isSupported is true. The private constructor is reached only through bind, so each instance's
 * fields are fixed there and never change.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.widget.ZZPublishSubmitButton;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.round.RoundFrameLayout;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class DialogSpiderPublishExtraBasicParamBinding implements ViewBinding {

    /**
     * Static and shared by every method of the class as the PatchProxy redirect argument; when the
     * proxy result reports isSupported false, the plain method body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RoundFrameLayout rootView;

    @NonNull
    public final ZZLinearLayout basicParamLayout;

    @NonNull
    public final ZZImageView ivClose;

    @NonNull
    public final ZZPublishSubmitButton submitBtn;

    @NonNull
    public final ZZFrameLayout submitLayout;

    @NonNull
    public final ZZFrameLayout titleLayout;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Holds the very same object as rootView, because bind passes the cast root for both; unlike
     * the other fields, it is not looked up by id.
     */
    @NonNull
    public final RoundFrameLayout viewContainer;

    /**
     * Called only from bind, after bind has checked each looked-up child for null, so no argument
     * here can be null.
     */
    private DialogSpiderPublishExtraBasicParamBinding(@NonNull RoundFrameLayout rootView,
            @NonNull ZZLinearLayout basicParamLayout, @NonNull ZZImageView ivClose,
            @NonNull ZZPublishSubmitButton submitBtn, @NonNull ZZFrameLayout submitLayout,
            @NonNull ZZFrameLayout titleLayout, @NonNull ZZTextView tvTitle,
            @NonNull RoundFrameLayout viewContainer) {
        this.rootView = rootView;
        this.basicParamLayout = basicParamLayout;
        this.ivClose = ivClose;
        this.submitBtn = submitBtn;
        this.submitLayout = submitLayout;
        this.titleLayout = titleLayout;
        this.tvTitle = tvTitle;
        this.viewContainer = viewContainer;
    }

    @Override
    @NonNull
    public RoundFrameLayout getRoot() {
        // When isSupported is true, the proxy's result is cast to RoundFrameLayout and returned;
        // otherwise the root stored by bind is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68170, new Class[0],
                View.class);
        if (result.isSupported) {
            return (RoundFrameLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static DialogSpiderPublishExtraBasicParamBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68167,
                new Class[]{LayoutInflater.class}, DialogSpiderPublishExtraBasicParamBinding.class);
        if (result.isSupported) {
            return (DialogSpiderPublishExtraBasicParamBinding) result.result;
        }
        // Delegates with a null parent and false, so the root gets no parent layout params and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpiderPublishExtraBasicParamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68168,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogSpiderPublishExtraBasicParamBinding.class);
        if (result.isSupported) {
            return (DialogSpiderPublishExtraBasicParamBinding) result.result;
        }
        // Passes false to the inflater even when attaching, so the parent only supplies layout
        // params here; the root is attached on the next line, and bind then runs on the same root
        // either way.
        View root = inflater.inflate(LayoutRes2.dialog_spider_publish_extra_basic_param, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView, before
        // any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSpiderPublishExtraBasicParamBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68169,
                new Class[]{View.class}, DialogSpiderPublishExtraBasicParamBinding.class);
        if (result.isSupported) {
            return (DialogSpiderPublishExtraBasicParamBinding) result.result;
        }
        // Looks up each required child; the first one missing ends in an exception naming its id.
        int id;
        missingId: {
            id = ViewIds.basic_param_layout;
            ZZLinearLayout basicParamLayout = rootView.findViewById(id);
            if (basicParamLayout == null) {
                break missingId;
            }

            id = ViewIds.iv_close;
            ZZImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = ViewIds.submit_btn;
            ZZPublishSubmitButton submitBtn = rootView.findViewById(id);
            if (submitBtn == null) {
                break missingId;
            }

            id = ViewIds.submit_layout;
            ZZFrameLayout submitLayout = rootView.findViewById(id);
            if (submitLayout == null) {
                break missingId;
            }

            id = ViewIds.title_layout;
            ZZFrameLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose root is not a
            // RoundFrameLayout fails here with ClassCastException, after all six lookups have
            // passed.
            RoundFrameLayout viewContainer = (RoundFrameLayout) rootView;

            return new DialogSpiderPublishExtraBasicParamBinding((RoundFrameLayout) rootView,
                    basicParamLayout, ivClose, submitBtn, submitLayout, titleLayout, tvTitle,
                    viewContainer);
        }
        // id still holds the last id tried, which is the missing one: a null ivClose leaves
        // iv_close here, even though basic_param_layout was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
