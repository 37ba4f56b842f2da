/*
 * Prepares an Android build using only the JDK. main runs the steps in a fixed order, and every
 * helper reads the static base and target paths that main sets first, so none of them can run on
 * its own. The AAR lists come from files in target that use the platform path separator. A stamp
 * made of those lists and this file's modification time lets a rerun skip unpacking classes.
 * Resource linking collects each library's resource names while extracting, runs aapt once over
 * every resource directory, then reads the R.txt that aapt wrote to give those names the app's
 * ids.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run in generate-sources (JDK only, started as a single-file program).
 * 1. Copies src/main/java, less the files pom.xml lists in excluded.sources, to target/compile-src.
 * 2. Checks each AAR's POM against the dependencies pom.xml lists, and fails naming what is missing.
 * 3. Unpacks each AAR's classes into target/classes (test-only AARs into target/test-classes).
 * 4. Links src/main/res and every AAR's res with Debian's aapt into target/resources.ap_, writing the
 *    app's R.java, and one R.java per library package with the ids of the app's table.
 * 5. Writes the test_config.properties that Robolectric reads.
 */
public class Prep {
    /**
     * Set once at the start of main, before any helper runs; target is always base/target.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        // Excluded paths are relative to src/main/java and use forward slashes. With no second
        // argument the set is empty; a blank one leaves just the empty string, which copySources
        // skips in its check.
        Set<String> excluded = new HashSet<>(Arrays.asList(args.length > 1 ? args[1].trim().split("\\s+") : new String[0]));
        copySources(excluded);
        List<Path> mainAars = readList("aars-main.txt");
        List<Path> testAars = new ArrayList<>(readList("aars-test.txt"));
        // A library in both lists is unpacked only into classes, so test-classes holds just what
        // the tests add.
        testAars.removeAll(mainAars);
        checkPoms(mainAars);
        // List.toString gives the bracketed path lists. Any change in either list, in their order,
        // or in this file's modification time changes the stamp and forces a fresh unpack.
        String stamp = mainAars + "|" + testAars + "|" + Files.getLastModifiedTime(base.resolve("tools/Prep.java"));
        Path stampFile = target.resolve("aars.stamp");
        // Both output directories must also exist, so deleting one while the stamp remains still
        // triggers unpacking.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(target.resolve("classes")) && Files.exists(target.resolve("test-classes"))) {
            // classes are there already; resources are linked again below when they changed
        } else {
            for (Path aar : mainAars) unpackClasses(aar, target.resolve("classes"));
            for (Path aar : testAars) unpackClasses(aar, target.resolve("test-classes"));
            Files.writeString(stampFile, stamp);
        }
        // Runs on every build, whichever branch was taken above; it clears and rebuilds its own
        // directories.
        linkResources(mainAars);
        writeTestConfig();
    }

    static List<Path> readList(String name) throws IOException {
        Path p = target.resolve(name);
        // A missing list file means no AARs of that kind, not an error.
        if (!Files.exists(p)) return List.of();
        // Splits on the platform path separator, so a:b on Unix gives two paths; empty pieces from
        // doubled separators are dropped.
        return Arrays.stream(Files.readString(p).trim().split(File.pathSeparator))
                .filter(s -> !s.isBlank()).map(Paths::get).collect(Collectors.toList());
    }

    static void copySources(Set<String> excluded) throws IOException {
        Path src = base.resolve("src/main/java"), out = target.resolve("compile-src");
        // Cleared first, so a file deleted from src or newly excluded does not linger from an
        // earlier run.
        deleteTree(out);
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Separators are normalised to forward slashes so the path matches excluded
                // entries on Windows too.
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                if (excluded.contains(rel)) continue;
                Path to = out.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(f, to);
            }
        }
        // Runs after the copy, so an excluded name that matches no file fails the build even
        // though copying already finished.
        for (String e : excluded) {
            if (!e.isEmpty() && !Files.exists(src.resolve(e))) throw new IllegalStateException("excluded.sources names a missing file: " + e);
        }
    }

    /** The artifacts pom.xml lists, by group and name without the -android/-jvm suffix. */
    static void checkPoms(List<Path> aars) throws IOException {
        String pom = Files.readString(base.resolve("pom.xml"));
        Set<String> listed = new HashSet<>();
        // Only matches a groupId directly followed by its artifactId with nothing in between, so
        // only pom.xml entries written that way count as listed.
        Matcher m = Pattern.compile("<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId>").matcher(pom);
        while (m.find()) listed.add(canon(m.group(1), m.group(2)));
        Pattern dep = Pattern.compile("<dependency>(.*?)</dependency>", Pattern.DOTALL);
        List<String> missing = new ArrayList<>();
        for (Path aar : aars) {
            // The POM is looked for beside the AAR under the same base name; an AAR without one is
            // not checked.
            Path p = Paths.get(aar.toString().replaceAll("\\.aar$", ".pom"));
            if (!Files.exists(p)) continue;
            // Managed versions are not dependencies, so that block is cut out before scanning.
            String text = Files.readString(p).replaceAll("(?s)<dependencyManagement>.*?</dependencyManagement>", "");
            Matcher d = dep.matcher(text);
            while (d.find()) {
                String body = d.group(1);
                // Test, provided and optional dependencies are skipped and never reported.
                if (body.matches("(?s).*<scope>(test|provided)</scope>.*") || body.contains("<optional>true</optional>")) continue;
                String key = canon(tag(body, "groupId"), tag(body, "artifactId"));
                // Gaps are collected rather than thrown at once, so a single failure names every
                // one of them.
                if (!listed.contains(key)) missing.add(key + " (needed by " + p.getFileName() + ")");
            }
        }
        if (!missing.isEmpty()) throw new IllegalStateException("pom.xml lacks dependencies: " + missing);
    }

    static String tag(String body, String name) {
        // Takes the first occurrence and trims surrounding whitespace; returns empty when the tag
        // is absent.
        Matcher m = Pattern.compile("<" + name + ">\\s*([^<]+?)\\s*</" + name + ">").matcher(body);
        return m.find() ? m.group(1) : "";
    }

    static String canon(String group, String artifact) {
        // 22 is the length of the prefix being replaced, so org.jetbrains.compose.ui becomes
        // androidx.compose.ui.
        if (group.startsWith("org.jetbrains.compose.")) group = "androidx.compose." + group.substring(22);
        if (group.equals("org.jetbrains.androidx.lifecycle")) group = "androidx.lifecycle";
        // For example, lifecycle-runtime-android becomes lifecycle-runtime, so platform variants
        // match one pom.xml entry.
        String a = artifact.replaceAll("-(android|jvm)$", "");
        if (a.equals("kotlin-stdlib-common")) a = "kotlin-stdlib";
        return group + ":" + a;
    }

    static void unpackClasses(Path aar, Path out) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                // Takes classes.jar and any jar under libs/.
                if (e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            // Skips directories and META-INF entries, except .kotlin_module files,
                            // which are kept.
                            if (c.isDirectory() || (c.getName().startsWith("META-INF/") && !c.getName().endsWith(".kotlin_module"))) continue;
                            Path to = out.resolve(c.getName());
                            Files.createDirectories(to.getParent());
                            // Later jars overwrite same-named entries from earlier ones, so list
                            // order decides which copy remains; the copy reads only the current
                            // entry from the stream.
                            Files.copy(jar, to, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    static void linkResources(List<Path> aars) throws Exception {
        Path resRoot = target.resolve("aar-res"), gen = target.resolve("generated-sources/r");
        deleteTree(resRoot);
        deleteTree(gen);
        // --output-text-symbols writes the R.txt that writeLibraryR later reads. The app's res is
        // the first -S, and library directories are appended after it.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-F", target.resolve("resources.ap_").toString(), "-J", gen.toString(),
                "--output-text-symbols", target.toString(), "-S", base.resolve("src/main/res").toString()));
        Map<String, Set<String>> libraryNames = new TreeMap<>();
        int n = 0;
        for (Path aar : aars) {
            // Each AAR gets its own numbered directory, so identical resource paths from different
            // libraries do not overwrite each other.
            Path dir = resRoot.resolve(String.valueOf(n++));
            String pkg = null;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String name = e.getName();
                    if (name.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) pkg = m.group(1);
                    } else if (name.equals("R.txt")) {
                        Set<String> names = new LinkedHashSet<>();
                        for (String line : new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                            String[] parts = line.trim().split(" ");
                            // R.txt lines look like "int string app_name 0x7f010000"; only type
                            // and name are kept, and the library's own ids are discarded.
                            if (parts.length >= 3) names.add(parts[1] + " " + parts[2]);
                        }
                        // Held under a temporary key because the manifest giving the package may
                        // come after R.txt in the archive. n was already incremented above, so the
                        // key belongs to this AAR alone.
                        libraryNames.computeIfAbsent("?" + n, k -> names);
                    } else if (name.startsWith("res/") && !e.isDirectory()) {
                        Path to = dir.resolve(name);
                        Files.createDirectories(to.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        if (name.endsWith(".xml")) {
                            // Bare id tags become items of type id, and every lStar attribute,
                            // style item and attr declaration is removed before aapt reads the
                            // file.
                            String xml = new String(data, StandardCharsets.UTF_8)
                                    .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>")
                                    .replaceAll("\\s(android:lStar|app:lStar)=\"[^\"]*\"", "")
                                    .replaceAll("(?s)<item name=\"(android:)?lStar\"[^>]*>[^<]*</item>", "")
                                    .replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
                            data = xml.getBytes(StandardCharsets.UTF_8);
                        }
                        Files.write(to, data);
                    }
                }
            }
            // Moves the names under the real package once the whole archive has been read. AARs
            // sharing a package are merged, and one lacking either a manifest package or an R.txt
            // contributes no names.
            Set<String> names = libraryNames.remove("?" + n);
            if (pkg != null && names != null) libraryNames.computeIfAbsent(pkg, k -> new LinkedHashSet<>()).addAll(names);
            // Only AARs that actually had resources are passed to aapt.
            if (Files.exists(dir.resolve("res"))) {
                cmd.add("-S");
                cmd.add(dir.resolve("res").toString());
            }
        }
        Files.createDirectories(gen);
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt prints to this console through inheritIO; a nonzero exit stops before any library R
        // is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        writeLibraryR(libraryNames, gen);
    }

    /** One R class per library package, holding the library's names with the ids of the app's table. */
    static void writeLibraryR(Map<String, Set<String>> libraries, Path gen) throws IOException {
        Map<String, String> ids = new HashMap<>();
        // Maps "type name" to "javaType value", so "int attr foo 0x7f010000" gives "attr foo"
        // mapped to "int 0x7f010000"; styleable arrays keep their whole brace list as the value.
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) ids.put(parts[1] + " " + parts[2], parts[0] + " " + parts[3]);
        }
        String app = "com.kabelkraker.tv";
        for (Map.Entry<String, Set<String>> lib : libraries.entrySet()) {
            // The app's own R is already written by aapt through -J.
            if (lib.getKey().equals(app)) continue;
            // A TreeMap, so the nested classes come out sorted by resource type.
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String name : lib.getValue()) {
                String value = ids.get(name);
                // Names from a library that the linked table lacks are left out of its R.
                if (value == null) continue;
                String[] tn = name.split(" "), tv = value.split(" ", 2);
                types.computeIfAbsent(tn[0], k -> new StringBuilder())
                        .append("    public static ").append(tv[0]).append(' ').append(tn[1]).append(" = ")
                        .append(tv[0].equals("int[]") ? "new int[]" + tv[1] : tv[1]).append(";\n");
            }
            StringBuilder r = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                r.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            }
            // Package dots become directories, so javac finds the class where its package says.
            Path out = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, r.append("}\n"));
        }
    }

    static void writeTestConfig() throws IOException {
        // Robolectric looks for the file at com/android/tools on the test classpath.
        Path out = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(out.getParent());
        Files.writeString(out, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=com.kabelkraker.tv\n");
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> files = Files.walk(dir)) {
            // A path sorts after its parent, so reverse order deletes children first and each
            // directory is empty by the time it is removed.
            for (Path f : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
