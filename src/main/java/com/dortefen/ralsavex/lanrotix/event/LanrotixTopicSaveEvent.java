/*
 * Carries a question bank save: saveType picks what is saved, groupid and quizWhole name the
 * lanrotix and the bank, and position together with topicVo describe a single question being added
 * or edited. setQuizs turns a list of questions into the quizs text, a JSON-like array with
 * single-quoted keys and values. It builds that text by string concatenation and passes the
 * free-text parts through escapeValue. Each accessor first runs a Wormhole.check guard, calling
 * Wormhole.hook when it is true.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixTopicListVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixTopicOptionVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.List;

/**
 * 类说明：帮会题目的保存Event
 *
 */
public class LanrotixTopicSaveEvent extends BaseEvent {
    private String quizWhole;//题库名称
    private String groupid; //帮会id
    private String quizs; //题库保存时json串

    private int position = -1; //如果位置值大于等于0，说明是修改题目
    /**
     * The single question being saved; position says where it sits when it is an edit.
     */
    private LanrotixTopicListVo topicVo;
    private int saveType; //0保存题库集合 1保存题库 2保存答案

    public String getGroupid() {
        if (Wormhole.check(136636432)) {
            Wormhole.hook("faccd548d7a29f4d4895f28fc5e82299");
        }
        return groupid;
    }

    public int getPosition() {
        if (Wormhole.check(-508648710)) {
            Wormhole.hook("d11bcbed959b31c465f578cf5541e4f2");
        }
        return position;
    }

    public String getQuizWhole() {
        if (Wormhole.check(-1909281637)) {
            Wormhole.hook("1595730712ff009e269764f5a6b0b803");
        }
        return quizWhole;
    }

    public String getQuizs() {
        if (Wormhole.check(-1137792010)) {
            Wormhole.hook("b971e1d59fff39854630662886288cbf");
        }
        return quizs;
    }

    public int getSaveType() {
        if (Wormhole.check(1256809446)) {
            Wormhole.hook("731541fa9d02d281a1a097370857b287");
        }
        return saveType;
    }

    public LanrotixTopicListVo getTopicVo() {
        if (Wormhole.check(-1593332063)) {
            Wormhole.hook("5a2024144ef1e09e9852adab13ef9f2a");
        }
        return topicVo;
    }

    public void setGroupid(String groupid) {
        if (Wormhole.check(-301697968)) {
            Wormhole.hook("b98d7b1347586e6ec5313cc3a6120d46");
        }
        this.groupid = groupid;
    }

    public void setPosition(int position) {
        if (Wormhole.check(1325050374)) {
            Wormhole.hook("b49f28ba5d8ef6b54a1d4aff1e570077");
        }
        this.position = position;
    }

    public void setQuizWhole(String quizWhole) {
        if (Wormhole.check(1413418181)) {
            Wormhole.hook("546712cefbb75d2b991d2f21e0d9ef7b");
        }
        this.quizWhole = quizWhole;
    }

    public void setQuizs(List<LanrotixTopicListVo> topicListVos) {
        if (Wormhole.check(406334299)) {
            Wormhole.hook("eeacd927d94bfba4cd6ea7cf5e97ea71");
        }
        // Rebuilds quizs from scratch on every call, discarding any earlier value; a null or empty
        // list gives "[]".
        quizs = "[";
        if(topicListVos == null || topicListVos.size() == 0) {
            quizs += "]";
            return;
        }
        for (int i = 0; i < topicListVos.size(); i++) {
            quizs += "{";
            // Only asks, answers and option contents go through escapeValue; quizType, quizIndex
            // and optionIndex are added with plain string conversion.
            quizs += "'quizAsk':'" + escapeValue(topicListVos.get(i).getQuizAsk()) + "',";
            quizs += "'quizAnswer':'" + escapeValue(topicListVos.get(i).getRealAnswer()) + "',";
            quizs += "'quizType':'" + topicListVos.get(i).getQuizType() + "',";
            quizs += "'quizIndex':'" + topicListVos.get(i).getQuizIndex() + "',";
            quizs += "'options':[";
            // getOptions() is read without a null check, so each question needs an options list;
            // an empty list gives 'options':[].
            List<LanrotixTopicOptionVo> optionVos = topicListVos.get(i).getOptions();
            for (int j = 0; j < optionVos.size(); j++) {
                quizs += "{";
                quizs += "'optionIndex':'" + optionVos.get(j).getOptionIndex() + "',";
                quizs += "'optionContent':'" + escapeValue(optionVos.get(j).getOptionContent()) + "'";
                quizs += "}";
                if(j != optionVos.size() - 1) {
                    quizs += ",";
                }
            }
            quizs += "]";
            quizs += "}";
            // Commas go only between items, never after the last one. For example, one question
            // with one option gives
            // [{'quizAsk':'Q','quizAnswer':'A','quizType':'1','quizIndex':'0','options':[{'optionIndex':'0','optionContent':'x'}]}].
            if(i != topicListVos.size() - 1) {
                quizs += ",";
            }
        }
        quizs += "]";

    }

    /**
     * String.valueOf turns null into the text "null". Backslashes are doubled first so that the
     * backslashes added before quotes, CR and LF are not doubled again; for example, it's becomes
     * it\'s and a line break becomes \n.
     */
    private static String escapeValue(Object value) {
        String s = String.valueOf(value);
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\r", "\\r").replace("\n", "\\n");
    }

    public void setSaveType(int saveType) {
        if (Wormhole.check(-50320604)) {
            Wormhole.hook("1b3152fe444196dcf59de386a50bc139");
        }
        this.saveType = saveType;
    }

    public void setTopicVo(LanrotixTopicListVo topicVo) {
        if (Wormhole.check(85662217)) {
            Wormhole.hook("39265fee8b3e63f64fba382111cfaf19");
        }
        this.topicVo = topicVo;
    }

}
