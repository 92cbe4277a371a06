/*
 * Builds one shared DefaultConfig when the class loads, filling its value only when
 * Platform.isAvailable() and leaving it null otherwise.
 */
package unnamed;

public final class DefaultConfigHolder {
    public static final DefaultConfig instance;

    static {
        DefaultConfig defaultConfig = new DefaultConfig((byte) 18, false);
        defaultConfig.value = Platform.isAvailable() ? defaultConfig.create() : null;
        instance = defaultConfig;
    }
}
