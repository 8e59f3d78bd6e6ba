package app.core.common.util.brand;

import com.dortefen.ralsavex.dao.ValuesInfo;

import java.util.Comparator;

/**
 * Orders brand values for the letter index by their English name: values without one come first,
 * then names starting with a letter, then the rest; after that only the first character counts,
 * ignoring case. With a stable sort, ties keep their order.
 */
public class ValuesInfoComparator implements Comparator<ValuesInfo> {

    @Override
    public int compare(ValuesInfo first, ValuesInfo second) {
        String firstName = first == null ? null : first.getVEnName();
        String secondName = second == null ? null : second.getVEnName();
        boolean firstEmpty = firstName == null || firstName.isEmpty();
        boolean secondEmpty = secondName == null || secondName.isEmpty();
        if (firstEmpty || secondEmpty) {
            return firstEmpty == secondEmpty ? 0 : (firstEmpty ? -1 : 1);
        }

        char firstChar = firstName.charAt(0);
        char secondChar = secondName.charAt(0);
        boolean firstLetter = BrandSortHelper.isLetter(firstChar);
        boolean secondLetter = BrandSortHelper.isLetter(secondChar);
        if (firstLetter != secondLetter) {
            return firstLetter ? -1 : 1;
        }
        return Character.toLowerCase(firstChar) - Character.toLowerCase(secondChar);
    }
}
