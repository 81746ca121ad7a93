// Stand-in for MMKV, whose library is native and Android-only: keeps values in SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static SharedPreferences preferences;

    public static void initialize(Context context) { preferences = context.getSharedPreferences("mmkv", Context.MODE_PRIVATE); }
    public static MMKV defaultMMKV() { return new MMKV(); }
    public void putBoolean(String key, boolean value) { preferences.edit().putBoolean(key, value).apply(); }
    public boolean getBoolean(String key, boolean defaultValue) { return preferences.getBoolean(key, defaultValue); }
}
