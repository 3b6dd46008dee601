/*
 * Draws the add-playlist flow, one screen per call: j receives a Pair of a screen number and a
 * source string and draws one of three things. Screen 0 is a type picker, screen 1 is an entry
 * form or a phone-pairing screen, and any other number is an outcome screen. The editable,
 * progress and outcome values all live in state holders passed to the constructor; this class
 * reads them and hands them to the action objects (TypeSelectAction, StartAction, BackAction,
 * DoneAction, StateSetter) that the buttons and fields run. Each action object is stored on the
 * composer and reused across calls. It is rebuilt only when M() still returns the sentinel, or
 * when the composer reports a change in the values the call site checks.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.taldatra.launcher.Icons;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serves as a four-argument callback whose first argument is null-checked under the
 * AnimatedContent receiver name. Every field is set once in the constructor and read again on each
 * call of j, so the holders it keeps are the ones the action objects capture.
 */
public final class PlaylistSetupContent implements p3.g {
    /**
     * The Cancel button on screen 0 calls this directly. The Back buttons on later screens wrap it
     * in BackAction together with the step, result and error holders.
     */
    public final p3.a_2 onBack;
    /**
     * Attached to the M3U card, the Done button and the Back buttons of the pairing and error
     * screens. The entry form's Back button is given no focus modifier.
     */
    public final a0.q_2 focusRequester;
    /**
     * Captured by every BackAction and passed to composer.g, so a different playlist causes the
     * stored back action to be rebuilt.
     */
    public final Playlist currentPlaylist;
    /**
     * Chosen-type holder: the three type cards pass it to TypeSelectAction and the start button
     * passes it to StartAction.
     */
    public final J.b0_2 typeState;
    /**
     * Step holder shared by the type cards' actions, the start action and every back action.
     */
    public final J.g0_2 stepState;
    /**
     * Read only through SetupScreen.isPhoneServerRunning, which picks between the pairing
     * instructions and the pairing-failure message.
     */
    public final J.b0_2 phoneServerState;
    /**
     * Read as a Playlist. A non-null value selects the success view on the outcome screen and is
     * tested before errorState, so it wins even when an error string is also present.
     */
    public final J.b0_2 resultState;
    /**
     * Read as a String. A non-null value selects the error view on the outcome screen, but only
     * when resultState is null.
     */
    public final J.b0_2 errorState;
    /**
     * Read through SetupScreen.isPhoneDataReceived. When it is true, the entry form shows a
     * confirmation line under its title.
     */
    public final J.b0_2 phoneDataReceivedState;
    /**
     * The url, server, username and password holders are each passed to PlaylistFieldsContent for
     * the form fields and to StartAction when the start button's action is built.
     */
    public final J.b0_2 urlState;
    public final J.b0_2 serverState;
    public final J.b0_2 usernameState;
    public final J.b0_2 passwordState;
    public final J.b0_2 passwordVisibleState;
    /**
     * Shared by the entry form fields and the name field on the success view. DoneAction receives
     * it together with the result Playlist.
     */
    public final J.b0_2 playlistNameState;
    /**
     * The first and second option holders go both to OptionsContent, which draws the options part
     * of the form, and to StartAction.
     */
    public final J.b0_2 firstOptionState;
    public final J.b0_2 secondOptionState;
    /**
     * Attached only to the Start adding channels button on the entry form.
     */
    public final a0.q_2 startFocusRequester;
    /**
     * Passed to StartAction. composer.i(context) is the only change check that decides whether the
     * stored start action is rebuilt.
     */
    public final Context context;
    /**
     * Its String value is drawn beside the spinner while the outcome screen has neither a result
     * nor an error.
     */
    public final J.b0_2 progressTextState;
    /**
     * Not read in this class; it is only handed to StartAction.
     */
    public final J.g0_2 progressState;
    /**
     * Wrapped in DoneAction with the result Playlist and the name holder, and run by the Done
     * button on the success view.
     */
    public final p3.c_2 onDone;

    /**
     * Stores every argument unchanged and checks none for null, so a null holder is not caught
     * until the code that reads it runs.
     */
    public PlaylistSetupContent(p3.a_2 onBack, a0.q_2 focusRequester, Playlist currentPlaylist, J.b0_2 typeState,
            J.g0_2 stepState, J.b0_2 phoneServerState, J.b0_2 resultState, J.b0_2 errorState,
            J.b0_2 phoneDataReceivedState, J.b0_2 urlState, J.b0_2 serverState, J.b0_2 usernameState,
            J.b0_2 passwordState, J.b0_2 passwordVisibleState, J.b0_2 playlistNameState, J.b0_2 firstOptionState,
            J.b0_2 secondOptionState, a0.q_2 startFocusRequester, Context context, J.b0_2 progressTextState,
            J.g0_2 progressState, p3.c_2 onDone) {
        this.onBack = onBack;
        this.focusRequester = focusRequester;
        this.currentPlaylist = currentPlaylist;
        this.typeState = typeState;
        this.stepState = stepState;
        this.phoneServerState = phoneServerState;
        this.resultState = resultState;
        this.errorState = errorState;
        this.phoneDataReceivedState = phoneDataReceivedState;
        this.urlState = urlState;
        this.serverState = serverState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.passwordVisibleState = passwordVisibleState;
        this.playlistNameState = playlistNameState;
        this.firstOptionState = firstOptionState;
        this.secondOptionState = secondOptionState;
        this.startFocusRequester = startFocusRequester;
        this.context = context;
        this.progressTextState = progressTextState;
        this.progressState = progressState;
        this.onDone = onDone;
    }

    @Override
    public final Object j(Object scopeArg, Object targetArg, Object composerArg, Object changedArg) {
        m.k_2 scope = (m.k_2) scopeArg;
        kotlin.Pair target = (kotlin.Pair) targetArg;
        J.p_2 composer = (J.p_2) composerArg;
        ((Number) changedArg).intValue();
        // A null scope or target throws here, before the screen number is unboxed from the Pair.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(target, "$destruct$");
        // The first element must be a Number and the second a String or null. A null source equals
        // neither "phone" nor "xtream", so on screen 1 it gets the form titled M3U playlist.
        int screen = ((Number) target.getFirst()).intValue();
        String source = (String) target.getSecond();
        V.l_2 modifier = V.l_2.a;
        t.d_2 columnArrangement = t.k_2.c;
        V.e_2 centerHorizontally = V.b_2.N1;
        // Outer column policy built from the arrangement and alignment read just above. The
        // pairing screen's instructions column and the portrait form reuse the same pair.
        t.x_2 columnPolicy = t.v_2.a(columnArrangement, centerHorizontally, composer, 0);
        // The node sequence starts here. The key P, the locals from n() and the materialized
        // modifier are read first. Then m(factory) runs when O is true, or j0() otherwise, and the
        // policy, locals, key and modifier are set in that order. The key is rewritten only when O
        // is true or M() differs from P. Every nested row, column and box below repeats this
        // sequence, so a change to one copy should be made in all of them.
        int keyHash = composer.P;
        J.n0_2 locals = composer.n();
        V.o_2 materialized = V.a_2.d(composer, modifier);
        u0.k_2.I1.getClass();
        u0.i_2 nodeFactory = u0.j_2.b;
        composer.a0();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.j0();
        }
        u0.h_2 setPolicy = u0.j_2.f;
        J.d_2.Y(composer, columnPolicy, setPolicy);
        u0.h_2 setLocals = u0.j_2.e;
        J.d_2.Y(composer, locals, setLocals);
        u0.h_2 setKey = u0.j_2.g;
        if (composer.O || !Intrinsics.areEqual(composer.M(), keyHash)) {
            nodes.NodeUpdates.updateCompoundKey(keyHash, composer, keyHash, setKey);
        }
        u0.h_2 setModifier = u0.j_2.d;
        J.d_2.Y(composer, materialized, setModifier);
        t.h0_2 rowScope = t.h0_2.a;
        V.f_2 rowAlignment = V.b_2.K1;
        // Sentinel compared with composer.M() at each call site to tell whether an action object
        // has been stored yet; while it is returned, a new action is built and stored with g0.
        J.V_2 empty = J.l_2.a;
        a0.q_2 focus = focusRequester;
        J.b0_2 type = typeState;
        p3.a_2 back = onBack;
        J.g0_2 step = stepState;
        // Screen 0 picks the playlist type, screen 1 takes the details, later screens show the outcome.
        if (screen != 0) {
            V.f_2 centerVertically = V.b_2.L1;
            Playlist playlist = currentPlaylist;
            J.b0_2 result = resultState;
            J.b0_2 error = errorState;
            J.b0_2 name = playlistNameState;
            J.b0_2 progressText = progressTextState;
            // Outcome screen. The title and the body use the same precedence: result first, then
            // error, then the in-progress state.
            if (screen != 1) {
                composer.W(-1687240468);
                Playlist value = (Playlist) result.getValue();
                String arabicTitle;
                String englishTitle;
                // Example: result null and error "Timeout" give the title Couldn't add the
                // playlist and the error body with a Back button. A result that is set while an
                // error string is still present gives Playlist ready, because value is tested
                // first.
                if (value != null) {
                    arabicTitle = "تمت معالجة القائمة";
                    englishTitle = "Playlist ready";
                } else if ((String) error.getValue() != null) {
                    arabicTitle = "تعذّرت الإضافة";
                    englishTitle = "Couldn't add the playlist";
                } else {
                    arabicTitle = "جاري المعالجة…";
                    englishTitle = "Processing…";
                }
                // Labels.localized always takes the Arabic text first and the English text second;
                // every label in this method keeps that order.
                String title = Labels.localized(arabicTitle, englishTitle);
                long titleSize = m6.k_2.S(26);
                long titleColor = c0.v_2.c;
                I0.z_2 titleWeight = I0.z_2.L1;
                J.X0_2 progressLabel = progressText;
                Labels.text(0, 3504, 48, titleSize, titleColor, titleWeight, composer, null, title);
                // The same 16 is used below the title, inside each stats cell and as the spacer on
                // the error and progress views.
                float gap = 16;
                t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
                if (value != null) {
                    composer.W(-1686846055);
                    t.f0_2 statsRow = t.e0_2.b(t.k_2.h(14), rowAlignment, composer, 6);
                    int statsKey = composer.P;
                    J.n0_2 statsLocals = composer.n();
                    V.o_2 statsMaterialized = V.a_2.d(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    J.d_2.Y(composer, statsRow, setPolicy);
                    J.d_2.Y(composer, statsLocals, setLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), statsKey)) {
                        nodes.NodeUpdates.updateCompoundKey(statsKey, composer, statsKey, setKey);
                    }
                    J.d_2.Y(composer, statsMaterialized, setModifier);
                    composer.W(1027414286);
                    // Builds three (count, label) pairs in the fixed order channels, movies,
                    // series. The loop draws one cell per pair in that order, left to right in the
                    // stats row.
                    kotlin.Pair[] stats = new kotlin.Pair[3];
                    Integer channels = value.channelCount;
                    String channelsLabel = Labels.localized("قناة", "Channels");
                    stats[0] = new kotlin.Pair(channels, channelsLabel);
                    Integer movies = value.movieCount;
                    String moviesLabel = Labels.localized("فيلم", "Movies");
                    stats[1] = new kotlin.Pair(movies, moviesLabel);
                    Integer series = value.seriesCount;
                    String seriesLabel = Labels.localized("مسلسل", "Series");
                    stats[2] = new kotlin.Pair(series, seriesLabel);
                    for (kotlin.Pair stat : kotlin.collections.CollectionsKt.listOf(stats)) {
                        // The Integer count is unboxed, so the result Playlist needs non-null
                        // channelCount, movieCount and seriesCount whenever this view draws.
                        int count = ((Number) stat.getFirst()).intValue();
                        String label = (String) stat.getSecond();
                        // Every cell is built from the same row-scope argument (1.0F, true), the
                        // same panel value 18 and the same gap, so the three cells get identical
                        // sizing inside the row.
                        V.o_2 cellModifier = androidx.compose.foundation.layout.a_2.h(
                                Labels.panel(rowScope.a(1.0F, true), 18), gap);
                        V.e_2 cellAlignment = V.b_2.O1;
                        t.x_2 cellPolicy = t.v_2.a(t.k_2.c, cellAlignment, composer, 48);
                        int cellKey = composer.P;
                        J.n0_2 cellLocals = composer.n();
                        V.o_2 cellMaterialized = V.a_2.d(composer, cellModifier);
                        u0.k_2.I1.getClass();
                        u0.i_2 cellFactory = u0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.m(cellFactory);
                        } else {
                            composer.j0();
                        }
                        J.d_2.Y(composer, cellPolicy, u0.j_2.f);
                        J.d_2.Y(composer, cellLocals, u0.j_2.e);
                        u0.h_2 cellSetKey = u0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.M(), cellKey)) {
                            nodes.NodeUpdates.updateCompoundKey(cellKey, composer, cellKey, cellSetKey);
                        }
                        J.d_2.Y(composer, cellMaterialized, u0.j_2.d);
                        // Draws the count in large heavy text above its muted label. For example,
                        // a channelCount of 1200 shows "1200" over Channels.
                        String countText = String.valueOf(count);
                        Labels.text(0, 3504, 48, m6.k_2.S(28), c0.v_2.c, I0.z_2.L1, composer, null, countText);
                        Labels.text(0, 432, 56, m6.k_2.S(13), Palette.muted, null, composer, null, label);
                        composer.q(true);
                    }
                    composer.q(false);
                    composer.q(true);
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 10));
                    String nameLabel = Labels.localized("اسم القائمة", "Playlist name");
                    String nameValue = (String) name.getValue();
                    composer.W(2023822452);
                    // The name-change handler is built only while M() returns the sentinel, and
                    // reused after that. No change check guards it: it captures only the name
                    // holder and the selector 5.
                    Object nameCached = composer.M();
                    J.b0_2 nameState = name;
                    if (nameCached == empty) {
                        nameCached = new StateSetter(nameState, 5);
                        composer.g0(nameCached);
                    }
                    p3.c_2 onNameChange = (p3.c_2) nameCached;
                    composer.q(false);
                    // The field shows the current name from the name holder and sends edits
                    // through onNameChange, so the value typed here is what DoneAction later reads
                    // from the same holder.
                    Labels.textField(nameLabel, nameValue, onNameChange, null, false, 1, null, composer, 196992, 88);
                    float buttonGap = 12;
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, buttonGap));
                    t.f0_2 buttonsRow = t.e0_2.b(t.k_2.h(buttonGap), rowAlignment, composer, 6);
                    int buttonsKey = composer.P;
                    J.n0_2 buttonsLocals = composer.n();
                    V.o_2 buttonsMaterialized = V.a_2.d(composer, modifier);
                    u0.k_2.I1.getClass();
                    u0.i_2 buttonsFactory = u0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(buttonsFactory);
                    } else {
                        composer.j0();
                    }
                    J.d_2.Y(composer, buttonsRow, u0.j_2.f);
                    J.d_2.Y(composer, buttonsLocals, u0.j_2.e);
                    u0.h_2 buttonsSetKey = u0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.M(), buttonsKey)) {
                        nodes.NodeUpdates.updateCompoundKey(buttonsKey, composer, buttonsKey, buttonsSetKey);
                    }
                    J.d_2.Y(composer, buttonsMaterialized, u0.j_2.d);
                    String doneLabel = Labels.localized("تم", "Done");
                    V.o_2 doneModifier = androidx.compose.ui.focus.a_2.b(modifier, focus);
                    composer.W(1027447917);
                    p3.c_2 done = onDone;
                    // Both g calls run on every pass because | does not short-circuit. The Done
                    // action is rebuilt when either onDone or the result Playlist is reported
                    // changed, so a new result gets a new action.
                    boolean doneChanged = composer.g(done) | composer.g(value);
                    Object doneCached = composer.M();
                    if (doneChanged || doneCached == empty) {
                        doneCached = new DoneAction(done, value, nameState, 0);
                        composer.g0(doneCached);
                    }
                    p3.a_2 onDoneClick = (p3.a_2) doneCached;
                    composer.q(false);
                    // Done is the only button on the success view and the one carrying
                    // focusRequester.
                    Labels.button(384, 8, composer, doneModifier, null, doneLabel, onDoneClick, true);
                    composer.q(true);
                    composer.q(false);
                } else if ((String) error.getValue() != null) {
                    composer.W(-1685493897);
                    String errorValue = (String) error.getValue();
                    String errorText = errorValue == null ? "" : errorValue;
                    Labels.text(0, 432, 56, m6.k_2.S(16), c0.q_2.e(4294948040L), null, composer, null, errorText);
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
                    String backLabel = Labels.localized("رجوع", "Back");
                    V.o_2 backModifier = androidx.compose.ui.focus.a_2.b(modifier, focus);
                    composer.W(2023846865);
                    // Rebuilt when currentPlaylist or onBack changes. This call site passes 3 as
                    // the trailing argument; the form passes 2 and the pairing screen passes 1,
                    // all with the same captures.
                    boolean backChanged = composer.g(playlist) | composer.g(back);
                    Object backCached = composer.M();
                    if (backChanged || backCached == empty) {
                        backCached = new BackAction(playlist, back, step, result, error, 3);
                        composer.g0(backCached);
                    }
                    p3.a_2 onBackClick = (p3.a_2) backCached;
                    composer.q(false);
                    Labels.button(0, 12, composer, backModifier, null, backLabel, onBackClick, false);
                    composer.q(false);
                } else {
                    composer.W(2023849898);
                    t.f0_2 progressRow = t.e0_2.b(t.k_2.a, centerVertically, composer, 48);
                    int progressKey = composer.P;
                    J.n0_2 progressLocals = composer.n();
                    V.o_2 progressMaterialized = V.a_2.d(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    J.d_2.Y(composer, progressRow, setPolicy);
                    J.d_2.Y(composer, progressLocals, setLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), progressKey)) {
                        nodes.NodeUpdates.updateCompoundKey(progressKey, composer, progressKey, setKey);
                    }
                    J.d_2.Y(composer, progressMaterialized, setModifier);
                    Labels.spinner(Palette.spinner, 0.0F, androidx.compose.foundation.layout.c_2.j(modifier, 30), composer,
                            390, 2);
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, gap));
                    // Read fresh on every pass, so the text always matches the holder's current
                    // value at the time this view draws.
                    String progressValue = (String) progressLabel.getValue();
                    Labels.text(0, 432, 56, m6.k_2.S(16), Palette.muted, null, composer, null, progressValue);
                    composer.q(true);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.W(-1692780726);
                // Screen 1 splits on the source. Exactly "phone" gives the pairing screen; any
                // other value, including null, gives the entry form.
                if (Intrinsics.areEqual(source, "phone")) {
                    composer.W(-1692833054);
                    String title = Labels.localized("الإضافة من الجوال", "Add from your phone");
                    long titleSize = m6.k_2.S(26);
                    long titleColor = c0.v_2.c;
                    Labels.text(0, 3504, 48, titleSize, titleColor, I0.z_2.L1, composer, null, title);
                    float gap = 16;
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
                    t.b_2 startArrangement = t.k_2.a;
                    t.f0_2 pairingRow = t.e0_2.b(startArrangement, centerVertically, composer, 48);
                    int pairingKey = composer.P;
                    J.n0_2 pairingLocals = composer.n();
                    V.o_2 pairingMaterialized = V.a_2.d(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    J.d_2.Y(composer, pairingRow, setPolicy);
                    J.d_2.Y(composer, pairingLocals, setLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), pairingKey)) {
                        nodes.NodeUpdates.updateCompoundKey(pairingKey, composer, pairingKey, setKey);
                    }
                    J.d_2.Y(composer, pairingMaterialized, setModifier);
                    // The QR box's look is fixed by the values 220, 20 and 12 and the title
                    // colour. Either the QR image or a dash placeholder is drawn inside it.
                    V.o_2 qrBoxModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(
                            m0.c_2.j(androidx.compose.foundation.layout.c_2.j(modifier, 220), y.g.b(20)), titleColor,
                            c0.q_2.a_3), 12);
                    s0.E qrBoxPolicy = t.p_2.e(V.b_2.y, false);
                    int qrBoxKey = composer.P;
                    J.n0_2 qrBoxLocals = composer.n();
                    V.o_2 qrBoxMaterialized = V.a_2.d(composer, qrBoxModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    J.d_2.Y(composer, qrBoxPolicy, setPolicy);
                    J.d_2.Y(composer, qrBoxLocals, setLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.M(), qrBoxKey)) {
                        nodes.NodeUpdates.updateCompoundKey(qrBoxKey, composer, qrBoxKey, setKey);
                    }
                    J.d_2.Y(composer, qrBoxMaterialized, u0.j_2.d());
                    E3.c_2 pairing = PhonePairing.scope;
                    // The QR bitmap comes from PhonePairing.qrBitmap. While it is null a dash is
                    // drawn instead, so the box keeps its size and place before a code exists.
                    c0.g qrCode = (c0.g) PhonePairing.qrBitmap.getValue();
                    if (qrCode != null) {
                        composer.W(-364875989);
                        com.taldatra.launcher.BitmapImage.draw(qrCode, null, androidx.compose.foundation.layout.c_2.c(modifier),
                                null, 0, composer, 432, 248);
                        composer.u();
                    } else {
                        composer.W(-364874588);
                        Labels.text(0, 438, 56, m6.k_2.S(30), c0.q_2.u(), null, composer, null, "—");
                        composer.u();
                    }
                    composer.t();
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 26));
                    // The instructions column sits to the right of the QR box after a 26 spacer
                    // and is given the row-scope value 1.0F.
                    V.o_2 instructionsModifier = t.g0_2.b(rowScope, 1.0F);
                    t.x_2 instructionsPolicy = t.v_2.a(columnArrangement, centerHorizontally, composer, 0);
                    int instructionsKey = J.d_2.F(composer);
                    J.n0_2 instructionsLocals = composer.z();
                    V.o_2 instructionsMaterialized = V.a_2.d(composer, instructionsModifier);
                    u0.i_2 instructionsFactory = u0.j_2.a();
                    composer.a0();
                    if (composer.C()) {
                        composer.m(instructionsFactory);
                    } else {
                        composer.j0();
                    }
                    u0.h_2 instructionsSetKey = nodes.NodeUpdates.setColumnPolicy(composer, instructionsPolicy, composer,
                            instructionsLocals);
                    if (composer.C() || !Intrinsics.areEqual(composer.M(), instructionsKey)) {
                        nodes.NodeUpdates.updateCompoundKey(instructionsKey, composer, instructionsKey, instructionsSetKey);
                    }
                    J.d_2.Y(composer, instructionsMaterialized, u0.j_2.d());
                    // When the phone server is running, the column shows the scan hint, the
                    // address from PhonePairing.address and a waiting spinner. Otherwise it shows
                    // only the failure message, with no address and no spinner.
                    if (SetupScreen.isPhoneServerRunning(phoneServerState)) {
                        composer.W(1574072630);
                        String hint = Labels.localized("امسح الرمز بكاميرا جوالك (نفس شبكة التلفزيون)، واكتب رابط القائمة أو بيانات Xtream ثم اضغط «إرسال».",
                                "Scan with your phone camera (same Wi-Fi as the TV), enter the playlist link or Xtream login, then tap “Send”.");
                        Labels.text(0, 432, 56, m6.k_2.S(16), c0.q_2.v(), null, composer, null, hint);
                        String address = (String) PhonePairing.address.getValue();
                        long addressSize = m6.k_2.S(15);
                        long addressColor = Palette.accent();
                        I0.z_2 addressWeight = styles.Fonts.linkWeight();
                        float smallGap = 10;
                        Labels.text(0, 28080, 32, addressSize, addressColor, addressWeight, composer,
                                androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13), address);
                        V.o_2 waitingModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, gap, 0.0F, 0.0F, 13);
                        t.f0_2 waitingRow = t.e0_2.b(startArrangement, centerVertically, composer, 48);
                        int waitingKey = J.d_2.F(composer);
                        J.n0_2 waitingLocals = composer.z();
                        V.o_2 waitingMaterialized = V.a_2.d(composer, waitingModifier);
                        u0.i_2 waitingFactory = u0.j_2.a();
                        composer.a0();
                        if (composer.C()) {
                            composer.m(waitingFactory);
                        } else {
                            composer.j0();
                        }
                        u0.h_2 waitingSetKey = nodes.NodeUpdates.setRowPolicy(composer, waitingRow, composer, waitingLocals);
                        if (composer.C() || !Intrinsics.areEqual(composer.M(), waitingKey)) {
                            nodes.NodeUpdates.updateCompoundKey(waitingKey, composer, waitingKey, waitingSetKey);
                        }
                        J.d_2.Y(composer, waitingMaterialized, u0.j_2.d());
                        Labels.spinner(Palette.accent(), 2, androidx.compose.foundation.layout.c_2.j(modifier, 18), composer,
                                438, 0);
                        t.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, smallGap));
                        String waiting = Labels.localized("بانتظار الجوال…", "Waiting for your phone…");
                        Labels.text(0, 432, 56, m6.k_2.S(14), Palette.subtle(), null, composer, null, waiting);
                        composer.t();
                        composer.u();
                    } else {
                        composer.W(-364834107);
                        String failure = Labels.localized("ما قدرت أشغّل الإضافة من الجوال. تأكد إن التلفزيون متصل بشبكة Wi-Fi أو سلكية.",
                                "Couldn't start phone pairing. Make sure the TV is on Wi-Fi or Ethernet.");
                        Labels.text(0, 432, 56, m6.k_2.S(16), c0.q_2.e(4294948040L), null, composer, null, failure);
                        composer.u();
                    }
                    composer.t();
                    composer.t();
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 18));
                    String backLabel = Labels.localized("رجوع", "Back");
                    V.o_2 backModifier = androidx.compose.ui.focus.a_2.b(modifier, focus);
                    composer.W(2023673393);
                    // Same captures and change checks as the other back actions; this screen
                    // passes 1 as the trailing argument.
                    boolean backChanged = composer.g(playlist) | composer.g(back);
                    Object backCached = composer.M();
                    if (backChanged || backCached == empty) {
                        backCached = new BackAction(playlist, back, step, result, error, 1);
                        composer.g0(backCached);
                    }
                    p3.a_2 onBackClick = (p3.a_2) backCached;
                    composer.u();
                    Labels.button(0, 12, composer, backModifier, null, backLabel, onBackClick, false);
                    composer.u();
                } else {
                    composer.W(-1690458795);
                    // The title depends only on the source: "xtream" gives the fixed text Xtream
                    // Codes, and any other source gives the localized M3U playlist title.
                    String title = Intrinsics.areEqual(source, "xtream") ? "Xtream Codes"
                            : Labels.localized("قائمة M3U", "M3U playlist");
                    long titleSize = m6.k_2.S(26);
                    long titleColor = c0.q_2.v();
                    Labels.text(0, 3504, 48, titleSize, titleColor, styles.Fonts.headingWeight(), composer, null, title);
                    composer.W(2023681965);
                    // The confirmation line appears only after the phone data holder reports data.
                    // It sits between the title and the form, with a top offset of 6.
                    if (SetupScreen.isPhoneDataReceived(phoneDataReceivedState)) {
                        String received = Labels.localized("✓ وصلت البيانات من الجوال. راجعها، وإذا كلها صح اضغط «اضغط لبدء إضافة القنوات».",
                                "✓ Details received from your phone. Check them, then press “Start adding channels”.");
                        Labels.text(0, 25008, 40, m6.k_2.S(15), c0.q_2.e(4287033260L), null, composer,
                                androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 6, 0.0F, 0.0F, 13), received);
                    }
                    composer.u();
                    float smallGap = 10;
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, smallGap));
                    composer.W(1565341786);
                    // Reads the current Configuration from the composition locals. An orientation
                    // of 1 is Configuration.ORIENTATION_PORTRAIT, so every other value, including
                    // undefined, takes the side-by-side layout.
                    boolean portrait = ((Configuration) composer.l(AndroidCompositionLocals_androidKt.a)).orientation == 1;
                    composer.q(false);
                    J.b0_2 url = urlState;
                    J.b0_2 server = serverState;
                    J.b0_2 username = usernameState;
                    J.b0_2 password = passwordState;
                    // The fields and options parts are built before the layout choice, so both
                    // branches call the same two objects and differ only in the modifiers they
                    // pass.
                    PlaylistFieldsContent fieldsContent = new PlaylistFieldsContent(source, focus, url, server, username,
                            password, passwordVisibleState, name);
                    R.a_2 fields = R.f_2.b(-192197614, fieldsContent, composer);
                    J.b0_2 firstOption = firstOptionState;
                    J.b0_2 secondOption = secondOptionState;
                    R.a_2 options = R.f_2.b(-1302944951,
                            new OptionsContent((Object) source, (Object) firstOption, (Object) secondOption, 0), composer);
                    // Portrait stacks the two form parts; landscape puts them side by side.
                    if (portrait) {
                        composer.W(2023751305);
                        t.x_2 formPolicy = t.v_2.a(columnArrangement, centerHorizontally, composer, 0);
                        int formKey = J.d_2.F(composer);
                        J.n0_2 formLocals = composer.z();
                        V.o_2 formMaterialized = V.a_2.d(composer, modifier);
                        u0.i_2 formFactory = u0.j_2.a();
                        composer.a0();
                        if (composer.C()) {
                            composer.m(formFactory);
                        } else {
                            composer.j0();
                        }
                        u0.h_2 formSetKey = nodes.NodeUpdates.setColumnPolicy(composer, formPolicy, composer, formLocals);
                        if (composer.C() || !Intrinsics.areEqual(composer.M(), formKey)) {
                            nodes.NodeUpdates.updateCompoundKey(formKey, composer, formKey, formSetKey);
                        }
                        J.d_2.Y(composer, formMaterialized, u0.j_2.d());
                        // Portrait passes the same c_2.e modifier to both parts and adds smallGap
                        // (10) above the options.
                        fields.f(androidx.compose.foundation.layout.c_2.e(modifier), composer, 54);
                        options.f(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(modifier),
                                0.0F, smallGap, 0.0F, 0.0F, 13), composer, 54);
                        composer.t();
                        composer.u();
                    } else {
                        composer.W(2023755817);
                        t.f0_2 formRow = t.e0_2.b(t.k_2.a, rowAlignment, composer, 0);
                        int formKey = J.d_2.F(composer);
                        J.n0_2 formLocals = composer.z();
                        V.o_2 formMaterialized = V.a_2.d(composer, modifier);
                        u0.i_2 formFactory = u0.j_2.a();
                        composer.a0();
                        if (composer.C()) {
                            composer.m(formFactory);
                        } else {
                            composer.j0();
                        }
                        u0.h_2 formSetKey = nodes.NodeUpdates.setRowPolicy(composer, formRow, composer, formLocals);
                        if (composer.C() || !Intrinsics.areEqual(composer.M(), formKey)) {
                            nodes.NodeUpdates.updateCompoundKey(formKey, composer, formKey, formSetKey);
                        }
                        J.d_2.Y(composer, formMaterialized, u0.j_2.d());
                        // Landscape passes the row-scope value 1.4F for the fields and 1.0F for
                        // the options, with a 16 spacer between them and an offset of 22 above the
                        // options.
                        fields.f(t.g0_2.b(rowScope, 1.4F), composer, 48);
                        t.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 16));
                        options.f(androidx.compose.foundation.layout.a_2.l(t.g0_2.b(rowScope, 1.0F), 0.0F, 22, 0.0F, 0.0F,
                                13), composer, 48);
                        composer.t();
                        composer.u();
                    }
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 16));
                    t.f0_2 buttonsRow = t.e0_2.b(t.k_2.h(12), rowAlignment, composer, 6);
                    int buttonsKey = J.d_2.F(composer);
                    J.n0_2 buttonsLocals = composer.z();
                    V.o_2 buttonsMaterialized = V.a_2.d(composer, modifier);
                    u0.i_2 buttonsFactory = u0.j_2.a();
                    composer.a0();
                    if (composer.C()) {
                        composer.m(buttonsFactory);
                    } else {
                        composer.j0();
                    }
                    u0.h_2 buttonsSetKey = nodes.NodeUpdates.setRowPolicy(composer, buttonsRow, composer, buttonsLocals);
                    if (composer.C() || !Intrinsics.areEqual(composer.M(), buttonsKey)) {
                        nodes.NodeUpdates.updateCompoundKey(buttonsKey, composer, buttonsKey, buttonsSetKey);
                    }
                    J.d_2.Y(composer, buttonsMaterialized, u0.j_2.d());
                    String startLabel = Labels.localized("اضغط لبدء إضافة القنوات", "Start adding channels");
                    V.o_2 startModifier = androidx.compose.ui.focus.a_2.b(modifier, startFocusRequester);
                    composer.W(1027388752);
                    Context appContext = context;
                    // Only the context is checked for change. The other captures are this
                    // instance's holders, so a stored StartAction keeps the holders it was first
                    // built with until the context changes.
                    boolean startChanged = composer.i(appContext);
                    Object startCached = composer.M();
                    if (startChanged || startCached == empty) {
                        startCached = new StartAction(appContext, type, url, server, username, password, firstOption,
                                secondOption, error, result, progressText, step, progressState);
                        composer.g0(startCached);
                    }
                    p3.a_2 onStart = (p3.a_2) startCached;
                    composer.u();
                    // The start button is the one carrying startFocusRequester. It runs the stored
                    // StartAction, which holds every field, option, progress, error and result
                    // holder this screen uses.
                    Labels.button(384, 8, composer, startModifier, null, startLabel, onStart, true);
                    String backLabel = Labels.localized("رجوع", "Back");
                    composer.W(1027391184);
                    boolean backChanged = composer.g(playlist) | composer.g(back);
                    Object backCached = composer.M();
                    if (backChanged || backCached == empty) {
                        // Same captures and change checks as the other back actions; the form
                        // passes 2 as the trailing argument.
                        backCached = new BackAction(playlist, back, step, result, error, 2);
                        composer.g0(backCached);
                    }
                    p3.a_2 onBackClick = (p3.a_2) backCached;
                    composer.u();
                    // The form's Back button gets no focus modifier, unlike the Back buttons on
                    // the pairing and error screens.
                    Labels.button(0, 14, composer, null, null, backLabel, onBackClick, false);
                    composer.t();
                    composer.u();
                }
                composer.u();
            }
        } else {
            composer.W(-1694158025);
            // Screen 0: three type cards in one row, followed by a Cancel button.
            String title = Labels.localized("اختر نوع القائمة", "Choose the playlist type");
            long titleSize = m6.k_2.S(26);
            long titleColor = c0.q_2.v();
            Labels.text(0, 3504, 48, titleSize, titleColor, styles.Fonts.headingWeight(), composer, null, title);
            float gap = 18;
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
            t.f0_2 cardsRow = t.e0_2.b(t.k_2.h(16), rowAlignment, composer, 6);
            int cardsKey = J.d_2.F(composer);
            J.n0_2 cardsLocals = composer.z();
            V.o_2 cardsMaterialized = V.a_2.d(composer, modifier);
            u0.i_2 cardsFactory = u0.j_2.a();
            composer.a0();
            if (composer.C()) {
                composer.m(cardsFactory);
            } else {
                composer.j0();
            }
            u0.h_2 cardsSetKey = nodes.NodeUpdates.setRowPolicy(composer, cardsRow, composer, cardsLocals);
            if (composer.C() || !Intrinsics.areEqual(composer.M(), cardsKey)) {
                nodes.NodeUpdates.updateCompoundKey(cardsKey, composer, cardsKey, cardsSetKey);
            }
            J.d_2.Y(composer, cardsMaterialized, u0.j_2.d());
            i0.f_2 linkIcon = (i0.f_2) Icons.link.getValue();
            String linkHint = Labels.localized("رابط قائمة M3U أو M3U8", "M3U / M3U8 playlist link");
            // Only the M3U card carries focusRequester; the Xtream and phone cards get the plain
            // row-scope modifier.
            V.o_2 m3uModifier = androidx.compose.ui.focus.a_2.b(t.g0_2.b(rowScope, 1.0F), focus);
            composer.W(1027187584);
            Object m3uCached = composer.M();
            J.b0_2 selectedType = type;
            J.g0_2 selectedStep = step;
            // The three card actions capture only the type and step holders and are built once,
            // while M() returns the sentinel. They differ only in the trailing 0, 1 or 2 passed to
            // TypeSelectAction, for the M3U, Xtream and phone cards.
            if (m3uCached == empty) {
                m3uCached = new TypeSelectAction(selectedType, selectedStep, 0);
                composer.g0(m3uCached);
            }
            p3.a_2 onM3u = (p3.a_2) m3uCached;
            composer.u();
            SetupScreen.typeCard(linkIcon, "M3U", linkHint, m3uModifier, onM3u, composer, 24624);
            i0.f_2 serverIcon = (i0.f_2) Icons.server.getValue();
            String xtreamHint = Labels.localized("الخادم واسم المستخدم وكلمة المرور", "Server, username and password");
            V.o_2 xtreamModifier = t.g0_2.b(rowScope, 1.0F);
            composer.W(1027193827);
            Object xtreamCached = composer.M();
            if (xtreamCached == empty) {
                xtreamCached = new TypeSelectAction(selectedType, selectedStep, 1);
                composer.g0(xtreamCached);
            }
            p3.a_2 onXtream = (p3.a_2) xtreamCached;
            composer.u();
            SetupScreen.typeCard(serverIcon, "Xtream Codes", xtreamHint, xtreamModifier, onXtream, composer, 24624);
            composer.W(1027199371);
            i0.f_2 phoneIcon = (i0.f_2) Icons.phone.getValue();
            String phoneTitle = Labels.localized("من الجوال", "From phone");
            String phoneHint = Labels.localized("امسح رمز QR واكتب البيانات في جوالك", "Scan a QR code and type on your phone");
            V.o_2 phoneModifier = t.g0_2.b(rowScope, 1.0F);
            composer.W(1027205602);
            Object phoneCached = composer.M();
            if (phoneCached == empty) {
                phoneCached = new TypeSelectAction(selectedType, selectedStep, 2);
                composer.g0(phoneCached);
            }
            p3.a_2 onPhone = (p3.a_2) phoneCached;
            composer.u();
            // The phone card passes 24576 where the other two cards pass 24624, so changing this
            // call's arguments should keep that value as it is.
            SetupScreen.typeCard(phoneIcon, phoneTitle, phoneHint, phoneModifier, onPhone, composer, 24576);
            composer.u();
            composer.t();
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, gap));
            // Cancel calls onBack directly rather than through BackAction, so no step, result or
            // error holder is passed along from this screen.
            Labels.button(0, 14, composer, null, null, Labels.localized("إلغاء", "Cancel"), back, false);
            composer.u();
        }
        // Every branch finishes before this single call, so it runs exactly once per pass
        // whichever screen was drawn.
        composer.t();
        return kotlin.Unit.INSTANCE;
    }
}
