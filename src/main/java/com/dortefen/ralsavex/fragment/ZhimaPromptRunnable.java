/*
 * Shows the fragment's Zhima auth prompt, then records in preferences that the prompt has been
 * shown.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.utils.PreferenceHelper;

/* package */class ZhimaPromptRunnable implements Runnable {
    final MyselfFragment fragment;

    /* package */ ZhimaPromptRunnable(MyselfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showZhimaAuthPrompt();
        PreferenceHelper.getInstance().putBoolean2("HAS_SHOW_ZHIMA_AUTH_PROMPT", true);
    }
}
