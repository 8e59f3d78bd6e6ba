/*
 * Inflates the layout LayoutRes2.adapter_chat_left_business_card and stores 24 of its child views
 * in public final fields, so callers reach them without repeated lookups. Control runs from
 * inflate(inflater) to inflate(inflater, parent, attachToParent) to bind(root). bind finds each
 * view by its ViewIds entry and hands them all to the private constructor. Every public method
 * except getRootLayout first offers its call to PatchProxy with the shared static
 * changeQuickRedirect. It returns the proxy's result whenever that result reports isSupported. If
 * any required view is absent from the tree, bind throws a NullPointerException that names that
 * view's resource.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class AdapterChatLeftBusinessCardBinding implements ViewBinding {
    /**
     * Static, so one value serves every instance and the static factories alike; each
     * PatchProxy.proxy call in this class passes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept private and exposed two ways: getRootLayout returns it with its ZZLinearLayout type,
     * and getRoot returns it as a plain View for the ViewBinding interface.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZLabelsNormalLayout cardLabels;

    @NonNull
    public final ZZImageView imgQuestion;

    @NonNull
    public final ConstraintLayout layoutBusinessCard;

    @NonNull
    public final ZZLinearLayout layoutExtList;

    @NonNull
    public final LinearLayout layoutScore;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final LinearLayout llUserName;

    @NonNull
    public final ZZSimpleDraweeView sdvCardLevel;

    @NonNull
    public final ZZSimpleDraweeView sdvHeadImg;

    @NonNull
    public final ZZSimpleDraweeView sdvUserIcon;

    @NonNull
    public final ZZTextView tvCallPhone;

    @NonNull
    public final ZZTextView tvCardCate;

    /**
     * Typed as a plain TextView, unlike the other text fields; the local variable in bind uses the
     * same type, so the view in the layout only has to be some TextView.
     */
    @NonNull
    public final TextView tvCardCopy;

    @NonNull
    public final ZZTextView tvCardMobile;

    @NonNull
    public final ZZTextView tvCardName;

    @NonNull
    public final ZZTextView tvCardOrder;

    @NonNull
    public final ZZTextView tvCardWechat;

    @NonNull
    public final ZZTextView tvScore0;

    @NonNull
    public final ZZTextView tvScore1;

    @NonNull
    public final ZZTextView tvScore2;

    @NonNull
    public final ZZTextView tvScoreTitle0;

    @NonNull
    public final ZZTextView tvScoreTitle1;

    @NonNull
    public final ZZTextView tvScoreTitle2;

    @NonNull
    public final ZZSimpleDraweeView viewSeparatorLine;

    /**
     * Private, so in this class instances come only from bind or from a patch result. Many
     * parameters share a type, so swapping two ZZTextView arguments in bind would still compile
     * and silently mix up the fields.
     */
    private AdapterChatLeftBusinessCardBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZLabelsNormalLayout cardLabels, @NonNull ZZImageView imgQuestion,
            @NonNull ConstraintLayout layoutBusinessCard, @NonNull ZZLinearLayout layoutExtList,
            @NonNull LinearLayout layoutScore, @NonNull ConstraintLayout layoutTitle,
            @NonNull LinearLayout llUserName, @NonNull ZZSimpleDraweeView sdvCardLevel,
            @NonNull ZZSimpleDraweeView sdvHeadImg, @NonNull ZZSimpleDraweeView sdvUserIcon,
            @NonNull ZZTextView tvCallPhone, @NonNull ZZTextView tvCardCate, @NonNull TextView tvCardCopy,
            @NonNull ZZTextView tvCardMobile, @NonNull ZZTextView tvCardName, @NonNull ZZTextView tvCardOrder,
            @NonNull ZZTextView tvCardWechat, @NonNull ZZTextView tvScore0, @NonNull ZZTextView tvScore1,
            @NonNull ZZTextView tvScore2, @NonNull ZZTextView tvScoreTitle0, @NonNull ZZTextView tvScoreTitle1,
            @NonNull ZZTextView tvScoreTitle2, @NonNull ZZSimpleDraweeView viewSeparatorLine) {
        this.rootView = rootView;
        this.cardLabels = cardLabels;
        this.imgQuestion = imgQuestion;
        this.layoutBusinessCard = layoutBusinessCard;
        this.layoutExtList = layoutExtList;
        this.layoutScore = layoutScore;
        this.layoutTitle = layoutTitle;
        this.llUserName = llUserName;
        this.sdvCardLevel = sdvCardLevel;
        this.sdvHeadImg = sdvHeadImg;
        this.sdvUserIcon = sdvUserIcon;
        this.tvCallPhone = tvCallPhone;
        this.tvCardCate = tvCardCate;
        this.tvCardCopy = tvCardCopy;
        this.tvCardMobile = tvCardMobile;
        this.tvCardName = tvCardName;
        this.tvCardOrder = tvCardOrder;
        this.tvCardWechat = tvCardWechat;
        this.tvScore0 = tvScore0;
        this.tvScore1 = tvScore1;
        this.tvScore2 = tvScore2;
        this.tvScoreTitle0 = tvScoreTitle0;
        this.tvScoreTitle1 = tvScoreTitle1;
        this.tvScoreTitle2 = tvScoreTitle2;
        this.viewSeparatorLine = viewSeparatorLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the proxy reports isSupported, its result replaces the body. Otherwise control
        // falls through to getRootLayout, so both getters return the same object.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61255, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static AdapterChatLeftBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61252,
                new Class[]{LayoutInflater.class}, AdapterChatLeftBusinessCardBinding.class);
        if (result.isSupported) {
            return (AdapterChatLeftBusinessCardBinding) result.result;
        }
        // Passes a null parent and false, so the root is inflated without a parent's LayoutParams
        // and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatLeftBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 in the argument array, while the matching
        // Class array still lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 61253,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterChatLeftBusinessCardBinding.class);
        if (result.isSupported) {
            return (AdapterChatLeftBusinessCardBinding) result.result;
        }
        // Always inflates with attachToRoot false, even when attaching. This makes LayoutInflater
        // return the layout's own root rather than the parent, which bind needs; the parent only
        // supplies LayoutParams.
        View root = inflater.inflate(LayoutRes2.adapter_chat_left_business_card, parent, false);
        // Callers passing true must also pass a parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatLeftBusinessCardBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61254,
                new Class[]{View.class}, AdapterChatLeftBusinessCardBinding.class);
        if (result.isSupported) {
            return (AdapterChatLeftBusinessCardBinding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes id before its lookup. A break therefore leaves id holding the first
        // missing view in this order. For example, if every view before tv_card_copy is found and
        // that one is not, id equals ViewIds.tv_card_copy when control leaves the block.
        missingId: {
            id = ViewIds.card_labels;
            ZZLabelsNormalLayout cardLabels = rootView.findViewById(id);
            if (cardLabels == null) {
                break missingId;
            }

            id = ViewIds.img_question;
            ZZImageView imgQuestion = rootView.findViewById(id);
            if (imgQuestion == null) {
                break missingId;
            }

            id = ViewIds.layout_business_card;
            ConstraintLayout layoutBusinessCard = rootView.findViewById(id);
            if (layoutBusinessCard == null) {
                break missingId;
            }

            id = ViewIds.layout_ext_list;
            ZZLinearLayout layoutExtList = rootView.findViewById(id);
            if (layoutExtList == null) {
                break missingId;
            }

            id = ViewIds.layout_score;
            LinearLayout layoutScore = rootView.findViewById(id);
            if (layoutScore == null) {
                break missingId;
            }

            id = ViewIds.layout_title;
            ConstraintLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = ViewIds.ll_user_name;
            LinearLayout llUserName = rootView.findViewById(id);
            if (llUserName == null) {
                break missingId;
            }

            id = ViewIds.sdv_card_level;
            ZZSimpleDraweeView sdvCardLevel = rootView.findViewById(id);
            if (sdvCardLevel == null) {
                break missingId;
            }

            id = ViewIds.sdv_head_img;
            ZZSimpleDraweeView sdvHeadImg = rootView.findViewById(id);
            if (sdvHeadImg == null) {
                break missingId;
            }

            id = ViewIds.sdv_user_icon;
            ZZSimpleDraweeView sdvUserIcon = rootView.findViewById(id);
            if (sdvUserIcon == null) {
                break missingId;
            }

            id = ViewIds.tv_call_phone;
            ZZTextView tvCallPhone = rootView.findViewById(id);
            if (tvCallPhone == null) {
                break missingId;
            }

            id = ViewIds.tv_card_cate;
            ZZTextView tvCardCate = rootView.findViewById(id);
            if (tvCardCate == null) {
                break missingId;
            }

            id = ViewIds.tv_card_copy;
            TextView tvCardCopy = rootView.findViewById(id);
            if (tvCardCopy == null) {
                break missingId;
            }

            id = ViewIds.tv_card_mobile;
            ZZTextView tvCardMobile = rootView.findViewById(id);
            if (tvCardMobile == null) {
                break missingId;
            }

            id = ViewIds.tv_card_name;
            ZZTextView tvCardName = rootView.findViewById(id);
            if (tvCardName == null) {
                break missingId;
            }

            id = ViewIds.tv_card_order;
            ZZTextView tvCardOrder = rootView.findViewById(id);
            if (tvCardOrder == null) {
                break missingId;
            }

            id = ViewIds.tv_card_wechat;
            ZZTextView tvCardWechat = rootView.findViewById(id);
            if (tvCardWechat == null) {
                break missingId;
            }

            id = ViewIds.tv_score_0;
            ZZTextView tvScore0 = rootView.findViewById(id);
            if (tvScore0 == null) {
                break missingId;
            }

            id = ViewIds.tv_score_1;
            ZZTextView tvScore1 = rootView.findViewById(id);
            if (tvScore1 == null) {
                break missingId;
            }

            id = ViewIds.tv_score_2;
            ZZTextView tvScore2 = rootView.findViewById(id);
            if (tvScore2 == null) {
                break missingId;
            }

            id = ViewIds.tv_score_title_0;
            ZZTextView tvScoreTitle0 = rootView.findViewById(id);
            if (tvScoreTitle0 == null) {
                break missingId;
            }

            id = ViewIds.tv_score_title_1;
            ZZTextView tvScoreTitle1 = rootView.findViewById(id);
            if (tvScoreTitle1 == null) {
                break missingId;
            }

            id = ViewIds.tv_score_title_2;
            ZZTextView tvScoreTitle2 = rootView.findViewById(id);
            if (tvScoreTitle2 == null) {
                break missingId;
            }

            id = ViewIds.view_separator_line;
            ZZSimpleDraweeView viewSeparatorLine = rootView.findViewById(id);
            if (viewSeparatorLine == null) {
                break missingId;
            }

            // Reached only after all 24 lookups succeed. The root itself must be a ZZLinearLayout,
            // or this cast throws ClassCastException.
            return new AdapterChatLeftBusinessCardBinding((ZZLinearLayout) rootView, cardLabels, imgQuestion,
                    layoutBusinessCard, layoutExtList, layoutScore, layoutTitle, llUserName, sdvCardLevel, sdvHeadImg,
                    sdvUserIcon, tvCallPhone, tvCardCate, tvCardCopy, tvCardMobile, tvCardName, tvCardOrder,
                    tvCardWechat, tvScore0, tvScore1, tvScore2, tvScoreTitle0, tvScoreTitle1, tvScoreTitle2,
                    viewSeparatorLine);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message. It is used only on the failure path, so a successful bind never resolves names.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }
}
