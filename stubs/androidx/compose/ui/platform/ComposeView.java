// Stand-in for androidx.compose.ui.platform.ComposeView: shows the composer's node tree as plain views (no layout math but sizes, animation or drawing).
package androidx.compose.ui.platform;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import s0.E;
import u0.LayoutNode;

/**
 * Unlike Compose, which renders its own nodes, this turns each composed node into an Android view.
 * After a snapshot write, it re-runs only the restart groups that read the written state, and
 * otherwise composes the whole content again.
 */
public class ComposeView extends FrameLayout {
    public final J.p_2 composer;
    private p3.e_2 content;
    // state -> the restart group that read it, or this view when read elsewhere
    private final java.util.Map<Object, Object> reads = new ConcurrentHashMap<>();
    private final Set<Object> dirty = ConcurrentHashMap.newKeySet();
    private final IdentityHashMap<View, LayoutNode> owners = new IdentityHashMap<>();
    private final ArrayList<LayoutNode> keyed = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private ObserverHandle writes;
    private volatile boolean pending;
    private boolean binding;

    public ComposeView(Context context) {
        super(context);
        composer = new J.p_2(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setContent(p3.e_2 content) {
        this.content = content;
        if (writes == null) {
            writes = Snapshot.Companion.registerGlobalWriteObserver(state -> {
                Object owner = reads.get(state);
                if (owner != null && dirty.add(owner) && !pending) {
                    pending = true;
                    main.post(this::recompose);
                }
                return kotlin.Unit.INSTANCE;
            });
        }
        recompose();
    }

    public void recompose() {
        pending = false;
        if (getContext() instanceof android.app.Activity && ((android.app.Activity) getContext()).isDestroyed()) release();
        if (content == null || writes == null) return;
        ArrayList<Object> todo = new ArrayList<>(dirty);
        dirty.clear();
        boolean whole = todo.isEmpty() || todo.contains(this);
        for (int i = 0; !whole && i < todo.size(); i++) {
            J.p_2.G g = (J.p_2.G) todo.get(i);
            whole = !observe(() -> composer.restart(g));
        }
        if (whole) {
            reads.clear();
            observe(() -> {
                composer.compose(content);
                return true;
            });
        }
        owners.clear();
        keyed.clear();
        binding = true;
        sync(this, composer.root.kids);
        binding = false;
        if (findFocus() == null) requestFocus();
        composer.runEffects();
    }

    private boolean observe(java.util.function.BooleanSupplier pass) {
        boolean[] done = {false};
        Snapshot.Companion.observe(state -> {
            Object g = composer.scope();
            reads.merge(state, g == null ? this : g, (a, b) -> a == b ? a : this);
            return kotlin.Unit.INSTANCE;
        }, null, () -> {
            done[0] = pass.getAsBoolean();
            return kotlin.Unit.INSTANCE;
        });
        return done[0];
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (writes == null && content != null) setContent(content);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    private void release() {
        if (writes != null) writes.dispose();
        writes = null;
        composer.dispose();
    }

    private void sync(ViewGroup g, List<LayoutNode> kids) {
        ArrayList<View> want = new ArrayList<>();
        for (LayoutNode k : kids) want.add(show(k));
        boolean same = g.getChildCount() == want.size();
        for (int i = 0; same && i < want.size(); i++) same = g.getChildAt(i) == want.get(i);
        if (same) return;
        g.removeAllViews();
        for (View v : want) {
            if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
            g.addView(v);
        }
    }

    private View show(LayoutNode n) {
        int k = n.policy instanceof E ? ((E) n.policy).kind : E.BOX;
        Context c = getContext();
        View v = n.view;
        if (v == null || n.shown != k) {
            v = k == E.TEXT ? new TextView(c) : k == E.BUTTON ? new Button(c) : k == E.FIELD ? field(c, n)
                    : k == E.IMAGE ? new ImageView(c) : k == E.VIEW ? (View) ((p3.c_2) n.a).a(c) : k == E.CANVAS ? canvas(c, n)
                    : k == E.SPACER ? new View(c) : k == E.BOX ? new FrameLayout(c) : new LinearLayout(c);
            if (v instanceof LinearLayout) {
                ((LinearLayout) v).setOrientation(k == E.ROW || k == E.FLOW || k == E.LAZY_ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            }
            n.view = v;
            n.shown = k;
        }
        owners.put(v, n);
        if (k != E.VIEW && k != E.BUTTON && k != E.FIELD) {
            v.setOnClickListener(null);
            v.setClickable(false);
        }
        if (k == E.TEXT || k == E.BUTTON || k == E.FIELD) {
            TextView t = (TextView) v;
            String s = n.a == null ? "" : String.valueOf(n.a);
            if (!s.contentEquals(t.getText())) t.setText(s);
        }
        if (k == E.TEXT) {
            TextView t = (TextView) v;
            long color = (Long) n.b, size = (Long) n.c;
            if (color != c0.q_2.a) t.setTextColor(c0.q_2.d(color));
            if (size != 0) t.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.intBitsToFloat((int) size));
            t.setTypeface(n.d != null && ((I0.z_2) n.d).weight >= 600 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        } else if (k == E.BUTTON) {
            p3.a_2 onClick = (p3.a_2) n.b;
            v.setOnClickListener(x -> onClick.b());
        } else if (k == E.FIELD) {
            EditText e = (EditText) v;
            e.setHint((String) n.c);
            int type = InputType.TYPE_CLASS_TEXT | (Boolean.TRUE.equals(n.d) ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0);
            if (e.getInputType() != type) e.setInputType(type);
        } else if (k == E.IMAGE) {
            ImageView i = (ImageView) v;
            if (n.a instanceof c0.g) i.setImageBitmap(((c0.g) n.a).a);
            i.setContentDescription(n.c != null ? (String) n.c : n.a instanceof i0.f_2 ? ((i0.f_2) n.a).name : null);
        } else if (k == E.VIEW && n.b != null) {
            ((p3.c_2) n.b).a(v);
        } else if (k == E.CANVAS) {
            v.invalidate();
        }
        if (k <= E.GRID) sync((ViewGroup) v, n.kids);
        modifiers(v, n);
        return v;
    }

    private EditText field(Context c, LayoutNode n) {
        EditText e = new EditText(c);
        e.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int d) {}

            public void onTextChanged(CharSequence s, int a, int b, int d) {}

            public void afterTextChanged(Editable s) {
                if (!binding) ((p3.c_2) n.b).a(s.toString());
            }
        });
        return e;
    }

    private View canvas(Context c, LayoutNode n) {
        return new View(c) {
            @Override
            protected void onDraw(android.graphics.Canvas canvas) {
                ((p3.c_2) n.a).a(new e0.d_2(canvas, getWidth(), getHeight()));
            }
        };
    }

    private void modifiers(View v, LayoutNode n) {
        ArrayList<Object> all = new ArrayList<>();
        V.Mod.flat(n.modifier, all);
        n.keys = null;
        for (Object o : all) {
            if (o instanceof androidx.compose.ui.ZIndexElement) v.setZ(((androidx.compose.ui.ZIndexElement) o).zIndex);
            if (!(o instanceof V.Mod)) continue;
            V.Mod m = (V.Mod) o;
            if (m.kind == V.Mod.CLICK) {
                v.setOnClickListener(x -> ((p3.a_2) m.a).b());
            } else if (m.kind == V.Mod.KEY) {
                if (n.keys == null) keyed.add(n);
                n.keys = n.keys == null ? new ArrayList<>() : n.keys;
                n.keys.add(m.a);
            } else if (m.kind == V.Mod.FOCUS) {
                ((androidx.compose.ui.focus.FocusRequester) m.a).view = v;
            } else if (m.kind == V.Mod.SIZE) {
                ViewGroup.LayoutParams p = v.getLayoutParams() != null ? v.getLayoutParams() : new ViewGroup.LayoutParams(-2, -2);
                float d = getResources().getDisplayMetrics().density, w = (Float) m.a, h = (Float) m.b;
                if (w == w) p.width = (int) (w * d);
                if (h == h) p.height = (int) (h * d);
                v.setLayoutParams(p);
            }
            if (m.kind >= V.Mod.CLICK && m.kind <= V.Mod.FOCUS) v.setFocusable(true);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View focused = findFocus();
        if (focused instanceof EditText && super.dispatchKeyEvent(event)) return true;
        m0.b_2 key = new m0.b_2(event);
        boolean onPath = false;
        for (View v = focused; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            LayoutNode n = owners.get(v);
            if (n != null && n.keys != null) {
                onPath = true;
                if (offer(n, key)) return true;
            }
        }
        // Compose offers key events only along the focused path. When no keyed node is on that
        // path, this instead offers the event to every keyed node, last first.
        for (int i = keyed.size() - 1; !onPath && i >= 0; i--) if (offer(keyed.get(i), key)) return true;
        return super.dispatchKeyEvent(event);
    }

    private static boolean offer(LayoutNode n, m0.b_2 key) {
        for (Object h : n.keys) if (Boolean.TRUE.equals(((p3.c_2) h).a(key))) return true;
        return false;
    }
}
