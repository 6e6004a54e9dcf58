package com.garterel.vrealize.adapter.oem.DataProviders;

/**
 * Denotes the various states that a query result may be in when testing connectivity to the OEM repository
 */
public enum TestQueryResult {
	SUCCESS, SQL_ERROR, NO_ROWS_RETURNED
}
