package dordalio.resources;

public final class PanelStyleable {
    /**
     * Index into the DordaLioPanelLayout array below; zero selects its single entry.
     */
    public static final int DordaLioPanelLayout_ignore_recommend_height = 0;
    public static final int[] DordaLioPanelLayout = new int[]{
            2130969261
    };
}
