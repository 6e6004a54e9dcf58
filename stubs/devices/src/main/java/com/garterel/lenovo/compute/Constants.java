// Stand-in for the Lenovo compute collector's constants: the name of the metadata that holds, on a metric definition,
// the key of the metric in the XClarity answer (metrics without one are not read from it).
package com.garterel.lenovo.compute;

public class Constants {
    public static final String JSON_KEY = "json_key";
}
