package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A text field's label (kinds 0 and 2): its text, which the field also takes as its hint. */
public final class FieldLabel implements Function2<Object, Object, Object> {
    public final String text;

    public FieldLabel(String text, byte kind) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flags;
        // The label has no parameters, so only the low two bits matter. The value 2 allows
        // skipping.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // text is shown as given, with no color or style of its own.
        TextKt.text(text, null, ColorValue.UNSPECIFIED, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
