package app.common.base.pager;

import com.ralsavex.base.preview.OriginalImagePager;
import com.ralsavex.uilib.vo.MediaVo;

import java.util.ArrayList;
import java.util.List;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/**
 * The delete confirm dialog of OriginalImagePager. The right button (code 1002) removes the current
 * page: the list without it and the removed index go to the context, when it is an IImageRefresh,
 * and to the pager's refresh listener. The cancel button does nothing.
 */
public class DeleteConfirmCallback extends DialogCallback<Object> {
    /** Code the two-button dialogs send for their right button. */
    public static final int CODE_RIGHT_BUTTON = 1002;

    private final OriginalImagePager pager;

    public DeleteConfirmCallback(OriginalImagePager pager) {
        this.pager = pager;
    }

    @Override
    public void callback(DialogResult result) {
        if (result == null || result.code != CODE_RIGHT_BUTTON) {
            return;
        }
        if (pager.viewPager == null || pager.images == null) {
            return;
        }
        int currentItem = pager.viewPager.getCurrentItem();
        if (currentItem < 0 || currentItem >= pager.images.size()) {
            return;
        }
        List<MediaVo> remaining = new ArrayList<>();
        for (int i = 0; i < pager.images.size(); i++) {
            if (i != currentItem) {
                remaining.add(pager.images.get(i));
            }
        }
        if (pager.context instanceof OriginalImagePager.IImageRefresh) {
            ((OriginalImagePager.IImageRefresh) pager.context).onImageDelete(remaining, currentItem);
        }
        if (pager.refreshListener != null) {
            pager.refreshListener.onImageDelete(remaining, currentItem);
        }
    }
}
