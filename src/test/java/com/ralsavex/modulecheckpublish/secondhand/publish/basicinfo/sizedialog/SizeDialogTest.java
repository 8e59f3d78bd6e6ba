package com.ralsavex.modulecheckpublish.secondhand.publish.basicinfo.sizedialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.google.gson.Gson;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.dialog.SizeSelectDialogHelper;
import com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.SHPublishSearchResultActivity;
import com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.vo.SizeInfo;
import com.ralsavex.modulecheckpublish.secondhand.publishsearchresult.vo.SpuSizeInfoResp;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.dialog.model.DialogResult;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The size dialog (SECOND_HAND_PUBLISH_CHOOSE_SIZE_DIALOG) as the search result page opens it for a goods: it lists the sizes, and a tap hands back that size. */
@RunWith(RobolectricTestRunner.class)
public class SizeDialogTest {

    @Test
    public void tappingASizeHandsItBack() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/secondHand/searchResult/jump?keyword=shoes&from=search").navigate(from);
        SHPublishSearchResultActivity page = Robolectric.buildActivity(SHPublishSearchResultActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment results = page.getSupportFragmentManager().findFragmentById(android.R.id.content);

        SpuSizeInfoResp sizes = new Gson().fromJson("{dataList:[{showSize:'40'},{showSize:'41'}]}", SpuSizeInfoResp.class);
        AtomicReference<Object> picked = new AtomicReference<>();
        SizeSelectDialogHelper.show(results, sizes, new DialogCallback<Object>() {
            @Override
            public void callback(DialogResult result) {
                picked.set(result.data);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment shown = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) shown = (DialogFragment) f;
        }
        assertNotNull(shown);
        View root = shown.getDialog() != null ? shown.getDialog().getWindow().getDecorView() : shown.getView();
        RecyclerView grid = root.findViewById(com.dortefen.ralsavex.R.id.dialog_size_box);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 600);
        TextView second = (TextView) grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("41", second.getText().toString());
        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("41", ((SizeInfo) picked.get()).getShowSize());
    }
}
