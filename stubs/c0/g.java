// Stand-in for androidx.compose.ui.graphics.ImageBitmap (AndroidImageBitmap): a holds the Bitmap.
package c0;

public final class g {
    public final android.graphics.Bitmap a;

    public g(android.graphics.Bitmap a) { this.a = a; }
}
