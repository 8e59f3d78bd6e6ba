/*
 * Plain mutable holder pairing an account name with its password, both set by the constructor.
 */
package app.login.model;

public class LoginCredential {
    public String account;

    public String password;

    public LoginCredential(final String account, final String password) {
        this.account = account;
        this.password = password;
    }
}
