// Stands in for Tencent MMKV (its native library is Android-only): each id is a SharedPreferences file.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
  private static Context appContext;
  private final SharedPreferences prefs;

  private MMKV(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  public static void initialize(Context context) {
    appContext = context.getApplicationContext();
  }

  public static MMKV mmkvWithID(String id) {
    if (appContext == null) {
      throw new IllegalStateException("You should Call MMKV.initialize() first.");
    }
    return new MMKV(appContext.getSharedPreferences(id == null ? "mmkv.default" : id, Context.MODE_PRIVATE));
  }

  public boolean encode(String key, boolean value) {
    return prefs.edit().putBoolean(key, value).commit();
  }

  public boolean encode(String key, int value) {
    return prefs.edit().putInt(key, value).commit();
  }

  public boolean encode(String key, String value) {
    return prefs.edit().putString(key, value).commit();
  }

  public boolean decodeBool(String key, boolean defaultValue) {
    return prefs.getBoolean(key, defaultValue);
  }

  public int decodeInt(String key, int defaultValue) {
    return prefs.getInt(key, defaultValue);
  }

  public String decodeString(String key, String defaultValue) {
    return prefs.getString(key, defaultValue);
  }
}
