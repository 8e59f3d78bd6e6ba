/*
 * Background task that loads the static config and shows its send-goods tip in a
 * LogisticsNumberFragment's tip view. doInBackground reads the config off the main thread and
 * turns a missing config into an empty string. onPostExecute then runs on the main thread and
 * either shows the tip view with that text or hides it when the text is null or empty. The task
 * reaches into the fragment's mTipView field directly, so that field must stay visible to this
 * class.
 */
package com.dortefen.ralsavex.fragment;

import android.os.AsyncTask;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.vo.StaticConfigVo;

import app.util.TextSpanUtils;

@NBSInstrumented
public class TipLoadTask extends AsyncTask<Object[], Integer, String> {

    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler;
    /**
     * Held for the whole life of the task. onPostExecute checks only mTipView for null, not
     * whether the fragment is still attached.
     */
    private final LogisticsNumberFragment fragment;

    public TipLoadTask(LogisticsNumberFragment fragment) {
        super();
        nbsHandler = new NBSRunnableInspect();
        this.fragment = fragment;
    }

    @Override
    public String doInBackground(Object[]... k) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{k}, this, changeQuickRedirect, false, 13733, new Class[]{Object[][].class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The NBS pre and post calls bracket the config load so it is timed as one run. The tip is
        // returned only after the closing call.
        NBSRunnableInstrumentation.preRunMethod(this);
        StaticConfigVo configVo = StaticConfigDataUtils.INSTANCE.loadStaticConfig();
        // A missing config becomes "", which onPostExecute treats the same as an empty tip and
        // hides the view.
        String tip = configVo == null ? "" : configVo.getSendGoodsTip();
        NBSRunnableInstrumentation.sufRunMethod(this);
        return tip;
    }

    @Override
    public void onPostExecute(String s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 13734, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (fragment.mTipView != null && !TextSpanUtils.isNullOrEmptyString(s)){
            fragment.mTipView.setText(s);
            fragment.mTipView.setVisibility(View.VISIBLE);
        } else if (fragment.mTipView != null) {
            fragment.mTipView.setVisibility(View.GONE);
        }
    }
}
