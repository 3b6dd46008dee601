/*
 * Renders one list row for a given index. It reads the ListEntry at that index, works out its
 * selected and highlighted state, builds edit, remove and select actions, and passes them, with
 * the row's modifiers and an EntryLabel, to UiHelpers.itemRow. Each action object is reused from
 * composer.M() unless a composer.g or composer.e check over its inputs returns true or nothing is
 * stored yet; in that case a new one is made and passed to composer.g0. The focus modifier goes
 * only to the row whose index equals the index cursor's k().
 */
package app.core;

import com.taldatra.launcher.ListEntry;
import com.taldatra.launcher.SettingsUi;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Built with arity 4, so j() receives the item scope, the row index, the composer and the change
 * flags, in that order.
 */
public final class ItemRowContent extends kotlin.jvm.internal.Lambda<Object> implements p3.g {
    /**
     * Indexed directly by the row index, so every index j() is called with must be below
     * items.size() or get throws.
     */
    public final List items;
    public final p3.c_2 itemKey;
    public final String selected;
    public final String query;
    public final p3.c_2 editor;
    public final FocusTarget focusTarget;
    public final J.b0_2 selectionState;
    public final p3.c_2 onRemove;
    public final p3.a_2 onLongPress;
    public final J.g0_2 index;
    public final p3.c_2 onSelect;
    public final Set keys;

    public ItemRowContent(List items, p3.c_2 itemKey, String selected, String query,
                          p3.c_2 editor, FocusTarget focusTarget, J.b0_2 selectionState, p3.c_2 onRemove,
                          p3.a_2 onLongPress, J.g0_2 index, p3.c_2 onSelect, Set keys) {
        super(4);
        this.items = items;
        this.itemKey = itemKey;
        this.selected = selected;
        this.query = query;
        this.editor = editor;
        this.focusTarget = focusTarget;
        this.selectionState = selectionState;
        this.onRemove = onRemove;
        this.onLongPress = onLongPress;
        this.index = index;
        this.onSelect = onSelect;
        this.keys = keys;
    }

    @Override
    public final Object j(Object itemScopeValue, Object indexValue, Object composerValue, Object changedValue) {
        u.c_2 itemScope = (u.c_2) itemScopeValue;
        int itemIndex = ((Number) indexValue).intValue();
        J.p_2 composer = (J.p_2) composerValue;
        int changed = ((Number) changedValue).intValue();
        int bits;
        // Low bits 4 or 2 and bits 32 or 16 are filled in from the composer checks only when the
        // caller left them unset in changed.
        if ((changed & 6) == 0) {
            bits = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            bits = changed;
        }
        if ((changed & 0x30) == 0) {
            bits |= composer.e(itemIndex) ? 32 : 16;
        }
        // The body is skipped only when bits has 128, 16 and 2 set and 1 clear, and composer.D()
        // is true. Example: changed 128 with both checks false gives 128|2|16 = 146.
        if ((bits & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            ListEntry entry = (ListEntry) items.get(itemIndex);
            composer.W(1057360720);
            Integer integer = (Integer) itemKey.a(entry);
            J.b0_2 selection = selectionState;
            boolean isSelected;
            // An entry counts as selected only while the selection list is non-null and its id
            // equals selected.
            if ((List) selection.getValue() != null && Intrinsics.areEqual(entry.id, selected)) {
                isSelected = true;
            } else {
                isSelected = false;
            }
            boolean matchesQuery;
            // A row is highlighted when its id equals query or when it is selected.
            if (!Intrinsics.areEqual(entry.id, query) && !isSelected) {
                matchesQuery = false;
            } else {
                matchesQuery = true;
            }
            // The 44 is passed unchanged to itemRow as the row height argument.
            float rowHeight = 44;
            composer.W(865400439);
            J.V_2 empty = J.l_2.a;
            p3.c_2 edit = editor;
            p3.a_2 editAction;
            // Edit is offered only with an editor, no selection in progress, and
            // kotlin.text.StringsKt.startsWith(entry.id, "@", false) false.
            if (edit != null && (List) selection.getValue() == null
                    && !kotlin.text.StringsKt.startsWith(entry.id, "@", false)) {
                composer.W(865402350);
                boolean changedEdit = composer.g(edit) | composer.g(entry);
                Object cached = composer.M();
                if (changedEdit || cached == empty) {
                    cached = new EditEntryAction(edit, entry, 1);
                    composer.g0(cached);
                }
                editAction = (p3.a_2) cached;
                composer.q(false);
            } else {
                editAction = null;
            }
            composer.q(false);
            composer.W(865404113);
            J.g0_2 cursor = index;
            int k = cursor.k();
            V.o_2 decoration = V.l_2.a;
            // Rows other than the one at the cursor get the plain V.l_2.a modifier, and that same
            // object is the base that the border is added to below.
            V.o_2 focusMod = itemIndex == k ? UiHelpers.focusModifier(focusTarget, composer) : decoration;
            composer.q(false);
            // The accent border (width 2, rounded 12) is added only to a selected row.
            if (isSelected) {
                decoration = SettingsUi.border(decoration, 2, Palette.accent, y.g.b(12));
            }
            V.o_2 combined = focusMod.e(decoration);
            composer.W(865394390);
            boolean changedSelection = composer.g(selection);
            p3.c_2 remove = onRemove;
            boolean changedRemove = changedSelection | composer.g(remove);
            p3.a_2 longPress = onLongPress;
            boolean changedLongPress = changedRemove | composer.g(longPress);
            Object cached = composer.M();
            // The remove action depends on the selection holder, onRemove and onLongPress, so a
            // change to any one of them builds a new one.
            if (changedLongPress || cached == empty) {
                cached = new RemoveEntryAction(remove, longPress, selection, 1);
                composer.g0(cached);
            }
            p3.a_2 removeAction = (p3.a_2) cached;
            composer.q(false);
            composer.W(865396465);
            // The select action is rebuilt when the cursor, the row index, the selection, onSelect
            // or the entry changes.
            boolean changedAll = composer.g(cursor)
                    | ((bits & 0x70 ^ 0x30) > 32 && composer.e(itemIndex)
                    || (bits & 0x30) == 32)
                    | composer.g(selection) | composer.g(onSelect) | composer.g(entry);
            Object cachedSelect = composer.M();
            if (changedAll || cachedSelect == empty) {
                SelectEntryAction select = new SelectEntryAction(itemIndex, onSelect, entry, index, selection, 1);
                composer.g0(select);
                cachedSelect = select;
            }
            p3.a_2 selectAction = (p3.a_2) cachedSelect;
            composer.q(false);
            UiHelpers.itemRow(removeAction, combined, editAction, matchesQuery, rowHeight,
                    selectAction, R.f_2.b(-1194044768,
                            new EntryLabel(isSelected, entry, query, keys, integer), composer),
                    composer, 1597440, 0);
            composer.q(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
