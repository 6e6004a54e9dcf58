package com.vmware.tvs.vrealize.adapter.core.test;

import com.integrien.alive.common.adapter3.TestParam;

/** The adapter's "Validate Connection": returns when the connection works, throws with the reason otherwise. */
public interface Tester {
    void test(TestParam testParam) throws TestException;
}
