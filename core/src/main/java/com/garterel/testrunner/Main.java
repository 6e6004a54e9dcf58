package com.garterel.testrunner;

import com.garterel.exuno.IDataCollector;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.serialization.serializer.Serializer;
import com.garterel.exuno.result.serialization.types.FullOutput;
import com.garterel.exuno.result.serialization.types.LogLine;

import java.io.File;
import java.io.IOException;

/**
 * Runs a data collector in a process of its own and writes what it brings back as JSON for the adapter to read:
 * {@code -serialization_file <file> -connection_args key=value ... -data_collector_class <class>
 * -command collection|test_connection [-json]}; a connection argument given by its key alone takes its value from the
 * environment variable of that name. What the collector throws is written too; other arguments are left alone.
 */
public class Main {
    public static void main(String[] args) throws IOException {
        File serializationFile = null;
        String collectorClass = null;
        String command = null;
        ConnectionInfo connectionInfo = new ConnectionInfo();
        String option = null;
        for (String arg : args) {
            if (arg.startsWith("-")) {
                option = arg;
            } else if ("-serialization_file".equals(option)) {
                serializationFile = new File(arg);
            } else if ("-data_collector_class".equals(option)) {
                collectorClass = arg;
            } else if ("-command".equals(option)) {
                command = arg;
            } else if ("-connection_args".equals(option) && arg.contains("=")) {
                connectionInfo.add(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else if ("-connection_args".equals(option) && System.getenv(arg) != null) {
                connectionInfo.add(arg, System.getenv(arg));
            }
        }
        if (serializationFile == null)
            throw new IllegalArgumentException("No -serialization_file was given");
        FullOutput output = new FullOutput();
        try {
            IDataCollector collector = (IDataCollector) Class.forName(collectorClass).getConstructor().newInstance();
            output.logLines.add(new LogLine(LogLine.LogLevel.debug, "Running " + command + " with " + collectorClass));
            if ("test_connection".equals(command))
                output.testConnectionResult = collector.testConnection(connectionInfo);
            else if ("collection".equals(command))
                output.collectionResult = collector.collect(connectionInfo);
            else
                throw new IllegalArgumentException("Unknown command " + command);
        } catch (Throwable e) {
            output.logLines.add(new LogLine(LogLine.LogLevel.error, command + " failed: " + e));
            output.throwable = e;
        }
        Serializer.serialize(output, serializationFile);
    }
}
