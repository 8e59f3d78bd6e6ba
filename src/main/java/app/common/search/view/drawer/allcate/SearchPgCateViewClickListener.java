package app.common.search.view.drawer.allcate;

import android.view.View;

import com.ralsavex.searchfilter.view.drawer.allcate.FenroVanView;

/**
 * Click on the drawer's close area: slides the category drawer out.
 */
public class SearchPgCateViewClickListener implements View.OnClickListener {
    public final FenroVanView pgCateView;

    public SearchPgCateViewClickListener(FenroVanView pgCateView) {
        this.pgCateView = pgCateView;
    }

    @Override
    public void onClick(View v) {
        pgCateView.hideWithAnimation();
    }
}
