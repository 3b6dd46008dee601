/*
 * Builds the composable body of a section browser, and the constructor used decides which of two
 * bodies g draws. The mode-0 body switches on the one Section it was built with and draws that
 * section's screen. It wires the shared state holders into select, open, confirm and error
 * lambdas. The mode-1 body reads the current Section from selectedKind and picks a theme for it.
 * It then nests two boxes and a column that hold optional portrait tabs and an animated content
 * area, plus a side rail outside portrait. The animated area gets a SectionContent built from this
 * object's own fields, so both bodies draw from the same holders and callbacks.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the two-argument g of p3.e_2: the first argument is used as $composer and the second
 * as an int flag word. g returns Unit.INSTANCE unless mode 0 meets an ordinal it has no case for.
 */
public final class BrowseContent implements p3.e_2 {
    /**
     * Set to 0 by the constructor taking a Section and to 1 by the one taking an S.i_2; g sends
     * any value other than 0 down the mode-1 path.
     */
    public final int mode;
    /**
     * Holds a Section in mode 0, which g casts back and switches on, and an S.i_2 in mode 1, which
     * g passes on to SectionContent.
     */
    public final Object source;
    public final LauncherState onAction;
    public final SessionCallbacks series;
    public final Context context;
    /**
     * In mode 1 this holder gives the current Section that is read for the theme, tabs, animation
     * and rail, and their select lambdas are built over it. In mode 0 only the setup prompt's
     * cancel lambda uses it.
     */
    public final J.b0_2 selectedKind;
    public final LauncherState onOpen;
    public final P2.V_2 viewModel;
    public final List items;
    public final String query;
    public final p3.a_2 onQueryChange;
    public final p3.c_2 onBack;
    public final p3.c_2 onRetry;
    public final p3.c_2 onClose;
    public final p3.c_2 onMore;
    public final p3.a_2 onDismiss;
    /**
     * Backs the select lambdas of the home, channels and apps screens in mode 0 (StateLambda
     * variants 18, 21 and 23).
     */
    public final J.b0_2 tabState;
    /**
     * Backs the select lambdas of the movie and series screens (variants 19 and 20) and the
     * open-item lambdas of the channels and apps screens (variants 22 and 24).
     */
    public final J.b0_2 movieState;
    /**
     * In mode 0 a true value keeps the setup prompt from showing, and the prompt's confirm lambda
     * is built over this same holder.
     */
    public final J.b0_2 loadingState;
    /**
     * Read only in the Extras branch, where it backs the error lambda handed to ExtrasScreen.
     */
    public final J.b0_2 errorState;

    /**
     * Mode-0 constructor: the Section given here is fixed for the life of the object, so this
     * instance only ever draws that one section's screen.
     */
    public BrowseContent(Section source,LauncherState onAction,SessionCallbacks series,Context context,J.b0_2 selectedKind,LauncherState onOpen,P2.V_2 viewModel,List items,String query,p3.a_2 onQueryChange,p3.c_2 onBack,p3.c_2 onRetry,p3.c_2 onClose,p3.c_2 onMore,p3.a_2 onDismiss,J.b0_2 tabState,J.b0_2 movieState,J.b0_2 loadingState,J.b0_2 errorState) {
        this.mode = 0;
        this.source = source;
        this.onAction = onAction;
        this.series = series;
        this.context = context;
        this.selectedKind = selectedKind;
        this.onOpen = onOpen;
        this.viewModel = viewModel;
        this.items = items;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.onMore = onMore;
        this.onDismiss = onDismiss;
        this.tabState = tabState;
        this.movieState = movieState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    /**
     * Mode-1 constructor. Its parameters come in the same order in which g later passes them to
     * SectionContent, with source cast back to S.i_2.
     */
    public BrowseContent(J.b0_2 selectedKind,J.b0_2 tabState,J.b0_2 movieState,J.b0_2 loadingState,J.b0_2 errorState,P2.V_2 viewModel,S.i_2 source,SessionCallbacks series,LauncherState onAction,LauncherState onOpen,Context context,String query,List items,p3.a_2 onQueryChange,p3.a_2 onDismiss,p3.c_2 onBack,p3.c_2 onRetry,p3.c_2 onClose,p3.c_2 onMore) {
        this.mode = 1;
        this.selectedKind = selectedKind;
        this.onAction = onAction;
        this.source = source;
        this.series = series;
        this.context = context;
        this.onOpen = onOpen;
        this.viewModel = viewModel;
        this.items = items;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.onMore = onMore;
        this.onDismiss = onDismiss;
        this.tabState = tabState;
        this.movieState = movieState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    // Mode 0 draws the screen of a single section; mode 1 lays out the tabs or rail around the animated section content.
    @Override
    public final Object g(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Only the low two bits of flags are tested. When they equal 2 and $composer.D() is true,
        // only $composer.Q() runs and nothing is drawn on that pass, in both modes.
        int flags = ((Number) obj2).intValue();
        Object sourceRef = source;
        // Every lambda below is built and handed to $composer.g0 only when the value read back
        // equals this marker, or when a $composer.g change check reports true.
        J.V_2 updaterRef = J.l_2.a;
        switch(mode) {
            case 0: {
                J.p_2 $composer = (J.p_2)obj;
                if ((flags & 3) == 2 && $composer.D()) {
                    $composer.Q();
                } else {
                    // This cast holds only because the mode-0 constructor is the one that stores a
                    // Section in source.
                    Section selectedSection = (Section)sourceRef;
                    LauncherState onAction = this.onAction;
                    // Ordinals 0 to 5 each have a screen, and any other ordinal throws NoWhenBranchMatchedException. A
                    // new Section constant therefore needs its own case here, while the theme
                    // switch in mode 1 falls back instead of throwing.
                    switch(selectedSection.ordinal()) {
                        case 0: {
                            // Cases 0, 3 and 4 read their stored value through c.b_2.i with two
                            // keys, where cases 1 and 2 call W and M directly. In every case the
                            // new lambda is kept only when the marker comes back.
                            Object factory = c.b_2.i(737311548, 737312168, $composer);
                            if (factory == updaterRef) {
                                factory = new StateLambda(this.tabState, 18);
                                $composer.g0(factory);
                            }
                            p3.c_2 onSelect = (p3.c_2)factory;
                            $composer.q(false);
                            SectionScreens.HomeScreen(onAction, this.series, onSelect, $composer, 384);
                            $composer.q(false);
                            break;
                        }
                        case 1: {
                            // Movie and series both draw MediaScreen and differ only in the
                            // ListUtils value and the StateLambda variant; both lambdas are built
                            // over movieState.
                            $composer.W(737313996);
                            ListUtils listUtils = ListUtils.MOVIE;
                            $composer.W(737315019);
                            Object factory = $composer.M();
                            if (factory == updaterRef) {
                                factory = new StateLambda(this.movieState, 19);
                                $composer.g0(factory);
                            }
                            p3.c_2 onSelect = (p3.c_2)factory;
                            $composer.q(false);
                            SectionScreens.MediaScreen(onAction, this.series, listUtils, onSelect, $composer, 3456);
                            $composer.q(false);
                            break;
                        }
                        case 2: {
                            $composer.W(737316941);
                            ListUtils listUtils2 = ListUtils.SERIES;
                            $composer.W(737317995);
                            Object factory = $composer.M();
                            if (factory == updaterRef) {
                                factory = new StateLambda(this.movieState, 20);
                                $composer.g0(factory);
                            }
                            p3.c_2 onSelect = (p3.c_2)factory;
                            $composer.q(false);
                            SectionScreens.MediaScreen(onAction, this.series, listUtils2, onSelect, $composer, 3456);
                            $composer.q(false);
                            break;
                        }
                        case 3: {
                            Object factory = c.b_2.i(737319837, 737320584, $composer);
                            if (factory == updaterRef) {
                                factory = new StateLambda(this.tabState, 21);
                                $composer.g0(factory);
                            }
                            p3.c_2 onSelect = (p3.c_2)factory;
                            // The second callback is read through c.b_2.k with a single key and
                            // false, then checked against the same marker as the first.
                            Object factory2 = c.b_2.k(737321355, $composer, false);
                            if (factory2 == updaterRef) {
                                factory2 = new StateLambda(this.movieState, 22);
                                $composer.g0(factory2);
                            }
                            p3.c_2 onOpenItem = (p3.c_2)factory2;
                            $composer.q(false);
                            SectionScreens.ChannelsScreen(onAction, onSelect, onOpenItem, $composer, 432);
                            $composer.q(false);
                            break;
                        }
                        case 4: {
                            Object factory = c.b_2.i(737323328, 737324168, $composer);
                            if (factory == updaterRef) {
                                factory = new StateLambda(this.tabState, 23);
                                $composer.g0(factory);
                            }
                            p3.c_2 onSelect = (p3.c_2)factory;
                            Object factory2 = c.b_2.k(737324939, $composer, false);
                            if (factory2 == updaterRef) {
                                factory2 = new StateLambda(this.movieState, 24);
                                $composer.g0(factory2);
                            }
                            p3.c_2 onOpenItem = (p3.c_2)factory2;
                            $composer.q(false);
                            SectionScreens.AppsScreen(onAction, onSelect, onOpenItem, $composer, 432);
                            $composer.q(false);
                            break;
                        }
                        case 5: {
                            $composer.W(737327195);
                            showPrompt: {
                                // The prompt needs all four conditions: focusIndex at zero or
                                // above, both DeviceChecks results true for context, and
                                // loadingState false. Failing any one falls through to
                                // ExtrasScreen, so focusIndex -1 shows ExtrasScreen even on a
                                // ready, allowed device.
                                if (DeviceChecks.focusIndex.k() >= 0) {
                                    Context tier1Ctx = this.context;
                                    if (DeviceChecks.isReady(tier1Ctx) && DeviceChecks.isAllowed(tier1Ctx)) {
                                        J.b0_2 tier1Loading = this.loadingState;
                                        if (!(Boolean)tier1Loading.getValue()) {
                                            Object action = c.b_2.i(737328900, 737329490, $composer);
                                            if (action == updaterRef) {
                                                // onConfirm is variant 7 over loadingState and is
                                                // built only when the marker is read back, since no
                                                // change check guards it.
                                                action = new StateActionLambda(tier1Loading, 7);
                                                $composer.g0(action);
                                            }
                                            p3.a_2 onConfirm = (p3.a_2)action;
                                            $composer.q(false);
                                            $composer.W(737330635);
                                            J.b0_2 tier1Sel = this.selectedKind;
                                            // Unlike onConfirm, onCancel is also rebuilt whenever
                                            // $composer.g reports that the selectedKind holder
                                            // changed.
                                            boolean changed = $composer.g(tier1Sel);
                                            Object retval = $composer.M();
                                            if (changed || retval == updaterRef) {
                                                retval = new StateActionLambda(tier1Sel, 8);
                                                $composer.g0(retval);
                                            }
                                            p3.a_2 onCancel = (p3.a_2)retval;
                                            $composer.q(false);
                                            HomeComponents.SetupPrompt(onConfirm, onCancel, $composer, 6);
                                            $composer.q(false);
                                            // Leaving the labelled block skips ExtrasScreen. The
                                            // q(false) after the block still runs on both paths
                                            // and pairs with the W called at the start of case 5.
                                            break showPrompt;
                                        }
                                    }
                                }
                                Object factory = c.b_2.i(737332496, 737335689, $composer);
                                if (factory == updaterRef) {
                                    J.b0_2 tier1Error = this.errorState;
                                    factory = new StateLambda(tier1Error, 25);
                                    $composer.g0(factory);
                                }
                                p3.c_2 onError = (p3.c_2)factory;
                                $composer.q(false);
                                // ExtrasScreen receives the ten constructor values in field order,
                                // from onOpen to onDismiss, plus onError built over errorState.
                                HomeComponents.ExtrasScreen(this.onOpen, this.viewModel, this.items, this.query, this.onQueryChange, this.onBack, this.onRetry, this.onClose, this.onMore, this.onDismiss,
                                    onError, $composer, 0, 6);
                                $composer.q(false);
                            }
                            $composer.q(false);
                            break;
                        }
                        default:
                            // Reached only by an ordinal beyond 5; the W and q(false) calls run
                            // before the throw, so g returns nothing for such a Section.
                            $composer.W(737310791);
                            $composer.q(false);
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
                return unit;
            }
            default: {
                J.p_2 $composer = (J.p_2)obj;
                if ((flags & 3) == 2 && $composer.D()) {
                    $composer.Q();
                } else {
                    $composer.W(1565341786);
                    // Orientation 1 is Configuration.ORIENTATION_PORTRAIT, so tier2Compact is true
                    // in portrait. It decides between tabs and rail and sets the column's leading
                    // amount below.
                    boolean tier2Compact = ((Configuration)$composer.l(AndroidCompositionLocals_androidKt.a)).orientation == 1;
                    $composer.q(false);
                    V.l_2 modifier = V.l_2.a;
                    FillElement fillElementR = androidx.compose.foundation.layout.c_2.c;
                    V.g alignment = V.b_2.c;
                    s0.E outerPolicy = t.p_2.e(alignment, false);
                    // The outer box is emitted in a sequence that the inner box, column and rail
                    // repeat. Hash and locals are read, the modifier is built, and $composer.a0()
                    // runs. Then m(nodeFactory) runs when $composer.O is true and j0() otherwise.
                    // Last, the policy, locals, hash and modifier are applied through J.d_2.Y and
                    // c.b_2.z.
                    int outerHash = $composer.P;
                    J.n0_2 outerLocals = $composer.n();
                    V.o_2 outerModifier = V.a_2.d($composer, fillElementR);
                    u0.k_2.I1.getClass();
                    u0.i_2 nodeFactory = u0.j_2.b;
                    $composer.a0();
                    if ($composer.O) {
                        $composer.m(nodeFactory);
                    } else {
                        $composer.j0();
                    }
                    u0.h_2 setPolicy = u0.j_2.f;
                    J.d_2.Y($composer, outerPolicy, setPolicy);
                    u0.h_2 setLocals = u0.j_2.e;
                    J.d_2.Y($composer, outerLocals, setLocals);
                    u0.h_2 setHash = u0.j_2.g;
                    // The hash step runs only when $composer.O is true or the value from
                    // $composer.M() differs from outerHash, so an equal stored hash skips c.b_2.z.
                    if ($composer.O || !Intrinsics.areEqual($composer.M(), outerHash)) {
                        c.b_2.z(outerHash, $composer, outerHash, setHash);
                    }
                    u0.h_2 setModifier = u0.j_2.d;
                    J.d_2.Y($composer, outerModifier, setModifier);
                    J.b0_2 tier2Kind = this.selectedKind;
                    // Ordinals 3 and 4 have no theme of their own and share SectionThemes.fallback
                    // with any unknown ordinal. For example, ordinal 4 resolves to fallback while
                    // ordinal 5 resolves to extras.
                    int v = ((Section)tier2Kind.getValue()).ordinal();
                    SectionTheme tabResolverR;
                    switch(v) {
                        case 0:
                            tabResolverR = (SectionTheme)SectionThemes.home.getValue();
                            break;
                        case 1:
                            tabResolverR = (SectionTheme)SectionThemes.movies.getValue();
                            break;
                        case 2:
                            tabResolverR = (SectionTheme)SectionThemes.series.getValue();
                            break;
                        case 5:
                            tabResolverR = (SectionTheme)SectionThemes.extras.getValue();
                            break;
                        default:
                            tabResolverR = (SectionTheme)SectionThemes.fallback.getValue();
                            break;
                    }
                    $composer.W(-1737489895);
                    // applyTheme is rebuilt when $composer.g reports the chosen theme changed.
                    // Moving from ordinal 1 to 2 therefore yields a new ValueLambda over the
                    // series theme, which J.d_2.i then receives.
                    boolean themeChanged = $composer.g(tabResolverR);
                    Object action = $composer.M();
                    if (themeChanged || action == updaterRef) {
                        action = new ValueLambda(tabResolverR, 2);
                        $composer.g0(action);
                    }
                    p3.a_2 applyTheme = (p3.a_2)action;
                    $composer.q(false);
                    J.d_2.i(applyTheme, $composer);
                    t.a_2 themeR = t.c_2.f($composer);
                    // The inner box fills the same area as the outer one, with D.b0_2 built over
                    // the themeR value from t.c_2.f added to its modifier.
                    V.o_2 paddedModifier = V.a_2.b(fillElementR, new D.b0_2(themeR, 3));
                    s0.E innerPolicy = t.p_2.e(alignment, false);
                    int innerHash = $composer.P;
                    J.n0_2 innerLocals = $composer.n();
                    V.o_2 innerModifier = V.a_2.d($composer, paddedModifier);
                    $composer.a0();
                    if ($composer.O) {
                        $composer.m(nodeFactory);
                    } else {
                        $composer.j0();
                    }
                    J.d_2.Y($composer, innerPolicy, setPolicy);
                    J.d_2.Y($composer, innerLocals, setLocals);
                    if ($composer.O || !Intrinsics.areEqual($composer.M(), innerHash)) {
                        c.b_2.z(innerHash, $composer, innerHash, setHash);
                    }
                    J.d_2.Y($composer, innerModifier, setModifier);
                    androidx.compose.foundation.layout.b_2 columnScopeR = androidx.compose.foundation.layout.b_2.a;
                    // The first amount is 0 in portrait and HomeComponents.railWidth otherwise,
                    // matching the rail that is added below only outside portrait; the other three
                    // amounts are 0.
                    V.o_2 columnModifier = androidx.compose.foundation.layout.a_2.l(fillElementR, tier2Compact ? 0 : HomeComponents.railWidth, 0.0F, 0.0F,
                            0.0F, 14);
                    t.x_2 columnPolicy = t.v_2.a(t.k_2.c, V.b_2.N1, $composer, 0);
                    int columnHash = $composer.P;
                    J.n0_2 columnLocals = $composer.n();
                    V.o_2 columnContent = V.a_2.d($composer, columnModifier);
                    $composer.a0();
                    if ($composer.O) {
                        $composer.m(nodeFactory);
                    } else {
                        $composer.j0();
                    }
                    J.d_2.Y($composer, columnPolicy, setPolicy);
                    J.d_2.Y($composer, columnLocals, setLocals);
                    if ($composer.O || !Intrinsics.areEqual($composer.M(), columnHash)) {
                        c.b_2.z(columnHash, $composer, columnHash, setHash);
                    }
                    J.d_2.Y($composer, columnContent, setModifier);
                    $composer.W(417746664);
                    LauncherState onAction = this.onAction;
                    // Portrait only: SectionTabs gets the current Section and variant 16 over
                    // selectedKind, rebuilt when $composer.g reports a change to that holder.
                    if (tier2Compact) {
                        Section kind2 = (Section)tier2Kind.getValue();
                        $composer.W(417747625);
                        boolean compare = $composer.g(tier2Kind);
                        Object factory = $composer.M();
                        if (compare || factory == updaterRef) {
                            factory = new StateLambda(tier2Kind, 16);
                            $composer.g0(factory);
                        }
                        p3.c_2 onSelect = (p3.c_2)factory;
                        $composer.q(false);
                        HomeComponents.SectionTabs(kind2, onAction, onSelect, $composer, 0);
                    }
                    $composer.q(false);
                    Section currentKind = (Section)tier2Kind.getValue();
                    // The content modifier starts from the plain modifier through t.y_2.a and
                    // c_2.d with 1.0F, not from fillElementR.
                    V.o_2 contentModifier = androidx.compose.foundation.layout.c_2.d(t.y_2.a(modifier), 1.0F);
                    $composer.W(417749858);
                    Object factObj = $composer.M();
                    // The TransitionLambda is built once, when the marker is read, and no change
                    // check ever replaces it.
                    if (factObj == updaterRef) {
                        factObj = new TransitionLambda(8);
                        $composer.g0(factObj);
                    }
                    p3.c_2 initialTab = (p3.c_2)factObj;
                    $composer.q(false);
                    // SectionSwitcher.animate is keyed on the current Section and labelled "sec".
                    // Its content block wraps a SectionContent made from this object's fields in
                    // mode-1 constructor order, with source cast to S.i_2.
                    com.taldatra.launcher.SectionSwitcher.animate(currentKind, contentModifier, initialTab, null, "sec", null,
                            R.f_2.b(46955592,
                            new SectionContent(tier2Kind, this.tabState, this.movieState, this.loadingState, this.errorState, this.viewModel, (S.i_2)sourceRef, this.series, onAction, this.onOpen, this.context, this.query, this.items, this.onQueryChange, this.onDismiss,
                            this.onBack, this.onRetry, this.onClose, this.onMore), $composer), $composer, 1597824, 40);
                    $composer.q(true);
                    $composer.W(-1520432043);
                    // Outside portrait the rail box follows the column, built from the column
                    // scope with V.b_2.x, c_2.a with 1.0F, and a ZIndexElement.
                    if (!tier2Compact) {
                        V.o_2 railModifier = androidx.compose.foundation.layout.c_2.a(columnScopeR.a(modifier, V.b_2.x), 1.0F)
                                .e(new ZIndexElement());
                        s0.E railPolicy = t.p_2.e(alignment, false);
                        int railHash = $composer.P;
                        J.n0_2 railLocals = $composer.n();
                        V.o_2 railContent = V.a_2.d($composer, railModifier);
                        $composer.a0();
                        if ($composer.O) {
                            $composer.m(nodeFactory);
                        } else {
                            $composer.j0();
                        }
                        J.d_2.Y($composer, railPolicy, setPolicy);
                        J.d_2.Y($composer, railLocals, setLocals);
                        if ($composer.O || !Intrinsics.areEqual($composer.M(), railHash)) {
                            c.b_2.z(railHash, $composer, railHash, setHash);
                        }
                        J.d_2.Y($composer, railContent, setModifier);
                        Section railKind = (Section)tier2Kind.getValue();
                        $composer.W(417791497);
                        boolean holdAction = $composer.g(tier2Kind);
                        Object releaseResult = $composer.M();
                        if (holdAction || releaseResult == updaterRef) {
                            // The rail's select lambda is variant 17 over selectedKind, separate
                            // from the tabs' variant 16 but rebuilt on the same kind of change
                            // check.
                            releaseResult = new StateLambda(tier2Kind, 17);
                            $composer.g0(releaseResult);
                        }
                        p3.c_2 onRailSelect = (p3.c_2)releaseResult;
                        $composer.q(false);
                        HomeComponents.SectionRail(railKind, onAction, onRailSelect, $composer, 0);
                        $composer.q(true);
                    }
                    // c.b_2.A runs in both orientations and closes the layout after the optional
                    // rail.
                    c.b_2.A($composer, false, true, true);
                }
                return unit;
            }
        }
    }
}
