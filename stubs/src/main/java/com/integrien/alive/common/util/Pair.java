// Stand-in for the vROps adapter SDK's utility pair: two values held together.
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
