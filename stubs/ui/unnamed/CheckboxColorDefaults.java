package unnamed;

/** The default checkbox colours of a colour scheme. */
public final class CheckboxColorDefaults {
    public static CheckboxColors fromPalette(ColorPalette palette) {
        long disabled = Colors2.disabled;
        return new CheckboxColors(palette.onPrimary, ColorValue.TRANSPARENT, palette.primary, ColorValue.TRANSPARENT,
                disabled, ColorValue.TRANSPARENT, disabled, palette.primary, palette.outline, disabled, disabled, disabled);
    }
}
