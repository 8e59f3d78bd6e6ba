package activewindow;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.ActiveWindowVo;
import com.google.gson.Gson;
import com.ralsavex.uilib.dialog.page.DialogFragmentV2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The store packet dialog, shown under its token as the home page shows it. */
@RunWith(RobolectricTestRunner.class)
public class ActiveWindowDialogTest {

    @Test
    public void aFourDigitAmountIsShownWhole() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActiveWindowVo vo = new Gson().fromJson(
                "{\"activeWindow\":{\"title\":\"关注有礼\",\"desc\":\"关注店铺领红包\",\"packet\":{\"amount\":\"1288\",\"title\":\"红包\",\"desc\":\"无门槛\"}}}",
                ActiveWindowVo.class);
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "StorePacketDialog";
        ArgsBuilder args = new ArgsBuilder<>();
        args.data = vo;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 1;
        launcher.config = config;
        DialogFragmentV2 dialog = (DialogFragmentV2) launcher.show(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();

        TextView amount = dialog.getDialog().findViewById(R.id.elo);
        assertEquals("1288", amount.getText().toString());
    }
}
