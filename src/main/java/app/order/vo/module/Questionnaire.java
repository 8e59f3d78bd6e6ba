/*
 * Holds the button text and link for a questionnaire entry, read through getters. Because it is
 * Serializable, both String fields travel with it when it is serialized.
 */
package app.order.vo.module;

import com.meituan.robust.ChangeQuickRedirect;
import java.io.Serializable;

/**
 * Description: 问卷调查信息
*/
public class Questionnaire implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
        /**
     * 问卷调查按钮文本
     */
    private String btnText;

    /**
     * 问卷调查链接
     */
    private String questionnaireUrl;

    public String getBtnText() {
        return btnText;
    }

    public String getQuestionnaireUrl() {
        return questionnaireUrl;
    }
}
