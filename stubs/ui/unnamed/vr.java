package unnamed;

/** ColumnScopeInstance under Buttons' holder name: the receiver a column's content gets. */
public final class vr {
    public static final Scope a = Scope.INSTANCE;
}
