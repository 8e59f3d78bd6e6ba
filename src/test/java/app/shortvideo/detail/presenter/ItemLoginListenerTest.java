package app.shortvideo.detail.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.base.page.MpwHeadBarBaseActivity;
import com.ralsavex.shortvideo.detail.vo.CommentItemVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res2.ResourceIds;

/** The video's author, tapping another user's comment, is offered the delete option. */
@RunWith(RobolectricTestRunner.class)
public class ItemLoginListenerTest {

    @Test
    public void authorTappingAParentCommentCanDeleteIt() {
        CommentPresenter presenter = authorPresenter();

        new ParentItemLoginListener(presenter, otherUsersComment()).onLoginResultCompleteNotify(true);

        assertEquals(View.VISIBLE, deleteOptionVisibility(presenter));
    }

    @Test
    public void authorTappingAChildCommentCanDeleteIt() {
        CommentPresenter presenter = authorPresenter();

        new ChildItemLoginListener(presenter, otherUsersComment(), otherUsersComment()).onLoginResultCompleteNotify(true);

        assertEquals(View.VISIBLE, deleteOptionVisibility(presenter));
    }

    private static CommentPresenter authorPresenter() {
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        MpwHeadBarBaseActivity activity = Robolectric.buildActivity(MpwHeadBarBaseActivity.class).setup().get();
        CommentPresenter presenter = new CommentPresenter(activity, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        presenter.userId = "1001";
        return presenter;
    }

    /** A comment by user 2002 on video 3003, whose author is user 1001. */
    private static CommentItemVo otherUsersComment() {
        CommentItemVo comment = new CommentItemVo();
        comment.setUid("1001");
        comment.setVideoId("3003");
        comment.setCommenterId("2002");
        return comment;
    }

    private static int deleteOptionVisibility(CommentPresenter presenter) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) presenter.activity.getSupportFragmentManager().findFragmentByTag("ReplyCommentDialog");
        return dialog.requireView().findViewById(ResourceIds.tv_delete_comment).getVisibility();
    }
}
