/*
 * Holds one process-wide, lazily created list of SelectFileBean entries that callers append to
 * through addFile and read directly through the public files field.
 */
package flc.ast.manager;

import flc.ast.bean.SelectFileBean;

import java.util.ArrayList;

public final class SelectFileManager
{
    public static SelectFileManager instance;
    public final ArrayList<SelectFileBean> files = new ArrayList<>();

    /**
     * Synchronized so that two threads making the first call cannot each create an instance.
     */
    public static synchronized SelectFileManager getInstance()
    {
        if (instance == null)
            instance = new SelectFileManager();
        return instance;
    }

    public final void addFile(SelectFileBean selectFileBean)
    {
        files.add(selectFileBean);
    }
}
