package com.garterel.vrealize.adapter.ibm.svc

const val HOST_TAG_NAME = "Host Systems on SVC"
const val HOST_TAG_TYPE = "vmware_host_systems_on_ibm_svc"
const val HOST_TAG_TYPE_LABEL = "VMware Host Systems on IBM SVC"
