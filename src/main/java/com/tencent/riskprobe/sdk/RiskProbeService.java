/*
 * Client for a device risk-probe service, kept as one shared instance. init stores the context,
 * builds the service and TuringFdService endpoints from an optional base URL, and resets cached
 * state. setToken records the caller's initial token and, when needed, starts a key request and a
 * background device-ID fetch. getTYID checks the cached token, public key, open ID and device
 * token in turn; when the device token is missing or expired, it sends an encrypted upload of
 * collected device information. Each HTTP request runs on an HttpRequestThread whose result comes
 * back through onResponse, which updates the shared fields. Request failures and device-ID fetch
 * failures count toward one retry counter that triggers an abnormal-state report.
 */
package com.tencent.riskprobe.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.turingfd.sdk.pri.TuringFdConfig;
import com.tencent.turingfd.sdk.pri.TuringFdService;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class RiskProbeService implements HttpResponseListener {
    private final String logTag = "risk-probe";

    /**
     * Boxed constant that gates every verbose log call; only the unknown-command warning and the
     * device-ID thread's logs are written regardless of it.
     */
    private static final Boolean DEBUG = false;

    /**
     * Stays null until init runs, so init must come before setToken, getTYID or any request,
     * because each of them passes this context on.
     */
    public Context context;
    /**
     * Volatile so that the double-checked locking in getInstance never publishes a half-built
     * instance to another thread.
     */
    private static volatile RiskProbeService instance = null;

    public static int getVersionInt() {
        return 1;
    }

    /**
     * The first check skips the lock once the instance exists; the second check, inside the lock,
     * stops two racing callers from each creating one.
     */
    public static RiskProbeService getInstance() {
        if (instance == null) {
            synchronized (RiskProbeService.class) {
                if (instance == null) {
                    instance = new RiskProbeService();
                }
            }
        }
        return instance;
    }

    private RiskProbeService() {
        this.resetState();
    }

    /**
     * Result handed back by getTYID: an error code, a device token, and the token's remaining
     * lifetime in seconds (not an absolute time).
     */
    public interface ITianyuID {

        int getErrorCode();

        void setErrorCode(int errorCode);

        long getExpiredTime();

        void setExpiredTime(long expiredTime);

        String getDevToken();

        void setDevToken(String devToken);
    }


    ///////华丽的分割线 内部实现/////////////////////////////////////////////////////////////////////
    private String token;
    /**
     * Absolute expiry in epoch milliseconds, computed in onResponse from the server's lifetime in
     * seconds.
     */
    private long tokenExpireTime;
    /**
     * PEM text including the BEGIN and END lines; getTYID strips those lines before use.
     */
    private String publicKey;
    private String keyId;
    /**
     * Open ID ticket from the TuringFdService device-ID call, written by TuringDidFetchThread.
     */
    private String turingOpenId;
    private long turingOpenIdExpireTime;
    private String devToken;
    private long devTokenExpireTime;
    /**
     * Token supplied through setToken; it is sent whenever the server-issued token is empty or
     * expired.
     */
    private String initToken;
    private int turingErrorCode;
    private String baseUrl;
    /**
     * Shared by getkey failures, upload failures and failed device-ID fetches, so failures of
     * different kinds add up together.
     */
    private int retryCount;
    /**
     * Set only when init receives a non-empty base URL; the URL builders read it only when baseUrl
     * is non-empty.
     */
    private String apiUrl;
    private String tsUrl;

    /**
     * For example, base "api" gives an apiUrl of "api/ty/v1/" and so "api/ty/v1/getkey"; with no
     * base URL, the fixed default endpoint is used instead.
     */
    private String buildGetKeyUrl() {
        String url = "";
        if (this.baseUrl.length() > 0) {
            if (this.apiUrl.endsWith("/")) {
                url = this.apiUrl + "getkey";
            } else {
                url = this.apiUrl + "/getkey";
            }
        } else {
            url = "https://tyrp.api.qcloud.com/getkey";
        }
        return url;
    }

    /**
     * Sets every expiry to the current time, so all cached tokens count as expired right away and
     * the next setToken or getTYID fetches fresh ones; context, apiUrl and tsUrl are left as they
     * are.
     */
    private void resetState() {
        this.retryCount = 0;
        this.baseUrl = "";
        this.turingErrorCode = 0;
        this.turingOpenId = "";
        this.turingOpenIdExpireTime = System.currentTimeMillis();
        this.initToken = "";
        this.token = "";
        this.tokenExpireTime = System.currentTimeMillis();
        this.publicKey = "";
        this.keyId = "";
        this.baseUrl = "";
        this.devToken = "";
        this.devTokenExpireTime = System.currentTimeMillis();
    }

    public void init(Context appContext, String baseUrl) {
        this.context = appContext;
        // Preferences file shared with the upload handler, which stores the returned encrypted
        // data under another key in it.
        SharedPreferences preferences = appContext.getSharedPreferences("tianyurp", 0);
        // On the first run only, a random UUID is stored; the flag is committed right after, so
        // later inits keep that same UUID.
        if (preferences.getBoolean("first_run", true)) {
            preferences.edit().putString("ty_uuid", UUID.randomUUID().toString()).commit();
            preferences.edit().putBoolean("first_run", false).commit();
        }
        // Runs after the preference work and clears any tokens from an earlier init, so calling
        // init again starts from an empty state.
        this.resetState();
        if (DEBUG){
            Log.i(logTag, "用户调用初始化接口:init");
        }
        String tsUrl = "";
        String uploadURL = "";
        TuringFdConfig.Builder builder = TuringFdConfig.newBuilder(appContext, "");
        // With an empty or null base URL, tsUrl and apiUrl are not assigned and the builder gets
        // no host URL, so TuringFdService keeps its own default.
        if (!TextUtils.isEmpty(baseUrl)) {
            this.baseUrl = baseUrl;   //用户传进来的base url
            if (this.baseUrl.length() > 0) {
                if (this.baseUrl.endsWith("/")) {
                    // For example, base "api/" becomes "api/ts/v1/"; the ending slash decides
                    // whether a separator is added.
                    tsUrl = this.baseUrl + "ts/v1/";
                } else {
                    tsUrl = this.baseUrl + "/ts/v1/";
                }
            } else {
                tsUrl = "";       //用户不传递就使用图灵的默认url
            }
            this.tsUrl = tsUrl;

            if (this.baseUrl.length() > 0) {
                if (this.baseUrl.endsWith("/")) {
                    // The service API path, "ty/v1/", sits under the same base as the
                    // TuringFdService path.
                    uploadURL = this.baseUrl + "ty/v1/";
                } else {
                    uploadURL = this.baseUrl + "/ty/v1/";
                }
            } else {
                uploadURL = "";
            }
            this.apiUrl = uploadURL;

            if (DEBUG){
                Log.i(logTag, "用户传入url:" + this.baseUrl + ",图灵盾url:" + this.tsUrl + ",指纹计算服务url:" + this.apiUrl);
            }
            builder = builder.hostUrl(this.tsUrl);
        }
        TuringFdConfig config = builder.build();
        // Configures TuringFdService once per init call; the device-ID fetch depends on this
        // having run.
        TuringFdService.init(config);
    }

    @Override
    public int onResponse(final String command, final int errcode, String response) {
        if (DEBUG) {
            Log.i(logTag, "sdk请求返回:" + response);
        }
        try {
            switch (command) {
                case "getkey":
                    // A transport failure increases the shared counter, and the fourth one in a
                    // row sends an abnormal report and resets the count to zero.
                    if (errcode != 0) {
                        this.retryCount++;
                        if (this.retryCount > 3) {
                            this.reportAbnormal();
                            this.retryCount = 0;
                        }
                        return errcode;
                    } else {
                        // Any parse failure, such as a missing field, throws into the outer catch,
                        // so the cached state stays unchanged.
                        JSONObject jsonObject = new JSONObject(response);
                        int httpCode = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");
                        // Fields are applied only when the server code is 0; msg is read, which
                        // makes it a required field, but its value is not used.
                        if (httpCode == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            if (null != data) {

                                String mtoken = data.getString("Token");
                                long expireTime = data.getInt("ExpireTime");
                                String keyid = data.getString("KeyId");
                                String pubKey = data.getString("PubKey");

                                // Empty values never overwrite cached ones, so a partial reply
                                // keeps the old token and key id.
                                if (!TextUtils.isEmpty(mtoken)) this.token = mtoken;

                                if (!TextUtils.isEmpty(keyid)) {
                                    this.keyId = keyid;
                                    if (DEBUG) Log.i(logTag, "设置 keyid:" + keyid);

                                }

                                if (expireTime > 0) {
                                    // The lifetime is in seconds; for example, 3600 gives an
                                    // expiry 3,600,000 ms after now, and the multiplication is
                                    // done in long.
                                    this.tokenExpireTime = System.currentTimeMillis() + expireTime * 1000;
                                    if (DEBUG) Log.i(logTag, "设置mTokenExpireTime:" + String.format("%d", this.tokenExpireTime));
                                }

                                // A key is accepted only in full PEM form; anything else leaves
                                // the earlier key, so getTYID may keep asking for a key.
                                if (!TextUtils.isEmpty(pubKey) && RiskProbeService.isPemPublicKey(pubKey)) {
                                    this.publicKey = pubKey;

                                    if (DEBUG) Log.i(logTag, "设置 mPublicKey:" + pubKey);
                                }
                            }
                        }
                    }
                    break;
                case "upload":
                    if (errcode != 0) {
                        this.retryCount++;
                        if (this.retryCount > 3) {
                            this.reportAbnormal();
                            this.retryCount = 0;
                        }
                        return errcode;
                    } else {
                        JSONObject jsonObject = new JSONObject(response);
                        int httpCode = jsonObject.getInt("code");
                        String msg = jsonObject.getString("msg");
                        if (httpCode == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            if (null != data) {

                                String mtoken = data.getString("Token");
                                // Token and device-token lifetimes are both in seconds and are
                                // converted to absolute epoch milliseconds in the same way as for
                                // getkey.
                                long expireTime = data.getInt("ExpireTime");
                                String devtoken = data.getString("DevToken");
                                long dtokenexpiretime = data.getInt("DevTokenExpireTime");
                                String pubKey = data.getString("PubKey");
                                String keyid = data.getString("KeyId");
                                // EncryptedData from the upload reply is kept as-is in the shared
                                // preferences file under "android_keychain".
                                String heapKey = data.getString("EncryptedData");

                                if (!TextUtils.isEmpty(mtoken)) this.token = mtoken;

                                if (expireTime > 0) {
                                    this.tokenExpireTime = System.currentTimeMillis() + expireTime * 1000;
                                }

                                if (!TextUtils.isEmpty(devtoken)) this.devToken = devtoken;

                                if (dtokenexpiretime > 0) {
                                    this.devTokenExpireTime = System.currentTimeMillis() + dtokenexpiretime * 1000;
                                }

                                if (!TextUtils.isEmpty(keyid)) this.keyId = keyid;

                                if (!TextUtils.isEmpty(pubKey) && RiskProbeService.isPemPublicKey(pubKey)) {
                                    this.publicKey = pubKey;
                                }

                                //保存heapkey到本地
                                if (!TextUtils.isEmpty(heapKey)) {
                                    DeviceInfoProvider dp = DeviceInfoProvider.getInstance(this.context);
                                    // The preferences come from the context that ContextHolder
                                    // holds for the provider's context, not directly from
                                    // this.context.
                                    SharedPreferences preferences = ContextHolder.getInstance(dp.context).context
                                            .getSharedPreferences("tianyurp", 0);
                                    if (preferences != null) {
                                        try {
                                            preferences.edit().putString("android_keychain", heapKey).commit();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }


                            }
                        }
                    }
                    break;
                // Replies to abnormal reports are ignored; a failed report does not touch
                // retryCount, so reporting never loops.
                case "abnd":
                    break;
                default:
                    Log.w(logTag, "unknown http command.");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return errcode;
    }

    /**
     * Both markers must include their trailing newline; text without the final newline fails this
     * check.
     */
    private static boolean isPemPublicKey(String pubKey) {
        return pubKey.startsWith("-----BEGIN PUBLIC KEY-----\n") && pubKey.endsWith("-----END PUBLIC KEY-----\n");
    }

    /**
     * Static accessors take the instance explicitly and are used by TuringDidFetchThread to read
     * and write the open-ID state.
     */
    public static String getTuringOpenId(RiskProbeService rp) {
        return rp.turingOpenId;
    }

    public static long getTuringOpenIdExpireTime(RiskProbeService rp) {
        return rp.turingOpenIdExpireTime;
    }

    public static int getTuringErrorCode(RiskProbeService rp) {
        return rp.turingErrorCode;
    }

    public static int setTuringErrorCode(RiskProbeService rp, int turingErrorCode) {
        rp.turingErrorCode = turingErrorCode;
        return turingErrorCode;
    }

    public static long setTuringOpenIdExpireTime(RiskProbeService rp, long turingOpenIdExpireTime) {
        rp.turingOpenIdExpireTime = turingOpenIdExpireTime;
        return turingOpenIdExpireTime;
    }

    public static String setTuringOpenId(RiskProbeService rp, String turingOpenId) {
        rp.turingOpenId = turingOpenId;
        return turingOpenId;
    }

    public static int getRetryCount(RiskProbeService rp) {
        return rp.retryCount;
    }

    /**
     * Returns the value from before the increment; callers read the new value through
     * getRetryCount.
     */
    public static int incrementRetryCount(RiskProbeService rp) {
        return rp.retryCount++;
    }

    public static int resetRetryCount(RiskProbeService rp) {
        rp.retryCount = 0;
        return 0;
    }

    /**
     * Asynchronous: the new token, key id and public key show up only after onResponse handles the
     * "getkey" reply.
     */
    private void requestKey() {
        JSONObject requestObject = new JSONObject();
        try {
            String tempToken = "";
            // A server token that is still valid is preferred; otherwise the caller's initial
            // token from setToken is sent, which may be empty.
            if (!TextUtils.isEmpty(this.token) && this.tokenExpireTime > System.currentTimeMillis()) {
                tempToken = this.token;

            } else {
                tempToken = this.initToken;
            }
            requestObject.put("Token", tempToken);
            requestObject.put("RequestId", UUID.randomUUID().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequestThread httpRequestThread = new HttpRequestThread(this.context, this);
        httpRequestThread.setRequest("getkey", this.buildGetKeyUrl(), requestObject.toString());
        httpRequestThread.start();
    }


    /**
     * Sends a report with no records and all counts zero, carrying the current token, the initial
     * token and the provider's SDK id.
     */
    private void reportAbnormal() {
        JSONObject jsonObject = new JSONObject();
        HttpRequestThread httpRequestThread = null;
        String url = "";

        try {
            jsonObject.put("Token", this.token);
            jsonObject.put("RequestId", UUID.randomUUID().toString());//"xx-xx-xx-xx-xx"
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("records", new JSONArray());
            jsonObject2.put("cnt", 0);
            jsonObject2.put("page_size", 0);
            jsonObject2.put("page_cnt", 0);
            jsonObject2.put("page_no", 0);

            jsonObject2.put("initToken", this.initToken);

            DeviceInfoProvider dp = DeviceInfoProvider.getInstance(this.context);

            jsonObject2.put("SDKID", dp.sdkId);

            jsonObject.put("Data", jsonObject2);
            httpRequestThread = new HttpRequestThread(this.context, this);
            if (this.baseUrl.length() > 0) {
                // Builds the URL like buildGetKeyUrl, but with the "abnd" path.
                if (this.apiUrl.endsWith("/")) {
                    url = this.apiUrl + "abnd";
                } else {
                    url = this.apiUrl + "/abnd";
                }
            } else {
                url = "https://tyrp.api.qcloud.com/abnd";
            }

            httpRequestThread.setRequest("abnd", url, jsonObject.toString());
            httpRequestThread.start();
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Every call starts a new thread, so repeated calls can run several fetches at the same time.
     */
    private void fetchTuringDid() {
        Thread t = new TuringDidFetchThread(this.context);
        t.start();
    }

    /**
     * Runs the blocking TuringFdService device-ID call off the caller's thread and stores the
     * result in the outer instance.
     */
    public final class TuringDidFetchThread extends Thread {
        private Context context;

        public TuringDidFetchThread(Context context) {
            this.context = context;
        }

        @Override
        public final void run() {
            TuringFdService.ITuringDID idObject = TuringFdService.getTuringDID(this.context);
            setTuringErrorCode(RiskProbeService.this, idObject.getErrorCode());
            Log.i(logTag, String.format("get turing DID error code: %d", getTuringErrorCode(RiskProbeService.this)));
            if (idObject.getErrorCode() == 0) {
                setTuringOpenId(RiskProbeService.this, idObject.getOpenIdTicket());
                // The expiry timestamp is treated as seconds and turned into an absolute
                // epoch-millisecond time; 1000L keeps the product in long.
                setTuringOpenIdExpireTime(RiskProbeService.this, System.currentTimeMillis() + idObject.getExpiredTimestamp() * 1000L);
                Log.i(logTag, String.format("ticket expired: %d", getTuringOpenIdExpireTime(RiskProbeService.this)));
            } else {
                incrementRetryCount(RiskProbeService.this);
                // Shares the retry counter with HTTP failures, so mixed failures together reach
                // the reporting threshold.
                if (getRetryCount(RiskProbeService.this) > 3) {
                    triggerAbnormalReport(RiskProbeService.this);
                    resetRetryCount(RiskProbeService.this);
                }
            }
        }
    }

    public static void triggerAbnormalReport(RiskProbeService rp) {
        rp.reportAbnormal();
    }

    /**
     * token must not be null, since its length is read; an empty token leaves the earlier initial
     * token in place.
     */
    public void setToken(String token) {

        if (DEBUG) Log.i(logTag, "call token接口:setToken:" + token);

        if (token.length() > 0) this.initToken = token;

        DeviceInfoProvider.getInstance(this.context);

        // A key request is sent when the server token is empty, expired, or no public key is
        // cached yet.
        if (TextUtils.isEmpty(this.token) || this.tokenExpireTime < System.currentTimeMillis() || (TextUtils.isEmpty(this.publicKey))) {
            if (DEBUG) Log.i(logTag, "获取key");
            this.requestKey();
        }

        //判断mTuringOpenId进行逻辑处理
        if (DEBUG) Log.i(logTag, "判断图灵盾的mTuringOpenId:" + this.turingOpenId + "mTuringOpenIdExpireTime:" + this.turingOpenIdExpireTime);
        // The device-ID fetch runs when there is no open ID or the old one has expired; it runs on
        // its own thread, so this method does not wait.
        if (TextUtils.isEmpty(turingOpenId) || (this.turingOpenIdExpireTime < System.currentTimeMillis())) {

            this.fetchTuringDid();

        }
    }


    /**
     * Checks run in a fixed order, and each failure sets its own code and starts the matching
     * refresh: -8002 no token, -8003 expired token, -8004 key not PEM, -8001 no open ID. When the
     * device token is missing or expired, an upload is sent; after that, -8006 means no device
     * token and -8007 means expired, with the later check overwriting the earlier code.
     */
    public ITianyuID getTYID() {
        boolean needsSleep = false;
        ITianyuID result = TianyuIdFactory.create();
        try {

            if (!TextUtils.isEmpty(this.token)) {
                if (this.tokenExpireTime < System.currentTimeMillis()) {
                    //尝试获取key
                    result.setErrorCode(-8003); //token过期，需要获取key
                    if (DEBUG) Log.i(logTag, "mTokenExpireTime:" + this.tokenExpireTime + ", System.currentTimeMillis():" + System.currentTimeMillis());
                    // The refresh is asynchronous, so this call reports the error and a later call
                    // may succeed.
                    this.requestKey();
                } else if (!RiskProbeService.isPemPublicKey(publicKey)) {
                    if (DEBUG) Log.i(logTag, "invalid mPublicKey:" + this.publicKey);
                    result.setErrorCode(-8004); //公钥不正确，需要获取key
                    this.requestKey();
                } else if (!TextUtils.isEmpty(this.turingOpenId)) {
                    if (TextUtils.isEmpty(this.devToken) || this.devTokenExpireTime < System.currentTimeMillis()) {
                        if (DEBUG) Log.i(logTag, "getDevToken run");
                        DeviceInfoProvider dp = DeviceInfoProvider.getInstance(this.context);
                        Map<String, String> deviceInfoMap = dp.collectDeviceInfo();

                        JSONObject param = new JSONObject();
                        //开始构建加密信息
                        JSONObject EncInfo = new JSONObject(deviceInfoMap);
                        JSONObject EncInfo2 = new JSONObject();
                        JSONObject encSubObject = new JSONObject();
                        JSONArray encSubObjectInfoTypes = new JSONArray();
                        JSONArray otherInfos = new JSONArray();
                        JSONArray infoTypes = new JSONArray();
                        try {
                            String tempToken;
                            if(!this.token.isEmpty() && (this.tokenExpireTime > System.currentTimeMillis())){
                                tempToken = this.token;

                            }else {
                                tempToken = this.initToken;
                            }
                            param.put("Token", tempToken);
                            param.put("KeyId", this.keyId);
                            param.put("RequestId", UUID.randomUUID().toString());
                            param.put("DevToken", this.devToken);
                            otherInfos.put(this.turingOpenId);
                            param.put("OtherInfos", otherInfos);
                            EncInfo2.put("KvDatas", EncInfo);
                            if (DEBUG){
                                Log.i(logTag, "探针信息:" + EncInfo.toString());
                            }

                            new JSONArray(deviceInfoMap.keySet());
                            // EncInfo2 is encoded by ByteStringEncoder and put in DataFields
                            // inside the RSA-encrypted object.
                            encSubObjectInfoTypes.put(ByteStringEncoder.encode(EncInfo2.toString().getBytes()));

                            encSubObject.put("DataFields", encSubObjectInfoTypes);
                            infoTypes.put("2");
                            encSubObject.put("OtherInfo", infoTypes);
                            // Random 16-character key: for example, UUID
                            // 123e4567-e89b-12d3-a456-426614174000 without dashes gives
                            // 123e4567e89b12d3.
                            String encodedKey = UUID.randomUUID().toString().replaceAll("-", "").substring(0, 16);
                            encSubObject.put("EncodeKey", encodedKey);
                            try {
                                // The PEM header and footer, with their newlines, are removed to
                                // leave the base64 body that encryptWithPublicKey expects; if
                                // encryption fails, EncInfo becomes an empty string rather than
                                // stopping the upload.
                                param.put("EncInfo", encryptWithPublicKey(encSubObject.toString(), this.publicKey.replaceAll("-----BEGIN PUBLIC KEY-----\n", "").replaceAll("-----END PUBLIC KEY-----\n", "")));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ProbePayload payload = new ProbePayload();
                            // The same random string is both key and IV for the ProbeInfo cipher,
                            // and the server receives it only inside the RSA-encrypted EncInfo.
                            payload.iv = encodedKey;
                            payload.key = encodedKey;
                            payload.flag = false;
                            String probeInfo = payload.encrypt(EncInfo2.toString());

                            byte[] probeInfoData;
                            probeInfoData = PayloadCompressor.compress(probeInfo);
                            // ProbeInfo is the encrypted text, compressed, then base64-encoded
                            // with default flags.
                            probeInfo = Base64.encodeToString(probeInfoData, 0);
                            param.put("ProbeInfo", probeInfo);
                            if (DEBUG) {
                                Log.i(logTag, "上传upload参数:" + param.toString());
                            }
                            //开始上传
                            HttpRequestThread httpRequestThread = new HttpRequestThread(this.context, this);
                            String url = "";
                            if (this.baseUrl.length() > 0) {
                                if (this.apiUrl.endsWith("/")) {
                                    url = this.apiUrl + "upload";
                                } else {
                                    url = this.apiUrl + "/upload";
                                }
                            } else {
                                url = "https://tyrp.api.qcloud.com/upload";
                            }
                            httpRequestThread.setRequest("upload", url, param.toString());
                            httpRequestThread.start();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Set only when an upload was started, so that the wait below gives
                        // onResponse time to store the new device token.
                        needsSleep = true;
                    } else {
                        if (DEBUG) Log.i(logTag, "getDevToken not run!");
                    }

                    if (needsSleep) {
                        // Fixed one-second wait; if the reply is slower, the checks below still
                        // see the old device token and report -8006 or -8007.
                        Thread.sleep(1000);
                    }
                    if (TextUtils.isEmpty(this.devToken)) {
                        if (DEBUG)  Log.i(logTag, "mDevToken empty");
                        result.setErrorCode(-8006);
                    }
                    if (this.devTokenExpireTime < System.currentTimeMillis()) {
                        if (DEBUG) Log.i(logTag, "1,mTokenExpireTime:" + this.tokenExpireTime + ", System.currentTimeMillis():" + System.currentTimeMillis());
                        result.setErrorCode(-8007);
                    }

                    if (0 == result.getErrorCode()) {
                        if (DEBUG) Log.i(logTag, "is ok");
                        result.setDevToken(this.devToken);
                        // Remaining lifetime in whole seconds; for example, an expiry 90,500 ms
                        // ahead gives 90.
                        result.setExpiredTime((int) ((this.devTokenExpireTime - System.currentTimeMillis()) / 1000));
                    }
                } else {
                    if (DEBUG) Log.i(logTag, "mTuringOpenId is empty:" + this.turingOpenId);
                    result.setErrorCode(-8001);
                    // The device-ID fetch is started so that a later call can get past this check.
                    this.fetchTuringDid();
                }
            } else {
                //尝试获取key
                result.setErrorCode(-8002);
                this.requestKey();
                // With no server token at all, the key and device ID are both requested so that a
                // later call can move on.
                this.fetchTuringDid();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //devToken不可用时，用图灵票据兜底
        if (result.getErrorCode() != 0 && TextUtils.isEmpty(result.getDevToken()) && !TextUtils.isEmpty(this.turingOpenId)
                && this.turingOpenIdExpireTime > System.currentTimeMillis()) {
            result.setErrorCode(0);
            result.setDevToken(String.format("%s%s", "pn!hnar$", this.turingOpenId));
            result.setExpiredTime((int) ((this.turingOpenIdExpireTime - System.currentTimeMillis()) / 1000));
        }
        return result;
    }


    /**
     * Returns the RSA ciphertext as base64, or an empty string on any failure.
     */
    private static String encryptWithPublicKey(String originalData, String base64PublicKeyStr) {
        String encryptedData;
        try {
            // Expects the base64 body of an X.509 SubjectPublicKeyInfo, without the PEM markers.
            byte[] publicKeyByte = Base64.decode(base64PublicKeyStr, Base64.DEFAULT);
            X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(publicKeyByte);
            KeyFactory keyFactory;
            try {
                // Tries the "BC" provider first; only NoSuchAlgorithmException leads to the
                // default provider, so other lookup errors reach the outer catch and give an empty
                // string.
                keyFactory = KeyFactory.getInstance("RSA", "BC");
            } catch(NoSuchAlgorithmException e) {
                keyFactory = KeyFactory.getInstance("RSA");
            }
            PublicKey publicKey = keyFactory.generatePublic(publicKeySpec);
            // PKCS#1 v1.5 encrypts a single block, so the input must be at least 11 bytes shorter
            // than the key; for a 2048-bit key that is at most 245 bytes. Longer input makes
            // doFinal throw, and the result is an empty string.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] dataBytes = originalData.getBytes();
            byte[] encryptedDataBytes = cipher.doFinal(dataBytes);
            encryptedData = Base64.encodeToString(encryptedDataBytes, Base64.DEFAULT);
        } catch (Exception e1) {
            e1.printStackTrace();
            encryptedData = "";
        }
        return encryptedData;
    }


    public void testCrash() {
    }

}
