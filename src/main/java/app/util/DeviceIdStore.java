/*
 * Keeps device-id state in static fields and writes encrypted content to a file in the app's
 * private files directory. saveEncodedToFile encrypts the UTF bytes of the content with
 * ZLogConceal and stores them as a four-byte length followed by the encrypted bytes. HashTable
 * holds a fixed table of hex strings that nothing here reads.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.locallog.ZLogConceal;

import app.log.ZLog;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class DeviceIdStore {

    public static ChangeQuickRedirect changeQuickRedirect;


    public static String deviceIdValue = "";
    public static String deviceIdFileName = "";
    public static boolean enabled = true;

    /** The raw OAID as read at launch by DeviceIdLoader. */
    public static String oaidRaw = "";

    public DeviceIdStore() {
    }

    /**
     * 加密内容，保存到App私有目录下
     */
    public static void saveEncodedToFile(String content, String fileName) {
        // AppHelper.appContext must already be set. When the files directory is missing, the
        // method returns without writing anything.
        File dir = AppHelper.appContext.getFilesDir();
        if (dir == null || !dir.exists()) {
            return;
        }
        RandomAccessFile randomAccessFile = null;
        try {
            File file = new File(dir, fileName);
            // Mode "rw" creates the file if needed but does not truncate it. Writing starts at
            // offset 0, so bytes from an older, longer record stay after the new one, and a reader
            // must rely on the length prefix.
            randomAccessFile = new RandomAccessFile(file, "rw");
            // getBytes uses the platform default charset. A null content throws here, and the
            // catch below handles it.
            byte[] encrypted = ZLogConceal.getInstance().encryptBytes(content.getBytes());
            // A null or empty encryption result writes nothing, but the file may already have been
            // created.
            if (encrypted != null && encrypted.length > 0) {
                // writeInt stores the length big-endian in four bytes; for example, 48 encrypted
                // bytes give a prefix of 00 00 00 30.
                randomAccessFile.writeInt(encrypted.length);
                randomAccessFile.write(encrypted);
            }
        } catch (Throwable e) {
            // Any failure is only logged, so callers cannot tell whether the write happened.
            ZLog.traceError("write device id error", e);
        } finally {
            // The file is closed whether or not writing failed; a close error is only printed.
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static class HashTable {
        /**
         * The reference is final but the array elements can still be reassigned, and each
         * HashTable instance builds its own copy.
         */
        public final String[] hashes = new String[]{
                "23FE6CA775D3AC9E299552266F5D7F05", "2F020D7DE1AD6D8A65CF6091EBFECEF6", "ACA116CE3D75E18976D024E9899711FE",
                "C2DB4268AFBFFF9F1CE5B14E92FCDF17", "FCE6575539CC5F6D704588F2AA85BF7B", "F369BF1FC6F264BCD429C9FF7C1FD423",
                "FB3A3CC66135295A87A3F378FE5865FC", "E1533D67BD7939ECF1CB44299543E982", "C7231B7353480D97904726F93DF6A153",
                "F0D18A3AFE752FA8E756289DB3D0B9AF", "943ABB27C0BD9A55B8CAF1DE88603C5A", "4835C062BC55C2604DE79702440AEA3C",
                "0D53D61287E5A0AC5D8DA23DED1FA9AF", "3648DB485A9D4E5DB8B16E38593173E8", "E9F22FE179D27BC904CB567E4271A08C",
                "8E75A0E4DBBF451609F42E16A6CC5EC2", "C8F459D53009424E3226C8A3E4A3DF60", "6FEDCC1C224FEF1466095087C2F66309",
                "487E33555DCCA4DDBD7C3AA3DC0577E5", "E189D6CF152DAD25701E92FF15E5A845", "143724AEC993D3566B71764900C87290",
                "0F9CE5BBDEB37E44E5BE881B34F0E24E", "BA5FBD83AD0BFC70C60743D2B657A80E", "D279A3C82588A555F2B8DFCE781B090C",
                "9B9BF6A31979F5284B4CF05AAE6BDE77", "DBA0684C54660E2E3E640EC4F86732B0", "6008C7D31944781B580CA4C8962D99DC",
                "E2A05125FE95B86AA972A589E63D73FC", "BCB4CE2853BC2A3F85248EA535DEC5CF", "824A706178A23DD9604B2E8698E6E80A",
                "96233E4F3DA5C8D079F34F9301DD5435"
        };
    }
}
