package app.im.chat.support;

/**
 * Text checks of the chat: blank input is not sent, and only text with a digit or a letter is
 * offered for recognition (phone numbers, accounts).
 */
public final class TextValidator {

    private TextValidator() {
    }

    /** True for null, "" or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }

    /** True when the text holds at least one digit or letter. */
    public static boolean isDigitsOrHasLetter(CharSequence text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetterOrDigit(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
