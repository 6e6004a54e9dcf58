/*
 * Top-level string constants for the Oracle Database adapter's labels and key, plus VMware adapter
 * and resource kind names.
 */
package com.garterel.vrealize.adapter.oracle.database

const val COMPANY = "Oracle"

const val PRODUCT = "Database"

const val PRODUCT_LABEL = "Oracle Database"

const val ORACLE_DATABASE_ADAPTER_KEY = "OracleDBAdapter"

const val VCENTER_ADAPTER_KIND = "VMWARE"

const val VMWARE_VM_RESOURCE_KIND = "VirtualMachine"
