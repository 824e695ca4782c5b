/*
 * Answers DexFile.getClassNameList on the JVM by listing every class found on the class path, so
 * code that enumerates an app's classes through DexFile finds them in tests. The list is built by
 * scanning class path entries from the java.class.path property and from each URLClassLoader up
 * the loader chain. Directories are walked and jar files are read. The result is cached in a
 * static field after the first call, and each caller receives a copy.
 */
package com.brasatra.chewuyou.shadows;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import dalvik.system.DexFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDexFile;

/**
 * The host's part of ARouter's route discovery: a device lists the APK's classes from its dex, the JVM has
 * no dex, so the class names come from the class path.
 */
@Implements(DexFile.class)
public class ShadowDexFileFromClassPath extends ShadowDexFile {
    /**
     * Shared by all callers and threads; volatile so another thread sees a fully built array. Two
     * threads calling at once may both scan, each storing an equal result.
     */
    private static volatile String[] classNames;

    @Implementation
    protected static String[] getClassNameList(Object cookie) {
        String[] names = classNames;
        if (names == null) {
            names = scanClassPath();
            classNames = names;
        }
        return names.clone();
    }

    private static Set<File> classPathEntries() {
        Set<File> entries = new LinkedHashSet<>();
        // Property entries come first. An empty property splits into one empty string, which the
        // check skips.
        for (String e : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            if (!e.isEmpty()) entries.add(new File(e));
        }
        // The loader chain can add directories and jars that the property does not list. The
        // LinkedHashSet drops repeated paths and keeps first-seen order.
        for (ClassLoader cl = ShadowDexFileFromClassPath.class.getClassLoader(); cl != null; cl = cl.getParent()) {
            if (cl instanceof URLClassLoader) {
                for (URL u : ((URLClassLoader) cl).getURLs()) {
                    if ("file".equals(u.getProtocol())) {
                        // Only file: URLs can become a File; a URL that is not a valid URI is
                        // skipped.
                        try { entries.add(new File(u.toURI())); } catch (URISyntaxException ignored) { }
                    }
                }
            }
        }
        return entries;
    }

    private static String[] scanClassPath() {
        Set<String> names = new LinkedHashSet<>();
        for (File f : classPathEntries()) {
            // Directories are walked recursively. Each path relative to the root, with the
            // platform separator turned into '/', becomes a class name, for example
            // com/x/A$B.class becomes com.x.A$B.
            if (f.isDirectory()) {
                Path root = f.toPath();
                try (Stream<Path> s = Files.walk(root)) {
                    s.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class"))
                            .forEach(n -> names.add(toName(n.replace(File.separatorChar, '/'))));
                } catch (IOException ignored) { }
            } else if (f.isFile()) {
                try (ZipFile zip = new ZipFile(f)) {
                    for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                        String n = en.nextElement().getName();
                        // Entries under META-INF/ are left out, so copies there, such as versioned
                        // classes, are not listed as class names.
                        if (n.endsWith(".class") && !n.startsWith("META-INF/")) names.add(toName(n));
                    }
                } catch (IOException ignored) { }
            }
        }
        return names.toArray(new String[0]);
    }

    private static String toName(String path) {
        // Drops the six-character .class suffix and turns '/' into '.': com/a/Foo.class becomes
        // com.a.Foo, and inner classes keep their $.
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }
}
