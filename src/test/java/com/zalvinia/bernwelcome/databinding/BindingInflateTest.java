package com.zalvinia.bernwelcome.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zalvinia.bernwelcome.host.AppHost;
import com.zalvinia.bernwelcome.navigation.standard.BernBottomBarActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every checked-in binding class inflates its layout through its own inflate and finds all its
 * views: the layouts under src/main/res hold the ids, classes and nesting the bindings expect.
 * They inflate in the app's main screen, where the project's views find their components and the
 * bar's delegate; the app talks to the local server.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    private static final String SOURCES = "src/main/java/com/zalvinia/bernwelcome/databinding";

    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void everyBindingInflates() throws Exception {
        Activity context = Robolectric.buildActivity(BernBottomBarActivity.class).create().get();
        LayoutInflater inflater = LayoutInflater.from(context);

        File[] files = new File(SOURCES).listFiles((dir, name) -> name.endsWith("Binding.java"));
        assertNotNull(SOURCES, files);
        assertTrue(files.length > 100);

        List<String> failures = new ArrayList<>();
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
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
