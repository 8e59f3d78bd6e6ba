/*
 * Centred message-card row: it shows an optional image, title and body from the card inside a
 * MsgCardInChatMsg, and opens the card's jump URL when the block is tapped. createView fills a
 * MsgCardViewHolder and sets this item as the block's click listener. bind fills the views, stores
 * the card in the block's tag, and logs a one-time show event per message. onClick reads the card
 * back from the tag, logs a click event and navigates via RouteHelper, so the tag is the only link
 * between bind and onClick.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.activity.tracker.NetworkLogUtil;
import app.chat.R;
import app.im.chat.poke.MsgCardInChatMsg;
import app.router.RouteHelper;
import com.ralsavex.util.common.UtilGetter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.notify.MsgCardInChat;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

@NBSInstrumented
public class MsgCardInChatItem extends BaseChatItem<Object> implements View.OnClickListener {

    public MsgCardInChatItem(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public View createView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_middle_msg_card_in_chat, parent, false);
        MsgCardViewHolder holder = new MsgCardViewHolder();
        initHolder(view, holder);
        holder.layoutBlock = view.findViewById(R.id.layout_block);
        holder.image = view.findViewById(R.id.sdv_image);
        holder.title = view.findViewById(R.id.tv_title);
        holder.content = view.findViewById(R.id.tv_content);
        holder.layoutBlock.setOnClickListener(this);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bind(Object holder, int position) {
        MsgCardViewHolder vh = (MsgCardViewHolder) holder;
        MsgCardInChatMsg chatMsgBase = getItemOfType(position, MsgCardInChatMsg.class);
        // A message without a card returns before anything is bound, so the recycled row keeps its
        // previous contents, time included.
        if (chatMsgBase == null || chatMsgBase.card == null) {
            return;
        }
        bindTime(vh, chatMsgBase, position);
        MsgCardInChat card = chatMsgBase.card;
        // Every optional view is set to VISIBLE or GONE on each bind, because holders are reused
        // and would otherwise keep the previous card's state.
        if (UtilGetter.getStringUtil().isEmpty(card.picUrl, false)) {
            vh.image.setVisibility(View.GONE);
        } else {
            vh.image.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageNoAutoPlay(vh.image, UIImageUtils.getImageUrl(card.picUrl, 0));
        }
        // The aspect ratio is width over height, so 600 by 200 gives 3.0. If either size is zero
        // or negative, the fixed ratio below is used instead, which also avoids dividing by zero.
        if (card.picWidth > 0 && card.picHeight > 0) {
            vh.image.setAspectRatio(card.picWidth * 1.0f / card.picHeight);
        } else {
            vh.image.setAspectRatio(3.0333333f);
        }
        if (UtilGetter.getStringUtil().isEmpty(card.title)) {
            vh.title.setVisibility(View.GONE);
        } else {
            vh.title.setVisibility(View.VISIBLE);
            vh.title.setText(card.title);
        }
        if (UtilGetter.getStringUtil().isEmpty(card.content)) {
            vh.content.setVisibility(View.GONE);
        } else {
            vh.content.setVisibility(View.VISIBLE);
            vh.content.setText(card.content);
        }
        // The card is stored here so that the shared click listener can tell which card was
        // tapped.
        vh.layoutBlock.setTag(card);
        // The show status on the message object is set to 1 after logging, so rebinding the same
        // message while scrolling does not log the exposure again.
        if (1 != chatMsgBase.getShowStatus()) {
            NetworkLogUtil.logEventWithState("PAGECHAT", "msgCardInChatMsgShow",
                    "time", card.latestOpTime + "",
                    "businessCode", card.businessCode);
            chatMsgBase.setShowStatus(1);
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // A tap on a block whose tag is not a card, such as one never bound, is only tracked.
        if (v.getTag() instanceof MsgCardInChat) {
            MsgCardInChat card = (MsgCardInChat) v.getTag();
            NetworkLogUtil.logEventWithState("PAGECHAT", "msgCardInChatMsgClick",
                    "time", card.latestOpTime + "", "businessCode", card.businessCode, "jumpUrl", card.jumpUrl);
            RouteHelper.parseRouteBusFromString(card.jumpUrl).navigation(v.getContext());
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public static class MsgCardViewHolder extends BaseViewHolder2 {
        public View layoutBlock;
        public ZZSimpleDraweeView image;
        public ZZTextView title;
        public ZZTextView content;
    }
}
