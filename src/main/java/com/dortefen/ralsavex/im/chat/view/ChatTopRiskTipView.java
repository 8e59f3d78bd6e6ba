/*
 * Shows a collapsible panel of risk tips above a chat about a goods item. setData builds one
 * inflated text row per tip, shows the panel, and then expands or collapses it based on whether a
 * per-goods record exists in the AppInfoDaoUtil store. Collapsing writes that record and expanding
 * deletes it, so the last choice is kept for each goods id. Tapping the trigger view toggles the
 * panel, and every expand change is traced and reported to the Listener. In each tip, the last
 * occurrence of its keyword becomes a link that opens a web page, and onTouch routes taps on the
 * tip text to those links.
 */
package com.dortefen.ralsavex.im.chat.view;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.cache.AppInfoDaoUtil;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.ralsavex.module.im.vo.message.ChatInfoRiskTipVo;
import com.dortefen.ralsavex.webview.WebviewUtils;

/**
 * Implements OnTouchListener so that one instance can be attached to every tip text view it
 * inflates.
 */
public class ChatTopRiskTipView implements View.OnTouchListener {

    private View mRootView;
    private View mDividerTop;
    private View mDividerBottom;
    /**
     * This divider belongs to the parent layout, and setVisible always gives it the opposite
     * visibility of the panel.
     */
    private View mDividerTopOfRisk;

    private ZZLinearLayout mLayoutContainer;
    private View mLayoutTrigger;

    private int mMaxHeight;

    /**
     * Holds the goods from the last setData call that had a positive id. While it is null, toggles
     * are neither persisted nor traced.
     */
    private ChatGoodsVo mChatGoodsVo;
    private Listener mListener;

    public ChatTopRiskTipView(View parentView, Listener listener) {
        this.mListener = listener;
        this.mRootView = parentView.findViewById(R.id.layout_top_risk);
        this.mDividerTopOfRisk = parentView.findViewById(R.id.divider_info_bottom);
        initRiskView(parentView);
        initTriggerView(parentView);
        // The panel starts hidden until setData supplies a goods item with tips.
        setVisible(false);
    }

    private void initRiskView(View parentView) {
        if (Wormhole.check(-1651696050)) {
            Wormhole.hook("ea0f3a765a51f30748e0c4b32eb1b35d");
        }
        mLayoutContainer = parentView.findViewById(R.id.layout_top_risk_container);
        mDividerTop = parentView.findViewById(R.id.view_top_risk_divider);
        mDividerBottom = parentView.findViewById(R.id.layout_top_risk_bottom_divider);
    }

    private void initTriggerView(View parentView) {
        if (Wormhole.check(1579245867)) {
            Wormhole.hook("a641b71ec8d2ce73eb3847a659342dca");
        }
        mLayoutTrigger = parentView.findViewById(R.id.layout_top_risk_trigger);
        mLayoutTrigger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-890798698)) {
                    Wormhole.hook("b7cd3b0794803d6b959a517df38c59d5");
                }
                // The new state is the opposite of the container's current visibility. Source "2"
                // marks a trigger tap, while setData uses "1".
                boolean isTipExpand = isTipExpand();
                setTipExpandWithLog(!isTipExpand, "2");
            }
        });
    }

    /**
     * Applies the expansion first, then traces it only when a goods item is known; the trace sends
     * the goods id and "1" or "0" for the shown state.
     */
    public void setTipExpandWithLog(boolean isExpand, String source) {
        if (Wormhole.check(1379003537)) {
            Wormhole.hook("4e0fefc92c6d1e0889c510666f7688a8");
        }
        setTipExpand(isExpand);
        if (mChatGoodsVo != null) {
            long goodsId = mChatGoodsVo.getGoodsId();
            LegoUtils.trace(
                    "PAGECHAT",
                    "CHATRISKTIPSHOWPV",
                    "show", isExpand ? "1" : "0",
                    "source", source,
                    "infoId", String.valueOf(goodsId));
        }
    }

    public boolean isTipExpand() {
        if (Wormhole.check(-1524845151)) {
            Wormhole.hook("dc4c7d720bf51a408e23421a32eaac16");
        }
        // The expanded state comes from the container's visibility, not from a separate flag, so
        // any other change to that visibility also changes what the next trigger tap does.
        return mLayoutContainer.getVisibility() == View.VISIBLE;
    }

    public boolean isVisible() {
        if (Wormhole.check(-417834607)) {
            Wormhole.hook("82a1988278bb4713a5c1a8e30367cf93");
        }
        // Both views must be VISIBLE. setVisible always changes the two together.
        return mRootView.getVisibility() == View.VISIBLE
                && mLayoutTrigger.getVisibility() == View.VISIBLE;
    }

    private void setTipExpand(boolean isExpand) {
        if (Wormhole.check(-1769979947)) {
            Wormhole.hook("c451d277c23313db8f7998999fb7a704");
        }
        mDividerTop.setVisibility(isExpand ? View.VISIBLE : View.GONE);
        mLayoutContainer.setVisibility(isExpand ? View.VISIBLE : View.GONE);

        //更新提示展示状态
        updateTipShowStatus(isExpand);
        // The listener hears every expand change, including the first one made by setData, not
        // only trigger taps.
        if (mListener != null) {
            mListener.onClickTipTrigger(isExpand);
        }
    }

    private void updateTipShowStatus(boolean isExpand) {
        if (Wormhole.check(-1881257980)) {
            Wormhole.hook("7f6bf208addbe8e4a1aa09ff3cbc39ce");
        }
        final String keyName = getDbKey();
        if (keyName == null) {
            return;
        }
        // A record means "collapsed by choice". The stored value is the constant type string, and
        // only whether the record exists is ever checked.
        if (isExpand) {
            AppInfoDaoUtil.getInstance().delete(keyName);
        } else {
            AppInfoDaoUtil.getInstance().insertOrReplace(keyName, CHAT_TOP_RISK_TIP_TYPE);
        }
    }

    private boolean isTipShouldShow() {
        if (Wormhole.check(-2021568891)) {
            Wormhole.hook("77bd7a331e1d088ecdfa9681231485f0");
        }
        // The panel expands by default when no record exists. A null key, meaning no valid goods,
        // returns false, so the panel stays collapsed.
        String dbKey = getDbKey();
        // 有key，且查询为空，才会展开
        return dbKey != null && AppInfoDaoUtil.getInstance().queryUnique(dbKey) == null;
    }

    private String getDbKey() {
        if (Wormhole.check(-87469699)) {
            Wormhole.hook("bd3460efcea6e8568015201a91314e25");
        }
        // For example, goods id 123 gives the key "CHAT_TOP_RISK_TIP_TYPE123". A missing goods
        // item or a non-positive id gives null, which turns off persistence.
        if (mChatGoodsVo == null || mChatGoodsVo.getGoodsId() <= 0) {
            return null;
        }
        return CHAT_TOP_RISK_TIP_TYPE + String.valueOf(mChatGoodsVo.getGoodsId());
    }

    private static final String CHAT_TOP_RISK_TIP_TYPE = "CHAT_TOP_RISK_TIP_TYPE";

    public void setVisible(boolean visible) {
        if (Wormhole.check(575952553)) {
            Wormhole.hook("6e1d0350495ce0addcadc06096a29a9b");
        }
        int visibility = visible ? View.VISIBLE : View.GONE;
        mRootView.setVisibility(visibility);
        mLayoutTrigger.setVisibility(visibility);

        mDividerTopOfRisk.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public void reset() {
        if (Wormhole.check(-594636789)) {
            Wormhole.hook("69395f85e5e26253e30d8908d621c02f");
        }
        // Clears earlier rows so that a repeated setData call does not add duplicates.
        mLayoutContainer.removeAllViews();
        mMaxHeight = 0;
    }

    public void setData(ChatGoodsVo chatGoodsVo) {
        if (Wormhole.check(760833056)) {
            Wormhole.hook("3c171155285ebd2b3dba7dfbec580d1e");
        }
        // An invalid goods item hides the panel but leaves mChatGoodsVo and any existing rows
        // unchanged.
        if (chatGoodsVo == null || chatGoodsVo.getGoodsId() <= 0) {
            setVisible(false);
            return;
        }
        mChatGoodsVo = chatGoodsVo;
        ChatInfoRiskTipVo[] tipVos = chatGoodsVo.getInfoRiskTip();
        // mChatGoodsVo has already been replaced at this point. An empty, non-null array still
        // reaches setVisible(true) with no rows added.
        if (tipVos == null) {
            setVisible(false);
            return;
        }

        reset();
        boolean isFirst = true;
        for (ChatInfoRiskTipVo tipVo : tipVos) {
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only rows after the first get a 10dp top margin; three tips get margins of 0, 10 and
            // 10 dp.
            if (!isFirst) {
                layoutParams.topMargin = DimensUtil.dip2px(10.0F);
            }
            View itemView = getTipItemView(tipVo);
            mLayoutContainer.addView(itemView, layoutParams);
            isFirst = false;
        }
        setVisible(true);
        // Sets the initial expansion from the stored state and traces it with source "1".
        setTipExpandWithLog(isTipShouldShow(), "1");
    }

    private View getTipItemView(ChatInfoRiskTipVo tipVo) {
        if (Wormhole.check(-1320302790)) {
            Wormhole.hook("11eb861e71fb378174e5edfa50987a7d");
        }
        View tipView =
                LayoutInflater.from(mLayoutContainer.getContext())
                        .inflate(R.layout.adapter_chat_risk_tip, mLayoutContainer, false);
        ZZTextView tvRiskTip = tipView.findViewById(R.id.tv_risk_tip);
        // Tip text gets LinkMovementMethod as well as this class's touch listener, which handles
        // the link taps itself.
        tvRiskTip.setMovementMethod(LinkMovementMethod.getInstance());
        tvRiskTip.setText(getClickableTextSpan(tipVo));
        tvRiskTip.setOnTouchListener(this);
        return tipView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (Wormhole.check(-1043841445)) {
            Wormhole.hook("bc287b6fa0a5d8e320109eda547e7987");
        }
        // Returns true on ACTION_DOWN so the matching ACTION_UP arrives. ACTION_UP is consumed
        // only when it lands on a link, and every other action returns false.
        boolean ret = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ret = true;
                break;
            case MotionEvent.ACTION_UP:
                ZZTextView widget = (ZZTextView) v;
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Turns view coordinates into layout coordinates. For example, a touch at x=50
                // with total left padding 12 and scrollX 0 gives layout x 38.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                // Finds the character offset under the touch. getSpans(off, off) returns the spans
                // that cover that offset, and only the first one is clicked.
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                CharSequence text = widget.getText();
                if (text != null && text instanceof Spanned) {
                    ClickableSpan[] link = ((Spanned) text).getSpans(off, off, ClickableSpan.class);

                    if (link.length != 0) {
                        link[0].onClick(widget);
                        ret = true;
                    }
                }
                break;
        }
        return ret;
    }

    private Spannable getClickableTextSpan(final ChatInfoRiskTipVo tipVo) {
        if (Wormhole.check(547144267)) {
            Wormhole.hook("e149eaa13595fb61323c1f3f724b8b3b");
        }
        // A missing or blank tip gives a null span, which is then passed straight to setText.
        if (tipVo == null || StringUtils.isDisplayEmpty(tipVo.getTip())) {
            return null;
        }
        Spannable riskTextSpan = new SpannableString(tipVo.getTip());
        // An empty keyword leaves the tip as plain text.
        if (!StringUtils.isEmpty(tipVo.getKeyword())) {
            final int[] keywordPositions = getSpanLastIndexPosition(tipVo.getTip(), tipVo.getKeyword());
            // Equal bounds can only be -1 and -1, meaning the keyword was not found. Keywords that
            // appear more than once are linked only at their last occurrence.
            if (keywordPositions[0] != keywordPositions[1]) {
                final String tip = tipVo.getTip();
                final String url = tipVo.getUrl();
                riskTextSpan.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (Wormhole.check(291539342)) {
                            Wormhole.hook("d353a5900b64dd91858a3082474d32ba");
                        }
                        // Opens the url captured for this tip, then traces the tip text.
                        WebviewUtils.jumpToWebview(mLayoutContainer.getContext(), url, null);
                        LegoUtils.trace(
                                "PAGECHAT",
                                "CHATRISKTIPITEMCLICKPV",
                                "v0", tip
                        );
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        if (Wormhole.check(-58940913)) {
                            Wormhole.hook("18f2c4cd3d1ed9ab2acf65b8749f4d8f");
                        }
                        // Sets only the link color. Because the default ClickableSpan drawing is
                        // replaced without calling super, the link text is not underlined.
                        ds.setColor(AppUtils.getColor(R.color.zzBlueColorForLink));
                    }
                }, keywordPositions[0], keywordPositions[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return riskTextSpan;
    }

    /**
     * Returns [start, end) of the keyword's last occurrence in the tip, or [-1, -1] when it is
     * absent. For example, tip "a key key" with keyword "key" gives [6, 9].
     */
    private int[] getSpanLastIndexPosition(String tipText, String keyword) {
        if (Wormhole.check(-222600588)) {
            Wormhole.hook("94705bb942e045e6248134a2203aef07");
        }
        int[] keywordPositions = new int[]{0, 0};
        keywordPositions[0] = tipText.lastIndexOf(keyword);
        keywordPositions[1] = -1 != keywordPositions[0] ? keywordPositions[0] + keyword.length() : -1;
        return keywordPositions;
    }

    /**
     * Called on every expand change, with the new state.
     */
    public interface Listener {
        void onClickTipTrigger(boolean isExpand);
    }
}
