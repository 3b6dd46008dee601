/*
 * Connects an ExoPlayer and a set of shared state holders to the player's on-screen bars, with the
 * constructor used choosing the mode. Both modes hand hiddenState, moveIndex, selectedIndex,
 * labelState, optionsState and menuState to the lambdas they build, so a key or toggle handled in
 * one bar changes values the other bar reads. Each lambda is rebuilt only when a change check on
 * its inputs reports true or the value read back is J.l_2.a.
 */
package app.core;

import android.content.Context;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.taldatra.launcher.PlayerControlsView;
import com.taldatra.launcher.PlayerSession;

import java.util.HashMap;

public final class PlayerControls implements p3.e_2 {
    public final int mode;
    public final ExoPlayer player;
    public final J.b0_2 hiddenState;
    /**
     * subject, handler and host are typed Object because their contents depend on the mode. In
     * mode 1 they hold the PlayerSession, the hide callback and a View; in mode 0 they hold a
     * HashMap, a P2.V_2 and a Context.
     */
    public final Object subject;
    public final Object handler;
    public final Object host;
    public final J.g0_2 moveIndex;
    public final J.b0_2 labelState;
    public final J.b0_2 optionsState;
    public final J.g0_2 selectedIndex;
    public final J.b0_2 menuState;

    public PlayerControls(PlayerSession session,p3.c_2 onHide,ExoPlayer player,View view,J.b0_2 hiddenState,J.g0_2 moveIndex,J.g0_2 selectedIndex,J.b0_2 labelState,J.b0_2 optionsState,J.b0_2 menuState) {
        this.mode = 1;
        this.subject = session;
        this.handler = onHide;
        this.player = player;
        this.host = view;
        this.hiddenState = hiddenState;
        this.moveIndex = moveIndex;
        this.selectedIndex = selectedIndex;
        this.labelState = labelState;
        this.optionsState = optionsState;
        this.menuState = menuState;
    }

    /**
     * Mode-0 constructor; g later casts subject, handler and host back to HashMap, P2.V_2 and
     * Context.
     */
    public PlayerControls(PlayerHost cacher,ExoPlayer player,J.b0_2 hiddenState,HashMap map,P2.V_2 pages,Context ctx,J.g0_2 moveIndex,J.b0_2 labelState,J.b0_2 optionsState,J.g0_2 selectedIndex,J.b0_2 menuState) {
        this.mode = 0;
        this.player = player;
        this.hiddenState = hiddenState;
        this.subject = map;
        this.handler = pages;
        this.host = ctx;
        this.moveIndex = moveIndex;
        this.labelState = labelState;
        this.optionsState = optionsState;
        this.selectedIndex = selectedIndex;
        this.menuState = menuState;
    }

    // Mode 0 draws the hint bar of the player, mode 1 its control bar.
    @Override
    public final Object g(Object p1, Object p2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        J.p_2 p2c = (J.p_2)p1;
        int intR = ((Number)p2).intValue();
        switch (this.mode) {
            case 1: {
                if ((intR & 3) == 2 && p2c.D()) {
                    p2c.Q();
                } else {
                    J.X0_2 capiStateR = this.hiddenState;
                    // While hiddenState is true the controls get null in place of the hide
                    // callback, and the label text passed below is empty.
                    p3.c_2 scopeFactory = ((Boolean)capiStateR.getValue()).booleanValue() ? null : (p3.c_2)this.handler;
                    p2c.W(1648931310);
                    ExoPlayer player = this.player;
                    boolean playerChanged = p2c.i(player);
                    Object actionRef2 = p2c.M();
                    J.V_2 updaterRef4 = J.l_2.a;
                    J.X0_2 label = this.labelState;
                    J.g0_2 selected = this.selectedIndex;
                    J.g0_2 moving = this.moveIndex;
                    if (playerChanged || actionRef2 == updaterRef4) {
                        // onToggle is PlayerLambda variant 16 over the player, moveIndex,
                        // selectedIndex and labelState, rebuilt only when p2c.i reports the player
                        // changed.
                        actionRef2 = new PlayerLambda(player, moving, selected, label, 16);
                        p2c.g0(actionRef2);
                    }
                    p3.a_2 onToggle = (p3.a_2)actionRef2;
                    p2c.q(false);
                    p2c.W(1648934190);
                    // Using | rather than || runs both p2c.i checks, so the view action is rebuilt
                    // when either the player or the View changes.
                    boolean orred = p2c.i(player) | p2c.i((View)this.host);
                    Object actionRef = p2c.M();
                    if (orred || actionRef == updaterRef4) {
                        View view = (View)this.host;
                        com.taldatra.launcher.PlayerViewLambda viewAction = new com.taldatra.launcher.PlayerViewLambda(player, view, this.optionsState, this.menuState, this.moveIndex, this.selectedIndex, this.labelState);
                        p2c.g0(viewAction);
                        actionRef = viewAction;
                    }
                    p3.a_2 onViewAction = (p3.a_2)actionRef;
                    p2c.q(false);
                    // Both indexes are read as ints on this pass and reach Controls as plain
                    // values, not as holders.
                    int selectedPosition = selected.k();
                    int movePosition = moving.k();
                    String text = ((Boolean)capiStateR.getValue()).booleanValue() ? "" : (String)label.getValue();
                    PlayerControlsView.Controls((PlayerSession)this.subject, scopeFactory, onToggle, onViewAction, selectedPosition, movePosition, text, p2c, 0);
                }
                break;
            }
            case 0: {
                if ((intR & 3) == 2 && p2c.D()) {
                    p2c.Q();
                } else {
                    J.g0_2 primeDuration = this.moveIndex;
                    int positionInt = primeDuration.k();
                    s1.Z_2 labelValue = (s1.Z_2)this.labelState.getValue();
                    // The hint depends only on whether moveIndex is 0 or more. Each
                    // LocalizedText.pick call gets two versions of one hint, whose second reads "◀
                    // ▶ move • OK to run • Back to cancel" in that case and "Hold OK for quality
                    // and audio" otherwise, so moveIndex -1 gives the hold hint.
                    String hint = primeDuration.k() >= 0
                            ? LocalizedText.pick("\u25c0 \u25b6 \u062a\u0646\u0642\u0651\u0644 \u2022 \u0645\u0648\u0627\u0641\u0642 \u0644\u0644\u062a\u0646\u0641\u064a\u0630 \u2022 \u0631\u062c\u0648\u0639 \u0644\u0644\u0625\u0644\u063a\u0627\u0621",
                            "\u25c0 \u25b6 move \u2022 OK to run \u2022 Back to cancel")
                            : LocalizedText.pick("\u0627\u0636\u063a\u0637 \u0645\u0637\u0648\u0651\u0644\u0627\u064b \u0639\u0644\u0649 \u0645\u0648\u0627\u0641\u0642 \u0644\u0644\u062c\u0648\u062f\u0629 \u0648\u0645\u0635\u0627\u062f\u0631 \u0627\u0644\u0635\u0648\u062a",
                            "Hold OK for quality and audio");
                    p2c.W(-687422627);
                    J.b0_2 capiRef = this.hiddenState;
                    // The five change checks are joined with |, so every one runs on each pass. If
                    // any reports true, or the marker is read back, a new DispatchLambda replaces
                    // the stored key handler.
                    boolean changed = p2c.g(capiRef) | p2c.i((HashMap)this.subject) | p2c.i((P2.V_2)this.handler);
                    ExoPlayer player = this.player;
                    boolean changed2 = changed | p2c.i(player) | p2c.i((Context)this.host);
                    Object actionRef2 = p2c.M();
                    if (changed2 || actionRef2 == J.l_2.a) {
                        HashMap streamCache = (HashMap)this.subject;
                        P2.V_2 pageStr = (P2.V_2)this.handler;
                        Context context2 = (Context)this.host;
                        J.g0_2 primePosition = this.selectedIndex;
                        // The key handler receives every state holder except labelState, plus the
                        // player, context, HashMap and P2.V_2.
                        DispatchLambda dispatch = new DispatchLambda(player,context2,capiRef,streamCache,pageStr,this.optionsState,primePosition,this.menuState,primeDuration);
                        actionRef2 = dispatch;
                        p2c.g0(actionRef2);
                    }
                    p3.c_2 onKey = (p3.c_2)actionRef2;
                    p2c.q(false);
                    // HintBar gets the moveIndex value read before the hint was chosen, the
                    // current label cast to s1.Z_2, and the key handler.
                    PlayerHints.HintBar(positionInt,player,labelValue,hint,onKey,p2c,0);
                }
                break;
            }
        }
        return unit;
    }
}
