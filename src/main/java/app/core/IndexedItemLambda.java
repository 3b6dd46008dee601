/*
 * Renders one entry of a lazy list of Category values. j receives a scope, an index, the composer
 * and an integer of change bits, then either skips or looks up items[index] and draws it with
 * Forms.item. The click action is remembered in the composer and rebuilt only when onSelect or the
 * item reports a change, or nothing was stored yet. The two kinds differ only in their group keys
 * and in the ItemClickLambda kind: 9 for kind 0 and 10 otherwise.
 */
package app.core;

import java.util.List;

public final class IndexedItemLambda extends kotlin.jvm.internal.Lambda<Object> implements p3.g {
    public final int kind;
    public final List items;
    public final p3.c_2 onSelect;

    public IndexedItemLambda(final int kind, final List items, final p3.c_2 onSelect) {
        // Arity 4 matches the four arguments j takes.
        super(4);
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object j(
            final Object obj,
            final Object obj2,
            final Object obj3,
            final Object obj4
    ) {
        switch (this.kind) {
            case 0: {
                final u.c_2 scope = (u.c_2) obj;
                final int index = ((Number) obj2).intValue();
                final J.p_2 composer = (J.p_2) obj3;
                final int n = ((Number) obj4).intValue();
                int n3;
                // When bits 0x6 of n are zero, g(scope) decides them, adding 4 if it returns true
                // and 2 if not. Bits 0x30 are filled the same way for the index, using e(index)
                // with 32 or 16.
                if ((n & 6) == 0) {
                    n3 = (composer.g(scope) ? 4 : 2) | n;
                } else {
                    n3 = n;
                }
                if ((n & 0x30) == 0x0) {
                    n3 |= (composer.e(index) ? 32 : 16);
                }
                // The body is skipped only if bit 0x80 came in with n, both checks gave 2 and 16,
                // and D() returns true. Example: n = 0x80 with both checks false gives n3 = 0x92
                // and leads to Q().
                if ((n3 & 0x93) == 0x92 && composer.D()) {
                    composer.Q();
                } else {
                    // index must be within items, or get throws.
                    final Category item = (Category) this.items.get(index);
                    composer.W(-1311990182);
                    composer.W(1066056734);
                    final p3.c_2 factory = this.onSelect;
                    // The non-short-circuit | runs both g calls every time. A stored value equal
                    // to J.l_2.a counts as nothing remembered, so a new ItemClickLambda is built
                    // and stored with g0.
                    final boolean changed = composer.g(factory) | composer.g(item);
                    Object rememberedValue = composer.M();
                    if (changed || rememberedValue == J.l_2.a) {
                        rememberedValue = new ItemClickLambda(
                                factory, item, 9
                        );
                        composer.g0(rememberedValue);
                    }
                    final p3.a_2 clickAction2 = (p3.a_2) rememberedValue;
                    composer.q(false);
                    Forms.item(item, null, clickAction2, composer, 0, 2);
                    composer.q(false);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final u.c_2 scope = (u.c_2) obj;
                final int index = ((Number) obj2).intValue();
                final J.p_2 composer = (J.p_2) obj3;
                final int n = ((Number) obj4).intValue();
                int n3;
                if ((n & 6) == 0) {
                    n3 = (composer.g(scope) ? 4 : 2) | n;
                } else {
                    n3 = n;
                }
                if ((n & 0x30) == 0x0) {
                    n3 |= (composer.e(index) ? 32 : 16);
                }
                if ((n3 & 0x93) == 0x92 && composer.D()) {
                    composer.Q();
                } else {
                    // Same flow as kind 0, with its own group keys and an ItemClickLambda of kind
                    // 10.
                    final Category item = (Category) this.items.get(index);
                    composer.W(-1311790790);
                    composer.W(1066063166);
                    final p3.c_2 factory = this.onSelect;
                    final boolean changed = composer.g(factory) | composer.g(item);
                    Object rememberedValue = composer.M();
                    if (changed || rememberedValue == J.l_2.a) {
                        rememberedValue = new ItemClickLambda(
                                factory, item, 10
                        );
                        composer.g0(rememberedValue);
                    }
                    final p3.a_2 clickAction2 = (p3.a_2) rememberedValue;
                    composer.q(false);
                    Forms.item(item, null, clickAction2, composer, 0, 2);
                    composer.q(false);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
