package unnamed;

/**
 * Compose's SaveableStateRegistry (runtime-saveable is not served): where saveable states are kept
 * across the host's recreation. The stand-in's host provides none (see SaveableStateRegistryKt).
 */
public interface SaveableStateRegistry {
}
