package lib.module.search.page.result.drawer;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerLeftImgButtonVo;
import com.ralsavex.searchresult.view.FilterDrawerSelectButton;
import com.ralsavex.uilib.util.UIImageUtils;

/**
 * Puts the loaded image at the left of its button (style 203); a failed load leaves the text alone.
 */
public class LeftImgLoadCallback implements UIImageUtils.IProxyListener<Bitmap> {

    private static final int IMAGE_SIZE = UtilExport.MATH.dp2px(16.0F);

    private final SearchFilterButtonFactory factory;
    private final FilterDrawerSelectButton button;
    private final SearchFilterDrawerLeftImgButtonVo buttonVo;

    public LeftImgLoadCallback(SearchFilterButtonFactory factory, FilterDrawerSelectButton button,
                               SearchFilterDrawerLeftImgButtonVo buttonVo) {
        this.factory = factory;
        this.button = button;
        this.buttonVo = buttonVo;
    }

    @Override
    public void onRespSuccess(Bitmap bitmap) {
        // The button may have been rebound to another vo while the image loaded.
        if (bitmap == null || button.getTag() != buttonVo) {
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(factory.context.getResources(), bitmap);
        drawable.setBounds(0, 0, IMAGE_SIZE, IMAGE_SIZE);
        button.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void onRespFailed(Exception ex) {
    }
}
