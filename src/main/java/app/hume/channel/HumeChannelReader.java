/*
 * Reads up to three channel strings from the installed APK and extracts a channel id from them.
 * loadChannelInfo opens the APK at the application's sourceDir, looks up three IDs in its signing
 * block through AppInstallChecker and decodes each found value as UTF-8 into the shared static
 * channelInfo array. If entries 0 and 1 are both empty, it reads a length-prefixed string from the
 * end of the file instead, and it then trims entry 2. getChannelId loads on its first call,
 * guarded by the loaded flag, then parses entry 0 (or else entry 1) as a JSON object and returns
 * its hume_channel_id value.
 */
package app.hume.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.bytedance.hume.readapk.e_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.io.binary.BinaryHeader;
import app.res.apk.util.AppInstallChecker;

public class HumeChannelReader {
    // Channel entries read from the APK, one per lookup key.
    public static String[] channelInfo = new String[3];
    /**
     * Set by getChannelId after its first load; loadChannelInfo never sets it itself, so calling
     * that directly does not prevent a later reload.
     */
    public volatile static boolean loaded = false;

    // Read the channel entries stored in the APK
    public static void loadChannelInfo(Context context) {
        // Any Throwable while reading ApplicationInfo leaves mSourceDir null, which is then
        // treated the same as an empty path.
        String mSourceDir = null;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {
                mSourceDir = applicationInfo.sourceDir;
            }
        } catch (Throwable e) {
            mSourceDir = null;
        }

        // A missing or empty path resets all three entries to empty strings.
        if (TextUtils.isEmpty(mSourceDir)) {
            channelInfo = new String[]{"", "", ""};
        }

        File file = new File(mSourceDir);
        // Each ID's position in this array is the index its value gets in channelInfo; the third
        // ID is the second plus one.
        int[] searchKeys = {0x99666666, 0x71777777, 0x71777777 + 1};
        Map<Integer, ByteBuffer> keyValuePair = null;

        RandomAccessFile apkFile = null;
        FileChannel fileChannel = null;
        try {
            apkFile = new RandomAccessFile(file, "r");
            fileChannel = apkFile.getChannel();

            // Maps the first element of the signing-block result to ID-to-buffer pairs; an e_2 or
            // IOException leaves keyValuePair null, so the existing channelInfo entries are kept
            // further down.
            keyValuePair = AppInstallChecker.findIdValues(AppInstallChecker.findSigningBlock(fileChannel).first);

        } catch (e_2 e) {
            // no block found: leave the map empty
        } catch (IOException e) {
        } finally {
            // Close failures are ignored, so a failed close never discards a map that was already
            // obtained.
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException ignore) {
                }
            }
            if (apkFile != null) {
                try {
                    apkFile.close();
                } catch (IOException ignore) {
                }
            }
        }

        byte[][] bytes = null;
        if (keyValuePair != null) {
            // An ID that is absent from the map leaves its slot null, and that slot becomes an
            // empty string below.
            bytes = new byte[searchKeys.length][];
            for (int i = 0; i < searchKeys.length; i++) {
                ByteBuffer buffer = keyValuePair.get(searchKeys[i]);
                if (buffer != null) {
                    // Copies only the bytes from position to limit, shifted by arrayOffset, so a
                    // buffer that views part of a larger array yields just its own span.
                    bytes[i] = Arrays.copyOfRange(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.arrayOffset() + buffer.limit());
                }
            }
        }

        String[] multiline = null;
        if (bytes != null) {
            multiline = new String[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                try {
                    if (bytes[i] != null) {
                        multiline[i] = new String(bytes[i], "UTF-8");
                    } else {
                        multiline[i] = "";
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    // UTF-8 is a charset every Java platform must support, so this is not
                    // expected; if it did happen, the later entries would stay null.
                    break;
                }
            }
        }
        // No signing-block data was found, so the current array is kept; on the first load that is
        // the initial array of three nulls.
        if (multiline == null) {
            multiline = channelInfo;
        }

        channelInfo = multiline;
        // If entries 0 and 1 are both empty, read the string stored before the magic at the end of the file.
        if (channelInfo.length >= 2
                && TextUtils.isEmpty(channelInfo[0])
                && TextUtils.isEmpty(channelInfo[1])) {
            String v2Info = null;
            RandomAccessFile v2Raf = null;
            try {
                v2Raf = new RandomAccessFile(file, "r");
                long finalTag = v2Raf.length();
                byte[] magic = BinaryHeader.magic;
                // Reading backwards from the end of the file, the layout is: magic bytes, then a
                // two-byte little-endian length before them, then that many UTF-8 bytes before
                // that. For a 1000-byte file and an 8-byte magic, the magic starts at 992, the
                // length sits at 990–991, and a length of 20 puts the text at 970–989.
                long offset = finalTag - magic.length;
                byte[] tmp = new byte[magic.length];
                v2Raf.seek(offset);
                v2Raf.readFully(tmp);
                if (BinaryHeader.matchesMagic(tmp)) {
                    v2Raf.seek(offset - 2);
                    short v2Len = BinaryHeader.readLittleEndianShort(v2Raf);
                    // The length is a signed short, so values above 32767 read as negative; a zero
                    // or negative length means no text.
                    if (v2Len > 0) {
                        v2Raf.seek(offset - 2 - v2Len);
                        byte[] v2Array = new byte[v2Len];
                        v2Raf.readFully(v2Array);
                        v2Info = new String(v2Array, "UTF-8");
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                // Any failure here, including a file too short for these seeks, leaves v2Info
                // null, so entry 0 becomes empty.
                e.printStackTrace();
            } finally {
                if (v2Raf != null) {
                    try {
                        v2Raf.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Entry 1 is left unchanged, so getChannelId then picks up the trailer text whenever
            // it was found.
            channelInfo[0] = v2Info == null ? "" : v2Info;
        }

        // Entry 2: drop two characters from each end.
        if (channelInfo.length >= 3 && !TextUtils.isEmpty(channelInfo[2])) {
            int len = channelInfo[2].length();
            // For example, "xxABCDyy" (8 characters) becomes "ABCD", and strings of 4 or fewer
            // characters become empty; a null entry 2 is skipped and stays null.
            if (len > 4) {
                channelInfo[2] = channelInfo[2].substring(2, len - 2);
            } else {
                channelInfo[2] = "";
            }
        }

    }


    //  Get the channel id
    //  1. Use entry 0 if it is not empty, else entry 1.
    //  2. If neither exists, return an empty string.
    //  3. Parse the JSON and retrieve the "hume_channel_id" value.
    public static String getChannelId(Context context) {
        // Loads on the first call; loaded is set only after loadChannelInfo returns.
        if (!loaded) {
            loadChannelInfo(context);
            loaded = true;
        }

        if (!loaded) {
            loadChannelInfo(context);
            loaded = true;
        }

        // Choose the channel info: first index 0, then index 1.
        String channelName = !TextUtils.isEmpty(channelInfo[0]) ? channelInfo[0]
                : !TextUtils.isEmpty(channelInfo[1]) ? channelInfo[1] : "";

        // Use JSON parsing and simply retrieve the "hume_channel_id" value.
        Map<String, String> map = null;
        if (!TextUtils.isEmpty(channelName)) {
            try {
                // A parse error leaves map null, so an empty string is returned; otherwise each
                // top-level key's value is stored as a string.
                JSONObject jsonObject = new JSONObject(channelName);
                Iterator<String> iterator = jsonObject.keys();
                map = new HashMap<>();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    String value = jsonObject.getString(key);
                    map.put(key, value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Returns null if the object has keys but no hume_channel_id; for example, entry 0 holding
        // {"hume_channel_id":"42"} yields "42".
        if (map != null && map.size() > 0) {
            String id = map.get("hume_channel_id");
            return id;
        }
        return "";
    }
}
