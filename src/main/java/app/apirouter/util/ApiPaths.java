package app.apirouter.util;

/**
 * Builds the action path module/controller/action that handlers are registered and looked up by.
 */
public final class ApiPaths {
    private ApiPaths() {
    }

    public static String build(String module, String controller, String action) {
        return module + "/" + controller + "/" + action;
    }
}
