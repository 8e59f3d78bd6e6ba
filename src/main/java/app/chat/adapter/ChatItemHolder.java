/*
 * Base contract for one chat list item type: createView builds the row view once, and bind later
 * fills it for an adapter position using the holder object of type T.
 */
package app.chat.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.im.business.chat.ChatAdapter;

/**
 * 信息item基础holder
 */
public abstract class ChatItemHolder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 适配器
     */
    public ChatAdapter adapter;

    public ChatItemHolder(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 创建item
     */
    public abstract View createView(ViewGroup group, int viewType);

    /**
     * 绑定数据
     *
     */
    public abstract void bind(T holder, int position);

}
