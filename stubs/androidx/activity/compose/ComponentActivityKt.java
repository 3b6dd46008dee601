// Stand-in for androidx.activity.compose.ComponentActivityKt.setContent into a ComposeView.
package androidx.activity.compose;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;

public final class ComponentActivityKt {
    /**
     * The real setContent returns Unit and also takes a parent composition context.
     */
    public static ComposeView setContent(Activity activity, p3.e_2 content) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        ComposeView view = root != null && root.getChildAt(0) instanceof ComposeView ? (ComposeView) root.getChildAt(0) : null;
        if (view == null) {
            view = new ComposeView(activity);
            activity.setContentView(view);
        }
        view.setContent(content);
        return view;
    }
}
