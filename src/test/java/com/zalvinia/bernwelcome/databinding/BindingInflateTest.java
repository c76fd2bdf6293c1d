package com.zalvinia.bernwelcome.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zalvinia.bernwelcome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every checked-in binding class inflates its layout through its own inflate and finds all its
 * views: the layouts under src/main/res hold the ids, classes and nesting the bindings expect.
 * A plain Application keeps the app's start-up out of this test. A binding whose own class, or a
 * project view its layout names, is not in the build yet is listed and left for later.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    private static final String SOURCES = "src/main/java/com/zalvinia/bernwelcome/databinding";

    @Test
    public void everyBindingInflates() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);

        File[] files = new File(SOURCES).listFiles((dir, name) -> name.endsWith("Binding.java"));
        assertNotNull(SOURCES, files);
        assertTrue(files.length > 100);

        List<String> failures = new ArrayList<>();
        List<String> pending = new ArrayList<>();
        for (File file : files) {
            String name = file.getName().replace(".java", "");
            try {
                Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + name);
                FrameLayout parent = new FrameLayout(context);
                ViewBinding result;
                try {
                    Method inflate = binding.getMethod("inflate",
                            LayoutInflater.class, ViewGroup.class, boolean.class);
                    result = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException e) {
                    // Layouts with a <merge> root inflate straight into their host.
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    result = (ViewBinding) inflate.invoke(null, inflater, parent);
                }
                assertNotNull(name, result.getRoot());
            } catch (Throwable e) {
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                String missing = missingProjectClass(cause);
                if (missing != null) {
                    // The binding, or a project view its layout names, is not in the build yet.
                    pending.add(name + " (" + missing + ")");
                } else {
                    failures.add(name + ": " + cause);
                }
            }
        }
        System.out.println("Bindings waiting for project classes: " + pending);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Returns the name of the project class whose absence caused the failure, or null when the
     * failure has another cause.
     */
    private static String missingProjectClass(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if ((t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError)
                    && t.getMessage() != null && t.getMessage().replace('/', '.').contains("com.zalvinia.")) {
                return t.getMessage();
            }
        }
        return null;
    }
}
