// Stand-in for androidx.compose.ui.focus.FocusRequester: the view of the node whose modifier holds it
// (set by ComposeView) takes focus on requestFocus().
package androidx.compose.ui.focus;

public class FocusRequester {
    public android.view.View view;

    public void requestFocus() {
        if (view == null) throw new IllegalStateException("FocusRequester is not initialized");
        view.requestFocus();
    }
}
