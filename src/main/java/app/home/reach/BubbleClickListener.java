package app.home.reach;

import android.view.View;

import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.maintab.MainInterfaceTabFragment;
import com.ralsavex.maintab.bean.MyTabBubbleVo;
import com.ralsavex.uilib.manager.PopupWindowManager;

/**
 * Click on the bubble guide above the "my" tab: the guide is hidden (reported with source "1",
 * a tap on the guide itself) and the popup queue moves on from position 12, where the guide was
 * queued.
 */
public class BubbleClickListener implements View.OnClickListener {
    public final MainInterfaceTabFragment fragment;
    /** The bubble that was shown (its type is also kept in the guide view's tag). */
    public final MyTabBubbleVo.BubbleInfo bubbleInfo;

    public BubbleClickListener(MainInterfaceTabFragment fragment, MyTabBubbleVo.BubbleInfo bubbleInfo) {
        this.fragment = fragment;
        this.bubbleInfo = bubbleInfo;
    }

    @Override
    public void onClick(View v) {
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        fragment.hideMyTabGuide("1");
        PopupWindowManager.Companion.getInstance().pollMessage(12);
    }
}
