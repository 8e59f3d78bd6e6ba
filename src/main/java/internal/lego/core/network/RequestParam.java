package internal.lego.core.network;

/**
 * One name/value form field of a lego upload request.
 */
public class RequestParam {

    public final String name;
    public final String value;

    public RequestParam(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
