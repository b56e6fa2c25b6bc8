package helpers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import lazy.LazyValue;

/**
 * Output file names and the file operations around them.
 */
public final class FileNameBuilder {
    private FileNameBuilder() {
    }

    /** The value initializer makes, made once on first use. */
    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new LazyValue<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
