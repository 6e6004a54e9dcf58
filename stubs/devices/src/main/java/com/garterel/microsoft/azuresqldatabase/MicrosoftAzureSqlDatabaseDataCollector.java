// Stand-in for the Microsoft Azure SQL Database data collector (a device: one Azure SQL server over JDBC): the
// generic stand-in collector, found by the connection info's host (<server>.database.windows.net).
package com.garterel.microsoft.azuresqldatabase;

import com.garterel.stubs.devices.StandInDataCollector;

public class MicrosoftAzureSqlDatabaseDataCollector extends StandInDataCollector {
    public MicrosoftAzureSqlDatabaseDataCollector() {
        super("host", "microsoft.azuresqldatabase");
    }
}
