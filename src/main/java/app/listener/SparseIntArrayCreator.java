/*
 * Supplies a new, empty SparseIntArray on each call to invoke. The object is a no-argument Kotlin
 * function shared through INSTANCE.
 */
package app.listener;

import android.util.SparseIntArray;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SparseIntArrayCreator extends Lambda implements Function0 {
    public static final SparseIntArrayCreator INSTANCE = new SparseIntArrayCreator();

    public SparseIntArrayCreator() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new SparseIntArray();
    }
}
