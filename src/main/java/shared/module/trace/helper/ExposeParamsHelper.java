package shared.module.trace.helper;

// Finds the exposure params (pagequery, subpageID) a page was opened with; used by BaseSearchResultTabFragmentV5.reportMetricEvent.

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import shared.module.trace.ExposeParams;

public class ExposeParamsHelper {

    public static Object resolve(Fragment fragment) {
        if (fragment == null) {
            return null;
        }
        Fragment page = fragment;
        while (page.getParentFragment() != null && page.getArguments() == null) {
            page = page.getParentFragment();
        }
        return page.getArguments() != null ? page : page.getActivity();
    }

    public static ExposeParams getParams(Object page) {
        Bundle args = null;
        if (page instanceof Fragment) {
            args = ((Fragment) page).getArguments();
        } else if (page instanceof Activity && ((Activity) page).getIntent() != null) {
            args = ((Activity) page).getIntent().getExtras();
        }
        if (args == null) {
            return null;
        }
        ExposeParams params = new ExposeParams();
        params.pageQuery = args.getString("pagequery");
        params.subPageId = args.getString("subpageID");
        return params;
    }
}
