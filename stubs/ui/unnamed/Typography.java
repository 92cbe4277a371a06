package unnamed;

/** The theme's typography as the theme local provides it (see TypeScale for its styles). */
public class Typography extends TypeScale {
}
