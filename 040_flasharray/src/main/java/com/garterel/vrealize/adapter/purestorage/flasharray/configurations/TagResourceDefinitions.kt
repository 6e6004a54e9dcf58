/*
 * Builds the FlashArray tag resource definitions through one shared helper, called once for each
 * resource kind.
 */
package com.garterel.vrealize.adapter.purestorage.flasharray.configurations

import com.garterel.exuno.defref.IExUnoResourceDefRef
import com.garterel.vrealize.adapter.purestorage.flasharray.generated.PurestorageFlasharray.Resource
import com.garterel.vrops.compiler.definition.resources.TagResourceDefinition

/** The array's tags (the traversal's `pure_storage_flasharray_*_tag`): one per kind, child of the array, parent of the kind's resources. */
object TagResourceDefinitions {
    /**
     * Derives the tag key from the given key, so "host_groups" gives
     * "pure_storage_flasharray_host_groups_tag" and the description "Pure Storage FlashArray Host
     * Groups". The array is the tag's only parent and the given kind its only child.
     */
    private fun tag(displayName: String, key: String, kind: IExUnoResourceDefRef) =
        TagResourceDefinition(displayName, "pure_storage_flasharray_${key}_tag", "Pure Storage FlashArray $displayName")
            .withParents(setOf(Resource.Array))
            .withChildren(setOf(kind))
            .createTagForEachAdapterInstance()

    /**
     * Five tags, one each for hosts, volumes, host groups, protection groups and volume groups.
     */
    val definitions = arrayOf(
        tag("Hosts", "hosts", Resource.Host),
        tag("Volumes", "volumes", Resource.Volume),
        tag("Host Groups", "host_groups", Resource.HostGroup),
        tag("Protection Groups", "protection_groups", Resource.ProtectionGroup),
        tag("Volume Groups", "volume_groups", Resource.VolumeGroup)
    )
}
