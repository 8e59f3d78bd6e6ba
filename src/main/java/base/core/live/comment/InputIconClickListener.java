package base.core.live.comment;

import android.view.View;

import com.ralsavex.module.live.LiveCommentFragment;

/**
 * Click on the comment input icon: opens the fragment's comment input dialog.
 */
public class InputIconClickListener implements View.OnClickListener {

    private final LiveCommentFragment fragment;

    public InputIconClickListener(LiveCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.inputDialog != null) {
            fragment.inputDialog.show();
        }
    }
}
