package com.ralsavex.module.community.business.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.lib.module.network.okhttp.HttpClientHolder;
import app.lib.net.http.HttpStack;
import app.net.http.NetworkProvider;
import com.android.volley.RequestQueue;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.google.gson.Gson;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.community.business.comment.vo.CyCommentVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The post's comment sheet (postDetail): a first page whose server answer holds only goods comments, with no plain
 * comment list, reaches the sheet and is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class CyCommentBottomSheetDialogFragmentTest {

    private static final String ONLY_GOODS = "{\"commentCountAll\":\"1\",\"offset\":\"-1\","
            + "\"goodsComments\":[{\"commentId\":\"c1\",\"commenterName\":\"Ann\",\"content\":\"a goods comment\",\"replyCount\":\"0\"}]}";

    private RequestQueue shared;
    private OkHttpClient savedClient;
    private BaseActivity page;

    /** The app's request queue answers the comment list with a first page of goods comments only. */
    @Before
    public void serverAnswersOnlyGoodsComments() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        savedClient = HttpClientHolder.client;
        OkHttpClient client = HttpClientHolder.getDefaultClient().newBuilder().addInterceptor(chain -> {
            String data = chain.request().url().encodedPath().endsWith("/getFirstPostsCommentList") ? ONLY_GOODS : "null";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"respCode\":0,\"respData\":" + data + "}")).build();
        }).build();
        FakeTransfer.useClient(client);
        shared = NetworkProvider.Config2.requestQueue;
        NetworkProvider.Config2.requestQueue = NetworkProvider.createRequestQueue(RuntimeEnvironment.getApplication(), new HttpStack(client));
        NetworkProvider.Config2.requestQueue.start();
        page = Robolectric.buildActivity(BaseActivity.class).setup().get();
        page.setContentView(new FrameLayout(page));   // a page of the app, with its content (the sheet's keyboard helper reads it)
    }

    @After
    public void restore() {
        HttpClientHolder.client = savedClient;
        NetworkProvider.Config2.requestQueue.stop();
        NetworkProvider.Config2.requestQueue = shared;
    }

    @Test
    public void thePresenterHandsAPageOfOnlyGoodsCommentsToTheSheet() throws Exception {
        List<CyCommentVo> shown = new CopyOnWriteArrayList<>();
        ICyCommentBottomSheetDialogContract.View sheet = (ICyCommentBottomSheetDialogContract.View) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{ICyCommentBottomSheetDialogContract.View.class}, (proxy, method, args) -> {
                    if (method.getName().equals("updateCommentsSuccessData")) shown.add((CyCommentVo) args[0]);
                    return null;
                });
        new CyCommentBottomSheetDialogPresenter(page, sheet, null, "postDetail", new CyCommentBottomSheetDialogFragment()).getComments("p1", "0");
        FakeTransfer.await(() -> !shown.isEmpty());
        assertEquals(1, shown.size());
        assertEquals("a goods comment", shown.get(0).getGoodsComments().get(0).getContent());
    }

    @Test
    public void theSheetListsAFirstPageOfOnlyGoodsComments() {
        CyCommentBottomSheetDialogFragment sheet = CyCommentBottomSheetDialogFragment.newInstance("p1", "postDetail");
        sheet.showNow(page.getSupportFragmentManager(), "comments");
        // the first page as the presenter hands it over (the sheet's own request is still on its way)
        sheet.updateCommentsSuccessData(new Gson().fromJson(ONLY_GOODS, CyCommentVo.class));
        RecyclerView list = findList(sheet.getDialog().getWindow().getDecorView());
        assertNotNull(list);
        CyCommentBottomSheetDialogAdapter rows = (CyCommentBottomSheetDialogAdapter) list.getAdapter();
        assertEquals(1, rows.getAllCommentList().size());
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof CyCommentBottomSheetDialogAdapter) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
