// Stand-in for the vROps Suite API model: a statistic of a resource (its key and latest value), and a resource's
// statistics as the Suite API returns them, read from the in-memory inventory's stats.
package com.vmware.ops.api.model.stat;

import java.util.List;
import java.util.UUID;

public class Stat {
    private final StatKey statKey;
    private final double[] data;

    public Stat(String key, double latest) {
        this.statKey = new StatKey(key);
        this.data = new double[]{latest};
    }

    public StatKey getStatKey() { return statKey; }
    public double[] getData() { return data; }

    public static class StatKey {
        private final String key;

        public StatKey(String key) { this.key = key; }

        public String getKey() { return key; }
    }

    /** One resource's statistics, by the resource's id. */
    public static class ResourceStats {
        private final UUID id;
        private final Stats stats;

        public ResourceStats(UUID id, List<Stat> stats) {
            this.id = id;
            this.stats = new Stats(stats);
        }

        public UUID getId() { return id; }
        public Stats getStats() { return stats; }
    }

    public static class Stats {
        private final List<Stat> statList;

        public Stats(List<Stat> statList) { this.statList = statList; }

        public List<Stat> getStatList() { return statList; }
    }
}
