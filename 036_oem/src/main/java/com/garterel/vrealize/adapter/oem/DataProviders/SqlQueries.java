/*
 * Supplies the SQL text run against the SYSMAN schema views: one-row probes that check each needed
 * view can be read, and collection queries for incidents, database details, host hardware, virtual
 * servers and guests, target associations, timezone regions and a console port setting. Most
 * collection queries share one result shape (target GUID, metric column, label, metric name, key,
 * type code, value, timestamp). They build it by unpivoting a wide row into one row per attribute.
 * The getters return fixed strings or pick a legacy variant by flag. Only the associations query
 * is assembled at call time, from the resource kinds of a collection and an optional blacklist of
 * association types.
 */
package com.garterel.vrealize.adapter.oem.DataProviders;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-query state: every query is a static constant and the instance carries only a
 * logger, so one instance can serve any number of calls in any order.
 */
public class SqlQueries {

    /**
     * These view names serve as the keys of the probe map built by getTestQueries and also as the
     * table substituted into TEST_SQL. Changing a name therefore changes both the key and the
     * probed table.
     */
    public static final String MGMT_TARGET = "SYSMAN.MGMT$TARGET";
    public static final String MGMT_AVAILABITY = "SYSMAN.MGMT$AVAILABILITY_CURRENT";
    public static final String MGMT_METRIC_CURRENT = "SYSMAN.MGMT$METRIC_CURRENT";
    public static final String MGMT_METRIC_DETAILS = "SYSMAN.MGMT$METRIC_DETAILS";
    public static final String MGMT_HW_NIC = "SYSMAN.MGMT$HW_NIC";
    public static final String MGMT_DB_ASSOC_DATA = "SYSMAN.MGMT$DB_ASSOC_DATA";
    public static final String MGMT_DB_DBINSTANCEINFO = "SYSMAN.MGMT$DB_DBNINSTANCEINFO";
    public static final String MGMT_DB_SGA = "SYSMAN.MGMT$DB_SGA";
    public static final String MGMT_DB_CPU_USAGE = "SYSMAN.MGMT$DB_CPU_USAGE";
    public static final String MGMT_DB_DATAFILES = "SYSMAN.MGMT$DB_DATAFILES";
    public static final String MGMT_TARGET_ASSOCIATIONS = "SYSMAN.MGMT$TARGET_ASSOCIATIONS";
    public static final String MGMT_GROUP_MEMBERS = "SYSMAN.MGMT$GROUP_MEMBERS";
    public static final String MGMT$INCIDENTS = "SYSMAN.MGMT$INCIDENTS";

    private static final String TEST_SQL = " SELECT /*+ FIRST_ROWS */  * FROM %s WHERE ROWNUM <= 1 ";
    
    /**
     * Rows whose severity is NULL are also left out, because a != comparison with NULL is never
     * true in SQL.
     */
    private static final String INCIDENT_SQL = "SELECT incident_id, incident_num, creation_date, severity, summary_msg, target_guid"
                                            + " FROM SYSMAN.MGMT$INCIDENTS WHERE severity != 'Clear'";

    /**
     * Matches on a fixed plugin id and property name and returns only the property_value column.
     * No row comes back if no property matches.
     */
    private static final String PORT_QUERY = "SELECT property_value FROM SYSMAN.EM_OMS_PROPERTY "
                            + "where plugin_id = 'oracle.sysman.core' AND property_name = 'oracle.sysman.emSDK.svlt.EMConsoleServerHTTPSPort'";
    
    /**
     * DISTINCT collapses all targets to one row per region value, so the result size is the number
     * of different regions, not the number of targets. All NULL regions come back as a single row.
     */
    private static final String TIMEZONE_CHECK_SQL = " SELECT DISTINCT( TIMEZONE_REGION ) from SYSMAN.MGMT$TARGET ";

    // -------------------------------------------------------------------------------------------------------------------
    // DATABASE ASSOC DATA

    // WITHOUT CASE STATEMENTS
    private static final String DB_ASSOC_COLLECT_SQL = 
              "select "
            + "DB_ME_GUID AS TARGET_GUID,"
            + "METRIC_COLUMN,"
            + "COLUMN_LABEL,"
            + "'Associated Data' AS METRIC_LABEL,"
            + "'associated_data' AS METRIC_NAME,"
            + "null as KEY_VALUE,"
            + "METRIC_TYPE,"
            + "COLUMN_VALUE AS VALUE,"
            + "SYSDATE AS COLLECTION_TIMESTAMP "
            + "from ("
            + "select "
            + "DB_ME_GUID, "
            + "DECODE(unpivot_row, 1, 'Hostname', 2, 'SID', 3, 'Service Name', 4, 'Cluster Name', 5, 'Database Name') AS COLUMN_LABEL,"
            + "DECODE(unpivot_row, 1, 'host_name', 2, 'sid', 3, 'service_name', 4, 'cluster_name', 5, 'database_name') AS METRIC_COLUMN,"
            + "DECODE(unpivot_row, 1, 1, 2, 1, 3, 1, 4, 1, 5, 1) AS METRIC_TYPE,"
            + "DECODE(unpivot_row, 1, HOST_NAME, 2, SID, 3, SERVICE_NAME, 4, CLUSTER_NAME, 5, DB_NAME) AS COLUMN_VALUE "
            + "from SYSMAN.MGMT$DB_ASSOC_DATA CROSS JOIN (SELECT level AS unpivot_row FROM dual CONNECT BY level <=5)) ";
    
    // -------------------------------------------------------------------------------------------------------------------
    // DATABASE INSTANCE INFO

    private static final String DB_INSTANCE_INFO_COLLECT_SQL =
              "select "
            + "TARGET_GUID,"
            + "METRIC_COLUMN,"
            + "COLUMN_LABEL,"
            + "'Instance Information' AS METRIC_LABEL,"
            + "'instance_info' AS METRIC_NAME,"
            + "null as KEY_VALUE,"
            + "METRIC_TYPE,"
            + "COLUMN_VALUE AS VALUE,"
            + "SYSDATE AS COLLECTION_TIMESTAMP from ("
            + "select "
            + "TARGET_GUID,"
            + "DECODE(unpivot_row, 1, 'Banner', 2, 'Logins', 3, 'Log Mode', 4, 'Open Mode', 5, 'Default Temp Tablespace', 6, 'Creation Date', 7, 'Release', 8, 'Edition', 9, 'DB Version', 10, 'Is 64 bit', 11, 'Rel Status') AS COLUMN_LABEL,"
            + "DECODE(unpivot_row, 1, 'banner', 2, 'logins', 3, 'log_mode', 4, 'open_mode', 5, 'default_temp_tablespace', 6, 'creation_date', 7, 'release', 8, 'edition', 9, 'dbversion', 10, 'is_64bit', 11, 'rel_status') AS METRIC_COLUMN,"
            + "DECODE(unpivot_row, 1, 1, 2, 1, 3, 1, 4, 1, 5, 1, 6, 1, 7, 1, 8, 1, 9, 1, 10, 1, 11, 1) AS METRIC_TYPE,"
            + "DECODE(unpivot_row, 1, BANNER, 2, LOGINS, 3, LOG_MODE, 4, OPEN_MODE, 5, DEFAULT_TEMP_TABLESPACE, 6, CREATION_DATE, 7, RELEASE, 8, EDITION, 9, DBVERSION, 10, CASE WHEN IS_64BIT = '1' THEN 'True' ELSE 'False' END, 11, REL_STATUS) AS COLUMN_VALUE "
            + "from SYSMAN.MGMT$DB_DBNINSTANCEINFO CROSS JOIN (SELECT level AS unpivot_row FROM dual CONNECT BY level <=11)) ";

    // -------------------------------------------------------------------------------------------------------------------
    // DATABASE SGA

    private static final String DB_SGA_COLLECT_SQL = 
              "select " 
            + " TARGET_GUID, "
            + "SGANAME AS METRIC_COLUMN, "
            + "SGANAME AS COLUMN_LABEL, "
            + "'SGA' AS METRIC_LABEL, "
            + "'sga' AS METRIC_NAME, "
            + "'' as KEY_VALUE, "
            + "0 AS METRIC_TYPE, "
            + "SGASIZE AS VALUE, "
            + "SYSDATE AS COLLECTION_TIMESTAMP "
            + "from SYSMAN.MGMT$DB_SGA ";

    // -------------------------------------------------------------------------------------------------------------------
    // DATABASE CPU USAGE

    private static final String DB_CPU_USAGE_COLLECT_SQL = 
              "select "
            + "TARGET_GUID,"
            + "METRIC_COLUMN,"
            + "COLUMN_LABEL,"
            + "'Associated Data' AS METRIC_LABEL,"
            + "'associated_data' AS METRIC_NAME,"
            + "null as KEY_VALUE,"
            + "METRIC_TYPE,"
            + "COLUMN_VALUE AS VALUE,"
            + "SYSDATE AS COLLECTION_TIMESTAMP "
            + "from (select "
            + "TARGET_GUID,"
            + "DECODE(unpivot_row, 1, 'Version', 2, 'CPU Count', 3, 'CPU Core Count', 4, 'CPU Socket Count') AS COLUMN_LABEL,"
            + "DECODE(unpivot_row, 1, 'version', 2, 'cpu_count', 3, 'cpu_core_count', 4, 'cpu_socket_count') AS METRIC_COLUMN,"
            + "DECODE(unpivot_row, 1, 1, 2, 0, 3, 0, 4, 0) AS METRIC_TYPE,"
            + "DECODE(unpivot_row, 1, VERSION, 2, CPU_COUNT, 3, CPU_CORE_COUNT, 4, CPU_SOCKET_COUNT) AS COLUMN_VALUE "
            + "from SYSMAN.MGMT$DB_CPU_USAGE CROSS JOIN (SELECT level AS unpivot_row FROM dual CONNECT BY level <=4)) ";

    // -------------------------------------------------------------------------------------------------------------------
    // DATABASE DATAFILES

    private static final String DB_DATAFILES_COLLECT_SQL =
              "select "
            + "TARGET_GUID,"
            + "METRIC_COLUMN,"
            + "COLUMN_LABEL,"
            + "'Data Files' AS METRIC_LABEL,"
            + "'data_files' AS METRIC_NAME,"
            + "KEY_VALUE,"
            + "METRIC_TYPE,"
            + "COLUMN_VALUE AS VALUE,"
            + "SYSDATE AS COLLECTION_TIMESTAMP from ("
            + "select "
            + "TARGET_GUID,"
            + "FILE_NAME as KEY_VALUE,"
            + "COLLECTION_TIMESTAMP,"
            + "DECODE(unpivot_row, 1, 'Tablespace Name', 2, 'Status', 3, 'File Size', 4, 'Max File Size', 5, 'Create Bytes', 6, 'Auto Extensible') AS COLUMN_LABEL,"
            + "DECODE(unpivot_row, 1, 'tablespace_name', 2, 'status', 3, 'file_size', 4, 'max_file_size', 5, 'create_bytes', 6, 'auto_extensible') AS METRIC_COLUMN,"
            + "DECODE(unpivot_row, 1, 1, 2, 1, 3, 0, 4, 0, 5, 0, 6, 1) AS METRIC_TYPE,"
            + "DECODE(unpivot_row, 1, TABLESPACE_NAME, 2, STATUS, 3, FILE_SIZE, 4, MAX_FILE_SIZE, 5, CREATE_BYTES, 6, AUTOEXTENSIBLE) AS COLUMN_VALUE "
            + "from SYSMAN.MGMT$DB_DATAFILES CROSS JOIN (SELECT level AS unpivot_row FROM dual CONNECT BY level <=6)) ";
    
    /**
     * Unpivots each data file row into five attribute rows instead of six. The Create Bytes row is
     * dropped and Auto Extensible moves from position 6 to 5, so every DECODE list and the CONNECT
     * BY limit must stay in step. KEY_VALUE carries FILE_NAME, which tells apart the rows of
     * different files under the same target.
     */
    private static final String DB_DATAFILES_COLLECT_LEGACY_SQL = // For older oracle databases - fewer fields
            "select "
          + "TARGET_GUID,"
          + "METRIC_COLUMN,"
          + "COLUMN_LABEL,"
          + "'Data Files' AS METRIC_LABEL,"
          + "'data_files' AS METRIC_NAME,"
          + "KEY_VALUE,"
          + "METRIC_TYPE,"
          + "COLUMN_VALUE AS VALUE,"
          + "SYSDATE AS COLLECTION_TIMESTAMP from ("
          + "select "
          + "TARGET_GUID,"
          + "FILE_NAME as KEY_VALUE,"
          + "COLLECTION_TIMESTAMP,"
          + "DECODE(unpivot_row, 1, 'Tablespace Name', 2, 'Status', 3, 'File Size', 4, 'Max File Size', 5, 'Auto Extensible') AS COLUMN_LABEL,"
          + "DECODE(unpivot_row, 1, 'tablespace_name', 2, 'status', 3, 'file_size', 4, 'max_file_size', 5, 'auto_extensible') AS METRIC_COLUMN,"
          + "DECODE(unpivot_row, 1, 1, 2, 1, 3, 0, 4, 0, 5, 1) AS METRIC_TYPE,"
          + "DECODE(unpivot_row, 1, TABLESPACE_NAME, 2, STATUS, 3, FILE_SIZE, 4, MAX_FILE_SIZE, 5, AUTOEXTENSIBLE) AS COLUMN_VALUE "
          + "from SYSMAN.MGMT$DB_DATAFILES CROSS JOIN (SELECT level AS unpivot_row FROM dual CONNECT BY level <=5)) ";
    

    // -------------------------------------------------------------------------------------------------------------------------
    // ASSOCIATION SQL

    private static final String ASSOCIATIONS_SQL = "select A.ASSOCIATION_TYPE," +
            "        T1.TARGET_GUID as SOURCE_GUID," +
            "        T2.TARGET_GUID as ASSOC_GUID" +
            "     from SYSMAN.MGMT$TARGET_ASSOCIATIONS A," +
            "         SYSMAN.MGMT$TARGET T1," +
            "         SYSMAN.MGMT$TARGET T2" +
            "     where (%s) and" +
            "           (%s) and" +
            "           A.source_target_name=T1.target_name and" +
            "           A.source_target_type=T1.target_type and" +
            "           A.assoc_target_name=T2.target_name and" +
            "           A.assoc_target_type=T2.target_type";
    
    /**
     * Matches ASSOCIATIONS_SQL plus a NOT IN clause on ASSOCIATION_TYPE; its third %s takes the
     * quoted, comma-separated list from formatAssociationBlackList. It is a separate template
     * because an empty list would leave NOT IN() with nothing inside, which is not valid SQL.
     */
    private static final String ASSOCIATIONS_BLACKLIST_SQL = "select A.ASSOCIATION_TYPE," +
            "        T1.TARGET_GUID as SOURCE_GUID," +
            "        T2.TARGET_GUID as ASSOC_GUID" +
            "     from SYSMAN.MGMT$TARGET_ASSOCIATIONS A," +
            "         SYSMAN.MGMT$TARGET T1," +
            "         SYSMAN.MGMT$TARGET T2" +
            "     where (%s) and" +
            "           (%s) and" +
            "           A.source_target_name=T1.target_name and" +
            "           A.source_target_type=T1.target_type and" +
            "           A.assoc_target_name=T2.target_name and" +
            "           A.assoc_target_type=T2.target_type and" +
            "           A.ASSOCIATION_TYPE NOT IN(%s)";
    
    // ------------------------------------------------------------------------------------------------------------------------------
    // Host Hardware
    
    private static final String HOST_HW_SUMMARY = "select target_guid, metric_column, column_label, 'Hardware Summary' as METRIC_LABEL, "
            + "'hardware_summary' as METRIC_NAME, '' as KEY_VALUE, METRIC_TYPE, COLUMN_VALUE as VALUE, SYSDATE as COLLECTION_TIMESTAMP from "
            + "(select TARGET_GUID, "
            + "      decode(unpivot_row, 1, 'Operating System', 2, 'CPU Frequency (MHz)', 3, 'Memory (MB)', 4, 'Disk Size (GB)', 5, 'CPU Count', "
            + "6, 'Logical CPU Count', 7, 'Virtualized', 8, 'VMware UUID') as COLUMN_LABEL, "
            + "      decode(unpivot_row, 1, 'OS_SUMMARY', 2, 'FREQ', 3, 'MEM', 4, 'DISK', 5, 'CPU_COUNT', 6, 'LOGICAL_CPU_COUNT', "
            + "7, 'VIRTUAL', 8, 'SYSTEM_SERIAL_NUMBER') as METRIC_COLUMN, "
            + "      decode(unpivot_row, 1, 1, 2, 0, 3, 0, 4, 0, 5, 0, 6, 0, 7, 1, 8, 1) AS METRIC_TYPE, "
            + "      decode(unpivot_row, 1, OS_SUMMARY, 2, FREQ, 3, MEM, 4, DISK, 5, CPU_COUNT, 6, LOGICAL_CPU_COUNT, 7, VIRTUAL, "
            + "8, SYSTEM_SERIAL_NUMBER) as COLUMN_VALUE "
            + "      from SYSMAN.mgmt$os_hw_summary cross join (select level as unpivot_row from dual connect by level <= 8)) ";
    
    /**
     * Gives five rows per host instead of eight: the logical CPU count, virtualization and serial
     * number rows are left out, so this query never references those three columns. The result
     * columns are the same as the full variant, so readers of the result need no change.
     */
    private static final String HOST_HW_SUMMARY_LEGACY = "select target_guid, metric_column, column_label, 'Hardware Summary' as METRIC_LABEL, "
            + "'hardware_summary' as METRIC_NAME, '' as KEY_VALUE, METRIC_TYPE, COLUMN_VALUE as VALUE, SYSDATE as COLLECTION_TIMESTAMP from "
            + "(select TARGET_GUID, "
            + "      decode(unpivot_row, 1, 'Operating System', 2, 'CPU Frequency (MHz)', 3, 'Memory (MB)', 4, 'Disk Size (GB)', 5, 'CPU Count') as COLUMN_LABEL, "
            + "      decode(unpivot_row, 1, 'OS_SUMMARY', 2, 'FREQ', 3, 'MEM', 4, 'DISK', 5, 'CPU_COUNT') as METRIC_COLUMN, "
            + "      decode(unpivot_row, 1, 1, 2, 0, 3, 0, 4, 0, 5, 0) AS METRIC_TYPE, "
            + "      decode(unpivot_row, 1, OS_SUMMARY, 2, FREQ, 3, MEM, 4, DISK, 5, CPU_COUNT) as COLUMN_VALUE "
            + "      from SYSMAN.mgmt$os_hw_summary cross join (select level as unpivot_row from dual connect by level <= 5)) ";
    
    // ------------------------------------------------------------------------------------------------------------------------------
    // OVM Server
    
    private static final String OVM_SERVER_POOL_STATS = "SELECT target_guid, "
            + "    metric_column, "
            + "    column_label, "
            + "    'Hardware Summary' AS METRIC_LABEL, 'hardware_summary' AS METRIC_NAME, '' AS KEY_VALUE, METRIC_TYPE, COLUMN_VALUE AS VALUE, SYSDATE AS COLLECTION_TIMESTAMP FROM "
            + "  (SELECT TARGET_GUID, "
            + "    decode(unpivot_row, 1, 'Total Memory (MB)', 2, 'Total Disk Space (MB)', 3, 'Total Physical CPUs', 4, 'Total vCPUs') AS COLUMN_LABEL, "
            + "     decode(unpivot_row, 1, 'TOTAL_MEMORY_MB', 2, 'TOTAL_DISKSPACE_MB', 3, 'TOTAL_PHYSICAL_CPUS', 4, 'TOTAL_VCPUS') AS METRIC_COLUMN, "
            + "     decode(unpivot_row, 1, 0, 2, 0, 3, 0, 4, 0, 5, 0) AS METRIC_TYPE, "
            + "     decode(unpivot_row, 1, TOTAL_MEMORY_MB, 2, TOTAL_DISKSPACE_MB, 3, TOTAL_PHYSICAL_CPUS, 4, TOTAL_VCPUS) AS COLUMN_VALUE "
            + "   FROM SYSMAN.\"MGMT$VT_VSP_CONFIG\" "
            + "  CROSS JOIN "
            + "    (SELECT level AS unpivot_row "
            + "    FROM dual connect by level <= 4))";
    
    /**
     * Each server row becomes seven rows, one per hardware figure, and every row gets type code 0.
     * Example: two servers give fourteen rows, with METRIC_COLUMN running from NUM_CORES to
     * NUM_THREADS_PER_CORE for each server.
     */
    private static final String OVM_SERVER_STATS = "SELECT target_guid, "
            + "    metric_column, "
            + "    column_label, "
            + "    'Hardware Summary' AS METRIC_LABEL, 'hardware_summary' AS METRIC_NAME, '' AS KEY_VALUE, METRIC_TYPE, COLUMN_VALUE AS VALUE, SYSDATE AS COLLECTION_TIMESTAMP FROM "
            + "  (SELECT TARGET_GUID, "
            + "    decode(unpivot_row, 1, 'Number of CPU Cores', 2, 'Number of vCPUs', 3, 'Local Disk (GB)', 4, 'Total Memory (MB)', 5, 'Number of Processor Sockets', "
            + "6, 'Number of Used Processor Sockets', 7, 'Number of Threads per Core') AS COLUMN_LABEL, "
            + "     decode(unpivot_row, 1, 'NUM_CORES', 2, 'NUM_VCPUS', 3, 'LOCAL_DISK_GB', 4, 'MEMORY_MB', 5, 'NUM_PROC_SOCKS', "
            + "6, 'NUM_POP_PROC_SOCKS', 7, 'NUM_THREADS_PER_CORE') AS METRIC_COLUMN, "
            + "     decode(unpivot_row, 1, 0, 2, 0, 3, 0, 4, 0, 5, 0, 6, 0, 7, 0) AS METRIC_TYPE, "
            + "     decode(unpivot_row, 1, NUM_CORES, 2, NUM_VCPUS, 3, LOCAL_DISK_GB, 4, MEMORY_MB, 5, NUM_PROC_SOCKS, "
            + "6, NUM_POP_PROC_SOCKS, 7, NUM_THREADS_PER_CORE) AS COLUMN_VALUE "
            + "  FROM SYSMAN.\"MGMT$VT_VS_HW_CFG\" "
            + "  CROSS JOIN "
            + "    (SELECT level AS unpivot_row "
            + "    FROM dual connect by level <= 7))";
    
    // ------------------------------------------------------------------------------------------------------------------------------
    // OVM Guest
    
    private static final String OVM_GUEST_STATS = "SELECT target_guid, "
            + "    metric_column, "
            + "    column_label, "
            + "    'Hardware Summary' AS METRIC_LABEL, 'hardware_summary' AS METRIC_NAME, '' AS KEY_VALUE, METRIC_TYPE, COLUMN_VALUE AS VALUE, SYSDATE AS COLLECTION_TIMESTAMP FROM "
            + "  (SELECT TARGET_GUID, "
            + "    decode(unpivot_row, 1, 'CPU Count', 2, 'CPU Priority', 3, 'Allocated Memory (MB)', 4, 'Memory Required (MB)', 5, 'Allocated Disk (MB)') AS COLUMN_LABEL, "
            + "     decode(unpivot_row, 1, 'CPU_COUNT', 2, 'CPU_PRIORITY', 3, 'ALLOC_MEM_MB', 4, 'MEM_REQD_MB', 5, 'ALLOC_DISK_MB') AS METRIC_COLUMN, "
            + "     decode(unpivot_row, 1, 0, 2, 0, 3, 0, 4, 0, 5, 0) AS METRIC_TYPE, "
            + "     decode(unpivot_row, 1, CPU_COUNT, 2, CPU_PRIORITY, 3, ALLOC_MEM_MB, 4, MEM_REQD_MB, 5, ALLOC_DISK_MB) AS COLUMN_VALUE "
            + "   FROM SYSMAN.\"MGMT$VT_VM_CONFIG\" "
            + "  CROSS JOIN "
            + "    (SELECT level AS unpivot_row "
            + "    FROM dual connect by level <= 5))";
    
    /**
     * Keyed by disk NAME, so a guest with three virtual disks yields twelve rows, four per disk.
     * SIZE_MB goes through to_char because DECODE returns the type of its first result; the later
     * text values TYPE, REPO and DISK_MODE would otherwise have to convert to numbers. The outer
     * SELECT lists METRIC_TYPE, VALUE and KEY_VALUE in a different order from the other queries,
     * so column positions differ from theirs.
     */
    private static final String OVM_GUEST_DISK_STATS = 
            "  SELECT target_guid, "
            + "      metric_column, "
            + "      column_label, "
            + "      'Disks' AS METRIC_LABEL, 'disks' AS METRIC_NAME, METRIC_TYPE, VALUE, KEY_VALUE, SYSDATE AS COLLECTION_TIMESTAMP "
            + "  FROM "
            + "    (SELECT TARGET_GUID, "
            + "      NAME as KEY_VALUE, "
            + "      decode(unpivot_row, 1, 'Size (MB)', 2, 'Type', 3, 'Repository', 4, 'Disk Mode') AS COLUMN_LABEL, "
            + "       decode(unpivot_row, 1, 'SIZE_MB', 2, 'TYPE', 3, 'REPO', 4, 'DISK_MODE') AS METRIC_COLUMN, "
            + "      decode(unpivot_row, 1, 0, 2, 1, 3, 1, 4, 1) AS METRIC_TYPE, "
            + "       decode(unpivot_row, 1, to_char(SIZE_MB), 2, TYPE, 3, REPO, 4, DISK_MODE) AS VALUE "
            + "     FROM SYSMAN.\"MGMT$VT_VM_VDISKS\" "
            + "    CROSS JOIN "
            + "      (SELECT level AS unpivot_row "
            + "      FROM dual connect by level <= 4)"
            + "   )";
    
    /**
     * Keyed by MAC_ADDRESS, so each virtual NIC gives four rows whose KEY_VALUE repeats its MAC,
     * and the MAC is also the first attribute value. Every row has type code 1 and every DECODE
     * result is a text column.
     */
    private static final String OVM_GUEST_NIC_STATS = 
            "  SELECT target_guid, "
            + "      metric_column, "
            + "      column_label, "
            + "      'Network' AS METRIC_LABEL, 'network' AS METRIC_NAME, METRIC_TYPE, VALUE, KEY_VALUE, SYSDATE AS COLLECTION_TIMESTAMP "
            + "  FROM "
            + "    (SELECT TARGET_GUID, "
            + "      MAC_ADDRESS as KEY_VALUE, "
            + "      decode(unpivot_row, 1, 'MAC Address', 2, 'IP Address', 3, 'IP Address Type', 4, 'Ethernet Network') AS COLUMN_LABEL, "
            + "       decode(unpivot_row, 1, 'MAC_ADDRESS', 2, 'IP_ADDRESS', 3, 'IP_ADDRESS_TYPE', 4, 'ETH_NET') AS METRIC_COLUMN, "
            + "      decode(unpivot_row, 1, 1, 2, 1, 3, 1, 4, 1) AS METRIC_TYPE, "
            + "       decode(unpivot_row, 1, MAC_ADDRESS, 2, IP_ADDRESS, 3, IP_ADDRESS_TYPE, 4, ETH_NET) AS VALUE "
            + "    FROM SYSMAN.\"MGMT$VT_VM_VNIC\" "
            + "    CROSS JOIN "
            + "      (SELECT level AS unpivot_row "
            + "      FROM dual connect by level <= 4)"
            + "   )";
    
    // ------------------------------------------------------------------------------------------------------------------------------

    private Logger logger;
    
    /**
     * Builds a map from view name to its one-row probe, so each view can be checked by running its
     * query. The boxed flags are unboxed in the if tests, so passing null for any of them throws
     * NullPointerException.
     */
    static public Map<String, String> getTestQueries(Boolean withDbDetails, Boolean skipDbAssoc, Boolean includeIncidents, Boolean includeGroupMembers){
        Map<String, String> resultsMap = new HashMap<String,String>();
        // These five views are probed whatever the flags.
        resultsMap.put(MGMT_TARGET,                             String.format(TEST_SQL, MGMT_TARGET));
        resultsMap.put(MGMT_AVAILABITY,                         String.format(TEST_SQL, MGMT_AVAILABITY));
        resultsMap.put(MGMT_METRIC_CURRENT,                     String.format(TEST_SQL, MGMT_METRIC_CURRENT));
        resultsMap.put(MGMT_METRIC_DETAILS,                     String.format(TEST_SQL, MGMT_METRIC_DETAILS));
        resultsMap.put(MGMT_HW_NIC,                             String.format(TEST_SQL, MGMT_HW_NIC));
        
        if (includeIncidents) {
            resultsMap.put(MGMT$INCIDENTS,                      String.format(TEST_SQL, MGMT$INCIDENTS));
        }
        
        // skipDbAssoc drops the association-data and CPU-usage probes here, and the instance-info
        // probe below.
        if (!skipDbAssoc) {
            resultsMap.put(MGMT_DB_ASSOC_DATA,                      String.format(TEST_SQL, MGMT_DB_ASSOC_DATA));
            resultsMap.put(MGMT_DB_CPU_USAGE,                       String.format(TEST_SQL, MGMT_DB_CPU_USAGE));
        }
        
        // The target associations view is probed whatever the flags.
        resultsMap.put(MGMT_TARGET_ASSOCIATIONS,                String.format(TEST_SQL, MGMT_TARGET_ASSOCIATIONS));
        // With details on, SGA and data files are probed; instance info also needs skipDbAssoc
        // false. Example: (true, true, false, false) gives 8 entries: the five base views, target
        // associations, SGA and data files. With withDbDetails, includeIncidents and
        // includeGroupMembers true and skipDbAssoc false, the map holds all 13 views.
        if (withDbDetails){
            resultsMap.put(MGMT_DB_SGA,                             String.format(TEST_SQL, MGMT_DB_SGA));
            if (!skipDbAssoc) {
                resultsMap.put(MGMT_DB_DBINSTANCEINFO,                  String.format(TEST_SQL, MGMT_DB_DBINSTANCEINFO));
            }
            resultsMap.put(MGMT_DB_DATAFILES,                       String.format(TEST_SQL, MGMT_DB_DATAFILES));
        }
        if (includeGroupMembers) {
            resultsMap.put(MGMT_GROUP_MEMBERS,                      String.format(TEST_SQL, MGMT_GROUP_MEMBERS));
        }
        // A HashMap, so iterating the probes does not follow insertion order.
        return resultsMap;
    }
    
    /**
     * Only obtains a logger from the factory; no connection or query state is set up, so the
     * getters can be called right after construction.
     */
    public SqlQueries(AdapterLoggerFactory logFactory) {
        logger = logFactory.getLogger(SqlQueries.class);
    }

    /**
     * @return The SQL query to collect the incidents that are not cleared.
     */
    public String getIncidentsQuery() {
        return INCIDENT_SQL;
    }
    
    /**
     * The returned query cross joins each MGMT$DB_ASSOC_DATA row with the numbers 1 to 5 produced
     * by CONNECT BY level on dual. Each DECODE maps that number to one attribute, turning one wide
     * row into five narrow ones. Example: unpivot_row 2 gives label 'SID', column 'sid', type 1
     * and the SID value. Two databases give ten rows, with DB_ME_GUID renamed TARGET_GUID.
     */
    public String getDbAssocQuery() {
    	return DB_ASSOC_COLLECT_SQL;
    }
    
    /**
     * Unpivots four rows per database from the CPU usage view: the version row has type code 1 and
     * the three count rows have type 0.
     */
    public String getCpuUsageQuery() {
    	return DB_CPU_USAGE_COLLECT_SQL;
    }
    
    /**
     * Unlike the other database queries it does no unpivot: each SGA row already holds one named
     * value. SGANAME therefore fills both METRIC_COLUMN and COLUMN_LABEL, KEY_VALUE is an empty
     * literal and every row has type code 0.
     */
    public String getDbSgaQuery() {
    	return DB_SGA_COLLECT_SQL;
    }
    
    /**
     * Gives eleven rows per instance. The IS_64BIT row is rewritten inside the DECODE: '1' becomes
     * 'True' and any other value, NULL included, becomes 'False', so this row never carries the
     * raw flag.
     */
    public String getDbInstanceInfoQuery() {
        return DB_INSTANCE_INFO_COLLECT_SQL;
    }
    
    /**
     * Chooses between the eight-row and five-row hardware summary. Both read
     * SYSMAN.mgmt$os_hw_summary and produce the same columns, so switching the flag does not
     * change how results are read.
     */
    public String getHostHwSummary(boolean isLegacy) {
        if (isLegacy) {
            return HOST_HW_SUMMARY_LEGACY;
        }
        return HOST_HW_SUMMARY;
    }
    
    /**
     * Gives four rows per server pool, from total memory to total vCPUs. Each row has type code 0
     * and the 'Hardware Summary' label, which it shares with the host and server queries.
     */
    public String getOvmServerPoolStats() {
        return OVM_SERVER_POOL_STATS;
    }
    public String getOvmServerStats() {
        return OVM_SERVER_STATS;
    }
    
    /**
     * Gives five rows per guest, from CPU count to allocated disk, all with type code 0 and an
     * empty KEY_VALUE. The disk and NIC queries instead repeat their rows per device key.
     */
    public String getOvmGuestStats() {
        return OVM_GUEST_STATS;
    }
    public String getOvmGuestDiskStats() {
        return OVM_GUEST_DISK_STATS;
    }
    public String getOvmGuestNicStats() {
        return OVM_GUEST_NIC_STATS;
    }
    
    /**
     * isLegacy picks the five-row data file query without Create Bytes; otherwise each file gives
     * six rows.
     */
    public String getDbDatafilesQuery(boolean isLegacy) {
        if (isLegacy) {
            return DB_DATAFILES_COLLECT_LEGACY_SQL;
        }
        return DB_DATAFILES_COLLECT_SQL;
    }
    
    public String getTimezoneCheckQuery() {
        return TIMEZONE_CHECK_SQL;
    }
    
    /**
     * Uses the same kind filter on both ends, so only associations whose source and associated
     * kinds are both in rc's kinds are returned. An empty kind set makes both filters 1=0 and the
     * query matches no rows. The blacklist picks the template: an empty list uses
     * ASSOCIATIONS_SQL, a non-empty one the NOT IN variant. A null rc or blacklist throws
     * NullPointerException.
     */
    public String getAssociationsQuery(ResourceCollection rc, List<String> assoc_type_blacklist) {
        String res = "";
        String sourceFilter = generateInStatement("A.source_target_type", rc.getResourceKinds());
        String assocFilter = generateInStatement("A.assoc_target_type", rc.getResourceKinds());
        if (assoc_type_blacklist.isEmpty()) {
            res = String.format(ASSOCIATIONS_SQL, sourceFilter, assocFilter);
        } else {
            res = String.format(ASSOCIATIONS_BLACKLIST_SQL, sourceFilter, assocFilter, formatAssociationBlackList(assoc_type_blacklist));
        }
        return res;
    }
    
    
    /**
     * Returns a parenthesized SQL condition that tests fieldName against every element. Example: a
     * collection holding the string x and the integer 7, on field A.t, gives (A.t IN ('x',7)). An
     * empty collection gives ( 1=0 ), which is false for every row, so an empty IN () list is
     * never produced.
     */
    public static String generateInStatement(String fieldName, Collection<?> list) {
        StringBuilder in = new StringBuilder(512);
        in.append("(");

        if (list.size() > 0) {
            in.append(fieldName).append(" IN (");
            Iterator<?> it = list.iterator();
            // Index and iterator advance together, so the collection must not change size while
            // the loop runs.
            for (int i=0; i < list.size(); i++) {
                Object obj = it.next();
                // At i = 999, 1998 and so on, the current list is closed and a new OR'ed one is
                // opened, so no IN list holds more than 999 values, below Oracle's limit of 1000
                // expressions per list. Example: 1500 values give (F IN (v0..v998) OR F IN
                // (v999..v1499)). At i = 0 nothing is added before the value.
                if (i%999 == 0) { // Split into OR'ed IN lists every 999 values
                    if (i > 0) {
                        in.append(") OR ").append(fieldName).append(" IN (");
                    }
                } else {
                    in.append(",");
                    // A line break after the comma before every twentieth value keeps lines of the
                    // statement short; the whitespace does not change the SQL.
                    if (i%20 == 0) {
                        in.append("\n");
                    }
                }
                // A null element throws NullPointerException here.
                String value = obj.toString();
                // Numbers go in unquoted. Everything else is quoted with each single quote
                // doubled, so it's becomes 'it''s' and stays one literal.
                if (obj instanceof Number) {
                    in.append(value);
                } else {
                    in.append("'").append(value.replace("'", "''")).append("'");
                }
            }
            in.append(")");
        } else {
            in.append(" 1=0 ");
        }
        in.append(")");
        return in.toString();
    }
    
    /**
     * Joins the blacklist into a quoted, comma-separated list for the NOT IN clause, doubling
     * single quotes as generateInStatement does. Example: [a, b'c] gives 'a','b''c'. A null entry
     * becomes 'null' through String.valueOf. An empty list gives an empty string, which
     * getAssociationsQuery never formats in, because it switches templates first.
     */
    private String formatAssociationBlackList(List<String> blackList) {
        String res = "";
        for(int i=0; i<blackList.size(); i++) {
            res += "'" + String.valueOf(blackList.get(i)).replace("'", "''") + "'";
            if (i!=blackList.size()-1) {
                res += ",";
            }
        }
        return res;
    }
    
    /**
     * Collects the value of the first resource identifier of each resource whose adapter kind
     * equals OEM_ADAPTER. Other resources are skipped, and a null rc gives an empty list.
     */
    private List<String> generateResourceNames(ResourceCollection rc){
        List<String> resourceNames = new ArrayList<String>();
        if (rc != null) {
            // The double cast through raw Collection is unchecked, so an element that is not a
            // Resource fails with ClassCastException inside the loop.
            for(Resource resourceObj : (Collection<Resource>) (Collection) rc.getResources()) {
                if(resourceObj.getAdapterKind().equals("OEM_ADAPTER")) {
                	resourceNames.add(((ResourceIdentifierConfig) resourceObj.getResourceConfig().getResourceIdentifiers().get(0)).getValue());
                }
            }
        }
        return resourceNames;
    }
    
    public String getPortQuery() {
        return PORT_QUERY;
    }

}
