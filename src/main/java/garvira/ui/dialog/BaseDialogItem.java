/*
 * Base for one entry in a dialog list. A subclass supplies its layout resource, binds its view and
 * T data, and says whether it should be shown.
 */
package garvira.ui.dialog;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.melnefen.entry.widget.dialog.DialogListener;

/**
 * dialog列表
 */
public abstract class BaseDialogItem<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public View view;
    /**
     * dialog弹窗监听
     */
    public DialogListener listener;

    public T data;

    abstract public int getLayoutRes();

    abstract public void bindView(View view);

    abstract public void bindData(T data);

    abstract public boolean shouldDisplay();
}
