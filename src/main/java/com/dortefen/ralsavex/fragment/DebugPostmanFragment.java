/*
 * A debug screen that sends a multipart POST to a URL typed by the user and shows the reply. The
 * form fields come from a text box in properties format, plus a timestamp part and the login
 * headers. onClick reads the URL on the main thread, runs the request on an IO thread inside an
 * Observable, and hands one result string (pretty-printed JSON, raw text or exception text) to a
 * main-thread subscriber that fills the text view and clears the busy state. The URL and params
 * are saved under two preference keys and put back by initData, which needs initView to have set
 * the edit-text fields first.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.log.ZLog;
import app.util.KeyboardUtil2;
import app.util.PrefsHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Properties;

import okio.Buffer;

import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSource;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.Observer;
import rx.functions.Action1;

@NBSInstrumented
public class DebugPostmanFragment extends CommonBaseFragment implements View.OnClickListener {

    /**
     * Static redirect read by every PatchProxy.proxy call in this class. When a call reports
     * isSupported, the patched result is used and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private EditText mEditText;
    private EditText mEditTextParmas;
    private TextView mTextView;
    private Button mButton;

    /**
     * Preference keys that hold the last params text and URL between visits to this screen.
     */
    private String postManParams = "post_man_params";
    private String postManUrl = "post_man_url";

    /**
     * Parses src as JSON and writes it back out through a pretty-printing Gson, so a one-line
     * reply like {"a":1,"b":2} comes back indented over several lines. If parsing throws, src is
     * returned unchanged.
     */
    private String stringify(String src) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{src}, this, changeQuickRedirect, false, 13122, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        try {
            JsonParser parser = new JsonParser();
            JsonElement json = parser.parse(src);
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            src = gson.toJson(json);
        } catch (Throwable e) {
            // not JSON, keep the raw text
        }
        return src;
    }

    /**
     * Charset used to URL-encode header names and values and form part names and values.
     */
    private static final String DEFAULT_PARAMS_ENCODING = "UTF-8";

    /**
     * Restores the last URL only when it is non-empty, so an empty saved value leaves the field as
     * the layout set it. The params field is always overwritten, including with null when nothing
     * was saved.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 13120, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        String lastUrl = PrefsHelper.INSTANCE.getString2(postManUrl, null);
        if (!TextUtils.isEmpty(lastUrl)) {
            mEditText.setText(lastUrl);
        }

        String lastParams = PrefsHelper.INSTANCE.getString2(postManParams, null);
        mEditTextParmas.setText(lastParams);

    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        if (PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 13119, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        // The layout is inflated into mView, which onClick later passes to
        // KeyboardUtil2.hideKeyboard.
        mView = inflater.inflate(R.layout.y7, container, false);
        mEditText = (EditText) findViewById(R.id.ah5);

        mEditTextParmas = (EditText) findViewById(R.id.ah3);

        mButton = (Button) findViewById(R.id.t4);
        mTextView = (TextView) findViewById(R.id.ecx);



        // Only the send button is wired, so onClick handles nothing but the request.
        mButton.setOnClickListener(this);


    }

    @Override
    public void onClick(final View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13121, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Focus is cleared and the screen marked busy before the background work starts. The
        // subscriber at the end of the chain turns busy off again.
        KeyboardUtil2.hideKeyboard(mView);
        mEditText.clearFocus();
        mEditTextParmas.clearFocus();
        setOnBusy(true);
        // The URL is read here on the main thread and captured as final so the anonymous
        // subscriber can use it.
        final String url = mEditText.getText().toString();
        // Runs on Schedulers.io() because of subscribeOn below. When not redirected, it emits one
        // string and then calls onCompleted, whether the request succeeds or fails.
        Observable.create(new Observable.OnSubscribe() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 13127, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                Observer observer = (Subscriber) o;
                if (!PatchProxy.proxy(new Object[]{observer}, this, changeQuickRedirect, false, 13126, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    try {
                        String params = mEditTextParmas.getText().toString();

                        ZLog.traceMessage("params = " + params);
                        // The params text is parsed with Properties.load, so each line is
                        // key=value or key:value and lines starting with # are skipped. For
                        // example, "uid=12\nname=a b" gives two entries.
                        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(params.getBytes("UTF-8"));
                        Properties properties = new Properties();
                        properties.load(new InputStreamReader(byteArrayInputStream, "UTF-8"));

                        Request.Builder builder = new Request.Builder();
                        builder.header("Content-Type", "multipart/form-data");
                        // Every login header is added with its name and value URL-encoded.
                        // header() replaces any earlier value under the same name.
                        for (Map.Entry<String, String> kv : LoginInfo.getHeaders().entrySet()) {
                            String key = URLEncoder.encode(kv.getKey(), DEFAULT_PARAMS_ENCODING);
                            String value = URLEncoder.encode(kv.getValue(), DEFAULT_PARAMS_ENCODING);
                            builder.header(key, value);
                            ZLog.traceMessage("header key = " + key);
                        }

                        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        // The body always begins with a timestamp part in epoch milliseconds.
                        // Properties is a Hashtable, so the parts that follow come in hash order,
                        // not the order they were typed.
                        multipartBuilder.addFormDataPart("timestamp", "" + System.currentTimeMillis());
                        for (Map.Entry<Object, Object> kv : properties.entrySet()) {
                            String key = kv.getKey().toString();
                            String value = kv.getValue().toString();
                            // URL-encoding changes the text sent, so "a b" goes out as "a+b" and
                            // "x=1" as "x%3D1".
                            multipartBuilder.addFormDataPart(URLEncoder.encode(key, DEFAULT_PARAMS_ENCODING),
                                    URLEncoder.encode(value, DEFAULT_PARAMS_ENCODING));
                            ZLog.traceMessage("body key = " + key + " , value = " + value);
                        }

                        // Non-empty params are saved in Properties.store format: a # comment line
                        // and a # date line, then the escaped entries. Because load skips # lines,
                        // the saved text parses back to the same entries next time.
                        if (!TextUtils.isEmpty(params)) {
                            ByteArrayOutputStream os = new ByteArrayOutputStream();
                            properties.store(os, "last request params ,ignore start #");
                            params = os.toString("utf-8");
                        }
                        // Both values are saved before execute, so they persist even when the
                        // request itself fails. An exception thrown earlier skips the save.
                        PrefsHelper.INSTANCE.setString2(postManParams, params);

                        PrefsHelper.INSTANCE.setString2(postManUrl, url);

                        // Request.Builder.url throws IllegalArgumentException for a string that is
                        // not an http or https URL. The catch below turns that into the displayed
                        // text.
                        Request request = builder
                                .url(url)
                                .post(multipartBuilder.build()).build();
                        // execute blocks until the reply arrives, which is acceptable only because
                        // this runs on the IO scheduler.
                        Response resp = OkHttpClientFactory.getOkHttpClient().newCall(request).execute();
                        try {
                            // The whole body is buffered and decoded as UTF-8 before it is
                            // pretty-printed. The finally closes the response even if reading
                            // fails.
                            BufferedSource source = resp.body().source();
                            Buffer is = new Buffer();
                            is.writeAll(source);
                            String str = is.readUtf8();
                            ZLog.traceMessage("resp = " + str);
                            observer.onNext(stringify(str));
                        } finally {
                            resp.close();
                        }
                    } catch (Exception e) {
                        // Failures are sent as an ordinary onNext string, so the exception text
                        // appears in the result view just as a reply would.
                        observer.onNext(e.toString());
                    } finally {
                        observer.onCompleted();
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void call(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 13125, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                String s = (String) o;
                if (!PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 13124, new Class[]{String.class}, Void.TYPE).isSupported) {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // Shows the result and ends the busy state that onClick started.
                    mTextView.setText(s);
                    setOnBusy(false);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
        NBSActionInstrumentation.onClickEventExit();
    }
}
