// Stand-in for the maker's framework class stark.common.basic.collect.BaseCollectManager: a list of items kept as
// JSON in the SharedPreferences file getSpName() under getKey(), newest first.
package stark.common.basic.collect;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseCollectManager<T> {

    protected abstract Type getListType();

    protected abstract String getKey();

    protected abstract String getSpName();

    public void add(T item) {
        List<T> list = getCollectList();
        list.add(0, item);
        getPreferences().edit().putString(getKey(), new Gson().toJson(list, getListType())).apply();
    }

    public List<T> getCollectList() {
        String json = getPreferences().getString(getKey(), null);
        List<T> list = json == null ? null : new Gson().fromJson(json, getListType());
        return list == null ? new ArrayList<>() : list;
    }

    private SharedPreferences getPreferences() {
        return Utils.getApp().getSharedPreferences(getSpName(), Context.MODE_PRIVATE);
    }
}
