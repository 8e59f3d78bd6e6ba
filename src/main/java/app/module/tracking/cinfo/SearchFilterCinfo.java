package app.module.tracking.cinfo;

import com.ralsavex.zpm.ClickCommonParams;

import java.util.HashMap;
import java.util.Map;

/**
 * The click info of a search filter control: the filter's name (filter1) and the tab it sits on,
 * sent as the click's custom parameters. Unset values are left out.
 */
public class SearchFilterCinfo {

    public String filter1;
    public String tabName;

    public ClickCommonParams build() {
        Map<String, String> params = new HashMap<>();
        if (filter1 != null) {
            params.put("filter1", filter1);
        }
        if (tabName != null) {
            params.put("tabName", tabName);
        }
        ClickCommonParams.ClickCommonParamsBuilder builder = new ClickCommonParams.ClickCommonParamsBuilder();
        builder.extraCustomParams = params;
        return builder.build();
    }
}
