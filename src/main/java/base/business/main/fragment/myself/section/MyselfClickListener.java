// Click on the "more" link of the V4 my page certification section (MyselfBusinessFragment): opens the link kept in the view's tag.
package base.business.main.fragment.myself.section;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dortefen.ralsavex.fragment.myself.v4.MyselfViewModel;

public class MyselfClickListener implements View.OnClickListener {

    public final BaseAdapterFragment fragment;

    public MyselfClickListener(BaseAdapterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.hostFragment == null || !(v.getTag() instanceof String)) {
            return;
        }
        new ViewModelProvider(fragment.hostFragment).get(MyselfViewModel.class).jump((String) v.getTag(), false);
    }
}
