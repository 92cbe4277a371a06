package unnamed;

/** A name PhoneFormat gives to a row's measure policy (see BoxPolicy). */
public interface Painter {
}
