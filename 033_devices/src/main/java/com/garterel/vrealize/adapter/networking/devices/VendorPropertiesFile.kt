/*
 * Keeps a properties file for each adapter instance in the work directory. The file maps each
 * device IP to a comma-joined set of vendors and holds an mp_version entry with the pack's
 * major.minor.patch. Construction makes sure the work directory exists, then loads the existing
 * file or seeds a new one with the version and writes it. storeDeviceVendors merges each device's
 * reported vendors into its stored set.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.garterel.vrops.compiler.execution.ManagementPackConstants
import com.garterel.vrops.compiler.execution.configuration.ManagementPackVersion
import com.integrien.alive.common.adapter3.MetricKey
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants
import com.vmware.tvs.vrealize.adapter.core.configuration.PropertiesFile
import com.vmware.tvs.vrealize.adapter.core.data.Resource
import java.io.File

const val MP_VERSION = "mp_version"
const val VENDOR_SEPARATOR = ","
/**
 * Lazy, so the adapter home is read on first use; it ends with a separator so file names can be
 * appended directly.
 */
val WORK_DIRECTORY by lazy { "${Constants.getAdapterHome()}networkingdevices_adapter_3${File.separator}work${File.separator}" }

/**
 *  Responsible for organizing IP Addresses and their respective Recommended Vendors
 */
@Suppress("MemberVisibilityCanBePrivate")
class VendorPropertiesFile(adapterInstance: ResourceConfig, private val mpVersion: ManagementPackVersion) : PropertiesFile(ManagementPackConstants.adapterLoggerFactory(adapterInstance), getFilePath(adapterInstance), "Vendor Properties") {

    private val logger = ManagementPackConstants.adapterLoggerFactory(adapterInstance).getLogger(VendorPropertiesFile::class.java)
    internal val filePath = getFilePath(adapterInstance)

    init {
        instantiateWorkDir()
        if (File(filePath).exists()) {
            logger.debug("File exists - reading")
            read()
        } else {
            logger.debug("File doesn't exist - storing MP version")
            storeMpVersion()
            write()
        }
    }

    fun storeDeviceVendors(device: Resource) {

        val deviceIp = device.getLatestStringDataValueOrNull(MetricKey.parseMetricKey("Network|ip_address"))

        // Without an IP there is no key to store vendors under, so the device is skipped.
        if (deviceIp == null) {
            logger.warn("Device ${device.resourceName} did not return an IP address. Cannot associate IP to vendor.")
            return
        }

        val recommendedVendors = device.getLatestStringDataValueOrNull(MetricKey.parseMetricKey("Details|internal_vendor"))?.split(VENDOR_SEPARATOR) ?: emptyList()
        // A value of "false" is read as nothing stored for this IP.
        val previouslyDiscoveredVendors = when (val property = getProperty(deviceIp)) {
            "false" -> emptyList()
            else -> property.split(VENDOR_SEPARATOR)
        } // Get previously discovered vendors

        val combinedVendors = (previouslyDiscoveredVendors + recommendedVendors).filterNot { it.isBlank() }.toSet() // Add current recommended vendors

        // Example: stored "Unknown" and reported "Cisco,Dell" give "Cisco,Dell"; stored "Cisco"
        // and reported "Unknown" keep "Cisco,Unknown"; no reported vendors counts as size zero and
        // also drops "Unknown".
        val finalVendors = if (recommendedVendors.size == 1) { // Single vendor returned
            combinedVendors
        } else { // Multi-vendor returned
            combinedVendors - "Unknown" // Remove "Unknown" if other vendor recommendations are returned
        }

        // toSet keeps first-seen order, so previously stored vendors stay ahead of new ones in the
        // joined value.
        setProperty(deviceIp, finalVendors.joinToString(VENDOR_SEPARATOR))
    }

    fun storeMpVersion() {
        setProperty(MP_VERSION, "${mpVersion.major}.${mpVersion.minor}.${mpVersion.patch}")
    }

    fun versionChanged(): Boolean {
        val currentStoredVersion = getProperty(MP_VERSION)
        // Any stored value other than the exact current major.minor.patch string counts as a
        // change.
        return currentStoredVersion != "${mpVersion.major}.${mpVersion.minor}.${mpVersion.patch}"
    }

    private fun instantiateWorkDir() {
        val file = File(WORK_DIRECTORY)
        if (!file.exists()) {
            // mkdir creates only the final directory, not missing parents.
            file.mkdir()
        }
    }

    companion object {
        private fun getFilePath(adapterInstance: ResourceConfig): String {
            return "${WORK_DIRECTORY}vendors_${adapterInstance.resourceId}.properties"
        }
    }
}
