/*
 * Stand-in for the type registry that RegistryHolder builds, under the renamer's names: a builder
 * that maps types to their factories, the registry it builds, and the stdlib's class reference helper.
 */
package unnamed

import kotlin.reflect.KClass

/** The type that RegistryHolder registers a factory for. */
class RegistryItem

/** The factory registered for a type; kind tells which of the merged factories it is. */
class RegistryFactory(@JvmField val kind: Byte)

/** The registry: the factory of each registered type. */
class Registry(@JvmField val factories: Map<KClass<*>, RegistryFactory>)

@Suppress("UNUSED_PARAMETER")
class RegistryBuilder(kind: Byte) {
    private val factories = LinkedHashMap<KClass<*>, RegistryFactory>()

    fun register(type: KClass<*>, factory: RegistryFactory) {
        factories[type] = factory
    }

    fun build(): Registry = Registry(LinkedHashMap(factories))
}

object ClassRefs {
    /** The stdlib's Reflection.getOrCreateKotlinClass: the Kotlin class of a Java class. */
    @JvmStatic
    fun of(type: Class<*>): KClass<*> = type.kotlin
}
