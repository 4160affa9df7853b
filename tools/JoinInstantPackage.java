/*
 * Rewrites the app's resource apk so that its resource table also holds the instant module's
 * package, and the apk also holds the instant module's res/ files. main reads both resources.arsc
 * tables and has join build one table from them. It then writes every app entry, with the new
 * table in place, plus the instant res/ entries to a side file, and moves that file over the app
 * apk. join merges the two global string pools through joinPools, and renumber gives the instant
 * package its id, swaps its first two type ids and shifts its string value indices past the app's
 * strings, so both packages read from the one pool.
 */
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Build tool, run by tools/resources.sh: joins the instant module's resource package into the
 * app's resource apk as a second package, with id 0x7e and layout as type 1, the ids that
 * com.obrorel.wordsackinstant.R fixes. Debian's aapt only builds package 0x7f, with attr as type 1.
 * Usage: java tools/JoinInstantPackage.java APP_APK INSTANT_APK (the app apk is rewritten).
 */
public class JoinInstantPackage {
    static final int STRING_POOL = 0x0001, TABLE = 0x0002, TYPE = 0x0201, TYPE_SPEC = 0x0202;
    static final int INSTANT_PACKAGE_ID = 0x7e, TYPE_STRING = 0x03, FLAG_COMPLEX = 0x0001;

    public static void main(String[] args) throws IOException {
        Path appApk = Paths.get(args[0]);
        // Output goes to a sibling file first, because the app apk is still open for reading; it
        // replaces the original only after all streams have closed.
        Path joined = Paths.get(args[0] + ".joined");
        try (ZipFile app = new ZipFile(appApk.toFile()); ZipFile instant = new ZipFile(args[1]);
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(joined))) {
            byte[] table = join(app.getInputStream(app.getEntry("resources.arsc")).readAllBytes(),
                    instant.getInputStream(instant.getEntry("resources.arsc")).readAllBytes());
            for (ZipEntry entry : Collections.list(app.entries())) {
                byte[] data = entry.getName().equals("resources.arsc") ? table : app.getInputStream(entry).readAllBytes();
                put(out, entry, data);
            }
            // Only res/ files are taken from the instant apk; an entry name that both apks hold
            // would be written twice, and putNextEntry would throw.
            for (ZipEntry entry : Collections.list(instant.entries())) {
                if (entry.getName().startsWith("res/")) {
                    put(out, entry, instant.getInputStream(entry).readAllBytes());
                }
            }
        }
        Files.move(joined, appApk, StandardCopyOption.REPLACE_EXISTING);
    }

    /** Writes an entry with the method of the given one: raw files that aapt stored stay stored. */
    static void put(ZipOutputStream out, ZipEntry like, byte[] data) throws IOException {
        ZipEntry entry = new ZipEntry(like.getName());
        entry.setMethod(like.getMethod());
        // A STORED entry must carry its size, compressed size and CRC before its data, or
        // ZipOutputStream rejects it; deflated entries get these values computed while writing.
        if (like.getMethod() == ZipEntry.STORED) {
            CRC32 crc = new CRC32();
            crc.update(data);
            entry.setSize(data.length);
            entry.setCompressedSize(data.length);
            entry.setCrc(crc.getValue());
        }
        out.putNextEntry(entry);
        out.write(data);
        out.closeEntry();
    }

    static ByteBuffer littleEndian(byte[] bytes) {
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** One table of the app's global string pool and packages, followed by the instant package. */
    static byte[] join(byte[] appBytes, byte[] instantBytes) {
        ByteBuffer app = littleEndian(appBytes), instant = littleEndian(instantBytes);
        // The table header's package count must be 1, because only that one package chunk is
        // copied over.
        if (instant.getInt(8) != 1) {
            throw new IllegalStateException("the instant table should hold one package");
        }
        // Each table's header size locates its global string pool, and that pool's size then
        // locates what follows it; for example, a 12-byte header and a 1000-byte pool put the
        // app's packages at 1012.
        int appPool = app.getShort(2), instantPool = instant.getShort(2);
        int appPackages = appPool + app.getInt(appPool + 4);
        int instantPackage = instantPool + instant.getInt(instantPool + 4);
        byte[] pool = joinPools(app, appPool, instant, instantPool);
        byte[] packageChunk = Arrays.copyOfRange(instantBytes, instantPackage, instant.getInt(4));
        // Uses the app pool's string count read before joining, since the instant strings start at
        // that index in the joined pool.
        renumber(littleEndian(packageChunk), app.getInt(appPool + 8));

        // The new size covers the app's table header, the joined pool, all the app package bytes
        // and the instant package; the package count goes up by one.
        int size = app.getShort(2) + pool.length + (app.getInt(4) - appPackages) + packageChunk.length;
        ByteBuffer out = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        out.putShort((short) TABLE).putShort(app.getShort(2)).putInt(size).putInt(app.getInt(8) + 1);
        out.put(pool).put(appBytes, appPackages, app.getInt(4) - appPackages).put(packageChunk);
        return out.array();
    }

    /** The app's strings keep their indices; the instant strings follow them. */
    static byte[] joinPools(ByteBuffer a, int aAt, ByteBuffer b, int bAt) {
        // Both pools must have no styles and the same flags, because one header now covers all the
        // strings.
        int flags = a.getInt(aAt + 16);
        if (a.getInt(aAt + 12) != 0 || b.getInt(bAt + 12) != 0 || (flags ^ b.getInt(bAt + 16)) != 0) {
            throw new IllegalStateException("both global string pools should be alike and hold no styles");
        }
        int header = a.getShort(aAt + 2);
        int aCount = a.getInt(aAt + 8), bCount = b.getInt(bAt + 8);
        int aStrings = aAt + a.getInt(aAt + 20), aLength = aAt + a.getInt(aAt + 4) - aStrings;
        int bStrings = bAt + b.getInt(bAt + 20), bLength = bAt + b.getInt(bAt + 4) - bStrings;
        // For example, a 28-byte header with 10 app strings and 5 instant strings puts the string
        // data at 28 + 4 × 15 = 88.
        int stringsStart = header + 4 * (aCount + bCount);
        int size = stringsStart + aLength + bLength;

        ByteBuffer out = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        out.putShort((short) STRING_POOL).putShort((short) header).putInt(size).putInt(aCount + bCount)
                .putInt(0).putInt(flags).putInt(stringsStart).putInt(0);
        for (int i = 0; i < aCount; i++) {
            out.putInt(a.getInt(aAt + header + 4 * i));
        }
        for (int i = 0; i < bCount; i++) {
            out.putInt(aLength + b.getInt(bAt + header + 4 * i));
        }
        out.put(a.array(), aStrings, aLength).put(b.array(), bStrings, bLength);
        return out.array();
    }

    /** Sets the package id, swaps types 1 and 2, and moves string values past the app's strings. */
    static void renumber(ByteBuffer pkg, int appStringCount) {
        pkg.putInt(8, INSTANT_PACKAGE_ID);
        // The int at this fixed header offset is taken as the offset of the package's type string
        // pool, and that pool's header size then reaches its string offsets.
        int typeStrings = pkg.getInt(268);
        int offsets = typeStrings + pkg.getShort(typeStrings + 2);
        // Swapping the first two string offsets swaps the names of types 1 and 2, to match the ids
        // swapped in each chunk below.
        int first = pkg.getInt(offsets);
        pkg.putInt(offsets, pkg.getInt(offsets + 4));
        pkg.putInt(offsets + 4, first);

        // Walks the chunks after the package header by their sizes; only type spec and type chunks
        // carry a type id, at byte 8.
        for (int at = pkg.getShort(2); at < pkg.getInt(4); at += pkg.getInt(at + 4)) {
            int type = pkg.getShort(at);
            if (type != TYPE && type != TYPE_SPEC) {
                continue;
            }
            int id = pkg.get(at + 8);
            pkg.put(at + 8, (byte) (id == 1 ? 2 : id == 2 ? 1 : id));
            if (type == TYPE) {
                shiftStrings(pkg, at, appStringCount);
            }
        }
    }

    static void shiftStrings(ByteBuffer pkg, int at, int shift) {
        int header = pkg.getShort(at + 2), count = pkg.getInt(at + 12), entries = at + pkg.getInt(at + 16);
        for (int i = 0; i < count; i++) {
            int offset = pkg.getInt(at + header + 4 * i);
            if (offset == -1) {
                continue;
            }
            int entry = entries + offset;
            // Only simple entries are handled, because a complex entry has no single value at the
            // place read below.
            if ((pkg.getShort(entry + 2) & FLAG_COMPLEX) != 0) {
                throw new IllegalStateException("the instant module should hold no bag resources");
            }
            int value = entry + pkg.getShort(entry);
            // Only string values index the global pool, so only they are shifted; for example,
            // string index 3 with 120 app strings becomes 123.
            if (pkg.get(value + 3) == TYPE_STRING) {
                pkg.putInt(value + 4, pkg.getInt(value + 4) + shift);
            }
        }
    }
}
