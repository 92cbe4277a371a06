package unnamed;

/** The shape of a segmented button: its index in the row (carried; the stand-in draws it square). */
public final class ContentPadding {
    public final int index;

    public ContentPadding(int index) {
        this.index = index;
    }
}
