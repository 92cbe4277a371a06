package unnamed;

import kotlin.jvm.functions.Function1;

/** Sort keys of the phone prefix list, picked by kind. */
public final class KeySelector implements Function1 {
    public final byte kind;

    public KeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 10:
                // Length of the dial code, so the longest matching code can be taken first.
                return ((Country) obj).dialCode.length();
            default:
                // Only kind 10 is defined; any other kind throws rather than returning a key.
                throw new IllegalStateException("KeySelector kind " + this.kind);
        }
    }
}
