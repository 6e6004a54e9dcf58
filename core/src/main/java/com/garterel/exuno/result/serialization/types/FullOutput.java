package com.garterel.exuno.result.serialization.types;

import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.ITestConnectionResult;

import java.util.ArrayList;
import java.util.List;

/** What a collector run in a separate process hands back: its result, what it logged, and what it threw (null: nothing). */
public class FullOutput {
    public ICollectionResult collectionResult;
    public ITestConnectionResult testConnectionResult;
    public List<LogLine> logLines = new ArrayList<>();
    public Throwable throwable;
}
