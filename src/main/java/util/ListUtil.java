package util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListUtil {
    /**
     * Up to count entries of the list, drawn at random, kept in the list's order.
     */
    public static <T> List<T> pickRandom(List<T> list, int count) {
        List<T> picked = new ArrayList<>(list);
        Collections.shuffle(picked);
        picked = new ArrayList<>(picked.subList(0, Math.min(count, picked.size())));
        picked.sort(Comparator.comparingInt(list::indexOf));
        return picked;
    }
}
