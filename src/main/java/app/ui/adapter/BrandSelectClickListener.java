/*
 * Toggles a brand in the adapter's selection list when a view tagged with that brand is clicked. A
 * brand already in allBrands is removed. A new brand is appended unless ten are already selected,
 * in which case a warning toast is shown and the list is left as it is. The adapter then redraws
 * every row so the selection state on screen matches the list.
 */
package app.ui.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.adapter.SearchBrandSelectAdapter;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.toast.ToastStyle;
import app.util.text.StringUtils2;

@NBSInstrumented
public class BrandSelectClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final SearchBrandSelectAdapter adapter;

    public BrandSelectClickListener(SearchBrandSelectAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // When a patch handles the click, it replaces the whole method body.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2698, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The clicked view must carry its BrandInfoWrapper as its tag; indexOfBrand returns -1
        // when that brand is not in the list.
        BrandInfoWrapper currentBrand = (BrandInfoWrapper) v.getTag();
        int i = adapter.indexOfBrand(adapter.allBrands, currentBrand);
        if (i != -1) {
            adapter.allBrands.remove(i);
        } else {
            int itemCount = adapter.allBrands.size();
            // Example: with 10 brands selected, clicking an eleventh shows the warning; with 9
            // selected, the click adds it as the tenth.
            if (itemCount >= 10) {
                StringUtils2.runAndExitClick("最多选择10个哦~ ", ToastStyle.WARNING);
                return;
            }
            adapter.allBrands.add(currentBrand);
        }
        //刷新布局
        adapter.notifyDataSetChanged();
        NBSActionInstrumentation.onClickEventExit();
    }
}
