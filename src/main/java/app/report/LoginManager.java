/*
 * Runs the scrip-fetch part of login. login adds a timing step and either answers a cached
 * logintype 3 call at once or moves on to fetchScrip. fetchScrip starts a background page-option
 * fetch and fills params with the package, signature, AES key and IV, and capability. It then
 * builds a ScripRequestBody and sends it either as a signed plain body or wrapped in an encrypted
 * body. The response callback decrypts resultdata with the key and IV kept in params, writes the
 * phone fields back into params, caches the scrip, and either calls the listener or re-enters
 * fetchScrip for a risk pre request. All state moves through the one RequestParams2 object, so
 * keys must be in params before the request is built and must stay there until the callback reads
 * them.
 */
package app.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;

import app.res.util.AppInstallChecker;
import app.util.text.StringUtils2;

import com.cmic.gen.sdk.auth.b_2;
import com.cmic.gen.sdk.c.c.d_2;

import app.RequestParams2;
import app.config.SdkConfig;
import app.net.body.EncryptedRequestBody;
import app.net.body.ScripRequestBody;
import app.net.request.EncryptedRequestTask;
import app.net.request.RequestTask;
import app.net.request.Requester;
import app.support.CryptoUtils;
import app.support.KeyHolder;
import app.support.ScripCache;
import app.support.ScripSaveTask;
import app.support.SdkInfo;
import app.support.SessionUtils;
import app.support.Storage2;
import app.support.TaskRunner;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Objects;
import java.util.UUID;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;

/* 登录流程管理类 */
public class LoginManager {

    /**
     * Shared instance created lazily by getInstance and kept for the life of the process.
     */
    @SuppressLint("StaticFieldLeak")
    public static LoginManager instance;
    public final Context context;
    public final Requester requester;

    public LoginManager(Context context) {
        // Only the application context is kept, so the singleton does not hold on to the caller's
        // Activity.
        this.context = context.getApplicationContext();
        this.requester = Requester.getInstance();
    }

    /**
     * Creates the instance on the first call only; later calls ignore their context argument and
     * return the same object.
     */
    public static LoginManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager(context);
                }
            }
        }

        return instance;
    }

    /* 登录请求 */
    public void login(RequestParams2 params, b_2 listener) {
        int logintype = params.getInt("logintype", 0);
        // Each step appends its marker to methodChain and the milliseconds since methodCostTimePre
        // to methodCostTime, then resets the timestamp. For example, a mark 40 ms after the last
        // one appends ",40". Both strings are later sent in debugInfo.
        params.putString("methodChain", params.getString("methodChain", "") + ",100004");
        params.putString("methodCostTime", params.getString("methodCostTime", "") + "," + (System.currentTimeMillis() - params.getLong("methodCostTimePre", 0L)));
        params.putLong("methodCostTimePre", System.currentTimeMillis());
        // With a cached scrip, a logintype 3 call reports success from successResult without any
        // request; every other case falls through to fetchScrip.
        if (params.getBoolean("isCacheScrip", false)) {
            String securityPhone = params.getString("securityphone", "");
            if (logintype == 3) {
                JSONObject obj = AppInstallChecker.successResult();
                listener.a("103000", "true", params, obj);
                return;
            }
        }

        fetchScrip(params, listener);
    }

    /**
     * Builds and sends the scrip request. It is also re-entered from its own callback with
     * isGotScrip set; that second pass skips package and key setup and always takes the plain
     * signed path below.
     */
    public void fetchScrip(RequestParams2 params, b_2 listener) {
        /* 异步请求取号 */
        TaskRunner.execute(new PrivacyLinkTask(this, this.context, params, params));
        params.putString("methodChain", params.getString("methodChain", "") + ",100005");
        params.putString("methodCostTime", params.getString("methodCostTime", "") + "," + (System.currentTimeMillis() - params.getLong("methodCostTimePre", 0L)));
        params.putLong("methodCostTimePre", System.currentTimeMillis());
        // Package, signature, keys and capability are filled only on the first pass; a second pass
        // reuses what params already holds.
        if (!params.getBoolean("isGotScrip", false)) {
            String packageName = this.context.getPackageName();
            Context context = this.context;
            PackageManager packageManager = context.getPackageManager();
            byte[] signature = null;
            if (!context.getPackageName().equalsIgnoreCase(packageName)) {
            } else {
                try {
                    // Reads the first signing certificate of this app; if the lookup fails,
                    // signature stays null and is still passed to encodeSignature.
                    PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);

                    if (packageInfo.packageName.equals(packageName)) {
                        signature = packageInfo.signatures[0].toByteArray();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // The encoded signature is stored as appsign and later sent as the body's appSign.
            String str = AppInstallChecker.encodeSignature(signature);
            params.putString("apppackage", packageName);
            params.putString("appsign", str);
            // AES material is made only when isCacheScrip is false; the callback decrypts
            // resultdata with these same bytes, so they must stay in params until the response
            // arrives.
            if (!params.getBoolean("isCacheScrip", false)) {
                byte[] f;
                // With use2048PublicKey the AES key is 16 random bytes; otherwise it is the first
                // 16 characters of a random UUID in UTF-8, also 16 bytes, or an empty array if
                // encoding throws.
                if (params.getBoolean("use2048PublicKey", false)) {
                    f = new byte[16];
                    new SecureRandom().nextBytes(f);
                } else {
                    f = new byte[0];
                    try {
                        f = UUID.randomUUID().toString().substring(0, 16).getBytes("utf-8");
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }


                }

                // The IV is always 16 fresh random bytes, whichever key path was taken.
                byte[] bArr2 = new byte[16];
                new SecureRandom().nextBytes(bArr2);
                if (f != null) {
                    params.byteMap.put("aes_key", f);
                }
                params.byteMap.put("aes_iv", bArr2);
                params.putString("authType", "3");
                // The risk flag is set when networktype is 3, loginMethod is not loginAuth and
                // logintype is not 3; a risk request is first sent as a pre request and then
                // repeated after success.
                if (params.getInt("networktype", 0) == 3
                        && !"loginAuth".equals(params.getString("loginMethod", ""))
                        && params.getInt("logintype", 0) != 3) {
                    params.putBoolean("isRisk", true);
                }
            }
            // logintype 1 maps to capability 200 and logintype 0 to 50; any other type leaves
            // userCapaid unset.
            if (params.getInt("logintype", 0) == 1) {
                params.putString("userCapaid", "200");
            } else if (params.getInt("logintype", 0) == 0) {
                params.putString("userCapaid", "50");
            }

        }
        Requester requester2 = this.requester;
        Objects.requireNonNull(requester2);
        System.currentTimeMillis();
        params.getLong("methodCostTimePre", 0L);
        params.putString("methodChain", params.getString("methodChain", "") + ",100006");
        params.putString("methodCostTime", params.getString("methodCostTime", "") + "," + (System.currentTimeMillis() - params.getLong("methodCostTimePre", 0L)));
        params.putLong("methodCostTimePre", System.currentTimeMillis());
        // debugInfo nests appid, package name, timings and the caller stack under stackInfo, with
        // methodChain at the top level.
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject.put("stackInfo", jSONObject2);
            jSONObject2.put("appid", params.getString("appid", ""));
            jSONObject2.put("packageName", params.getString("apppackage", ""));
            jSONObject2.put("methodCostTime", params.getString("methodCostTime", ""));
            jSONObject2.put("pathOfCallingMethod", params.getString("pathOfCallingMethod", ""));
            jSONObject.put("methodChain", params.getString("methodChain", ""));
        } catch (JSONException e3) {
            // A JSON error here is rethrown unchecked, so no request is sent.
            throw new RuntimeException(e3);
        }
        int networkType2 = params.getInt("networktype", 0);
        ScripRequestBody requestBody = new ScripRequestBody();
        requestBody.debugInfo = jSONObject;
        requestBody.version = "1.0";
        requestBody.sdkVersion = "quick_login_android_5.9.11";
        String appId = params.getString("appid", "");

        // Each string field falls back to an empty string when its source is null.
        requestBody.appId = appId == null ? "" : appId;

        String operatorType = params.getString("operatortype", "");

        requestBody.operatorType = operatorType == null ? "" : operatorType;

        // The network type is sent as text; for example, 3 becomes "3".
        String valueOf = StringUtils2.concat(networkType2, "");

        requestBody.networkType = valueOf == null ? "" : valueOf;

        String str3 = SdkInfo.brand;

        // Brand, model and OS version are URL-encoded before they go into the body.
        requestBody.brand = URLEncoder.encode(str3 == null ? "" : str3);

        String str4 = SdkInfo.model;

        requestBody.model = URLEncoder.encode(str4 == null ? "" : str4);

        String str5 = SdkInfo.osVersion;

        requestBody.osVersion = URLEncoder.encode(str5 == null ? "" : str5);
        requestBody.sourceType = "0";
        requestBody.interfaceVersion = "3.1";

        String cryptoInfo = CryptoUtils.getClientInfo();

        requestBody.clientInfo = cryptoInfo == null ? "" : cryptoInfo;


        String installId = AppInstallChecker.installId();

        requestBody.installId = installId == null ? "" : installId;

        String appPackage = params.getString("apppackage", "");

        requestBody.appPackage = appPackage == null ? "" : appPackage;

        String appSign = params.getString("appsign", "");

        requestBody.appSign = appSign == null ? "" : appSign;

        requestBody.operator = params.getString("operator", "");

        // logintype 3 and risk requests use requestType pre with no capability. All others use
        // authz with capabilityId 200 for logintype 1 and 50 for anything else, even when
        // userCapaid was left unset.
        if (params.getInt("logintype", 0) == 3 || params.getBoolean("isRisk", false)) {
            requestBody.requestType = "pre";
        } else {
            String userCapaid = params.getString("userCapaid", "");

            requestBody.setUserCapaid(userCapaid);
            if (params.getInt("logintype", 0) == 1) {
                requestBody.capabilityId = "200";
            } else {
                requestBody.capabilityId = "50";
            }

            requestBody.requestType = "authz";
        }

        // AID is read from storage and becomes empty if nothing was saved.
        String aid = Storage2.getString("AID", "");

        requestBody.aid = aid == null ? "" : aid;


        CryptoUtils.markInterface(params, "scripAndTokenForHttps");

        SdkConfig sdkConfig = params.getConfig();

        RequestTask requestTask;
        // A cached scrip, logintype 1 or a second pass sends an unencrypted body that carries
        // phonescrip and a sign computed with appkey. All other cases wrap the body in an
        // encrypted body and send it to encryptedHost instead of host.
        if (params.getBoolean("isCacheScrip", false) || params.getInt("logintype", 0) == 1 || params.getBoolean("isGotScrip", false)) {
            String phoneScrip2 = params.getString("phonescrip", "");

            requestBody.phoneScrip = phoneScrip2 == null ? "" : phoneScrip2;

            // The sign is made after phoneScrip is set, using appkey from params.
            String sign = requestBody.generateSign(params.getString("appkey", ""));

            requestBody.sign = sign == null ? "" : sign;


            String url2 = StringUtils2.join(StringUtils2.builder("https://"), sdkConfig.host, "/unisdk/rs/scripAndTokenForHttpsBx");

            requestTask = new RequestTask(url2, requestBody, "POST", params.getString("traceId", ""));
        } else {

            // The encrypted body carries the AES key and IV from params, the inner body
            // uncompressed, and the AES key itself encrypted with RSA-OAEP using SHA-256.
            EncryptedRequestBody encryptedReqBody = new EncryptedRequestBody();
            encryptedReqBody.aesKey = params.getBytes("aes_key");
            encryptedReqBody.aesIv = params.getBytes("aes_iv");
            encryptedReqBody.body = requestBody;
            encryptedReqBody.compressed = false;
            // The IPv4 and IPv6 switches from the config are copied into params before the task is
            // made.
            params.putBoolean("isCloseIpv4", sdkConfig.closeIpv4);
            params.putBoolean("isCloseIpv6", sdkConfig.closeIpv6);
            String url = StringUtils2.join(new StringBuilder().append("https://"), sdkConfig.encryptedHost, "/unisdk/rs/scripAndTokenForHttpsBx");
            String encryptedKey;
            // Key version 2 encrypts with the 2048-bit public key and Base64-encodes the result;
            // the default path uses publicKey and CryptoUtils.encode. An exception in either path
            // leaves an empty key.
            if (params.getBoolean("use2048PublicKey", false)) {
                encryptedReqBody.keyVersion = "2";

                // KeyHolder's shared instance is created here on first use.
                if (KeyHolder.instance == null) {
                    KeyHolder.instance = new KeyHolder();
                }
                KeyHolder keyHolder = KeyHolder.instance;
                byte[] aesKey = params.getBytes("aes_key");
                if (keyHolder.publicKey == null) {
                    encryptedKey = null;
                } else {
                    try {
                        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA256AndMGF1Padding");
                        // Mode 1 is Cipher.ENCRYPT_MODE.
                        cipher.init(1, keyHolder.publicKey2048);
                        encryptedKey = Base64.encodeToString(cipher.doFinal(aesKey), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        encryptedKey = "";
                    }
                }
            } else {
                if (KeyHolder.instance == null) {
                    KeyHolder.instance = new KeyHolder();
                }
                KeyHolder keyHolder = KeyHolder.instance;
                byte[] aesKey = params.getBytes("aes_key");
                if (keyHolder.publicKey == null) {
                    encryptedKey = "";
                } else {
                    try {
                        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA256AndMGF1Padding");
                        cipher.init(1, keyHolder.publicKey);
                        encryptedKey = CryptoUtils.encode(cipher.doFinal(aesKey));
                    } catch (Exception e) {
                        e.printStackTrace();
                        encryptedKey = "";
                    }
                }
            }

            encryptedReqBody.encryptedKey = encryptedKey;
            requestTask = new EncryptedRequestTask(url, encryptedReqBody, "POST", params.getString("traceId", ""));
            // Only the encrypted path sets networkSwitch: on for network type 3 and off otherwise,
            // with the same value recorded as doNetworkSwitch in params.
            if (networkType2 == 3) {
                requestTask.networkSwitch = true;
                params.putBoolean("doNetworkSwitch", true);
            } else {
                requestTask.networkSwitch = false;
                params.putBoolean("doNetworkSwitch", false);
            }
        }
        // These headers are added on both the plain and the encrypted path.
        requestTask.headers.put("dnsParseResult", "1");
        requestTask.headers.put("interfaceVersion", "3.1");
        // The callback writes into the same params object and listener that were passed in, which
        // lets a risk response re-run fetchScrip with its state intact.
        requester2.send(requestTask, new d_2() {
            @Override // com.cmic.gen.sdk.c.c.d_2
            public void a(String str, String str2, JSONObject jSONObject) {
                String str3 = null;
                String str4 = null;
                String str5 = null;
                String phoneScrip = null;
                String str6;
                JSONObject jSONObject2 = null;
                // On 103000 the payload is resultdata decrypted with the stored AES key and IV;
                // when resultdata is empty, the whole response JSON is parsed as the payload.
                if ("103000".equals(str)) {

                    String optString = jSONObject.optString("resultdata");
                    if (TextUtils.isEmpty(optString)) {
                        str6 = jSONObject.toString();
                    } else {
                        str6 = AppInstallChecker.aesDecrypt(params.getBytes("aes_key"), optString, params.getBytes("aes_iv"));
                    }
                    try {
                        jSONObject2 = new JSONObject(str6);
                        phoneScrip = jSONObject2.optString("phonescrip");
                        str5 = jSONObject2.optString("securityphone");
                        str3 = jSONObject2.optString("operatortype");
                        str4 = jSONObject2.optString("openId");
                        // When the payload has no token, imageUrl and displayLogo are stored if
                        // both are present; otherwise both stored keys are removed, so one
                        // response never leaves a half-updated pair.
                        if (!jSONObject2.has("token")) {
                            if (jSONObject2.has("imageUrl") && jSONObject2.has("displayLogo")) {
                                Storage2.EditorWrapper storageEditor = Storage2.edit();
                                String imageUrl = jSONObject2.optString("imageUrl");
                                storageEditor.editor.putString(AppInstallChecker.encodeKey("imageUrl"), imageUrl);
                                String displayLogo = jSONObject2.optString("displayLogo");
                                storageEditor.editor.putString(AppInstallChecker.encodeKey("displayLogo"), displayLogo);
                                storageEditor.editor.commit();
                            } else {
                                Storage2.EditorWrapper storageEditor = Storage2.edit();
                                storageEditor.editor.remove(AppInstallChecker.encodeKey("imageUrl"));
                                storageEditor.editor.remove(AppInstallChecker.encodeKey("displayLogo"));
                                storageEditor.editor.commit();
                            }
                        }
                        // openId falls back to pcid when it is empty.
                        if (TextUtils.isEmpty(str4)) {
                            str4 = jSONObject2.optString("pcid");
                        }
                        SessionUtils.reset();
                        ScripCache.savePhoneInfo(LoginManager.this.context, str5, str3);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // These are written even if parsing threw; values not yet read are then null.
                    // operatortype is only replaced by a non-empty value.
                    params.putString("openId", str4);
                    params.putString("phonescrip", phoneScrip);
                    params.putString("securityphone", str5);
                    if (!TextUtils.isEmpty(str3)) {
                        params.putString("operatortype", str3);
                    }
                    if (jSONObject2 != null) {
                        // Risk pre responses are never cached.
                        if (!params.getBoolean("isRisk", false)) {
                            Context context = LoginManager.this.context;
                            // scripExpiresIn is in seconds and defaults to 0, which skips caching.
                            long expiresIn = Long.parseLong(jSONObject2.optString("scripExpiresIn", "0"));
                            String scripKey = params.getString("scripKey", "");
                            String scripType = params.getString("scripType", "");
                            // Caching needs a non-empty scrip, a scripKey in params and a positive
                            // lifetime; for example, 600 s sets expireTime to now + 600000 ms and
                            // status to 1.
                            if (!TextUtils.isEmpty(phoneScrip) && !TextUtils.isEmpty(scripKey) && expiresIn > 0L) {
                                ScripCache.scrip = phoneScrip;
                                long now = System.currentTimeMillis();
                                long expiresMillis = expiresIn * 1000L;
                                ScripCache.expireTime = now + expiresMillis;
                                ScripCache.scripKey = scripKey;
                                ScripCache.status = 1;
                                // Scrips whose type is not operator are also saved in the
                                // background by ScripSaveTask. Operator scrips stay in memory
                                // only, so 7200 s becomes now + 3600000 ms, while 1800 s stays now
                                // + 1800000 ms.
                                if (!"operator".equals(scripType)) {
                                    TaskRunner.execute(new ScripSaveTask(context, phoneScrip, str5, scripKey));
                                } else if (expiresMillis > 3600000L) {
                                    /* 运营商类型的取号凭证最多缓存一小时 */
                                    ScripCache.expireTime = System.currentTimeMillis() + 3600000L;
                                } else {
                                    ScripCache.expireTime = System.currentTimeMillis() + expiresMillis;
                                }
                            }
                        }
                        // logintype 3 reports a fixed success result. A risk request clears
                        // isRisk, sets isGotScrip and calls fetchScrip again, which sends an authz
                        // request on the plain path. Otherwise the decrypted payload goes to the
                        // listener.
                        if (params.getInt("logintype", 0) == 3) {
                            JSONObject response = AppInstallChecker.successResult();
                            listener.a(str, "true", params, response);
                        } else if (params.getBoolean("isRisk", false)) {
                            params.putBoolean("isRisk", false);
                            params.putBoolean("isGotScrip", true);
                            LoginManager.this.fetchScrip(params, listener);
                        } else {
                            listener.a(str, str2, params, jSONObject2);
                        }
                    } else {
                        // A payload that could not be parsed is reported with code 102223.
                        String str7 = String.valueOf(102223);
                        JSONObject m = AppInstallChecker.errorResult(str7, "数据解析异常");
                        listener.a(str7, "数据解析异常", params, m);
                    }
                } else if (params.getInt("logintype", 0) == 3) {
                    JSONObject jSONObject3 = new JSONObject();
                    try {
                        jSONObject3.put("resultCode", str);
                        jSONObject3.put("desc", str2);
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                    listener.a(str, "true", params, jSONObject3);
                } else {
                    // Other failures pass the server's code, message and JSON through unchanged.
                    listener.a(str, str2, params, jSONObject);
                }
            }
        }, params);
    }
}
