/*
 * Base for bubble bodies: createView inflates the layout given by getLayoutId, then passes the
 * root to bindViews so a subclass can fill in its views before BubblePopup wraps the result.
 */
package ui.bubble.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class BubbleContentProvider {
    public static ChangeQuickRedirect changeQuickRedirect;

    public View createView(Context context){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 90208, new Class[]{Context.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // With a null root and attachToRoot false, the layout root comes back unattached and its
        // layout_ attributes from XML are not applied.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
        bindViews(view);
        return view;
    }

    /**
     * 定义泡泡子布局
     */
    public abstract int getLayoutId() ;

    /**
     * 内容绑定
     */
    public abstract void bindViews(View rootView);
}
