/*
 * Builds a shared Registry once, when the class loads, mapping the RegistryItem class reference to
 * a single RegistryFactory.
 */
package unnamed;

public abstract class RegistryHolder {
    public static final Registry registry;

    static {
        RegistryBuilder registryBuilder = new RegistryBuilder((byte) 0);
        RegistryFactory registryFactory = new RegistryFactory((byte) 16);
        registryBuilder.register(ClassRefs.of(RegistryItem.class), registryFactory);
        registry = registryBuilder.build();
    }
}
