package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type for JSON parsing: a subclass such as
 * {@code class X extends GenericTypeHolder<List<Foo>>} reports {@code List<Foo>} from getType().
 */
public abstract class GenericTypeHolder<T> {
    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
