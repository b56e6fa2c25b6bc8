/*
 * Finds an owner's binding class by reflection and calls that class's static inflate method.
 * bindingClass walks from the owner's runtime class up through its superclasses and takes the
 * first generic type argument that is a ViewBinding class. inflate uses the one-argument form for
 * screens, and inflateItem uses the three-argument form for list rows.
 */
package common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import functions.LayoutInflaterFunction;

/**
 * Creates the binding an owner declares as its ViewBinding type argument, through the binding
 * class's static inflate methods.
 */
public final class ViewBindingFactory {
    private ViewBindingFactory() {
    }

    public static ViewBinding inflate(LayoutInflaterFunction function, Object owner) {
        try {
            return (ViewBinding) bindingClass(owner).getMethod("inflate", LayoutInflater.class).invoke(null, function.inflater);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A plain binding holds no lifecycle-bound state, so there is nothing to release later. */
    public static void bindLifecycle(ViewBinding binding, Object owner) {
    }

    public static ViewBinding inflateItem(ViewGroup parent, Object owner) {
        try {
            // attachToParent is false: the parent supplies the layout params, but the row is not
            // added to it.
            return (ViewBinding) bindingClass(owner)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> bindingClass(Object owner) {
        // E.g. MainFragment extends BaseFragment<FragmentMainBinding> gives FragmentMainBinding; a
        // type variable is not a Class and is skipped, so some subclass must fix the type.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        throw new IllegalArgumentException("No ViewBinding type argument on " + owner.getClass());
    }
}
