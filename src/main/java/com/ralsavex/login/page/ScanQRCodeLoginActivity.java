/*
 * Runs the QR-code login page. On create it fetches an auth ticket, either through RequestBuilder
 * or, when the debug flag is set, through a direct OkHttp call to a URL from shared preferences. A
 * valid ticket is handed to IDiffDevOAuth.auth with this activity as listener. That API calls back
 * with the QR image, then when the code is scanned, then with the final result. A successful
 * result with a non-empty auth code is reported through RouterApi and closes the page. Every
 * failure goes through showError, which shows the tappable fail layout, and tapping it repeats the
 * whole ticket request.
 */
package com.ralsavex.login.page;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;
import app.log.ZLog;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.login.R;
import com.ralsavex.login.config.LoginConfig;
import com.ralsavex.login.vo.TicketAuthVo;
import app.lib.module.network.okhttp.HttpClientHolder;
import com.ralsavex.netcontroller.debug.host.DebugHostManager;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.router.api.RouterApi;
import app.util.core.UtilExport;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteAuth;

import okhttp3.Request;
import okhttp3.Response;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 扫描二维码登录
 */
@Route(action = "jump", pageType = "qrlogin", tradeLine = "core")
@RouteAuth(auth = 1L)
public class ScanQRCodeLoginActivity extends BaseActivity implements View.OnClickListener, OAuthListener {
    private ImageView qrCodeImage;
    private LinearLayout failLayout;
    private View maskView;
    private ScanQRCodeLoadingView loadingView;
    private TextView statusText;
    private IDiffDevOAuth oauthApi = DiffDevOAuthFactory.getDiffDevOAuth();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and screen recording, so the
        // login QR code cannot be captured that way.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.loginlib_activity_qr_login);
        loadingView = findViewById(R.id.loading_view);
        qrCodeImage = findViewById(R.id.ticket_wx_qrcode);
        failLayout = findViewById(R.id.ticket_wx_qrcode_fail);
        maskView = findViewById(R.id.ticket_wx_qrcode_mask);
        statusText = findViewById(R.id.ticket_wx_qrcode_status);
        findViewById(R.id.img_head_bar_left).setOnClickListener(this);
        failLayout.setOnClickListener(this);
        // Runs only after all views are bound, because both ticket paths call loadingView.start
        // right away.
        loadTicket();
    }

    private void loadTicket() {
        // The debug flag switches to a URL read from shared preferences, fetched directly with
        // OkHttp instead of RequestBuilder.
        if(LoginConfig.useDebugTicketUrl) {
            requestTicketAsync();
        } else {
            requestTicketFromNetwork();
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Unregisters this activity as the OAuth listener and detaches the API, so no callbacks
        // reach a destroyed activity.
        oauthApi.removeAllListeners();
        oauthApi.detach();
    }

    private void requestTicketFromNetwork() {
        loadingView.start();
        RequestBuilder.newInstance()
                .setUrl("https://app.secondhand.example/api/transfer/wxticketauth")
                .send(null, new IReqWithEntityCaller<TicketAuthVo>() {
                    @Override
                    public void onSuccess(TicketAuthVo ticket, RequestTask reqInfo) {
                        handleResponse(ticket, reqInfo);
                    }

                    @Override
                    public void onFail(HttpResponse2 errMsg, RequestTask reqInfo) {
                        loadingView.stop();
                        // Uses the server's message when it has one, otherwise a generic
                        // network-failure text.
                        String message = errMsg.respMsg;
                        showError(TextUtils.isEmpty(message) ? "网络请求失败，请稍后重试" : message);
                        ZLog.d("request ticket fail errorMsg = " + message);
                    }

                    @Override
                    public void onError(ReqError error, RequestTask reqInfo) {
                        ZLog.d("request ticket error errorMsg = " + error);
                        loadingView.stop();
                        showError("网络请求失败，请稍后重试");
                    }

                    public void handleResponse(TicketAuthVo ticket, RequestTask reqInfo) {
                        loadingView.stop();
                        // A null ticket or one that fails isValid is treated like a network
                        // failure, so the user gets the retry layout.
                        if (ticket == null || !ticket.isValid()) {
                            showError("网络请求失败，请稍后重试");
                        } else {
                            authWithTicket(ticket);
                        }
                        ZLog.d("request ticket = " + ticket);
                    }
                });
    }

    @SuppressLint("StaticFieldLeak")
    private void requestTicketAsync() {
        loadingView.start();
        // The URL comes from shared preferences under key_ticket_url and falls back to the
        // built-in default when the key is absent.
        String ticketUrl = UtilExport.getSharedPreferencesUtil().getString("key_ticket_url","http://192.168.171.157:8081/zz/transfer/wxticketauth"); // 自定义
        new AsyncTask<String, Void, TicketAuthVo>() {
            @Override
            protected TicketAuthVo doInBackground(String... params) {
                Response response = null;
                try {
                    response = HttpClientHolder.getClient().newCall(new Request.Builder().url(params[0]).build()).execute();
                    // Runs on a background thread: a blocking OkHttp call, then the body is parsed
                    // as TicketAuthVo JSON. Any exception falls through to return null.
                    return UtilExport.getJsonUtil().fromJson(response.body().string(), TicketAuthVo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs on success and on failure, so the response is closed in both cases.
                    UtilExport.getIoUtil().closeStream(response);
                }
                return null;
            }

            @Override
            protected void onPostExecute(TicketAuthVo ticket) {
                loadingView.stop();
                if (ticket == null || !ticket.isValid()) {
                    showError("网络请求失败，请稍后重试");
                } else {
                    // Applies the custom debug host before auth starts, only on this debug path
                    // and only once a valid ticket has arrived.
                    DebugHostManager.applyCustomHost();
                    authWithTicket(ticket);
                }
                ZLog.d("request ticket = " + ticket);
            }
        }.execute(ticketUrl);
    }

    private void showError(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        }
        // The fail layout is the retry target (see onClick), and the mask is shown together with
        // it over the QR area.
        failLayout.setVisibility(View.VISIBLE);
        maskView.setVisibility(View.VISIBLE);
        if (statusText != null) {
            statusText.setText("请扫描二维码登录");
        }
    }

    private void authWithTicket(TicketAuthVo ticket) {
        // Passes the ticket's nonce, timestamp and signature with the requested scopes. A false
        // return means auth could not start, so no callbacks will arrive and the error view is
        // shown instead.
        boolean ok = oauthApi.auth("YOUR_WECHAT_APP_ID", "snsapi_userinfo,snsapi_friend", ticket.getNoncestr(), ticket.getTimestamp(), ticket.getSign(), this);
        ZLog.d("ticket auth status = " + ok);
        if (!ok) {
            showError("初始化失败，请重试");
        }
    }

    @Override
    public void onAuthGotQrcode(String filePath, byte[] imgBuf) {
        ZLog.d("ticket auth callback get qr, str = " + filePath);
        Bitmap img = null;
        // A file path takes priority; the byte buffer is decoded only when the path is empty. If
        // neither yields a bitmap, the page shows an error.
        if (!TextUtils.isEmpty(filePath)) {
            img = BitmapFactory.decodeFile(filePath);
        } else if (imgBuf != null) {
            img = BitmapFactory.decodeByteArray(imgBuf, 0, imgBuf.length);
        }
        if (img != null && qrCodeImage != null) {
            qrCodeImage.setImageBitmap(img);
            showQrCodeView();
        } else {
            showError("获取二维码失败");
        }
    }

    @Override
    public void onQrcodeScanned() {
        ZLog.d("ticket auth callback qr code scanned");
        if (statusText != null) {
            statusText.setText("点击确认登录");
        }
    }

    @Override
    public void onAuthFinish(OAuthErrCode err, String authCode) {
        // 授权码不写入日志
        ZLog.d("ticket auth callback finish, code = " + err + ", auth = " + (TextUtils.isEmpty(authCode) ? authCode : "***"));
        // Success needs both an OK code and a non-empty auth code; anything else, including user
        // cancel or timeout codes, leads to the retry view.
        if (err == OAuthErrCode.WechatAuth_Err_OK && !TextUtils.isEmpty(authCode)) {
            reportLoginResult(authCode);
            // Reports before finishing, so the router request is sent while the activity still
            // exists.
            finish();
        } else {
            showError("登录请求失败，请重试");
        }
    }

    /**
     * Stops the spinner as well as hiding it, so its animator is released; it also hides any
     * earlier failure overlay.
     */
    private void showQrCodeView() {
        loadingView.stop();
        loadingView.setVisibility(View.GONE);
        failLayout.setVisibility(View.GONE);
        maskView.setVisibility(View.GONE);
        qrCodeImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A tap on the fail layout starts a new ticket request, which also restarts the spinner.
        if (R.id.ticket_wx_qrcode_fail == id) {
            loadTicket();
        } else if (R.id.img_head_bar_left == id) {
            finish();
        }
    }

    /**
     * Receives the auth code from onAuthFinish and sends it as respCode, with errorCode fixed at
     * "0", to the login module's pageOne controller under action authFinish.
     */
    private void reportLoginResult(String loginErrorCode) {
        RouterApi.get()
                .newRequest()
                .setModule("login")
                .setController("pageOne")
                .setAction("authFinish")
                .putParam("errorCode", "0")
                .putParam("respCode", loginErrorCode)
                .build()
                .send(null);
    }

}
