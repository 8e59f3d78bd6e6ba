/*
 * Builds and fills a centered chat row for an order message. createView inflates the order layout,
 * looks up the image, title and content views into an OrderViewHolder, stores it as the tag and
 * passes it to initHolder. bind reads the adapter item at the position. Only when that item is a
 * ChatMsgOrder does it load the picture at the medium size, show the status and operation text,
 * bind the time and set a click listener built from this item and the message.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;
import app.imagepipeline.ImageSizeConstants;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgOrder;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

public class MiddleOrderItem extends BaseChatItem<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MiddleOrderItem(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public View createView(ViewGroup parent, int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(type)}, this,
                changeQuickRedirect, false, 57989, new Class[]{ViewGroup.class, int.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes2.adapter_chat_middle_order, parent, false);
        {
            OrderViewHolder vh = new OrderViewHolder();
            // The three view ids must exist in the order layout; findViewById returns null
            // otherwise, and bind would throw when it writes to them.
            vh.image = view.findViewById(ViewIds.sdv_image);
            vh.title = view.findViewById(ViewIds.tv_title);
            vh.content = view.findViewById(ViewIds.tv_content);
            // bind casts its argument to OrderViewHolder, so this tag must stay that type.
            view.setTag(vh);
            initHolder(view, vh);
        }
        return view;
    }

    @Override
    public void bind(Object object, int position) {
        if (PatchProxy.proxy(new Object[]{object, Integer.valueOf(position)}, this, changeQuickRedirect, false,
                57991, new Class[]{Object.class, int.class}, void.class).isSupported) {
            return;
        }
        OrderViewHolder holder = (OrderViewHolder) object;
        if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false,
                57990, new Class[]{OrderViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        Object itemData = adapter.getItem(position);
        // A null item or one of another type ends bind here, so a recycled row keeps the image,
        // text and click listener of the message it showed before.
        if (!(itemData instanceof ChatMsgOrder)) {
            return;
        }
        final ChatMsgOrder item = (ChatMsgOrder) itemData;
        UIImageUtils.setImageUrl(holder.image,
                UIImageUtils.getSizedImageUrl(item.getPic(), ImageSizeConstants.mediumSize));
        holder.title.setText(item.getStatusText());
        holder.content.setText(item.getOperationText());
        bindTime(holder, item, position);
        // A new listener is made on each bind and replaces the earlier one, so a click carries the
        // message now shown.
        holder.itemView.setOnClickListener(new ChatOrderClickListener(MiddleOrderItem.this, item));
    }

    /**
     * Filled once in createView and reused by bind whenever the row is recycled.
     */
    public static class OrderViewHolder extends BaseViewHolder2 {
        public ZZSimpleDraweeView image;
        public ZZTextView title;
        public ZZTextView content;
    }
}
