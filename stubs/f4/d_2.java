// Stand-in for androidx.compose.ui.graphics.vector.PathParser: y(pathData, list) adds the parsed Nodes to list.
package f4;

import java.util.ArrayList;

public final class d_2 {
    public Object d;

    public d_2(int kind) { }

    public static final class Node {
        public final char command;
        public final float[] args;

        Node(char command, float[] args) {
            this.command = command;
            this.args = args;
        }
    }

    /**
     * The parser yields generic command-and-argument Nodes, whereas Compose's parser builds a
     * typed PathNode for each command.
     */
    public ArrayList y(String s, ArrayList out) {
        int i = 0, n = s.length();
        char cmd = 0;
        while ((i = skip(s, i)) < n) {
            char ch = s.charAt(i);
            if (Character.isLetter(ch) && ch != 'e' && ch != 'E') {
                cmd = ch;
                i++;
                if (arity(cmd) == 0) out.add(new Node(cmd, new float[0]));
                continue;
            }
            if (cmd == 0 || arity(cmd) == 0) throw new IllegalArgumentException("Bad path data: " + s);
            float[] v = new float[arity(cmd)];
            for (int j = 0; j < v.length; j++) {
                i = skip(s, i);
                int st = i;
                if ((cmd == 'a' || cmd == 'A') && (j == 3 || j == 4)) {
                    i++;   // arc flags are single digits, maybe without separators
                } else {
                    if (i < n && (s.charAt(i) == '-' || s.charAt(i) == '+')) i++;
                    boolean dot = false;
                    for (char c; i < n; i++) {
                        c = s.charAt(i);
                        if (c == '.' && !dot) dot = true;
                        else if ((c == 'e' || c == 'E') && i + 1 < n) { if ("+-".indexOf(s.charAt(i + 1)) >= 0) i++; }
                        else if (!Character.isDigit(c)) break;
                    }
                }
                v[j] = Float.parseFloat(s.substring(st, Math.min(i, n)));
            }
            out.add(new Node(cmd, v));
            if (cmd == 'M') cmd = 'L';   // further pairs after a move are lines
            else if (cmd == 'm') cmd = 'l';
        }
        return out;
    }

    private static int skip(String s, int i) {
        while (i < s.length() && (s.charAt(i) == ',' || Character.isWhitespace(s.charAt(i)))) i++;
        return i;
    }

    private static int arity(char c) {
        switch (Character.toLowerCase(c)) {
            case 'z': return 0;
            case 'h': case 'v': return 1;
            case 'm': case 'l': case 't': return 2;
            case 's': case 'q': return 4;
            case 'c': return 6;
            case 'a': return 7;
            default: throw new IllegalArgumentException("Unknown path command " + c);
        }
    }
}
