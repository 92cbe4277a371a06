/*
 * Stand-in for compose-ui's modifier node internals that the node helpers of Buttons and
 * CoroutineUtils read: modifier nodes and their delegation chains, node coordinators, layout nodes,
 * their owner view, and the MutableVector of child nodes. The app's UI is the View stand-in's, so no
 * layout node is made of these; they hold what the helpers read.
 */
package unnamed

import java.lang.reflect.Method

/** DelegatableNode: a part of a modifier chain that can reach its Modifier.Node. */
interface DelegatableNode

/** LayoutModifierNode: a node that takes part in measuring and placing. */
interface LayoutModifierNode : DelegatableNode

/** A node whose change has its layout node measured again. */
interface RemeasuringNode : DelegatableNode

/**
 * Modifier.Node: its own node, its kinds as a mask, its child in the chain, the coordinator it is
 * placed by, and whether it is attached.
 */
abstract class ModifierNode : DelegatableNode {
    @JvmField
    var node: ModifierNode = this

    @JvmField
    var kindSet = 0

    @JvmField
    var child: ModifierNode? = null

    @JvmField
    var coordinator: NodeCoordinator? = null

    @JvmField
    var isAttached = false
}

/** DelegatingNode: a node that hands its work to the chain of nodes that starts at delegate. */
abstract class DelegatingNode : ModifierNode() {
    @JvmField
    var delegate: ModifierNode? = null
}

/** NodeCoordinator: its layout node, the coordinator it wraps, and its chain's tail node. */
abstract class NodeCoordinator(@JvmField val layoutNode: LayoutNode) {
    @JvmField
    var wrapped: NodeCoordinator? = null

    abstract fun getTail(): ModifierNode
}

object NodeKind {
    /** Whether a node kind's search starts past the coordinator's own tail: the layout-aware kind (128). */
    @JvmStatic
    fun includeSelfInTraversal(kindMask: Int): Boolean = kindMask and 128 != 0
}

/** The head of a layout node's chain of modifier nodes. */
class NodeChain {
    @JvmField
    var head: ModifierNode? = null
}

/** How a layout node's measuring stands: whether it is detached from its parent's lookahead pass, and whether it waits to be measured. */
class LayoutDelegate {
    @JvmField
    var detached = false

    @JvmField
    var measurePending = false
}

/**
 * LayoutNode: its owner, whether it is deactivated, its modifier nodes, its id, the root of its
 * lookahead scope, its measuring, its composition locals, its parent and its children in drawing
 * order.
 */
class LayoutNode {
    @JvmField
    var owner: Owner? = null

    @JvmField
    var isDeactivated = false

    @JvmField
    val nodes = NodeChain()

    @JvmField
    var semanticsId = 0

    @JvmField
    var lookaheadRoot: LayoutNode? = null

    @JvmField
    val layoutDelegate = LayoutDelegate()

    @JvmField
    var localMap: LocalsMap? = null

    private var parent: LayoutNode? = null

    private val children = MutableVector()

    /**
     * Always null in this stub, since nothing here sets parent. Compose-ui gives the parent layout
     * node once the node has been inserted into one.
     */
    fun getParent(): LayoutNode? = parent

    /**
     * Gives the children in the order they are kept, unsorted. Compose-ui's zSortedChildren sorts
     * them by z-index and then by the order they were placed.
     */
    fun getZSortedChildren(): MutableVector = children

    /** Has the node measured again. */
    fun invalidateMeasurements() {
        layoutDelegate.measurePending = true
    }
}

/** Owner: what a layout node is attached to. */
interface Owner

object LayoutNodeKt {
    /** The owner of an attached layout node. */
    @JvmStatic
    fun requireOwner(node: LayoutNode): Owner = node.owner ?: throw IllegalStateException("The layout node is not attached to an owner")
}

/**
 * AndroidComposeView as an owner: the record of nodes waiting to be redrawn, and the platform's
 * SystemProperties class and its getBoolean method, looked up once.
 */
open class AndroidComposeView : Owner {
    @JvmField
    var redrawRecord: RedrawRecord? = null

    companion object {
        @JvmField
        var systemPropertiesClass: Class<*>? = null

        @JvmField
        var getBooleanMethod: Method? = null
    }
}

/** The owner's record of nodes waiting to be redrawn, kept by node id. */
class RedrawRecord {
    @JvmField
    val requests = RedrawRequests()
}

class RedrawRequests {
    @JvmField
    val byId = RequestsById()
}

class RequestsById {
    private val requests = HashMap<Int, Any?>()

    fun put(id: Int, request: Any?) {
        requests[id] = request
    }
}

/** A request to redraw a node; kind tells which of the merged requests it is. */
class RedrawRequest(@JvmField val record: RedrawRecord, @JvmField val node: LayoutNode, @JvmField val kind: Byte)

/** MutableVector: its items, size of them in use. */
class MutableVector(@JvmField var content: Array<Any?> = arrayOfNulls(16)) {
    @JvmField
    var size = 0

    /** Adds an item at the end. */
    fun add(element: Any?): Boolean {
        if (size == content.size) content = content.copyOf(maxOf(16, size * 2))
        content[size++] = element
        return true
    }

    /** Removes the item at index and returns it. */
    fun removeAt(index: Int): Any? {
        val item = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return item
    }
}
