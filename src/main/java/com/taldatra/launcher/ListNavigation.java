/*
 * Steps index by delta within the list: 3 + 5 in a five-item list gives 4.
 */
package com.taldatra.launcher;

import java.util.List;

public final class ListNavigation {
    public static int move(int index, int delta, List list) {
        return Math.max(0, Math.min(list.size() - 1, index + delta));
    }
}
