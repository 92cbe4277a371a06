package unnamed;

import android.view.Gravity;

/** Alignments and the segmented buttons' defaults under the holder name that the files give them. */
public final class Colors {
    public static final AlignmentValue verticalCenter = new AlignmentValue(Gravity.CENTER_VERTICAL);
    public static final AlignmentValue rowArrangement = Alignments.START;
    // PhoneFormat's: the phone row's children at its top, the prefix box's at its top start.
    public static final AlignmentValue rowAlignment = new AlignmentValue(Gravity.TOP);
    public static final AlignmentValue boxAlignment = new AlignmentValue(Gravity.TOP | Gravity.START);

    /** The shape of the segmented button at index (first, middle or last of the row). */
    public static ContentPadding contentPadding(int index, androidx.compose.runtime.Composer composer) {
        return new ContentPadding(index);
    }

    /** The segmented buttons' colours: the selected one's background and text, the others' text. */
    public static TextColors textColor(long activeContainer, long activeContent, long inactiveContent,
            androidx.compose.runtime.Composer composer) {
        return new TextColors(activeContainer, activeContent, inactiveContent);
    }
}
