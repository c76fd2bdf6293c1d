/*
 * Checks the first start from the launcher: the host passes onboarding to the main screen, which
 * must be a BernBottomBarActivity whose bottom navigation shows the tab titles read straight from
 * the local server's content file. The expected list is computed from that file, so the test
 * follows the data rather than fixed strings.
 */
package com.zalvinia.bernwelcome.navigation.standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvinia.bernwelcome.R;
import com.zalvinia.bernwelcome.host.AppHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * The first start from the launcher: content comes from the local server, onboarding is passed,
 * and the main screen shows the tabs of the server's data file.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * One local server for the class, started before the test and stopped after it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }

    @Test
    public void firstStartReachesMainScreenWithServerTabs() throws Exception {
        AppHost host = new AppHost(false);
        Activity main = host.openToMain();

        assertTrue(main instanceof BernBottomBarActivity);
        assertEquals(tabTitles(), AppHost.texts(main.findViewById(R.id.bottom_navigation)));
    }

    /**
     * Titles of the children of the "sidemenu" info item in the server's data file, in their order.
     */
    private static List<String> tabTitles() throws Exception {
        JsonObject content;
        // The path is relative to the working directory the tests run in.
        try (Reader reader = new FileReader("stubs/server/content.json")) {
            content = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("content");
        }
        // Stays -1 if no item has the key "sidemenu"; then only items whose parent is -1 would
        // count as tabs.
        long menuId = -1;
        List<JsonObject> items = new ArrayList<>();
        // All items are gathered in the same pass that finds the menu, because the menu item may
        // come after its children in the array. If several items have the key, the last one wins.
        for (JsonElement element : content.getAsJsonArray("infoItems")) {
            JsonObject item = element.getAsJsonObject();
            items.add(item);
            if ("sidemenu".equals(item.get("key").getAsString())) {
                menuId = item.get("id").getAsLong();
            }
        }
        List<JsonObject> tabs = new ArrayList<>();
        for (JsonObject item : items) {
            // Every item needs a "parent" and, for tabs, "order" and "title" fields, otherwise the
            // accessors fail.
            if (item.get("parent").getAsLong() == menuId) {
                tabs.add(item);
            }
        }
        // List.sort is stable, so tabs with equal order keep their file order; orders 3, 1, 2 come
        // out as 1, 2, 3.
        tabs.sort((a, b) -> Integer.compare(a.get("order").getAsInt(), b.get("order").getAsInt()));
        List<String> titles = new ArrayList<>();
        for (JsonObject tab : tabs) {
            titles.add(tab.get("title").getAsString());
        }
        return titles;
    }
}
