// Stand-in plumbing: finds the backend stand-in's route classes and seed files on the class path.
package com.qualavio.backend;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/** Lists the resource names directly under a class-path folder, from directories and jars alike. */
final class Classpath {
    private Classpath() {}

    /** Resource paths (e.g. "seed/digigold.json") directly under {@code folder} ending in {@code suffix}, sorted. */
    static List<String> list(String folder, String suffix) {
        TreeSet<String> out = new TreeSet<>();
        try {
            Enumeration<URL> urls = Classpath.class.getClassLoader().getResources(folder);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    try (Stream<Path> files = Files.list(Paths.get(url.toURI()))) {
                        files.forEach(p -> {
                            String n = p.getFileName().toString();
                            if (n.endsWith(suffix)) out.add(folder + "/" + n);
                        });
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    JarURLConnection c = (JarURLConnection) url.openConnection();
                    c.setUseCaches(false);
                    try (JarFile jar = c.getJarFile()) {
                        Enumeration<JarEntry> entries = jar.entries();
                        while (entries.hasMoreElements()) {
                            String n = entries.nextElement().getName();
                            if (n.startsWith(folder + "/") && n.endsWith(suffix) && n.indexOf('/', folder.length() + 1) < 0) {
                                out.add(n);
                            }
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot list " + folder + " on the class path", e);
        }
        return List.copyOf(out);
    }
}
