// Stand-in for the Citrix XenDesktop collector library's constants: the machine power states (CurrentPowerState)
// that the adapter compares with.
package com.garterel.citrix.xendesktop

object XenDesktopConstants {
    val ENUM_POWER_STATE_OFF = "Off"
    val ENUM_POWER_STATE_UNMANAGED = "Unmanaged"
    val ENUM_POWER_STATE_UNKNOWN = "Unknown"
}
