package lib.module.ui.dialog.vo;

/**
 * What a dialog hands its callback when the user acts on it: the code of the button or area that
 * was chosen, and the route the dialog's content carries, if any.
 */
public class DialogCallbackEntity {

    public int code;

    public String routeUrl;
}
