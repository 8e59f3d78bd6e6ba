/*
 * Works out which vendor Android ROM the device runs and fills a shared RomBrand constant with the
 * build's brand, model, manufacturer and an OS string made from vendor properties. getBrand caches
 * the result of detectBrand, which probes vendor-specific system properties in a fixed order,
 * first through reflective calls to android.os.SystemProperties.get and, if that yields nothing,
 * through a parsed snapshot of the getprop shell output. The snapshot lives in the per-instance
 * propertyCache, filled lazily by getSystemProperty and cleared before and after the fallback
 * pass. Every method first offers its call to PatchProxy.proxy and returns the proxied result when
 * it reports isSupported.
 */
package device.rom;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.brand.RomBrand;

import app.privacy.PrivacyInitializer;
import app.privacy.collect.DeviceBuildInfo;
import app.privacy.collect.PrivacyReporter;
import app.util.text.StringUtils2;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Detect custom rom brand
 *
 */
public final class RomBrandDetector {

    /**
     * Detected brand shared by all callers; volatile so the double-checked lock in getBrand
     * publishes the fully set value to other threads.
     */
    public static volatile RomBrand cachedBrand;
    /**
     * Passed to every PatchProxy.proxy call in this class; when a call reports isSupported, the
     * method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Map from property key to value parsed from getprop output; null means not loaded yet. Read
     * and written only inside synchronized(this), and reset to null by detectBrand around the
     * fallback pass.
     */
    public Map<String, String> propertyCache = null;

    /**
     * Returns the cached brand, running detectBrand at most once while it yields a non-null value;
     * a null result leaves the cache empty, so the next call detects again.
     */
    public static RomBrand getBrand() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3653, new Class[0], RomBrand.class);
        if (result.isSupported) {
            return (RomBrand) result.result;
        }
        // The first check avoids taking the class lock once a brand is cached; the second check
        // inside the lock stops two threads that raced past the first one from both running
        // detection.
        if (cachedBrand == null) {
            synchronized (RomBrandDetector.class) {
                if (cachedBrand == null) {
                    cachedBrand = detectBrand();
                }
            }
        }
        return cachedBrand;
    }

    /**
     * Runs two passes over the same list of vendor markers and returns the first match. Pass one
     * reads properties reflectively; pass two, run only when pass one gives null, reads them from
     * getprop output and always ends in a brand, UNKNOWN at worst.
     */
    public static RomBrand detectBrand() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3654, new Class[0], RomBrand.class);
        if (result.isSupported) {
            return (RomBrand) result.result;
        }
        // A fresh instance owns the getprop cache used during this detection, so the cache is
        // thrown away with it once detection returns.
        RomBrandDetector self = new RomBrandDetector();
        RomBrand romBrand;
        // Pass one can be replaced as a whole through the proxy; its result then goes straight to
        // the null check below.
        PatchProxyResult reflectResult = PatchProxy.proxy(new Object[0], self, changeQuickRedirect, false, 3658, new Class[0], RomBrand.class);
        if (reflectResult.isSupported) {
            romBrand = (RomBrand) reflectResult.result;
        } else {
            // First pass: read properties through android.os.SystemProperties.get via reflection
            Class<?> clazzSpClz;
            Method getSystemPropertyMethod;
            // If the class or its get(String) method cannot be found, both references become null
            // together, so the first pass is skipped and only the getprop fallback runs.
            try {
                clazzSpClz = Class.forName("android.os.SystemProperties");
                getSystemPropertyMethod = clazzSpClz.getDeclaredMethod("get", String.class);
                // The lookup uses getDeclaredMethod, so access is forced open before invoking it.
                getSystemPropertyMethod.setAccessible(true);
            } catch (Exception e) {
                clazzSpClz = null;
                getSystemPropertyMethod = null;
            }
            if (clazzSpClz != null) {
                ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
                PrivacyReporter reporter = PrivacyReporter.INSTANCE;
                DeviceBuildInfo deviceInfo = DeviceBuildInfo.INSTANCE;
                // These three build values come from DeviceBuildInfo rather than from properties,
                // and every matching branch copies them onto the chosen brand.
                String brand = deviceInfo.getBrand();
                String model = deviceInfo.getModel();
                String manufacturer = deviceInfo.getManufacturer();
                // MIUI is tested first; any non-empty version name selects it and becomes the
                // version passed to setOsOnBrand with the "MIUI_" prefix.
                String miuiVersion = self.readSystemProperty(clazzSpClz, getSystemPropertyMethod, "ro.miui.ui.version.name");
                if (!TextUtils.isEmpty(miuiVersion)) {
                    romBrand = RomBrand.MIUI;
                    StringUtils2.setOsOnBrand(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "MIUI_"), miuiVersion, romBrand);
                } else {
                    String emuiVersion = self.readSystemProperty(clazzSpClz, getSystemPropertyMethod, "ro.build.version.emui");
                    String emuiApiLevel = self.readSystemProperty(clazzSpClz, getSystemPropertyMethod, "ro.build.hw_emui_api_level");
                    // EMUI is chosen when either the version or the API level is non-empty; null
                    // counts as empty.
                    if (self.hasAnyValue(emuiVersion, emuiApiLevel)) {
                        String huaweiOs = StringUtils2.concatTwo("HUAWEI_", emuiVersion);
                        // With version "x" and API level "10", the OS is concatThree of
                        // concatTwo("HUAWEI_", "x"), "_" and "10"; with an empty API level only
                        // the first part is used.
                        String os = !TextUtils.isEmpty(emuiApiLevel) ? StringUtils2.concatThree(huaweiOs, "_", emuiApiLevel) : huaweiOs;
                        romBrand = RomBrand.EMUI;
                        // The setters change the shared static RomBrand.EMUI object itself, so
                        // anything holding that constant sees these values.
                        romBrand.setBrand(brand);
                        romBrand.setModel(model);
                        romBrand.setManufacturer(manufacturer);
                        romBrand.setOs(os);
                    } else if (self.isMeizu(self.readSystemProperty(clazzSpClz, getSystemPropertyMethod, "ro.meizu.product.model"))) {
                        String displayId = self.readSystemProperty(clazzSpClz, getSystemPropertyMethod, "ro.build.display.id");
                        // A display id already containing "flyme" in any case is used as is; an
                        // empty one or one without it is joined with "Flyme_" through concatTwo.
                        String os = TextUtils.isEmpty(displayId) || !displayId.toLowerCase().contains("flyme")
                                ? StringUtils2.concatTwo("Flyme_", displayId) : displayId;
                        romBrand = RomBrand.MEIZU;
                        romBrand.setBrand(brand);
                        romBrand.setModel(model);
                        romBrand.setManufacturer(manufacturer);
                        romBrand.setOs(os);
                    } else {
                        // The oplusrom property is checked before the older opporom one; both lead
                        // to OPPO with the "COLOROS_" prefix.
                        String oplusVersion = self.readSystemProperty(clazzSpClz, getSystemPropertyMethod, "ro.build.version.oplusrom");
                        if (!TextUtils.isEmpty(oplusVersion)) {
                            romBrand = RomBrand.OPPO;
                            StringUtils2.setOsOnBrand(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "COLOROS_"), oplusVersion, romBrand);
                        } else {
                            String oppoVersion = self.readSystemProperty(clazzSpClz, getSystemPropertyMethod, "ro.build.version.opporom");
                            if (!TextUtils.isEmpty(oppoVersion)) {
                                romBrand = RomBrand.OPPO;
                                StringUtils2.setOsOnBrand(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "COLOROS_"), oppoVersion, romBrand);
                            } else {
                                String vivoVersion = self.readSystemProperty(clazzSpClz, getSystemPropertyMethod, "ro.vivo.os.version");
                                String vivoDisplayId = self.readSystemProperty(clazzSpClz, getSystemPropertyMethod, "ro.vivo.os.build.display.id");
                                // Either vivo property being non-empty selects VIVO, but the OS
                                // part is taken from the display id alone, which may be the empty
                                // one.
                                if (!TextUtils.isEmpty(vivoVersion) || !TextUtils.isEmpty(vivoDisplayId)) {
                                    romBrand = RomBrand.VIVO;
                                    StringUtils2.setOsOnBrand(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "FUNTOUCH_"), vivoDisplayId, romBrand);
                                } else if (self.isSamsung(brand)) {
                                    String fingerprint = self.readSystemProperty(clazzSpClz, getSystemPropertyMethod, "ro.build.fingerprint");
                                    String romId = self.readSystemProperty(clazzSpClz, getSystemPropertyMethod, "ro.build.rom.id");
                                    romBrand = RomBrand.SAMSUNG;
                                    romBrand.setOs(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "SAMSUNG_").append(fingerprint).append("_").append(romId).toString());
                                } else if (!TextUtils.isEmpty(self.readSystemProperty(clazzSpClz, getSystemPropertyMethod, "ro.lenovo.series"))) {
                                    // getSystemProperty here runs getprop once and caches every
                                    // property on self, so later getSystemProperty calls in this
                                    // pass reuse that snapshot.
                                    String incremental = self.getSystemProperty("ro.build.version.incremental");
                                    romBrand = RomBrand.VIBE;
                                    StringUtils2.setOsOnBrand(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "VIBE_"), incremental, romBrand);
                                } else if (!TextUtils.isEmpty(self.readSystemProperty(clazzSpClz, getSystemPropertyMethod, "ro.build.nubia.rom.name"))) {
                                    String nubiaCode = self.getSystemProperty("ro.build.nubia.rom.code");
                                    romBrand = RomBrand.NUBIA;
                                    StringUtils2.setOsOnBrand(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "NUBIA_"), nubiaCode, romBrand);
                                } else {
                                    // HTC is matched by ro.aa.romver; its OS appends that version,
                                    // "_" and the build description.
                                    String htcVersion = self.readSystemProperty(clazzSpClz, getSystemPropertyMethod, "ro.aa.romver");
                                    if (!TextUtils.isEmpty(htcVersion)) {
                                        String description = self.getSystemProperty("ro.build.description");
                                        romBrand = RomBrand.HTC;
                                        romBrand.setOs(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "HTC_").append(htcVersion).append("_").append(description).toString());
                                    } else {
                                        // A non-empty ro.lewa.version maps to TCL, with the
                                        // version and display id appended after the "TCL_" prefix.
                                        String lewaVersion = self.readSystemProperty(clazzSpClz, getSystemPropertyMethod, "ro.lewa.version");
                                        if (!TextUtils.isEmpty(lewaVersion)) {
                                            String displayId = self.getSystemProperty("ro.build.display.id");
                                            romBrand = RomBrand.TCL;
                                            romBrand.setOs(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "TCL_").append(lewaVersion).append("_").append(displayId).toString());
                                        } else {
                                            // The Amigo branch takes the ro.gn.gnromvernumber
                                            // value and the display id.
                                            String amigoVersion = self.readSystemProperty(clazzSpClz, getSystemPropertyMethod, "ro.gn.gnromvernumber");
                                            if (!TextUtils.isEmpty(amigoVersion)) {
                                                String displayId = self.getSystemProperty("ro.build.display.id");
                                                romBrand = RomBrand.AMIGO;
                                                romBrand.setOs(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "AMIGO_").append(amigoVersion).append("_").append(displayId).toString());
                                            } else {
                                                String smartisanVersion = self.readSystemProperty(clazzSpClz, getSystemPropertyMethod, "ro.smartisan.version");
                                                if (!TextUtils.isEmpty(smartisanVersion)) {
                                                    romBrand = RomBrand.SMARTISAN;
                                                    StringUtils2.setOsOnBrand(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "SMARTISAN_"), smartisanVersion, romBrand);
                                                } else {
                                                    String didoVersion = self.readSystemProperty(clazzSpClz, getSystemPropertyMethod, "ro.gn.gnromvernumber");
                                                    if (!TextUtils.isEmpty(didoVersion)) {
                                                        romBrand = RomBrand.DIDO;
                                                        StringUtils2.setOsOnBrand(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "DIDO_"), didoVersion, romBrand);
                                                    } else {
                                                        String fingerprint = self.readSystemProperty(clazzSpClz, getSystemPropertyMethod, "ro.build.fingerprint");
                                                        // With no fingerprint the first pass gives null,
                                                        // which sends detection to the getprop fallback.
                                                        if (TextUtils.isEmpty(fingerprint)) {
                                                            romBrand = null;
                                                        } else {
                                                            String romId = self.readSystemProperty(clazzSpClz, getSystemPropertyMethod, "ro.build.rom.id");
                                                            romBrand = RomBrand.UNKNOWN;
                                                            // The fingerprint itself is passed in place of a
                                                            // vendor prefix, then "_" and the ROM id are
                                                            // appended.
                                                            romBrand.setOs(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, fingerprint).append("_").append(romId).toString());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Reflection was unavailable, so the fallback below decides.
                romBrand = null;
            }
        }
        // Entered only when the first pass found nothing, including when reflection failed or
        // every reflective read returned null.
        if (romBrand == null) {
            synchronized (self) {
                // Clearing first forces getprop to be run again, so the fallback never reuses a
                // snapshot taken earlier in the first pass.
                self.propertyCache = null;
            }
            // Fallback: read properties from the output of getprop
            PatchProxyResult getpropResult = PatchProxy.proxy(new Object[0], self, changeQuickRedirect, false, 3659, new Class[0], RomBrand.class);
            if (getpropResult.isSupported) {
                romBrand = (RomBrand) getpropResult.result;
            } else {
                ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
                PrivacyReporter reporter = PrivacyReporter.INSTANCE;
                DeviceBuildInfo deviceInfo = DeviceBuildInfo.INSTANCE;
                String brand = deviceInfo.getBrand();
                String model = deviceInfo.getModel();
                String manufacturer = deviceInfo.getManufacturer();
                // Same markers as the first pass, read from the getprop snapshot; here only
                // opporom is checked for OPPO, and vivo is tested before Meizu.
                String miuiVersion = self.getSystemProperty("ro.miui.ui.version.name");
                if (!TextUtils.isEmpty(miuiVersion)) {
                    romBrand = RomBrand.MIUI;
                    StringUtils2.setOsOnBrand(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "MIUI_"), miuiVersion, romBrand);
                } else {
                    String emuiVersion = self.getSystemProperty("ro.build.version.emui");
                    String emuiApiLevel = self.getSystemProperty("ro.build.hw_emui_api_level");
                    if (self.hasAnyValue(emuiVersion, emuiApiLevel)) {
                        String huaweiOs = StringUtils2.concatTwo("HUAWEI_", emuiVersion);
                        String os = !TextUtils.isEmpty(emuiApiLevel) ? StringUtils2.concatThree(huaweiOs, "_", emuiApiLevel) : huaweiOs;
                        romBrand = RomBrand.EMUI;
                        romBrand.setBrand(brand);
                        romBrand.setModel(model);
                        romBrand.setManufacturer(manufacturer);
                        romBrand.setOs(os);
                    } else {
                        String oppoVersion = self.getSystemProperty("ro.build.version.opporom");
                        if (!TextUtils.isEmpty(oppoVersion)) {
                            romBrand = RomBrand.OPPO;
                            StringUtils2.setOsOnBrand(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "COLOROS_"), oppoVersion, romBrand);
                        } else {
                            String vivoVersion = self.getSystemProperty("ro.vivo.os.version");
                            String vivoDisplayId = self.getSystemProperty("ro.vivo.os.build.display.id");
                            // Both vivo values empty continues down the chain; otherwise the else
                            // branch at the end picks VIVO.
                            if (TextUtils.isEmpty(vivoVersion) && TextUtils.isEmpty(vivoDisplayId)) {
                                if (self.isMeizu(self.getSystemProperty("ro.meizu.product.model"))) {
                                    String displayId = self.getSystemProperty("ro.build.display.id");
                                    String os = TextUtils.isEmpty(displayId) || !displayId.toLowerCase().contains("flyme")
                                            ? StringUtils2.concatTwo("Flyme_", displayId) : displayId;
                                    romBrand = RomBrand.MEIZU;
                                    romBrand.setBrand(brand);
                                    romBrand.setModel(model);
                                    romBrand.setManufacturer(manufacturer);
                                    romBrand.setOs(os);
                                } else if (self.isSamsung(brand)) {
                                    String fingerprint = self.getSystemProperty("ro.build.fingerprint");
                                    String romId = self.getSystemProperty("ro.build.rom.id");
                                    romBrand = RomBrand.SAMSUNG;
                                    romBrand.setOs(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "SAMSUNG_").append(fingerprint).append("_").append(romId).toString());
                                } else if (!TextUtils.isEmpty(self.getSystemProperty("ro.lenovo.series"))) {
                                    String incremental = self.getSystemProperty("ro.build.version.incremental");
                                    romBrand = RomBrand.VIBE;
                                    StringUtils2.setOsOnBrand(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "VIBE_"), incremental, romBrand);
                                } else if (!TextUtils.isEmpty(self.getSystemProperty("ro.build.nubia.rom.name"))) {
                                    String nubiaCode = self.getSystemProperty("ro.build.nubia.rom.code");
                                    romBrand = RomBrand.NUBIA;
                                    StringUtils2.setOsOnBrand(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "NUBIA_"), nubiaCode, romBrand);
                                } else {
                                    String htcVersion = self.getSystemProperty("ro.aa.romver");
                                    if (!TextUtils.isEmpty(htcVersion)) {
                                        String description = self.getSystemProperty("ro.build.description");
                                        romBrand = RomBrand.HTC;
                                        romBrand.setOs(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "HTC_").append(htcVersion).append("_").append(description).toString());
                                    } else {
                                        String lewaVersion = self.getSystemProperty("ro.lewa.version");
                                        if (!TextUtils.isEmpty(lewaVersion)) {
                                            String displayId = self.getSystemProperty("ro.build.display.id");
                                            romBrand = RomBrand.TCL;
                                            romBrand.setOs(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "TCL_").append(lewaVersion).append("_").append(displayId).toString());
                                        } else {
                                            String amigoVersion = self.getSystemProperty("ro.gn.gnromvernumber");
                                            if (!TextUtils.isEmpty(amigoVersion)) {
                                                String displayId = self.getSystemProperty("ro.build.display.id");
                                                romBrand = RomBrand.AMIGO;
                                                romBrand.setOs(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "AMIGO_").append(amigoVersion).append("_").append(displayId).toString());
                                            } else {
                                                String smartisanVersion = self.getSystemProperty("ro.smartisan.version");
                                                if (!TextUtils.isEmpty(smartisanVersion)) {
                                                    romBrand = RomBrand.SMARTISAN;
                                                    StringUtils2.setOsOnBrand(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "SMARTISAN_"), smartisanVersion, romBrand);
                                                } else {
                                                    String didoVersion = self.getSystemProperty("ro.gn.gnromvernumber");
                                                    if (!TextUtils.isEmpty(didoVersion)) {
                                                        romBrand = RomBrand.DIDO;
                                                        StringUtils2.setOsOnBrand(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "DIDO_"), didoVersion, romBrand);
                                                    } else {
                                                        // The fallback never returns null: with no marker
                                                        // matched it sets UNKNOWN, and plain string
                                                        // concatenation turns missing values into "null", so
                                                        // two absent properties give "null_null".
                                                        romBrand = RomBrand.UNKNOWN;
                                                        romBrand.setBrand(brand);
                                                        romBrand.setModel(model);
                                                        romBrand.setManufacturer(manufacturer);
                                                        romBrand.setOs(self.getSystemProperty("ro.build.fingerprint") + "_"
                                                                + self.getSystemProperty("ro.build.rom.id"));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                romBrand = RomBrand.VIVO;
                                StringUtils2.setOsOnBrand(StringUtils2.setBrandModelManufacturer(romBrand, brand, model, manufacturer, "FUNTOUCH_"), vivoDisplayId, romBrand);
                            }
                        }
                    }
                }
            }
            // Drops the snapshot after the fallback so it is not kept on the instance once
            // detection finishes.
            synchronized (self) {
                self.propertyCache = null;
            }
        }
        // Null is returned only when the fallback was replaced through the proxy and that result
        // is null.
        return romBrand;
    }

    /**
     * Returns true when the Meizu model value is non-empty, or when the build brand equals "meizu"
     * or "22c4185e" ignoring case; the build brand is read here instead of being passed in.
     */
    public final boolean isMeizu(String name) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 3655, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
        PrivacyReporter reporter = PrivacyReporter.INSTANCE;
        String brand = DeviceBuildInfo.INSTANCE.getBrand();
        return !TextUtils.isEmpty(name) || "meizu".equalsIgnoreCase(brand) || "22c4185e".equalsIgnoreCase(brand);
    }

    /**
     * Case-insensitive comparison; a null brand gives false.
     */
    public final boolean isSamsung(String brand) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{brand}, this, changeQuickRedirect, false, 3656, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return "samsung".equalsIgnoreCase(brand);
    }

    /**
     * True unless both values are empty, so a single non-empty value is enough.
     */
    public final boolean hasAnyValue(String version, String versionApi) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{version, versionApi}, this, changeQuickRedirect, false, 3657, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return !(TextUtils.isEmpty(version) && TextUtils.isEmpty(versionApi));
    }

    /**
     * Runs the command and returns stdout lines followed by stderr lines; on an IOException it
     * returns whatever lines were gathered before the failure.
     */
    public final ArrayList<String> runCommand(String[] command) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{command}, this, changeQuickRedirect, false, 3661, new Class[]{String[].class}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        ArrayList<String> output = new ArrayList<>();
        BufferedReader stdIn = null;
        BufferedReader errReader = null;
        try {
            Process primaryProcess = Runtime.getRuntime().exec(command);
            stdIn = new BufferedReader(new InputStreamReader(primaryProcess.getInputStream()));
            // Reading stops at end of stream, where readLine returns null, and also at the first
            // empty line, so lines after a blank one are not collected.
            while (true) {
                String line = stdIn.readLine();
                if (TextUtils.isEmpty(line)) {
                    break;
                }
                output.add(line);
            }
            // The error stream is read only after standard output has been read up to its stopping
            // point.
            errReader = new BufferedReader(new InputStreamReader(primaryProcess.getErrorStream()));
            while (true) {
                String line = errReader.readLine();
                if (TextUtils.isEmpty(line)) {
                    break;
                }
                output.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both readers are closed even after a failure; closeQuietly ignores readers that were
            // never created.
            closeQuietly(stdIn);
            closeQuietly(errReader);
        }
        return output;
    }

    /**
     * Looks the key up in a map parsed from one getprop run, building the map on first use; a key
     * that is missing returns null, and so does any error.
     */
    public final String getSystemProperty(String propName) {
        Matcher matcher;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{propName}, this, changeQuickRedirect, false, 3660, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (TextUtils.isEmpty(propName)) {
            return null;
        } else {
            try {
                Map<String, String> theCache = null;
                // Holding the lock while filling the cache means concurrent callers on the same
                // instance trigger at most one getprop run.
                synchronized (this) {
                    if (this.propertyCache == null) {
                        Map<String, String> theCache2 = new HashMap<>();
                        ArrayList<String> outputList = runCommand(new String[]{"/system/bin/sh", "-c", "getprop"});
                        if (outputList != null && outputList.size() > 0) {
                            // Lines look like "[key]: [value]"
                            Pattern pattern = Pattern.compile("\\[(.+)\\]: \\[(.*)\\]");
                            for (String line : outputList) {
                                // find() accepts a match anywhere in the line; lines without a
                                // match are skipped, and a repeated key keeps the last value seen.
                                if (pattern != null && (matcher = pattern.matcher(line)) != null && matcher.find()) {
                                    theCache2.put(matcher.group(1), matcher.group(2));
                                }
                            }
                        }
                        // The map is stored even when empty, so getprop is not rerun on this
                        // instance until propertyCache is set back to null.
                        this.propertyCache = theCache2;
                    }
                    theCache = this.propertyCache;
                }
                if (theCache != null && theCache.containsKey(propName)) {
                    return theCache.get(propName);
                }
                return null;
            } catch (Throwable t) {
                t.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Invokes the reflected SystemProperties.get; for a static method the receiver argument is
     * ignored, and any exception, including a null method, gives null.
     */
    public final String readSystemProperty(Class<?> clz, Method getSystemPropertyMethod, String key) {
        String result = null;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{clz, getSystemPropertyMethod, key}, this, changeQuickRedirect, false, 3662, new Class[]{Class.class, Method.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        try {
            result = (String) getSystemPropertyMethod.invoke(clz, key);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Closes the stream if it is non-null; an IOException while closing is printed, not thrown.
     */
    public final void closeQuietly(Closeable closeable) {
        if (PatchProxy.proxy(new Object[]{closeable}, this, changeQuickRedirect, false, 3663, new Class[]{Closeable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }
}
