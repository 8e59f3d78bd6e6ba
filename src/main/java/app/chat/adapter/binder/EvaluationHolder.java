/*
 * Binds a chat message about a modified evaluation to a card. initViews looks up the card's views
 * once, sizes the card to the maximum width and installs one click handler. bindMessage fills the
 * views for each message and stores jumpUrl and received. The click handler reads those two fields
 * when tapped, so it acts for the last message bound with a non-null evaluation. The first time a
 * received message is shown, bindMessage marks it shown and logs a show event.
 */
package app.chat.adapter.binder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgModifyEvaluation;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.ViewIds;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;

/**
 * 修改评价消息Holder
 */
public class EvaluationHolder extends BaseChatHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZTextView sellerText;
    public ZZTextView evaluationTitle;
    public ZZSimpleDraweeView buyerIcon;
    public ZZTextView buyerName;
    public ZZTextView evaluationTime;
    public ZZTextView evaluationText;
    public ZZTextView modifyPrompt;
    /**
     * Route opened when the card is tapped, copied from the evaluation in bindMessage; null makes
     * the tap do nothing beyond instrumentation.
     */
    public String jumpUrl;
    /**
     * Whether the bound message was received, logged as "1" or "0" in the click event.
     */
    public boolean received;


    public EvaluationHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void initViews(View convertView) {
        if (PatchProxy.proxy(new Object[]{convertView}, this, changeQuickRedirect, false, 58131, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        View modifyEvaluationLayout = convertView.findViewById(ViewIds.layout_modify_evaluation);
        sellerText = (ZZTextView) convertView.findViewById(ViewIds.tv_seller_text);
        evaluationTitle = (ZZTextView) convertView.findViewById(ViewIds.tv_evaluation_title);
        buyerIcon = (ZZSimpleDraweeView) convertView.findViewById(ViewIds.sdv_buyer_icon);
        buyerName = (ZZTextView) convertView.findViewById(ViewIds.tv_buyer_name);
        evaluationTime = (ZZTextView) convertView.findViewById(ViewIds.tv_evaluation_time);
        evaluationText = (ZZTextView) convertView.findViewById(ViewIds.tv_evaluation_text);
        modifyPrompt = (ZZTextView) convertView.findViewById(ViewIds.tv_modify_prompt);
        // The listener is attached once, but it reads jumpUrl and received only at tap time, so a
        // recycled holder navigates for its current message.
        modifyEvaluationLayout.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // With a null jumpUrl, nothing is logged or navigated, though the instrumentation and
            // auto-track calls still record the tap.
            if(jumpUrl != null) {
                NetworkLogUtil.logEventWithState("PAGECHAT","modifyEvaluationMsgClick","received",received ? "1" : "0");
                RouteHelper.parseRouteBusFromString(jumpUrl).navigate(v.getContext());
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        // The width is forced only when it is positive and the layout already has params;
        // otherwise the inflated width stays.
        int maxWidth = getMaxWidth(convertView.getContext());
        if(maxWidth > 0 && modifyEvaluationLayout.getLayoutParams() != null){
            modifyEvaluationLayout.getLayoutParams().width = maxWidth;
        }
    }

    @Override
    public void bindMessage(ChatMsgBase data, int position) {
        if (PatchProxy.proxy(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 58133, new Class[]{ChatMsgBase.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ChatMsgModifyEvaluation msgModifyEvaluation = (ChatMsgModifyEvaluation) data;
        // A second PatchProxy check, keyed on the typed message, can also end binding before any
        // view is touched.
        if (PatchProxy.proxy(new Object[]{msgModifyEvaluation, new Integer(position)}, this, changeQuickRedirect, false, 58132, new Class[]{ChatMsgModifyEvaluation.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null message or a null evaluation leaves every view, jumpUrl and received as they were
        // from the previous bind.
        ChatMsgModifyEvaluation.ModifyEvaluation evaluation = msgModifyEvaluation == null ? null : msgModifyEvaluation.modifyEvaluation;
        if(evaluation != null){
            sellerText.setText(evaluation.sellerText);
            evaluationTitle.setText(evaluation.evaluationTitle);
            UIImageUtils.loadImageNoAutoPlay(buyerIcon,UIImageUtils.getAvatarImageUrl(evaluation.buyerIcon));
            buyerName.setText(evaluation.buyerName);
            evaluationTime.setText(evaluation.evaluationTime);
            evaluationText.setText(evaluation.evaluationText);
            // The prompt is hidden when the string util reports it empty, so a card with no prompt
            // shows no blank row.
            if(UtilRegistry.getStringUtil().isEmpty(evaluation.modifyPrompt, false)){
                modifyPrompt.setVisibility(View.GONE);
            }else {
                modifyPrompt.setVisibility(View.VISIBLE);
                modifyPrompt.setText(evaluation.modifyPrompt);
            }
            jumpUrl = evaluation.jumpUrl;
            received = msgModifyEvaluation.isReceived();
            // The status is stored on the message object, so binding the same message again, for
            // example after scrolling back, logs no second show event. Messages that were not
            // received never log here.
            if(msgModifyEvaluation.isReceived() && 1 != msgModifyEvaluation.getShowStatus()){
                // 被对方修改后第一次展示，状置状态为已展示，并打点
                msgModifyEvaluation.setShowStatus(1);
                NetworkLogUtil.logEventWithState("PAGECHAT","modifyEvaluationMsgShow");
            }
        }
    }
}
