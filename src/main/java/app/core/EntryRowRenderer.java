/*
 * Turns one StreamSource row into an HTML table row. Channel, codec and verdict are escaped, and
 * the row also holds the resolution, the rate in Mb/s and a tick or cross. Any kind other than 0
 * throws.
 */
package app.core;

import static android.support.v4.media.session.b_2.E;

/** Kind 0: a StreamSource row as a certificate-table row. */
public final class EntryRowRenderer implements kotlin.jvm.functions.Function1<StreamSource.Row, CharSequence> {
    public final int kind;

    public EntryRowRenderer(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(StreamSource.Row r) {
        if (kind != 0) throw new IllegalStateException("kind " + kind);
        // Counted rows get class ok, and rates under 15000 kbps get class low. For example, 12500
        // kbps shows 12.5 Mb/s and is marked low. Locale.US keeps the decimal point a dot.
        return "<tr" + (r.counted ? " class=\"ok\"" : "") + "><td>" + E(r.channel) + "</td><td>" + r.width + "×" + r.height
                + "</td><td" + (r.kbps < 15000 ? " class=\"low\"" : "") + ">" + String.format(java.util.Locale.US, "%.1f Mb/s", r.kbps / 1000f)
                + "</td><td>" + E(r.codec) + "</td><td>" + E(r.verdict) + "</td><td>" + (r.counted ? "✓" : "✗") + "</td></tr>";
    }
}
