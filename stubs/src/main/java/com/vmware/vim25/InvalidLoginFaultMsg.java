// Stand-in for the vSphere SDK's InvalidLoginFaultMsg (com.vmware.vim25): the fault of a login with a wrong user name or password.
package com.vmware.vim25;

public class InvalidLoginFaultMsg extends Exception {
    public InvalidLoginFaultMsg(String message) {
        super(message);
    }
}
