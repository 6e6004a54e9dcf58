// Stand-in for the vSphere SDK's RuntimeFaultFaultMsg (com.vmware.vim25): the fault of a vCenter call that fails on the server's side.
package com.vmware.vim25;

public class RuntimeFaultFaultMsg extends Exception {
    public RuntimeFaultFaultMsg(String message) {
        super(message);
    }
}
