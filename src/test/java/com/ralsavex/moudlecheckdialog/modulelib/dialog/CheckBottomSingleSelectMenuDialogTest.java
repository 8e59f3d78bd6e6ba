package com.ralsavex.moudlecheckdialog.modulelib.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.ralsavex.moudlecheckdialog.modulelib.R;
import com.ralsavex.uilib.dialog.base.DialogBuilder;
import com.ralsavex.uilib.dialog.base.DialogCallback;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.uilib.dialog.params.DialogLayoutParams;
import com.ralsavex.uilib.dialog.params.DialogParams;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The reason menu as the selling list opens it (dialog type "CheckBottomSingleSelectMenuDialog"): tapping the second reason answers position 1. */
@RunWith(RobolectricTestRunner.class)
public class CheckBottomSingleSelectMenuDialogTest {

    @Test
    public void tappingAReasonAnswersItsPosition() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger picked = new AtomicInteger(-1);
        DialogBuilder.create()
                .setDialogType("CheckBottomSingleSelectMenuDialog")
                .setParams(new DialogParams<String[]>().setDataResource(new String[]{"a", "b"}).setTitle(""))
                .setOptions(new DialogLayoutParams().setFullScreen(true).setPosition(1))
                .setCallBack(new DialogCallback<Object>() {
                    @Override
                    public void callback(DialogResult result) {
                        picked.set(result.getPosition());
                    }
                })
                .show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) shown = (DialogFragment) f;
        }
        assertNotNull(shown);
        View root = shown.getDialog() != null ? shown.getDialog().getWindow().getDecorView() : shown.getView();
        shadowOf(Looper.getMainLooper()).idle();
        View secondRow = ((androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.menu_action_lv))
                .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.menu_module_action_btn);
        secondRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, picked.get());
    }
}
