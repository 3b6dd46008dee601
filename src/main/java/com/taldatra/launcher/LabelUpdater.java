package com.taldatra.launcher;

import android.content.Context;

/**
 * Puts the item's label into state, resolving through AppResolver only when there is no cached
 * label. Both branches do the same, and a null item leaves the state unchanged.
 */
public final class LabelUpdater implements p3.a_2 {
    public final int branch;
    public final Match item;
    public final Context context;
    public final J.b0_2 state;

    public LabelUpdater(Match item, Context context, J.b0_2 state, int branch) {
        this.branch = branch;
        this.item = item;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object b() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        J.b0_2 state = this.state;
        Context context = this.context;

        Match item = this.item;
        switch (branch) {
            case 0 -> {
                if (item != null) {
                    String label = Labels.cachedLabel(item);
                    if (label == null) {
                        label = Labels.build(item, AppResolver.resolve(context, item));
                    }
                    state.setValue(label);
                }
            }
            default -> {
                if (item != null) {
                    String label = Labels.cachedLabel(item);
                    if (label == null) {
                        label = Labels.build(item, AppResolver.resolve(context, item));
                    }
                    state.setValue(label);
                }
            }
        }
        return unit;
    }
}
