package unnamed;

import java.util.List;

/** The stdlib's empty list under the renamer's short name (see Empties). */
public final class t90 {
    public static final List<Object> e = Empties.LIST;
}
