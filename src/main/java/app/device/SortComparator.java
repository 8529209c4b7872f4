/*
 * Provides many orderings through one Comparator class, chosen by the kind passed to the
 * constructor; compare casts both arguments to the type that kind expects. Some kinds build on
 * others: kind 9 creates kind 12 and kind 13 comparators to find each list's maximum element
 * before chaining comparisons. Several kinds compare multiple keys in turn, falling back to the
 * next key only on a tie.
 */
package app.device;

import H2.Q_2;
import H2.w_2;
import H2.y_2;

import K1.j_2;
import K1.k_2;

import Y1.n_2;
import Y1.q_2;
import Y1.r_2;

import Z0.M_2;

import a2.Y_2;

import android.net.wifi.WifiConfiguration;
import android.util.Size;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

// Comparator whose ordering is selected by kind.
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0: {
                WifiConfiguration left = (WifiConfiguration) first, right = (WifiConfiguration) second;
                // Ascending priority; for example, priorities 2 and 5 give -3, so the priority-2
                // configuration sorts first.
                return left.priority - right.priority;
            }
            case 1: {
                H1.b_2 left = (H1.b_2) first, right = (H1.b_2) second;
                // Orders by c ascending and breaks ties with the natural order of b.
                int res = Integer.compare(left.c, right.c);
                return res == 0 ? left.b.compareTo(right.b) : res;
            }
            case 2: {
                j_2 left = (j_2) first, right = (j_2) second;
                return k_2.b(left.a.c, right.a.c);
            }
            case 3: {
                P1.d_2 left = (P1.d_2) first, right = (P1.d_2) second;
                // The arguments are swapped, giving descending b.
                return Integer.compare(right.b, left.b);
            }
            case 4: {
                X1.d_2 left = (X1.d_2) first, right = (X1.d_2) second;
                return Integer.compare(left.a.b, right.a.b);
            }
            case 5: {
                X1.c_2 left = (X1.c_2) first, right = (X1.c_2) second;
                return Long.compare(left.b, right.b);
            }
            case 6: {
                M_2 left = (M_2) first, right = (M_2) second;
                // Descending h, because the right value is subtracted from the left.
                return right.h - left.h;
            }
            case 7: {
                // -1 sorts before every other value.
                Integer left = (Integer) first, right = (Integer) second;
                // For example, -1 against 3 gives -1, 3 against -1 gives 1, and 5 against 2 gives
                // 3.
                return left == -1 ? right == -1 ? 0 : -1 : right == -1 ? 1 : left - right;
            }
            case 8: {
                Integer left = (Integer) first, right = (Integer) second;
                Q_2 order = r_2.i;
                return 0;
            }
            case 9: {
                List left = (List) first, right = (List) second;
                // Compares the lists first by their largest elements under kind 12, then by size,
                // then by their largest elements under kind 13; e() yields the final sign. Both
                // lists must be non-empty, since Collections.max throws on an empty list.
                return w_2.f(q_2.c((q_2) Collections.max(left, new SortComparator(12)), (q_2) Collections.max(right, new SortComparator(12)))).a(left.size(), right.size()).b((q_2) Collections.max(left, new SortComparator(13)), (q_2) Collections.max(right, new SortComparator(13)), new SortComparator(13)).e();
            }
            case 10: {
                List left = (List) first, right = (List) second;
                // Compares the naturally largest element of each list; an empty list makes
                // Collections.max throw NoSuchElementException.
                return ((Y1.f) Collections.max(left)).c((Y1.f) Collections.max(right));
            }
            case 11: {
                List left = (List) first, right = (List) second;
                // Looks only at each list's first element, so an empty list throws
                // IndexOutOfBoundsException.
                return ((n_2) left.get(0)).c((n_2) right.get(0));
            }
            case 12: {
                return q_2.c((q_2) first, (q_2) second);
            }
            case 13: {
                q_2 left = (q_2) first, right = (q_2) second;
                Q_2 dir;
                // Only left's e and h flags pick dir: r_2.i when both are true, otherwise
                // r_2.i.a().
                if (left.e && left.h) {
                    dir = r_2.i;
                } else {
                    dir = r_2.i.a();
                }
                return y_2.a.b(left.i, right.i, left.f.w ? r_2.i.a() : r_2.j).b(left.j, right.j, dir).b(left.i, right.i, dir).e();
            }
            case 14: {
                Z1.f left = (Z1.f) first, right = (Z1.f) second;
                // Descending b, then ascending c, then ascending d.
                int res = Integer.compare(right.b, left.b);
                if (res == 0) {
                    res = left.c.compareTo(right.c);
                    if (res == 0) {
                        res = left.d.compareTo(right.d);
                    }
                }
                return res;
            }
            case 15: {
                Z1.f left = (Z1.f) first, right = (Z1.f) second;
                // Descending a, and on ties also descending c and then d, since every comparison
                // takes right first.
                int res = Integer.compare(right.a, left.a);
                if (res == 0) {
                    res = right.c.compareTo(left.c);
                    if (res == 0) {
                        res = right.d.compareTo(left.d);
                    }
                }
                return res;
            }
            case 16: {
                Y_2 left = (Y_2) first, right = (Y_2) second;
                return left.a - right.a;
            }
            case 17: {
                Y_2 left = (Y_2) first, right = (Y_2) second;
                // Float.compare gives NaN and -0.0 a consistent place, which a plain subtraction
                // would not.
                return Float.compare(left.c, right.c);
            }
            case 18: {
                Size left = (Size) first, right = (Size) second;
                // Areas are multiplied as long so large sizes cannot overflow int, and signum
                // reduces the difference to -1, 0 or 1; for example, 1920×1080 (2073600) against
                // 1280×720 (921600) gives 1.
                return Long.signum(((long) left.getWidth() * left.getHeight()) - ((long) right.getWidth() * right.getHeight()));
            }
            default: {
                v.b_2 left = (v.b_2) first;
                v.b_2 right = (v.b_2) second;
                // Reached for any kind other than 0 to 18.
                return left.a.compareTo(right.a);
            }
        }
    }
}
