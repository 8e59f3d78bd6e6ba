/*
 * Binds the views of the communication prompt layout to typed fields: a root ZZLinearLayout with
 * an image, title and content text, and a ConstraintLayout row holding a description text, an
 * arrow view and a divider view. Both inflate overloads end in bind. bind looks up the seven
 * children by ID in a fixed order and builds the binding only when every one is found; otherwise
 * it throws, naming the first ID that was not found. Every method first offers its call to
 * PatchProxy.proxy, and if that result reports it is supported, the method returns that result
 * instead of running its own body.
 */
package com.ralsavex.module.im.databinding;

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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

/**
 * 沟通提示消息布局文件
 */
public final class AdapterChatMiddleCommunicationPromptBinding implements ViewBinding {
    /**
     * Public, static and non-final, so every instance and static method reads one shared value,
     * and each method passes it to PatchProxy.proxy before doing its own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private; callers reach it through getRootView, which keeps its ZZLinearLayout type, or
     * through getRoot, which returns it as a plain View.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ConstraintLayout rlPromptJump;

    @NonNull
    public final ZZSimpleDraweeView sdvImage;

    @NonNull
    public final ZZTextView tvContent;

    @NonNull
    public final ZZTextView tvPromptJumpDes;

    @NonNull
    public final ZZTextView tvTitle;

    @NonNull
    public final ZZView viewPromptJumpArrow;

    @NonNull
    public final ZZView viewPromptJumpDivision;

    private AdapterChatMiddleCommunicationPromptBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ConstraintLayout rlPromptJump, @NonNull ZZSimpleDraweeView sdvImage,
            @NonNull ZZTextView tvContent, @NonNull ZZTextView tvPromptJumpDes, @NonNull ZZTextView tvTitle,
            @NonNull ZZView viewPromptJumpArrow, @NonNull ZZView viewPromptJumpDivision) {
        this.rootView = rootView;
        this.rlPromptJump = rlPromptJump;
        this.sdvImage = sdvImage;
        this.tvContent = tvContent;
        this.tvPromptJumpDes = tvPromptJumpDes;
        this.tvTitle = tvTitle;
        this.viewPromptJumpArrow = viewPromptJumpArrow;
        this.viewPromptJumpDivision = viewPromptJumpDivision;
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // If the proxy result reports isSupported, its result replaces the body; otherwise the
        // typed root from getRootView is returned.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61315, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public static AdapterChatMiddleCommunicationPromptBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61312, new Class[]{LayoutInflater.class}, AdapterChatMiddleCommunicationPromptBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatMiddleCommunicationPromptBinding) proxyResult.result;
        }
        // With a null parent and false, the root is not attached and gets no LayoutParams from a
        // parent for its layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatMiddleCommunicationPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object
        // argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 61313, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterChatMiddleCommunicationPromptBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatMiddleCommunicationPromptBinding) proxyResult.result;
        }
        // The layout is inflated against parent with attachment off, so the parent can supply
        // LayoutParams for the root while attaching is left to the next step.
        final View root = inflater.inflate(LayoutRes2.adapter_chat_middle_communication_prompt, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatMiddleCommunicationPromptBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61314, new Class[]{View.class}, AdapterChatMiddleCommunicationPromptBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterChatMiddleCommunicationPromptBinding) proxyResult.result;
        }
        // id is declared outside the labelled block so the throw below still sees the ID whose
        // lookup failed.
        int id;
        missingId:
        {
            // The lookups run in this fixed order and stop at the first null, so only the first
            // missing view is ever reported.
            id = ViewIds.rl_prompt_jump;
            ConstraintLayout rlPromptJump = rootView.findViewById(id);
            if (rlPromptJump != null) {
                id = ViewIds.sdv_image;
                ZZSimpleDraweeView sdvImage = rootView.findViewById(id);
                if (sdvImage != null) {
                    id = ViewIds.tv_content;
                    ZZTextView tvContent = rootView.findViewById(id);
                    if (tvContent != null) {
                        id = ViewIds.tv_prompt_jump_des;
                        ZZTextView tvPromptJumpDes = rootView.findViewById(id);
                        if (tvPromptJumpDes != null) {
                            id = ViewIds.tv_title;
                            ZZTextView tvTitle = rootView.findViewById(id);
                            if (tvTitle != null) {
                                id = ViewIds.view_prompt_jump_arrow;
                                ZZView viewPromptJumpArrow = rootView.findViewById(id);
                                if (viewPromptJumpArrow != null) {
                                    id = ViewIds.view_prompt_jump_division;
                                    ZZView viewPromptJumpDivision = rootView.findViewById(id);
                                    if (viewPromptJumpDivision != null) {
                                        // The cast throws ClassCastException if the root is not a
                                        // ZZLinearLayout. If only the divider lookup fails,
                                        // control leaves the block without a break and still
                                        // reaches the throw, with id holding the divider's ID.
                                        return new AdapterChatMiddleCommunicationPromptBinding((ZZLinearLayout) rootView, rlPromptJump, sdvImage, tvContent, tvPromptJumpDes, tvTitle, viewPromptJumpArrow, viewPromptJumpDivision);
                                    }
                                } else {
                                    break missingId;
                                }
                            } else {
                                break missingId;
                            }
                        } else {
                            break missingId;
                        }
                    } else {
                        break missingId;
                    }
                } else {
                    break missingId;
                }
            } else {
                break missingId;
            }
        }
        // For example, if rl_prompt_jump and sdv_image are found but tv_content is not, id holds
        // tv_content, that check's else breaks out to here, and the message ends with tv_content's
        // resource name in package:type/entry form.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
