/*
 * Carries two lists read through getters: plain question strings, and question-answer entries
 * whose element type is left open as a wildcard.
 */
package app.order.vo.module;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class QuestionAnswers {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<String> onlyQuestions;
    private List<?> questionAnswers;

    public List<String> getOnlyQuestions() {
        return onlyQuestions;
    }

    public List<?> getQuestionAnswers() {
        return questionAnswers;
    }
}
