package com.garterel.exuno.common;

/** The unit of a metric, with the label vROps shows for it. */
public enum ExUnoUnit {
    UNITLESS(""),
    PERCENT("%"),
    CELSIUS("°C"),
    MICROSECONDS("µs"),
    MILLISECONDS("ms"),
    SECONDS("s"),
    BYTES("B"),
    KBS("KB/s"),
    MEBIBYTES("MiB"),
    GIBIBYTES("GiB"),
    BYTES_PER_SECOND("B/s"),
    MEGABITS_PER_SECOND("Mb/s"),
    PACKETS_PER_SECOND("packets/s"),
    OPS_PER_SECOND("ops/s");

    private final String label;

    ExUnoUnit(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
