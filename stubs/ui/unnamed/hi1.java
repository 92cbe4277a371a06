package unnamed;

import android.text.method.PasswordTransformationMethod;

/** Compose's PasswordVisualTransformation: the field shows a dot for each character. */
public final class hi1 extends PasswordTransformationMethod implements ki2 {
    @Override
    public boolean equals(Object other) {
        return other instanceof hi1;
    }

    @Override
    public int hashCode() {
        return hi1.class.hashCode();
    }
}
