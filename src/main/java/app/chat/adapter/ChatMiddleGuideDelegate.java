/*
 * Shows a trade-guide chat message as one line of text in which the supportText substring becomes
 * a link. It also reports an area-exposure event the first time each message is bound. createView
 * keeps the title view in a ChatMiddleGuideHolder as the view tag. bind reads the TradeGuideMsg at
 * the position, applies a SortLinkSpan built from this delegate, the message and the target text,
 * and then binds the time.
 */
package app.chat.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.uilib.common.ZZTextView;
import app.util.text.StringUtils2;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;
import app.im.chat.poke.TradeGuideMsg;
import app.track2.LegoTracker;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class ChatMiddleGuideDelegate extends BaseChatItem<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;


    public ChatMiddleGuideDelegate(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bind(Object item, int position) {
        if (PatchProxy.proxy(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 57980, new Class[]{Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The item is the holder set as the view tag in createView.
        ChatMiddleGuideHolder holder = (ChatMiddleGuideHolder) item;

        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 57979, new Class[]{ChatMiddleGuideHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        TradeGuideMsg tradeGuideMsg = getItemOfType(position, TradeGuideMsg.class);
        if (tradeGuideMsg != null) {

            // This is set even when no span ends up being added, so that a tap on a SortLinkSpan
            // always reaches its handler.
            holder.title.setMovementMethod(LinkMovementMethod.getInstance());
            String textContent = tradeGuideMsg.textContent;
            String target = tradeGuideMsg.supportText;
            // Plain text is set first so the view is correct when no link can be made. It is
            // replaced below only when the target is found.
            holder.title.setText(textContent);
            if (textContent != null) {
                if (textContent.length() > 0) {
                    // Example: textContent "Sort guide" with target "Sort" gives index 0, so the
                    // span covers 0 to 4. An empty target matches at 0 but fails the length check,
                    // so no zero-width span is added.
                    int indexOfTarget = textContent.indexOf(target);
                    if (indexOfTarget >= 0 && target.length() > 0) {
                        SpannableString businessCardSpan = new SpannableString(textContent);
                        SortLinkSpan networkContentSpan = new SortLinkSpan(this, tradeGuideMsg, target);

                        businessCardSpan.setSpan(networkContentSpan, indexOfTarget, indexOfTarget + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.title.setText(businessCardSpan);
                    }
                }
            }
            bindTime(holder, tradeGuideMsg, position);

            // enabled serves as an already-logged flag. It is flipped before logging, so the
            // exposure event fires once per message object.
            if (!tradeGuideMsg.enabled) {
                tradeGuideMsg.enabled = true;
                // The map starts with sortName set to the target text. type is added only when
                // locationZoom is not empty.
                HashMap<String, String> hashMap = StringUtils2.newHashMapOne("sortName", target);

                if (!UtilExport.STRING.isEmpty(tradeGuideMsg.locationZoom)) {
                    hashMap.put("type", tradeGuideMsg.locationZoom);
                }
                // Concatenating with an empty string turns the uid into text for the map.
                hashMap.put("oppositeUid", tradeGuideMsg.getTargetUid() + "");
                // The double-brace LinkedHashMap puts sectionId first and then copies the other
                // entries in the HashMap's own iteration order.
                LegoTracker.INSTANCE.log(
                        "Areaexposure",
                        "P1047",
                        new LinkedHashMap() {{
                            put("sectionId", "104");
                            putAll(hashMap);
                        }}
                );
            }
        }
    }

    @Override
    public View createView(ViewGroup parent, int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(type)}, this, changeQuickRedirect, false, 57978, new Class[]{ViewGroup.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_chat_middle_guide, parent, false);

        ChatMiddleGuideHolder holder = new ChatMiddleGuideHolder();
        // Only the title view is looked up. It carries both the text and the link.
        holder.title = view.findViewById(ViewIds.tv_title);
        view.setTag(holder);
        initHolder(view, holder);
        return view;
    }

    public static class ChatMiddleGuideHolder extends BaseViewHolder2 {
        public ZZTextView title;
    }
}
