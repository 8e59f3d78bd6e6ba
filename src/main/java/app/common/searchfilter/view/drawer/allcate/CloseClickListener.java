package app.common.searchfilter.view.drawer.allcate;

import android.view.View;

import com.ralsavex.searchfilter.view.drawer.allcate.FenroVanViewV2;

/**
 * Click on the drawer's close control: slides the category drawer out.
 */
public class CloseClickListener implements View.OnClickListener {
    public final FenroVanViewV2 pgCateView;

    public CloseClickListener(FenroVanViewV2 pgCateView) {
        this.pgCateView = pgCateView;
    }

    @Override
    public void onClick(View v) {
        pgCateView.hideWithAnimation();
    }
}
