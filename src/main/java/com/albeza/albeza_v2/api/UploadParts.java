/*
 * Turns a request's params and file paths into multipart pieces: fields makes one text/plain body
 * per param, and files makes one "file" part per path.
 */
package com.albeza.albeza_v2.api;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The parts of an upload request: the caller's params as text fields and the files as "file" parts. */
public final class UploadParts {
    private UploadParts() {
    }

    public static Map<String, RequestBody> fields(Map<String, Object> params) {
        Map<String, RequestBody> fields = new HashMap<>();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // String.valueOf turns a null value into the text "null" instead of failing.
            fields.put(e.getKey(), RequestBody.create(MediaType.parse("text/plain"), String.valueOf(e.getValue())));
        }
        return fields;
    }

    public static List<MultipartBody.Part> files(List<String> paths) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            // Every part is labelled image/png and named after the file, whatever its content, and
            // all parts share the field name "file".
            parts.add(MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse("image/png"), file)));
        }
        return parts;
    }
}
