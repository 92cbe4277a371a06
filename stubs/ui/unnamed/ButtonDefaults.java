package unnamed;

/** Material's ButtonDefaults object; the stand-in's button takes its colours from the caller. */
public final class ButtonDefaults {
    public static final ButtonDefaults INSTANCE = new ButtonDefaults();
}
