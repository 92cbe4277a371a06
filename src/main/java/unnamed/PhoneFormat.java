/*
 * Keeps a locale-sorted table of countries and dial codes, the phone-number helpers that read it,
 * and a Compose field for entering a number with a country selector. splitCountryCode is the
 * shared parser: PhoneNumberField calls it once to seed its remembered country and local-number
 * states, and formatInternational uses it to put a space after the dial code. toDialableNumber
 * goes the other way, joining a dial code to typed digits, and getDefaultCountry finds the entry
 * for the device locale. COUNTRIES is filled once in the static initializer and then only read.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class PhoneFormat {

    /**
     * Every supported country, sorted once at class load with a Collator-backed CountryComparator;
     * getDefaultCountry and splitCountryCode walk it in this order, so which match is found first
     * depends on it.
     */
    public static final List COUNTRIES;

    /**
     * ES with code 34: returned when no entry matches the locale and chosen for unprefixed
     * nine-digit input; the static block stores this same instance in the table.
     */
    public static final Country DEFAULT_COUNTRY = new Country("ES", "34");

    /**
     * Emits a full-width row: a 118-wide box holding a country prefix field, a clickable overlay
     * and a dropdown, then a weighted field for the local digits whose edits go to a remembered
     * NumberChangeHandler built with onNumberChange. changed and defaults are the caller's
     * bitmasks; bit 8 of defaults marks modifier as omitted. The parsed country and local number
     * are remembered from the first composition only, so passing a different number later does not
     * reset what the field shows.
     */
    public static final void PhoneNumberField(String number, Function1 onNumberChange, String label, Layout modifier, Composer composer, int changed, int defaults) {
        // getClass() throws NullPointerException at once for a null number, onNumberChange or
        // label; modifier is not checked because it may be defaulted.
        number.getClass();
        onNumberChange.getClass();
        label.getClass();
        composer.startRestartGroup(1057299864);
        // Each parameter gets a bit slot where the higher value means changed: number is 4 or 2,
        // label 256 or 128, modifier 2048 or 1024; the caller's changed bits are OR'd in and are
        // the only source of the onNumberChange slot.
        int dirty = (composer.changed(number) ? 4 : 2) | changed | (composer.changed(label) ? 256 : 128);
        int modifierDefault = defaults & 8;
        Layout actualModifier;
        // An omitted modifier sets both its bits (3072), so it is never compared; a passed one is
        // compared only when the caller left its slot empty.
        if (modifierDefault != 0) {
            dirty |= 3072;
            actualModifier = modifier;
        } else if ((changed & 3072) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }

        // Runs the body unless dirty & 1171 is exactly 1170, i.e. bit 0 clear and the unchanged
        // bits 2, 16, 128 and 1024 set for number, onNumberChange, label and modifier. E.g. a new
        // number gives 4 instead of 2, the masked value drops to 1168, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Dp emptyModifier = Dp.EMPTY;
            // Dp.EMPTY replaces an omitted modifier here, so a restart after the body ran receives
            // it through actualModifier.
            if (modifierDefault != 0) {
                actualModifier = emptyModifier;
            }

            // Remembered slots are matched by call order, so these four reads (parsed pair,
            // country, number, expanded flag) must keep this sequence on every composition;
            // splitCountryCode runs only while the first slot is still empty.
            Object parsedState = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (parsedState == empty) {
                parsedState = splitCountryCode(number);
                composer.updateRememberedValue(parsedState);
            }

            Pair parsed = (Pair) parsedState;
            Object countryHolder = composer.rememberedValue();
            if (countryHolder == empty) {
                // Created once from the parsed pair; a later number argument does not reseed it.
                countryHolder = States.mutableStateOf(parsed.getFirst());
                composer.updateRememberedValue(countryHolder);
            }

            MutableState countryState = (MutableState) countryHolder;
            Object numberHolder = composer.rememberedValue();
            if (numberHolder == empty) {
                numberHolder = States.mutableStateOf(parsed.getSecond());
                composer.updateRememberedValue(numberHolder);
            }

            MutableState numberState = (MutableState) numberHolder;
            Object expandedHolder = composer.rememberedValue();
            if (expandedHolder == empty) {
                expandedHolder = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedHolder);
            }

            MutableState expandedState = (MutableState) expandedHolder;
            Layout rowModifier = SizeKt.fillMaxWidth(actualModifier, 1.0F);
            // Row measure policy with 8-unit spacing between the box and the number field.
            Painter rowPolicy = PainterFactory.create(new SpacedArrangement(8.0F), Colors.rowAlignment, composer, 6);
            int rowHash = Depth.compositeKeyHash(composer);
            Modifier rowLocals = composer.currentLocalMap();
            Layout rowMaterialized = ContextFactory.materialize(composer, rowModifier);
            UiNodeHolder.INSTANCE.getClass();
            Factory nodeConstructor = Slots.nodeConstructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            Slot setPolicy = Slots.setMeasurePolicy;
            Strings.set(composer, setPolicy, rowPolicy);
            Slot setLocals = Slots.setLocalMap;
            Strings.set(composer, setLocals, rowLocals);
            Slot setHash = Slots.setCompositeKey;
            // The composite key is written only when inserting or when it differs from the
            // remembered value, so an unchanged key causes no node update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                Insert.updateKey(rowHash, composer, rowHash, setHash);
            }

            Slot setModifier = Slots.setModifier;
            Strings.set(composer, setModifier, rowMaterialized);
            // Fixed 118-unit width for the country selector; the prefix field, the clickable
            // overlay and the dropdown are all emitted inside this box.
            Layout boxModifier = SizeKt.width(118.0F);
            BoxPolicy boxPolicy = Boxes.measurePolicy(Colors.boxAlignment, false);
            int boxHash = Depth.compositeKeyHash(composer);
            Modifier boxLocals = composer.currentLocalMap();
            Layout boxMaterialized = ContextFactory.materialize(composer, boxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }

            Strings.set(composer, setPolicy, boxPolicy);
            Strings.set(composer, setLocals, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                Insert.updateKey(boxHash, composer, boxHash, setHash);
            }

            Strings.set(composer, setModifier, boxMaterialized);
            // The country's label() followed by " +351" for PT, for example; rebuilt from
            // countryState on each recomposition.
            String prefix = Insert.concat(((Country) countryState.getValue()).label(), " +", ((Country) countryState.getValue()).dialCode);
            Layout prefixModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            CornerShape shape = Shapes.rounded(4.0F);
            long outline = Colors2.outline;
            long accent = Colors2.accent;
            long content = Colors2.content;
            FieldColors colors = FieldColorDefaults.colors(content, content, 0L, outline, accent, outline, Colors2.hint, composer, 2122311676);
            // Remembered so the same EmptyLambda instance reaches the prefix field on every
            // recomposition.
            Object noOp = composer.rememberedValue();
            if (noOp == empty) {
                noOp = new EmptyLambda((byte) 25);
                composer.updateRememberedValue(noOp);
            }

            TextFields.field(prefix, (Function1) noOp, prefixModifier, false, true, null, ContextFactory.textStyle, null, null, null, true, 0, 0, shape, colors, composer, 1597872, 12582912, 1965992);
            // matchParentSize makes the overlay cover the whole 118-wide box, so taps over the
            // prefix field go to the clickable StateToggle bound to expandedState.
            Layout overlayModifier = SizeKt.matchParentSize();
            Object openMenu = composer.rememberedValue();
            if (openMenu == empty) {
                openMenu = new StateToggle(expandedState, (byte) 9);
                composer.updateRememberedValue(openMenu);
            }

            Boxes.emptyBox(ClickableKt.clickable(overlayModifier, null, (Function0) openMenu, 7), composer, 0);
            // Reading the state during composition makes this scope recompose when the flag
            // changes, which shows or hides the dropdown.
            boolean expanded = (Boolean) expandedState.getValue();
            Object closeMenu = composer.rememberedValue();
            if (closeMenu == empty) {
                closeMenu = new StateToggle(expandedState, (byte) 10);
                composer.updateRememberedValue(closeMenu);
            }

            // The menu content is keyed -693069657 and captures onNumberChange plus the country,
            // expanded and number states, so anything it writes into them is seen by this field.
            Menus.dropdown(expanded, (Function0) closeMenu, null, 0L, null, null, null, 0L, 0.0F, Spacer.composableLambda(-693069657, new CountryMenuContent(onNumberChange, countryState, expandedState, numberState), composer), composer, 48, 2044);
            // Closes the box node; the number field below becomes the row's second child.
            composer.end(true);
            String value = (String) numberState.getValue();
            // Weight 1 with fill, so the number field takes the width left after the 118 box and
            // the 8-unit gap.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            boolean callbackChanged = composer.changed(onNumberChange);
            Object numberChange = composer.rememberedValue();
            if (callbackChanged || numberChange == empty) {
                // Remembered until the callback changes; it holds the states rather than their
                // values, so the handler always sees the current country and number.
                numberChange = new NumberChangeHandler(onNumberChange, numberState, countryState, (byte) 1);
                composer.updateRememberedValue(numberChange);
            }

            // dirty & 896 passes the label slot bits (128, 256, 512) to the child so it can skip
            // work when label is unchanged.
            Buttons.TextFieldWithLabel(value, (Function1) numberChange, label, weight, false, 4, false, 0, composer, dirty & 896 | 196608, 208);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        // When a restart scope is returned, it gets a lambda that reruns this function with the
        // same arguments and the current actualModifier.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PhoneFieldRestarter(number, onNumberChange, label, actualModifier, changed, defaults);
        }

    }

    /**
     * Keeps only digits, strips leading zeros, then prefixes "+" and the dial code. E.g. FR with
     * "06 12 34 56 78" gives 0612345678, then 612345678, then "+33612345678"; for IT the same
     * digits give "+390612345678".
     */
    public static final String toDialableNumber(Country country, String s) {
        country.getClass();
        s.getClass();
        StringBuilder digitsBuilder = new StringBuilder();
        int length = s.length();

        for (int i = 0; i < length; ++i) {
            char ch = s.charAt(i);
            // Character.isDigit also accepts non-ASCII digits, which are appended unchanged.
            if (Character.isDigit(ch)) {
                digitsBuilder.append(ch);
            }
        }

        String digits = digitsBuilder.toString();
        // Italian numbers keep their leading zero
        if (!country.isoCode.equals("IT")) {
            int start = 0;
            while (start < digits.length() && digits.charAt(start) == '0') {
                ++start;
            }
            digits = digits.substring(start);
        }

        // Nothing left, e.g. "000" outside IT or text with no digits, yields an empty string
        // rather than a bare "+" and dial code.
        if (digits.length() == 0) {
            return "";
        } else {
            return Insert.concat("+", country.dialCode, digits);
        }
    }

    /**
     * Returns the first COUNTRIES entry whose isoCode equals the default locale's country, else
     * DEFAULT_COUNTRY. US and CA share dial code 1 but have distinct iso codes, so each locale
     * finds its own entry.
     */
    public static final Country getDefaultCountry() {
        Iterator iterator = COUNTRIES.iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!((Country) match).isoCode.equals(Locale.getDefault().getCountry()));

        Country country = (Country) match;
        if (country == null) {
            return DEFAULT_COUNTRY;
        }

        return country;
    }

    /**
     * Only input starting with "+" is reformatted, and a leading space counts as no "+"; other
     * input is returned as given. E.g. "+44 20 7946 0000" splits to (GB, "2079460000") and returns
     * "+44 2079460000"; with no matching dial code the country fields are empty, so "+999" becomes
     * "+ 999".
     */
    public static final String formatInternational(String number) {
        number.getClass();
        if (!StringsKt.startsWith(number, "+", false)) {
            return number;
        } else {
            Pair parts = splitCountryCode(number);
            Country country = (Country) parts.getFirst();
            String rest = (String) parts.getSecond();
            return "+" + country.dialCode + " " + rest;
        }
    }

    /**
     * Accepts "+", a non-zero digit, then 7 to 14 more digits, 8 to 15 digits in all, with no
     * spaces or dashes; e.g. "+34612345678" passes while "+34 612 345 678" and "+0612345678" fail.
     * \d here is ASCII-only, unlike the isDigit filter elsewhere, and the pattern is compiled on
     * every call.
     */
    public static final boolean isValidE164(String number) {
        number.getClass();
        Pattern pattern = Pattern.compile("^\\+[1-9]\\d{7,14}$");
        pattern.getClass();
        return pattern.matcher(number).matches();
    }

    /**
     * Splits a typed number into (Country, local digits), keeping only digits. Without a leading
     * "+" nothing is stripped and the country comes from the digit count; with "+" a dial code is
     * matched against COUNTRIES and removed.
     */
    public static final Pair splitCountryCode(String s) {
        s.getClass();
        StringBuilder digitsBuilder = new StringBuilder();
        int length = s.length();

        for (int i = 0; i < length; ++i) {
            char ch = s.charAt(i);
            if (Character.isDigit(ch)) {
                digitsBuilder.append(ch);
            }
        }

        String digits = digitsBuilder.toString();
        // The "+" test trims surrounding whitespace first. E.g. "612 345 678" has nine digits and
        // gives (ES, "612345678"); "0612345678" has ten and gives (locale country, "0612345678").
        if (!StringsKt.startsWith(StringsKt.trim(s).toString(), "+", false)) {
            Country country;
            if (digits.length() == 9) {
                country = DEFAULT_COUNTRY;
            } else {
                country = getDefaultCountry();
            }

            return new Pair(country, digits);
        } else {
            ArrayList candidates = new ArrayList();
            Iterator iterator = COUNTRIES.iterator();

            // Collects each country whose dial code prefixes the digits; in this table only "+1"
            // numbers match more than one entry, US and CA.
            while (iterator.hasNext()) {
                Country candidate = (Country) iterator.next();
                if (StringsKt.startsWith(digits, candidate.dialCode, false)) {
                    candidates.add(candidate);
                }
            }

            // Which candidate wins depends only on the ordering built from KeySelector and
            // CountryComparator, e.g. whether a "+1" number resolves to US or CA.
            KeySelector selector = new KeySelector((byte) 10);
            CountryComparator comparator = new CountryComparator(selector, (byte) 1);
            // Takes the first candidate under the chained comparator. No candidate means no
            // country (empty codes) with the digits unsplit, so they keep their own dial code.
            Country country = (Country) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(candidates, new CountryComparator(comparator, (byte) 2)));
            if (country == null) {
                Country fallback = new Country("", "");
                return new Pair(fallback, digits);
            } else {
                // removePrefix strips the matched code once, e.g. "+351 912 345 678" gives (PT,
                // "912345678").
                String rest = StringsKt.removePrefix(digits, country.dialCode);
                return new Pair(country, rest);
            }
        }
    }

    static {
        // 78 entries, with ES supplied as the DEFAULT_COUNTRY instance so the fallback and the
        // table share one object; array order is not kept, since the list is sorted below.
        Country[] countries = new Country[78];
        Country pt = new Country("PT", "351");
        Country fr = new Country("FR", "33");
        Country ad = new Country("AD", "376");
        Country it = new Country("IT", "39");
        Country de = new Country("DE", "49");
        Country gb = new Country("GB", "44");
        Country ie = new Country("IE", "353");
        Country nl = new Country("NL", "31");
        Country be = new Country("BE", "32");
        Country lu = new Country("LU", "352");
        Country ch = new Country("CH", "41");
        Country at = new Country("AT", "43");
        Country pl = new Country("PL", "48");
        Country cz = new Country("CZ", "420");
        Country sk = new Country("SK", "421");
        Country hu = new Country("HU", "36");
        Country ro = new Country("RO", "40");
        Country bg = new Country("BG", "359");
        Country gr = new Country("GR", "30");
        Country hr = new Country("HR", "385");
        Country si = new Country("SI", "386");
        Country rs = new Country("RS", "381");
        Country dk = new Country("DK", "45");
        Country se = new Country("SE", "46");
        Country no = new Country("NO", "47");
        Country fi = new Country("FI", "358");
        Country ua = new Country("UA", "380");
        Country tr = new Country("TR", "90");
        Country ru = new Country("RU", "7");
        Country ma = new Country("MA", "212");
        Country dz = new Country("DZ", "213");
        Country tn = new Country("TN", "216");
        Country eg = new Country("EG", "20");
        Country sn = new Country("SN", "221");
        Country gh = new Country("GH", "233");
        Country ng = new Country("NG", "234");
        Country ke = new Country("KE", "254");
        Country za = new Country("ZA", "27");
        Country ae = new Country("AE", "971");
        Country sa = new Country("SA", "966");
        Country il = new Country("IL", "972");
        Country in = new Country("IN", "91");
        Country pk = new Country("PK", "92");
        Country bd = new Country("BD", "880");
        Country lk = new Country("LK", "94");
        Country np = new Country("NP", "977");
        Country ph = new Country("PH", "63");
        Country id = new Country("ID", "62");
        Country vn = new Country("VN", "84");
        Country th = new Country("TH", "66");
        Country my = new Country("MY", "60");
        Country sg = new Country("SG", "65");
        Country cn = new Country("CN", "86");
        Country jp = new Country("JP", "81");
        Country kr = new Country("KR", "82");
        Country au = new Country("AU", "61");
        Country nz = new Country("NZ", "64");
        Country us = new Country("US", "1");
        Country ca = new Country("CA", "1");
        Country mx = new Country("MX", "52");
        Country gt = new Country("GT", "502");
        Country sv = new Country("SV", "503");
        Country hn = new Country("HN", "504");
        Country ni = new Country("NI", "505");
        Country cr = new Country("CR", "506");
        Country pa = new Country("PA", "507");
        Country cu = new Country("CU", "53");
        Country co = new Country("CO", "57");
        Country ve = new Country("VE", "58");
        Country ec = new Country("EC", "593");
        Country pe = new Country("PE", "51");
        Country bo = new Country("BO", "591");
        Country cl = new Country("CL", "56");
        Country ar = new Country("AR", "54");
        Country uy = new Country("UY", "598");
        Country py = new Country("PY", "595");
        Country br = new Country("BR", "55");
        // DEFAULT_COUNTRY is non-null here because static initializers run in textual order and
        // its field initializer comes first.
        countries[0] = DEFAULT_COUNTRY;
        countries[1] = pt;
        countries[2] = fr;
        countries[3] = ad;
        countries[4] = it;
        countries[5] = de;
        countries[6] = gb;
        countries[7] = ie;
        countries[8] = nl;
        countries[9] = be;
        countries[10] = lu;
        countries[11] = ch;
        countries[12] = at;
        countries[13] = pl;
        countries[14] = cz;
        countries[15] = sk;
        countries[16] = hu;
        countries[17] = ro;
        countries[18] = bg;
        countries[19] = gr;
        countries[20] = hr;
        countries[21] = si;
        countries[22] = rs;
        countries[23] = dk;
        countries[24] = se;
        countries[25] = no;
        countries[26] = fi;
        countries[27] = ua;
        countries[28] = tr;
        countries[29] = ru;
        countries[30] = ma;
        countries[31] = dz;
        countries[32] = tn;
        countries[33] = eg;
        countries[34] = sn;
        countries[35] = gh;
        countries[36] = ng;
        countries[37] = ke;
        countries[38] = za;
        countries[39] = ae;
        countries[40] = sa;
        countries[41] = il;
        countries[42] = in;
        countries[43] = pk;
        countries[44] = bd;
        countries[45] = lk;
        countries[46] = np;
        countries[47] = ph;
        countries[48] = id;
        countries[49] = vn;
        countries[50] = th;
        countries[51] = my;
        countries[52] = sg;
        countries[53] = cn;
        countries[54] = jp;
        countries[55] = kr;
        countries[56] = au;
        countries[57] = nz;
        countries[58] = us;
        countries[59] = ca;
        countries[60] = mx;
        countries[61] = gt;
        countries[62] = sv;
        countries[63] = hn;
        countries[64] = ni;
        countries[65] = cr;
        countries[66] = pa;
        countries[67] = cu;
        countries[68] = co;
        countries[69] = ve;
        countries[70] = ec;
        countries[71] = pe;
        countries[72] = bo;
        countries[73] = cl;
        countries[74] = ar;
        countries[75] = uy;
        countries[76] = py;
        countries[77] = br;
        List countryList = ArraysKt.asList(countries);
        // Collator for the default locale at class load, so the table's order is fixed then and
        // does not follow later locale changes.
        Collator collator = Collator.getInstance();
        collator.getClass();
        // sortedWith returns a new sorted list, leaving countryList and the array in their
        // original order.
        COUNTRIES = CollectionsKt.sortedWith(countryList, new CountryComparator(collator, (byte) 0));
    }
}
