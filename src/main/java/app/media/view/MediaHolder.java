/*
 * Pairs a View, fixed by the constructor, with a MediaVo field that stays null until some caller
 * assigns it.
 */
package app.media.view;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.vo.MediaVo;

public class MediaHolder {

    public static ChangeQuickRedirect changeQuickRedirect;
    public View view;

    public MediaVo media;

    public MediaHolder(View view) {
        this.view = view;
    }
}
