/*
 * Packs the bodies of thirteen different one-argument callbacks into one class. The constructor
 * that is chosen fixes kind and places its arguments into four untyped slots. a then switches on
 * kind and casts both the argument and the slots to what that branch expects. The branches build
 * lazy row, column and grid contents, and react to playlist deletion, category loading, seeking,
 * cursor mode changes and entry activation. Others set up disposable effects for a player session
 * and a Bluetooth receiver, or create a configured WebView. Each constructor routes values into
 * different slots, so a branch and the constructor feeding it must agree on that layout.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.webkit.CookieManager;

import androidx.media3.exoplayer.ExoPlayer;

import com.taldatra.launcher.Entry;
import com.taldatra.launcher.PlayerSession;
import com.taldatra.launcher.SulBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchLambda implements p3.c_2 {
    /**
     * Selects the branch in a. Values 0 to 11 each have a case, and every other value, including
     * 12 set by the List/Context constructor, runs the grid branch.
     */
    public final int kind;
    /**
     * The four slots are untyped and carry different values per kind. For example, kind 8 keeps
     * the map in first, the PlayerSession in second, the ExoPlayer in third and the state holder
     * in fourth.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The argument named first goes into the fourth slot, and second, third and fourth shift into
     * the first, second and third slots.
     */
    public DispatchLambda(
            final int kind,
            final J.b0_2 first,
            final Object second,
            final Object third,
            final Object fourth
    ) {
        this.kind = kind;
        this.first = second;
        this.second = third;
        this.third = fourth;
        this.fourth = first;
    }

    /**
     * Kind 10: the three state holders go to fourth, second and third and the Context to first,
     * which is the layout the Bluetooth receiver branch reads.
     */
    public DispatchLambda(
            final J.b0_2 first,
            final J.b0_2 second,
            final J.b0_2 third,
            final Context fourth
    ) {
        this.kind = 10;
        this.fourth = first;
        this.second = second;
        this.third = third;
        this.first = fourth;
    }

    /**
     * Kind 8: the state holder lands in fourth, so the DisposeCallback in that branch receives it
     * ahead of the map, session and player.
     */
    public DispatchLambda(
            final J.b0_2 first,
            final HashMap second,
            final PlayerSession third,
            final ExoPlayer fourth
    ) {
        this.kind = 8;
        this.fourth = first;
        this.first = second;
        this.second = third;
        this.third = fourth;
    }

    /**
     * Kind 11: the state holder read for the user agent goes to fourth, the queue to first and the
     * z3.l_2 array to third. The last state holder, which receives the created WebView, goes to
     * second.
     */
    public DispatchLambda(
            final J.b0_2 first,
            final ConcurrentLinkedQueue second,
            final z3.l_2[] third,
            final J.b0_2 fourth
    ) {
        this.kind = 11;
        this.fourth = first;
        this.first = second;
        this.third = third;
        this.second = fourth;
    }

    /**
     * Kind 9: sixth goes to fourth, seventh to first, eighth to second and ninth to third, which
     * is the layout the mode-switch branch reads.
     */
    public DispatchLambda(
            final ExoPlayer first,
            final Context second,
            final J.b0_2 fourth,
            final HashMap third,
            final P2.V_2 fifth,
            final J.b0_2 sixth,
            final J.g0_2 seventh,
            final J.b0_2 eighth,
            final J.g0_2 ninth
    ) {
        this.kind = 9;
        this.fourth = sixth;
        this.first = seventh;
        this.second = eighth;
        this.third = ninth;
    }

    /**
     * Kind is supplied by the caller; first, second and the argument named fourth keep matching
     * slots, and third goes to third.
     */
    public DispatchLambda(
            final Object first,
            final J.b0_2 second,
            final J.b0_2 fourth,
            final Object third,
            final int kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Kind is supplied by the caller; second goes to fourth, while third and fourth shift down to
     * second and third and first stays in first.
     */
    public DispatchLambda(
            final Object first,
            final Object second,
            final Object third,
            final Object fourth,
            final int kind
    ) {
        this.kind = kind;
        this.first = first;
        this.fourth = second;
        this.second = third;
        this.third = fourth;
    }

    /**
     * Kind 1: the list goes to first, the J.g0_2 to third, and the two state holders to fourth and
     * second. That is the order case 1 passes them on to ItemContentLambda.
     */
    public DispatchLambda(
            final ArrayList first,
            final J.g0_2 second,
            final J.b0_2 fourth,
            final J.b0_2 fifth
    ) {
        this.kind = 1;
        this.first = first;
        this.third = second;
        this.fourth = fourth;
        this.second = fifth;
    }

    /**
     * Kind 12: the list goes to third, where the default grid branch reads its items, and the
     * Context goes to first.
     */
    public DispatchLambda(
            final List first,
            final Context second,
            final J.b0_2 fourth,
            final J.b0_2 fifth
    ) {
        this.kind = 12;
        this.third = first;
        this.first = second;
        this.fourth = fourth;
        this.second = fifth;
    }

    @Override
    public final Object a(final Object obj) {
        switch (this.kind) {
            case 0: {
                // Playlist removal: after o6.a_2.Y runs with the context and name, the list is
                // reloaded through o6.a_2.U and written to the playlists state. This happens
                // before the selection check, so the check sees the reloaded list.
                final Playlist pl = (Playlist) obj;
                Intrinsics.checkNotNullParameter(pl, "pl");
                final Context ctx = (Context) this.first;
                final String name = pl.name;
                o6.a_2.Y(ctx, name);
                final List upd = o6.a_2.U(ctx);
                final J.b0_2 playlistsState = (J.b0_2) this.fourth;
                playlistsState.setValue(upd);
                final J.b0_2 selectedName$delegate = (J.b0_2) this.second;
                // Selection changes only when the handled playlist was the selected one. It
                // becomes the first reloaded playlist's name, or "" when the list is empty or that
                // name is null, and the same value goes to N. Example: selected "A" with a
                // reloaded list [B, C] selects "B".
                if (name.equals((String) selectedName$delegate.getValue())) {
                    final Playlist next = (Playlist) kotlin.collections.CollectionsKt.firstOrNull((List) playlistsState.getValue());
                    String name2 = "";
                    if (next != null && (name2 = next.name) == null) {
                        name2 = "";
                    }
                    selectedName$delegate.setValue(name2);
                    ((P2.V_2) this.third).N(name2);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Adds list.size() row items with a null key argument. Each item's content is an
                // ItemContentLambda of kind 0 over the list, the J.g0_2 and the two state holders.
                final u.h_2 $this$LazyRow = (u.h_2) obj;
                Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                final ArrayList list = (ArrayList) this.first;
                $this$LazyRow.A0(
                        list.size(),
                        null,
                        new D.L_2(3, list),
                        new R.a_2(
                                -1091073711,
                                new ItemContentLambda(
                                        list,
                                        (J.g0_2) this.third,
                                        (J.b0_2) this.fourth,
                                        (J.b0_2) this.second,
                                        0),
                                true
                        )
                );
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final u.h_2 $this$LazyRow = (u.h_2) obj;
                Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                // One header item built from the label and click callback comes first, then one
                // item per list entry, so the header always precedes the first entry.
                final String label = (String) this.fourth;
                final p3.a_2 onClick = (p3.a_2) this.second;
                u.h_2.z0(
                        $this$LazyRow,
                        new R.a_2(
                                562155220,
                                new CategoryHeaderLambda(label, 2, onClick),
                                true
                        )
                );
                final List items = (List) this.first;
                $this$LazyRow.A0(
                        items.size(),
                        null,
                        new TypeLambda(3, (Object) items),
                        new R.a_2(
                                -632812321,
                                new ItemBodyLambda(
                                        items,
                                        (J.g0_2) this.third,
                                        0
                                ),
                                true
                        )
                );
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                final Entry c = (Entry) obj;
                Intrinsics.checkNotNullParameter(c, "c");
                // The activated entry and the playOnce state are wrapped in a ScopeCallback of
                // kind 1, which show receives as its activation callback along with the ListUtils
                // and a0.q_2 from the slots.
                final J.b0_2 playOnce = (J.b0_2) this.fourth;
                final ScopeCallback onActivate = new ScopeCallback(c, playOnce, 1);
                ((ListLayout) this.first).show(
                        (ListUtils) this.second,
                        c,
                        (a0.q_2) this.third,
                        onActivate
                );
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                final List cats = (List) obj;
                ((J.b0_2) this.fourth).setValue(null);
                if (cats != null) {
                    final String origin = ((ServerConfig) this.second).settings.origin;
                    final String name3 = ((ListUtils) this.third).name();
                    // The key is "cats:" followed by the ListUtils name; a name "live" gives
                    // "cats:live".
                    final String key = "cats:" + name3;
                    final ArrayList collection = new ArrayList<Object>();
                    // entries whose label starts with "@" are left out
                    for (final Object element : (Iterable<?>) cats) {
                        if (!kotlin.text.StringsKt.startsWith(((Entry) element).label, "@", false)) {
                            collection.add(element);
                        }
                    }
                    final ArrayList list2 = collection;
                    // collectionSizeOrDefault returns the filtered list's size, so list3 is sized
                    // exactly, and labels keep their order. Example: labels [News, @hidden,
                    // Sports] are sent as [News, Sports].
                    final int n = kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10);
                    final ArrayList list3 = new ArrayList<Object>(n);
                    for (final Object o : (Iterable<?>) list2) {
                        final Entry entry = (Entry) o;
                        list3.add(entry.label);
                    }
                    Prefs.sendCategories((Context) this.first, origin, key, (List) list3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // The new mode is stored first. Any job already held in searchJob gets c(null),
                // then a new one is started through z3.w_2.r with a LaunchBlock over the focus
                // requester, and the result replaces it in the state.
                final int n2 = (int) obj;
                final J.g0_2 cursorMode$delegate = (J.g0_2) this.second;
                cursorMode$delegate.l(n2);
                final J.b0_2 searchJob = (J.b0_2) this.fourth;
                final z3.T_2 job = (z3.T_2) searchJob.getValue();
                if (job != null) {
                    job.c(null);
                }
                final a0.q_2 focusRequester = (a0.q_2) this.third;
                final LaunchBlock block = new LaunchBlock(focusRequester, null);
                searchJob.setValue(z3.w_2.r((E3.c_2) this.first, null, null, block, 3));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                final float f3 = (float) obj;
                // The argument is a fraction of J(). When J() is not positive, nothing is sought
                // and no state changes. The product is computed in float and truncated, so 0.25
                // with J() = 200000 gives o(50000, 5). E() is then copied into the J.h0_2 state
                // and applyMode runs.
                final z1.B_2 player = (z1.B_2) (ExoPlayer) this.first;
                if (player.J() > 0L) {
                    player.o((long) (f3 * player.J()), 5);
                    final long newPlayerTime$delegate = player.E();
                    ((J.h0_2) this.second).l(newPlayerTime$delegate);
                    ModeController.applyMode((J.b0_2) this.fourth, (J.g0_2) this.third);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                final u.h_2 $this$LazyColumn = (u.h_2) obj;
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                // Column layout, in order: a fixed EmptyContent item, an empty-state item only
                // when the list is empty, one item per entry, and a trailing action row using the
                // same p3.a_2 callback the items get.
                u.h_2.z0($this$LazyColumn, Placeholders.EmptyContent);
                final List items2 = (List) this.first;
                final a0.q_2 focusRequester2 = (a0.q_2) this.fourth;
                if (items2.isEmpty()) {
                    final EmptyStateLambda block2 = new EmptyStateLambda(
                            focusRequester2,
                            1
                    );
                    u.h_2.z0(
                            $this$LazyColumn,
                            new R.a_2(
                                    -815236822,
                                    block2,
                                    true
                            )
                    );
                }
                $this$LazyColumn.A0(
                        items2.size(),
                        null,
                        new TypeLambda(15, (Object) items2),
                        new R.a_2(
                                -1091073711,
                                new ItemContentLambda(
                                        items2,
                                        focusRequester2,
                                        (ExoPlayer) this.second,
                                        (p3.a_2) this.third,
                                        3),
                                true
                        )
                );
                u.h_2.z0(
                        $this$LazyColumn,
                        new R.a_2(
                                1112695046,
                                new ActionRowLambda((p3.a_2) this.third, 1),
                                true
                        )
                );
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                final J.b0_2 managed = (J.b0_2) this.fourth;
                final HashMap ts = (HashMap) this.first;
                final PlayerSession ps = (PlayerSession) this.second;
                final ExoPlayer player2 = (ExoPlayer) this.third;
                // Marks SessionHolder.state true and stores a DisposeCallback of kind 6 over the
                // state holder, map, session and player in SessionHolder.disposer.
                // DisposableResult(0) is returned as the effect's result.
                Intrinsics.checkNotNullParameter((J.J_2) obj, "$this$DisposableEffect");
                final J.j0_2 g = SessionHolder.state;
                final Boolean true1 = Boolean.TRUE;
                g.setValue(true1);
                SessionHolder.disposer = new DisposeCallback(managed, ts, ps, player2, 6);
                return new DisposableResult(0);
            }
            case 9: {
                final int n3 = (int) obj;
                final J.b0_2 cursorOffset$delegate = (J.b0_2) this.second;
                final J.g0_2 cursorIndex$delegate = (J.g0_2) this.third;
                // Modes 0 to 3 call applyMode with the slots in fourth and first. Modes 4, 5 and 6
                // call setIndex with 5, 6 and 3, and any other value uses 4; each of these also
                // calls setOffset with -1.
                switch (n3) {
                    case 0:
                    case 1:
                    case 2:
                    case 3: {
                        ModeController.applyMode((J.b0_2) this.fourth, (J.g0_2) this.first);
                        break;
                    }
                    case 4: {
                        ModeController.setIndex(cursorOffset$delegate, 5);
                        ModeController.setOffset(cursorIndex$delegate, -1);
                        break;
                    }
                    case 5: {
                        ModeController.setIndex(cursorOffset$delegate, 6);
                        ModeController.setOffset(cursorIndex$delegate, -1);
                        break;
                    }
                    case 6: {
                        ModeController.setIndex(cursorOffset$delegate, 3);
                        ModeController.setOffset(cursorIndex$delegate, -1);
                        break;
                    }
                    default: {
                        ModeController.setIndex(cursorOffset$delegate, 4);
                        ModeController.setOffset(cursorIndex$delegate, -1);
                        break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                Intrinsics.checkNotNullParameter((J.J_2) obj, "$this$DisposableEffect");
                final J.b0_2 found = (J.b0_2) this.fourth;
                final J.b0_2 title = (J.b0_2) this.second;
                final J.b0_2 address = (J.b0_2) this.third;
                final Context context = (Context) this.first;
                final com.taldatra.launcher.BluetoothReceiver r = new com.taldatra.launcher.BluetoothReceiver(found, title, address, context);
                // The receiver is built over the three state holders and the context. The filter
                // covers device found, discovery finished and bond state changed.
                final IntentFilter f4 = new IntentFilter();
                f4.addAction(android.bluetooth.BluetoothDevice.ACTION_FOUND);
                f4.addAction(android.bluetooth.BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
                f4.addAction(android.bluetooth.BluetoothDevice.ACTION_BOND_STATE_CHANGED);
                try {
                    Intrinsics.checkNotNullParameter(context, "ctx");
                    // From API 33 the flags overload is used and the receiver is registered as
                    // exported; older versions use the two-argument call. A failure goes to
                    // o6.a_2.z, and the ReceiverDisposable is still returned with the same
                    // receiver.
                    if (Build.VERSION.SDK_INT >= 33) {
                        context.registerReceiver(r, f4, Context.RECEIVER_EXPORTED);
                    } else {
                        context.registerReceiver(r, f4);
                    }
                } catch (final Throwable t) {
                    o6.a_2.z(t);
                }
                return new ReceiverDisposable((J.J_2) obj, context, r);
            }
            case 11: {
                final Context c2 = (Context) obj;
                Intrinsics.checkNotNullParameter(c2, "c");
                final android.webkit.WebView wv = new android.webkit.WebView(c2);
                // The WebView and all its descendants are kept from taking focus, so focus stays
                // with the surrounding views.
                wv.setFocusable(false);
                wv.setFocusableInTouchMode(false);
                // FOCUS_BLOCK_DESCENDANTS
                wv.setDescendantFocusability(android.view.ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                // Enables JavaScript, DOM storage, media playback without a user gesture, and
                // wide-viewport layout. The user agent is WebDefaults.userAgent applied to the
                // string held in the fourth slot.
                wv.getSettings().setJavaScriptEnabled(true);
                wv.getSettings().setDomStorageEnabled(true);
                wv.getSettings().setMediaPlaybackRequiresUserGesture(false);
                wv.getSettings().setUseWideViewPort(true);
                wv.getSettings().setLoadWithOverviewMode(true);
                wv.getSettings().setUserAgentString(com.taldatra.launcher.WebDefaults.userAgent((String) ((J.b0_2) this.fourth).getValue()));
                // Cookies are accepted globally through CookieManager, and third-party cookies are
                // allowed for this WebView.
                CookieManager.getInstance().setAcceptCookie(true);
                CookieManager.getInstance().setAcceptThirdPartyCookies(wv, true);
                wv.setWebChromeClient(new android.webkit.WebChromeClient());
                final ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) this.first;
                // Page script reaches the app through an object exposed as "SulBridge". Its
                // BridgeCallback of kind 8 shares the queue that is later given to the
                // WebViewClient.
                wv.addJavascriptInterface(new SulBridge(new BridgeCallback(queue, 8)), "SulBridge");
                // The start script is added for every origin ("*") only when b_2.N returns true
                // for "DOCUMENT_START_SCRIPT". An exception there goes to o6.a_2.z and setup
                // continues.
                if (android.support.v4.media.session.b_2.N("DOCUMENT_START_SCRIPT")) {
                    try {
                        M2.a_2.a(wv, com.taldatra.launcher.WebDefaults.documentStartScript, com.taldatra.launcher.ListUtils.of("*"));
                    } catch (final Throwable t2) {
                        o6.a_2.z(t2);
                    }
                }
                // Once the client is set, the WebView is written into the state held in the second
                // slot and also returned.
                wv.setWebViewClient(new com.taldatra.launcher.WebViewClient(queue, (z3.l_2[]) this.third));
                ((J.b0_2) this.second).setValue(wv);
                return wv;
            }
            default: {
                final v.i_2 $this$LazyVerticalGrid = (v.i_2) obj;
                // Grid branch for kind 12 and any unmatched kind. It adds one cell per entry of
                // the list in third, with spans from GridItemLambda over D3.t_2(20) and a
                // TypeLambda of kind 27. Cell content comes from GridContentLambda over the list,
                // the context and both state holders.
                Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
                final D3.t_2 span = new D3.t_2(20);
                final List items3 = (List) this.third;
                $this$LazyVerticalGrid.z0(
                        items3.size(),
                        new GridItemLambda(
                                span,
                                9,
                                items3
                        ),
                        null,
                        new TypeLambda(27, (Object) items3),
                        new R.a_2(
                                1229287273,
                                new com.taldatra.launcher.GridContentLambda(
                                        items3, (Context) this.first, (List) this.third,
                                        (J.b0_2) this.fourth, (J.b0_2) this.second
                                ),
                                true
                        ));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
