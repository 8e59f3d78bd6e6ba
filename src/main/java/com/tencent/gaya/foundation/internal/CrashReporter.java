/*
 * Collects identity data about the host app and its user, and turns crash data into "crash_report"
 * events sent through the SDKReport component of the current SDKContext. onCreated and
 * onBizContextChange supply that context, and the setters fill identity fields and per-product
 * maps. enterUserScene and exitUserScene keep an ordered set of active scenes. reportCrash tags a
 * CrashInfo by scanning its message, its address and then its stack lines against the keyword
 * groups in CrashKeywords, then joins the scenes, product maps and extra data into strings for the
 * event. Three CrashInfo implementations adapt native crash data, an integer type code, or a
 * Thread/Throwable pair. The start time, session id and crash-reported flag are static, so every
 * reporter instance in the process shares them.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.gaya.foundation.api.comps.monitor.CrashInfo;
import com.tencent.gaya.foundation.api.comps.monitor.ReportData;
import com.tencent.gaya.foundation.api.comps.monitor.SDKCrashMonitor;
import com.tencent.gaya.foundation.api.comps.monitor.SDKReport;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.StatelessComponent;

import lib.common.util.text.CommonUtils;

import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;

public abstract class CrashReporter extends StatelessComponent implements SDKCrashMonitor {

    /**
     * Captured when the class initializes. reportCrash subtracts it from the crash time to get
     * "duration": if the class loads at 1000 ms and the crash happens at 6000 ms, the duration is
     * 5000.
     */
    private static final long START_TIME = System.currentTimeMillis();

    public static final String TAG = "CrashMonitor";

    public static final boolean DEBUG = false;


    /**
     * Being static and volatile, one flag is seen by every instance and every thread. It becomes
     * true after the first event whose category is "crash" and never resets.
     */
    private static volatile boolean crashReported = false; // 是否已上报 crash

    /**
     * Generated once per class initialization and sent as session_uuid with every scene and crash
     * event.
     */
    private static final String sessionUuid;

    public SDKContext sdkContext;

    public Context context;

    /**
     * These start as empty strings, so the events get "" rather than null until a setter stores a
     * value.
     */
    public String deviceId = "", deviceModel = "", userId = "", navKey = "", mapKey = "", navVersion = "", mapVersion = "", packageName = "";

    /**
     * Sorted map, so its entries appear in the ext string in key order; putting the same key again
     * overwrites its value.
     */
    public final TreeMap<String, String> extraData = new TreeMap<>();

    /**
     * Sorted and free of duplicates: entering one scene twice stores it once, and one exit removes
     * it.
     */
    private final TreeSet<String> userScenes = new TreeSet<>();
    /**
     * All three maps are keyed by product name and sorted, which fixes the order of their sections
     * in the ext string.
     */
    private final TreeMap<String, String> productKeys = new TreeMap<>();
    private final TreeMap<String, String> productUserIds = new TreeMap<>();
    private final TreeMap<String, String> productVersions = new TreeMap<>();

    static {

        sessionUuid = UUID.randomUUID().toString();

    }

    /**
     * A static no-op. Calling it forces class initialization, which sets START_TIME and
     * sessionUuid at that moment.
     */
    public static void init() {}

    private static void checkReportParams(ReportData reportData) {

        Map<String, String> params = reportData.params();

        String
            source = params.get("source"),
            packageName = params.get("package_name"),
            thread = params.get("thread"),
            message = params.get("message"),
            crashAddress = params.get("crash_address"),
            extraMessage = params.get("extra_message"),
            crashCategory = params.get("crash_category"),
            crashType = params.get("crash_type"),
            crashSubType = params.get("crash_sub_type"),
            module = params.get("module"),
            scene = params.get("scene"),
            duration = params.get("duration"),
            crashTime = params.get("crash_time"),
            crashUuid = params.get("crash_uuid"),
            userId = params.get("user_id"),
            deviceId = params.get("device_id"),
            mapKey = params.get("map_key"),
            naviKey = params.get("nav_key"),
            mapVersion = params.get("map_version"),
            naviVersion =  params.get("nav_version"),
            ext = params.get("ext"),
            sessionUuid = params.get("session_uuid"),
            osVersion = params.get("os_version"),
            stackTrace = params.get("stack_trace");

    }
    /**
     * Sends a "user_scene" event carrying the identity fields and session id as they stand at call
     * time; a scene reported before setDeviceId carries an empty device id.
     */
    private void reportScene(String scene) {

        if (!CrashKeywords.enabled) {return;}

        //场景上报
        ReportData param = (ReportData) ReportData.Companion.newBuilder()
                .type(ReportData.Type.Event)
                .code("user_scene")
                .params("scene_name", scene)
                .params("user_id", userId)
                .params("device_id", deviceId)
                .params("map_key", mapKey)
                .params("nav_key", navKey)
                .params("map_version", mapVersion)
                .params("nav_version", navVersion)
                .params("session_uuid", sessionUuid)
                .build();

        param.toString();

        // Any failure is caught here, including the one thrown when no SDKContext has arrived yet
        // and sdkContext is null, so scene reporting never throws to its caller and the event is
        // dropped.
        try {
            sdkContext.getComponent(SDKReport.class).report(param);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Result of keyword classification. module names the keyword group that matched and tag the
     * keyword found; classifyCrash may overwrite rawTag with an earlier fallback match.
     */
    public static final class CrashTag {

        public String tag = "";
        public String module = "";
        public String rawTag = "";  // 在归类的时候，有些子分类对应着父分类，rawTag一般用于记录最原始的分类

        /**
         * Ignores rawTag: a tag counts as empty only when both module and tag are empty.
         */
        public final boolean isEmpty() {
            return (
                    TextUtils.isEmpty(tag) &&
                    TextUtils.isEmpty(module)
            );
        }

        /**
         * rawTag starts equal to tag and is changed only by classifyCrash.
         */
        public CrashTag(String module, String tag) {
            this.module = module;
            this.tag = tag;
            this.rawTag = tag;
        }

    }

    //检测keywords
    private static CrashTag classifyStack(String stack) {

        // Empty input yields an empty tag, which callers read as "no match".
        if (com.tencent.gaya.framework.tools.TextUtils.isEmpty(stack)) {
            return new CrashTag("", "");
        }

        // 越往后，越排列在发现字符串之后
        String[] keywords = CrashKeywords.ttsKeywords;
        // The groups are tried in a fixed order (tts, track, ls, nav, loc, map, base, tencent) and
        // the first keyword contained in the text wins. Text holding both a tts keyword and a map
        // keyword is therefore tagged "tts".
        for (String key : keywords) {
            if (stack.contains(key)) {
                return new CrashTag("tts", key);
            }
        }

        keywords = CrashKeywords.trackKeywords;
        for (String key : keywords) {
            if (stack.contains(key)) {
                return new CrashTag("track", key);
            }
        }

        keywords = CrashKeywords.lsKeywords;
        for (String key : keywords) {
            if (stack.contains(key)) {
                return new CrashTag("ls", key);
            }
        }

        keywords = CrashKeywords.navKeywords;
        for (String key : keywords) {
            if (stack.contains(key)) {
                return new CrashTag("nav", key);
            }
        }

        keywords = CrashKeywords.locKeywords;
        for (String key : keywords) {
            if (stack.contains(key)) {
                return new CrashTag("loc", key);
            }
        }

        keywords = CrashKeywords.mapKeywords;
        for (String key : keywords) {
            if (stack.contains(key)) {
                return new CrashTag("map", key);
            }
        }

        keywords = CrashKeywords.baseKeywords;
        for (String key : keywords) {
            if (stack.contains(key)) {
                return new CrashTag("base", key);
            }
        }

        keywords = CrashKeywords.tencentKeywords;
        for (String key : keywords) {
            if (stack.contains(key)) {
                return new CrashTag("tencent", key);
            }
        }

        // No group matched, so the result is an empty tag.
        return new CrashTag("", "");

    }

    /**
     * Checks the message, then the crash address, then each stack line, and returns the first
     * match. A "tencent" match is held back as a fallback while no fallback exists yet. The next
     * match of any module is returned with the fallback's tag as its rawTag. Example: the message
     * matches tencent key K and a later stack line matches map key M, giving module "map", tag M,
     * rawTag K.
     */
    private static CrashTag classifyCrash(CrashInfo crashInfo) {

        CrashTag last = new CrashTag("", "");

        CrashTag messageTag = classifyStack(crashInfo.message());

        if (!messageTag.isEmpty()) {
            // A second "tencent" match does not fall through: last is already set, so it is
            // returned, carrying the first match's tag as rawTag.
            if (messageTag.module.equals("tencent") && last.isEmpty()) {
                last = messageTag;
            } else {
                // last.rawTag is only set once a tencent fallback has been stored; otherwise the
                // match keeps its own rawTag.
                if (!TextUtils.isEmpty(last.rawTag)) {
                    messageTag.rawTag = last.rawTag;
                }
                return messageTag;
            }
        }

        CrashTag addressTag = classifyStack(crashInfo.crashAddress());

        if (!addressTag.isEmpty()) {
            if (addressTag.module.equals("tencent") && last.isEmpty()) {
                last = addressTag;
            } else {
                if (!TextUtils.isEmpty(last.rawTag)) {
                    addressTag.rawTag = last.rawTag;
                }
                return addressTag;
            }
        }

        String stackTrace = crashInfo.crashStack();

        if (!com.tencent.gaya.framework.tools.TextUtils.isEmpty(stackTrace)) {

            // Each line is classified on its own, so the first matching frame from the top of the
            // trace decides the tag. ThrowableCrashInfo writes one frame per "\n"-separated line.
            String[] stacks = stackTrace.split("\n");

            for (String stack : stacks) {

                CrashTag tag = classifyStack(stack);

                if (!tag.isEmpty()) {
                    if (tag.module.equals("tencent") && last.isEmpty()) {
                        last = tag;
                        continue;
                    } else {
                        if (!TextUtils.isEmpty(last.rawTag)) {
                            tag.rawTag = last.rawTag;
                        }
                        return tag;
                    }
                }
            }

        }

        // Nothing matched anywhere, so the crash is tagged "other"/"other" instead of returning an
        // empty tag.
        if (last.isEmpty()) {
            return new CrashTag("other", "other");
        }

        return last;

    }


    /**
     * Builds and sends one crash event. The steps are: duration since class load, joined scene
     * names, keyword tag, an ext string of product and extra data, then the first-crash gate.
     * Every step after the enabled check catches its own exceptions, so this method does not
     * throw.
     */
    public final void reportCrash(final CrashInfo crashInfo, String source) {


        if (!CrashKeywords.enabled) {return;}

        // Example: START_TIME 10000 and crash time 9000 give -1000, which is sent as -1.
        long timeDiff = crashInfo.crashTime() - START_TIME;

        if (timeDiff < 0) {
            //设备时间异常（时间发生变化，或者时间回跳）
            timeDiff = -1;
        } else {
            timeDiff = crashInfo.crashTime() - START_TIME;
        }

        String scene;
        StringBuilder builder = new StringBuilder();

        // Scenes are joined in sorted order with a leading "_" per entry. {"nav","cruise"} builds
        // "_cruise_nav", and substring(1) drops the first "_" to give "cruise_nav".
        for (String key : userScenes) {
            builder.append("_");
            builder.append(key);
        }

        if (builder.length() > 0) {
            scene = builder.substring(1);
        } else {
            scene = "";
        }

        // This default is what gets sent if classifyCrash throws.
        CrashTag tag = new CrashTag("other", "other");

        try {
            tag = classifyCrash(crashInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String extString = "";

        try {

            // ext has four sections in fixed order (product keys, product versions, product user
            // ids, extra data), split by "::", each made of "key:value;" pairs. Example: a map key
            // k1 and a map version 1.0 alone give "map:k1;::map:1.0;::::".
            StringBuilder extBuilder = new StringBuilder();

            for (Map.Entry<String, String> entry : productKeys.entrySet()) {
                extBuilder.append(entry.getKey());
                extBuilder.append(":");
                extBuilder.append(entry.getValue());
                extBuilder.append(";");
            }

            extBuilder.append("::");

            for (Map.Entry<String, String> entry : productVersions.entrySet()) {
                extBuilder.append(entry.getKey());
                extBuilder.append(":");
                extBuilder.append(entry.getValue());
                extBuilder.append(";");
            }

            extBuilder.append("::");

            for (Map.Entry<String, String> entry : productUserIds.entrySet()) {
                extBuilder.append(entry.getKey());
                extBuilder.append(":");
                extBuilder.append(entry.getValue());
                extBuilder.append(";");
            }

            extBuilder.append("::");

            for (Map.Entry<String, String> entry : this.extraData.entrySet()) {
                extBuilder.append(entry.getKey());
                extBuilder.append(":");
                extBuilder.append(entry.getValue());
                extBuilder.append(";");
            }

            extString = extBuilder.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // crashStack() must be non-null here, because replace turns each newline into ";;". A
            // failure anywhere in building the event is caught below, and nothing is sent.
            ReportData param = (ReportData) ReportData.Companion.newBuilder()
                    .type(ReportData.Type.Event)
                    .code("crash_report")
                    .params("source", source)
                    .params("package_name", packageName)
                    .params("process", crashInfo.processName())
                    .params("thread", crashInfo.threadName())
                    .params("message", crashInfo.message())
                    .params("crash_address", crashInfo.crashAddress())
                    .params("stack_trace", crashInfo.crashStack().replace("\n", ";;"))
                    .params("extra_message", crashInfo.extraMessage())
                    .params("crash_category", crashInfo.crashCategory())
                    .params("crash_type", crashInfo.crashType())
                    .params("crash_sub_type", crashInfo.crashSubType())
                    .params("module", tag.module)
                    .params("tag", tag.tag)
                    .params("raw_tag", tag.rawTag)
                    .params("scene", scene)
                    .params("duration", String.valueOf(timeDiff))
                    .params("crash_time", "" + crashInfo.crashTime())
                    .params("crash_uuid", crashInfo.crashUUID())
                    .params("user_id", userId)
                    .params("device_id", deviceId)
                    .params("map_key", mapKey)
                    .params("nav_key", navKey)
                    .params("map_version", mapVersion)
                    .params("nav_version", navVersion)
                    .params("ext", extString)
                    .params("session_uuid", sessionUuid)
                    .params("os_version", "" + Build.VERSION.SDK_INT)
                    .build();

            //如果是Crash，只上报第一个crash，防止由于短时间多次crash上报压溢
            if (crashInfo.crashCategory().equalsIgnoreCase("crash")) {
                // Only the first "crash" category event in the process is sent, and the flag is
                // set even when this call did not send. Other categories, such as "anr",
                // "caught_exception" or an empty category, are sent every time.
                if (!crashReported) {
                    checkReportParams(param);
                    sdkContext.getComponent(SDKReport.class).report(param);
                }
                crashReported = true;
            } else {
                checkReportParams(param);
                sdkContext.getComponent(SDKReport.class).report(param);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Per-instance, unlike crashReported, so each reporter sends at most one hook-success scene.
     */
    private boolean buglyHookReported = false;

    /**
     * The scene name is source joined with the "_bugly_hook_success" suffix through
     * CommonUtils.concatTwo, and it goes through reportScene, so the enabled gate applies.
     */
    public final void reportBuglyHook(String source) {

        if (buglyHookReported) {
            return;
        }

        buglyHookReported = true;

        //场景上报
        reportScene(CommonUtils.concatTwo(source, "_bugly_hook_success"));

    }

    @Override
    public void updateUserSceneTag(int sceneTag) {
        //无实现
    }

    /**
     * A scene event is sent on every call, even when the scene is already in the set.
     */
    @Override
    public void enterUserScene(String scene) {
        userScenes.add(scene);
        this.reportScene(scene);
    }

    /**
     * Only removes the scene from later crash events; no event is sent.
     */
    @Override
    public void exitUserScene(String scene) {
        userScenes.remove(scene);
    }

    /**
     * A null context is ignored, keeping the previous sdkContext and Android context.
     */
    @Override
    public void onBizContextChange(SDKContext context) {
        super.onBizContextChange(context);
        if (context != null) {
            this.sdkContext = context;
            this.context = this.sdkContext.getContext();
        }
    }

    /**
     * The package name is read only when an Android Context is available. The "global_init" scene
     * then carries whatever identity fields are set at this point.
     */
    @Override
    public void onCreated(SDKContext context) {
        super.onCreated(context);
        if (context != null) {
            this.sdkContext = context;
            this.context = this.sdkContext.getContext();
        }
        if (this.context != null) {
            this.packageName = this.context.getPackageName();
        }
        this.reportScene("global_init");
    }

    /**
     * Extra data ends up in the last section of the ext string.
     */
    @Override
    public void putExtraData(String key, String value) {
        this.extraData.put(key, value);
    }

    /**
     * The value is stored before the scene event is sent, so that event carries the new device id.
     */
    @Override
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        this.reportScene("set_device_id");
    }

    @Override
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * Every product goes into productKeys for ext. Only "map" and "navi" also fill the top-level
     * mapKey and navKey fields.
     */
    @Override
    public void setProductKey(String product, String key) {

        this.productKeys.put(product, key);

        if ("map".equals(product)) {
            this.mapKey = key;
        } else if ("navi".equals(product)) {
            this.navKey = key;
        }
    }

    /**
     * Only the "navi" product sets the top-level userId sent with every event.
     */
    @Override
    public void setProductUserId(String product, String userId) {

        this.productUserIds.put(product, userId);

        if ("navi".equals(product)) {
            this.userId = userId;
        }
    }

    /**
     * As with keys, only "map" and "navi" also fill the top-level version fields.
     */
    @Override
    public void setProductVersion(String product, String version) {

        this.productVersions.put(product, version);

        if ("map".equals(product)) {
            this.mapVersion = version;
        } else if ("navi".equals(product)) {
            this.navVersion = version;
        }
    }

    /**
     * Immutable holder for crash data handed in from outside. Category and type are derived from
     * subType and the native flag.
     */
    public static final class NativeCrashInfo implements CrashInfo {
        private final boolean nativeCrash;
        private final String subType;
        private final String address;
        private final String stack;
        private final int signalCode;
        private final long crashTime;
        private final String userId;
        private final String deviceId;
        private final String crashUuid;
        private final String processName;

        public NativeCrashInfo(
                boolean nativeCrash, String subType,
                String address, String stack, int signalCode, long crashTime,
                String userId, String deviceId, String crashUuid, String processName
        ) {
            this.nativeCrash = nativeCrash;
            this.subType = subType;
            this.address = address;
            this.stack = stack;
            this.signalCode = signalCode;
            this.crashTime = crashTime;
            this.userId = userId;
            this.deviceId = deviceId;
            this.crashUuid = crashUuid;
            this.processName = processName;
        }

        @Override
        public final boolean isNativeCrash() {
            return this.nativeCrash;
        }

        @Override
        public final String crashSubType() {
            return this.subType;
        }

        @Override
        public final String crashAddress() {
            return this.address;
        }

        @Override
        public final String crashStack() {
            return this.stack;
        }

        @Override
        public final String message() {
            // Example: subType "X" and address "0x1f" give "X: 0x1f", the text classifyCrash
            // checks first.
            return this.subType + ": " + this.address;
        }

        @Override
        public final String crashCategory() {
            // The match ignores case, so a subType such as "Native ANR" gives "anr" and every
            // other subType gives "crash".
            if (this.subType.toLowerCase().contains("anr")) {
                return "anr";
            }
            return "crash";
        }

        @Override
        public final String crashType() {

            // ANRs get an empty type; other crashes get "native" or "java" from the constructor
            // flag.
            if (crashCategory().equals("anr")) {
                return "";
            }

            if (this.nativeCrash) {
                return "native";
            }

            return "java";
        }

        @Override
        public final String extraMessage() {
            return "";
        }

        @Override
        public final int nativeSignalCode() {
            return this.signalCode;
        }

        @Override
        public final long crashTime() {
            return this.crashTime;
        }

        @Override
        public final String userId() {
            return this.userId;
        }

        @Override
        public final String deviceId() {
            return this.deviceId;
        }

        @Override
        public final String threadName() {
            // No thread name is recorded for this kind, so the event's thread field is empty.
            return "";
        }

        @Override
        public final String crashUUID() {
            return crashUuid;
        }

        @Override
        public final String processName() {
            return this.processName;
        }

    }

    /**
     * An inner, non-static class, so it needs a CrashReporter instance. userId and deviceId are
     * read from that instance at call time, not at construction.
     */
    public final class TypedCrashInfo implements CrashInfo {

        private String category = "";
        private String crashType = "";
        private String subType = "";
        private String message = "";
        private String stack = "";

        @Override
        public final String crashCategory() {
            return category;
        }

        @Override
        public final String crashType() {
            return crashType;
        }

        @Override
        public final String crashSubType() {
            return subType;
        }

        @Override
        public final boolean isNativeCrash() {
            return crashType.equalsIgnoreCase("native");
        }

        @Override
        public final String message() {
            return message;
        }

        @Override
        public final String crashAddress() {
            return "";
        }

        @Override
        public final String crashStack() {
            return stack;
        }

        @Override
        public final String extraMessage() {
            return "";
        }

        @Override
        public final int nativeSignalCode() {
            return 0;
        }

        /**
         * Returns the current time on each call. reportCrash calls it more than once, so duration
         * and crash_time may differ by a few milliseconds.
         */
        @Override
        public final long crashTime() {
            return System.currentTimeMillis();
        }

        @Override
        public final String processName() {
            return "";
        }

        @Override
        public final String threadName() {
            return "";
        }

        /**
         * A new UUID on every call, so two reads of one object give different ids.
         */
        @Override
        public final String crashUUID() {
            return UUID.randomUUID().toString();
        }

        @Override
        public final String userId() {
            return CrashReporter.this.userId;
        }

        @Override
        public final String deviceId() {
            return CrashReporter.this.deviceId;
        }

        /**
         * Maps the code: 0 to crash/java, 1 to caught_exception/java, 2 to crash/native, 4 to
         * anr/java. Any other code, such as 3, leaves category empty, so reportCrash sends it
         * without applying the first-crash gate.
         */
        public TypedCrashInfo(
                int types, String subType, String message, String stack
        ) {
            switch (types) {
                case 0x00: {
                    this.category = "crash";
                    this.crashType = "java";
                    break;
                }
                case 0x01: {
                    this.category = "caught_exception";
                    this.crashType = "java";
                    break;
                }
                case 0x02: {
                    this.category = "crash";
                    this.crashType = "native";
                    break;
                }
                case 0x04: {
                    this.category = "anr";
                    this.crashType = "java";
                    break;
                }
                default: {
                    // unknown types keep empty category and type
                    break;
                }
            }
            this.subType = subType;
            this.message = message;
            this.stack = stack;
        }

    }

    /**
     * Always a caught java exception, so reportCrash never holds it back with the first-crash
     * gate. userId is always empty.
     */
    public static final class ThrowableCrashInfo implements CrashInfo {

        public String threadName;
        public String extraMessage = "";
        public String message = "";
        public String stack = "";
        public String deviceId = "";

        @Override
        public final String crashCategory() {
            return "caught_exception";
        }

        @Override
        public final String crashType() {
            return "java";
        }

        /**
         * The exception message doubles as the sub-type.
         */
        @Override
        public final String crashSubType() {
            return this.message;
        }

        @Override
        public final boolean isNativeCrash() {
            return false;
        }

        @Override
        public final String crashUUID() {
            return UUID.randomUUID().toString();
        }

        @Override
        public final String message() {
            return this.message;
        }

        @Override
        public final String crashAddress() {
            return "";
        }

        @Override
        public final String crashStack() {
            return this.stack;
        }

        @Override
        public final String extraMessage() {
            return this.extraMessage;
        }

        @Override
        public final int nativeSignalCode() {
            return 0;
        }

        @Override
        public final long crashTime() {
            return System.currentTimeMillis();
        }

        @Override
        public final String processName() {
            return "";
        }

        @Override
        public final String userId() {
            return "";
        }

        @Override
        public final String deviceId() {
            return this.deviceId;
        }

        @Override
        public final String threadName() {
            return this.threadName;
        }

        public ThrowableCrashInfo(
                Thread thread, Throwable e, String extraMessage, String deviceId
        ) {

            // Outside the try, so thread must be non-null or construction throws.
            this.threadName = thread.getName();

            try {

                this.message = e.getMessage();

                StringBuilder builder = new StringBuilder();

                // The stack text is the class line ("class " plus the class name), then the
                // message, then one line per frame, each ending in "\n". A null message is
                // appended as the text "null".
                builder.append(e.getClass().toString());
                builder.append("\n");
                builder.append(e.getMessage());
                builder.append("\n");

                StackTraceElement[] elements = e.getStackTrace();

                for (StackTraceElement element : elements) {
                    builder.append(element.toString());
                    builder.append("\n");
                }

                this.stack = builder.toString();

            } catch (Exception ex) {
                // keep the defaults if the throwable cannot be read
            }

            // Assigned after the try, so these two are kept even when reading the throwable fails.
            this.extraMessage = extraMessage;

            this.deviceId = deviceId;

        }

    }

}
