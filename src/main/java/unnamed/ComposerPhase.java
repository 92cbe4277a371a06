/*
 * Declares seven phase constants, carrying no fields or methods of their own.
 */
package unnamed;

public enum ComposerPhase {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied
}
