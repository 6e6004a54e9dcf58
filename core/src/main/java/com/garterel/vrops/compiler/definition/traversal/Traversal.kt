package com.garterel.vrops.compiler.definition.traversal

import com.garterel.exuno.defref.IExUnoResourceDefRef
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirection
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.PathDirectionModifier
import com.garterel.vrops.compiler.generation.DescribeEnums.Traversal.UsedFor

/** One step of a traversal path: a resource kind reached in a direction. */
sealed class PathEntry(val direction: PathDirection, val modifiers: List<PathDirectionModifier>) {
    /** The step as the describe writes it, e.g. `VMWARE::HostSystem||child`. */
    fun describe(kindOf: (IExUnoResourceDefRef) -> String, adapterKind: String): String {
        val (adapter, kind) = when (this) {
            is LocalResource -> adapterKind to kindOf(resource)
            is ExternalResource -> this.adapterKind to resourceKind
            is LocalResourceFromTag -> adapterKind to tagKey
        }
        return "$adapter::$kind||" + (listOf(direction) + modifiers).joinToString("|") { it.name.lowercase() }
    }
}

/** A step to a resource kind of this adapter. Signature: `LocalResource(resource, direction, modifiers = emptyList())`. */
class LocalResource(
    val resource: IExUnoResourceDefRef,
    direction: PathDirection,
    modifiers: List<PathDirectionModifier> = emptyList()
) : PathEntry(direction, modifiers)

/** A step to a tag resource kind of this adapter, by its key. Signature: `LocalResourceFromTag(tagKey, direction, modifiers = emptyList())`. */
class LocalResourceFromTag(
    val tagKey: String,
    direction: PathDirection,
    modifiers: List<PathDirectionModifier> = emptyList()
) : PathEntry(direction, modifiers)

/** A step to another adapter's resource kind. Signature: `ExternalResource(adapterKind, resourceKind, direction, modifiers = emptyList())`. */
class ExternalResource(
    val adapterKind: String,
    val resourceKind: String,
    direction: PathDirection,
    modifiers: List<PathDirectionModifier> = emptyList()
) : PathEntry(direction, modifiers)

/** A path of a traversal spec, from its root. Signature: `Path(vararg entries)`. */
class Path(vararg val entries: PathEntry)

/** A path of a traversal spec extension, from the extended spec's root. Signature: `ExtensionPath(vararg entries)`. */
class ExtensionPath(vararg val entries: PathEntry)

/** A traversal spec of the adapter: the tree that vROps's navigation shows. */
sealed class TraversalSpecDefinition(val name: String, val usedFor: UsedFor, val paths: Array<Path>)

/**
 * A traversal spec rooted at a tag resource kind of the adapter.
 *
 * Signature: `TraversalFromTagResource(name, sdkName, backgroundImageFileName, description, usedFor, paths)`;
 * [sdkName] is the tag resource kind key.
 */
class TraversalFromTagResource(
    name: String,
    val sdkName: String,
    val backgroundImageFileName: String,
    val description: String,
    usedFor: UsedFor,
    paths: Array<Path>
) : TraversalSpecDefinition(name, usedFor, paths)

/**
 * A traversal spec rooted at a resource kind of the adapter.
 *
 * Signature: `TraversalFromLocalResource(name, resource, backgroundImageFileName, description, usedFor, paths)`.
 */
class TraversalFromLocalResource(
    name: String,
    val resource: IExUnoResourceDefRef,
    val backgroundImageFileName: String,
    val description: String,
    usedFor: UsedFor,
    paths: Array<Path>
) : TraversalSpecDefinition(name, usedFor, paths)

/**
 * A traversal spec rooted at a resource kind of the adapter that the pack defines itself, by its kind key.
 *
 * Signature: `TraversalFromCustomResource(name, resourceIdentifier, backgroundImageFileName, description, usedFor, paths)`.
 */
class TraversalFromCustomResource(
    name: String,
    val resourceIdentifier: String,
    val backgroundImageFileName: String,
    val description: String,
    usedFor: UsedFor,
    paths: Array<Path>
) : TraversalSpecDefinition(name, usedFor, paths)

/**
 * Paths added to another traversal spec (of this or another adapter kind).
 *
 * Signature: `TraversalSpecExtensionDefinition(extensionName, name, fromAdapterKind, paths)`, where [name] is
 * the extended spec and [fromAdapterKind] its adapter kind.
 */
class TraversalSpecExtensionDefinition(
    val extensionName: String,
    val name: String,
    val fromAdapterKind: String,
    val paths: Array<ExtensionPath>
)
