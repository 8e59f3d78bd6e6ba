/*
 * Accepts a file when its name alone, not its path, fully matches the regex; the pattern is
 * compiled again for every file checked.
 */
package support.proxy;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class RegexFileFilter implements FileFilter {
    public final String regex;

    public RegexFileFilter(String regex) {
        this.regex = regex;
    }

    @Override
    public boolean accept(File pathname) {
        return Pattern.compile(regex).matcher(pathname.getName()).matches();
    }
}
