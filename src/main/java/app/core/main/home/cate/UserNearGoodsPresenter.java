package app.core.main.home.cate;

/**
 * Shared position state of the category page's nearby-goods list, read by maincate UserNearGoodsCateFragment's toggle.
 */
public class UserNearGoodsPresenter {

    /**
     * Position of the list's selected row, -1 while nothing is selected.
     */
    public static int selectedPosition = -1;

    /**
     * Number of rows the list holds.
     */
    public static int positionCount;
}
