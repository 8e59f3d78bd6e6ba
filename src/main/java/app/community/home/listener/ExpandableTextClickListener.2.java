package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.community.business.home.adapter.CyHomePostContentDelegate;
import com.ralsavex.uilib.common.ExpandableTextView;

/**
 * 可展开文本点击监听器 - 处理可展开文本的点击事件
 * 点击时只做点击埋点，不做其他处理
 */
@NBSInstrumented
public class ExpandableTextClickListener extends ExpandableTextView.OnTextClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * OnTextClickListener is an inner class, so the text view serves as its enclosing instance.
     */
    public ExpandableTextClickListener(CyHomePostContentDelegate cyHomePostContentDelegate, ExpandableTextView expandableTextView) {
        expandableTextView.super();
    }
    
    /**
     * The base onClick is never called. Only the instrumentation enter and exit run, so nothing is
     * expanded or collapsed here.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false,53219, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        NBSActionInstrumentation.onClickEventExit();
    }
}
