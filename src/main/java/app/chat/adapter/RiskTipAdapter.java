/*
 * Renders a risk-control tip row in the chat and chooses between two content styles. When the vo's
 * window_type is "1", bind shows a jump entry labelled with the keyword and colors the marked
 * phrases of tip_new. Otherwise it hides the entry and shows tip with the keyword turned into a
 * clickable RiskTipSpan, caching that Spannable on the message. createView inflates the shared
 * prompt layout and passes a RiskTipHolder to bind through the view tag.
 */
package app.chat.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.activity.tracker.ChatColors;
import app.activity.tracker.DrawableIds;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;
import app.im.chat.support.TextValidator;
import app.util.impl.UtilRegistry;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgRiskTip;
import com.ralsavex.module.im.vo.message.ChatInfoRiskTipVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.List;

/**
 * 风控拦截提示
 */
public class RiskTipAdapter extends BaseChatItem<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 高亮文字的颜色
     */
    public final int highlightColor = UtilExport.APP.getColorById(ChatColors.colorMain);

    /**
     * View references filled once in createView; jumpLayout is shown only on the window_type "1"
     * path.
     */
    public static class RiskTipHolder extends BaseViewHolder2 {
        public ZZSimpleDraweeView image;
        public ZZTextView title;
        public ZZTextView content;
        public ConstraintLayout jumpLayout;
        public ZZTextView jumpText;
    }

    public RiskTipAdapter(ChatAdapter chatAdapter) {
        super(chatAdapter);
    }

    @Override
    public View createView(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 57952, new Class[]{ViewGroup.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_chat_middle_communication_prompt, parent, false);
        RiskTipHolder holder = new RiskTipHolder();
        holder.image = view.findViewById(ViewIds.sdv_image);
        holder.title = view.findViewById(ViewIds.tv_title);
        holder.content = view.findViewById(ViewIds.tv_content);
        // LinkMovementMethod lets taps on the content's RiskTipSpan reach its click handler.
        holder.content.setMovementMethod(LinkMovementMethod.getInstance());
        holder.jumpLayout = view.findViewById(ViewIds.rl_prompt_jump);
        holder.jumpText = view.findViewById(ViewIds.tv_prompt_jump_des);
        // bind gets this object back and casts it to RiskTipHolder.
        view.setTag(holder);
        initHolder(view, holder);
        // Every tip shows the same drawable, so it is loaded here once instead of on each bind.
        UIImageUtils.loadImageNoAutoPlay(holder.image, "res:///" + DrawableIds.ic_img_chat_middle_risk_tip);
        return view;

    }

    @Override
    public void bind(Object holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 57957, new Class[]{Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RiskTipHolder riskTipHolder = (RiskTipHolder) holder;
        // A redirect keyed to the typed holder gets its own chance to replace bind.
        if (PatchProxy.proxy(new Object[]{riskTipHolder, new Integer(position)}, this, changeQuickRedirect, false, 57953, new Class[]{RiskTipHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ChatMsgRiskTip chatMsgRiskTip = getItemOfType(position, ChatMsgRiskTip.class);
        // Nothing is bound when getItemOfType yields null.
        if (chatMsgRiskTip != null) {
            bindTime(riskTipHolder, chatMsgRiskTip, position);
            ChatInfoRiskTipVo riskTipVo = chatMsgRiskTip.getRiskTipVo();
            if (riskTipVo != null) {
                // A blank title falls back to "提示". A null vo also shows "提示".
                if (UtilRegistry.stringUtil().isNullOrEmpty(riskTipVo.getTitle(), true)) {
                    riskTipHolder.title.setText("提示");
                } else {
                    riskTipHolder.title.setText(riskTipVo.getTitle());
                }
            } else {
                riskTipHolder.title.setText("提示");
            }

            // Comparing from the literal side means a null window_type simply selects the else
            // branch.
            if (riskTipVo != null && "1".equals(riskTipVo.getWindow_type())) {
                // 显示跳转入口
                if (UtilRegistry.stringUtil().isNullOrEmpty(riskTipVo.getKeyword(), true)) {
                    riskTipHolder.jumpLayout.setVisibility(View.GONE);
                } else {
                    riskTipHolder.jumpLayout.setVisibility(View.VISIBLE);
                    // A new listener is made on each bind with the current position and vo,
                    // replacing any listener set by an earlier bind.
                    riskTipHolder.jumpLayout.setOnClickListener(new RiskTipClickListener(this, position, riskTipVo));
                    riskTipHolder.jumpText.setText(riskTipVo.getKeyword());
                }
                String tipNew = riskTipVo.getTip_new();
                List<String> tipNewMark = riskTipVo.getTip_new_mark();
                // If a Robust redirect handles the content-highlighting step, bind returns here
                // and the highlighting below is skipped.
                if (PatchProxy.proxy(new Object[]{riskTipHolder, tipNew, tipNewMark}, this, changeQuickRedirect, false, 57954, new Class[]{RiskTipHolder.class, String.class, List.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (tipNew != null) {
                    // A null or empty mark list shows tip_new unstyled.
                    if (!UtilRegistry.collectionUtil().isNullOrEmpty(tipNewMark)) {
                        SpannableString spannableString = new SpannableString(tipNew);
                        for (String match : tipNewMark) {
                            // An empty mark is skipped; indexOf("") would return 0 and produce an
                            // empty span.
                            if (TextUtils.isEmpty(match)) {
                                continue;
                            }
                            // 报错检查
                            int startIndex = tipNew.indexOf(match);
                            // A mark absent from tip_new returns -1 from indexOf; skipping it
                            // keeps setSpan from receiving a negative start, which it rejects.
                            if (startIndex < 0) {
                                continue;
                            }
                            // Only the first occurrence is colored: tip_new "pay now, pay later"
                            // with mark "pay" spans 0 to 3, and the second "pay" stays plain.
                            int endIndex = startIndex + match.length();
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(highlightColor);
                            spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                        riskTipHolder.content.setText(spannableString);
                    } else {
                        riskTipHolder.content.setText(tipNew);
                    }
                } else {
                    // A null tip_new clears the content left by any earlier bind.
                    riskTipHolder.content.setText("");
                }
            } else {
                riskTipHolder.jumpLayout.setVisibility(View.GONE);
                // 添加缓存，避免重新刷的时候重新计算
                if (chatMsgRiskTip.getSpanCache() == null || chatMsgRiskTip.getSpanCacheKey() != position) {
                    Spannable spanCache = getContentSpan(position, riskTipVo);
                    chatMsgRiskTip.setSpanCache(spanCache);
                    chatMsgRiskTip.setSpanCacheKey(position);
                }
                riskTipHolder.content.setText(chatMsgRiskTip.getSpanCache());
            }
        }


    }

    /**
     * 获取可点击的内容区域
     */
    private Spannable getContentSpan(int position, ChatInfoRiskTipVo riskTipVo) {
        Spannable spannable;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), riskTipVo}, this, changeQuickRedirect, false, 57955, new Class[]{Integer.TYPE, ChatInfoRiskTipVo.class}, Spannable.class);
        if (result.isSupported) {
            return (Spannable) result.result;
        }

        // Null here is shown as empty text by setText.
        if (riskTipVo == null || TextValidator.isBlank(riskTipVo.getTip())) {
            spannable = null;
        } else {
            SpannableString spannableString = new SpannableString(riskTipVo.getTip());
            // 使keyword可点击查看
            if (!UtilRegistry.stringUtil().isNullOrEmpty(riskTipVo.getKeyword(), true)) {
                int[] startAndEnd = getStartAndEnd(riskTipVo.getTip(), riskTipVo.getKeyword());
                // Equal bounds mean the keyword was not in the tip, in which case both bounds are
                // -1.
                if (startAndEnd[0] != startAndEnd[1]) {
                    RiskTipSpan riskTipSpan = new RiskTipSpan(this, position, riskTipVo);
                    spannableString.setSpan(riskTipSpan, startAndEnd[0], startAndEnd[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            spannable = spannableString;
        }
        return spannable;
    }

    /**
     * 从后往前查找 keyword 最后一次出现的位置，找不到时起止位置均为 -1
     *
     * @param tip     内容提示
     * @param keyword 关键词
     * @return 数组内容为当前索引值的起始位置和结束位置
     */
    private int[] getStartAndEnd(String tip, String keyword) {
        int[] result;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tip, keyword}, this, changeQuickRedirect, false, 57956, new Class[]{String.class, String.class}, int[].class);
        if (proxyResult.isSupported) {
            return (int[]) proxyResult.result;
        } else {
            result = new int[]{0, 0};
            // The last occurrence wins: tip "call or call" with keyword "call" gives 8 and bounds
            // {8, 12}, and no match gives {-1, -1}.
            final int lastIndex = tip.lastIndexOf(keyword);
            result[0] = lastIndex;
            result[1] = (-1 == result[0]) ? -1 : (result[0] + keyword.length());
            return result;
        }
    }
}
