/*
 * Represents a chat message that carries a customer-service prompt and converts it to and from the
 * stored MessageVo. getInstance builds one from a ChatGoodsVo, and the MessageVo constructor
 * rebuilds one from storage. Both paths go through setServicePrompt, which copies the prompt's
 * fields out and also keeps the prompt object itself. generate writes that kept prompt back as
 * JSON into the MessageVo extend field, so this JSON is what passes between generate and the
 * constructor. check narrows a generic ChatMsgBase by the type code that getType returns.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.bean.ServicePromptVo;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import im.support.GsonUtils;

/**
 * 类描述：客服提示消息入库
 */
@Keep
public class ChatMsgServicePrompt extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    //region Input declaration
    private ChatMsgServicePrompt() {
    }

    @Nullable
    public static ChatMsgServicePrompt check(ChatMsgBase chatMsgBase) {
        // When a hot patch is installed for this method, PatchProxy reports isSupported and the
        // patched result is returned instead of running the body; the other guarded methods below
        // follow the same pattern.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{chatMsgBase}, null, changeQuickRedirect, true, 62504, new Class[]{ChatMsgBase.class}, ChatMsgServicePrompt.class);
        if (result.isSupported) {
            return (ChatMsgServicePrompt) result.result;
        }
        // Matches the same value that getType returns, so any message whose type is 999 is cast;
        // null input or any other type yields null.
        if ((chatMsgBase != null) && (999 == chatMsgBase.getType())) {
            return (ChatMsgServicePrompt) chatMsgBase;
        }
        return null;
    }

    @Nullable
    public static ChatMsgServicePrompt getInstance(long uid, ChatGoodsVo chatGoodsVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(uid), chatGoodsVo}, null, changeQuickRedirect, true, 62505, new Class[]{Long.TYPE, ChatGoodsVo.class}, ChatMsgServicePrompt.class);
        if (result.isSupported) {
            return (ChatMsgServicePrompt) result.result;
        }
        // Without goods data, or without a prompt on that data, there is nothing to show, so
        // callers get null rather than an empty message.
        if ((chatGoodsVo == null) || (chatGoodsVo.getServicePrompt() == null)) {
            return null;
        }
        ChatMsgServicePrompt chatMsgServicePrompt = new ChatMsgServicePrompt();
        chatMsgServicePrompt.setServicePrompt(chatGoodsVo.getServicePrompt());
        addBaseParams(chatMsgServicePrompt, uid, chatGoodsVo);
        return chatMsgServicePrompt;
    }

    private void setServicePrompt(ServicePromptVo servicePrompt) {
        if (PatchProxy.proxy(new Object[]{servicePrompt}, this, changeQuickRedirect, false, 62507, new Class[]{ServicePromptVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null prompt changes nothing, so on the load path every field stays null.
        if (servicePrompt != null) {
            // The title goes through setTitle so that its phrase rewrite applies; the other fields
            // are assigned directly.
            setTitle(servicePrompt.getTcPromptTitle());
            this.content = servicePrompt.getTcPromptContent();
            this.keyword = servicePrompt.getTcPromptKeyword();
            this.iconUrl = servicePrompt.getTcPromptIcon();
            this.routeUrl = servicePrompt.getTcPromptUrl();
            this.serviceId = servicePrompt.getTcService();
            // Keeping the whole prompt lets generate serialize it as received; values changed
            // later through the public setters are not written into it and so are not stored.
            this.servicePrompt = servicePrompt;
        }
    }

    /**
     * Rebuilds a prompt message from a stored MessageVo by parsing its extend JSON, which has the
     * same shape that generate writes.
     */
    public ChatMsgServicePrompt(MessageVo messageVo) {
        super(messageVo);
        if (messageVo != null) {
            setServicePrompt(GsonUtils.fromJson(messageVo.getExtend(), ServicePromptVo.class));
        }
    }

    @Override
    public MessageVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62506, new Class[0], MessageVo.class);
        if (result.isSupported) {
            return (MessageVo) result.result;
        }
        // Base fields come from super.generate; only the extend slot is overwritten, with the
        // prompt JSON. A prompt holding a title and content therefore comes back with the same
        // title and content when the constructor reads it.
        MessageVo generate = super.generate();
        generate.setExtend(GsonUtils.toJson(servicePrompt));
        return generate;
    }
    //endregion

    //region Output declaration
    //正文
    private String content;
    //标题
    private String title;
    //高亮关键字
    private String keyword;
    //图标
    private String iconUrl;
    //跳转
    private String routeUrl;
    //客服
    private String serviceId;
    //扩展类
    private ServicePromptVo servicePrompt;

    public String getContent() {
        return content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getKeyword() {
        return keyword;
    }


    public String getRouteUrl() {
        return routeUrl;
    }

    @Override
    public int getType() {
        // Fixed type code for this message kind; check compares against the same 999, so the two
        // values must stay equal.
        return 999;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    /**
     * Stores the title after replacing one fixed phrase with another, and stores null as null.
     * Because this runs on every load from MessageVo, stored prompts still show the rewritten
     * title even though the serialized prompt keeps the original text.
     */
    public void setTitle(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 62508, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        //预约快狗打车
        this.title = title;
        if (title != null) {
            // String.replace swaps every occurrence of the phrase, not only the first.
            this.title = title.replace("预约58速运","预约快狗打车");
        }
    }

    public String getTitle() {
        return title;
    }
    //endregion
}
