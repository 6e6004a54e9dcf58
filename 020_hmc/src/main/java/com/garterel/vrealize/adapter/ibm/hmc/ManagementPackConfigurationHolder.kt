package com.garterel.vrealize.adapter.ibm.hmc

//ADAPTER KIND NAMES
const val POWERVC_ADAPTER_KIND = "IBMPOWERVC_ADAPTER"
const val ORACLE_DB_ADAPTER = "OracleDBAdapter"
const val SAPHANA_ADAPTER = "SAPHANA_ADAPTER"
