// Build helper run by Maven (exec-maven-plugin, generate-sources): unpacks the AndroidX / Material
// AARs onto the class path, makes their resources readable for Debian's aapt (Android 10, v1) and
// runs aapt to make R and the resource package that Robolectric loads.
// Arguments: basedir target aapt framework-res.apk
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class PrepareAndroid {
    public static void main(String[] args) throws Exception {
        // Expects four arguments in this order; with fewer, ArrayIndexOutOfBoundsException ends
        // the build before anything is deleted.
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        String aapt = args[2], frameworkRes = args[3];

        Path libRes = target.resolve("aar-res");
        // Cleared on each run so that the unpacked and patched resource copies are rebuilt from
        // the current AARs only.
        deleteTree(libRes);
        List<String> resDirs = new ArrayList<>();
        // A TreeSet keeps the package names sorted and free of duplicates, so the --extra-packages
        // value is the same from run to run.
        Set<String> packages = new TreeSet<>();
        for (Path aar : list(target.resolve("aars/main"))) {
            // Each main AAR unpacks into its own directory named after its file, e.g.
            // core-1.9.0.aar into aar-res/core-1.9.0. Classes from all AARs share one classes
            // directory, so a later AAR overwrites a class file with the same path.
            unpack(aar, target.resolve("classes"), libRes.resolve(stripExt(aar)), resDirs, packages);
        }
        for (Path aar : list(target.resolve("aars/test"))) {
            // Test AARs add classes only: a null resOut skips res/ entries, so hasRes stays false
            // and the null list and set are never touched.
            unpack(aar, target.resolve("test-classes"), null, null, null);
        }

        Path rDir = target.resolve("generated-sources/r");
        // Emptied so that R sources for packages no longer in --extra-packages do not stay among
        // the generated sources.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // The app's own res directory is the first -S, and aapt lets it take precedence over the
        // AAR directories added after it. --auto-add-overlay lets those later directories add
        // resources the first one lacks.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes, "-J", rDir.toString(), "-F", target.resolve("app-res.apk").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (String dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir);
        }
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            // For example, two packages give androidx.appcompat:com.google.android.material, and
            // aapt then writes an R class for each of them as well as for the manifest package.
            cmd.add(String.join(":", packages));
        }
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc);
    }

    static void unpack(Path aar, Path classes, Path resOut, List<String> resDirs, Set<String> packages)
            throws IOException {
        String pkg = null;
        List<byte[]> jars = new ArrayList<>();
        boolean hasRes = false;
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                // Jars are held in memory instead of written at once because the manifest, and so
                // the package name the R check needs, may come later in the archive.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    jars.add(zip.readAllBytes());
                } else if (name.equals("AndroidManifest.xml")) {
                    // Takes the first package attribute in the manifest text; if there is none,
                    // pkg stays null and this AAR never adds a package.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                            .matcher(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                } else if (resOut != null && name.startsWith("res/")) {
                    Path out = resOut.resolve(name);
                    Files.createDirectories(out.getParent());
                    Files.write(out, patchRes(name, zip.readAllBytes()));
                    hasRes = true;
                }
            }
        }
        boolean readsOwnR = false;
        // Class files name nested R classes by internal name, so package androidx.appcompat gives
        // androidx/appcompat/R$, which matches R$id, R$string and the like.
        String rRef = pkg == null ? null : pkg.replace('.', '/') + "/R$";
        for (byte[] jar : jars) {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(jar))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (e.isDirectory()) continue;
                    byte[] bytes = zip.readAllBytes();
                    Path out = classes.resolve(e.getName());
                    Files.createDirectories(out.getParent());
                    Files.write(out, bytes);
                    // ISO-8859-1 maps each byte to one char, so a substring search finds the ASCII
                    // name in the raw class bytes. After the first hit the search stops, but
                    // extraction goes on.
                    if (rRef != null && !readsOwnR && e.getName().endsWith(".class")
                            && new String(bytes, StandardCharsets.ISO_8859_1).contains(rRef)) {
                        readsOwnR = true;
                    }
                }
            }
        }
        // Entry names keep their res/ prefix, so the directory aapt needs is resOut/res.
        if (hasRes) resDirs.add(resOut.resolve("res").toString());
        // Only AARs whose own classes use their R get one generated; packages is null for test
        // AARs.
        if (packages != null && readsOwnR) packages.add(pkg);
    }

    // aapt v1 rejects some things that aapt2-built AARs hold; only the unpacked copies are patched.
    static byte[] patchRes(String name, byte[] bytes) {
        // Non-XML resources such as images come back as the same array, unpatched.
        if (!name.endsWith(".xml")) return bytes;
        String xml = new String(bytes, StandardCharsets.UTF_8);
        if (name.startsWith("res/values")) {
            // Rewrites <id name="x"/> as <item type="id" name="x"/>.
            xml = xml.replaceAll("<id name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // This line and the next drop format from android: attributes, whether it stands
            // before or after name. For example, <attr name="android:textColor" format="color"/>
            // becomes <attr name="android:textColor"/>.
            xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
            xml = xml.replaceAll("(<attr name=\"android:[^\"]*\"[^>]*?)\\s+format=\"[^\"]*\"", "$1");
        } else if (name.startsWith("res/layout")) {
            // Every @id/ reference in a layout becomes @+id/, so ids used there are created even
            // if no values file declares them.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml.getBytes(StandardCharsets.UTF_8);
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing directory gives an empty list, so a build with no test AARs still runs.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorted so that the AAR order, and with it the -S order and the class overwrite
            // order, is the same on every run.
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static String stripExt(Path p) {
        String n = p.getFileName().toString();
        // Cuts the last four characters, which are the .aar suffix that list guarantees.
        return n.substring(0, n.length() - 4);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts each child before its parent directory, so every directory
            // is already empty when it is deleted.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
