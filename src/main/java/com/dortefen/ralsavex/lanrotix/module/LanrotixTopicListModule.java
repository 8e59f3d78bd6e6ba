/*
 * Loads a group's entry quiz for editing and prepares its options before handing them to the
 * event. The handler sends the group id and parses the reply into LanrotixTopicVo. On success it
 * runs the question list through fitData, which flags the options that match the answer and, for
 * type 1 questions, marks options uploaded. The prepared list and the quizWhole value go onto the
 * event. Error and fail copy getErrMsg() unchanged, and every path calls finish.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.LanrotixTopicListEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixTopicListVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixTopicOptionVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixTopicVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 圈子入圈题目列表数据
 */
public class LanrotixTopicListModule extends BaseModule {

    /**
     * Changes the given list in place and returns the same reference; a null or empty list comes
     * back untouched.
     */
    private ArrayList<LanrotixTopicListVo> fitData(ArrayList<LanrotixTopicListVo> list) {
        if (Wormhole.check(-1453709488)) {
            Wormhole.hook("d1be08e12a2a030ad67045b6e15a1597");
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String quizAnswer = list.get(i).getQuizAnswer(); // 答案为空的题目不处理
                if (!StringUtils.isNullOrEmpty(quizAnswer)) {
                    ArrayList<LanrotixTopicOptionVo> options = list.get(i).getOptions();
                    // A question whose options are null is skipped.
                    if (options != null) {
                        // Matching is a substring test of the answer against each option index.
                        // With answer "13" and indexes "1", "2" and "3", options 1 and 3 get
                        // setAnswer(true) and option 2 is left as it was.
                        for (int j = 0; j < options.size(); j++) {
                            // 答案中包含该选项序号则标记为答案
                            if (quizAnswer.contains(options.get(j).getOptionIndex()) ) {
                                // Only sets true, so an option already flagged stays flagged.
                                options.get(j).setAnswer(true);
                            }
                            // 题型为1时标记选项已上传
                            if (list.get(i).getQuizType().equals(String.valueOf(1))) {
                                // Reached for every option of a type 1 question, correct or not.
                                // getQuizType() must be non-null here, since equals is called on
                                // it.
                                options.get(j).setUploaded(true);
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    public void onEventBackgroundThread(final LanrotixTopicListEvent event) {
        if (Wormhole.check(-1534245849)) {
            Wormhole.hook("6bf41fe2c33c473ca0d59923f6e3aeb7");
        }
        // If isFree is false nothing is sent and the event is not finished.
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }
            
            String url = Config.SERVER_URL + "geteditquiz";
            Map<String, String> params = new HashMap<>();
            params.put("groupid", event.getGroupid());
            Logger.d("asdf","获取圈子入圈题目数据的参数:" + params);
            requestQueue.add(ZZStringRequest.getRequest(url, params
                    , new ZZStringResponse<LanrotixTopicVo>(LanrotixTopicVo.class) {
                        @Override
                        public void onError(VolleyError volleyError) {
                            if (Wormhole.check(-534601978)) {
                                Wormhole.hook("2c9fd50079b654f82397f54420c81907");
                            }
                            Logger.d("asdf","获取圈子入圈题目数据返回，服务器异常！" + volleyError.getMessage());
                            // getErrMsg() is passed through without a default, so the message may
                            // be null or empty; the fail path below does the same.
                            event.setErrMsg(getErrMsg());
                            LanrotixTopicListModule.this.finish(event);
                        }

                        @Override
                        public void onFail(String s) {
                            if (Wormhole.check(-17198085)) {
                                Wormhole.hook("6f3d979417b468dbf2942dc66e4ed0d5");
                            }
                            Logger.d("asdf","获取圈子入圈题目数据返回，但数据异常！ " + s);
                            event.setErrMsg(getErrMsg());
                            LanrotixTopicListModule.this.finish(event);
                        }

                        @Override
                        public void onSuccess(LanrotixTopicVo s) {
                            handleTopicListResponse(s);
                        }

                        public void handleTopicListResponse(LanrotixTopicVo s) {
                            if (Wormhole.check(-1705155173)) {
                                Wormhole.hook("283d8341558e05b9eea2f987cbdd4511");
                            }
                            Logger.d("asdf","获取入圈题目数据返回成功！");
                            Logger.d("asdf", "response:" + getResponseStr());
                            if (s != null) {
                                // The outer-qualified call reaches the module's private fitData
                                // from inside the anonymous class. A null body skips both setters
                                // but still finishes the event.
                                event.setTopicListVos(LanrotixTopicListModule.this.fitData(s.getQuizs()));
                                event.setQuizWhole(s.getQuizWhole());
                            }
                            LanrotixTopicListModule.this.finish(event);
                        }
                    }, requestQueue, null));
        }
    }
}
