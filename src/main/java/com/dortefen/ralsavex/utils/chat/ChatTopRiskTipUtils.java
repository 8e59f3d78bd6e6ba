/*
 * Builds and controls the collapsible risk-tip panel at the top of a chat about one goods item.
 * The constructor looks up the panel views, wires the trigger bar, then calls setData, which fills
 * the container with one inflated text row per tip and picks the starting expanded state. Every
 * expand or collapse goes through setTipExpand, which toggles the views, stores the choice locally
 * under a key built from the goods id, and notifies the listener; setTipExpandWithLog also sends a
 * trace event. In each tip, the last occurrence of its keyword becomes a link that opens a
 * webview, and onTouch hit-tests taps to fire that link.
 */
package com.dortefen.ralsavex.utils.chat;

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
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.cache.AppInfoDaoUtil;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.message.ChatInfoRiskTipVo;
import com.dortefen.ralsavex.webview.WebviewUtils;

public class ChatTopRiskTipUtils implements View.OnTouchListener {
    ZZLinearLayout mLayoutContainer;
    View mDividerTop;
    View mDividerBottom;
    View mLayoutTrigger;
    View mRootView;
    Listener mListener;
    int mMaxHeight;
    /**
     * Goods from the last accepted setData call; getDbKey and the trace calls read it, so storage
     * keys and logged ids follow it.
     */
    ChatGoodsVo mChatGoodsVo;
    /**
     * Prefix of every storage key and also the stored value, e.g. goods id 42 gives the key
     * CHAT_TOP_RISK_TIP_TYPE42.
     */
    private final String CHAT_TOP_RISK_TIP_TYPE = "CHAT_TOP_RISK_TIP_TYPE";

    public interface Listener {
        /**
         * 切换信息风险提示显隐
         * @param isTipExpand 信息风险提示是否显示
         */
        void onClickTipTrigger(boolean isTipExpand);
    }

    /**
     * 构造方法
     * @param rootView 根布局
     * @param data 私信商品
     * @param listener 监听器
     */
    public ChatTopRiskTipUtils(View rootView, ChatGoodsVo data, Listener listener) {
        // mRootView is the layout_top_risk child, not the passed view; all lookups must finish
        // before setData, which uses these fields.
        this.mRootView = rootView.findViewById(R.id.layout_top_risk);
        this.mListener = listener;
        initRiskView(rootView);
        initTriggerView(rootView);
        setData(data);
    }

    /**
     * 风险提示容器初始化
     */
    private void initRiskView(View rootView) {
        mLayoutContainer = rootView.findViewById(R.id.layout_top_risk_container);
        mDividerTop = rootView.findViewById(R.id.view_top_risk_divider);
        mDividerBottom = rootView.findViewById(R.id.layout_top_risk_bottom_divider);
    }

    /**
     * 风险提示触发栏点击初始化
     */
    private void initTriggerView(View rootView) {
        mLayoutTrigger = rootView.findViewById(R.id.layout_top_risk_trigger);
        mLayoutTrigger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isTipExpand = isTipExpand();
                // Flips the state judged by container visibility; source "2" marks a manual toggle
                // in the trace.
                setTipExpandWithLog(!isTipExpand, "2");
            }
        });
    }

    /**
     * 控制风险提示打开关闭
     * @param isExpand true展开 false关闭
     */
    public void setTipExpand(boolean isExpand) {
        int visible = isExpand ? View.VISIBLE : View.GONE;
        mDividerTop.setVisibility(visible);
        mLayoutContainer.setVisibility(visible);
        // Persisting here means the automatic expand from setData also updates the stored state.
        updateTipShowStatus(isExpand);
        if (mListener != null) {
            // Called on every state change, including the initial one from setData, not only on
            // clicks.
            mListener.onClickTipTrigger(isExpand);
        }
    }

    /**
     * 打开关闭风险控制并上报 show字段标识日志上报source字段标识触发动作
     * @param isExpand true展开 false关闭
     * @param source 风险提示动作来源 1自动展开 2手动触发
     */
    public void setTipExpandWithLog(boolean isExpand, String source) {
        setTipExpand(isExpand);
        // No trace is sent until goods data has been accepted, since the event carries its id.
        if (mChatGoodsVo != null) {
            LegoUtils.trace("PAGECHAT", "CHATRISKTIPSHOWPV", "show", isExpand ? "1" : "0", "source", source, "infoId",
                String.valueOf(mChatGoodsVo.getGoodsId()));
        }
    }

    /**
     * 检查风险提示是否展开
     * @return true已展开 false未展开
     */
    public boolean isTipExpand() {
        return mLayoutContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * 私信风险提示数据填充
     * @param data 私信商品
     */
    public void setData(ChatGoodsVo data) {
        // Rejected data leaves mChatGoodsVo at its previous value and only hides the panel.
        if (data == null || data.getGoodsId() <= 0) {
            setVisible(false);
            return;
        }
        this.mChatGoodsVo = data;
        ChatInfoRiskTipVo[] infoRiskTips = data.getInfoRiskTip();
        if (infoRiskTips == null) {
            setVisible(false);
        } else {
            // Clears earlier rows so a repeated setData does not duplicate tips; an empty,
            // non-null array adds no rows yet still shows the panel.
            reset();
            boolean isFirst = true;
            for (ChatInfoRiskTipVo vo : infoRiskTips) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // 非首行添加10dp行间距
                if (!isFirst) {
                    params.topMargin = DimensUtil.dip2px(10);
                }
                View child = getTipItemView(vo);
                mLayoutContainer.addView(child, params);
                isFirst = false;
            }
            setVisible(true);
            // Starts expanded unless the tip was collapsed earlier for this goods id; source "1"
            // marks the automatic case.
            setTipExpandWithLog(isTipShouldShow(), "1");
        }
    }

    /**
     * 获取风险提示条目View
     * @param vo 风险提示信息对象
     * @return 风险提示条目View
     */
    private View getTipItemView(ChatInfoRiskTipVo vo) {
        View view = LayoutInflater.from(mLayoutContainer.getContext()).inflate(R.layout.adapter_chat_risk_tip,
                mLayoutContainer, false);
        ZZTextView tipTextView = view.findViewById(R.id.tv_risk_tip);
        tipTextView.setMovementMethod(LinkMovementMethod.getInstance());
        tipTextView.setText(getClickableTextSpan(vo));
        // Taps on the text are routed to onTouch, which dispatches the keyword link itself.
        tipTextView.setOnTouchListener(this);
        return view;
    }

    /**
     * 风险提示中Span点击事件重修复
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean result = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Consuming DOWN makes the UP of the same gesture arrive at this listener.
                result = true;
                break;
            case MotionEvent.ACTION_UP:
                ZZTextView widget = (ZZTextView) view;
                // 获取坐标
                int x = (int) event.getX();
                // Converts view coordinates to layout coordinates, e.g. a tap at x=50 with 12px
                // total left padding and no scroll becomes x=38 inside the text layout.
                int y = (int) event.getY();
                // 去除左侧padding
                x -= widget.getTotalPaddingLeft();
                // 去除顶部padding
                y -= widget.getTotalPaddingTop();
                // 加上偏移量
                x += view.getScrollX();
                y += view.getScrollY();
                // 通过坐标获取偏移量
                Layout layout = widget.getLayout();
                // Maps the vertical position to a line, then the horizontal position to a
                // character offset within that line.
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                // 拿到被点击的字符串并进行点击
                CharSequence text = widget.getText();
                if (text != null && text instanceof Spanned) {
                    Spanned spannedText = (Spanned) text;
                    // A zero-length range returns spans covering that character; only the first
                    // match is clicked.
                    ClickableSpan[] clickableSpans = spannedText.getSpans(off, off, ClickableSpan.class);
                    if (clickableSpans.length != 0) {
                        clickableSpans[0].onClick(widget);
                        // When no link is hit, result stays false, so the TextView's own touch
                        // handling runs.
                        result = true;
                    }
                }
            default:
                break;
        }
        return result;
    }

    /**
     * 风险提示生成可点击Span，点击后跳转webview
     */
    private Spannable getClickableTextSpan(ChatInfoRiskTipVo vo) {
        // A null or blank tip gives the row null text.
        if (vo == null || StringUtils.isEmpty(vo.getTip(), true)) {
            return null;
        }
        SpannableString spannableString = new SpannableString(vo.getTip());
        if (!StringUtils.isEmpty(vo.getKeyword())) {
            int[] positions = getSpanLastIndexPosition(vo.getTip(), vo.getKeyword());
            // Equal indices mean the keyword was not found (both -1), so the text stays plain.
            if (positions[0] != positions[1]) {
                final String tip = vo.getTip();
                final String url = vo.getUrl();
                // Captures tip and url as finals so the click uses the values from this item.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebviewUtils.jumpToWebview(mLayoutContainer.getContext(), url, null);
                        LegoUtils.trace("PAGECHAT", "CHATRISKTIPITEMCLICKPV", "v0", tip);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Only the color is set; skipping super leaves the link without the
                        // default underline.
                        ds.setColor(AppUtils.getColor(R.color.zzBlueColorForLink));
                    }
                }, positions[0], positions[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * 对给定文本中给定关键词生成开始结束索引
     */
    private int[] getSpanLastIndexPosition(String tip, String keyword) {
        int[] indexes = new int[] { 0, 0 };
        // Uses the last occurrence, e.g. tip "abcab" with keyword "ab" gives {3, 5}; an absent
        // keyword gives {-1, -1}.
        indexes[0] = tip.lastIndexOf(keyword);
        indexes[1] = -1 != indexes[0] ? indexes[0] + keyword.length() : -1;
        return indexes;
    }

    /**
     * 风险信息View重置
     */
    public void reset() {
        mLayoutContainer.removeAllViews();
        mMaxHeight = 0;
    }

    /**
     * 控制风险提示显隐
     * @param isVisible true显示 false隐藏
     */
    public void setVisible(boolean isVisible) {
        int visible = isVisible ? View.VISIBLE : View.GONE;
        // Hides the whole panel together with the trigger bar; isVisible requires both to be
        // visible.
        mRootView.setVisibility(visible);
        mLayoutTrigger.setVisibility(visible);
    }

    /**
     * 检测风险提示是否显示
     * @return true显示 false未显示
     */
    public boolean isVisible() {
        return mRootView.getVisibility() == View.VISIBLE && mLayoutTrigger.getVisibility() == View.VISIBLE;
    }

    /**
     * 本地检测风险提示是否需要处理隐藏状态 未处理返回true 反之返回false
     * @return true需要 false不需要
     */
    public boolean isTipShouldShow() {
        String key = getDbKey();
        // True only when a key exists and nothing is stored under it, i.e. the tip was not
        // collapsed for this goods; without valid goods it returns false.
        return key != null && AppInfoDaoUtil.getInstance().queryUnique(key) == null;
    }

    /**
     * 本地存储检测风险提示状态，展开时删除字段，隐藏时存入字段
     * @param isTipExpand true删除 false存入
     */
    private void updateTipShowStatus(boolean isTipExpand) {
        String key = getDbKey();
        if (key != null) {
            if (isTipExpand) {
                AppInfoDaoUtil.getInstance().delete(key);
            } else {
                // The presence of the row, not its value, marks the collapsed state.
                AppInfoDaoUtil.getInstance().insertOrReplace(key, CHAT_TOP_RISK_TIP_TYPE);

            }
        }
    }

    /**
     * 本地存储字段key
     */
    private String getDbKey() {
        // Goods ids of zero or below give no key, so storage reads and writes are skipped.
        if (mChatGoodsVo != null && mChatGoodsVo.getGoodsId() > 0) {
            return CHAT_TOP_RISK_TIP_TYPE + String.valueOf(mChatGoodsVo.getGoodsId());
        } else {
            return null;
        }
    }
}
