package unnamed;

/**
 * Compose's Shape, as CoroutineUtils.withColorFilter hands it to the graphics layer modifier (which
 * the UI stand-in carries without drawing).
 */
public interface ClipShape {
}
