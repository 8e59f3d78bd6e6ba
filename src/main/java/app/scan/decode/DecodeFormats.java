package app.scan.decode;

import com.google.zxing.BarcodeFormat;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * The code formats the scanner looks for when the screen asks for none: first the one-dimensional
 * (product and industrial) bar codes, then QR codes.
 */
public final class DecodeFormats {

    public static final Set<BarcodeFormat> formatsFirst = Collections.unmodifiableSet(EnumSet.of(
            BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
            BarcodeFormat.RSS_14, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128,
            BarcodeFormat.ITF, BarcodeFormat.CODABAR));

    public static final Set<BarcodeFormat> formatsSecond = Collections.unmodifiableSet(EnumSet.of(BarcodeFormat.QR_CODE));

    private DecodeFormats() {
    }
}
