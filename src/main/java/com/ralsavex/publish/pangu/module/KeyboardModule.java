package com.ralsavex.publish.pangu.module;

import android.view.View;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.base.PublishModule;

/**
 * Keyboard section of PanguPublishGoodDescribeFragmentV2: shows the describe prompts while the keyboard is up.
 */
public class KeyboardModule extends PublishModule {

    private View promptRect;
    private boolean keyboardVisible;
    private String content = "";

    @Override
    protected void onBindView(View rootView) {
        promptRect = rootView.findViewById(R.id.prompt_rect);
        refreshPrompt();
    }

    public void setKeyboardShowing(boolean showing) {
        keyboardVisible = showing;
        refreshPrompt();
    }

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    public void onContentChanged(String content) {
        this.content = content == null ? "" : content;
        if (publishChain != null) {
            publishChain.setDesc(this.content);
        }
    }

    public String getContent() {
        return content;
    }

    private void refreshPrompt() {
        if (promptRect != null) {
            promptRect.setVisibility(keyboardVisible ? View.VISIBLE : View.GONE);
        }
    }
}
