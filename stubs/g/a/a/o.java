/* Stand-in for Picasso (com.squareup.picasso, 2.x) under the obfuscated name PicassoHelper uses; the served Picasso 2.5.2's OkHttpDownloader loads into a Response (load(Uri, int)), not the bytes that the stand-in RequestCreator reads. */
package g.a.a;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Stands in for Picasso's Downloader: fetches a url's bytes, keeping a copy in the disk folder. */
public class o {
    private final File dir;
    private final long maxSize;

    public o(File dir, long maxSize) {
        this.dir = dir;
        this.maxSize = maxSize;
    }

    public byte[] load(String url) throws IOException {
        File cached = new File(dir, Integer.toHexString(url.hashCode()));
        if (cached.isFile()) {
            return read(new FileInputStream(cached));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            byte[] data = read(conn.getInputStream());
            if (dir != null && dir.isDirectory() && data.length < maxSize) {
                try (FileOutputStream out = new FileOutputStream(cached)) {
                    out.write(data);
                }
            }
            return data;
        } finally {
            conn.disconnect();
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = input.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
