/*
 * Maps a stat to the plain string key of its stat key.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.vmware.ops.api.model.stat.Stat

internal object StatKeyName : (Stat) -> String {
    override fun invoke(stat: Stat): String {
        return stat.statKey.key
    }
}
