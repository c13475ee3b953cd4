// Stand-in for the simulation library's ResourceLoader: finds files on the class path
// under the search paths that the model registers.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {

    private static final List<String> searchPaths = new ArrayList<>();

    public static void addSearchPath(String path) {
        searchPaths.add(path.isEmpty() || path.endsWith("/") ? path : path + "/");
    }

    /**
     * Gets the file under the first search path that holds it.
     * @return its URL, or null when no search path holds it
     */
    public static URL getResource(String name) {
        for (String path : searchPaths) {
            URL url = ResourceLoader.class.getClassLoader().getResource(path + name);
            if (url != null) return url;
        }
        return null;
    }

}
