/*
 * Renders a centered tip message whose text can hold several clickable keywords. createView
 * inflates the prompt layout and stores a MultiClickTipHolder on the view's tag. bind reads the
 * ChatMsgRiskTipMultiClick at the position and sets the title. It then sets the content from a
 * Spannable that getContentSpan builds and the message caches. Each keyword span is a
 * MultiClickSpan that reports its row position and click-item index back through this adapter.
 */
package app.chat.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;
import app.activity.tracker.DrawableIds;
import app.im.chat.support.TextValidator;
import app.util.impl.UtilRegistry;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.ChatSpamMsgMultiClickVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgRiskTipMultiClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

/**
 * 带多个可点击项的提示
 */
public class MultiClickTipAdapter extends BaseChatItem<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Plain view references, filled once in createView and read on every bind.
     */
    public static class MultiClickTipHolder extends BaseViewHolder2 {
        public ZZSimpleDraweeView image;
        public ZZTextView title;
        public ZZTextView content;
    }

    public MultiClickTipAdapter(ChatAdapter chatAdapter) {
        super(chatAdapter);
    }

    @Override
    public View createView(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 57961, new Class[]{ViewGroup.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_chat_middle_communication_prompt, parent, false);
        MultiClickTipHolder holder = new MultiClickTipHolder();
        holder.image = view.findViewById(ViewIds.sdv_image);
        holder.title = view.findViewById(ViewIds.tv_title);
        holder.content = view.findViewById(ViewIds.tv_content);
        // Without LinkMovementMethod the TextView would not dispatch taps to the MultiClickSpans
        // set in bind.
        holder.content.setMovementMethod(LinkMovementMethod.getInstance());
        view.setTag(holder);
        initHolder(view, holder);
        // The icon is the same drawable for every tip, so it is loaded once when the view is
        // created and bind never touches it.
        UIImageUtils.loadImageNoAutoPlay(holder.image, "res:///" + DrawableIds.ic_img_chat_middle_risk_tip);
        return view;

    }

    @Override
    public void bind(Object holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 57965, new Class[]{Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        MultiClickTipHolder riskTipHolder = (MultiClickTipHolder) holder;
        // Second redirect check, typed with the cast holder.
        if (PatchProxy.proxy(new Object[]{riskTipHolder, new Integer(position)}, this, changeQuickRedirect, false, 57962, new Class[]{MultiClickTipHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ChatMsgRiskTipMultiClick chatMsgRiskTip = getItemOfType(position, ChatMsgRiskTipMultiClick.class);
        // When getItemOfType yields null, nothing is bound and the views keep their previous
        // content.
        if (chatMsgRiskTip != null) {
            bindTime(riskTipHolder, chatMsgRiskTip, position);
            ChatSpamMsgMultiClickVo riskTipVo = chatMsgRiskTip.getMultiClickVo();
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

            // 添加缓存，避免重新刷的时候重新计算
            if (chatMsgRiskTip.getSpanCache() == null || chatMsgRiskTip.getSpanCacheKey() != position) {
                Spannable spanCache = getContentSpan(position, riskTipVo);
                chatMsgRiskTip.setSpanCache(spanCache);
                chatMsgRiskTip.setSpanCacheKey(position);
            }
            riskTipHolder.content.setText(chatMsgRiskTip.getSpanCache());
        }


    }

    /**
     * 获取可点击的内容区域
     */
    private Spannable getContentSpan(int position, ChatSpamMsgMultiClickVo riskTipVo) {
        Spannable spannable;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), riskTipVo}, this, changeQuickRedirect, false, 57963, new Class[]{Integer.TYPE, ChatSpamMsgMultiClickVo.class}, Spannable.class);
        if (result.isSupported) {
            return (Spannable) result.result;
        }

        // A null vo or a blank tip yields null, which setText shows as empty text.
        if (riskTipVo == null || TextValidator.isBlank(riskTipVo.getTip())) {
            spannable = null;
        } else {
            SpannableString spannableString = new SpannableString(riskTipVo.getTip());
            // 使keyword可点击查看
            if (riskTipVo.getClick() == null) {
                // With no click array the tip is shown as plain text.
                return spannableString;
            }
            for (int i = 0; i < riskTipVo.getClick().length; i++) {
                ChatSpamMsgMultiClickVo.ClickItem clickVo = riskTipVo.getClick()[i];
                // A click-once item that has already been clicked gets no span, so its keyword
                // stays plain.
                if (clickVo.isClickOnce() && clickVo.isClicked()) {
                    continue;
                }
                int[] startAndEnd = getStartAndEnd(riskTipVo.getTip(), clickVo.getKeyword());
                // Equal bounds cover two cases, and neither gets a span: a keyword that is not
                // found, which gives {-1, -1}, and an empty keyword, whose lastIndexOf is
                // tip.length().
                if (startAndEnd[0] != startAndEnd[1]) {
                    // The span gets the row position as start and the click-item index i as end,
                    // which MultiClickSpan forwards on a tap.
                    MultiClickSpan riskTipSpan = new MultiClickSpan(this, position, i);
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
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tip, keyword}, this, changeQuickRedirect, false, 57964, new Class[]{String.class, String.class}, int[].class);
        if (proxyResult.isSupported) {
            return (int[]) proxyResult.result;
        } else {
            result = new int[]{0, 0};
            // Only the last occurrence is used: tip "abc abc" with keyword "abc" gives lastIndex 4
            // and bounds {4, 7}.
            final int lastIndex = tip.lastIndexOf(keyword);
            result[0] = lastIndex;
            result[1] = (-1 == result[0]) ? -1 : (result[0] + keyword.length());
            return result;
        }
    }
}
