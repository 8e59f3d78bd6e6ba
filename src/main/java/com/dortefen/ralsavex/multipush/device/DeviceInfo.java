/*
 * Collects device, network, ROM and app details into one JSON string for the push layer. buildJson
 * is the only entry point: it reads Build fields directly and calls the private helpers in a fixed
 * order, and each helper either returns a value or writes keys into the shared JSONObject. Most
 * helpers fall back to a default value when a read fails, but an IOException from reading
 * /proc/cpuinfo and any JSONException reach the caller.
 */
package com.dortefen.ralsavex.multipush.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.dortefen.ralsavex.hackdex.Hack;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {

	public DeviceInfo() {
		Class<Hack> hackClass = Hack.class;
	}

	/**
	 * The device_id key is added only for a non-null, non-empty id. The network keys may be
	 * missing entirely, because putNetworkInfo adds them only for Wi-Fi or mobile connections.
	 */
	public String buildJson(Context context, String deviceId) throws IOException, JSONException {
		JSONObject root = new JSONObject();
        root.put("brand", Build.BRAND);
        root.put("model", Build.MODEL);
        root.put("release", Build.VERSION.RELEASE);
        root.put("cpu_type", readCpuModel());
        root.put("gcm_support", isGmsAvailable(context));
        //read ROM of version
        root.put("phone_version", getRomVersion());
        //get network type
        putNetworkInfo(context, root);
        if(deviceId != null && deviceId.length()>0) {
            root.put("device_id", deviceId);
        }
        root.put("zz_channel", readChannel(context));
        root.put("zz_version", getVersionName(context));
		return root.toString();
	}

	/**
	 * Returns the text after the first colon of the first line whose key mentions "model name" or
	 * "Processor", leading space included. Returns an empty string when no line matches.
	 */
	private String readCpuModel() throws IOException {
		RandomAccessFile reader = new RandomAccessFile("/proc/cpuinfo", "r");
		try {
			String line;
			while((line = reader.readLine()) != null) {
				String[] infos = line.split(":");
				if(infos[0].contains("model name") || infos[0].contains("Processor")) {
					return infos[1];
				}
			}
			return "";
		} finally {
			reader.close();
		}
	}

	/**
	 * Any result code other than SUCCESS, such as a missing or outdated service, yields false.
	 */
	public static boolean isGmsAvailable(Context context) {
		GoogleApiAvailability api = GoogleApiAvailability.getInstance();
		int code = api.isGooglePlayServicesAvailable(context);
		return code == ConnectionResult.SUCCESS;
	}

	/**
	 * Adds nothing when there is no active network, or when it is neither Wi-Fi nor mobile. A
	 * mobile LTE link gives net_type "MOBILE|LTE".
	 */
	private void putNetworkInfo(Context context, JSONObject root) throws JSONException {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isConnectedOrConnecting()) {
            switch(activeNetInfo.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    root.put("net_type", activeNetInfo.getTypeName());
                    root.put("net_operator", activeNetInfo.getExtraInfo());
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    final String type = activeNetInfo.getTypeName();
                    final String subType = activeNetInfo.getSubtypeName();
                    root.put("net_type", type+"|"+subType);
                    root.put("net_operator", activeNetInfo.getExtraInfo());
                    break;
            }
        }
	}

	/**
	 * Scans the APK's zip entries for the first name that begins with META-INF/zzchannel and
	 * returns everything after its first underscore.
	 */
	private String readChannel(Context context) {
		String sourceDir = context.getApplicationInfo().sourceDir;    // sourceDir: an absolute path name of
		// the application's APK.
		ZipFile zipFile = null;

		String sourceFile = "";
		try {
			zipFile = new ZipFile(sourceDir);
			// All file and folder will be returned by this nextElement method.
			for (Enumeration<? extends ZipEntry> entries = zipFile.entries(); entries.hasMoreElements();) {
				ZipEntry entry = entries.nextElement();
				String name = entry.getName();
				if (name.startsWith("META-INF/zzchannel")) {
					// the target source file found, just break out of the loop now.
					sourceFile = name;
					break;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			sourceFile = "";
		} finally {
			try {
				if(zipFile != null)
					zipFile.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// For "META-INF/zzchannel_abc_1", the split has three parts and the result is "abc_1".
		// With no match, sourceFile stays "", the split gives one part, and "unknown" is returned.
		String[] infos = sourceFile.split("_");
		if(infos.length >= 2) {
			return sourceFile.substring(infos[0].length()+1);
		}
		return "unknown";
	}

	/**
	 * Any lookup failure yields an empty string instead of an exception.
	 */
	private String getVersionName(Context context) {
		PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        String versionName = "";

        try {
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            versionName = pi.versionName;
        } catch (Exception e) {
        }

        return versionName;
	}

	/**
	 * Loads build.prop from the system root directory and tries a chain of properties in turn. The
	 * first two are returned with a prefix, then the chain falls back to ro.modversion and then
	 * ro.build.display.id.
	 */
	private String getRomVersion() {
		// Build.UNKNOWN survives only if loading throws before the first lookup. If the file loads
		// but none of the four keys exists, the result is null.
		String version = Build.UNKNOWN;
		Properties prop = new Properties();
		InputStream is = null;
		try {
			is = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
			prop.load(is);
			for(Map.Entry<Object, Object> entry:prop.entrySet()) {
				Log.i("PUSH", entry.getKey()+" = "+entry.getValue());
			}
			version = prop.getProperty("ro.miui.ui.version.name");
			if (version != null) {
				version = "miui_" + version;
			} else {
				version = prop.getProperty("ro.build.version.emui");
				if (version != null) {
					version = "smartisan_" + version;
				} else {
					version = prop.getProperty("ro.modversion");
					if (version == null) {
						version = prop.getProperty("ro.build.display.id");
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return version;
	}

}
