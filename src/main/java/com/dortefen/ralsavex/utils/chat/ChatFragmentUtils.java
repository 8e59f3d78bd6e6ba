/*
 * Shared singleton that shows a short toast telling the user they are sending messages too often.
 */
package com.dortefen.ralsavex.utils.chat;

import android.content.Context;
import android.widget.Toast;

import com.dortefen.ralsavex.R;

public class ChatFragmentUtils {

    static ChatFragmentUtils sInstance = new ChatFragmentUtils();

    public static ChatFragmentUtils getInstance() {
        return sInstance;
    }
    public void showSendTooOftenPrompt(Context context) {
        Toast.makeText(context, R.string.send_too_often_prompt,Toast.LENGTH_SHORT).show();

    }
}
