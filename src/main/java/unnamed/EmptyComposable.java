/*
 * Draws a fixed piece chosen by the kind byte. Kind 7 and any kind not listed reach the default
 * branch and draw nothing. Each instance first runs the skip check used by the two-argument
 * bodies.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import com.belrotro.mecamap.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies without captures, picked by kind: 5 a spacer of no height, 6 one of 8 dp, 7
 * nothing, 8 the label of the phone field's country prefix.
 */
public final class EmptyComposable implements Function2<Object, Object, Object> {
    public final byte kind;

    public EmptyComposable(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flags;
        // Here the mask is 3, not 17: the result is 2 only when nothing changed and no forced run
        // was asked for, and then the body is skipped.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 5:
                Spacer.spacer(composer, SizeKt.height(ModifierChain.EMPTY, 0.0f));
                break;
            case 6:
                Spacer.spacer(composer, SizeKt.height(ModifierChain.EMPTY, 8.0f));
                break;
            case 8:
                // Unspecified colour, so the text takes the colour around it.
                TextKt.text(Strings.stringResource(R.string.phone_country, composer), null, ColorValue.UNSPECIFIED, 0L, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
