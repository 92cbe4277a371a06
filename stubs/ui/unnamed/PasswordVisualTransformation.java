package unnamed;

import android.text.method.PasswordTransformationMethod;

/** Compose's PasswordVisualTransformation: the field shows a dot for each character. */
public final class PasswordVisualTransformation extends PasswordTransformationMethod implements VisualTransformation {
    @Override
    public boolean equals(Object other) {
        // Any two are equal here, unlike Compose, whose equals also compares the mask character.
        return other instanceof PasswordVisualTransformation;
    }

    @Override
    public int hashCode() {
        return PasswordVisualTransformation.class.hashCode();
    }
}
