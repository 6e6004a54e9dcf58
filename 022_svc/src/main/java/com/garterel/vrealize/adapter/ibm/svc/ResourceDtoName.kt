/*
 * Maps a ResourceDto to the name stored in its resource key.
 */
package com.garterel.vrealize.adapter.ibm.svc

import com.vmware.ops.api.model.resource.ResourceDto

object ResourceDtoName : (ResourceDto) -> CharSequence {
    override fun invoke(dto: ResourceDto): CharSequence = dto.resourceKey.name
}
