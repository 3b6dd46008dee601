// Stand-in for androidx.compose.ui.text.font.FontWeight: d = Bold (700), L1 = SemiBold (600).
package I0;

public final class z_2 {
    public static final z_2 d = new z_2(700), L1 = new z_2(600);
    public final int weight;

    public z_2(int weight) { this.weight = weight; }
}
