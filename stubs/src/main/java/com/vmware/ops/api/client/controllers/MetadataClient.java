// Stand-in for the vROps Suite API client's metadata calls: the adapter kinds installed in the in-memory vROps.
package com.vmware.ops.api.client.controllers;

import com.vmware.ops.api.client.Client;
import com.vmware.ops.api.model.adapterkind.AdapterKind;

public class MetadataClient {
    private final Client client;

    public MetadataClient(Client client) {
        this.client = client;
    }

    public AdapterKind.AdapterKindList listAdapterKinds() {
        return new AdapterKind.AdapterKindList(client.getAdapterKinds());
    }
}
