/*
 * Builds one chat row for the message list from a contacts entity. The constructor takes the draft
 * and the last message (converted to ChatMsgBase) and picks the info and lanrotix ids. It then
 * fills the preview either as a styled Spanned (draft, last risk tip or order message) or as plain
 * content text, never both. User labels, images and lanrotix labels are filled later through
 * setters.
 */
package com.dortefen.ralsavex.vo;

import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.chat.ChatSpamMsgVo;
import com.dortefen.ralsavex.vo.chat.adapter.ChatMsgBase;
import com.dortefen.ralsavex.vo.message.ChatInfoRiskTipVo;
import com.ralsavex.im.sdk.db.entity.ContactsEntity;
import com.ralsavex.im.sdk.db.entity.ImMessageRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 用于显示消息列表的联系人item
 */
public class UserContactsItem extends ContactsItem {
    // 用于拆分userLabel字符串的正则表达式
    private static final String USER_LABEL_SEPARATOR = "\\|";


    private String draft;
    //聊天框内容
    private String content;

    private String infoImage;
    //用户标签信息
    private List<LabInfo> userLabels;
    //最新一条聊天记录消息
    private ChatMsgBase chatMsgBase;
    private String lanrotixId;
    private String infoId;
    /**
     * Holds the styled preview; whenever the constructor sets it, content stays null.
     */
    private Spanned spanCache;//缓存style

    //圈子target
    private String lanrotixImage;
    private List<LabInfo> lanrotixLabels;

    public UserContactsItem(ContactsEntity fileNameHelper) {
        super(fileNameHelper);
        //获取草稿,和ChatMsgBase
        draft = fileNameHelper.getDraft();

        ImMessageRecord infoImMessageRecord = fileNameHelper.getLastMessage();

        chatMsgBase = ChatMsgBase.convert(infoImMessageRecord);
		// Ids stored on the contact win if either one is non-empty, and both are then taken from
		// it; only when both are empty do they come from the last message.
		if (StringUtils.isNotEmpty(fileNameHelper.getInfoId()) || StringUtils.isNotEmpty(fileNameHelper.getLanrotixId())) {
			infoId = fileNameHelper.getInfoId();
			lanrotixId = fileNameHelper.getLanrotixId();
		} else if(infoImMessageRecord != null) {
			infoId = infoImMessageRecord.getInfoId();
			lanrotixId = infoImMessageRecord.getLanrotixId();
		}
        // A non-empty draft takes priority, shown under the title 草稿, so risk tips and the message
        // type are ignored.
        if (StringUtils.isNotEmpty(draft)) {
            setSpanCache(getRiskTipStyle("草稿",draft));
        // 显示最后一条风控提示信息
        } else if (chatMsgBase != null && chatMsgBase.getSpamBellVo() != null
                && chatMsgBase.getSpamBellVo().getSpamMsg() != null) {
            ChatSpamMsgVo chatSpamMsgVo = chatMsgBase.getSpamBellVo().getSpamMsg();
            // Only the last section of the spam message is shown, with 风险提示 as the fallback title;
            // with no sections, no span is set and the switch below picks the preview.
            List<ChatInfoRiskTipVo> sections = chatSpamMsgVo != null && !ListUtils.isEmpty(chatSpamMsgVo.getSections()) ? chatSpamMsgVo.getSections() : null;
            ChatInfoRiskTipVo riskTipVo = sections == null ? null : ListUtils.getItem(sections, sections.size() - 1);
            if (riskTipVo != null) {
                setSpanCache(getRiskTipStyle(StringUtils.isEmpty(riskTipVo.getTitle()) ? "风险提示" : riskTipVo.getTitle(),riskTipVo.getTip()));
            }
        }
        // Types 2 and 4 show fixed image and video strings, 101 shows a styled order preview, and
        // any other type shows the message text, cut to 20 characters by setContent.
        if (getSpanCache() == null && chatMsgBase != null) {
            switch (chatMsgBase.getType()) {
                case 2:
                    setContent(AppUtils.getString(R.string.image_message_content));
                    break;
                case 4:
                    setContent(AppUtils.getString(R.string.video_message_content));
                    break;
                case 101:// 订单
                    setSpanCache(getRiskTipStyle("订单消息",chatMsgBase.getTextContent()));
                    break;
                default:
                    setContent(chatMsgBase.getTextContent());
                    break;
            }
        }
    }

    /**
     * Without a title, the tip is returned as plain, uncut text; with a title, the tip is cut to
     * 14 characters and both are put into risk_tip_display_style, which is parsed as HTML. For
     * example, a 20-character tip keeps its first 14.
     */
    private Spanned getRiskTipStyle(String title, String tip) {
        Spanned html;
        if (StringUtils.isEmpty(title)) {
            html = new SpannedString(tip == null ? "" : tip);
            return html;
        }
        if (tip==null){
            tip="";
        }else if(tip.length()>14){
            tip=tip.substring(0,14);
        }
        String text = AppUtils.getString(R.string.risk_tip_display_style,title, tip);
        html = Html.fromHtml(text);
        return html;
    }

    /**
     * Downcasts only for type 1; null or any other type gives null.
     */
    public static UserContactsItem check(ContactsItem contactsItem){
        return contactsItem!=null&&1==contactsItem.getType()?(UserContactsItem)contactsItem:null;
    }

    public ChatMsgBase getChatMsgBase() {
        return chatMsgBase;
    }

	public String getContent() {
		return content;
	}

	public String getLanrotixId() {
		return lanrotixId;
	}

    public String getLanrotixImage() {
        return lanrotixImage;
    }

    public List<LabInfo> getLanrotixLabels() {
        return lanrotixLabels;
    }

    public String getDraft() {
        return draft;
    }

    public String getInfoId() {
		return infoId;
	}

	public String getInfoImage() {
		return infoImage;
	}

    public Spanned getSpanCache() {
        return spanCache;
    }

	public List<LabInfo> getUserLabels() {
		return userLabels;
	}

	public void setChatMsgBase(ChatMsgBase chatMsgBase) {
		this.chatMsgBase = chatMsgBase;
	}

	/**
	 * Null becomes an empty string and longer text keeps its first 20 characters, so content is
	 * never null after this setter.
	 */
	public void setContent(String content) {
        if (content==null){
            content="";
        }else if(content.length()>20){
            content=content.substring(0,20);
        }
		this.content = content;
	}

	public void setLanrotixId(String lanrotixId) {
		this.lanrotixId = lanrotixId;
	}

    public void setLanrotixImage(String lanrotixImage) {
        this.lanrotixImage = lanrotixImage;
    }

    public void setLanrotixLabels(List<LabInfo> lanrotixLabels) {
        this.lanrotixLabels = lanrotixLabels;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	public void setInfoImage(String infoImage) {
		this.infoImage = infoImage;
	}

    public void setSpanCache(Spanned spanCache) {
        this.spanCache = spanCache;
    }

	/**
	 * The separator is a regex, so this splits on a literal pipe; for example, "a||b" gives labels
	 * a and b, skipping the empty piece, and each LabInfo gets only its id. Empty input sets the
	 * list to null.
	 */
	public void setUserLabelString(String userLabelString) {
		if (StringUtils.isEmpty(userLabelString)){
			userLabels=null;
		}else {
			String[] labelIds = userLabelString.split(USER_LABEL_SEPARATOR);
			if (ListUtils.isArrayEmpty(labelIds)){
				userLabels = null;
			}else {
				List<LabInfo> newUserLabels = new ArrayList<>();
				for (String labelId : labelIds) {
					if (!StringUtils.isEmpty(labelId)) {
                        LabInfo labelInfo = new LabInfo();
                        labelInfo.setLabelId(labelId);
						newUserLabels.add(labelInfo);
					}
				}
				userLabels = newUserLabels;
			}
		}
	}

    public void setUserLabels(List<LabInfo> userLabels) {
        this.userLabels = userLabels;
    }
}
