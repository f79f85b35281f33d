/*
 * Reads a whole multipart/form-data body into memory, splits it at each boundary delimiter until
 * the closing one, and hands every part to part(). part() takes the name and any filename from the
 * part's headers, then stores the content in one params object, as text or as Base64 file content.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

/**
 * Part of the server stand-in: reads an upload (multipart/form-data) into params. A text part
 * becomes a string param; the file parts of one name become an array of {"filename", "data"
 * (Base64 of the bytes)}.
 */
final class Multipart {
    private Multipart() {
    }

    static JsonObject parse(String contentType, InputStream in) throws IOException {
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        byte[] all = readAll(in);
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        JsonObject params = new JsonObject();
        int at = indexOf(all, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < all.length && all[start] == '-' && all[start + 1] == '-') {
                break;
            }
            int next = indexOf(all, delimiter, start);
            if (next < 0) {
                break;
            }
            part(params, Arrays.copyOfRange(all, start + 2, next - 2));
            at = next;
        }
        return params;
    }

    private static void part(JsonObject params, byte[] part) {
        int split = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        String head = new String(part, 0, split, StandardCharsets.UTF_8);
        byte[] content = Arrays.copyOfRange(part, split + 4, part.length);
        String name = attribute(head, "name");
        String filename = attribute(head, "filename");
        if (filename == null) {
            params.addProperty(name, new String(content, StandardCharsets.UTF_8));
            return;
        }
        if (!params.has(name)) {
            params.add(name, new JsonArray());
        }
        JsonObject file = new JsonObject();
        file.addProperty("filename", filename);
        file.addProperty("data", Base64.getEncoder().encodeToString(content));
        params.getAsJsonArray(name).add(file);
    }

    private static String attribute(String head, String key) {
        String marker = " " + key + "=\"";
        int i = head.indexOf(marker);
        if (i < 0) {
            marker = ";" + key + "=\"";
            i = head.indexOf(marker);
        }
        return i < 0 ? null : head.substring(i + marker.length(), head.indexOf('"', i + marker.length()));
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
