/*
 * Renders a general chat card with an image, a title, content that can hold tappable keywords, and
 * an optional call-to-action block. createView collects the views in a ChatMiddleCommonHolder kept
 * as the view tag. bind fills it from the ChatMsgCommon at the position, makes the block clickable
 * only when a go URL exists, and logs a show event once per message. Block taps report the row
 * position through adapter.notifyItemClick, while keyword taps go through ContentClickSpan, which
 * carries the keyword's click item.
 */
package app.chat.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgCommon;
import com.ralsavex.module.im.vo.notify.MsgInChat;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import app.util.text.StringUtils2;
import app.activity.tracker.ChatColors;
import app.activity.tracker.DrawableIds;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.StringRes2;
import app.activity.tracker.ViewIds;
import app.imagepipeline.ImageSizeConstants;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class ChatMiddleCommonDelegate extends BaseChatItem<Object> implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ChatMiddleCommonDelegate(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bind(Object item, int position) {
        if (PatchProxy.proxy(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 57986, new Class[]{Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The item is the holder set as the view tag in createView.
        ChatMiddleCommonHolder holder = (ChatMiddleCommonHolder) item;

        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 57984, new Class[]{ChatMiddleCommonHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }


        // This reads the raw adapter item and checks its type itself. If the item is not a
        // ChatMsgCommon, only the block tag at the end of bind is updated.
        Object temp = adapter.getItem(position);
        if (temp instanceof ChatMsgCommon) {
            ChatMsgCommon tempItem = (ChatMsgCommon) temp;
            //图片
            if (UtilRegistry.getStringUtil().isEmpty(tempItem.getPic(), false)) {
                UIImageUtils.loadImageNoAutoPlay(holder.image, StringUtils2.newBuilderWithString("res:///").append(DrawableIds.ic_img_chat_middle_risk_tip).toString());
            } else {
                UIImageUtils.loadImageNoAutoPlay(holder.image, UIImageUtils.getImageUrl(tempItem.getPic(), ImageSizeConstants.mediumSize));
            }
            //标题
            holder.title.setText(tempItem.getTitle());
            //内容
            if (UtilRegistry.getCollectionUtil().isEmpty(tempItem.getContentClickItems())) {//只有正常文字
                holder.content.setText(tempItem.getContent());
            } else {
                // When click items exist but the content is null, the content view is not touched,
                // so it keeps whatever text it had before.
                if (tempItem.getContent() != null) {
                    SpannableString contentSpan = new SpannableString(tempItem.getContent());
                    for (MsgInChat.ContentClickItem contentClickItem : tempItem.getContentClickItems()) {
                        // Items missing a keyword or a jump URL are skipped one by one, and the
                        // remaining keywords still get linked.
                        if (contentClickItem == null || contentClickItem.keyword == null || contentClickItem.jumpUrl == null) {
                            continue;
                        }
                        // Only the first occurrence of each keyword is linked. For the content
                        // "see rules here" and the keyword "rules", index is 4 and the span covers
                        // 4 to 9.
                        int index = tempItem.getContent().indexOf(contentClickItem.keyword);
                        if (index >= 0) {
                            ContentClickSpan contentClickSpan = new ContentClickSpan(contentClickItem);

                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text
                            // inserted at either edge.
                            contentSpan.setSpan(contentClickSpan, index, index + contentClickItem.keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    // LinkMovementMethod is what routes touches to ClickableSpan.onClick. Without
                    // it the keywords are drawn in link colour but taps do nothing.
                    holder.content.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.content.setText(contentSpan);
                }
            }
            //块点击
            if (UtilRegistry.getStringUtil().isEmpty(tempItem.getGoUrl(), false)) {
                // INVISIBLE keeps the label's space in the layout. The listener is cleared so that
                // a recycled block from a clickable message stops responding.
                holder.clickText.setVisibility(View.INVISIBLE);

                holder.block.setOnClickListener(null);
            } else {
                holder.clickText.setVisibility(View.VISIBLE);
                // The delegate itself handles the click and finds the row from the block's tag,
                // which is set at the end of bind.
                holder.block.setOnClickListener(this);
                if (UtilRegistry.getStringUtil().isEmpty(tempItem.getClickText(), false)) {
                    // With no custom label, a string resource is used as the default text.
                    holder.clickText.setText(StringRes2.view_detail);
                } else {
                    holder.clickText.setText(tempItem.getClickText());
                }
            }
            bindTime(holder, tempItem, position);

            // A show status of 1 marks the message as already logged. Setting it after the log
            // makes the event fire once per message object rather than on every rebind.
            if (1 != tempItem.getShowStatus()) {
                NetworkLogUtil.logEventWithState("PAGECHAT", "msgInChatMsgShow", "time", tempItem.getTime() + "", "businessCode", tempItem.getCommonType());
                tempItem.setShowStatus(1);
            }
        }

        // The tag is refreshed on every bind, for any item type, so onClick reads the position the
        // recycled view currently shows.
        holder.block.setTag(position);

    }


    @Override
    public View createView(ViewGroup parent, int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(type)}, this, changeQuickRedirect, false, 57983, new Class[]{ViewGroup.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_chat_middle_common, parent, false);

        ChatMiddleCommonHolder holder = new ChatMiddleCommonHolder();
        holder.block = view.findViewById(ViewIds.layout_block);
        holder.image = view.findViewById(ViewIds.sdv_image);
        holder.title = view.findViewById(ViewIds.tv_title);
        holder.content = view.findViewById(ViewIds.tv_content);
        holder.clickText = view.findViewById(ViewIds.tv_click);
        // The tag is how bind receives this holder as its item.
        view.setTag(holder);
        initHolder(view, holder);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 57985, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit calls bracket the click handling, and no return sits between them, so
        // exit is always reached once enter has run.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // A block whose tag is not an Integer is ignored. Otherwise the adapter receives code 21
        // and the row position, with no payload.
        if (v.getTag() instanceof Integer) {
            adapter.notifyItemClick(v, 21, (Integer) v.getTag(), null);
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    public static class ChatMiddleCommonHolder extends BaseViewHolder2 {
        public ZZSimpleDraweeView image;
        public ZZTextView title;
        public ZZTextView content;
        public ZZTextView clickText;
        public View block;
    }

    /**
     * An inner, non-static span, so it can reach the delegate's adapter. One is created for each
     * matched keyword in bind.
     */
    @NBSInstrumented
    public class ContentClickSpan extends ClickableSpan {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The keyword entry whose jump data goes to the adapter when the span is tapped.
         */
        public MsgInChat.ContentClickItem clickItem;

        public ContentClickSpan(MsgInChat.ContentClickItem clickItem) {
            this.clickItem = clickItem;
        }

        @Override
        public void onClick(View widget) {
            if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 57987, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(widget);
            if (clickItem != null) {
                // The position is always passed as 0 and the click item as the payload, so the
                // handler has to rely on the item rather than the position.
                adapter.notifyItemClick(widget, 40, 0, clickItem);
            }
            NBSActionInstrumentation.onClickEventExit();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 57988, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
                return;
            }
            super.updateDrawState(ds);
            // super runs first to keep the default link styling, and then the colour is replaced
            // with the app's link colour resource.
            ds.setColor(UtilRegistry.getAppUtil().getColorById(ChatColors.colorTextLink));
            //去除下划线
            ds.setUnderlineText(false);
        }
    }
}
