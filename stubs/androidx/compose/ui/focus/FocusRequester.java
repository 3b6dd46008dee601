// Stand-in for androidx.compose.ui.focus.FocusRequester: view (set by ComposeView) takes the focus.
package androidx.compose.ui.focus;

public class FocusRequester {
    public android.view.View view;

    public void requestFocus() {
        if (view == null) throw new IllegalStateException("FocusRequester is not initialized");
        view.requestFocus();
    }
}
