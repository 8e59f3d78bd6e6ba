package com.dortefen.ralsavex.presentation.presenter.publish;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.publish.PopupDismissEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.presentation.presenter.publish.view.PromptInputContract;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The description prompts of the publish page: the default prompt list ("|"-separated) is shown
 * on start; a tapped prompt is handed to the description field (PopupDismissEvent with the
 * prompt as selectedItem, which also closes the prompt bubble).
 */
public class PromptInputPresenter {

    private final PromptInputContract.PromptInputView view;
    private final List<String> tips = new ArrayList<>();

    public PromptInputPresenter(PromptInputContract.PromptInputView view) {
        this.view = view;
    }

    public void onStart() {
        tips.clear();
        String all = ResourceUtils.getString(R.string.default_desc_prompt_tips);
        if (!StringUtils.isEmpty(all)) {
            for (String tip : all.split("\\|")) {
                if (!StringUtils.isEmpty(tip)) {
                    tips.add(tip);
                }
            }
        }
        if (view != null) {
            view.showPromptInputTips(tips);
        }
    }

    /** The prompt the user tapped, shown in color; empty prompts are ignored. */
    public void onPromptTipClick(String tip, int color) {
        if (StringUtils.isEmpty(tip)) {
            return;
        }
        PopupDismissEvent event = new PopupDismissEvent();
        event.setSelectedItem(tip);
        EventBus.post(event);
    }

    /** All prompts shown, joined with "|" (empty when there are none). */
    public String getDescTips() {
        StringBuilder builder = new StringBuilder();
        for (String tip : tips) {
            if (builder.length() > 0) {
                builder.append('|');
            }
            builder.append(tip);
        }
        return builder.toString();
    }
}
