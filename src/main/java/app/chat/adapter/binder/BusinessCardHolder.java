/*
 * Shows a business card chat message. initViews looks up the card's views and hooks click
 * listeners that forward to the adapter's notifyItemClick with action codes 34, 35, 38 and 41. It
 * also narrows the card to the shared max width less 20dp. bindMessage casts to BusinessCardMsg,
 * and refreshViews fills every section, setting or clearing the tags the listeners test, so a
 * listener forwards only when the bound data enabled it. Name and info widths are budgeted from
 * declared layout widths, and a received card logs its show event once.
 */
package app.chat.adapter.binder;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.RespGetBusinessContactInfoVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.activity.tracker.ChatColors;
import app.activity.tracker.DimenRes2;
import app.activity.tracker.DrawableIds;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import app.activity.tracker.ViewIds;
import app.image.LabelControllerFactory;
import app.image.NormalLabelController;
import app.im.chat.poke.BusinessCardMsg;
import app.util.impl.UtilRegistry;
import app.util.outline.SizeHelper;

/**
 * Description : app.chat.adapter.binder.BusinessCardHolder
 * 名片消息
 */
public class BusinessCardHolder extends BaseChatHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public View cardLayout;
    public View titleLayout;
    public ZZSimpleDraweeView headImage;
    public TextView copyButton;
    public ZZTextView nameText;
    public ZZSimpleDraweeView levelIcon;
    public ZZLabelsNormalLayout labelsLayout;
    public ZZTextView orderText;
    public ZZImageView questionIcon;
    public ZZTextView cateText;
    public ZZTextView wechatText;
    public ZZTextView mobileText;
    public ZZLinearLayout extList;
    public View separatorLine;
    public View scoreLayout;
    public ZZTextView score0Text;
    public ZZTextView score1Text;
    public ZZTextView score2Text;
    /**
     * May be null when the layout lacks it; every use below checks for null first.
     */
    public ZZTextView callPhoneButton;

    public BusinessCardHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindMessage(ChatMsgBase chatMessage, int position) {
        // When a Robust patch handles this method, the body is skipped.
        if (PatchProxy.proxy(new Object[]{chatMessage, new Integer(position)}, this, changeQuickRedirect, false, 58077, new Class[]{ChatMsgBase.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Throws ClassCastException for any message type other than BusinessCardMsg.
        final BusinessCardMsg businessCardMsg = (BusinessCardMsg) chatMessage;
        refreshViews(businessCardMsg, position);
    }

    @Override
    public void initViews(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 58073, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Must run before bindMessage, since refreshViews writes to all of these views without
        // null checks, except callPhoneButton.
        this.cardLayout = view.findViewById(ViewIds.layout_business_card);
        this.titleLayout = view.findViewById(ViewIds.layout_title);
        this.headImage = view.findViewById(ViewIds.sdv_head_img);
        this.nameText = view.findViewById(ViewIds.tv_card_name);
        this.levelIcon = view.findViewById(ViewIds.sdv_card_level);
        this.labelsLayout = view.findViewById(ViewIds.card_labels);
        this.orderText = view.findViewById(ViewIds.tv_card_order);
        this.questionIcon = view.findViewById(ViewIds.img_question);
        this.cateText = view.findViewById(ViewIds.tv_card_cate);
        this.wechatText = view.findViewById(ViewIds.tv_card_wechat);
        this.mobileText = view.findViewById(ViewIds.tv_card_mobile);
        this.extList = view.findViewById(ViewIds.layout_ext_list);
        this.separatorLine = view.findViewById(ViewIds.view_separator_line);
        this.scoreLayout = view.findViewById(ViewIds.layout_score);
        this.score0Text = view.findViewById(ViewIds.tv_score_0);
        this.score1Text = view.findViewById(ViewIds.tv_score_1);
        this.score2Text = view.findViewById(ViewIds.tv_score_2);
        callPhoneButton = view.findViewById(ViewIds.tv_call_phone);
        this.copyButton = view.findViewById(ViewIds.tv_card_copy);
        cardLayout.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58078, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The tag is the adapter position set in refreshViews; a view not yet bound has no
                // Integer tag, and the click is dropped.
                if (v.getTag() instanceof Integer) {
                    adapter.notifyItemClick(v, 34, (Integer) v.getTag(), null);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        questionIcon.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58079, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The tag is set only while the question icon shows a descript detail, so a
                // cleared tag makes this a no-op.
                if (v.getTag() instanceof RespGetBusinessContactInfoVo.Descript) {
                    adapter.notifyItemClick(v, 35, 0, v.getTag());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        if (callPhoneButton != null) {
            callPhoneButton.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58080, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The tag holds the call button data only when it has both jumpUrl and text;
                    // the click event is logged before forwarding.
                    if (v.getTag() instanceof RespGetBusinessContactInfoVo.CallButton) {
                        NetworkLogUtil.logEventWithState("PAGECHAT", "callPhoneButtonClick");
                        adapter.notifyItemClick(v, 38, 0, v.getTag());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        // Card width is the shared bubble limit minus 20dp, e.g. 720 - 60 = 660 px at a 3x
        // density. It is applied only when positive and when layout params exist.
        int maxWidth = (int) (getMaxWidth(view.getContext()) - UtilExport.APP.getDimension(DimenRes2.dp20));
        if (maxWidth > 0 && cardLayout.getLayoutParams() != null) {
            cardLayout.getLayoutParams().width = maxWidth;
        }
        this.copyButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58081, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The copy button is tagged with the whole message, which is passed on as the
                // click payload.
                if (v.getTag() instanceof BusinessCardMsg) {
                    NetworkLogUtil.logEventWithState("PAGECHAT", "businessCardCopyButtonClick");
                    adapter.notifyItemClick(v, 41, 0, v.getTag());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 刷新视图
     */
    private void refreshViews(final BusinessCardMsg chatMsgBusiness, final int position) {
        if (PatchProxy.proxy(new Object[]{chatMsgBusiness, new Integer(position)}, this, changeQuickRedirect, false, 58074, new Class[]{BusinessCardMsg.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags are written first so the listeners from initViews see this row's data even on a
        // reused view.
        cardLayout.setTag(position);
        this.copyButton.setTag(chatMsgBusiness);
        // The avatar URL passes through getAvatarImageUrl before loading, as the level icon's
        // does.
        UIImageUtils.loadImageNoAutoPlay(headImage, UIImageUtils.getAvatarImageUrl(chatMsgBusiness.headImgUrl));
        // 标题栏与头像占用的宽度，不含等级图标和标签
        int baseWidth = UtilRegistry.getMathUtil().dp2px(24.0F) + viewWidth(titleLayout) + viewWidth(headImage);
        // minWidth collects the widths beside the name, including the optional level icon and
        // labels. baseWidth keeps only the fixed parts and is reused for the question icon budget.
        int minWidth = baseWidth;

        // An empty level URL hides the icon and leaves its width out of the budget.
        if (UtilRegistry.getStringUtil().isEmpty(chatMsgBusiness.userLevelImgUrl, false)) {
            this.levelIcon.setVisibility(View.GONE);
        } else {
            minWidth += viewWidth(levelIcon);
            this.levelIcon.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageNoAutoPlay(levelIcon, UIImageUtils.getAvatarImageUrl(chatMsgBusiness.userLevelImgUrl));
        }
        if (UtilRegistry.getCollectionUtil().isEmpty(chatMsgBusiness.userIdLabels)) {
            this.labelsLayout.setVisibility(View.GONE);
        } else {
            minWidth += viewWidth(labelsLayout);
            // Labels are drawn by a fresh controller on each bind, fed the label names before show
            // is called.
            final NormalLabelController controller = LabelControllerFactory.createNormal(labelsLayout);
            controller.labelNames = chatMsgBusiness.userIdLabels;
            controller.show();
            this.labelsLayout.setVisibility(View.VISIBLE);
        }

        // The name's own side margins count against both budgets.
        if (nameText.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) nameText.getLayoutParams();
            int margin = params.leftMargin + params.rightMargin;
            minWidth += margin;
            baseWidth += margin;
        }
        int maxWidth = getMaxWidth(nameText.getContext());
        // The name gets what is left, e.g. 720 - 300 = 420 px. When minWidth reaches maxWidth, the
        // name's max width is left unchanged.
        if (maxWidth > 0 && maxWidth > minWidth) {
            nameText.setMaxWidth(maxWidth - minWidth);
        }
        this.nameText.setText(chatMsgBusiness.nickname);
        // 显示信息
        if (chatMsgBusiness.descript != null && !UtilRegistry.getStringUtil().isEmpty(chatMsgBusiness.descript.descriptInfo, false)) {
            this.orderText.setText(chatMsgBusiness.descript.descriptInfo);
            if (chatMsgBusiness.descript.descriptDetail == null) {
                this.questionIcon.setVisibility(View.GONE);
                // Clearing the image and tag keeps the question click listener from forwarding
                // stale descript data.
                this.questionIcon.setImageResource(0);
                this.questionIcon.setTag(null);
                // With no question icon, the info text may use the full max width.
                this.orderText.setMaxWidth(maxWidth);
            } else {
                // Room for the question icon comes from SizeHelper.addDp with 19 and baseWidth;
                // orderText is narrowed by it only when maxWidth exceeds it.
                int questionIconWidth = SizeHelper.addDp(19.0F, baseWidth);
                this.questionIcon.setVisibility(View.VISIBLE);
                this.questionIcon.setTag(chatMsgBusiness.descript);
                this.questionIcon.setImageResource(DrawableIds.ic_business_card_question);
                if (maxWidth > questionIconWidth) {
                    this.orderText.setMaxWidth(maxWidth - questionIconWidth);
                }
                // 增大问号点击事件触发范围
                int increaseRange = UtilRegistry.getMathUtil().dp2px(16.0F);
                // Grows the icon's current hit rect by 16dp on every side, so a 20 by 20 dp icon
                // gets a 52 by 52 dp target. The delegate is installed on the parent, replacing
                // any delegate the parent had.
                Rect rect = new Rect();
                questionIcon.getHitRect(rect);
                rect.left -= increaseRange;
                rect.top -= increaseRange;
                rect.right += increaseRange;
                rect.bottom += increaseRange;
                TouchDelegate touchDelegate = new TouchDelegate(rect, questionIcon);
                ((View) questionIcon.getParent()).setTouchDelegate(touchDelegate);
            }
        } else {
            this.orderText.setText(UtilRegistry.getStringUtil().isEmpty(chatMsgBusiness.salesInfo, false) ? "" : chatMsgBusiness.salesInfo);
            this.orderText.setMaxWidth(maxWidth);
            this.questionIcon.setVisibility(View.GONE);
            this.questionIcon.setImageResource(0);
            this.questionIcon.setTag(null);
        }

        // The category, wechat and mobile lines each fill a string resource template with the
        // matching message field.
        this.cateText.setText(UtilRegistry.getAppUtil().getStringById(StringRes2.chat_business_card_cate_info, chatMsgBusiness.catesInfo));
        this.wechatText.setText(UtilRegistry.getAppUtil().getStringById(StringRes2.chat_business_card_wechat, chatMsgBusiness.wechat));
        this.mobileText.setText(UtilRegistry.getAppUtil().getStringById(StringRes2.chat_business_card_mobile, chatMsgBusiness.mobile));

        // addExtListChild first makes the child count equal to size, so getChildAt(i) exists for
        // every i below size.
        final int size = UtilRegistry.getCollectionUtil().getSize(chatMsgBusiness.extList);
        addExtListChild(extList, size);
        for (int i = 0; i < size; i++) {
            ((TextView) this.extList.getChildAt(i)).setText(chatMsgBusiness.extList.get(i));
        }
        // 服务质量评分显示
        if (UtilRegistry.getStringUtil().isEmpty(chatMsgBusiness.avgScore, false)
                || UtilRegistry.getStringUtil().isEmpty(chatMsgBusiness.descScore, false)
                || UtilRegistry.getStringUtil().isEmpty(chatMsgBusiness.attitudeScore, false)) {
            // The score row and its separator show only when all three scores are non-empty; one
            // missing score hides the whole row.
            separatorLine.setVisibility(View.GONE);
            scoreLayout.setVisibility(View.GONE);
        } else {
            separatorLine.setVisibility(View.VISIBLE);
            scoreLayout.setVisibility(View.VISIBLE);
            score0Text.setText(chatMsgBusiness.avgScore);
            score1Text.setText(chatMsgBusiness.descScore);
            score2Text.setText(chatMsgBusiness.attitudeScore);
        }
        // 显示 打电话按钮
        if (chatMsgBusiness.callButton == null
                || UtilRegistry.getStringUtil().isEmpty(chatMsgBusiness.callButton.jumpUrl, false)
                || UtilRegistry.getStringUtil().isEmpty(chatMsgBusiness.callButton.text, false)) {
            // Hidden and untagged unless callButton exists with both jumpUrl and text, which keeps
            // its click listener silent.
            if (callPhoneButton != null) {
                callPhoneButton.setVisibility(View.GONE);
                callPhoneButton.setTag(null);
            }
        } else {
            if (callPhoneButton != null) {
                callPhoneButton.setText(chatMsgBusiness.callButton.text);
                callPhoneButton.setVisibility(View.VISIBLE);
                callPhoneButton.setTag(chatMsgBusiness.callButton);
            }
        }

        if (chatMsgBusiness.isReceived() && 1 != chatMsgBusiness.getShowStatus()) {
            // Show status 1 marks the exposure as logged, so a received card logs its show event
            // once per message object however often it is rebound; sent cards never log it.
            chatMsgBusiness.setShowStatus(1);
            NetworkLogUtil.logEventWithState("PAGECHAT", "businessCardMsgReceiverShow"
                    , "fromUid", String.valueOf(chatMsgBusiness.getTargetUid()), "timestamp", String.valueOf(chatMsgBusiness.getTime()));

            // Checked after the call button block above, so it reflects the visibility just set
            // for this message.
            if (null != callPhoneButton && callPhoneButton.getVisibility() == View.VISIBLE) {
                NetworkLogUtil.logEventWithState("PAGECHAT", "callPhoneButtonShow");
            }
        }
    }

    /**
     * 视图宽度
     *
     * @param view 视图
     * @return 视图宽度
     */
    public final int viewWidth(View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 58075, new Class[]{View.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        if (view == null) {
            return 0;
        }
        // Uses the declared layout width, not a measured one, plus side margins for
        // MarginLayoutParams. Missing params give 0, and a negative total, such as MATCH_PARENT's
        // -1 without margins, is floored to 0.
        int width = 0;
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            width = params.width + params.leftMargin + params.rightMargin;
        } else if (view.getLayoutParams() instanceof ViewGroup.LayoutParams) {
            width = view.getLayoutParams().width;
        }
        return Math.max(width, 0);
    }

    /**
     * 添加子控件
     *
     * @param extList 父控件
     * @param size    添加数量
     */
    private void addExtListChild(LinearLayout extList, int size) {
        if (PatchProxy.proxy(new Object[]{extList, new Integer(size)}, this, changeQuickRedirect, false, 58076, new Class[]{ZZLinearLayout.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Keeps the existing rows when the count already matches, so rebinding the same list size
        // creates no views.
        if (extList.getChildCount() == size) {
            return;
        }
        int current = extList.getChildCount();
        if (current > size) {
            // Removes from the end down to index size, e.g. 5 children and size 2 remove indexes
            // 4, 3 and 2; size 0 clears all.
            for (int i = current - 1; i > size - 1; i--) {
                extList.removeViewAt(i);
            }
        } else {
            for (int i = current; i < size; i++) {
                // Each new row is a single-line, end-ellipsized 12dp text at full width with a 3dp
                // bottom margin; its text is set by refreshViews.
                TextView extText = new TextView(extList.getContext());
                extText.setMaxLines(1);
                extText.setEllipsize(TextUtils.TruncateAt.END);
                extText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                extText.setTextColor(UtilRegistry.getAppUtil().getColorById(ChatColors.colorTextFirst));
                extText.setIncludeFontPadding(false);
                LinearLayout.LayoutParams extParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                extParams.bottomMargin = UtilRegistry.getMathUtil().dp2px(3.0F);
                extList.addView(extText, extParams);
            }
        }
    }
}
