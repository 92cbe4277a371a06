/*
 * When the lambda runs, the stored text is drawn with TextKt.text, unless the flags let the
 * composer skip.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A button's content (kind 4): its text, in the button's content colour. */
public final class ButtonText implements Function3<Object, Object, Object, Object> {
    public final String text;

    public ButtonText(String text, byte kind) {
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flags;
        // Flags whose 1 and 16 bits read exactly 16 pass false as the second argument; 17 or 0 in
        // those bits pass true.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextKt.text(text, null, ColorValue.UNSPECIFIED, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
