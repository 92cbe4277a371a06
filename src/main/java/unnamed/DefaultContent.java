/*
 * One shared instance that adds nothing to ContentBase.
 */
package unnamed;

public final class DefaultContent extends ContentBase {
    public static final DefaultContent DEFAULT_INSTANCE = new DefaultContent();
}
