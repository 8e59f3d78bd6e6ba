package infra.base.module.im.business.chat;

import android.view.View;

import com.ralsavex.module.im.business.chat.ChatAdapter;

/**
 * Click on the "copy forbidden" tip shown over a chat message: closes the tip popup that the
 * adapter holds.
 */
public class CopyTipClickListener implements View.OnClickListener {

    public final ChatAdapter adapter;

    public CopyTipClickListener(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter != null) {
            adapter.dismissPopup();
        }
    }
}
