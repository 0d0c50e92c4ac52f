/*
 * Wraps one SharedPreferences file in a shared singleton. init must run before any other call,
 * because every method uses mPreferences. The put, remove and clear methods share one lazily
 * created editor, so a chain of calls builds a single batch. apply or commit writes that batch and
 * drops the editor, so the next put starts a new one. Getters read the stored file directly and do
 * not see edits that are still pending.
 */
package hk.com.selvalia.lan.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class NSDkConfig {
    private static final String TAG = "NSDK.NSDkConfig";

    private static NSDkConfig mInterface = null;
    private SharedPreferences mPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Default file name. init overwrites it, so it also records the name of the last opened file.
     */
    private String configName = "nsdkconfig";
    private Context mContext;

    private NSDkConfig() {
    }

    public static NSDkConfig getIntance() {
        if (mInterface == null) {
            synchronized (NSDkConfig.class) {
                if (mInterface == null) {
                    mInterface = new NSDkConfig();
                }
            }
        }
        return mInterface;
    }

    /**
     * Reuses the pending editor so that chained edits go into one batch.
     */
    private void initEditor() {
        if (mEditor == null) {
            mEditor = mPreferences.edit();
        }
    }

    /**
     * A null or empty name falls back to configName, which is the last name used rather than
     * always the default. For example, init(ctx, "a") followed by init(ctx, "") reopens "a". Any
     * editor that is still pending keeps pointing at the file opened before.
     */
    public void init(Context context, String name) {
        mContext = context;

        if (Util.isNullOrEmpty(name))
            name = configName;
        configName = name;
        mPreferences = mContext.getSharedPreferences(configName, Context.MODE_PRIVATE);
    }

    /**
     * Writes to disk asynchronously and returns nothing. With no pending edits it creates an
     * editor and applies an empty batch.
     */
    public void apply() {
        initEditor();
        mEditor.apply();
        mEditor = null;
    }

    /**
     * SharedPreferences runs clear before any puts in the same batch, whatever the call order, so
     * putString(...).clear() still keeps the put.
     */
    public NSDkConfig clear() {
        initEditor();
        mEditor.clear();
        return this;
    }

    /**
     * Unlike apply, this writes synchronously and returns whether the write succeeded. The editor
     * is dropped either way.
     */
    public boolean commit() {
        initEditor();
        boolean result = mEditor.commit();
        mEditor = null;
        return result;
    }

    /**
     * These read methods are package-private, so only classes in this package can read values
     * back.
     */
    boolean contains(String key) {
        return mPreferences.contains(key);
    }

    Map<String, ?> getAll() {
        return mPreferences.getAll();
    }

    boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    float getFloat(String key, float defValue) {
        return mPreferences.getFloat(key, defValue);
    }

    int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    long getLong(String key, long defValue) {
        return mPreferences.getLong(key, defValue);
    }

    String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    Set<String> getStringSet(String key, Set<String> defValues) {
        return mPreferences.getStringSet(key, defValues);
    }

    public NSDkConfig putBoolean(String key, boolean value) {
        initEditor();
        mEditor.putBoolean(key, value);
        return this;
    }

    public NSDkConfig putFloat(String key, float value) {
        initEditor();
        mEditor.putFloat(key, value);
        return this;
    }

    public NSDkConfig putInt(String key, int value) {
        initEditor();
        mEditor.putInt(key, value);
        return this;
    }

    public NSDkConfig putLong(String key, long value) {
        initEditor();
        mEditor.putLong(key, value);
        return this;
    }

    public NSDkConfig putString(String key, String value) {
        initEditor();
        mEditor.putString(key, value);
        return this;
    }

    public NSDkConfig putStringSet(String key, Set<String> values) {
        initEditor();
        mEditor.putStringSet(key, values);
        return this;
    }

    public NSDkConfig remove(String key) {
        initEditor();
        mEditor.remove(key);
        return this;
    }
}
