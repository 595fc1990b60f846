/*
 * Orders Sortable items by ascending getSortOrder. Promotion implements Sortable by returning its
 * order ID.
 */
package net.telmeria.rockettv.model;

import java.util.Comparator;

public class OrderComparator implements Comparator<OrderComparator.Sortable> {
    @Override
    public int compare(OrderComparator.Sortable sortable, OrderComparator.Sortable t1) {
        return sortable.getSortOrder() - t1.getSortOrder();
    }

    public interface Sortable {
        int getSortOrder();

    }
}
