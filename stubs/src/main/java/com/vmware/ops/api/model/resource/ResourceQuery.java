// Stand-in for the vROps Suite API model: a query for resources by adapter kinds, kinds, names, a property value or a stat's range.
package com.vmware.ops.api.model.resource;

public class ResourceQuery {
    private String[] adapterKind;
    private String[] resourceKind;
    private String[] name;
    private String propertyName;
    private String propertyValue;
    private String statKey;
    private boolean statKeyInclusive;
    private Double statKeyLowerBound;
    private Double statKeyUpperBound;

    public String[] getAdapterKind() { return adapterKind; }
    public void setAdapterKind(String[] adapterKind) { this.adapterKind = adapterKind; }
    public String[] getResourceKind() { return resourceKind; }
    public void setResourceKind(String[] resourceKind) { this.resourceKind = resourceKind; }
    public String[] getName() { return name; }
    public void setName(String[] name) { this.name = name; }
    public String getPropertyName() { return propertyName; }
    public void setPropertyName(String propertyName) { this.propertyName = propertyName; }
    public String getPropertyValue() { return propertyValue; }
    public void setPropertyValue(String propertyValue) { this.propertyValue = propertyValue; }
    public String getStatKey() { return statKey; }
    public void setStatKey(String statKey) { this.statKey = statKey; }
    public boolean isStatKeyInclusive() { return statKeyInclusive; }
    public void setStatKeyInclusive(boolean statKeyInclusive) { this.statKeyInclusive = statKeyInclusive; }
    public Double getStatKeyLowerBound() { return statKeyLowerBound; }
    public void setStatKeyLowerBound(double statKeyLowerBound) { this.statKeyLowerBound = statKeyLowerBound; }
    public Double getStatKeyUpperBound() { return statKeyUpperBound; }
    public void setStatKeyUpperBound(double statKeyUpperBound) { this.statKeyUpperBound = statKeyUpperBound; }
}
