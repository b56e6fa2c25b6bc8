/*
 * Finds every generated view-binding class by listing the compiled databinding package on the test
 * classpath. It then calls each class's static inflate(LayoutInflater), so a layout that cannot
 * inflate fails the test under its file name.
 */
package com.solvalin.noiseeraser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every layout inflates through its binding class, which fails on a missing view, id or resource. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflates() throws Exception {
        // Wrapped in AppTheme so the theme attributes the layouts use can resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        String[] names = new File(getClass().getResource("/com/solvalin/noiseeraser/databinding").toURI()).list();
        int count = 0;
        for (String name : names) {
            // Skips nested classes, whose names end in something like $1.class, and any other
            // files.
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.solvalin.noiseeraser.databinding." + name.replace(".class", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
            count++;
        }
        // Pins the number of layouts: adding or removing one means changing 55.
        assertEquals(55, count);
    }
}
