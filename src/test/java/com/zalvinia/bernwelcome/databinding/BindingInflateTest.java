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
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Every checked-in binding class inflates its layout through its own inflate and finds all its
 * views: the layouts under src/main/res hold the ids, classes and nesting the bindings expect.
 * A plain Application keeps the app's start-up out of this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    private static final String SOURCES = "src/main/java/com/zalvinia/bernwelcome/databinding";

    /**
     * Bindings still on the staging list wait for project views that are missing from the tree;
     * each one is checked here once its line leaves that list.
     */
    private static final String STAGING = "staging-excludes.txt";

    @Test
    public void everyBindingInflates() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);

        Set<String> pending = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get(STAGING))) {
            if (line.startsWith(SOURCES.substring("src/main/java/".length()))) {
                pending.add(new File(line.trim()).getName().replace(".java", ""));
            }
        }

        File[] files = new File(SOURCES).listFiles((dir, name) -> name.endsWith("Binding.java"));
        assertNotNull(SOURCES, files);
        assertTrue(files.length > 100);

        List<String> failures = new ArrayList<>();
        for (File file : files) {
            String name = file.getName().replace(".java", "");
            if (pending.contains(name)) {
                continue;
            }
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
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            } catch (ReflectiveOperationException | LinkageError e) {
                failures.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
