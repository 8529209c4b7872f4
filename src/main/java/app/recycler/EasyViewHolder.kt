/*
 * Wraps one RecyclerView item view and caches the children it finds by id, so repeated binds reuse
 * earlier findViewById results.
 */
package app.recycler

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EasyViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView)
{

    /**
     * Keyed by view id; a null result is stored too but reads back as a miss, so that lookup
     * repeats.
     */
    private val viewCache = SparseArray<View>()

    fun <T : View> getView(viewId: Int): T {
        var view: View? = viewCache.get(viewId)
        if (view == null) {
            view = rootView.findViewById(viewId)
            viewCache.put(viewId, view)
        }
        return view as T
    }

    fun <T : View?> getViewOrNull(viewId: Int): T? {
        var view: View? = viewCache.get(viewId)
        if (view == null) {
            view = rootView.findViewById<View>(viewId)
            viewCache.put(viewId, view)
        }
        return view as T?
    }

    companion object {
        @JvmField
        val viewType = 0
    }

}
