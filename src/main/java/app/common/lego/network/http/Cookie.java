package app.common.lego.network.http;

/**
 * One cookie sent with a log-upload request: its name and value.
 */
public class Cookie {
    private final String name;
    private final String value;

    public Cookie(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * The "name=value" form used in a Cookie header.
     */
    @Override
    public String toString() {
        return name + "=" + value;
    }
}
