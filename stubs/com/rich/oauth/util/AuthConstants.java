// Stand-in for the carrier one-key-login SDK's constants (com.rich.oauth.util.AuthConstants, not served by any
// registry): how the login page reacts to a login tap while the agreement is unchecked.
package com.rich.oauth.util;

public class AuthConstants {
    public static final String AUTHUNCHECKWAY_TOAST = "toast";
    public static final String AUTHUNCHECKWAY_SHAKE = "shake";
    public static final String AUTHUNCHECKWAY_SECONDAUTHDIALOG = "secondAuthDialog";
}
