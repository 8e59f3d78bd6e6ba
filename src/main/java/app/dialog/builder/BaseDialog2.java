package app.dialog.builder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.uilib.dialog.framework.ILifeCycleCommonDialog;

/**
 * A {@link BaseDialog} that also hears its hosting fragment's lifecycle: DialogFragmentV2 passes
 * each lifecycle call on to an {@link ILifeCycleCommonDialog} module. Every hook does nothing here;
 * a dialog overrides the ones it needs (a video dialog pauses on onPause, for example).
 */
public abstract class BaseDialog2<T> extends BaseDialog<T> implements ILifeCycleCommonDialog {

    @Override
    public void onAttach(Context context) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onDetach() {
    }
}
