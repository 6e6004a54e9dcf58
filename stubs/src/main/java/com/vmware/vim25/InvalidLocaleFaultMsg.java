// Stand-in for the vSphere SDK's InvalidLocaleFaultMsg (com.vmware.vim25): the fault of a login with an unknown locale; the stand-in raises it for a vCenter host that it does not know.
package com.vmware.vim25;

public class InvalidLocaleFaultMsg extends Exception {
    public InvalidLocaleFaultMsg(String message) {
        super(message);
    }
}
