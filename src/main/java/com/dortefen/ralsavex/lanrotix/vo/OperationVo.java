/*
 * Carries an operation result: an operation id string and a dialog object that Gson reads from the
 * JSON key alertInfo, beside string codes for join and answer outcomes. Each of the four accessors
 * first calls WormholeHelper.isEnabled with its own int. Only when that returns true does it call
 * WormholeHelper.dispatch with its own string, and then it reads or writes its field.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

public class OperationVo implements Serializable {
    /**
     * Kept fixed so Java serialization still reads copies written before compatible changes;
     * editing it makes older serialized copies unreadable.
     */
    private static final long serialVersionUID = -6481292983481658623L;

    /**
     * These codes are Strings, so compare operationId against them with equals rather than ==.
     */
    public static final String GOTO_APPLY_JOIN = "goto_join";     // 申请加入

    public static final String GOTO_CHAT = "goto_chat";     // 跳转到群聊天

    public static final String VERIFY_SUCCESS = "answer_join";  // 回答问题并成功加入

    public static final String ANSWER_ERROR = "answer_error";   // 回答问题错误

    public static final String ANSWER_ERROR_AGAIN = "try_again";    // 重新回答问题

    public static final String ANSWER_ERROR_SHARE = "quiz_share";    // 答错后分享

    public static final String JOIN_MORE = "join_more";

    public static final String KICK_30_DAYS = "kick_30_day";    // 30天不能加入

    public static final String JOIN_SUCCESS = "join_success";

    public static final String MEMBER_LIMIT = "member_limit";   // 群用户已满

    @SerializedName("alertInfo")
    private LanrotixDialogVo lanrotixDialogVo;

    /**
     * Has no SerializedName, so under Gson's default naming it binds to the JSON key operationId
     * by field name.
     */
    private String operationId;

    public LanrotixDialogVo getLanrotixDialogVo() {
        if (WormholeHelper.isEnabled(470468539)) {
            WormholeHelper.dispatch("517e8640952a8f8cd66c6f25a67f5255");
        }
        return lanrotixDialogVo;
    }

    public String getOperationId() {
        if (WormholeHelper.isEnabled(886386616)) {
            WormholeHelper.dispatch("4bd40947d61c27d945c7065bafd559d2");
        }
        return operationId;
    }

    public void setLanrotixDialogVo(LanrotixDialogVo lanrotixDialogVo) {
        if (WormholeHelper.isEnabled(111109780)) {
            WormholeHelper.dispatch("789e534e4a37e6e3f2022351b160b259");
        }
        this.lanrotixDialogVo = lanrotixDialogVo;
    }

    public void setOperationId(String operationId) {
        if (WormholeHelper.isEnabled(-1087134001)) {
            WormholeHelper.dispatch("617ed10393c47c1c1bcdaddb7b21488d");
        }
        this.operationId = operationId;
    }
}
