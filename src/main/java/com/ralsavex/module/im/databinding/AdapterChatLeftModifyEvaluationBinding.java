/*
 * Binds the adapter_chat_left_modify_evaluation layout, a chat row that, judging by its field
 * names, shows a buyer's evaluation. Its nine children are held as final fields: a container, two
 * icons and six text views. inflate always creates the tree without attaching, and attaches
 * afterwards only when asked, so that bind receives the layout root. bind resolves the nine ids in
 * a fixed order, then casts the root and constructs the binding. Any static method, and getRoot,
 * returns PatchProxy.proxy's result instead of running its body when that result reports
 * isSupported.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterChatLeftModifyEvaluationBinding implements ViewBinding {
    /**
     * One static value shared by all instances and passed to every PatchProxy.proxy call in this
     * class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private; reach it through getRootView for the ZZLinearLayout type or getRoot for the
     * ViewBinding View type.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Is the same class as the root, but it is a separate child found by id, not the root itself.
     */
    @NonNull
    public final ZZLinearLayout layoutModifyEvaluation;

    @NonNull
    public final ZZSimpleDraweeView sdvBuyerIcon;

    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;

    @NonNull
    public final ZZTextView tvBuyerName;

    @NonNull
    public final ZZTextView tvEvaluationText;

    @NonNull
    public final ZZTextView tvEvaluationTime;

    @NonNull
    public final ZZTextView tvEvaluationTitle;

    @NonNull
    public final ZZTextView tvModifyPrompt;

    @NonNull
    public final ZZTextView tvSellerText;

    /**
     * Takes the root plus nine children in the same order that bind looks them up; private, so
     * only bind calls it, after all nulls are ruled out.
     */
    private AdapterChatLeftModifyEvaluationBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZLinearLayout layoutModifyEvaluation, @NonNull ZZSimpleDraweeView sdvBuyerIcon, @NonNull ZZSimpleDraweeView sdvUserIcon, @NonNull ZZTextView tvBuyerName, @NonNull ZZTextView tvEvaluationText, @NonNull ZZTextView tvEvaluationTime, @NonNull ZZTextView tvEvaluationTitle, @NonNull ZZTextView tvModifyPrompt, @NonNull ZZTextView tvSellerText) {
        this.rootView = rootView;
        this.layoutModifyEvaluation = layoutModifyEvaluation;
        this.sdvBuyerIcon = sdvBuyerIcon;
        this.sdvUserIcon = sdvUserIcon;
        this.tvBuyerName = tvBuyerName;
        this.tvEvaluationText = tvEvaluationText;
        this.tvEvaluationTime = tvEvaluationTime;
        this.tvEvaluationTitle = tvEvaluationTitle;
        this.tvModifyPrompt = tvModifyPrompt;
        this.tvSellerText = tvSellerText;
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterChatLeftModifyEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result is cast and returned; otherwise the call delegates with no
        // parent and no attach.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61276, new Class[]{LayoutInflater.class}, AdapterChatLeftModifyEvaluationBinding.class);
        if (result.isSupported) {
            return (AdapterChatLeftModifyEvaluationBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatLeftModifyEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is passed to the proxy as a Byte, 1 or 0, to fit in the Object[] array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61277, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatLeftModifyEvaluationBinding.class);
        if (result.isSupported) {
            return (AdapterChatLeftModifyEvaluationBinding) result.result;
        }
        // With false here, inflate returns the new root itself; with true it would return parent,
        // and bind would search the wrong view.
        View root = inflater.inflate(LayoutRes2.adapter_chat_left_modify_evaluation, parent, false);
        // Requires a non-null parent; a null parent with attachToParent true throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatLeftModifyEvaluationBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61278, new Class[]{View.class}, AdapterChatLeftModifyEvaluationBinding.class);
        if (result.isSupported) {
            return (AdapterChatLeftModifyEvaluationBinding) result.result;
        }
        // id holds the view id looked up last, so a missing view can be reported by name
        int id;
        // Nine lookups, each with its own early break. For example, if tv_modify_prompt is
        // missing, the seven lookups before it pass, the eighth returns null, and the exception
        // names tv_modify_prompt; tv_seller_text is never looked up.
        missingId: {
            id = ViewIds.layout_modify_evaluation;
            ZZLinearLayout layoutModifyEvaluation = rootView.findViewById(id);
            if (layoutModifyEvaluation == null) {
                break missingId;
            }

            id = ViewIds.sdv_buyer_icon;
            // A view with this id but not a ZZSimpleDraweeView throws ClassCastException on
            // assignment.
            ZZSimpleDraweeView sdvBuyerIcon = rootView.findViewById(id);
            if (sdvBuyerIcon == null) {
                break missingId;
            }

            id = ViewIds.sdv_user_icon;
            ZZSimpleDraweeView sdvUserIcon = rootView.findViewById(id);
            if (sdvUserIcon == null) {
                break missingId;
            }

            id = ViewIds.tv_buyer_name;
            ZZTextView tvBuyerName = rootView.findViewById(id);
            if (tvBuyerName == null) {
                break missingId;
            }

            id = ViewIds.tv_evaluation_text;
            ZZTextView tvEvaluationText = rootView.findViewById(id);
            if (tvEvaluationText == null) {
                break missingId;
            }

            id = ViewIds.tv_evaluation_time;
            ZZTextView tvEvaluationTime = rootView.findViewById(id);
            if (tvEvaluationTime == null) {
                break missingId;
            }

            id = ViewIds.tv_evaluation_title;
            ZZTextView tvEvaluationTitle = rootView.findViewById(id);
            if (tvEvaluationTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_modify_prompt;
            ZZTextView tvModifyPrompt = rootView.findViewById(id);
            if (tvModifyPrompt == null) {
                break missingId;
            }

            id = ViewIds.tv_seller_text;
            ZZTextView tvSellerText = rootView.findViewById(id);
            if (tvSellerText == null) {
                break missingId;
            }

            // Runs only after all nine children are found; a root that is not a ZZLinearLayout
            // throws ClassCastException here.
            return new AdapterChatLeftModifyEvaluationBinding((ZZLinearLayout) rootView, layoutModifyEvaluation,
                    sdvBuyerIcon, sdvUserIcon, tvBuyerName, tvEvaluationText, tvEvaluationTime, tvEvaluationTitle,
                    tvModifyPrompt, tvSellerText);
        }
        // Reached only by a break; id still holds the view that failed, and getResourceName turns
        // it into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Passes this as the receiver and an empty argument array; without a supported result it
        // returns the same object as getRootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61279, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

}
