package com.ralsavex.module.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.live.dialog.LiveCommentInputDialog;
import com.ralsavex.module.live.model.CommentVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Collections;
import lib.module.live.room.DispatchCommentsTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The answer room's comment area (LiveRoomFragment adds it): it listens to the room and shows each comment as "name : text". */
@RunWith(RobolectricTestRunner.class)
public class LiveCommentFragmentTest {

    @Test
    public void theRoomsCommentAreaShowsTheCommentsTheRoomDispatches() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/video/answerroom/jump?roomId=r1").navigate(from);
        LiveRoomActivity page = Robolectric.buildActivity(LiveRoomActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        LoginResultParams params = new LoginResultParams();            // the page's own login ends well
        params.setIsLoginSuccess(true);
        params.setLoginToken(page.getClass().getName() + "@" + Integer.toHexString(page.hashCode()));
        Bundle bundle = new Bundle();
        bundle.putParcelable("loginResultParams", params);
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "notification";
        request.action = "notificationLoginResult";
        request.params = bundle;
        request.dispatch();
        shadowOf(Looper.getMainLooper()).idle();

        LiveRoomFragment room = (LiveRoomFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        LiveCommentFragment comments = room.commentFragment;
        assertTrue(comments.isAdded());
        assertTrue(comments.liveRoom.commentListeners.contains(comments));

        CommentVo vo = new CommentVo();
        vo.setName("ab");
        vo.setComment("hi");
        new DispatchCommentsTask(comments.liveRoom, Collections.singletonList(vo)).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, comments.adapter.getItemCount());
        comments.commentList.measure(0, 0);
        comments.commentList.layout(0, 0, 1080, 600);
        TextView first = (TextView) comments.layoutManager.findViewByPosition(0);
        assertEquals("ab : hi", first.getText().toString());
    }

    @Test
    public void theKeyboardsSendKeySendsTheTypedComment() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveCommentInputDialog dialog = new LiveCommentInputDialog(page, R.style.InputDialog);
        String[] sent = new String[1];
        dialog.textSendListener = (msg, tweetToFeed) -> sent[0] = msg;
        dialog.inputEdit.setText("hi");

        dialog.inputEdit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("hi", sent[0]);
    }
}
