// Stand-in for the vROps adapter SDK: a pair of values.
package com.integrien.alive.common.util;

public class Pair<F, S> {
    private final F first;
    private final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public F getfirst() { return first; }
    public S getsecond() { return second; }
}
