/*
 * Bubble content for the detail page's bottom-bar pop button. It supplies layout ajw, and when
 * bindViews is called with the content view, it looks up the root, title and more-info text views
 * and fills them from buttonVo.
 */
package app.pendant.click;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarPopButtonVo;
import com.ralsavex.uilib.common.ZZTextView;

import ui.bubble.content.BubbleContentProvider;

/**
 * 详情页底部气泡按钮视图。
 *
 */
public class BottomBarPopButtonHolder extends BubbleContentProvider {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 按钮信息
     */
    public InfoDetailBottomBarPopButtonVo buttonVo;
    public View rootView;
    /**
     * 标题
     */
    public ZZTextView titleView;
    /**
     * 更多信息
     */
    public ZZTextView moreInfoView;

    @Override
    public void bindViews(View contentView) {
        if (PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 19780, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The lookups assume the content view was built from the layout returned by getLayoutId;
        // if an id is missing, the setText calls below fail.
        rootView = contentView.findViewById(R.id.bmf);
        titleView = contentView.findViewById(R.id.epm);
        moreInfoView = contentView.findViewById(R.id.epl);
        // buttonVo must be set before bindViews runs, because it is read here without a null
        // check.
        titleView.setText(buttonVo.getTitle());
        // When there is no more-info object, the text is set to an empty string, which leaves that
        // view blank.
        if (buttonVo.getMoreInfo() != null) {
            moreInfoView.setText(buttonVo.getMoreInfo().getTitle());
        } else {
            moreInfoView.setText("");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ajw;
    }
}
