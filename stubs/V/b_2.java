// Stand-in for androidx.compose.ui.Alignment and its Companion constants.
package V;

public interface b_2 {
    g c = new g(-1, -1), x = new g(-1, 0), y = new g(0, 0);   // TopStart, CenterStart, Center
    f_2 K1 = new f_2(-1), L1 = new f_2(0);                     // Top, CenterVertically
    e_2 N1 = new e_2(-1), O1 = new e_2(0);                     // Start, CenterHorizontally
}
