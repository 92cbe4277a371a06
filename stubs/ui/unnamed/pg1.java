package unnamed;

/** Material's ButtonDefaults object (nm.a); the stand-in's button takes its colours from the caller. */
public final class pg1 {
}
