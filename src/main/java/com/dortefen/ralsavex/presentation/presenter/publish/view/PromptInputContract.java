package com.dortefen.ralsavex.presentation.presenter.publish.view;

import java.util.List;

/**
 * The row of description prompts on the publish page (words the user can tap to start a line of
 * the description).
 */
public interface PromptInputContract {

    interface PromptInputView {
        void showPromptInputTips(List<String> promptTips);
    }
}
