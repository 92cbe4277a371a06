package unnamed;

/** The stdlib's one-argument function type under the renamer's short name (invoke is i). */
public interface ei0 {
    Object i(Object p);
}
