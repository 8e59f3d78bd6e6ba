package core.net.model;

/**
 * A request parameter or header: a name (first) and a value (second). A null value means the
 * pair is left out of a query string.
 */
public class NameValuePair<F, S> {
    public final F first;
    public final S second;

    public NameValuePair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "NameValuePair{" + first + "=" + second + "}";
    }
}
