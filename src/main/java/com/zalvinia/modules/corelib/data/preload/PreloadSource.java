/*
 * Describes a store of named preload files that can report whether it is removable and can check,
 * list, open and remove names.
 */
package com.zalvinia.modules.corelib.data.preload;

import java.io.InputStream;
import java.util.List;

public interface PreloadSource {

    boolean removable();

    boolean exists(String name);

    List<String> nameList();

    InputStream open(String name);

    void remove(List<String> nameList);

}
