/*
 * Reuses every button id and the copy-link handling of the base panel, overriding only the layout
 * resource.
 */
package share.menu.view;

import com.meituan.robust.ChangeQuickRedirect;

import app.module.share.R;

/**
 * 带海报分享入口的分享面板
 */
public class PosterShareMenuProvider extends BaseShareMenuProvider {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutId() {
        return R.layout.add_poster_share_menu_module;
    }
}
