/*
 * Binds a service notice card with an optional icon and HTML-rendered title, content and keyword.
 * A bottom group appears only when both a keyword and a route URL are present. The card container
 * is tagged with the row position, and its clicks go to the adapter.
 */
package app.chat.adapter.binder;

import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.ChatMsgServicePrompt;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.util.UIImageUtils;

import app.activity.tracker.ViewIds;
import app.util2.AppResources;

/**
 * 消息为客服告示
 *
 */
public class ServicePromptViewHolder extends BaseChatHolder {

    /**
     * Renders a possibly null HTML string: null is treated as empty input, and any exception while
     * parsing yields an empty SpannedString, so bad markup never breaks a bind.
     */
    public final Spanned toSpanned(String request) {
        try {
            request = (request == null) ? "" : request;
            return Html.fromHtml(request);
        } catch (Exception e) {
        }
        return new SpannedString("");
    }

    public SimpleDraweeView serviceIcon;
    public TextView titleView, contentView, keywordView;
    public View layoutService, groupBottom;

    public ServicePromptViewHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindMessage(ChatMsgBase msg, int position) {
        // The cast expects only service-prompt messages to reach this holder; a null message skips
        // all binding except the position tag.
        ChatMsgServicePrompt cmsp = (ChatMsgServicePrompt) msg;
        if (cmsp != null) {
            // The URL goes to the image loader before the visibility check, so an empty URL is
            // still passed there while the icon is hidden.
            UIImageUtils.setImageUrl(serviceIcon, cmsp.getIconUrl());
            if (AppResources.stringUtil().isEmpty(cmsp.getIconUrl())) {
                serviceIcon.setVisibility(View.GONE);
            } else serviceIcon.setVisibility(View.VISIBLE);
            titleView.setText(toSpanned(cmsp.getTitle()));
            contentView.setText(toSpanned(cmsp.getContent()));
            keywordView.setText(toSpanned(cmsp.getKeyword()));
            // The bottom group needs both a keyword and a route URL, so a keyword with no route,
            // for example, hides it.
            if (AppResources.stringUtil().isEmpty(cmsp.getKeyword(), false)
                    || AppResources.stringUtil().isEmpty(cmsp.getRouteUrl(), false)) {
                groupBottom.setVisibility(View.GONE);
            } else groupBottom.setVisibility(View.VISIBLE);
        }
        layoutService.setTag(position);
    }

    @Override
    public void initViews(View convertView) {
        layoutService = convertView.findViewById(ViewIds.layout_service);
        groupBottom = convertView.findViewById(ViewIds.group_bottom);
        serviceIcon = convertView.findViewById(ViewIds.sdv_service_icon);
        titleView = convertView.findViewById(ViewIds.keepid_tv_service_title);
        contentView = convertView.findViewById(ViewIds.keepid_tv_service_content);
        keywordView = convertView.findViewById(ViewIds.keepid_tv_service_keyword);
        // Only the whole card is clickable, and the clicked view carries the position tag set in
        // bindMessage.
        layoutService.setOnClickListener(adapter);
    }
}
