package com.cytavex.android.obiletpartnerapp.util;

import java.util.ArrayList;
import java.util.List;

public class ArrayUtils {

    /**
     * Turns one element into another (java.util.function.Function needs API 24).
     */
    public interface Mapper<T, R> {
        R map(T item);
    }

    /**
     * A new list holding the mapped elements in the same order.
     */
    public static <T, R> List<R> map(List<T> items, Mapper<T, R> mapper) {
        List<R> result = new ArrayList<>(items.size());
        for (T item : items) {
            result.add(mapper.map(item));
        }
        return result;
    }
}
