// Stand-in for the vROps Suite API model: which page of a result to return (pages count from 0).
package com.vmware.ops.api.model.common;

public class PageInfo {
    private int page;
    private final int pageSize;
    private final int totalCount;

    public PageInfo(int page, int pageSize, int totalCount) {
        this.page = page;
        this.pageSize = pageSize;
        this.totalCount = totalCount;
    }

    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public int getPageSize() { return pageSize; }
    public int getTotalCount() { return totalCount; }
}
