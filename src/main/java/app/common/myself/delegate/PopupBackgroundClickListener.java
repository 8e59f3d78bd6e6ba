package app.common.myself.delegate;

import android.view.View;

import com.ralsavex.myself.delegate.MyselfCommonGoodsDelegate;

/**
 * A tap on the long-press popup outside its buttons closes it: the selection is cleared and the
 * item rebinds without the popup.
 */
public class PopupBackgroundClickListener implements View.OnClickListener {
    private final MyselfCommonGoodsDelegate delegate;

    public PopupBackgroundClickListener(MyselfCommonGoodsDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        delegate.clearSelectedPosition();
    }
}
