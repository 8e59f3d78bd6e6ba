/* Stand-in for Picasso (com.squareup.picasso, 2.x) under the obfuscated name PicassoHelper uses; the served Picasso 2.5.2 keeps this class or the constructor PicassoHelper calls package-private. */
package g.a.a;

import android.content.Context;

import java.io.File;

/** Stands in for Picasso's Utils: f gives the default disk cache folder. */
public final class e_2 {
    private e_2() {
    }

    public static File f(Context context) {
        File dir = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
