package app.platform.base.preview;

import com.ralsavex.base.preview.LocalMediaPagerV2;
import com.ralsavex.uilib.vo.MediaVo;

import java.util.ArrayList;
import java.util.List;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/**
 * The delete confirm dialog of LocalMediaPagerV2. The right button (code 1002) removes the current
 * page: the list without it and the removed index go to the pager's refresh listener. The cancel
 * button does nothing.
 */
public class DeleteDialogCallback extends DialogCallback<Object> {
    /** Code the two-button dialogs send for their right button. */
    public static final int CODE_RIGHT_BUTTON = 1002;

    private final LocalMediaPagerV2 pager;

    public DeleteDialogCallback(LocalMediaPagerV2 pager) {
        this.pager = pager;
    }

    @Override
    public void callback(DialogResult result) {
        if (result == null || result.code != CODE_RIGHT_BUTTON) {
            return;
        }
        if (pager.viewPager == null || pager.mediaList == null || pager.refreshListener == null) {
            return;
        }
        int currentItem = pager.viewPager.getCurrentItem();
        if (currentItem < 0 || currentItem >= pager.mediaList.size()) {
            return;
        }
        List<MediaVo> remaining = new ArrayList<>();
        for (int i = 0; i < pager.mediaList.size(); i++) {
            if (i != currentItem) {
                remaining.add(pager.mediaList.get(i));
            }
        }
        pager.refreshListener.onMediaDelete(remaining, currentItem);
    }
}
