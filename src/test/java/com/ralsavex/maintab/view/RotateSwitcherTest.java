package com.ralsavex.maintab.view;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dortefen.ralsavex.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RotateSwitcherTest {

    private static RotateSwitcher.Adapter adapter(int layout) {
        return new RotateSwitcher.Adapter() {
            @Override public int onGetLayoutId() { return layout; }
            @Override public void onViewBind(View itemView, int index) {}
            @Override public int getItemCount() { return 1; }
        };
    }

    @Test
    public void aSecondAdapterShowsItsOwnLayout() {
        RotateSwitcher switcher = new RotateSwitcher(RuntimeEnvironment.getApplication());
        switcher.setAdapter(adapter(R.layout.a0));      // a FrameLayout
        assertTrue(switcher.getChildAt(0) instanceof FrameLayout);
        switcher.setAdapter(adapter(R.layout.a00));     // a ConstraintLayout
        assertTrue(String.valueOf(switcher.getChildAt(0)), switcher.getChildAt(0) instanceof ConstraintLayout);
    }
}
