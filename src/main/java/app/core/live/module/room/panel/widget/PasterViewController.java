package app.core.live.module.room.panel.widget;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.liveroom.vo.LiveStickerInfo;

import java.util.List;

/** Shows the host's stickers (pasters) read-only on the audience side; fed by ProfitableLiveFragment. */
public class PasterViewController {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ViewGroup pasterLayout;

    public PasterViewController(ViewGroup pasterLayout) {
        this.pasterLayout = pasterLayout;
    }

    public void setPasters(List<LiveStickerInfo> pasters) {
        if (pasterLayout == null) {
            return;
        }
        pasterLayout.removeAllViews();
        if (pasters == null) {
            return;
        }
        int width = pasterLayout.getWidth();
        int height = pasterLayout.getHeight();
        for (LiveStickerInfo info : pasters) {
            if (info == null || !info.isUsed()) {
                continue;
            }
            info.convertToNative(width, height);
            SimpleDraweeView view = new SimpleDraweeView(pasterLayout.getContext());
            view.setImageURI(info.getIntactImageUrl());
            pasterLayout.addView(view, new ViewGroup.LayoutParams((int) info.getWidth(), (int) info.getHeight()));
            view.setX(info.getCentreX() - info.getWidth() / 2);
            view.setY(info.getCentreY() - info.getHeight() / 2);
        }
        pasterLayout.setVisibility(pasterLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
