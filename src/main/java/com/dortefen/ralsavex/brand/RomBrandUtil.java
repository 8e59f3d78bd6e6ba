/*
 * Identifies the device's ROM family once, when the class is initialised, and exposes the result
 * through getRomBrand. recognition first reads system properties by reflection on
 * android.os.SystemProperties. If that yields nothing, it falls back to running the shell getprop
 * command and parsing its output. Both passes test a fixed sequence of vendor-specific property
 * keys and stop at the first match. They then fill the matching RomBrand constant with
 * Build.BRAND, MODEL and MANUFACTURER and an OS string joined with underscores.
 */
package com.dortefen.ralsavex.brand;

import android.os.Build;
import android.text.TextUtils;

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
 * ROM品牌特征识别
 */
public final class RomBrandUtil {

    /**
     * Computed during class initialisation, so detection has finished before any caller can read
     * it; each later getRomBrand call returns this same reference.
     */
    private static final RomBrand BRAND = recognition();

    /**
     * Joins the parts of each OS string, e.g. "MIUI" + "_" + version.
     */
    private final String SEPARATOR = "_";

    //小米： MIUI
    private final String KEY_VERSION_MIUI = "ro.miui.ui.version.name";

    //华为： EMUI
    private final String KEY_VERSION_EMUI = "ro.build.version.emui";
    /**
     * Read together with KEY_VERSION_EMUI; a value in either key classifies the device as Huawei,
     * and this one is appended to the OS string only when non-empty.
     */
    private final String KEY_VERSION_EMUI_CODE = "ro.build.hw_emui_api_level";

    //OPPO: ColorOS
    private final String KEY_VERSION_OPPO = "ro.build.version.opporom";

    //VIVO: FUNTOUCH OS
    private final String KEY_VERSION_VIVO = "ro.vivo.os.version";
    /**
     * Either VIVO key selects the VIVO branch, but only this display id goes into the OS string.
     */
    private final String KEY_VERSION_VIVO_CODE = "ro.vivo.os.build.display.id";

    //锤子
    private final String KEY_VERSION_SMARTISAN = "ro.smartisan.version";

    //魅族： Flyme
    private final String KEY_VERSION_MEIZU = "ro.meizu.product.model";
    private final String KEY_VERSION_MEIZU_CODE = "ro.build.display.id";

    //联想: VIBE UI
    private final String KEY_VERSION_LENOVO = "ro.lenovo.series";
    private final String KEY_VERSION_LENOVO_CODE = "ro.build.version.incremental";

    //中兴: nubia
    private final String KEY_VERSION_NUBIA = "ro.build.nubia.rom.name";
    private final String KEY_VERSION_NUBIA_CODE = "ro.build.nubia.rom.code";

    //HTC: Sense
    private final String KEY_VERSION_HTC = "ro.aa.romver";
    private final String KEY_VERSION_HTC_CODE = "ro.build.description";

    //TCL:lewa
    private final String KEY_VERSION_TCL = "ro.lewa.version";
    private final String KEY_VERSION_TCL_CODE = "ro.build.display.id";

    //金立:Amigo
    private final String KEY_VERSION_AMIGO = "ro.gn.gnromvernumber";
    private final String KEY_VERSION_AMIGO_CODE = "ro.build.display.id";

    //迪多：DIDO
    private final String KEY_VERSION_DIDO = "ro.gn.gnromvernumber";

    //Samsung及其他机型通用属性
    private final String KEY_VERSION_COMMON = "ro.build.fingerprint";
    /**
     * Paired with KEY_VERSION_COMMON for the Samsung OS string and for the final UNKNOWN branch of
     * each pass.
     */
    private final String KEY_VERSION_COMMON_CODE = "ro.build.rom.id";

    /**
     * Returns the cached BRAND; no property reads or processes happen here.
     */
    public static RomBrand getRomBrand() {
        return BRAND;
    }

    /**
     * Tries the reflective pass first. A null result, from a failed reflection lookup or from no
     * key matching including the final generic check, triggers the shell-based pass, which assigns
     * a RomBrand constant on every path.
     */
    private static RomBrand recognition() {

        // The key constants are instance fields, so an instance is needed to run either pass.
        RomBrandUtil util = new RomBrandUtil();

        RomBrand SIMPLE_NAME = util.getSystemProperties();
        if(SIMPLE_NAME == null) SIMPLE_NAME = util.getProp();
        return SIMPLE_NAME;
    }

    /**
     * True when the Meizu model property has any value, or when Build.BRAND matches "meizu" or the
     * second literal, ignoring case. The brand test lets a device match even without the property.
     */
    private boolean isBrandMeizu(String meizuName){
        return !TextUtils.isEmpty(meizuName)
                || "meizu".equalsIgnoreCase(Build.BRAND)
                || "22c4185e".equalsIgnoreCase(Build.BRAND);
    }

    /**
     * Samsung is recognised by Build.BRAND alone, so its branches never require a property to be
     * set.
     */
    private boolean isSamsung(String brand){
        return "samsung".equalsIgnoreCase(brand);
    }

    //使用emuiVersion和emuiApiLevel只要获取到一个，标识是华为手机
    private boolean isBrandHuawei(String emuiVersion, String emuiApiLevel){
        return !TextUtils.isEmpty(emuiVersion) || !TextUtils.isEmpty(emuiApiLevel);
    }


    /**
     * Walks the vendor checks through SystemProperties.get in the order MIUI, EMUI, Meizu, OPPO,
     * VIVO, Samsung, Lenovo, Nubia, HTC, TCL, Amigo, Smartisan, DIDO, then a generic fingerprint
     * check. It returns null when the class or method cannot be found. It also returns null when
     * no vendor matched and either generic property is empty.
     */
    private RomBrand getSystemProperties(){
        RomBrand brand = null;
        Class<?> c = null;
        Method get = null;

        // Any failure in this block resets both c and get to null, so c being non-null below
        // implies get was found and made accessible.
        try {
            c = Class.forName("android.os.SystemProperties");
            get = c.getDeclaredMethod("get", String.class);
            // SystemProperties is not public API, so its get(String) method is looked up
            // reflectively and made accessible before use.
            get.setAccessible(true);
        }catch (Exception e){
            get = null;
            c = null;
        }

        if(c != null){
            // invoke yields null on any reflective failure, so each isEmpty test below treats a
            // failed read and an unset property the same way.
            String miuiVersion = invoke(c, get, KEY_VERSION_MIUI);

            if(!TextUtils.isEmpty(miuiVersion)){
                brand = RomBrand.MIUI;
                brand.setBrand(Build.BRAND);
                brand.setModel(Build.MODEL);
                brand.setManufacturer(Build.MANUFACTURER);
                brand.setOs("MIUI" + SEPARATOR + miuiVersion);
            }else {
                String emuiVersion = invoke(c, get, KEY_VERSION_EMUI);
                String emuiApiLevel = invoke(c, get, KEY_VERSION_EMUI_CODE);
                if(isBrandHuawei(emuiVersion, emuiApiLevel)){
                    // The version slot is kept even when empty. Version "A" with level "B" gives
                    // "HUAWEI_A_B", an empty version gives "HUAWEI__B", and a failed read gives
                    // "HUAWEI_null_B".
                    String emui = "HUAWEI" + SEPARATOR + emuiVersion;

                    if(!TextUtils.isEmpty(emuiApiLevel)) emui = emui + SEPARATOR + emuiApiLevel;

                    brand = RomBrand.EMUI;
                    brand.setBrand(Build.BRAND);
                    brand.setModel(Build.MODEL);
                    brand.setManufacturer(Build.MANUFACTURER);
                    brand.setOs(emui);
                } else {

                    // Meizu is tested before OPPO and VIVO in this pass but after them in
                    // getProp(). A device whose Build.BRAND matches the Meizu literals stops here
                    // regardless of other vendor keys.
                    String meizuModel = invoke(c, get, KEY_VERSION_MEIZU);
                    if(isBrandMeizu(meizuModel)){
                        String flymeCode = invoke(c, get, KEY_VERSION_MEIZU_CODE);
                        // isEmpty is checked first, so toLowerCase never runs on null. The prefix
                        // is added only when the id lacks "flyme" in any case: "Flyme 8" stays as
                        // is, "8.0" becomes "Flyme_8.0" and null becomes "Flyme_null".
                        if(TextUtils.isEmpty(flymeCode) || !flymeCode.toLowerCase().contains("flyme")){
                            flymeCode = "Flyme" + SEPARATOR + flymeCode;
                        }
                        brand = RomBrand.MEIZU;
                        brand.setBrand(Build.BRAND);
                        brand.setModel(Build.MODEL);
                        brand.setManufacturer(Build.MANUFACTURER);
                        brand.setOs(flymeCode);
                    }else {
                        String oppoRom = invoke(c, get, KEY_VERSION_OPPO);
                        if(!TextUtils.isEmpty(oppoRom)){
                            brand = RomBrand.OPPO;
                            brand.setBrand(Build.BRAND);
                            brand.setModel(Build.MODEL);
                            brand.setManufacturer(Build.MANUFACTURER);
                            brand.setOs("COLOROS" + SEPARATOR + oppoRom);
                        }else {
                            String vivoRom = invoke(c, get, KEY_VERSION_VIVO);
                            String vivoDisplayId = invoke(c, get, KEY_VERSION_VIVO_CODE);
                            // With only the OS version set, the OS string still ends in the
                            // display id slot, which is then empty or "null".
                            if(!TextUtils.isEmpty(vivoRom) || !TextUtils.isEmpty(vivoDisplayId)){
                                brand = RomBrand.VIVO;
                                brand.setBrand(Build.BRAND);
                                brand.setModel(Build.MODEL);
                                brand.setManufacturer(Build.MANUFACTURER);
                                brand.setOs("FUNTOUCH" + SEPARATOR + vivoDisplayId);
                            }else {

                                // This branch is taken even when both property reads are empty,
                                // giving e.g. "SAMSUNG__".
                                if(isSamsung(Build.BRAND)){
                                    String samsungRom = invoke(c, get, KEY_VERSION_COMMON);
                                    String samsungCode = invoke(c, get, KEY_VERSION_COMMON_CODE);
                                    brand = RomBrand.SAMSUNG;
                                    brand.setBrand(Build.BRAND);
                                    brand.setModel(Build.MODEL);
                                    brand.setManufacturer(Build.MANUFACTURER);
                                    brand.setOs("SAMSUNG" + SEPARATOR + samsungRom + SEPARATOR + samsungCode);
                                }else {

                                    String lenovo = invoke(c, get, KEY_VERSION_LENOVO);
                                    if(!TextUtils.isEmpty(lenovo)){
                                        // For Lenovo, and likewise for Nubia, HTC, TCL and Amigo
                                        // below, the detail value is read through getProp(String).
                                        // That call starts a getprop shell process rather than
                                        // using the reflective get, so each such read costs one
                                        // process launch.
                                        String version = getProp(KEY_VERSION_LENOVO_CODE);
                                        brand = RomBrand.VIBE;
                                        brand.setBrand(Build.BRAND);
                                        brand.setModel(Build.MODEL);
                                        brand.setManufacturer(Build.MANUFACTURER);
                                        brand.setOs("VIBE" + SEPARATOR + version);
                                    }else {

                                        String nubiaRomName = invoke(c, get, KEY_VERSION_NUBIA);
                                        if(!TextUtils.isEmpty(nubiaRomName)){
                                            //若验证中兴设备，需要读取多个属性
                                            String nubiaCode = getProp(KEY_VERSION_NUBIA_CODE);
                                            brand = RomBrand.NUBIA;
                                            brand.setBrand(Build.BRAND);
                                            brand.setModel(Build.MODEL);
                                            brand.setManufacturer(Build.MANUFACTURER);
                                            brand.setOs("NUBIA" + SEPARATOR + nubiaCode);
                                        }else {

                                            String htcRomVer = invoke(c, get, KEY_VERSION_HTC);
                                            if(!TextUtils.isEmpty(htcRomVer)) {
                                                String htcDescription = getProp(KEY_VERSION_HTC_CODE);
                                                brand = RomBrand.HTC;
                                                brand.setBrand(Build.BRAND);
                                                brand.setModel(Build.MODEL);
                                                brand.setManufacturer(Build.MANUFACTURER);
                                                brand.setOs("HTC" + SEPARATOR + htcRomVer + SEPARATOR + htcDescription);
                                            }else {

                                                String tcl = invoke(c, get, KEY_VERSION_TCL);
                                                if(!TextUtils.isEmpty(tcl)) {
                                                    String displayId = getProp(KEY_VERSION_TCL_CODE);
                                                    brand = RomBrand.TCL;
                                                    brand.setBrand(Build.BRAND);
                                                    brand.setModel(Build.MODEL);
                                                    brand.setManufacturer(Build.MANUFACTURER);
                                                    brand.setOs("TCL" + SEPARATOR + tcl + SEPARATOR + displayId);
                                                }else {

                                                    String amigoRom = invoke(c, get, KEY_VERSION_AMIGO);
                                                    if(!TextUtils.isEmpty(amigoRom)) {
                                                        String displayId = getProp(KEY_VERSION_AMIGO_CODE);
                                                        brand = RomBrand.AMIGO;
                                                        brand.setBrand(Build.BRAND);
                                                        brand.setModel(Build.MODEL);
                                                        brand.setManufacturer(Build.MANUFACTURER);
                                                        brand.setOs("AMIGO" + SEPARATOR + amigoRom + SEPARATOR + displayId);
                                                    }else {

                                                        // Smartisan and DIDO use their own property value
                                                        // alone as the suffix, e.g. "SMARTISAN_X".
                                                        String smartisan = invoke(c, get, KEY_VERSION_SMARTISAN);
                                                        if(!TextUtils.isEmpty(smartisan)){
                                                            brand = RomBrand.SMARTISAN;
                                                            brand.setBrand(Build.BRAND);
                                                            brand.setModel(Build.MODEL);
                                                            brand.setManufacturer(Build.MANUFACTURER);
                                                            brand.setOs("SMARTISAN" + SEPARATOR + smartisan);
                                                        }else {

                                                            String dido = invoke(c, get, KEY_VERSION_DIDO);
                                                            if(!TextUtils.isEmpty(dido)){
                                                                brand = RomBrand.DIDO;
                                                                brand.setBrand(Build.BRAND);
                                                                brand.setModel(Build.MODEL);
                                                                brand.setManufacturer(Build.MANUFACTURER);
                                                                brand.setOs("DIDO" + SEPARATOR + dido);
                                                            }else {
                                                                String common = invoke(c, get, KEY_VERSION_COMMON);
                                                                String codeName = invoke(c, get, KEY_VERSION_COMMON_CODE);
                                                                // Both generic properties must be non-empty here. If
                                                                // either is empty, brand stays null and recognition
                                                                // moves on to the shell pass.
                                                                if (!TextUtils.isEmpty(common) && !TextUtils.isEmpty(codeName)) {
                                                                    brand = RomBrand.UNKNOWN;
                                                                    brand.setBrand(Build.BRAND);
                                                                    brand.setModel(Build.MODEL);
                                                                    brand.setManufacturer(Build.MANUFACTURER);
                                                                    brand.setOs(common + SEPARATOR + codeName);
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
                    }
                }
            }
        }

        // null means no branch above assigned a brand.
        return brand;
    }

    //adb shell getprop 可以获得的系统属性，大多数属性是app可以读取的，也有例外
    private RomBrand getProp(){
        // This is the shell-based pass. Every lookup goes through getProp(String), which reruns
        // getprop and reparses its whole output, so one pass may launch many processes. Unlike the
        // reflective pass, it ends in an unconditional UNKNOWN branch.
        RomBrand brand;
        String miuiVersion = getProp(KEY_VERSION_MIUI);

        if(!TextUtils.isEmpty(miuiVersion)){
            brand = RomBrand.MIUI;
            brand.setBrand(Build.BRAND);
            brand.setModel(Build.MODEL);
            brand.setManufacturer(Build.MANUFACTURER);
            brand.setOs("MIUI" + SEPARATOR + miuiVersion);
        }else {
            String emuiVersion = getProp(KEY_VERSION_EMUI);
            String emuiApiLevel = getProp(KEY_VERSION_EMUI_CODE);

            if(isBrandHuawei(emuiVersion, emuiApiLevel)){
                String emui = "HUAWEI" + SEPARATOR + emuiVersion;
                if(!TextUtils.isEmpty(emuiApiLevel)) emui = emui + SEPARATOR + emuiApiLevel;

                brand = RomBrand.EMUI;
                brand.setBrand(Build.BRAND);
                brand.setModel(Build.MODEL);
                brand.setManufacturer(Build.MANUFACTURER);
                brand.setOs(emui);
            }else {

                //OPPO分支

                String oppoRom = getProp(KEY_VERSION_OPPO);
                // OPPO and VIVO are tested before Meizu here, the reverse of the reflective pass.
                if(!TextUtils.isEmpty(oppoRom)){
                    brand = RomBrand.OPPO;
                    brand.setBrand(Build.BRAND);
                    brand.setModel(Build.MODEL);
                    brand.setManufacturer(Build.MANUFACTURER);
                    brand.setOs("COLOROS" + SEPARATOR + oppoRom);
                }else {
                    //VIVO
                    String vivoRom = getProp(KEY_VERSION_VIVO);
                    String vivoDisplayId = getProp(KEY_VERSION_VIVO_CODE);
                    if(!TextUtils.isEmpty(vivoRom) || !TextUtils.isEmpty(vivoDisplayId)){
                        brand = RomBrand.VIVO;
                        brand.setBrand(Build.BRAND);
                        brand.setModel(Build.MODEL);
                        brand.setManufacturer(Build.MANUFACTURER);
                        brand.setOs("FUNTOUCH" + SEPARATOR + vivoDisplayId);
                    }else {

                        //MEIZU 分支
                        String meizuModel = getProp(KEY_VERSION_MEIZU);
                        if(isBrandMeizu(meizuModel)){
                            String flymeCode = getProp(KEY_VERSION_MEIZU_CODE);
                            if(TextUtils.isEmpty(flymeCode) || !flymeCode.toLowerCase().contains("flyme")){
                                flymeCode = "Flyme" + SEPARATOR + flymeCode;
                            }
                            brand = RomBrand.MEIZU;
                            brand.setBrand(Build.BRAND);
                            brand.setModel(Build.MODEL);
                            brand.setManufacturer(Build.MANUFACTURER);
                            brand.setOs(flymeCode);
                        }else {
                            if(isSamsung(Build.BRAND)){
                                String samsungRom = getProp(KEY_VERSION_COMMON);
                                String samsungCode = getProp(KEY_VERSION_COMMON_CODE);
                                brand = RomBrand.SAMSUNG;
                                brand.setBrand(Build.BRAND);
                                brand.setModel(Build.MODEL);
                                brand.setManufacturer(Build.MANUFACTURER);
                                brand.setOs("SAMSUNG" + SEPARATOR + samsungRom + SEPARATOR + samsungCode);
                            }else {
                                String lenovo = getProp(KEY_VERSION_LENOVO);
                                if(!TextUtils.isEmpty(lenovo)){
                                    String version = getProp(KEY_VERSION_LENOVO_CODE);
                                    brand = RomBrand.VIBE;
                                    brand.setBrand(Build.BRAND);
                                    brand.setModel(Build.MODEL);
                                    brand.setManufacturer(Build.MANUFACTURER);
                                    brand.setOs("VIBE" + SEPARATOR + version);
                                }else {
                                    String nubiaRomName = getProp(KEY_VERSION_NUBIA);
                                    if(!TextUtils.isEmpty(nubiaRomName)){
                                        //若验证中兴设备，需要读取多个属性
                                        String nubiaCode = getProp(KEY_VERSION_NUBIA_CODE);
                                        brand = RomBrand.NUBIA;
                                        brand.setBrand(Build.BRAND);
                                        brand.setModel(Build.MODEL);
                                        brand.setManufacturer(Build.MANUFACTURER);
                                        brand.setOs("NUBIA" + SEPARATOR + nubiaCode);
                                    }else {

                                        //HTC
                                        String htcRomVer = getProp(KEY_VERSION_HTC);
                                        if(!TextUtils.isEmpty(htcRomVer)) {
                                            String htcDescription = getProp(KEY_VERSION_HTC_CODE);
                                            brand = RomBrand.HTC;
                                            brand.setBrand(Build.BRAND);
                                            brand.setModel(Build.MODEL);
                                            brand.setManufacturer(Build.MANUFACTURER);
                                            brand.setOs("HTC" + SEPARATOR + htcRomVer + SEPARATOR + htcDescription);
                                        }else {

                                            String tcl = getProp(KEY_VERSION_TCL);
                                            if(!TextUtils.isEmpty(tcl)) {
                                                String displayId = getProp(KEY_VERSION_TCL_CODE);
                                                brand = RomBrand.TCL;
                                                brand.setBrand(Build.BRAND);
                                                brand.setModel(Build.MODEL);
                                                brand.setManufacturer(Build.MANUFACTURER);
                                                brand.setOs("TCL" + SEPARATOR + tcl + SEPARATOR + displayId);
                                            }else {
                                                String amigoRom = getProp(KEY_VERSION_AMIGO);
                                                if(!TextUtils.isEmpty(amigoRom)) {
                                                    String displayId = getProp(KEY_VERSION_AMIGO_CODE);
                                                    brand = RomBrand.AMIGO;
                                                    brand.setBrand(Build.BRAND);
                                                    brand.setModel(Build.MODEL);
                                                    brand.setManufacturer(Build.MANUFACTURER);
                                                    brand.setOs("AMIGO" + SEPARATOR + amigoRom + SEPARATOR + displayId);
                                                }else {

                                                    String smartisan = getProp(KEY_VERSION_SMARTISAN);
                                                    if(!TextUtils.isEmpty(smartisan)){
                                                        brand = RomBrand.SMARTISAN;
                                                        brand.setBrand(Build.BRAND);
                                                        brand.setModel(Build.MODEL);
                                                        brand.setManufacturer(Build.MANUFACTURER);
                                                        brand.setOs("SMARTISAN" + SEPARATOR + smartisan);
                                                    }else {

                                                        String dido = getProp(KEY_VERSION_DIDO);
                                                        if(!TextUtils.isEmpty(dido)){
                                                            brand = RomBrand.DIDO;
                                                            brand.setBrand(Build.BRAND);
                                                            brand.setModel(Build.MODEL);
                                                            brand.setManufacturer(Build.MANUFACTURER);
                                                            brand.setOs("DIDO" + SEPARATOR + dido);
                                                        }else {
                                                            // Reached when no vendor check matched. There is no
                                                            // emptiness test, so absent properties appear as
                                                            // "null", e.g. "null_null" when neither generic key
                                                            // is in the getprop output.
                                                            brand = RomBrand.UNKNOWN;
                                                            brand.setBrand(Build.BRAND);
                                                            brand.setModel(Build.MODEL);
                                                            brand.setManufacturer(Build.MANUFACTURER);
                                                            brand.setOs(getProp(KEY_VERSION_COMMON) + SEPARATOR + getProp(KEY_VERSION_COMMON_CODE));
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
            }
        }
        return brand;
    }

    /**
     * Looks up one property by running getprop and parsing every matching output line into a map
     * that is rebuilt on each call. Returns null for a null or blank name, or when the name is not
     * among the parsed lines.
     */
    private String getProp(String propName){
        String value;

        // trim means a name made only of spaces is rejected without starting a process.
        if(propName != null && propName.trim().length() != 0){
            Map<String, String> maps = new HashMap<>();
            // exec returns an empty list rather than null on failure, so the size check alone
            // decides whether parsing runs.
            ArrayList<String> result = exec(new String[]{"/system/bin/sh", "-c", "getprop"});
            if(result != null && result.size() > 0){
                // Group 1 is the name and group 2 the value, which may be empty. "[a.b]: [1]"
                // stores a.b -> "1", and "[a.b]: []" stores "".
                Pattern pattern = Pattern.compile("\\[(.+)\\]: \\[(.*)\\]");
                for (String line : result){
                    Matcher matcher = pattern.matcher(line);
                    // find rather than matches, so a line with text around the bracketed pair
                    // still parses. Non-matching lines are skipped, and a repeated name keeps its
                    // last value.
                    if(matcher.find()){
                        maps.put(matcher.group(1), matcher.group(2));
                    }
                }
            }
            // A name present with an empty value returns "", which callers' isEmpty checks treat
            // like absence.
            value = maps.containsKey(propName) ? maps.get(propName) : null;
        }else {
            value = null;
        }

        return value;
    }

    /**
     * Starts the command and collects its standard output, then its standard error, one entry per
     * line. An IOException is printed and whatever was read so far is returned. The list is never
     * null.
     */
    private ArrayList<String> exec(String[] command) {
        BufferedReader br0 = null;
        BufferedReader br1 = null;

        ArrayList<String> result = new ArrayList<>();

        try{
            Process p = Runtime.getRuntime().exec(command);
            br0 = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String temp;
            // readLine returns null at end of stream, and isEmpty treats that and an empty line
            // alike. Reading of each stream therefore stops at the first blank line.
            while (!TextUtils.isEmpty(temp = br0.readLine())){
                result.add(temp);
            }

            // Error lines go into the same list; getProp ignores them unless they happen to fit
            // the property pattern.
            br1= new BufferedReader(new InputStreamReader(p.getErrorStream()));
            while (!TextUtils.isEmpty(temp = br1.readLine())){
                result.add(temp);
            }
        }catch (IOException e){
            e.printStackTrace();
        }finally {
            // Both readers are closed whether or not reading failed; closeQuietly skips one that
            // was never opened.
            closeQuietly(br0);
            closeQuietly(br1);
        }

        return result;
    }

    /**
     * get is a static method, so the receiver argument c is ignored. Any reflective failure,
     * including a result that is not a String, is printed and yields null.
     */
    private String invoke(Class<?> c, Method get, String key){
        String value = null;
        try {
            value = (String) get.invoke(c, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Prints an IOException instead of throwing it, so failing to close one reader does not keep
     * the other from being closed.
     */
    private void closeQuietly(Closeable closeable){
        if(closeable != null){
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
