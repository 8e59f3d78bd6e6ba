/*
 * Forwards clicks on the carbon fragment's views to the fragment's view model, after an auto-track
 * click record and between the instrumentation enter and exit hooks.
 */
package app.eagle.detail.top;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailCarbonFragment;
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleCarbonViewModel;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

/**
 * {@link EagleInfoDetailCarbonFragment}点击事件
 */
public final class CarbonFragmentClickListener implements View.OnClickListener {

    public final EagleInfoDetailCarbonFragment fragment;

    public CarbonFragmentClickListener(EagleInfoDetailCarbonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The view model is read at click time, not at construction, so a click that arrives
        // before it is set only gets tracked.
        EagleCarbonViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            viewModel.click(v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
