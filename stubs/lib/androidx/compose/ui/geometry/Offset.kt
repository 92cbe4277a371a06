/*
 * Stand-in for compose-ui-geometry's Offset (not served): a position with x and y packed as float
 * bits in one long, x in the high 32 bits. Only what the files use.
 */
package androidx.compose.ui.geometry

class Offset(@JvmField val packed: Long)
