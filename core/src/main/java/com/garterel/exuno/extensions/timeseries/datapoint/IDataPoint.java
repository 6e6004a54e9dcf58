package com.garterel.exuno.extensions.timeseries.datapoint;

import java.util.Date;

/** One sample of a time series: when it was taken and its value. */
public interface IDataPoint {
    Date getTimestamp();

    Object getValue();
}
