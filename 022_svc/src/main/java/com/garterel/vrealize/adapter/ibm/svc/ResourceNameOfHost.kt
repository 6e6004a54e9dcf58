/*
 * Function object returning a Resource's resourceName unchanged as a CharSequence.
 */
package com.garterel.vrealize.adapter.ibm.svc

import com.vmware.tvs.vrealize.adapter.core.data.Resource

object ResourceNameOfHost : (Resource) -> CharSequence {
    override fun invoke(resource: Resource): CharSequence = (resource.resourceName)
}
