package unnamed;

/**
 * Material's ColorScheme as Buttons reads it (see ColorPalette): K caches the outlined button's
 * default colours, built on first use.
 */
public class lr {
    public mm K;
}
