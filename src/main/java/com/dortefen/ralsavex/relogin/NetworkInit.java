/*
 * Wires the network layer at start-up in a fixed order: a metrics listener, a header-stage hook, a
 * response-stage hook, then the User-Agent. Each hook inserts a ChainedRequest step; its
 * onSuccess3 casts the incoming object and hands it to process, which passes the outcome on with
 * deliverResult, while onError2 forwards failures with deliverError. The header step sends
 * requests with their original URL and current cookies unless ReloginManager queues the step. The
 * response step reacts to result codes -10 and -8, and both steps depend on ReloginManager's queue
 * to hold work until a relogin finishes.
 */
package com.dortefen.ralsavex.relogin;

import android.text.TextUtils;
import android.webkit.WebView;

import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.LoginManager;
import com.ralsavex.http.HttpClientFactory;
import com.ralsavex.http.metrics.MetricsListener;
import com.ralsavex.http.metrics.MetricsRegistry;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.netcontroller.entity.ResponseWrapper;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.header.HeaderAppender;
import com.ralsavex.netcontroller.interfaces.ChainedRequest;
import com.ralsavex.netcontroller.interfaces.Request2;
import com.ralsavex.netcontroller.zzlogic.ZzLogicRequest;
import com.ralsavex.netcontroller.zzlogic.ZzLogicResult;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.wormhole.Wormhole;
import com.ralsavex.zzrouter.core.RouterBuilder;

import okio.Buffer;

public class NetworkInit {

    public static void init() {
        if (Wormhole.check(-1128600345)) {
            Wormhole.dispatch("4c5ee02f918a3ba6d0c06fbc9827c548");
        }
        // Registers a listener that overrides nothing, so only the behavior MetricsListener itself
        // declares runs.
        MetricsRegistry.register(new MetricsListener() {
        });

        new HeaderAppender.Hook() {
            @Override
            protected void apply(HeaderAppender headerAppender) {
                if (Wormhole.check(-1862621073)) {
                    Wormhole.dispatch("7c819fdfab4078201bdd0cc74d7ce561", headerAppender);
                }
                headerAppender.insert(new ChainedRequest() {
                    @Override
                    public void onSuccess3(Object object) {
                        // The chain passes an untyped object; anything other than a Request2 or
                        // null throws ClassCastException here.
                        process((Request2) object);
                    }

                    public void process(Request2 request) {
                        if (Wormhole.check(197075704)) {
                            Wormhole.dispatch("7bac97ebb94063e989ead253b9cd803f", request);
                        }
                        // A null request still completes the step by passing null on.
                        if (request == null) {
                            deliverResult(null);
                        } else if (request.getOriginalUrl() == null || request.getOriginalUrl().endsWith("login")
                                || !ReloginManager.getInstance().isVerify() ||
                                !ReloginManager.getInstance().tryRelogin(headerAppender)) {
                            // Runs in three cases: the URL is null or ends in "login", no relogin
                            // is pending, or tryRelogin declines. Login URLs skip the queue this
                            // way. When tryRelogin returns true, the appender itself is queued and
                            // nothing is delivered now; ReloginManager executes it again after the
                            // login event, and this check then runs afresh.
                            request.setUrl(request.getOriginalUrl());
                            // Headers are replaced with the cookie map read at this moment, so a
                            // re-executed request carries the cookies current at that time.
                            request.setHeaders(LoginManager.getCookieMap());
                            deliverResult(request);
                        }
                    }

                    @Override
                    public void onError2(ReqError e) {
                        if (Wormhole.check(-1205284083)) {
                            Wormhole.dispatch("8acca0b76c990d5403fc5fa7954ee551", e);
                        }
                        deliverError(e);
                    }
                });
            }
        }.register();

        new ZzLogicRequest.Hook() {
            @Override
            protected void apply(ZzLogicRequest zzLogicRequest) {
                if (Wormhole.check(-614820131)) {
                    Wormhole.dispatch("3ee45e21ed33308d0dbf277e4067ef95", zzLogicRequest);
                }
                zzLogicRequest.insert(new ChainedRequest() {
                    @Override
                    public void onSuccess3(Object object) {
                        // Unchecked cast: the step assumes the object is a ResponseWrapper of
                        // ZzLogicResult.
                        process((ResponseWrapper) object);
                    }

                    public void process(ResponseWrapper<ZzLogicResult> response) {
                        if (Wormhole.check(1661687418)) {
                            Wormhole.dispatch("5fc1573d19b064b71ff4401331c95aca", response);
                        }
                        // A missing response or result is passed on as null and skips the code
                        // checks.
                        if (response != null && response.getResult() != null) {
                            switch (response.getResult().getRespCode()) {
                                // For -10, the step logs out with false, navigates to tab 0 of the
                                // main page and opens the login page from the top activity; it
                                // still delivers the response below.
                                case -10:
                                    LoginManager.getInstance().logout(false);
                                    RouterBuilder.create().setTradeLine("core").setPageType("mainPage")
                                            .setAction("jump").putInt("tabId", 0).navigate();
                                    LoginActivity.JumpToLoginActivity(ServiceRegistry.getAppInfo().getTopActivity(), 30);
                                    break;
                                case -8:
                                    // For -8, the step hands the request to ReloginManager and
                                    // returns without delivering anything; when tryRelogin queues
                                    // it, the request is executed again after relogin.
                                    ReloginManager.getInstance().tryRelogin(zzLogicRequest);
                                    return;
                                default:
                                    break;
                            }
                            this.deliverResult(response);
                        } else
                            this.deliverResult(null);
                    }

                    @Override
                    public void onError2(ReqError e) {
                        if (Wormhole.check(-2049285261)) {
                            Wormhole.dispatch("d8438a1887c7de41a7cf461fe2a48d36", e);
                        }
                        deliverError(e);
                    }
                });
            }
        }.register();

        setupUserAgent();
    }

    private static void setupUserAgent() {
        if (Wormhole.check(2084431018)) {
            Wormhole.dispatch("b95b7b9d86eae26ca3b36ffce3e2ef5e");
        }
        StringBuilder sb = new StringBuilder();
        try {
            // Starts with the app name, its version and the numeric build code in parentheses,
            // followed by one space before the system agent.
            sb.append("Zhuan/").append("7.7.8").append(" (").append(7007008)
                    .append(") ");
            // The JVM's http.agent property is used; a WebView is built to read its default agent
            // string only when that property is null or empty.
            String agent = System.getProperty("http.agent");
            if (TextUtils.isEmpty(agent)) {
                WebView wv = new WebView(AppInfoUtils.getContext());
                agent = wv.getSettings().getUserAgentString();
            }

            // replace every code point outside printable ASCII with '?'
            int length = agent.length();
            int codePoint;
            // Steps by Character.charCount, so a surrogate pair counts as one code point. Example:
            // for "Abéc" the check hits é at index 2; the buffer gets "Ab", then '?', then "c",
            // giving "Abc" with é replaced, that is "Ab?c".
            for (int i = 0; i < length; i += Character.charCount(codePoint)) {
                codePoint = agent.codePointAt(i);
                // Code points up to 0x1F and from 0x7F up count as unprintable; only 0x20 to 0x7E
                // are kept.
                if (codePoint <= '\u001f' || codePoint >= '\u007f') {
                    // At the first unprintable code point, the text before it is copied as is and
                    // 63, the code point of '?', takes its place.
                    Buffer buffer = new Buffer();
                    buffer.writeUtf8(agent, 0, i);
                    buffer.writeUtf8CodePoint(63);

                    // The rest is rewritten in this one pass with the same rule, so the outer loop
                    // finds nothing more to replace.
                    for (int j = i + Character.charCount(codePoint);
                         j < length; j += Character.charCount(codePoint)) {
                        codePoint = agent.codePointAt(j);
                        buffer.writeUtf8CodePoint(codePoint > '\u001f' && codePoint < '\u007f' ? codePoint : 63);
                    }
                    agent = buffer.readUtf8();
                    buffer.clear();
                }
            }
            sb.append(agent);
        } catch (Exception e) {
            // the agent collected so far is still applied in finally
        } finally {
            // If reading the property or building the WebView throws, sb holds just the prefix,
            // and that alone becomes the agent.
            HttpClientFactory.setAgent(sb.toString());
        }
    }

}
