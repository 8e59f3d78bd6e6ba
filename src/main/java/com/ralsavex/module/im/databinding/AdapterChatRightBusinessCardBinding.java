/*
 * Wraps the view tree of the business-card chat row layout and hands callers typed, final
 * references to its 24 required child views, so they never look them up by id themselves. A caller
 * gets an instance from inflate, which inflates LayoutRes2.adapter_chat_right_business_card,
 * optionally attaches it to a parent, and passes the root to bind. A caller may also call bind
 * directly on a view already built from that layout. bind checks every child id in turn and throws
 * a NullPointerException naming the first one that is absent; only after all checks pass does it
 * run the private constructor. Every public method first hands its call to PatchProxy.proxy with
 * the shared changeQuickRedirect and returns that result instead whenever it reports isSupported.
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

import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;

/**
 * Instances come only from bind, through the private constructor, so every field below is non-null
 * and never changes after construction.
 */
public final class AdapterChatRightBusinessCardBinding implements ViewBinding {
    /**
     * Static, so one value is shared by all instances and all four public methods. The shown code
     * only passes it to PatchProxy.proxy and never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept private and reached through getRoot. It is the exact view bind received, cast to
     * ZZLinearLayout.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Each public view field is assigned once from bind's lookup of the matching id and has the
     * class that lookup asked for.
     */
    @NonNull
    public final ZZLabelsNormalLayout cardLabels;

    @NonNull
    public final ZZImageView imgMessageStatus;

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
    public final ZZTextView tvCardCate;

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

    private AdapterChatRightBusinessCardBinding(@NonNull ZZLinearLayout rootView,
        @NonNull ZZLabelsNormalLayout cardLabels, @NonNull ZZImageView imgMessageStatus,
        @NonNull ZZImageView imgQuestion, @NonNull ConstraintLayout layoutBusinessCard,
        @NonNull ZZLinearLayout layoutExtList, @NonNull LinearLayout layoutScore,
        @NonNull ConstraintLayout layoutTitle, @NonNull LinearLayout llUserName,
        @NonNull ZZSimpleDraweeView sdvCardLevel, @NonNull ZZSimpleDraweeView sdvHeadImg,
        @NonNull ZZSimpleDraweeView sdvUserIcon, @NonNull ZZTextView tvCardCate,
        @NonNull TextView tvCardCopy, @NonNull ZZTextView tvCardMobile,
        @NonNull ZZTextView tvCardName, @NonNull ZZTextView tvCardOrder,
        @NonNull ZZTextView tvCardWechat, @NonNull ZZTextView tvScore0,
        @NonNull ZZTextView tvScore1, @NonNull ZZTextView tvScore2,
        @NonNull ZZTextView tvScoreTitle0, @NonNull ZZTextView tvScoreTitle1,
        @NonNull ZZTextView tvScoreTitle2, @NonNull ZZSimpleDraweeView viewSeparatorLine) {
        this.rootView = rootView;
        this.cardLabels = cardLabels;
        this.imgMessageStatus = imgMessageStatus;
        this.imgQuestion = imgQuestion;
        this.layoutBusinessCard = layoutBusinessCard;
        this.layoutExtList = layoutExtList;
        this.layoutScore = layoutScore;
        this.layoutTitle = layoutTitle;
        this.llUserName = llUserName;
        this.sdvCardLevel = sdvCardLevel;
        this.sdvHeadImg = sdvHeadImg;
        this.sdvUserIcon = sdvUserIcon;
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
    public ZZLinearLayout getRoot() {
        // Unlike the static methods, this call passes this and false, with empty argument and type
        // arrays. When the result is not supported, the stored root is returned unchanged.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61367,
                new Class[0], View.class);
        if (result.isSupported) {
            // proxy hands back its value as Object, so it must be cast to the declared return type
            // here.
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterChatRightBusinessCardBinding inflate(
            @NonNull LayoutInflater inflater) {
        // This shorter form has its own proxy check before it delegates, so it can be redirected
        // apart from the three-argument form.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61364,
                new Class[]{LayoutInflater.class}, AdapterChatRightBusinessCardBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightBusinessCardBinding) result.result;
        }
        // With a null parent and no attach, the root gets no layout params from a container and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatRightBusinessCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object array, while the type array
        // still lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 61365,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterChatRightBusinessCardBinding.class);
        if (result.isSupported) {
            return (AdapterChatRightBusinessCardBinding) result.result;
        }
        // attachToRoot is always false here, so inflate returns the layout's own root and not
        // parent, and bind can cast it. A non-null parent still supplies layout params for that
        // root.
        View root = inflater.inflate(LayoutRes2.adapter_chat_right_business_card, parent, false);
        // attachToParent true needs a non-null parent; with a null one, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a child is missing, the exception comes
        // after the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static AdapterChatRightBusinessCardBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61366,
                new Class[]{View.class}, AdapterChatRightBusinessCardBinding.class);
        // A supported result skips every lookup below, so no missing-view check takes place on
        // that path.
        if (result.isSupported) {
            return (AdapterChatRightBusinessCardBinding) result.result;
        }
        // Looks up each required child view; the id of the first missing one is reported.
        int id;
        // Labeled block: each break skips the return and lands on the throw, with id still holding
        // the id that failed. For example, if card_labels is found but img_message_status is not,
        // id ends as ViewIds.img_message_status and the 22 later lookups never run.
        missingId: {
            id = ViewIds.card_labels;
            // findViewById checks rootView itself and then its descendants, and returns null when
            // nothing matches. The result goes into the declared subtype unchecked, so a view of
            // another class under this id throws ClassCastException.
            ZZLabelsNormalLayout cardLabels = rootView.findViewById(id);
            if (cardLabels == null) {
                break missingId;
            }

            id = ViewIds.img_message_status;
            ZZImageView imgMessageStatus = rootView.findViewById(id);
            if (imgMessageStatus == null) {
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

            // The score values and their titles are six separate ids with suffixes 0 to 2, and all
            // six are required. Removing one slot from the layout makes bind fail.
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

            // Reached only when all 24 lookups succeed. The layout's root must be a
            // ZZLinearLayout; any other root class throws ClassCastException at this cast.
            return new AdapterChatRightBusinessCardBinding((ZZLinearLayout) rootView, cardLabels,
                    imgMessageStatus, imgQuestion, layoutBusinessCard, layoutExtList, layoutScore,
                    layoutTitle, llUserName, sdvCardLevel, sdvHeadImg, sdvUserIcon, tvCardCate,
                    tvCardCopy, tvCardMobile, tvCardName, tvCardOrder, tvCardWechat, tvScore0,
                    tvScore1, tvScore2, tvScoreTitle0, tvScoreTitle1, tvScoreTitle2,
                    viewSeparatorLine);
        }
        // Turns the failed id into its resource name for the message. getResourceName throws
        // Resources.NotFoundException if rootView's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // If a layout edit removes or renames any id checked above, every bind on that layout ends
        // here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
