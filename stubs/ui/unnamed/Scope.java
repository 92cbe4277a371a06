package unnamed;

/** The receiver of a column's content (Compose's ColumnScope), as card and menu contents get it. */
public interface Scope {
    Scope INSTANCE = new Scope() {
    };
}
