/*
 * Holds placeholder texts and icon ids as static fields. The static block loads the loading, empty
 * and error strings through UtilExport.APP when the class is first initialised. The two default
 * texts are fixed literals, and the icons take their ids from PlaceHolderDrawables. None of the
 * fields is final, so a caller that reassigns one changes it for every later reader.
 */
package ui.placeholder;

import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.AppUtil;

public class PlaceHolderStrings {
    public static String loadingText ;
    public static String emptyText ;
    public static String errorText ;

    public static String defaultEmptyText = "默认空白文本";
    public static String defaultErrorText = "默认错误文本";


    /**
     * Reading this blank final initialises PlaceHolderDrawables first, which runs its static block
     * and sets the value.
     */
    public static int emptyIcon = PlaceHolderDrawables.ic_zz_place_holder_empty;
    public static int errorIcon = PlaceHolderDrawables.ic_zz_place_holder_error;

    static {
        // Runs once, at class initialisation, so later changes to the app's strings are not seen
        // unless the fields are reassigned.
        AppUtil appUtil = UtilExport.APP;
        loadingText = appUtil.getStringById(StringResourceIds.zz_place_holder_loading_data);
        emptyText = appUtil.getStringById(StringResourceIds.zz_place_holder_empty_data);
        errorText = appUtil.getStringById(StringResourceIds.zz_place_holder_error_data);
    }
}
