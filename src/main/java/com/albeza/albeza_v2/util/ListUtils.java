package com.albeza.albeza_v2.util;

import java.util.Iterator;
import java.util.List;

/** List helpers. */
public final class ListUtils {

    public interface Predicate<T> {
        boolean test(T item);
    }

    private ListUtils() {
    }

    /** Removes every item the predicate holds for. */
    public static <T> void removeIf(List<T> list, Predicate<T> predicate) {
        for (Iterator<T> it = list.iterator(); it.hasNext(); ) {
            if (predicate.test(it.next())) it.remove();
        }
    }

    /** The first item the predicate holds for, or null (also for a null list). */
    public static <T> T findFirst(List<T> list, Predicate<T> predicate) {
        if (list == null) return null;
        for (T item : list) {
            if (predicate.test(item)) return item;
        }
        return null;
    }
}
