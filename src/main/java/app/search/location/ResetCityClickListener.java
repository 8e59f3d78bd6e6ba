package app.search.location;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.searchfilter.delegate.ISearchFilterCityListView;
import com.ralsavex.serachfilter.SearchFilterCityListView;

/**
 * Resets the city filter to nationwide when tapped. It selects the nationwide option, hides and
 * empties the city and district lists, and restyles the nationwide label. It then notifies the
 * city click listener with code 0 and 全国, and clears the stored province, city and district
 * selection.
 */
@NBSInstrumented
public class ResetCityClickListener implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SearchFilterCityListView cityListView;

    public ResetCityClickListener(SearchFilterCityListView cityListView) {
        this.cityListView = cityListView;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 86518, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        this.cityListView.setNationwideSelected(true);
        // 8 is View.GONE, so both lists disappear and take no layout space; their adapters are
        // emptied below.
        this.cityListView.cityList.setVisibility(8);
        this.cityListView.districtList.setVisibility(8);
        this.cityListView.districtAdapter.setData(null);
        this.cityListView.cityAdapter.setData(null);
        // Color 0 is fully transparent, which clears any highlight background.
        this.cityListView.nationwideText.setBackgroundColor(0);
        this.cityListView.nationwideText.setTextColor(UtilExport.APP.getColorById(R.color.ed));
        ISearchFilterCityListView.IOnCityClickListener listener = this.cityListView.cityClickListener;
        if (listener != null) {
            listener.onCityClick("0", "全国");
        }
        // -1 marks that no index is selected, and null clears the saved snapshots. The listener
        // above runs before these lines, so it still sees the previous indices.
        this.cityListView.provinceIndex = -1;
        this.cityListView.citySnapshot = null;
        this.cityListView.cityIndex = -1;
        this.cityListView.districtSnapshot = null;
        this.cityListView.districtIndex = -1;
        NBSActionInstrumentation.onClickEventExit();
    }
}
