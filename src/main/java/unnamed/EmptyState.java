/*
 * A ScreenState that has no fallback and whose active flag is fixed at construction; toString
 * gives Empty{Active} or Empty{New} to match.
 */
package unnamed;

public final class EmptyState implements ScreenState {
    public final boolean active;

    public EmptyState(boolean z) {
        this.active = z;
    }

    @Override
    public final Fallback getFallback() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String toString() {
        return "Empty{" + (isActive() ? "Active" : "New") + '}';
    }
}
