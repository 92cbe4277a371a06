/*
 * Base types that only small Java files extend or take (DefaultContent, ViewParentGetter,
 * FrameDurationProvider, IndexedSource), under the renamer's names; nothing else uses them.
 */
package unnamed

/** The base of a content value that holds nothing of its own. */
abstract class ContentBase

/** A source of animation frames, whose frame durations a provider tells. */
interface FrameSource

/** A function type's marker interface (kotlin.Function). */
interface FunctionMarker

/**
 * A function reference by its description: arity, owner class, name, JVM signature and flags (the
 * stdlib's FunctionReferenceImpl, which Java code cannot extend together with a function type).
 */
abstract class FunctionReferenceBase(
    @JvmField val arity: Int,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
)
