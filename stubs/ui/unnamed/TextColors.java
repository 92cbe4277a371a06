/*
 * Material's SegmentedButtonColors also holds border and disabled colours.
 */
package unnamed;

/** The colours of segmented buttons. */
public final class TextColors {
    public final long activeContainer;
    public final long activeContent;
    public final long inactiveContent;

    public TextColors(long activeContainer, long activeContent, long inactiveContent) {
        this.activeContainer = activeContainer;
        this.activeContent = activeContent;
        this.inactiveContent = inactiveContent;
    }
}
