/*
 * Supplies BaseCollectManager with the same SendBean list type as ReceiveRecordManager, and
 * differs from it only in the key and SP name strings it returns.
 */
package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.SendBean;

import java.lang.reflect.Type;

import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public final class SendRecordManager extends BaseCollectManager
{
    @Override
    public final Type getListType()
    {
        return new TypeToken<List<SendBean>>()
        {
        }.getType();
    }

    @Override
    public final String getKey()
    {
        return "record_1362_xxd";
    }

    @Override
    public final String getSpName()
    {
        return "send_1362_xxd";
    }
}
