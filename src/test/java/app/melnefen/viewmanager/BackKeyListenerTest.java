package app.melnefen.viewmanager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import com.ralsavex.melnefen.entry.kitview.AbsMelneFenView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One press of the back key, a down and an up event, reaches a kit view that handles back once. */
@RunWith(RobolectricTestRunner.class)
public class BackKeyListenerTest {

    public static class BackHandlingKitView extends AbsMelneFenView {
        static int backPresses;

        @Override
        public void onCreate(Context context) {
        }

        @Override
        public View onCreateView(Context context, FrameLayout rootView) {
            return new View(context);
        }

        @Override
        public void onViewCreated(FrameLayout rootView) {
        }

        @Override
        public boolean shouldDealBackKey() {
            return true;
        }

        @Override
        public boolean onBackPressed() {
            backPresses++;
            return true;
        }
    }

    @Test
    public void oneBackPressIsHandledOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KitViewManager manager = new KitViewManager();
        manager.attach(new MelneFenIntent(BackHandlingKitView.class, activity));
        BackHandlingKitView.backPresses = 0;
        View root = manager.getKitViews(activity).values().iterator().next().getRootView();
        BackKeyListener listener = new BackKeyListener(manager, activity);

        listener.onKey(root, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        listener.onKey(root, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertEquals(1, BackHandlingKitView.backPresses);
    }
}
