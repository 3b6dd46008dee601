// Stand-in for androidx.compose.ui.focus.FocusRequester under its short name; b() = requestFocus().
// A subtype of the real-named stand-in, so the same object passes to Kotlin code as FocusRequester.
package a0;

public class q_2 extends androidx.compose.ui.focus.FocusRequester {
    public void b() { requestFocus(); }
}
