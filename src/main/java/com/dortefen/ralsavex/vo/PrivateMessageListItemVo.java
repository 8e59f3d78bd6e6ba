/*
 * Models one row of the private-message list: a conversation partner held in a UserBaseVo, unread
 * count, draft, labels, related ids and images, and optional order and spam notices. The SystemMsg
 * constructor fills id, time, title and content from parsed extension data. setOrderMsgVo and
 * setSpamMsgVo also rebuild the styled text their getters return. The IUserBaseVo methods forward
 * to the held user object, and rows order by messageTime.
 */
package com.dortefen.ralsavex.vo;

import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;

import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ParseUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemMsgHelper;
import com.dortefen.ralsavex.vo.chat.ChatSpamMsgVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatOrderMsgVo;
import com.dortefen.ralsavex.vo.message.ChatInfoRiskTipVo;

import java.util.ArrayList;
import java.util.List;

public class PrivateMessageListItemVo extends MessageBaseVo implements IUserBaseVo, Comparable {
    /**
     * Regex for a literal pipe, because split takes a regular expression and an unescaped | would
     * match the empty string everywhere.
     */
    private static final String USER_LABEL_SEPARATOR = "\\|";
    /**
     * Created up front because every IUserBaseVo method below dereferences it, so setUser(null)
     * would make them throw.
     */
    private UserBaseVo user = new UserBaseVo();
    private int unreadCount;
    private String imUserName;
    private String draft;
    private List<LabInfo> userLabels;
    private String infoImage;
    private String infoId;
    private String lanrotixId;
    private String lanrotixImage;
    private List<LabInfo> lanrotixLabels;
    private ChatOrderMsgVo orderMsgVo;
    /**
     * Set only by setOrderMsgVo, so it matches orderMsgVo only when the order object goes through
     * that setter; the same holds for spamMsgText and setSpamMsgVo.
     */
    private Spanned orderMsgText;
    private ChatSpamMsgVo spamMsgVo;
    private Spanned spamMsgText;
    private SystemMsgExtendVo systemMsgExtendVo;

    public PrivateMessageListItemVo() {
    }

    public PrivateMessageListItemVo(SystemMsg systemMsg) {
        super();
        if (systemMsg != null) {
            // Ids and times that cannot be parsed use the default 0 passed here.
            setMessageId(ParseUtils.parseLong(systemMsg.getMsgid(), 0L));
            setMessageTime(ParseUtils.parseLong(systemMsg.getTime(), 0L));
            SystemMsgExtendVo data = SystemMsgHelper.parseExtendVo(systemMsg);
            setSystemMsgExtendVo(data);
            if (data != null) {
                // A non-empty reserve4 replaces the extension data's group id before that id
                // becomes the user id.
                if (!StringUtils.isEmpty(systemMsg.getReserve4())) {
                    data.setGroupId(systemMsg.getReserve4());
                }
                // The group id becomes the row's user id; if it cannot be parsed, the value parsed
                // from "100", itself defaulting to 100, is used instead.
                user.setUserId(ParseUtils.parseLong(data.getGroupId(), ParseUtils.parseLong("100", 100L)));
                // Unsupported data still yields a row, but with fixed resource strings instead of
                // its own subtitle and content. A null systemMsg or null data leaves title and
                // content unset.
                if (data.isSupported()) {
                    setMessageTitle(data.getSubTitle());
                    setMessageContent(data.getSubContent());
                } else {
                    setMessageTitle(AppUtils.getString(R.string.unsupported_system_msg_title));
                    setMessageContent(AppUtils.getString(R.string.unsupported_system_msg_content));
                }
            }
        }
    }

    public SystemMsgExtendVo getSystemMsgExtendVo() {
        return systemMsgExtendVo;
    }

    public void setSystemMsgExtendVo(SystemMsgExtendVo systemMsgExtendVo) {
        this.systemMsgExtendVo = systemMsgExtendVo;
    }

    /**
     * Inserts title and msg as format arguments into the risk_tip_display_style resource, then
     * parses the result as HTML so the template's markup becomes styling.
     */
    private Spanned getRiskTipStyle(String title, String msg) {
        return Html.fromHtml(AppUtils.getString(R.string.risk_tip_display_style, title, msg));
    }

    public Spanned getSpamMsgText() {
        return spamMsgText;
    }

    public ChatSpamMsgVo getSpamMsgVo() {
        return spamMsgVo;
    }

    /**
     * Only the last section is shown: with sections [A, B], B is used. A section with no title is
     * wrapped as plain text; one with a title goes through the HTML template. A null vo or an
     * empty section list clears the text.
     */
    public void setSpamMsgVo(ChatSpamMsgVo spamMsgVo) {
        this.spamMsgVo = spamMsgVo;
        List<ChatInfoRiskTipVo> riskTipVos = null;
        if (spamMsgVo != null && !ListUtils.isEmpty(spamMsgVo.getSections())) {
            riskTipVos = spamMsgVo.getSections();
        }
        ChatInfoRiskTipVo tipVo = riskTipVos == null ? null : ListUtils.getItem(riskTipVos, riskTipVos.size() - 1);
        if (tipVo != null) {
            if (StringUtils.isEmpty(tipVo.getTitle())) {
                spamMsgText = new SpannedString(tipVo.getTip());
            } else {
                spamMsgText = getRiskTipStyle(tipVo.getTitle(), tipVo.getTip());
            }
        } else {
            spamMsgText = null;
        }
    }

    public Spanned getOrderMsgText() {
        return orderMsgText;
    }

    public void setOrderMsgVo(ChatOrderMsgVo orderMsgVo) {
        this.orderMsgVo = orderMsgVo;
        // An empty status text clears the cached text instead of rendering the template with only
        // the order_message title.
        if (orderMsgVo != null && !StringUtils.isEmpty(orderMsgVo.getStatusText())) {
            orderMsgText = getRiskTipStyle(AppUtils.getString(R.string.order_message), orderMsgVo.getStatusText());
        } else {
            orderMsgText = null;
        }
    }

    public List<LabInfo> getLanrotixLabels() {
        return lanrotixLabels;
    }

    public void setLanrotixLabels(List<LabInfo> lanrotixLabels) {
        this.lanrotixLabels = lanrotixLabels;
    }

    public String getLanrotixImage() {
        return lanrotixImage;
    }

    public void setLanrotixImage(String lanrotixImage) {
        this.lanrotixImage = lanrotixImage;
    }

    public String getLanrotixId() {
        return lanrotixId;
    }

    public void setLanrotixId(String lanrotixId) {
        this.lanrotixId = lanrotixId;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getInfoImage() {
        return infoImage;
    }

    public void setInfoImage(String infoImage) {
        this.infoImage = infoImage;
    }

    /**
     * Because Comparable is raw, sorting calls this overload. A null or a non-row object gets -1,
     * so this row sorts before it.
     */
    public int compareTo(Object another) {
        return (another != null && another instanceof PrivateMessageListItemVo) ? compareTo((PrivateMessageListItemVo) another) : -1;
    }

    /**
     * Newer messageTime sorts first. Equal times return 0.
     */
    public int compareTo(PrivateMessageListItemVo another) {
        // Example: times 200 and 100 give -1 for the 200 row, which puts it first.
        return this.messageTime > another.messageTime ? -1 : (this.messageTime < another.messageTime ? 1 : 0);
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public String getImUserName() {
        return imUserName;
    }

    public void setImUserName(String imUserName) {
        this.imUserName = imUserName;
    }

    public List<LabInfo> getUserLabels() {
        return userLabels;
    }

    public void setUserLabels(List<LabInfo> labels) {
        userLabels = labels;
    }

    /**
     * Text of the first user label: its name, or the raw label string kept by setUserLabelString
     * when it has no name. Null when there is no label.
     */
    public String getUserLabel() {
        if (userLabels == null || userLabels.isEmpty() || userLabels.get(0) == null) {
            return null;
        }
        LabInfo label = userLabels.get(0);
        return StringUtils.isEmpty(label.getLabelName()) ? label.getLabelId() : label.getLabelName();
    }

    /**
     * Each non-empty part is stored as a label id with no name. Example: "a||b" splits into "a",
     * "", "b", which gives two labels. Empty input, or input made only of separators such as "||"
     * (split returns an empty array for it), sets the list to null.
     */
    public void setUserLabelString(String labels) {
        if (StringUtils.isEmpty(labels)) {
            userLabels = null;
            return;
        }
        String[] labelStrs = labels.split(USER_LABEL_SEPARATOR);
        if (ListUtils.isArrayEmpty(labelStrs)) {
            userLabels = null;
            return;
        }
        List<LabInfo> lables = new ArrayList<>();
        for (String labelStr : labelStrs) {
            if (StringUtils.isEmpty(labelStr)) {
                continue;
            }
            LabInfo label = new LabInfo();
            label.setLabelId(labelStr);
            lables.add(label);
        }
        userLabels = lables;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public UserBaseVo getUser() {
        return user;
    }

    public void setUser(UserBaseVo user) {
        this.user = user;
    }

    /**
     * These accessors read and write the shared user object, so a change made through this row or
     * through getUser() shows in both.
     */
    @Override
    public long getUserId() {
        return user.getUserId();
    }

    @Override
    public void setUserId(long userId) {
        user.setUserId(userId);
    }

    @Override
    public String getUserName() {
        return user.getUserName();
    }

    @Override
    public void setUserName(String userName) {
        user.setUserName(userName);
    }

    @Override
    public String getUserIconUrl() {
        return user.getUserIconUrl();
    }

    @Override
    public void setUserIconUrl(String userIconUrl) {
        user.setUserIconUrl(userIconUrl);
    }

    @Override
    public void setUserIdentity(int identity) {
        user.setUserIdentity(identity);
    }

    @Override
    public int getUserIdentity() {
        return user.getUserIdentity();
    }
}
