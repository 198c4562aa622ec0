import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Writes each library's R class with only the symbols of its own R.txt, taking the final values from the app's R.java
 * that aapt made (as AGP does), instead of a full copy of the app's R per library package.
 * usage: java LibR.java <app R.java> <dir of unpacked AARs (each with R.txt, AndroidManifest.xml)> <output source dir>
 */
public class LibR {
    public static void main(String[] a) throws IOException {
        Map<String, String> values = new HashMap<>();   // "type.name" -> initializer text
        Matcher cls = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL)
                .matcher(Files.readString(Path.of(a[0])));
        Pattern field = Pattern.compile("public static final int(\\[\\])? (\\w+)\\s*=\\s*([^;]*);");
        while (cls.find()) {
            Matcher f = field.matcher(cls.group(2));
            while (f.find()) values.put(cls.group(1) + "." + f.group(2), f.group(3).trim());
        }
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        try (DirectoryStream<Path> libs = Files.newDirectoryStream(Path.of(a[1]))) {
            for (Path lib : libs) {
                Path rtxt = lib.resolve("R.txt"), manifest = lib.resolve("AndroidManifest.xml");
                if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(manifest)) continue;
                Matcher p = pkg.matcher(Files.readString(manifest));
                if (!p.find()) continue;
                Map<String, StringBuilder> byType = new TreeMap<>();
                for (String line : Files.readAllLines(rtxt)) {
                    String[] t = line.split(" ", 4);   // int[] styleable Name { ... } | int type name value
                    if (t.length < 3 || values.get(t[1] + "." + t[2]) == null) continue;
                    byType.computeIfAbsent(t[1], k -> new StringBuilder())
                            .append("        public static final int").append(t[0].equals("int[]") ? "[] " : " ").append(t[2])
                            .append(" = ").append(values.get(t[1] + "." + t[2])).append(";\n");
                }
                StringBuilder src = new StringBuilder("package " + p.group(1) + ";\n\npublic final class R {\n");
                byType.forEach((type, body) -> src.append("    public static final class ").append(type).append(" {\n")
                        .append(body).append("    }\n"));
                Path out = Path.of(a[2], p.group(1).replace('.', '/'), "R.java");
                Files.createDirectories(out.getParent());
                Files.writeString(out, src.append("}\n"));
            }
        }
    }
}
