/*
 * Holds one check's result: holder, owner, certificate number, time and one Row per channel.
 * score() counts the rows marked counted.
 */
package app.core;

import java.util.List;

/** A 4K stream check. */
public final class StreamSource {
    public final String holderName;
    public final String owner;
    public final String certificateNo;
    public final long time;
    public final List<Row> entries;

    public StreamSource(String holderName, String owner, String certificateNo, long time, List<Row> entries) {
        this.holderName = holderName;
        // A null owner is stored as "", so readers never see null there.
        this.owner = owner == null ? "" : owner;
        this.certificateNo = certificateNo;
        this.time = time;
        this.entries = entries;
    }

    /**
     * Rows flagged counted, counted, not counted give 2, and an empty list gives 0; entries must
     * not be null.
     */
    public final int score() {
        int n = 0;
        for (Row r : entries) if (r.counted) n++;
        return n;
    }

    /** One channel checked. */
    public static final class Row {
        public final String channel, codec, verdict;
        public final int width, height, kbps;
        public final boolean counted;

        public Row(String channel, int width, int height, int kbps, String codec, String verdict, boolean counted) {
            this.channel = channel;
            this.width = width;
            this.height = height;
            this.kbps = kbps;
            this.codec = codec;
            this.verdict = verdict;
            this.counted = counted;
        }
    }
}
