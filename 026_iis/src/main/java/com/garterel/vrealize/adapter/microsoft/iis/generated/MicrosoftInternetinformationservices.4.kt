package com.garterel.vrealize.adapter.microsoft.iis.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object MicrosoftInternetinformationservices : IExUnoDataCollectorDefRef {

    private lateinit var type : String

    // region ===================== RESOURCES ========================================================================
    sealed class Resource : IExUnoResourceDefRef {

        // region ------- Application Pool ----------------------------------------------------------------------------
        object ApplicationPool : Resource(){

            sealed class Metric : IExUnoMetricDefRef{

                       // region === TOTAL ===========================================================================
                object Total : Metric() {
                    override val type: String = "total"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }
                // endregion

                // region === TOTAL_FILES_CACHED ==============================================================
                object TotalFilesCached : Metric() {
                    override val type: String = "total_files_cached"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }
                // endregion

                // region === TOTAL_URIS_CACHED ===============================================================
                object TotalUrisCached : Metric() {
                    override val type: String = "total_uris_cached"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }
                // endregion

                // region === URI_CACHE_COUNT ================================================================
                object UriCacheCount : Metric() {
                    override val type: String = "uri_cache_count"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }
                // endregion

                // region === URI_CACHE_HIT_RATE =============================================================
                object UriCacheHitRate : Metric() {
                    override val type: String = "uri_cache_hit_rate"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }
                // endregion

                // region === URI_CACHE_HITS =================================================================
                object UriCacheHits : Metric() {
                    override val type: String = "uri_cache_hits"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }
                // endregion

                // region === URI_CACHE_MISSES ===============================================================
                object UriCacheMisses : Metric() {
                    override val type: String = "uri_cache_misses"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }
                // endregion

                // region === USAGE ==========================================================================
                object Usage : Metric() {
                    override val type: String = "usage"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }
                // endregion

                // region === USERNAME =======================================================================
                object Username : Metric() {
                    override val type: String = "username"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }
                // endregion

                // region === VIRTUAL_MEMORY ===================================================================
                object VirtualMemory : Metric() {
                    override val type: String = "virtual_memory"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }
                // endregion

            }
        }
        // endregion ---- APP POOL END --------------------------------------------------------------------------------

        // region ------- Virtual Directory ---------------------------------------------------------------------------
        object VirtualDirectory : Resource(){
            override val type: String = "virtual_directory"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.AppId,
                    Metric.AppLocation,
                    Metric.AppPath,
                    Metric.Id,
                    Metric.Location,
                    Metric.LogonMethod,
                    Metric.Path,
                    Metric.PhysicalPath,
                    Metric.Username,
                    Metric.WebsiteId,
                    Metric.WebsiteName,
                    Metric.WebsiteStatus
            )
            override val events: Set<IExUnoEventDefRef> = setOf()

            sealed class Metric : IExUnoMetricDefRef{
                 // region === APP_ID ================================================================================
                object AppId : Metric(){
                    override val type: String = "app_id"
                    override val resource: IExUnoResourceDefRef = VirtualDirectory
                }
                // endregion

                // region === APP_LOCATION ============================================================================
                object AppLocation : Metric() {
                    override val type: String = "app_location"
                    override val resource: IExUnoResourceDefRef = VirtualDirectory
                }
                // endregion

                // region === APP_PATH ==============================================================================
                object AppPath : Metric() {
                    override val type: String = "app_path"
                    override val resource: IExUnoResourceDefRef = VirtualDirectory
                }
                // endregion

                // region === ID ====================================================================================
                object Id : Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = VirtualDirectory
                }
                // endregion

                // region === LOCATION ===============================================================================
                object Location : Metric() {
                    override val type: String = "location"
                    override val resource: IExUnoResourceDefRef = VirtualDirectory
                }
                // endregion

                //  region === LOGON_METHOD ===========================================================================
                object LogonMethod : Metric() {
                    override val type: String = "logon_method"
                    override val resource: IExUnoResourceDefRef = VirtualDirectory
                }
                // endregion

                // region === PATH ====================================================================================
                object Path : Metric() {
                    override val type: String = "path"
                    override val resource: IExUnoResourceDefRef = VirtualDirectory
                }
                //  endregion

                // region === PHYSICAL_PATH ============================================================================
                object PhysicalPath : Metric() {
                    override val type: String = "physical_path"
                    override val resource: IExUnoResourceDefRef = VirtualDirectory
                }
                // endregion

                // region === USERNAME =================================================================================
                object Username : Metric() {
                    override val type: String = "username"
                    override val resource: IExUnoResourceDefRef = VirtualDirectory
                }
                // endregion

                // region === WEBSITE_ID ===============================================================================
                object WebsiteId : Metric() {
                    override val type: String = "website_id"
                    override val resource: IExUnoResourceDefRef = VirtualDirectory
                }
                // endregion

                // region === WEBSITE_NAME =============================================================================
                object WebsiteName : Metric() {
                    override val type: String = "website_name"
                    override val resource: IExUnoResourceDefRef = VirtualDirectory
                }
                // endregion

                // region === WEBSITE_STATUS ===========================================================================
                object WebsiteStatus : Metric() {
                    override val type: String = "website_status"
                    override val resource: IExUnoResourceDefRef = VirtualDirectory
                }
                // endregion
            }

        }
        // endregion ---- VD END -------------------------------------------------------------------------------------

        // region ------- Web Server ----------------------------------------------------------------------------------
        object WebServer : Resource(){
            override val type: String = "web_server"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.Active,
                    Metric.BytesRecvSec,
                    Metric.BytesSec,
                    Metric.BytesSentSec,
                    Metric.ConnectionAttemptsSec,
                    Metric.CurrentConnections,
                    Metric.FileCacheCount,
                    Metric.FileCacheHitRate,
                    Metric.FileCacheHits,
                    Metric.FileCacheMemoryUsage,
                    Metric.FileCacheMisses,
                    Metric.Fqdns,
                    Metric.Handles,
                    Metric.Hostname,
                    Metric.Id,
                    Metric.Installed,
                    Metric.IoOperationsSec,
                    Metric.IoReadOperationsSec,
                    Metric.IoWriteOperationsSec,
                    Metric.IpAddresses,
                    Metric.Name,
                    Metric.OutputCacheCount,
                    Metric.OutputCacheHitRate,
                    Metric.OutputCacheHits,
                    Metric.OutputCacheMemoryUsage,
                    Metric.OutputCacheMisses,
                    Metric.PageFaultsSec,
                    Metric.PerSec,
                    Metric.PrivateBytesUtilization,
                    Metric.PrivateBytes,
                    Metric.PrivateWorkingSetUtilization,
                    Metric.PrivateWorkingSet,
                    Metric.Processes,
                    Metric.Status,
                    Metric.SupportsSni,
                    Metric.SystemInUse,
                    Metric.SystemUsage,
                    Metric.Threads,
                    Metric.TotalBytesRecv,
                    Metric.TotalBytesSent,
                    Metric.TotalConnectionAttempts,
                    Metric.TotalFilesCached,
                    Metric.TotalUrisCached,
                    Metric.Total,
                    Metric.UriCacheCount,
                    Metric.UriCacheHitRate,
                    Metric.UriCacheHits,
                    Metric.UriCacheMisses,
                    Metric.Usage,
                    Metric.Version
            )
            override val events: Set<IExUnoEventDefRef> = setOf()
            sealed class Metric : IExUnoMetricDefRef{
            }
        }
        // endregion ---- WEB END -----------------------------------------------------------------------------------
    }
    // endregion ---- RESOURCES ------------------------------------------------------------------------------------

}
