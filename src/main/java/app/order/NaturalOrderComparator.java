/*
 * Orders Comparable values by compareTo, with shared instances for ascending (order 0) and
 * descending (any other order). Both operands pass Checks.checkNotNull before the comparison.
 * reversed() hands back the opposite shared instance rather than building a new comparator.
 */
package app.order;

import java.util.Comparator;

import checks.Checks;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator ascending = new NaturalOrderComparator(0);
    public static final NaturalOrderComparator descending = new NaturalOrderComparator(1);
    public final int order;

    public NaturalOrderComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (order) {
            case 0: { 
                Comparable first = (Comparable) a;
                Comparable second = (Comparable) b;
                
                Checks.checkNotNull(first, "a");
                Checks.checkNotNull(second, "b");

                return first.compareTo(second);
            }
            default:
                { 
                Comparable first = (Comparable) a;
                Comparable second = (Comparable) b;
                

                Checks.checkNotNull(first, "a");
                Checks.checkNotNull(second, "b");
                    // Swapping the operands instead of negating the result stays correct even when
                    // compareTo returns Integer.MIN_VALUE.
                    return second.compareTo(first); 
                }
        }
    }

    @Override
    public final Comparator reversed() {
        switch (order){
            case 0:
                return NaturalOrderComparator.descending;
            default:
                return NaturalOrderComparator.ascending;
        }
    }
}
