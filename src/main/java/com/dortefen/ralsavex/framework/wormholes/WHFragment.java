/*
 * Tags a fragment's root view with the subclass's unique page id under key R.id.a8. The tag is set
 * when the view is created and refreshed on resume.
 */
package com.dortefen.ralsavex.framework.wormholes;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.dortefen.ralsavex.R;

public class WHFragment extends Fragment{
    
    /**
     * 页面唯一标识，子类覆盖，默认为空
     */
    public String getUniqueId(){
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String unique = getUniqueId();
        // A null or empty id, including the default null from getUniqueId, leaves the view
        // untagged.
        if (!TextUtils.isEmpty(unique) && view != null) {
            view.setTag(R.id.a8, unique);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        View view = getView();
        String unique = getUniqueId();
        if (!TextUtils.isEmpty(unique) && view != null) {
            // Only a view tagged earlier is updated, so a view left untagged in onViewCreated
            // stays untagged on resume.
            if (view.getTag(R.id.a8) != null) {
                view.setTag(R.id.a8, unique);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
