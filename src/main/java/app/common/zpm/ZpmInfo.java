package app.common.zpm;

/**
 * The click information bound to a view for ZPM tracking: the element name reported when the view
 * is clicked. Built with {@link Builder}.
 */
public class ZpmInfo {
    public final String name;

    public ZpmInfo(String name) {
        this.name = name;
    }

    public static class Builder {
        public String name;

        public ZpmInfo build() {
            return new ZpmInfo(name);
        }
    }
}
