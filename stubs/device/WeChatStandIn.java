package device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the WeChat app, which a device has and this host hasn't: the provider through
 * which the WeChat SDK hands requests to WeChat (authority com.tencent.mm.sdk.comm.provider).
 * It records each mini-program launch — the SDK's launchWXMiniprogram request with its
 * arguments (app id, mini-program gh id, page path, type, extra data) — and opens nothing.
 */
public class WeChatStandIn extends ContentProvider {
    public static final String AUTHORITY = "com.tencent.mm.sdk.comm.provider";
    /** The mini-programs asked for, oldest first: {app id, gh id, page path}. */
    public static final List<List<String>> launches = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if ("launchWXMiniprogram".equals(uri.getLastPathSegment()) && args != null && args.length >= 3) {
            launches.add(Arrays.asList(args[0], args[1], args[2]));
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
