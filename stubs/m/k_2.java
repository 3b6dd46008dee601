// Stand-in for androidx.compose.animation.AnimatedContentScope (a: the scope AnimatedContent passes).
package m;

public final class k_2 {
    public static final k_2 a = new k_2();
}
