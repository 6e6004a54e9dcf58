// Stand-in for the vSphere SDK's RetrieveOptions (com.vmware.vim25): the options of a property retrieval (the callers set none).
package com.vmware.vim25;

public class RetrieveOptions {
}
