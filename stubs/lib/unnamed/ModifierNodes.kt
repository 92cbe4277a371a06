/*
 * Stand-in for compose-ui's modifier node internals that the node helpers of Buttons and
 * CoroutineUtils read, under the renamer's short names: modifier nodes and their delegation chains,
 * node coordinators, layout nodes, their owner view, and the MutableVector of child nodes. The app's
 * UI is the View stand-in's, so no layout node is made of these; they hold what the helpers read.
 */
package unnamed

import java.lang.reflect.Method

/** DelegatableNode: a part of a modifier chain that can reach its Modifier.Node. */
interface r10

/** LayoutModifierNode: a node that takes part in measuring and placing. */
interface jw0 : r10

/** A node whose change has its layout node measured again. */
interface vz1 : r10

/**
 * Modifier.Node: its own node (e, this node), its kinds as a mask (g), its child in the chain (j),
 * the coordinator it is placed by (l), and whether it is attached (r).
 */
abstract class t51 : r10 {
    @JvmField
    var e: t51 = this

    @JvmField
    var g = 0

    @JvmField
    var j: t51? = null

    @JvmField
    var l: mb1? = null

    @JvmField
    var r = false
}

/** DelegatingNode: a node that hands its work to the chain of nodes that starts at t. */
abstract class s10 : t51() {
    @JvmField
    var t: t51? = null
}

/** NodeCoordinator: its layout node (s), the coordinator it wraps (t), and its chain's tail node (S0). */
abstract class mb1(@JvmField val s: rw0) {
    @JvmField
    var t: mb1? = null

    abstract fun S0(): t51
}

object nb1 {
    /** Whether a node kind's search starts past the coordinator's own tail: the layout-aware kind (128). */
    @JvmStatic
    fun g(kindMask: Int): Boolean = kindMask and 128 != 0
}

/** The head (f) of a layout node's chain of modifier nodes. */
class NodeChain {
    @JvmField
    var f: t51? = null
}

/** How a layout node's measuring stands: whether it is detached from its parent's lookahead pass, and whether it waits to be measured. */
class LayoutDelegate {
    @JvmField
    var detached = false

    @JvmField
    var measurePending = false
}

/**
 * LayoutNode: its owner (q), whether it is deactivated (v), its modifier nodes (H), its id (f_2),
 * the root of its lookahead scope, its measuring, its composition locals, its parent and its children
 * in drawing order (z).
 */
class rw0 {
    @JvmField
    var q: hg1? = null

    @JvmField
    var v = false

    @JvmField
    val H = NodeChain()

    @JvmField
    var f_2 = 0

    @JvmField
    var lookaheadRoot: rw0? = null

    @JvmField
    val layoutDelegate = LayoutDelegate()

    @JvmField
    var localMap: LocalsMap? = null

    private var parent: rw0? = null

    private val children = m81()

    fun getParent(): rw0? = parent

    fun z(): m81 = children

    /** Has the node measured again. */
    fun G() {
        layoutDelegate.measurePending = true
    }
}

/** Owner: what a layout node is attached to. */
interface hg1

object uw0 {
    /** The owner of an attached layout node. */
    @JvmStatic
    fun a(node: rw0): hg1 = node.q ?: throw IllegalStateException("The layout node is not attached to an owner")
}

/**
 * AndroidComposeView as an owner: the record of nodes waiting to be redrawn (I), and the platform's
 * SystemProperties class and its getBoolean method, looked up once (K0, L0).
 */
open class r7 : hg1 {
    @JvmField
    var I: s6? = null

    companion object {
        @JvmField
        var K0: Class<*>? = null

        @JvmField
        var L0: Method? = null
    }
}

/** The owner's record of nodes waiting to be redrawn, kept by node id in d.a. */
class s6 {
    @JvmField
    val d = RedrawRequests()
}

class RedrawRequests {
    @JvmField
    val a = RequestsById()
}

class RequestsById {
    private val requests = HashMap<Int, Any?>()

    fun e(id: Int, request: Any?) {
        requests[id] = request
    }
}

/** A request to redraw a node; kind tells which of the merged requests it is. */
class r6(@JvmField val helper: s6, @JvmField val node: rw0, @JvmField val kind: Byte)

/** MutableVector: its items (e), g of them in use. */
class m81(@JvmField var e: Array<Any?> = arrayOfNulls(16)) {
    @JvmField
    var g = 0

    /** Adds an item at the end. */
    fun c(element: Any?): Boolean {
        if (g == e.size) e = e.copyOf(maxOf(16, g * 2))
        e[g++] = element
        return true
    }

    /** Removes the item at index and returns it. */
    fun m(index: Int): Any? {
        val item = e[index]
        System.arraycopy(e, index + 1, e, index, g - index - 1)
        e[--g] = null
        return item
    }
}
