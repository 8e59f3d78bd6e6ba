package app.chat.face;

import static org.junit.Assert.assertEquals;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.ralsavex.module.im.common.utils.face.ChatFaceLocalModule;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rx.Observable;

/** The chat's emoji panel reads its local face groups as ChatFaceProxy does: the built-in emoji group comes first. */
@RunWith(RobolectricTestRunner.class)
public class FaceGroupLoaderTest {

    @Test
    public void theLocalGroupsStartWithTheBuiltInEmojiGroup() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        final List<List<ChatFaceGroupVo>> loaded = new ArrayList<>();
        ChatFaceLocalModule module = new ChatFaceLocalModule();

        Observable.create(new FaceGroupLoader(module)).subscribe(new FaceGroupLoadObserver(module, new ChatFaceLocalModule.ILoadGroupListener() {
            public void onSuccess(List<ChatFaceGroupVo> groups) {
                loaded.add(groups);
            }

            public void onFailure() {
                loaded.add(null);
            }
        }));

        assertEquals(1, loaded.size());
        assertEquals(1L, loaded.get(0).get(0).getGid());
    }
}
