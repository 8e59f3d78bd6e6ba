/*
 * Builds and shows the fixed risk tip bar at the top of the chat page. The constructor finds the
 * container in the parent view and hides it. showRiskTips then picks the tips from a ChatGoodsVo,
 * rebuilds the container with one inflated row per tip, shows the container and logs a show event.
 * Each row's text view carries its tip url as a tag, and onClick reads that tag to navigate.
 * hasFixedTips is shared between showRiskTips and isTipShowing, and each method first lets a
 * supported PatchProxy result replace its own body.
 */
package chat.goodsinfo.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.message.ChatInfoRiskTipVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import app.activity.tracker.ViewIds;
import app.router.RouteHelper;
import app.util.AppHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页面顶部的信息风险提示条，仅展示固定的提示
 */
@NBSInstrumented
public class RiskTipBar implements View.OnClickListener {

    /**
     * The constant changeQuickRedirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZLinearLayout container;

    public boolean hasFixedTips;

    /**
     * Instantiates a new risk tip bar.
     *
     * @param parent the view holding the tip container
     */
    public RiskTipBar(View parent) {
        // The parent must contain this view id, because the other methods use container with no
        // null check.
        container = parent.findViewById(ViewIds.layout_top_risk_container_fixed);
        setContainerShown(false);
    }

    /**
     * Whether the risk tips are showing.
     *
     * @return true if the container is visible and holds risk tips
     */
    public boolean isTipShowing() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58311, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A second PatchProxy check stands in for the container visibility test. Unpatched, the
        // container counts as shown only when it is VISIBLE, so INVISIBLE and GONE both give
        // false.
        PatchProxyResult shownResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58310, new Class[0], Boolean.TYPE);
        boolean containerShown = shownResult.isSupported ? (Boolean) shownResult.result : container.getVisibility() == View.VISIBLE;
        return containerShown && hasFixedTips;
    }

    /**
     * Show risk tips.
     *
     * @param chatGoodsVo the chat goods vo
     */
    public void showRiskTips(final ChatGoodsVo chatGoodsVo) {
        if (PatchProxy.proxy(new Object[]{chatGoodsVo}, this, changeQuickRedirect, false, 58305, new Class[]{ChatGoodsVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Reset first, so that a blocked chat, a null argument or a list with no fixed tips never
        // keeps the value from the previous call.
        hasFixedTips = false;
        List<ChatInfoRiskTipVo> riskTips = new ArrayList<>();
        List<String> trackLabels = new ArrayList<>();
        if(chatGoodsVo != null) {
            // Blocking takes precedence: only the blocked prompt is shown and no track label is
            // added. hasFixedTips stays false, so no show event is logged.
            if(chatGoodsVo.isBlockedByOpposite()) {
                // 拉黑提示信息
                ChatInfoRiskTipVo blackTip = new ChatInfoRiskTipVo();
                blackTip.setTip(AppHelper.getAppUtil().getStringById(StringRes2.top_blocked_prompt));
                blackTip.setFixed(true);
                riskTips.add(blackTip);
            } else if (chatGoodsVo.getInfoRiskTip() != null) {
                for (ChatInfoRiskTipVo tip : chatGoodsVo.getInfoRiskTip()) {
                    if (tip != null && tip.isFixed()) {
                        riskTips.add(tip);
                        trackLabels.add(tip.getTip());
                    }
                }
                // Set whenever the tip list is non-null, even if it held no fixed tips. In that
                // case riskTips stays empty, and the flag is reset to false just below.
                hasFixedTips = true;
            }
        }

        if(riskTips.isEmpty()) {
            setContainerShown(false);
            hasFixedTips = false;
            return;
        }

        // Clearing first keeps repeated calls from stacking rows on top of those from earlier
        // calls.
        removeAllTips();
        int index = 0;
        for(final ChatInfoRiskTipVo item : riskTips) {
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only the first row has no top margin; for example, three tips get margins of 0, 10dp
            // and 10dp.
            if (index == 0) {
                index += 1;
            } else {
                layoutParams.topMargin = AppHelper.getMathUtil().dp2px(10f);
            }
            container.addView(getRiskTipView(item), layoutParams);
        }

        setContainerShown(true);

        // Labels are joined with "|", so tips "A" and "B" are logged as "A|B".
        if(hasFixedTips) {
            NetworkLogUtil.logEventWithState("PAGECHAT", "chatAbnormalTipShow",
                    "tips", AppHelper.getCollectionUtil().join(trackLabels, "|"));
        }
    }

    /**
     * Sets container shown.
     *
     * @param shown the shown
     */
    public void setContainerShown(boolean shown) {
        if (PatchProxy.proxy(new Object[]{new Byte(shown ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false, 58309, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        container.setVisibility(shown ? View.VISIBLE : View.GONE);
    }


    /**
     * Remove all tips.
     */
    private void removeAllTips() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58308, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        container.removeAllViews();
    }

    /**
     * Gets risk tip view.
     *
     * @param riskTip the risk tip
     * @return the risk tip view
     */
    private View getRiskTipView(final ChatInfoRiskTipVo riskTip) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{riskTip}, this, changeQuickRedirect, false, 58306, new Class[]{ChatInfoRiskTipVo.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        // Inflated with attachToRoot false, so that showRiskTips can add the row with its own
        // layout params.
        final View view = LayoutInflater.from(container.getContext()).inflate(LayoutRes2.adapter_chat_risk_tip_fixed, container, false);
        ZZTextView riskTipTv = view.findViewById(ViewIds.tv_risk_tip);
        // onClick reads this url tag. A null url leaves a null tag, so tapping that tip only gets
        // tracked.
        riskTipTv.setTag(riskTip.getUrl());
        riskTipTv.setText(riskTip.getTip());
        riskTipTv.setOnClickListener(this);
        return view;
    }

    /**
     * Opens the url held in the clicked tip's tag.
     *
     * @param view the view
     */
    @Override
    public void onClick(final View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 58307, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Only a non-empty string tag is routed; any other click is just tracked.
        if (view.getTag() instanceof String) {
            final String url = (String) view.getTag();
            if (!AppHelper.getStringUtil().isEmpty(url, false)) {
                RouteHelper.parseRouteBusFromString(url).navigate(view.getContext());
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
