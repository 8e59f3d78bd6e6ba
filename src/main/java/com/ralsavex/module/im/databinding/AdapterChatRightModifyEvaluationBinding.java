/*
 * Binds the right-side modify-evaluation chat item layout to typed view references. inflate loads
 * the layout and passes its root to bind, which looks up ten required child views by ID and builds
 * the holder, and getRoot exposes that root. Every method first asks PatchProxy.proxy, passing the
 * shared static changeQuickRedirect, and returns the patch result instead when it is supported.
 * bind either finds every child or throws, so a returned instance never has a null field.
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
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

/**
 * 右侧修改评价消息
 */
public final class AdapterChatRightModifyEvaluationBinding implements ViewBinding {

    /**
     * Static hook shared by all instances and passed to every PatchProxy.proxy call below; nothing
     * in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root of the inflated item, stored already cast by bind; getRoot and getRootLayout both
     * return this same object.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * 消息发送状态
     */
    @NonNull
    public final ZZImageView imgMessageStatus;

    /**
     * Container found under layout_modify_evaluation; like every field it is looked up once in
     * bind and never reassigned.
     */
    @NonNull
    public final ZZLinearLayout layoutModifyEvaluation;

    /**
     * 买家头像
     */
    @NonNull
    public final ZZSimpleDraweeView sdvBuyerIcon;

    /**
     * 用户头像
     */
    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;

    /**
     * 买家名称
     */
    @NonNull
    public final ZZTextView tvBuyerName;

    /**
     * 评价文字
     */
    @NonNull
    public final ZZTextView tvEvaluationText;

    /**
     * 评价时间
     */
    @NonNull
    public final ZZTextView tvEvaluationTime;

    /**
     * 评价标题
     */
    @NonNull
    public final ZZTextView tvEvaluationTitle;

    /**
     * 修改评价提示
     */
    @NonNull
    public final ZZTextView tvModifyPrompt;

    /**
     * Found under tv_seller_text, the last ID bind checks, so it is only reached after the nine
     * lookups before it succeed.
     */
    @NonNull
    public final ZZTextView tvSellerText;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private AdapterChatRightModifyEvaluationBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZImageView imgMessageStatus, @NonNull ZZLinearLayout layoutModifyEvaluation,
            @NonNull ZZSimpleDraweeView sdvBuyerIcon, @NonNull ZZSimpleDraweeView sdvUserIcon,
            @NonNull ZZTextView tvBuyerName, @NonNull ZZTextView tvEvaluationText,
            @NonNull ZZTextView tvEvaluationTime, @NonNull ZZTextView tvEvaluationTitle,
            @NonNull ZZTextView tvModifyPrompt, @NonNull ZZTextView tvSellerText) {
        this.rootView = rootView;
        this.imgMessageStatus = imgMessageStatus;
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

    /**
     * Instance call, so the proxy gets this and false, unlike the static factories, which pass
     * null and true; without a supported patch it falls through to getRootLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61395,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * Typed accessor with no patch check, for callers that need LinearLayout methods without
     * casting the View from getRoot.
     */
    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterChatRightModifyEvaluationBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61392,
                new Class[]{LayoutInflater.class}, AdapterChatRightModifyEvaluationBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightModifyEvaluationBinding) result.result;
        }
        // With no parent, the view is inflated without parent layout parameters and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatRightModifyEvaluationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed for the proxy as a Byte, 1 for true and 0 for false, with
        // Boolean.TYPE recorded as its parameter type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61393, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterChatRightModifyEvaluationBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightModifyEvaluationBinding) result.result;
        }
        // Inflation never attaches here, so inflate returns the layout's own root rather than the
        // parent; attaching is done by hand below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(LayoutRes2.adapter_chat_right_modify_evaluation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child still throws even though the root may
        // already sit in the parent.
        return bind(root);
    }

    @NonNull
    public static AdapterChatRightModifyEvaluationBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61394, new Class[]{View.class}, AdapterChatRightModifyEvaluationBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightModifyEvaluationBinding) result.result;
        }
        // id is set before each lookup so that, after a break, it holds the first ID whose view
        // was missing.
        int id;
        missingId:
        {
            id = ViewIds.img_message_status;
            ZZImageView imgMessageStatus = rootView.findViewById(id);
            if (imgMessageStatus == null) {
                break missingId;
            }

            // Lookups run in a fixed order: if img_message_status is found but
            // layout_modify_evaluation is not, the block exits here with id equal to
            // ViewIds.layout_modify_evaluation and the remaining lookups are skipped.
            id = ViewIds.layout_modify_evaluation;
            ZZLinearLayout layoutModifyEvaluation = rootView.findViewById(id);
            if (layoutModifyEvaluation == null) {
                break missingId;
            }

            id = ViewIds.sdv_buyer_icon;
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

            // Reached only when all ten lookups succeed; the cast throws ClassCastException if the
            // root passed in is not a ZZLinearLayout.
            return new AdapterChatRightModifyEvaluationBinding((ZZLinearLayout) rootView,
                    imgMessageStatus, layoutModifyEvaluation, sdvBuyerIcon, sdvUserIcon,
                    tvBuyerName, tvEvaluationText, tvEvaluationTime, tvEvaluationTitle,
                    tvModifyPrompt, tvSellerText);
        }
        // Reached only by a break from the block above; the numeric ID is turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
