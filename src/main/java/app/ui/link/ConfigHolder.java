package app.ui.link;

/**
 * Look of the one-key login pages: clause link colour and addresses, and the title bar drawn by
 * LayoutUtils.buildTitleBar. Built once by OneKeyClient.getConfig() from a default Builder.
 */
public class ConfigHolder {
    /** Colour of the clause links (FirstLinkSpan, SecondLinkSpan). */
    public final int clauseColor;
    public final String thirdClauseUrl;
    public final String fourthClauseUrl;
    public final int titleBarColor;
    public final int titleTextColor;
    /** In sp. */
    public final int titleTextSize;
    /** In dp. */
    public final int returnButtonWidth;
    /** In dp. */
    public final int returnButtonHeight;

    public ConfigHolder(Builder builder) {
        this.clauseColor = builder.clauseColor;
        this.thirdClauseUrl = builder.thirdClauseUrl;
        this.fourthClauseUrl = builder.fourthClauseUrl;
        this.titleBarColor = builder.titleBarColor;
        this.titleTextColor = builder.titleTextColor;
        this.titleTextSize = builder.titleTextSize;
        this.returnButtonWidth = builder.returnButtonWidth;
        this.returnButtonHeight = builder.returnButtonHeight;
    }

    public static class Builder {
        public int clauseColor = 0xFF0BBE06;
        public String thirdClauseUrl;
        public String fourthClauseUrl;
        public int titleBarColor = 0xFFFFFFFF;
        public int titleTextColor = 0xFF000000;
        public int titleTextSize = 17;
        public int returnButtonWidth = 24;
        public int returnButtonHeight = 24;

        public ConfigHolder build() {
            return new ConfigHolder(this);
        }
    }
}
