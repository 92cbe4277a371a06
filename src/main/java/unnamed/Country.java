package unnamed;

import java.util.Locale;

/** A country of the phone prefix list: ISO 3166 code and international dial code. */
public final class Country {
    public final String isoCode;
    public final String dialCode;

    public Country(String isoCode, String dialCode) {
        this.isoCode = isoCode;
        this.dialCode = dialCode;
    }

    /** Short label of the prefix box: the flag built from the ISO code, then the code, e.g. "🇪🇸 ES". */
    public final String label() {
        StringBuilder flag = new StringBuilder();
        for (int i = 0; i < isoCode.length(); i++) {
            // Each letter maps to its regional indicator. For example, "ES" gives U+1F1E6+4 and
            // U+1F1E6+18. Only uppercase A to Z give flag letters.
            flag.appendCodePoint(0x1F1E6 + (isoCode.charAt(i) - 'A'));
        }
        return flag + " " + isoCode;
    }

    /** The country's name in the device language. */
    public final String name() {
        // This uses the default locale, so the name changes with the device language.
        return new Locale("", isoCode).getDisplayCountry();
    }
}
