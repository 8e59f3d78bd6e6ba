/*
 * Lists question-and-answer pairs with one URL for more questions; callers use the public fields
 * directly.
 */
package com.dortefen.ralsavex.vo.info;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class InfoDetailQuestionAreaVo {
    @Keep
    public class InfoDetailQuestionVo{
        public String question;
        public String answer;
    }

    public List<InfoDetailQuestionVo> questionList;
    public String questionJumpUrl;

}
