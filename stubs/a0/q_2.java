// Stand-in for androidx.compose.ui.focus.FocusRequester under its short name; b() = requestFocus().
package a0;

public class q_2 extends androidx.compose.ui.focus.FocusRequester {
    public void b() { requestFocus(); }
}
