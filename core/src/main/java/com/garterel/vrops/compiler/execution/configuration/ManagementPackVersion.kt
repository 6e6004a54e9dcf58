package com.garterel.vrops.compiler.execution.configuration

/** The management pack's own version. Signature: `ManagementPackVersion(major, minor, patch)`. */
data class ManagementPackVersion(val major: Int, val minor: Int, val patch: Int) {
    override fun toString() = "$major.$minor.$patch"
}

/** The oldest vROps version the management pack runs on. Signature: `SupportedVropsVersion(major, minor)`. */
data class SupportedVropsVersion(val major: Int, val minor: Int) {
    override fun toString() = "$major.$minor"
}
