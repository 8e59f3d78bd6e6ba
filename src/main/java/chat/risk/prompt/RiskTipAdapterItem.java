/*
 * Builds and binds the chat row that shows a risk tip: an icon, a fixed title and a guide sentence
 * whose keyword is a tappable link. createView inflates the shared middle title/content layout and
 * keeps the found views in a RiskTipViewHolder stored as the view tag. It then fills in the static
 * content, once per created view. bind only hands the message at the row's position to bindTime.
 * The content setup casts this object to ChatBackwardItem, so createView works only in instances
 * of that subclass.
 */
package chat.risk.prompt;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.activity.tracker.ChatColors;
import app.activity.tracker.DrawableIds;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.StringRes2;
import app.activity.tracker.ViewIds;
import app.chat.adapter.BaseChatItem;
import app.chat.adapter.ChatBackwardItem;
import app.chat.adapter.EvaluationClickListener;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

public abstract class RiskTipAdapterItem extends BaseChatItem {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RiskTipAdapterItem(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bind(Object holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 58057, new Class[]{Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The holder must be the RiskTipViewHolder type created in createView. Any other holder
        // type throws ClassCastException here.
        bindItem((RiskTipViewHolder) holder, position);
    }

    private void bindItem(RiskTipViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 58055, new Class[]{RiskTipViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Object objectItem = getItem(position);
        // Rows whose item is missing or is not a ChatMsgBase skip bindTime entirely.
        if (objectItem == null || !(objectItem instanceof ChatMsgBase)) {
            return;
        }
        bindTime(holder, (ChatMsgBase) objectItem, position);
    }

    @Override
    public View createView(ViewGroup parent, int position) {
        View convertView;
        RiskTipViewHolder holder;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(position)}, this, changeQuickRedirect, false, 58054, new Class[]{ViewGroup.class, Integer.TYPE}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        convertView = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_chat_middle_common_title_content, parent, false);
        holder = new RiskTipViewHolder();
        holder.iconView = convertView.findViewById(ViewIds.sdv_image);
        // The view with id tv_title goes into contentView and tv_content goes into titleView.
        // Below, contentView receives the title string and titleView the guide text.
        holder.contentView = convertView.findViewById(ViewIds.tv_title);
        holder.titleView = convertView.findViewById(ViewIds.tv_content);
        convertView.setTag(holder);
        initHolder(convertView, holder);
        // Risk tip content: icon, title and a voice guide text with a clickable keyword
        ChatBackwardItem backwardItem = (ChatBackwardItem) this;
        // A second patch guard, keyed on the ChatBackwardItem redirect, can replace the whole
        // content setup. The inflated view is returned either way.
        if (!PatchProxy.proxy(new Object[]{parent, new Integer(position), holder}, backwardItem, ChatBackwardItem.changeQuickRedirect, false, 58046, new Class[]{ViewGroup.class, Integer.TYPE, RiskTipViewHolder.class}, Void.TYPE).isSupported) {
            UIImageUtils.setImageUrl(holder.iconView, StringUtils2.newBuilder("res:///").append(DrawableIds.ic_img_chat_middle_risk_tip).toString());
            holder.contentView.setText(StringRes2.first_received_communication_prompt_title);
            TextView textView = holder.titleView;
            String content = UtilRegistry.getAppUtil().getStringById(StringRes2.voice_guide_content);
            String keyword = UtilRegistry.getAppUtil().getStringById(StringRes2.voice_guide_content_keyword);
            // The listener is built from this item and the row position.
            EvaluationClickListener clickListener = new EvaluationClickListener(backwardItem, position);
            if (!PatchProxy.proxy(new Object[]{textView, content, keyword, clickListener}, backwardItem, changeQuickRedirect, false, 58056, new Class[]{TextView.class, String.class, String.class, View.OnClickListener.class}, Void.TYPE).isSupported
                    && textView != null && content != null && keyword != null) {
                // A ClickableSpan only receives taps when the TextView uses a LinkMovementMethod.
                // An existing one is kept rather than replaced.
                if (!(textView.getMovementMethod() instanceof LinkMovementMethod)) {
                    textView.setMovementMethod(new LinkMovementMethod());
                }
                // Only the first occurrence is linked. Example: a 4-character keyword found at
                // index 9 gives a span over [9, 13).
                int keywordIndex = content.indexOf(keyword);
                // If the keyword is absent (-1), no span is added and the plain guide text is
                // shown.
                if (keywordIndex >= 0) {
                    SpannableString spannableString = new SpannableString(content);
                    int linkColor = UtilRegistry.getAppUtil().getColorById(ChatColors.colorTextLink);
                    // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                    // edge is not added to the link.
                    spannableString.setSpan(new ColoredClickSpan(backwardItem, clickListener, linkColor), keywordIndex,
                            keyword.length() + keywordIndex, 33);
                    textView.setText(spannableString);
                } else {
                    textView.setText(content);
                }
            }
        }
        return convertView;
    }

    public static class RiskTipViewHolder extends BaseViewHolder2 {
        public SimpleDraweeView iconView;
        public ZZTextView contentView;
        public ZZTextView titleView;
    }
}
