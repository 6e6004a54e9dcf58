/*
 * Runs a JBoss data collection or a connection test in a child Java process, then turns the result
 * that process serialized back into result objects. Each public entry point builds an argument
 * list and puts credential values into the child's environment rather than its command line. It
 * then starts the process, drains its combined output until it exits, and reads the JSON file the
 * child wrote under the work directory. The child's log lines are replayed into the adapter log as
 * one message at the most severe level seen, and any throwable the child recorded is rethrown as
 * ExUnoException. The serialization file is deleted and the process closed in the finally block,
 * so both happen on success and on failure.
 */
package com.garterel.vrealize.adapter.jboss.generated;

import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.ITestConnectionResult;
import com.garterel.exuno.result.serialization.deserializer.Deserializer;
import com.garterel.exuno.result.serialization.types.FullOutput;
import com.garterel.exuno.result.serialization.types.LogLine;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Utility class to run commands on the data provider under a separate process.  Each command is run as its own
 * process, so when a command finishes, it is disposed of.
 */
public class DataProviderUtils {
  /**
   * Constant names are used through name() both in the serialization file name and as the value of
   * the child's -command argument, so renaming a constant changes both.
   */
  private enum COMMAND_TYPE {
    collection,
    test_connection
  }
  
  /**
   * Entry point to run collection inside of a separate process.
   */
  public static ICollectionResult collectionInSeparateProcess(AdapterLoggerFactory loggerFactory, ConnectionInfo connectionInfo, int adapterKindKey) throws ExUnoException {
    return runCollectionInSeparateProcess(loggerFactory, connectionInfo, adapterKindKey);
  }
  
  /**
   * Entry point to run test connection inside of a separate process
   */
  public static ITestConnectionResult testConnectionInSeparateProcess(AdapterLoggerFactory loggerFactory, ConnectionInfo connectionInfo) throws ExUnoException {
    return runTestConnectionInSeparateProcess(loggerFactory, connectionInfo);
  }
  
  /**
   * Executes collection in a separate process.
   */
  private static ICollectionResult runCollectionInSeparateProcess(AdapterLoggerFactory loggerFactory, ConnectionInfo connectionInfo, int adapterKindKey) throws ExUnoException {
    // The path combines the adapter kind key and the command type: key 7 with collection gives
    // serialization7collection.json, so calls with the same key and type share one path.
    File serializationFile = getSerializationFile(adapterKindKey, COMMAND_TYPE.collection.name());
    Logger logger = loggerFactory.getLogger(DataProviderUtils.class);
    ArrayList<String> collectionCommandArgs = buildCommand(connectionInfo, COMMAND_TYPE.collection, serializationFile);
    ProcessBuilder builder = setUpProcessBuilder(collectionCommandArgs, connectionInfo);
    Process collectionProcess = null;
    try {
      collectionProcess = runSerializationProcess(loggerFactory, builder);
      // Runs only after runSerializationProcess has drained the child's output and called waitFor,
      // so the child has finished writing the file it was given.
      FullOutput output = Deserializer.deserializeCollectionResult(serializationFile);
      ICollectionResult collectionResult = output.collectionResult;
      // Log lines are replayed before the throwable check, so the child's logs reach the adapter
      // log even when it failed.
      logCollectionLogs(logger, output.logLines);
      if (output.throwable != null) {
        throw new ExUnoException("Encountered an exception while running in a separate process.", output.throwable);
      }
      return collectionResult;
    } catch (IOException e) {
      // Covers failures to start the process, read its output or deserialize the file; only the
      // message is logged at error, and the stack trace at debug.
      logger.error(e.getMessage());
      logger.debug(e.getMessage(), e);
      throw new ExUnoException("Encountered an IOException when attempting to run a collection via: " + getCollectionString(collectionCommandArgs, connectionInfo));
    } finally {
      // Deleted on every exit path, so a later call using the same path cannot read this run's
      // file.
      serializationFile.delete();
      closeProcess(collectionProcess);
    }
  }
  
  /**
   * Executes test connection in a separate process.
   */
  private static ITestConnectionResult runTestConnectionInSeparateProcess(AdapterLoggerFactory loggerFactory, ConnectionInfo connectionInfo) throws ExUnoException {
    // Test connection always uses 1 in place of an adapter kind key, giving
    // serialization1test_connection.json.
    File serializationFile = getSerializationFile(1, COMMAND_TYPE.test_connection.name());
    Logger logger = loggerFactory.getLogger(DataProviderUtils.class);
    ArrayList<String> collectionCommandArgs = buildCommand(connectionInfo, COMMAND_TYPE.test_connection, serializationFile);
    ProcessBuilder builder = setUpProcessBuilder(collectionCommandArgs, connectionInfo);
    Process testConnectionProcess = null;
    try {
      testConnectionProcess = runSerializationProcess(loggerFactory, builder);
      FullOutput output = Deserializer.deserializeTestConnectionResult(serializationFile);
      ITestConnectionResult testConnectionResult = output.testConnectionResult;
      logCollectionLogs(logger, output.logLines);
      if (output.throwable != null) {
        throw new ExUnoException("Encountered an exception while running in a separate process.", output.throwable);
      }
      return testConnectionResult;
    } catch (IOException e) {
      logger.error(e.getMessage());
      logger.debug(e.getMessage(), e);
      throw new ExUnoException("Encountered an IOException when attempting to run a collection via: " + getCollectionString(collectionCommandArgs, connectionInfo));
    } finally {
      serializationFile.delete();
      closeProcess(testConnectionProcess);
    }
  }
  
  /**
   * Builds a printable command line for error messages by joining the arguments with spaces, then
   * replaces any credential's "key=value" text with "key=********".
   */
  private static String getCollectionString(ArrayList<String> collectionCommandArgs, ConnectionInfo connectionInfo) {
    String collectionString = StringUtils.join(collectionCommandArgs, " ");
    for (String key : ExUnoUtils.getConnectionInfoKeys()) {
      if (connectionInfo.has(key)) {
        if (JBossConstants.CREDENTIALS.contains(key)) {
          collectionString = collectionString.replace(String.format("%s=%s", key, connectionInfo.get(key).trim()), String.format("%s=%s", key, "********"));
        }
      }
    }
    return collectionString;
  }
  
  /**
   * Returns new file for writing the serialization file.
   */
  private static File getSerializationFile(int adapterKindKey, String commandType) {
    return new File(JBossConstants.WORK_DIRECTORY_PATH + File.separator + "serialization" + adapterKindKey + commandType + ".json");
  }
  
  /**
   * Sets up the process builder with all of the settings
   */
  private static ProcessBuilder setUpProcessBuilder(ArrayList<String> collectionCommandArgs, ConnectionInfo connectionInfo) {
    ProcessBuilder builder = new ProcessBuilder();
    builder.directory(new File(Constants.getAdapterHome() + "jboss_adapter3"));
    builder.command(collectionCommandArgs);
    // Credential values go into the child's environment under their own key names, trimmed;
    // getConnectionArgs passes only the key on the command line.
    for (String key : JBossConstants.CREDENTIALS) {
      if (connectionInfo.has(key)) {
        builder.environment().put(key, connectionInfo.get(key).trim());
      }
    }
    return builder;
  }
  
  /**
   * Runs the serialization process.  This will block until the process finishes and blow up if it encounters an IOException.
   * @return the started process
   * @throws IOException
   */
  private static Process runSerializationProcess(AdapterLoggerFactory loggerFactory, ProcessBuilder builder) throws IOException {
    Logger logger = loggerFactory.getLogger(DataProviderUtils.class);
    Long start = System.currentTimeMillis();
    logger.info("Starting process");
    // Merging stderr into stdout leaves a single pipe to drain, so the child cannot stall on an
    // unread stderr buffer.
    builder.redirectErrorStream(true);
    Process collectionProcess = builder.start();
    logger.info("Closing output stream");
    // Closing the child's stdin means any read of its input sees end of stream instead of waiting
    // forever.
    collectionProcess.getOutputStream().close();
    InputStream processOutput = collectionProcess.getInputStream();
    byte[] buffer = new byte[8192];
    // read returns -1 only once the child closes its output, so this loop blocks for roughly the
    // child's whole lifetime.
    while (processOutput.read(buffer) != -1) {
      // discard child output so the process cannot block on a full pipe
    }
    try {
      collectionProcess.waitFor();
    } catch (Exception e) {
      logger.error(e.getMessage());
      logger.debug(e.getMessage(), e);
    }
    Long elapsed = System.currentTimeMillis() - start;
    logger.debug("elapsed: [" + elapsed + "] ms");
    return collectionProcess;
  }
  
  /**
   * Builds the collection command with the correct ex-uno flags and jboss collection class
   */
  private static ArrayList<String> buildCommand(ConnectionInfo connectionInfo, COMMAND_TYPE commandType, File serializationFile) {
    ArrayList<String> baseCommand = new ArrayList<>(Arrays.asList("java",
                                                                  "-Djava.awt.headless=true",
                                                                  "-cp",
                                                                  "./lib/*",
                                                                  "com.garterel.testrunner.Main",
                                                                  "-serialization_file",
                                                                  serializationFile.getAbsolutePath(),
                                                                  "-connection_args"));
    // Connection arguments follow the -connection_args flag and come before -data_collector_class,
    // in the order built by getConnectionArgs.
    baseCommand.addAll(getConnectionArgs(connectionInfo));
    // ProcessBuilder starts the command without a shell, so "2>&1" reaches the child as an
    // ordinary argument; stderr merging is done by redirectErrorStream.
    baseCommand.addAll(new ArrayList<>(Arrays.asList("-data_collector_class",
                                                     "com.garterel.rh.jboss.RhJbossDataCollector",
                                                     "-command",
                                                     commandType.name(),
                                                     "-json", "2>&1")));
    return baseCommand;
  }
  
  /**
   * Logs logs from the collection at the appropriate level for the log file while trying to prevent logging unnecessary
   * junk to the log file.
   */
  private static void logCollectionLogs(Logger logger, List<LogLine> logLines) {
    // logLevel starts at trace and only ever rises; each list names the levels that a newly seen
    // level outranks. Example: lines info, warn, debug raise it to info, then to warn, and debug
    // leaves it at warn, so all kept messages go out in one warn call.
    List<String> messages = new ArrayList<>(logLines.size());
    LogLine.LogLevel logLevel = LogLine.LogLevel.trace;
    List<LogLine.LogLevel> levelsBelowInfo = new ArrayList<>(Arrays.asList(LogLine.LogLevel.trace, LogLine.LogLevel.debug));
    List<LogLine.LogLevel> levelsBelowWarn = new ArrayList<>(Arrays.asList(LogLine.LogLevel.trace, LogLine.LogLevel.debug, LogLine.LogLevel.info));
    List<LogLine.LogLevel> levelsBelowError = new ArrayList<>(Arrays.asList(LogLine.LogLevel.trace, LogLine.LogLevel.debug, LogLine.LogLevel.info, LogLine.LogLevel.warn));
    
    for (LogLine logLine : logLines) {
      switch (logLine.logLevel) {
        case debug:
          // Debug, info and trace lines are kept only if the adapter logger has that level
          // enabled, but debug and info still raise logLevel even when their text is dropped.
          if (logger.isDebugEnabled()) {
            messages.add(logLine.content);
          }
          if (LogLine.LogLevel.trace == logLevel) {
            logLevel = LogLine.LogLevel.debug;
          }
          break;
        // Warn, error and fatal lines are always kept, whatever the logger's enabled levels.
        case error:
          messages.add(logLine.content);
          if (levelsBelowError.contains(logLevel)) {
            logLevel = LogLine.LogLevel.error;
          }
          break;
        case fatal:
          messages.add(logLine.content);
          // Fatal is the highest level, so it is set without checking the current value.
          logLevel = LogLine.LogLevel.fatal;
          break;
        case info:
          if (logger.isInfoEnabled()) {
            messages.add(logLine.content);
          }
          if (levelsBelowInfo.contains(logLevel)) {
            logLevel = LogLine.LogLevel.info;
          }
          break;
        // Trace never changes logLevel because trace is already its starting value.
        case trace:
          if (logger.isTraceEnabled()) {
            messages.add(logLine.content);
          }
          break;
        case warn:
          messages.add(logLine.content);
          if (levelsBelowWarn.contains(logLevel)) {
            logLevel = LogLine.LogLevel.warn;
          }
          break;
      }
    }
    
    // A single call emits every kept message. With no log lines, messages is empty and logLevel
    // stays trace, so trace receives just "\n".
    switch (logLevel) {
      case debug:
        logger.debug("\n" + StringUtils.join(messages, "\n"));
        break;
      case error:
        logger.error("\n" + StringUtils.join(messages, "\n"));
        break;
      case fatal:
        logger.fatal("\n" + StringUtils.join(messages, "\n"));
        break;
      case info:
        logger.info("\n" + StringUtils.join(messages, "\n"));
        break;
      case trace:
        logger.trace("\n" + StringUtils.join(messages, "\n"));
        break;
      case warn:
        logger.warn("\n" + StringUtils.join(messages, "\n"));
        break;
    }
  }
  
  /**
   * Returns array of strings for connection info; a credential is given by its key alone, its value goes in the
   * process's environment
   */
  private static ArrayList<String> getConnectionArgs(ConnectionInfo connectionInfo) {
    // Keys follow the order of getConnectionInfoKeys, and absent keys are skipped. A port key with
    // value " 9990 " becomes "port=9990", while a credential key K appears alone as "K".
    ArrayList<String> connectionArgs = new ArrayList<>();
    for (String key : ExUnoUtils.getConnectionInfoKeys()) {
      if (connectionInfo.has(key)) {
        connectionArgs.add(JBossConstants.CREDENTIALS.contains(key) ? key : String.format("%s=%s", key, connectionInfo.get(key).trim()));
      }
    }
    return connectionArgs;
  }
  
  /**
   * Closes the serialization process and all of it's streams
   */
  private static void closeProcess(Process collectionProcess) {
    // Null when runSerializationProcess threw before returning a process.
    if (collectionProcess != null) {
      // Each close sits in its own try block so that one failure cannot skip the rest; destroy
      // comes last, after the streams are closed.
      try {
        collectionProcess.getInputStream().close();
      } catch (Exception e) {
      }
      try {
        collectionProcess.getErrorStream().close();
      } catch (Exception e) {
      }
      try {
        collectionProcess.getOutputStream().close();
      } catch (Exception e) {
      }
      try {
        collectionProcess.destroy();
      } catch (Exception e) {
      }
    }
  }
}
