package com.dortefen.ralsavex.lanrotix.event;

import com.google.gson.Gson;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixResultVo;
import com.dortefen.ralsavex.lanrotix.vo.OperationWrapVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Submits the join question's answers from the home page: a {@link PostAnswerEvent} (so its module
 * answers with the {@link OperationWrapVo}) under the name that page uses. create fills the same
 * params as {@link PostAnswerEvent#newInstance}: the lanrotix id under "groupid", the invite flag
 * under "entry", the answers as JSON under "answer" and the source under "from"; it also keeps the
 * lanrotix id and invite flag on the request.
 */
public class LanrotixOperationRequest extends PostAnswerEvent {

    public static LanrotixOperationRequest create(String lanrotixId, String isInvite, ArrayList<LanrotixResultVo> answers, String from) {
        LanrotixOperationRequest request = new LanrotixOperationRequest();
        Map<String, String> params = new HashMap<>();
        params.put("groupid", lanrotixId);
        params.put("entry", isInvite);
        params.put("answer", new Gson().toJson(answers));
        params.put("from", from);
        request.setParams(params);
        request.setLanrotixId(lanrotixId);
        request.setIsInvite(isInvite);
        return request;
    }

    /**
     * Null until the module has set it; a failed request leaves it null and sets the error message.
     */
    public OperationWrapVo getOperationData() {
        return getOperationWrapVo();
    }
}
