/*
 * Filters a candidate list by the words of a search query inside a coroutine. g makes a fresh copy
 * bound to the given completion through l and runs its body o. That body lowercases the query with
 * Locale.ROOT, splits it on single spaces and drops blank pieces. It then returns at most the
 * first 400 candidates that TokenMatchLambda accepts for those words.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class QueryTokenFilter extends i3.i_2 implements p3.e_2 {

    public final List candidates;
    public final String rawQuery;

    public QueryTokenFilter(String rawQuery, List candidates, g3.c_2 completion) {
        super(2, completion);
        this.rawQuery = rawQuery;
        this.candidates = candidates;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        z3.u_2 scope = (z3.u_2) obj;
        return ((QueryTokenFilter) l((g3.c_2) obj2, scope)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final g3.c_2 l(g3.c_2 completion, Object obj) {
        return new QueryTokenFilter(this.rawQuery, this.candidates, completion);
    }

    @Override
    public final Object o(Object obj) {
        o6.a_2.c0(obj);
        String str = this.rawQuery;
        Locale locale = Locale.ROOT;
        String lowerCase = str.toLowerCase(locale);
        // Splitting on one space turns runs of spaces into empty pieces: "  Star  Wars" gives "",
        // "", "star", "", "wars" before the blanks are removed.
        Iterable tokens = kotlin.text.StringsKt.split(lowerCase, new char[]{' '}, false, 0);

        // keep only the non-blank words of the query
        List list = new ArrayList();
        java.util.Iterator iterator = tokens.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (!kotlin.text.StringsKt.isBlank((String) candidate)) {
                list.add(candidate);
            }
        }

        // The sequence is lazy, so filtering stops as soon as 400 matches are found.
        return kotlin.sequences.SequencesKt.toList(
                kotlin.sequences.SequencesKt.take(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(this.candidates), (kotlin.jvm.functions.Function1) new TokenMatchLambda(0, list)), 400));
    }
}
