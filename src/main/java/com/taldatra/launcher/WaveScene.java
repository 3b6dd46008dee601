/*
 * Draws an animated wave background for a given time, scale and phase: first six moving spots,
 * then three gradient bands for each item. Time drives the horizontal movement, scale sets
 * horizontal positions, radii and widths, and phase sets vertical positions and heights.
 */
package com.taldatra.launcher;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * يرسم خلفية الموجة: ست بقع متحركة، ثم تدرّجات لكل عنصر في القائمة.
 */
public final class WaveScene implements p3.c_2 {
    public final float time;
    public final float scale;
    public final float phase;
    public final c0.g brush;
    public final List items;

    public WaveScene(float time, float scale, float phase, c0.g brush, List items) {
        this.time = time;
        this.scale = scale;
        this.phase = phase;
        this.brush = brush;
        this.items = items;
    }

    @Override
    public final Object a(Object obj) {
        e0.d_2 drawScope = (e0.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$lowRes");
        float time = this.time;
        float scale = this.scale;
        float phase = this.phase;
        int index = 0;
        for (int spot = 0; spot < 6; spot++) {
            int row = spot % 3;
            float y = c.b_2.a(row, 0.06f, 0.08f, phase);
            float radius = 0.22f * scale;
            // Each spot starts at spot/6 and advances by half of time, wraps at 1.2 and is shifted
            // by -0.1, so for non-negative time x stays between -0.1 and 1.1 times scale. For
            // example, spot 3 at time 1 gives ((0.5 + 0.5) % 1.2 - 0.1) = 0.9, times scale.
            float x = ((((spot / 6.0f) + (time * 0.5f)) % 1.2f) - 0.1f) * scale;
            WaveDrawing.drawSpot(drawScope, this.brush, x, y, radius);
        }
        for (Object item : this.items) {
            int next = index + 1;
            // index can only become negative after int overflow, and in that case
            // throwIndexOverflow throws.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // The first element of each item's Triple is a fraction of phase that gives the band's
            // base y.
            float baseY = ((Number) ((kotlin.Triple) item).getFirst()).floatValue() * phase;
            // Each item moves at its own factor, index * 0.2 + 0.3, times time * scale, wrapped
            // into scale. The three copies at columns -1, 0 and 1 sit one scale apart, so the band
            // still covers the width as it wraps.
            float offset = (index * 0.2f + 0.3f) * (time * scale) % scale;
            for (int column = -1; column < 2; column++) {
                c0.v_2[] colors = new c0.v_2[3];
                long edge = c0.v_2.f;
                colors[0] = new c0.v_2(edge);
                colors[1] = new c0.v_2(c0.q_2.c(865646000));
                colors[2] = new c0.v_2(edge);
                List colorList = kotlin.collections.CollectionsKt.listOf(colors);
                float top = baseY - 0.09f * phase;
                e0.d_2.o(drawScope, c0.L_2.h(colorList, top, 0.04f * phase + baseY, 8), m6.k_2.j(column * scale + offset - scale * 0.2f, top), a.a_2.d(1.4f * scale, 0.13f * phase), 0.0f, null, 0, 120);
            }
            index = next;
        }
        return kotlin.Unit.INSTANCE;
    }

}
