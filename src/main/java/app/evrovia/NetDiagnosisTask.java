/*
 * Runs a network diagnosis on a background thread and reports each finding to a
 * NetDiagnosisActivity held through a weak reference. run() builds an ordered list of
 * LatchedStepTask steps: six general checks (cookie string, network state, external IP, local IP,
 * DNS servers, DNS check page), then five per domain (title, ping, nslookup, TCP connect, trace
 * route), then a closing step. Each step gets its data in loadResult() and writes it to the
 * activity in its typed runStep(). The steps are chained one to the next and all submitted to a
 * fixed-size pool. interrupt() stops the pool as well as the thread. Every method first asks the
 * Robust PatchProxy whether a patch replaces it and returns the patched result if so.
 */
package app.evrovia;

import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.function.net.NetDiagnosisActivity;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.module.net.diagnosis.LDNetTraceRoute;
import com.ralsavex.module.net.diagnosis.NsLookup;
import com.ralsavex.module.net.diagnosis.Output;
import com.ralsavex.module.net.diagnosis.Ping;
import com.ralsavex.module.net.diagnosis.Task;
import com.ralsavex.module.net.diagnosis.TcpPing;
import com.ralsavex.removelatlon.RequestRemoveLatLonAB;

import app.util.impl.UtilRegistry;
import app.task.network.LocationCache;
import app.util.AppHelper;
import app.util.NetworkUtils;
import app.util.UrlUtil;
import app.util.AppUtil2;
import app.privacy.PrivacyInitializer;
import app.privacy.collect.DeviceBuildInfo;
import app.privacy.collect.PrivacyReporter;
import im.login.diagnosis.DnsConfig;
import im.login.diagnosis.HttpFetcher;
import im.login.diagnosis.ExternalIpFetcher;
import im.login.diagnosis.dns.DnsRecord;
import im.login.diagnosis.dns.DnsResolver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Thread that owns the step pool; start() launches run(), which only builds and dispatches the
 * steps, so the checks themselves run on the pool's threads rather than on this one.
 */
public class NetDiagnosisTask extends Thread {
    /**
     * Robust hook passed to every PatchProxy check in this class; each check either returns early
     * with a patched result or falls through to the code below it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Host names to diagnose, each trimmed before use; each entry yields its own block of five
     * steps, in array order.
     */
    private final String[] mDomains;
    /**
     * Weak so the task does not by itself keep the screen alive; each builder and the closing step
     * re-read it and skip work once it is cleared.
     */
    private final WeakReference<NetDiagnosisActivity> mThreadActivityRef;
    /**
     * Pool that runs every step; built once per task and shut down by interrupt().
     */
    private final GuardedThreadPoolExecutor mThreadPoolExecutor;

    /**
     * The caller passes the activity and the domains; the constructor sizes the pool and starts
     * nothing.
     */
    public NetDiagnosisTask(NetDiagnosisActivity netDiagnosisActivity, String[] domains) {
        this.mThreadActivityRef = new WeakReference<>(netDiagnosisActivity);
        this.mDomains = domains;
        // Four threads per core plus one.
        int availableProcessors = (Runtime.getRuntime().availableProcessors() * 4) + 1;
        // Core and maximum size are equal and the queue is unbounded, so the pool stays at exactly
        // that many threads and extra steps wait in the queue; with 8 cores it holds 33 threads.
        this.mThreadPoolExecutor = new GuardedThreadPoolExecutor(availableProcessors, availableProcessors, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
    }

    /**
     * Stops the diagnosis: shutdownNow on the pool first, then the normal thread interrupt.
     */
    @Override
    public void interrupt() {
        // A patch can take over interrupt() entirely, in which case neither the pool nor the
        // thread is touched.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22094, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            // Any failure here is printed and swallowed so that super.interrupt() below still
            // runs.
            this.mThreadPoolExecutor.shutdownNow();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        super.interrupt();
    }

    @Override
    public void run() {
        // The whole body is skipped when a patch handles run().
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22093, new Class[0], Void.TYPE).isSupported) {
            // Order of insertion is the order the results appear: general info first, then each
            // domain, then the closing step.
            LinkedList<LatchedStepTask> linkedList = new LinkedList<>();
            checkCommonInfo(linkedList);
            for (String domain : this.mDomains) {
                // Each domain adds nothing when the activity is already gone or destroyed, so the
                // list may end up holding only the closing step.
                checkDomainDiagnosis(linkedList, domain.trim());
            }
            // Closing step with no data; its Void result only triggers addFinishedInfo on the
            // activity if the activity is still referenced.
            linkedList.add(new LatchedStepTask() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Object preLoad() {
                    // Falls back to loadResult(), which returns null for this Void step.
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22099, new Class[0], Object.class);
                    if (proxy.isSupported) {
                        return proxy.result;
                    }
                    return loadResult();
                }

                @Override
                public void runStep(Object obj) {
                    // Forwards to the typed overload; the cast is to Void because loadResult
                    // returns Void.
                    if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 22098, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        runStep((Void) obj);
                    }
                }

                public void runStep(Void result) {
                    // The activity is read twice from the weak reference; the null check guards
                    // only the first read.
                    if (!PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 22097, new Class[]{Void.class}, Void.TYPE).isSupported && NetDiagnosisTask.this.mThreadActivityRef.get() != null) {
                        NetDiagnosisTask.this.mThreadActivityRef.get().addFinishedInfo();
                    }
                }

                public Void loadResult() {
                    return null;
                }
            });
            GuardedThreadPoolExecutor executor = this.mThreadPoolExecutor;
            // A patch on the executor may take over dispatching the list; otherwise dispatch needs
            // a non-empty list.
            if (!PatchProxy.proxy(new Object[]{linkedList}, executor, GuardedThreadPoolExecutor.changeQuickRedirect, false, 22149, new Class[]{List.class}, Void.TYPE).isSupported && !UtilRegistry.getListUtil().isEmpty(linkedList)) {
                // Release the first step and chain every step to the one after it.
                linkedList.get(0).getMyLatch().countDown();
                int index = 0;
                // Links step i to step i+1; with three steps, 0 points to 1 and 1 points to 2, and
                // the last step gets no successor.
                while (index < linkedList.size() - 1) {
                    LatchedStepTask step = linkedList.get(index);
                    index++;
                    step.setNextStepRunnable(linkedList.get(index));
                }
                // All steps are submitted at once, after the chain is complete, so no step starts
                // before its successor is set.
                for (LatchedStepTask step : linkedList) {
                    executor.execute(step);
                }
            }
        }
    }

    /**
     * Appends the six general checks to the list; nothing is added if the activity is gone or
     * destroyed.
     */
    private void checkCommonInfo(List<LatchedStepTask> list) {
        final NetDiagnosisActivity netDiagnosisActivity;
        // The activity is captured in a final local, so every step built here holds it directly
        // rather than through the weak reference.
        if (!PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 22095, new Class[]{List.class}, Void.TYPE).isSupported && (netDiagnosisActivity = this.mThreadActivityRef.get()) != null && !netDiagnosisActivity.isDestroyed()) {
            // Cookie step: builds a key=value string from session and device data and logs it
            // under the "Cookie" label.
            list.add(new LatchedStepTask() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void runStep(Object obj) {
                    if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 22117, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        // Casts to String, the type loadResult() of this step returns.
                        runStep((String) obj);
                    }
                }

                @Override
                public Object preLoad() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22118, new Class[0], Object.class);
                    if (proxy.isSupported) {
                        return proxy.result;
                    }
                    return loadResult();
                }

                public void runStep(String str) {
                    if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 22116, new Class[]{String.class}, Void.TYPE).isSupported) {
                        // Writes the labelled text to the activity's log, then advances its
                        // progress counter.
                        netDiagnosisActivity.outLog("Cookie", str);
                        netDiagnosisActivity.updateStep();
                    }
                }

                public String loadResult() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22115, new Class[0], String.class);
                    if (proxy.isSupported) {
                        return (String) proxy.result;
                    }
                    // A patch on LoginInfo can supply the whole cookie string, skipping the
                    // builder below.
                    PatchProxyResult cookieProxy = PatchProxy.proxy(new Object[0], null, LoginInfo.changeQuickRedirect, true, 28438, new Class[0], String.class);
                    if (cookieProxy.isSupported) {
                        return (String) cookieProxy.result;
                    }
                    // Every pair is written as "key=value" followed by ";\n", so the text starts
                    // "t=15;\nsts=…;\n" and shows one pair per line.
                    StringBuilder builder = new StringBuilder();
                    builder.append("t=15");
                    builder.append(";\n");
                    builder.append("sts=");
                    builder.append(AppHelper.sts);
                    builder.append(";\n");
                    builder.append("tk=");
                    builder.append(AppUtil2.getDeviceId2());
                    builder.append(";\n");
                    builder.append("v=");
                    builder.append("12.10.5");
                    builder.append(";\n");
                    builder.append("channelid=");
                    builder.append(UtilRegistry.getAppUtil().getChannel());
                    builder.append(";\n");
                    builder.append("request_remove_latlon=");
                    builder.append(RequestRemoveLatLonAB.INSTANCE.getAbValue());
                    builder.append(";\n");
                    // Latitude and longitude are added only when the A/B check does not ask to
                    // drop them; the string passed identifies the caller to that check.
                    if (!RequestRemoveLatLonAB.shouldRemoveLatLon("LoginInfo#getFormatCookieStringForNetDiagnosis")) {
                        LocationVo location = LocationCache.getLocation();
                        builder.append("lat=");
                        // A missing cached location gives 0.0 for both latitude and longitude
                        // rather than omitting the keys.
                        builder.append(location == null ? 0.0 : location.getLatitude());
                        builder.append(";\n");
                        builder.append("lon=");
                        builder.append(location != null ? location.getLongitude() : 0.0);
                        builder.append(";\n");
                    }
                    ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
                    PrivacyReporter privacyReporter = PrivacyReporter.INSTANCE;
                    DeviceBuildInfo deviceInfo = DeviceBuildInfo.INSTANCE;
                    // osv, model and brand come from DeviceBuildInfo; the PrivacyReporter and
                    // privacy redirect fetched just above are not used in building the text.
                    int osVersion = deviceInfo.getOsVersion();
                    builder.append("osv=");
                    builder.append(osVersion);
                    builder.append(";\n");
                    String model = deviceInfo.getModel();
                    builder.append("model=");
                    // A null model or brand is written as "undefined"; otherwise the value is
                    // URL-encoded before it is appended.
                    builder.append(model != null ? UrlUtil.encodeUrl(model) : "undefined");
                    builder.append(";\n");
                    String brand = deviceInfo.getBrand();
                    builder.append("brand=");
                    builder.append(brand != null ? UrlUtil.encodeUrl(brand) : "undefined");
                    builder.append(";\n");
                    builder.append("seq=");
                    // getAndIncrement on the shared LoginInfo counter, so each build consumes one
                    // sequence number and shows the value from before the increment.
                    return builder.append(LoginInfo.sequence.getAndIncrement()).append(";\n").toString();
                }
            });
            // Network-state step: reports the connection type name and whether the network is
            // available.
            list.add(new LatchedStepTask() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void runStep(Object obj) {
                    if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 22121, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        runStep((String) obj);
                    }
                }

                @Override
                public Object preLoad() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22122, new Class[0], Object.class);
                    if (proxy.isSupported) {
                        return proxy.result;
                    }
                    return loadResult();
                }

                public void runStep(String str) {
                    if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 22120, new Class[]{String.class}, Void.TYPE).isSupported) {
                        netDiagnosisActivity.outLog("网络状态", str);
                        netDiagnosisActivity.updateStep();
                    }
                }

                public String loadResult() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22119, new Class[0], String.class);
                    // Two labelled lines joined by "\n"; the availability flag prints as true or
                    // false.
                    return proxy.isSupported ? (String) proxy.result : new StringBuilder().append("网络环境： ").append(NetworkUtils.getNetStateName()).append("\n").append("网络是否可用： ").append(NetworkUtils.isNetworkAvailable()).toString();
                }
            });
            // External IP step: asks a public HTTP endpoint for the address it sees and logs the
            // response body.
            list.add(new LatchedStepTask() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void runStep(Object obj) {
                    if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 22125, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        runStep((String) obj);
                    }
                }

                @Override
                public Object preLoad() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22126, new Class[0], Object.class);
                    if (proxy.isSupported) {
                        return proxy.result;
                    }
                    return loadResult();
                }

                public void runStep(String str) {
                    if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 22124, new Class[]{String.class}, Void.TYPE).isSupported) {
                        netDiagnosisActivity.outLog("IP-external: ", str);
                        netDiagnosisActivity.updateStep();
                    }
                }

                public String loadResult() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22123, new Class[0], String.class);
                    if (proxy.isSupported) {
                        return (String) proxy.result;
                    }
                    String str = null;
                    try {
                        PatchProxyResult ipProxy = PatchProxy.proxy(new Object[0], null, ExternalIpFetcher.changeQuickRedirect, true, 67235, new Class[0], String.class);
                        // A patch on ExternalIpFetcher can supply the address; otherwise
                        // HttpFetcher fetches it, and any exception is printed and leaves str
                        // null.
                        str = ipProxy.isSupported ? (String) ipProxy.result : HttpFetcher.fetch("http://whatismyip.akamai.com");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only null is replaced by the failure message; an empty response body is
                    // shown as empty.
                    return str == null ? "外网ip获取失败" : str;
                }
            });
            // Local IP step: finds the address of the interface used for outgoing traffic.
            list.add(new LatchedStepTask() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void runStep(Object obj) {
                    if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 22129, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        runStep((String) obj);
                    }
                }

                @Override
                public Object preLoad() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22130, new Class[0], Object.class);
                    if (proxy.isSupported) {
                        return proxy.result;
                    }
                    return loadResult();
                }

                public void runStep(String str) {
                    if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 22128, new Class[]{String.class}, Void.TYPE).isSupported) {
                        netDiagnosisActivity.outLog("IP-local: ", str);
                        netDiagnosisActivity.updateStep();
                    }
                }

                public String loadResult() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22127, new Class[0], String.class);
                    if (proxy.isSupported) {
                        return (String) proxy.result;
                    }
                    // A patch on ExternalIpFetcher can supply the local address instead.
                    PatchProxyResult ipProxy = PatchProxy.proxy(new Object[0], null, ExternalIpFetcher.changeQuickRedirect, true, 67236, new Class[0], String.class);
                    if (ipProxy.isSupported) {
                        return (String) ipProxy.result;
                    }
                    // Connecting a UDP socket picks the local address of the outgoing interface.
                    DatagramSocket socket;
                    try {
                        socket = new DatagramSocket();
                        // Connecting a UDP socket sends no packet; it only fixes the route, which
                        // is what lets getLocalAddress return a real interface address.
                        socket.connect(InetAddress.getByName("114.114.114.114"), 53);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure in creating or connecting the socket yields an empty string
                        // for the log.
                        return "";
                    }
                    InetAddress localAddress = socket.getLocalAddress();
                    socket.close();
                    // The address is read before the socket is closed and returned in its textual
                    // form.
                    return localAddress.getHostAddress();
                }
            });
            // Local DNS step: lists the DNS servers reported by DnsConfig.
            list.add(new LatchedStepTask() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void runStep(Object obj) {
                    if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 22133, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        runStep((String) obj);
                    }
                }

                @Override
                public Object preLoad() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22134, new Class[0], Object.class);
                    if (proxy.isSupported) {
                        return proxy.result;
                    }
                    return loadResult();
                }

                public void runStep(String str) {
                    if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 22132, new Class[]{String.class}, Void.TYPE).isSupported) {
                        netDiagnosisActivity.outLog("DNS-local: ", str);
                        netDiagnosisActivity.updateStep();
                    }
                }

                public String loadResult() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22131, new Class[0], String.class);
                    if (proxy.isSupported) {
                        return (String) proxy.result;
                    }
                    String[] servers = DnsConfig.getDnsServers();
                    // Servers are joined one per line; a null array gives the failure message,
                    // while an empty array gives an empty string.
                    return servers != null ? ListUtils.join(Arrays.asList(servers), "\n") : "解析失败";
                }
            });
            // DNS check step: fetches a check page and shows its first HTML table as styled text.
            list.add(new LatchedStepTask() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void runStep(Object obj) {
                    if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 22137, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        // Casts to Spanned, because loadResult() here returns a Spanned built from
                        // HTML.
                        runStep((Spanned) obj);
                    }
                }

                @Override
                public Object preLoad() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22138, new Class[0], Object.class);
                    if (proxy.isSupported) {
                        return proxy.result;
                    }
                    return loadResult();
                }

                public void runStep(Spanned spanned) {
                    if (!PatchProxy.proxy(new Object[]{spanned}, this, changeQuickRedirect, false, 22136, new Class[]{Spanned.class}, Void.TYPE).isSupported) {
                        netDiagnosisActivity.outLog("DNS-check: ", spanned);
                        netDiagnosisActivity.updateStep();
                    }
                }

                public Spanned loadResult() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22135, new Class[0], Spanned.class);
                    if (proxy.isSupported) {
                        return (Spanned) proxy.result;
                    }
                    // A patch on DnsConfig can supply the whole styled result.
                    PatchProxyResult checkProxy = PatchProxy.proxy(new Object[0], null, DnsConfig.changeQuickRedirect, true, 67222, new Class[0], Spanned.class);
                    if (checkProxy.isSupported) {
                        return (Spanned) checkProxy.result;
                    }
                    String str = null;
                    String str2 = null;
                    try {
                        // The check URL may throw IOException; that is printed and leaves the URL
                        // null, which ends the step with "get fetch url failed".
                        str2 = DnsConfig.getCheckUrl();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (str2 == null) {
                        return new SpannedString("get fetch url failed");
                    }
                    try {
                        // Fetch errors are printed and leave the body null.
                        str = HttpFetcher.fetch(str2);
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                    // A null or empty body ends the step with "check server error".
                    if (TextUtils.isEmpty(str)) {
                        return new SpannedString("check server error");
                    }
                    // Newlines are removed because '.' in the table pattern does not match line
                    // terminators, so a table spread over several lines would otherwise never
                    // match.
                    String replaceAll = str.replaceAll("\n", "");
                    // The lazy match stops at the first "table>", so with two tables only the
                    // first is kept.
                    Matcher matcher = Pattern.compile("<table.*?table>").matcher(replaceAll);
                    // With no table found, the whole flattened body is rendered as HTML instead.
                    return Html.fromHtml(matcher.find() ? matcher.group() : replaceAll);
                }
            });
        }
    }

    /**
     * Appends the five checks for one domain; nothing is added if the activity is gone or
     * destroyed.
     */
    private void checkDomainDiagnosis(List<LatchedStepTask> list, @NonNull final String domain) {
        final NetDiagnosisActivity netDiagnosisActivity;
        if (!PatchProxy.proxy(new Object[]{list, domain}, this, changeQuickRedirect, false, 22096, new Class[]{List.class, String.class}, Void.TYPE).isSupported && (netDiagnosisActivity = this.mThreadActivityRef.get()) != null && !netDiagnosisActivity.isDestroyed()) {
            // Title step: writes the domain heading before the domain's results and, unlike the
            // others, does not advance the progress counter.
            list.add(new LatchedStepTask() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Object preLoad() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22141, new Class[0], Object.class);
                    if (proxy.isSupported) {
                        return proxy.result;
                    }
                    return loadResult();
                }

                @Override
                public void runStep(Object obj) {
                    if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 22140, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        runStep((Void) obj);
                    }
                }

                public void runStep(Void result) {
                    if (!PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 22139, new Class[]{Void.class}, Void.TYPE).isSupported) {
                        // Uses the trimmed domain captured from the caller.
                        netDiagnosisActivity.outDomainTitle(domain);
                    }
                }

                public Void loadResult() {
                    return null;
                }
            });
            // Ping step: runs the system ping against the domain and shows every output line.
            list.add(new LatchedStepTask() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void runStep(Object obj) {
                    if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 22144, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        runStep((String) obj);
                    }
                }

                @Override
                public Object preLoad() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22145, new Class[0], Object.class);
                    if (proxy.isSupported) {
                        return proxy.result;
                    }
                    return loadResult();
                }

                public void runStep(String str) {
                    if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 22143, new Class[]{String.class}, Void.TYPE).isSupported) {
                        netDiagnosisActivity.outActionName("Ping");
                        netDiagnosisActivity.outActionLog(str);
                        netDiagnosisActivity.updateStep();
                    }
                }

                public String loadResult() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22142, new Class[0], String.class);
                    if (proxy.isSupported) {
                        return (String) proxy.result;
                    }
                    // Collects every line written to the Output, one per line; this text, not the
                    // Ping.Result, is what the step returns.
                    final StringBuilder sb = new StringBuilder();
                    Output output = new Output() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void write(String str) {
                            if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 22146, new Class[]{String.class}, Void.TYPE).isSupported) {
                                sb.append(str).append("\n");
                            }
                        }
                    };
                    // The completion callback ignores its result, so the round-trip summary is
                    // built but not used here.
                    Ping.Callback callback = new Ping.Callback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void complete(Ping.Result result) {
                        }
                    };
                    // Two patch hooks on Ping's entry points (with and without the count of 10);
                    // when neither applies, the ping is started and run directly below.
                    PatchProxyResult startProxy = PatchProxy.proxy(new Object[]{domain, output, callback}, null, Ping.changeQuickRedirect, true, 67243, new Class[]{String.class, Output.class, Ping.Callback.class}, Task.class);
                    if (!startProxy.isSupported) {
                        PatchProxyResult countProxy = PatchProxy.proxy(new Object[]{domain, 10, output, callback}, null, Ping.changeQuickRedirect, true, 67244, new Class[]{String.class, int.class, Output.class, Ping.Callback.class}, Task.class);
                        if (!countProxy.isSupported) {
                            Ping ping = new Ping(domain, 10, output, callback);
                            // Further patch hooks on the Ping object let a patch replace the run
                            // or supply its Result.
                            if (!PatchProxy.proxy(new Object[0], ping, Ping.changeQuickRedirect, false, 67246, new Class[0], Void.TYPE).isSupported) {
                                PatchProxyResult pingProxy = PatchProxy.proxy(new Object[0], ping, Ping.changeQuickRedirect, false, 67247, new Class[0], Ping.Result.class);
                                Ping.Result result;
                                if (pingProxy.isSupported) {
                                    result = (Ping.Result) pingProxy.result;
                                } else {
                                    // 10 packets of 56 bytes, 200 ms apart.
                                    String[] command = {"ping", "-n", "-i", String.format(Locale.US, "%f", Double.valueOf(200 / 1000.0)), "-s", String.valueOf(56), "-c", String.valueOf(10), domain};
                                    StringBuilder pingLog = new StringBuilder();
                                    BufferedReader reader = null;
                                    Process process = null;
                                    try {
                                        // The command is run as a separate process, so each
                                        // domain's ping holds one pool thread until ping exits.
                                        process = Runtime.getRuntime().exec(command);
                                        reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                                        BufferedReader errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
                                        String line;
                                        // Standard output is read to the end first; each line goes
                                        // to the raw log with a newline and to the Output.
                                        while ((line = reader.readLine()) != null) {
                                            pingLog.append(line);
                                            pingLog.append("\n");
                                            ping.output.write(line);
                                        }
                                        // Error lines follow after standard output and are added
                                        // to the raw log without a newline.
                                        while ((line = errorReader.readLine()) != null) {
                                            pingLog.append(line);
                                            ping.output.write(line);
                                        }
                                        reader.close();
                                        errorReader.close();
                                        // waitFor runs after both streams are drained, so the
                                        // process has already produced all its output.
                                        process.waitFor();
                                    } catch (IOException | InterruptedException e) {
                                        e.printStackTrace();
                                        // An I/O failure or an interrupt, such as from interrupt()
                                        // stopping the pool, leaves a "fail :" line in the step's
                                        // text.
                                        ping.output.write("fail :" + e.getMessage());
                                    } finally {
                                        // The reader is closed and the process destroyed even
                                        // after a failure; errors during this cleanup are only
                                        // printed.
                                        try {
                                            if (reader != null) {
                                                reader.close();
                                            }
                                            if (process != null) {
                                                process.destroy();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // The Result carries the raw log, the ping's address, the
                                    // 56-byte size and the 200 ms interval.
                                    result = new Ping.Result(pingLog.toString(), ping.address, 56, 200);
                                }
                                ping.callback.complete(result);
                            }
                        }
                    }
                    // Returns the Output lines, or an empty string when a patch took over the
                    // ping.
                    return sb.toString();
                }
            });
            // NsLookup step: resolves the domain against the first local DNS server and lists the
            // records.
            list.add(new LatchedStepTask() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void runStep(Object obj) {
                    if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 22102, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        runStep((String) obj);
                    }
                }

                @Override
                public Object preLoad() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22103, new Class[0], Object.class);
                    if (proxy.isSupported) {
                        return proxy.result;
                    }
                    return loadResult();
                }

                public void runStep(String str) {
                    if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 22101, new Class[]{String.class}, Void.TYPE).isSupported) {
                        netDiagnosisActivity.outActionName("NsLookup");
                        netDiagnosisActivity.outActionLog(str);
                        netDiagnosisActivity.updateStep();
                    }
                }

                public String loadResult() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22100, new Class[0], String.class);
                    if (proxy.isSupported) {
                        return (String) proxy.result;
                    }
                    final StringBuilder sb = new StringBuilder();
                    // Same line collector as the ping step; its text is the step's result.
                    Output output = new Output() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void write(String str) {
                            if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 22104, new Class[]{String.class}, Void.TYPE).isSupported) {
                                sb.append(str).append("\n");
                            }
                        }
                    };
                    NsLookup.Callback callback = new NsLookup.Callback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void complete(NsLookup.Result result) {
                        }
                    };
                    // Two patch hooks on NsLookup's entry points; the lookup below runs only when
                    // neither applies.
                    if (!PatchProxy.proxy(new Object[]{domain, output, callback}, null, NsLookup.changeQuickRedirect, true, 67240, new Class[]{String.class, Output.class, NsLookup.Callback.class}, Void.TYPE).isSupported
                            && !PatchProxy.proxy(new Object[]{domain, null, output, callback}, null, NsLookup.changeQuickRedirect, true, 67241, new Class[]{String.class, String.class, Output.class, NsLookup.Callback.class}, Void.TYPE).isSupported) {
                        // Query the first local DNS server.
                        String[] servers = DnsConfig.getDnsServers();
                        String server;
                        // Only the first server is used; a null or empty list leaves the server
                        // null.
                        if (servers != null && servers.length >= 1) {
                            server = servers[0];
                        } else {
                            server = null;
                        }
                        NsLookup lookup = new NsLookup(domain, server, output, callback);
                        if (!PatchProxy.proxy(new Object[0], lookup, NsLookup.changeQuickRedirect, false, 67242, new Class[0], Void.TYPE).isSupported) {
                            // With no server, the step reports only the failure line.
                            if (server == null) {
                                output.write("fail to get server ip");
                            } else {
                                // The first line names the domain and the server queried.
                                output.write("nslookup " + domain + " @" + server);
                                DnsResolver resolver;
                                try {
                                    // A server string that cannot be turned into an address
                                    // completes with code -1 and returns the lines gathered so
                                    // far.
                                    resolver = new DnsResolver(InetAddress.getByName(server));
                                } catch (UnknownHostException e) {
                                    NsLookup.Result result = new NsLookup.Result(-1, 0, null, null);
                                    lookup.output.write("nslookup server invalid");
                                    lookup.callback.complete(result);
                                    return sb.toString();
                                }
                                try {
                                    // Elapsed time covers only the resolve call, in milliseconds,
                                    // and is narrowed to int for the Result.
                                    long startTime = System.currentTimeMillis();
                                    DnsRecord[] records = resolver.resolve(domain);
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    // Each record is written on its own line through its
                                    // toString().
                                    for (DnsRecord record : records) {
                                        lookup.output.write(record.toString());
                                    }
                                    lookup.callback.complete(new NsLookup.Result(0, (int) elapsed, records, null));
                                } catch (IOException e) {
                                    lookup.output.write("fail: " + e.getMessage());
                                    e.printStackTrace();
                                    lookup.callback.complete(new NsLookup.Result(-3, 0, null, null));
                                }
                            }
                        }
                    }
                    return sb.toString();
                }
            });
            // TCP ping step: times TCP connections to the domain on the web ports.
            list.add(new LatchedStepTask() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void runStep(Object obj) {
                    if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 22107, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        runStep((String) obj);
                    }
                }

                @Override
                public Object preLoad() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22108, new Class[0], Object.class);
                    if (proxy.isSupported) {
                        return proxy.result;
                    }
                    return loadResult();
                }

                public void runStep(String str) {
                    if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 22106, new Class[]{String.class}, Void.TYPE).isSupported) {
                        netDiagnosisActivity.outActionName("TcpPing");
                        netDiagnosisActivity.outActionLog(str);
                        netDiagnosisActivity.updateStep();
                    }
                }

                public String loadResult() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22105, new Class[0], String.class);
                    if (proxy.isSupported) {
                        return (String) proxy.result;
                    }
                    final StringBuilder sb = new StringBuilder();
                    Output output = new Output() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void write(String str) {
                            if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 22109, new Class[]{String.class}, Void.TYPE).isSupported) {
                                sb.append(str).append("\n");
                            }
                        }
                    };
                    // The callback is empty; only the text written to the Output is reported.
                    TcpPing.Callback callback = new TcpPing.Callback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void complete(TcpPing.Result result) {
                        }
                    };
                    // Two patch hooks on TcpPing's entry points; the direct runs below happen only
                    // when neither applies.
                    PatchProxyResult startProxy = PatchProxy.proxy(new Object[]{domain, output, callback}, null, TcpPing.changeQuickRedirect, true, 67252, new Class[]{String.class, Output.class, TcpPing.Callback.class}, Task.class);
                    if (!startProxy.isSupported) {
                        PatchProxyResult countProxy = PatchProxy.proxy(new Object[]{domain, 3, output, callback}, null, TcpPing.changeQuickRedirect, true, 67253, new Class[]{String.class, int.class, Output.class, TcpPing.Callback.class}, Task.class);
                        if (!countProxy.isSupported) {
                            // Three connects each to port 80 and port 443.
                            TcpPing httpPing = new TcpPing(domain, 80, 3, output);
                            // Both probes write to the same Output and run one after the other on
                            // this pool thread, so all port 80 lines come before the port 443
                            // lines.
                            TcpPing httpsPing = new TcpPing(domain, 443, 3, output);
                            httpPing.run();
                            httpsPing.run();
                        }
                    }
                    // Returns the collected lines, or an empty string when a patch took over.
                    return sb.toString();
                }
            });
            // Trace route step: walks the path to the domain one TTL at a time with the system
            // ping and lists each hop.
            list.add(new LatchedStepTask() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void runStep(Object obj) {
                    if (!PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 22112, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        runStep((String) obj);
                    }
                }

                @Override
                public Object preLoad() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22113, new Class[0], Object.class);
                    if (proxy.isSupported) {
                        return proxy.result;
                    }
                    return loadResult();
                }

                public void runStep(String str) {
                    if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 22111, new Class[]{String.class}, Void.TYPE).isSupported) {
                        netDiagnosisActivity.outActionName("TraceRoute");
                        netDiagnosisActivity.outActionLog(str);
                        netDiagnosisActivity.updateStep();
                    }
                }

                public String loadResult() {
                    // Set once the target answers or the trace cannot go on; it ends the loop
                    // below.
                    boolean finished = false;
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22110, new Class[0], String.class);
                    if (proxy.isSupported) {
                        return (String) proxy.result;
                    }
                    final StringBuilder sb = new StringBuilder();
                    LDNetTraceRoute lDNetTraceRoute = new LDNetTraceRoute();
                    // Each hop line is appended to the step's text; the finished callback does
                    // nothing.
                    lDNetTraceRoute.listener = new LDNetTraceRoute.LDNetTraceRouteListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void OnNetTraceUpdated(String str) {
                            if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 22114, new Class[]{String.class}, Void.TYPE).isSupported) {
                                sb.append(str).append("\n");
                            }
                        }

                        @Override
                        public void OnNetTraceFinished() {
                        }
                    };
                    // A patch on LDNetTraceRoute can replace the trace for this host.
                    if (!PatchProxy.proxy(new Object[]{domain}, lDNetTraceRoute, LDNetTraceRoute.changeQuickRedirect, false, 67237, new Class[]{String.class}, Void.TYPE).isSupported) {
                        // The trace starts at TTL 1.
                        LDNetTraceRoute.TraceTask traceTask = lDNetTraceRoute.new TraceTask(domain, 1);
                        // A patch can also replace the trace loop for this task.
                        if (!PatchProxy.proxy(new Object[]{traceTask}, lDNetTraceRoute, LDNetTraceRoute.changeQuickRedirect, false, 67239, new Class[]{LDNetTraceRoute.TraceTask.class}, Void.TYPE).isSupported) {
                            // The IP pattern matches a dotted IPv4 address after "From " (a router
                            // reporting the expired TTL); the host pattern matches the text
                            // between "from " and ": icmp_seq=1 ttl=" (the target's reply); the
                            // time pattern takes text after "time=" up to the first "ms".
                            Pattern fromIpPattern = Pattern.compile("(?<=From )(?:[0-9]{1,3}\\.){3}[0-9]{1,3}");
                            Pattern fromHostPattern = Pattern.compile("(?<=from ).*(?=: icmp_seq=1 ttl=)");
                            Pattern timePattern = Pattern.compile("(?<=time=).*?ms");
                            BufferedReader reader = null;
                            Process process = null;
                            int timeoutCount = 0;
                            try {
                                // Ping with a growing TTL until the target answers, 30 hops pass or 3 hops time out.
                                while (!finished && traceTask.ttl < 30 && timeoutCount < 3) {
                                    String pingOutput = "";
                                    // One packet whose TTL is the current hop number, so it
                                    // expires at that hop unless it reaches the target first.
                                    String[] command = {"ping", "-c", "1", "-t", String.valueOf(traceTask.ttl), String.valueOf(traceTask.host)};
                                    process = Runtime.getRuntime().exec(command);
                                    reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                                    String line;
                                    // Output lines are joined with no separator, so the patterns
                                    // match over the whole reply as one string.
                                    while ((line = reader.readLine()) != null) {
                                        pingOutput = pingOutput + line;
                                    }
                                    reader.close();
                                    process.waitFor();
                                    Matcher matcher = fromIpPattern.matcher(pingOutput);
                                    StringBuilder hopLog = new StringBuilder(256);
                                    if (matcher.find()) {
                                        // An intermediate router answered; ping it directly for the round-trip time.
                                        String hopIp = matcher.group();
                                        // pingHop pings the router's address directly, since the
                                        // expired-TTL reply carries no round-trip time.
                                        String hopPing = lDNetTraceRoute.pingHop(lDNetTraceRoute.new Hop(hopIp));
                                        // An empty result from pingHop skips this branch and ends
                                        // the trace with an error line.
                                        if (hopPing.length() != 0) {
                                            Matcher timeMatcher = timePattern.matcher(hopPing);
                                            if (timeMatcher.find()) {
                                                // For "time=12.3 ms" the lazy match keeps "12.3 ms";
                                                // the line reads hop, address and time separated by
                                                // tabs.
                                                String time = timeMatcher.group();
                                                hopLog.append(traceTask.ttl);
                                                hopLog.append("\t\t");
                                                hopLog.append(hopIp);
                                                hopLog.append("\t\t");
                                                hopLog.append(time);
                                                hopLog.append("\t");
                                            } else {
                                                hopLog.append(traceTask.ttl);
                                                hopLog.append("\t\t");
                                                hopLog.append(hopIp);
                                                hopLog.append("\t\t timeout \t");
                                                timeoutCount++;
                                            }
                                            lDNetTraceRoute.listener.OnNetTraceUpdated(hopLog.toString());
                                            // Moves to the next hop and skips the finished flag
                                            // below.
                                            traceTask.ttl++;
                                            continue;
                                        }
                                        // The direct ping gave no output at all, so an error line
                                        // is logged and the trace then ends.
                                        hopLog.append("unknown host or network error\n");
                                        lDNetTraceRoute.listener.OnNetTraceUpdated(hopLog.toString());
                                    } else {
                                        Matcher hostMatcher = fromHostPattern.matcher(pingOutput);
                                        // With neither a router nor a target reply, empty output
                                        // means the host could not be reached at all, which ends
                                        // the trace.
                                        if (!hostMatcher.find()) {
                                            if (pingOutput.length() == 0) {
                                                hopLog.append("unknown host or network error\t");
                                                finished = true;
                                            } else {
                                                hopLog.append(traceTask.ttl);
                                                hopLog.append("\t\t timeout \t");
                                                traceTask.ttl++;
                                                timeoutCount++;
                                            }
                                            lDNetTraceRoute.listener.OnNetTraceUpdated(hopLog.toString());
                                            continue;
                                        }
                                        // The target itself answered.
                                        String host = hostMatcher.group();
                                        Matcher timeMatcher = timePattern.matcher(pingOutput);
                                        // If the reply has no "time=" field nothing is logged for
                                        // this hop, but the trace still ends.
                                        if (timeMatcher.find()) {
                                            String time = timeMatcher.group();
                                            hopLog.append(traceTask.ttl).append("\t\t").append(host).append("\t\t").append(time).append("\t");
                                            lDNetTraceRoute.listener.OnNetTraceUpdated(hopLog.toString());
                                        }
                                    }
                                    // Reached after a target reply or a failed direct hop ping;
                                    // either way the trace stops.
                                    finished = true;
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            } finally {
                                // Closes the last reader and destroys the last process; any error
                                // during cleanup, including a missing process, is swallowed.
                                try {
                                    if (reader != null) {
                                        reader.close();
                                    }
                                    process.destroy();
                                } catch (Exception e) {
                                    // Cleanup failures are ignored.
                                }
                            }
                            // Called once the loop ends, whatever the reason; the listener here
                            // does nothing on it.
                            lDNetTraceRoute.listener.OnNetTraceFinished();
                        }
                    }
                    // Returns one line per logged hop, or an empty string when a patch took over.
                    return sb.toString();
                }
            });
        }
    }
}
