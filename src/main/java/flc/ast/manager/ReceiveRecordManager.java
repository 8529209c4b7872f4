/*
 * Supplies the three values BaseCollectManager asks its subclasses for: a Gson list type of
 * SendBean, a key string and an SP name string.
 */
package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.SendBean;

import java.lang.reflect.Type;

import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public final class ReceiveRecordManager extends BaseCollectManager
{
    @Override
    public final Type getListType()
    {
        // The anonymous TypeToken subclass keeps the generic argument List<SendBean>, which plain
        // List.class would lose to erasure.
        return new TypeToken<List<SendBean>>()
        {
        }.getType();
    }

    @Override
    public final String getKey()
    {
        return "receiver_record_1362_xxd";
    }

    @Override
    public final String getSpName()
    {
        return "receiver_1362_xxd";
    }
}
