// Stand-in for the vSphere SDK's InvalidPropertyFaultMsg (com.vmware.vim25): the fault of a property retrieval that names a property the type does not have.
package com.vmware.vim25;

public class InvalidPropertyFaultMsg extends Exception {
    public InvalidPropertyFaultMsg(String message) {
        super(message);
    }
}
