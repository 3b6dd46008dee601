// Stand-in for androidx.activity.result.ActivityResultLauncher: launch(input) starts the activity
// of the launcher's contract; its maker delivers the result to the callback it was given.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
